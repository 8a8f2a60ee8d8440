/*
 * Click listener for one platform entry in the share dialog. It closes the dialog, picks the
 * platform from the activity's shareMedias by index, and shares a link built from the red packet
 * share details. The outcome is reported through ShareResultListener.
 */
package com.zalrera.android.ui.web;

import android.graphics.BitmapFactory;
import android.view.View;

import com.zalrera.android.R;
import com.zalrera.android.ui.order.bean.RedPacketShare.RedPacketShareDTO;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

class ShareItemListener implements android.view.View.OnClickListener{
        final WebActivity activity;
        /**
         * Index into activity.shareMedias; values 0 to 3 match the four dialog entries.
         */
        private int index;
        private RedPacketShareDTO redPacketShare;

        public ShareItemListener(WebActivity activity, int index, RedPacketShareDTO redPacketShare) {
            this.activity = activity;
            this.index = index;
            this.redPacketShare = redPacketShare;
        }

        @Override
        public void onClick(View view) {
            activity.shareDialog.dismiss();
            SHARE_MEDIA media = activity.shareMedias[this.index];
            // One ShareAction is created per activity and reused for later shares.
            if (activity.shareAction == null) {
                activity.shareAction = new ShareAction(activity);
            }

            // The title and text come from the share passed in, while the link's code is read from
            // the activity's own redPacketShare; the attached image is the app icon.
            activity.shareAction.setPlatform(media).withTitle(this.redPacketShare.Title).withText(this.redPacketShare.Info).withTargetUrl("http://coupon-share.example/Coupon/RedShareGet?code=" + activity.redPacketShare.Code).withMedia(new UMImage(activity, BitmapFactory.decodeResource(activity.getResources(), R.drawable.app_icon))).setCallback(new ShareResultListener(this)).share();
        }
    }
