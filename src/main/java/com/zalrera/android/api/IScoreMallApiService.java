/*
 * Declares the Retrofit endpoints of the score mall: the product categories, a paged product list
 * filtered by category and score range, one product's detail, submitting an exchange order, and
 * the user's paged exchange history. Each method returns an unexecuted Call that the caller runs
 * with execute or enqueue. The two account methods take the Authorization value as the sign
 * header. SubmitOrder sends ScoreOrderSubmit as the request body, written by the converter set on
 * Retrofit (Gson in RetrofitUtils).
 */
package com.zalrera.android.api;

import com.zalrera.android.ui.score.bean.ScoreExchange;
import com.zalrera.android.ui.score.bean.ScoreOrderSubmit;
import com.zalrera.android.ui.score.bean.ScoreProduct;
import com.zalrera.android.ui.score.bean.ScoreProductCategory;
import com.zalrera.android.ui.score.bean.ScoreProductDetail;
import com.zalrera.base.bean.BaseBean;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Description: 积分商城相关api接口
 */
public interface IScoreMallApiService {

    /**
     * Every path here is built from this prefix. A null categoryId or score is left out of the
     * query string, so GetScoreProducts(null, null, 1) sends only pageIndex=1.
     */
    String SCORE_MALL_API = "/api/v1/ScoreMall/";


    /**
     * 获取积分商品目录
     */
    @GET(SCORE_MALL_API + "GetScoreProductCategorys")
    Call<ScoreProductCategory> GetScoreProductCategorys();


    /**
     * 获取积分商品对应分页数据
     *
     * @param categoryId 分类Id，可为空
     * @param score      积分范围
     * @param pageIndex  页码
     */
    @GET(SCORE_MALL_API + "GetScoreProducts")
    Call<ScoreProduct> GetScoreProducts(@Query("categoryId") Integer categoryId,
                                        @Query("score") String score,
                                        @Query("pageIndex") int pageIndex);

    /**
     * 获取积分商品明细
     *
     * @param id 积分商品id
     */
    @GET(SCORE_MALL_API + "GetScoreProduct")
    Call<ScoreProductDetail> GetScoreProduct(@Query("id") int id);

    /**
     * 提交兑换订单
     */
    @POST(SCORE_MALL_API + "SubmitOrder")
    Call<BaseBean> SubmitOrder(@Header("Authorization") String sign,
                               @Body ScoreOrderSubmit submit);

    /**
     * 获取用户兑换记录
     */
    @GET(SCORE_MALL_API + "GetUserExchanges")
    Call<ScoreExchange> GetUserExchanges(@Header("Authorization") String sign,
                                         @Query("pageIndex") int pageIndex);

}
