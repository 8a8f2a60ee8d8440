/*
 * Retrofit calls for the signed-in user's orders: placing an order or ordering by gift, listing
 * and reading orders, fetching order codes, cancelling, refunding and commenting. Every method
 * sends the caller's Authorization value as a header.
 */
package com.zalrera.android.api;

import com.zalrera.android.ui.order.bean.CommentResult;
import com.zalrera.android.ui.order.bean.ECode;
import com.zalrera.android.ui.order.bean.MyOrder;
import com.zalrera.android.ui.order.bean.MyOrderDetail;
import com.zalrera.android.ui.order.bean.Order;
import com.zalrera.android.ui.order.bean.OrderComment;
import com.zalrera.android.ui.order.bean.OrderResult;
import com.zalrera.base.bean.BaseBean;
import com.squareup.okhttp.RequestBody;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

public interface IOrderApiService {

    String ORDER_API = "/api/v1/Order/";

    /**
     * The Order object becomes the request body through the Retrofit converter; HotelOrderByGift
     * sends the same type to a different endpoint.
     */
    @POST(ORDER_API + "PlaceOrder")
    Call<OrderResult> PlaceOrder(@Header("Authorization") String authorization, @Body Order order);

    @GET(ORDER_API + "GetMyOrders")
    Call<MyOrder> GetMyOrders(@Header("Authorization") String authorization, @Query("status") int status, @Query("pageIndex") int pageIndex);

    /**
     * CancelOrder and ApplyRefund are POSTs that carry the order id only in the query string.
     */
    @POST(ORDER_API + "CancelOrder")
    Call<BaseBean> CancelOrder(@Header("Authorization") String authorization, @Query("orderId") int orderId);

    @GET(ORDER_API + "GetMyOrder")
    Call<MyOrderDetail> GetMyOrder(@Header("Authorization") String authorization, @Query("id") int id);

    @GET(ORDER_API + "GetOrderCodes")
    Call<ECode> GetOrderCodes(@Header("Authorization") String authorization, @Query("orderId") int orderId);

    @POST(ORDER_API + "ApplyRefund")
    Call<BaseBean> ApplyRefund(@Header("Authorization") String authorization, @Query("orderId") int orderId);

    @POST(ORDER_API + "MakeComment")
    Call<CommentResult> MakeComment(@Header("Authorization") String authorization, @Body OrderComment orderComment);

    @POST(ORDER_API + "HotelOrderByGift")
    Call<OrderResult> HotelOrderByGift(@Header("Authorization") String authorization, @Body Order order);

    /**
     * The RequestBody is sent as given, with no converter step, so the caller builds the whole
     * body and its content type.
     */
    @Deprecated
    @POST(ORDER_API + "UploadImages")
    Call<BaseBean> UploadImages(@Query("commentID") int commentId, @Header("Authorization") String authorization, @Body RequestBody list);
}
