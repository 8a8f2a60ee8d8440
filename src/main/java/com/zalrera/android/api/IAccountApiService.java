/*
 * Retrofit declarations for the account endpoints: sign-up, sign-in by password, SMS code or
 * third-party id, verification codes, sign-out, and profile and password changes. Each method
 * returns a Call that does nothing until it is executed or enqueued. Methods with an Authorization
 * parameter send that string unchanged as the header, so the caller supplies the full value.
 */
package com.zalrera.android.api;

import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.bean.UserInfoModel;
import com.zalrera.android.ui.account.bean.ThirdPart;
import com.zalrera.android.ui.account.bean.ThirdPartOAuthToken;
import com.zalrera.android.ui.account.bean.User;
import com.zalrera.android.ui.main.bean.UserRelatedInfo;
import com.zalrera.base.bean.BaseBean;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

public interface IAccountApiService {
    /**
     * Unlike the other services here, this path has no v1 segment.
     */
    String ACCOUNT_API = "/api/Account/";

    @GET(ACCOUNT_API + "CheckSignin")
    Call<UserInfo> CheckSignin(@Header("Authorization") String authorization);

    @GET(ACCOUNT_API + "GetUserRelatedInfo")
    Call<UserRelatedInfo> GetUserRelatedInfo(@Header("Authorization") String authorization);

    /**
     * FormUrlEncoded methods send their Field values as a form body, and the Field names must
     * match the server's names exactly, including case.
     */
    @FormUrlEncoded
    @POST(ACCOUNT_API + "Signup")
    Call<User> Signup(@Field("PhoneNumber") String phoneNumber, @Field("Password") String password, @Field("ConfirmPassword") String confirmPassword, @Field("VerifyCode") String verifyCode);


    @FormUrlEncoded
    @POST(ACCOUNT_API + "Signin")
    Call<User> Signin(@Field("PhoneNumber") String phoneNumber, @Field("Password") String password);

    /**
     * Although this is a POST, it sends all four values in the query string and has no body.
     */
    @POST(ACCOUNT_API + "SigninByThirdPart")
    Call<ThirdPart> SigninByThirdPart(@Query("thirdPart") int thirdPart, @Query("id") String id, @Query("id2") String id2, @Query("appid") String appid);

    @FormUrlEncoded
    @POST(ACCOUNT_API + "SmsSignin")
    Call<User> SmsSignin(@Field("PhoneNumber") String phoneNumber, @Field("VerifyCode") String verifyCode);

    /**
     * The token object becomes the request body through whatever converter the Retrofit instance
     * is built with.
     */
    @POST(ACCOUNT_API + "SignupByThirdPart")
    Call<User> SignupByThirdPart(@Body ThirdPartOAuthToken token);

    @GET(ACCOUNT_API + "GetVerification")
    Call<BaseBean> GetVerification(@Query("mobile") String mobile, @Query("type") int type);

    @GET(ACCOUNT_API + "Signout")
    Call<BaseBean> Signout(@Header("Authorization") String authorization);

    @POST(ACCOUNT_API + "ChangeUserInfo")
    Call<BaseBean> ChangeUserInfo(@Header("Authorization") String authorization, @Body UserInfoModel userInfo);

    @FormUrlEncoded
    @POST(ACCOUNT_API + "ChangePassword")
    Call<BaseBean> ChangePassword(@Header("Authorization") String authorization, @Field("OldPassword") String old, @Field("NewPassword") String newP, @Field("ConfirmPassword") String confirm);

    @FormUrlEncoded
    @POST(ACCOUNT_API + "ForgetPassword")
    Call<BaseBean> ForgetPassword(@Field("PhoneNumber") String phone, @Field("VerifyCode") String verify, @Field("NewPassword") String newP, @Field("ConfirmPassword") String confirm);

}
