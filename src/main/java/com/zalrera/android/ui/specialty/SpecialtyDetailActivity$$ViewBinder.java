/*
 * Connects SpecialtyDetailActivity to its inflated layout through ButterKnife. bind looks up each
 * view by resource id in the given source and stores it in the matching activity field. It also
 * attaches click listeners that forward taps to the activity's handler methods, and unbind later
 * clears the same fields. The binder keeps no state of its own, so every reference it creates
 * lives in the target. bind has to run once the layout exists, because every lookup here is a
 * required one.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalrera.android.R;

/**
 * The bound on T lets one binder serve SpecialtyDetailActivity and any subclass, since it touches
 * only members declared there. Those members are public or package-private, which is why this
 * class must sit in the same package.
 */
public class SpecialtyDetailActivity$$ViewBinder<T extends SpecialtyDetailActivity> implements ViewBinder<T> {
    /**
     * target is final because the anonymous click listeners capture it. Every step reuses the
     * single local view: each lookup replaces it. A listener for an id must therefore be attached
     * before the next lookup overwrites view.
     */
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, putting the quoted description in its message, when the id is
        // absent from source. A layout missing any of these ids therefore fails at bind time
        // instead of leaving a null field to fail later.
        view = (View) finder.findRequiredView(source, R.id.lv_progress, "field 'lvProgress'");
        // castView casts to the field's declared type, which is inferred from the assignment. A
        // view of a different class makes it fail with the id and the description in the message.
        target.lvProgress = finder.castView(view, R.id.lv_progress, "field 'lvProgress'");
        view = (View) finder.findRequiredView(source, R.id.count, "field 'count'");
        target.count = finder.castView(view, R.id.count, "field 'count'");
        view = (View) finder.findRequiredView(source, R.id.status_bar_replace, "field 'statusBarReplace'");
        // This field is declared as plain View, so a direct cast is all that is needed.
        target.statusBarReplace = (View) view;
        view = (View) finder.findRequiredView(source, R.id.lv_app_bar, "field 'lvAppBar'");
        target.lvAppBar = finder.castView(view, R.id.lv_app_bar, "field 'lvAppBar'");
        // One description covers both the field and the click method, because the same view
        // supplies both.
        view = (View) finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'back'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
        // DebouncingOnClickListener ignores another click that arrives before the re-enable task
        // it posts has run. A fast double tap on the back button therefore calls back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.slider_banner, "field 'sliderBanner'");
        target.sliderBanner = finder.castView(view, R.id.slider_banner, "field 'sliderBanner'");
        view = (View) finder.findRequiredView(source, R.id.price, "field 'price'");
        target.price = finder.castView(view, R.id.price, "field 'price'");
        view = (View) finder.findRequiredView(source, R.id.page, "field 'page'");
        target.page = finder.castView(view, R.id.page, "field 'page'");
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.not_comment, "field 'notComment'");
        target.notComment = finder.castView(view, R.id.not_comment, "field 'notComment'");
        view = (View) finder.findRequiredView(source, R.id.description, "field 'description'");
        target.description = finder.castView(view, R.id.description, "field 'description'");
        view = (View) finder.findRequiredView(source, R.id.llc_comment, "field 'llcComment'");
        target.llcComment = finder.castView(view, R.id.llc_comment, "field 'llcComment'");
        view = (View) finder.findRequiredView(source, R.id.ysnowScrollViewPageOne, "field 'ysnowScrollViewPageOne'");
        target.ysnowScrollViewPageOne = finder.castView(view, R.id.ysnowScrollViewPageOne, "field 'ysnowScrollViewPageOne'");
        view = (View) finder.findRequiredView(source, R.id.ysnowWebView, "field 'ysnowWebView'");
        target.ysnowWebView = finder.castView(view, R.id.ysnowWebView, "field 'ysnowWebView'");
        view = (View) finder.findRequiredView(source, R.id.slidingMenu, "field 'slidingMenu'");
        target.slidingMenu = finder.castView(view, R.id.slidingMenu, "field 'slidingMenu'");
        view = (View) finder.findRequiredView(source, R.id.lv_two, "field 'lvTwo' and method 'shoppingcart'");
        target.lvTwo = finder.castView(view, R.id.lv_two, "field 'lvTwo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shoppingcart();
            }
        });
        // btnLeft forwards to plus and btnRight to pay. In the activity these set buyAction to 1
        // and 2 respectively before opening the spec dialog.
        view = (View) finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'plus'");
        target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.plus();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'pay'");
        target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pay();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.iv_detail_logo, "field 'ivDetailLogo'");
        target.ivDetailLogo = finder.castView(view, R.id.iv_detail_logo, "field 'ivDetailLogo'");
        view = (View) finder.findRequiredView(source, R.id.tv_detail_title, "field 'tvDetailTitle'");
        target.tvDetailTitle = finder.castView(view, R.id.tv_detail_title, "field 'tvDetailTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_comment_title, "field 'tvCommentTitle'");
        target.tvCommentTitle = finder.castView(view, R.id.tv_comment_title, "field 'tvCommentTitle'");
        view = (View) finder.findRequiredView(source, R.id.llt_comment, "field 'lltComment' and method 'comment'");
        target.lltComment = finder.castView(view, R.id.llt_comment, "field 'lltComment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.comment();
            }
        });
        // A tap on rlt_detail reaches showDetail, which toggles slidingMenu.
        view = (View) finder.findRequiredView(source, R.id.rlt_detail, "field 'rltDetail' and method 'showDetail'");
        target.rltDetail = finder.castView(view, R.id.rlt_detail, "field 'rltDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showDetail();
            }
        });
        // The id lv_main and the field lltMain are named differently. The description names the
        // field, so a failure message points at lltMain.
        view = (View) finder.findRequiredView(source, R.id.lv_main, "field 'lltMain'");
        target.lltMain = finder.castView(view, R.id.lv_main, "field 'lltMain'");
        view = (View) finder.findRequiredView(source, R.id.lv_one, "field 'lvOne' and method 'service'");
        target.lvOne = finder.castView(view, R.id.lv_one, "field 'lvOne'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.service();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_original_price, "field 'tvOriginalPrice'");
        target.tvOriginalPrice = finder.castView(view, R.id.tv_original_price, "field 'tvOriginalPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_coupon_hint, "field 'tvCouponHint'");
        target.tvCouponHint = finder.castView(view, R.id.tv_coupon_hint, "field 'tvCouponHint'");
        view = (View) finder.findRequiredView(source, R.id.tv_coupon_one, "field 'tvCouponOne'");
        target.tvCouponOne = finder.castView(view, R.id.tv_coupon_one, "field 'tvCouponOne'");
        view = (View) finder.findRequiredView(source, R.id.tv_coupon_two, "field 'tvCouponTwo'");
        target.tvCouponTwo = finder.castView(view, R.id.tv_coupon_two, "field 'tvCouponTwo'");
        view = (View) finder.findRequiredView(source, R.id.tv_coupon_three, "field 'tvCouponThree'");
        target.tvCouponThree = finder.castView(view, R.id.tv_coupon_three, "field 'tvCouponThree'");
        view = (View) finder.findRequiredView(source, R.id.lt_coupons, "field 'lltCoupons'");
        target.lltCoupons = finder.castView(view, R.id.lt_coupons, "field 'lltCoupons'");
        view = (View) finder.findRequiredView(source, R.id.rb, "field 'rb'");
        target.rb = finder.castView(view, R.id.rb, "field 'rb'");
        view = (View) finder.findRequiredView(source, R.id.tv_comment_amount, "field 'tvCommentAmount'");
        target.tvCommentAmount = finder.castView(view, R.id.tv_comment_amount, "field 'tvCommentAmount'");
        view = (View) finder.findRequiredView(source, R.id.lvContainer, "field 'lvContainer'");
        target.lvContainer = finder.castView(view, R.id.lvContainer, "field 'lvContainer'");
        // iv_share and iv_collect get only click listeners and no fields. That leaves unbind
        // nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.iv_share, "method 'share'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.share();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_collect, "method 'collect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.collect();
            }
        });
    }

    /**
     * unbind nulls every field that bind assigned, in the same order, so the activity drops its
     * view references. It leaves the click listeners attached, and each of them still refers to
     * target.
     */
    @Override
    public void unbind(T target) {
        target.lvProgress = null;
        target.count = null;
        target.statusBarReplace = null;
        target.lvAppBar = null;
        target.btn = null;
        target.sliderBanner = null;
        target.price = null;
        target.page = null;
        target.title = null;
        target.notComment = null;
        target.description = null;
        target.llcComment = null;
        target.ysnowScrollViewPageOne = null;
        target.ysnowWebView = null;
        target.slidingMenu = null;
        target.lvTwo = null;
        target.btnLeft = null;
        target.btnRight = null;
        target.toolbar = null;
        target.ivDetailLogo = null;
        target.tvDetailTitle = null;
        target.tvCommentTitle = null;
        target.lltComment = null;
        target.rltDetail = null;
        target.lltMain = null;
        target.lvOne = null;
        target.tvOriginalPrice = null;
        target.tvCouponHint = null;
        target.tvCouponOne = null;
        target.tvCouponTwo = null;
        target.tvCouponThree = null;
        target.lltCoupons = null;
        target.rb = null;
        target.tvCommentAmount = null;
        target.lvContainer = null;
    }
}
