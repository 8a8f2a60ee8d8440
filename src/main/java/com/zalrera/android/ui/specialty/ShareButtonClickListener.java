/*
 * Share button for one platform in the detail screen's share dialog: it closes the dialog, then
 * shares the deal's title, description, detail-page link and first image through the share
 * library. It reports the result through ShareResultListener.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;

import com.zalrera.android.ui.deal.bean.LocalDetail;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

class ShareButtonClickListener implements View.OnClickListener {
    final SpecialtyDetailActivity activity;
    private LocalDetail detail;
    private int index;

    /**
     * index picks the platform from the activity's shareMediums array, and detail supplies the
     * shared content.
     */
    public ShareButtonClickListener(SpecialtyDetailActivity activity, int index, LocalDetail detail) {
        this.activity = activity;
        this.index = index;
        this.detail = detail;
    }

    public void onClick(View v) {
        this.activity.shareDialog.dismiss();
        SHARE_MEDIA platform = this.activity.shareMediums[this.index];
        // A single ShareAction is created lazily and kept on the activity, so the other platform
        // buttons reuse it.
        if (this.activity.shareAction == null) {
            this.activity.shareAction = new ShareAction(this.activity);
        }
        // Only the first image is sent; an empty FullPathImages list makes get(0) throw
        // IndexOutOfBoundsException.
        this.activity.shareAction.setPlatform(platform).withTitle(this.detail.Data.Title).withText(this.detail.Data.Description).withTargetUrl("http://shop.example/Goods/Detail/" + this.detail.Data.ID).withMedia(new UMImage(this.activity, this.detail.Data.FullPathImages.get(0))).setCallback(new ShareResultListener(this)).share();
    }
}
