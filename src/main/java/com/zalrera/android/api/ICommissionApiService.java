/*
 * Retrofit calls for the signed-in user's commission summary, a paged commission log and a
 * withdrawal request, each sending the caller's Authorization value as a header.
 */
package com.zalrera.android.api;

import com.zalrera.android.ui.distribution.bean.CommissionSummary;
import com.zalrera.android.ui.distribution.bean.DealLog;
import com.zalrera.base.bean.BaseBean;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

public interface ICommissionApiService {
    String COMMISSION_API = "api/v1/Commission/";

    @GET(COMMISSION_API + "GetCommissionSummary")
    Call<CommissionSummary> GetCommissionSummary(@Header("Authorization") String authorization);

    @GET(COMMISSION_API + "GetCommissions")
    Call<DealLog> GetCommissions(@Header("Authorization") String authorization, @Query("pageIndex") int pageIndex);

    /**
     * This is a POST with no body or query, so the header alone identifies who is withdrawing.
     */
    @POST(COMMISSION_API + "ApplyWithdraw")
    Call<BaseBean> ApplyWithdraw(@Header("Authorization") String authorization);
}
