/*
 * Response carrying one product in Data, typed as ScoreProduct.ScoreProductDTO and null until
 * assigned.
 */
package com.zalrera.android.ui.score.bean;

import com.zalrera.base.bean.BaseBean;

/**
 * 积分产品详情
 * <p/>
 */
public class ScoreProductDetail extends BaseBean {
    public ScoreProduct.ScoreProductDTO Data;
}
