/*
 * Response bean whose only added field is the integer Data, which defaults to 0.
 */
package com.zalrera.android.ui.order.bean;

import com.zalrera.base.bean.BaseBean;

public class CommentResult extends BaseBean {
    public int Data;
}
