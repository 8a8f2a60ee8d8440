/*
 * Stores the like result for SpecialtyDetailActivity in the activity's like field. A failed
 * request does nothing, so the field keeps its previous value.
 */
package com.zalrera.android.ui.specialty;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.specialty.bean.Like;
import com.zalrera.base.bean.BaseBean;

class LikeCallBack extends RequestCallBack {
    final SpecialtyDetailActivity activity;

    LikeCallBack(final SpecialtyDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(String error) {
        //点赞失败
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        Like like = (Like) baseBean;
        activity.like = like;
    }
}
