/*
 * Connects DealDetailActivity's view fields to its inflated layout and wires two click handlers.
 * bind looks up each view by resource id through the Finder, converts it to the field's type and
 * stores it on the target. Butter Knife's findRequiredView and castView raise an error naming the
 * quoted field or method when a view is missing or has the wrong type. unbind sets the same fields
 * back to null. bind must run after the layout exists and before the activity reads any field.
 */
package com.zalrera.android.ui.deal;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class DealDetailActivity$$ViewBinder<T extends DealDetailActivity> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {

        // The quoted description appears only in error messages; castView takes its target type
        // from the assignment, here lvProgress's LinearLayoutCompat.
        target.lvProgress = finder.castView((View) finder.findRequiredView(source, R.id.lvProgress, "field 'lvProgress'"), R.id.lvProgress, "field 'lvProgress'");

        // statusBarReplace is declared as a plain View, so the found view is stored without a
        // castView step.
        target.statusBarReplace = (View) finder.findRequiredView(source, R.id.statusBarReplace, "field 'statusBarReplace'");

        target.sliderBanner = finder.castView((View) finder.findRequiredView(source, R.id.sliderBanner, "field 'sliderBanner'"), R.id.sliderBanner, "field 'sliderBanner'");

        target.price = finder.castView((View) finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
        target.page = finder.castView((View) finder.findRequiredView(source, R.id.page, "field 'page'"), R.id.page, "field 'page'");
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.description = finder.castView((View) finder.findRequiredView(source, R.id.description, "field 'description'"), R.id.description, "field 'description'");
        target.container = finder.castView((View) finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'");
        target.address = finder.castView((View) finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
        target.call = finder.castView((View) finder.findRequiredView(source, R.id.call, "field 'call'"), R.id.call, "field 'call'");
        target.rbRank = finder.castView((View) finder.findRequiredView(source, R.id.rbRank, "field 'rbRank'"), R.id.rbRank, "field 'rbRank'");
        target.tvCommentAmount = finder.castView((View) finder.findRequiredView(source, R.id.tvCommentAmount, "field 'tvCommentAmount'"), R.id.tvCommentAmount, "field 'tvCommentAmount'");
        target.rltComment = finder.castView((View) finder.findRequiredView(source, R.id.rltComment, "field 'rltComment'"), R.id.rltComment, "field 'rltComment'");
        target.lltCategory = finder.castView((View) finder.findRequiredView(source, R.id.lltCategory, "field 'lltCategory'"), R.id.lltCategory, "field 'lltCategory'");

        target.ysnowScrollViewPageOne = finder.castView((View) finder.findRequiredView(source, R.id.ysnowScrollViewPageOne, "field 'ysnowScrollViewPageOne'"), R.id.ysnowScrollViewPageOne, "field 'ysnowScrollViewPageOne'");
        target.ysnowWebView = finder.castView((View) finder.findRequiredView(source, R.id.ysnowWebView, "field 'ysnowWebView'"), R.id.ysnowWebView, "field 'ysnowWebView'");
        target.slidingMenu = finder.castView((View) finder.findRequiredView(source, R.id.slidingMenu, "field 'slidingMenu'"), R.id.slidingMenu, "field 'slidingMenu'");

        // The layout id lv_one is spelled differently from the field lvOne, while the description
        // names the field; an explicit RelativeLayout cast sits on top of castView.
        target.lvOne = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.lv_one, "field 'lvOne'"), R.id.lv_one, "field 'lvOne'");

        // contentTip is bound from R.id.text; the property chips built in bindDealData reuse that
        // id inside their own rows, but those are looked up on each row view, not on this source.
        target.contentTip = finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'contentTip'"), R.id.text, "field 'contentTip'");

        target.ivDetailLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivDetailLogo, "field 'ivDetailLogo'"), R.id.ivDetailLogo, "field 'ivDetailLogo'");

        target.tvDetailTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvDetailTitle, "field 'tvDetailTitle'"), R.id.tvDetailTitle, "field 'tvDetailTitle'");

        // The description names the method 'back' because this binding serves a click handler
        // rather than a field.
        View view = (View) finder.findRequiredView(source, R.id.button, "method 'back'");
        ((View) view).setOnClickListener(new BackClickListener(this, target));

        // source is reused to hold the ivDetail view; this is the last lookup, so no later step
        // reads the original source.
        source = (View) finder.findRequiredView(source, R.id.ivDetail, "method 'showDetail'");
        ((View) source).setOnClickListener(new DetailClickListener(this, target));
    }

    /**
     * Clears all 21 fields assigned in bind, in the same order; the click listeners on the back
     * button and ivDetail stay on those views.
     */
    @Override
    public void unbind(T target) {

        target.lvProgress = null;

        target.statusBarReplace = null;

        target.sliderBanner = null;

        target.price = null;
        target.page = null;
        target.title = null;
        target.description = null;
        target.container = null;
        target.address = null;
        target.call = null;
        target.rbRank = null;
        target.tvCommentAmount = null;
        target.rltComment = null;
        target.lltCategory = null;
        target.ysnowScrollViewPageOne = null;
        target.ysnowWebView = null;
        target.slidingMenu = null;
        target.lvOne = null;
        target.contentTip = null;
        target.ivDetailLogo = null;
        target.tvDetailTitle = null;

    }
}
