/*
 * Declares the HTTP calls Retrofit implements for the app. Each method returns a Flowable that
 * emits the response body parsed into HttpResponse, mostly with a typed bean. GET methods send
 * arguments as query parameters. POST methods marked FormUrlEncoded send them as form fields. The
 * two h5 methods take their whole URL from the caller instead of a fixed path.
 */
package com.solnolia.app.icar.model.http;

import com.google.gson.JsonElement;
import com.solnolia.app.icar.model.bean.AdsListBean;
import com.solnolia.app.icar.model.bean.AppointOrderBean;
import com.solnolia.app.icar.model.bean.CarModelDetailRespBean;
import com.solnolia.app.icar.model.bean.CarModelListBean;
import com.solnolia.app.icar.model.bean.CouponListBean;
import com.solnolia.app.icar.model.bean.InitParamEntity;
import com.solnolia.app.icar.model.bean.LoginBean;
import com.solnolia.app.icar.model.bean.NormalBean;
import com.solnolia.app.icar.model.bean.OrderListBean;
import com.solnolia.app.icar.model.bean.PromotionCarModelListBean;
import com.solnolia.app.icar.model.bean.VersionBean;
import com.solnolia.app.lib.model.http.response.HttpRequest;
import com.solnolia.app.lib.model.http.response.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ICarApis {


    /**
     * currentVersion is an int and is sent as its decimal text in the form body.
     */
    @POST("api/icar/n/versions")
    @FormUrlEncoded
    Flowable<HttpResponse<VersionBean>> versionInfo(@Field("app") String app,
            @Field("platform") String platform, @Field("currentVersion") int currentVersion);

    /**
     * The path already carries iVersion, so Retrofit appends phoneNumber and type after it in the
     * same query string.
     */
    @GET("api/icar/n/common/createVerificationCode?iVersion=1.0.0")
    Flowable<HttpResponse<NormalBean>> getVerificationCode(@Query("phoneNumber") String phoneNumber,
            @Query("type") int type);

    /**
     * Arguments are bound by position: mobile, then password, then verificationCode.
     */
    @POST("api/icar/n/user/v2/register")
    @FormUrlEncoded
    Flowable<HttpResponse<LoginBean>> register(@Field("mobile") String mobile,
            @Field("password") String password, @Field("verificationCode") String verificationCode);

    /**
     * The relative path is resolved against the base URL the Retrofit instance was built with.
     */
    @POST("api/icar/user/saveDeviceId")
    @FormUrlEncoded
    Flowable<HttpResponse<NormalBean>> saveDeviceId(@Field("userId") String userId,
            @Field("deviceId") String deviceId);

    /**
     * Unlike register, verificationCode comes before password here, so callers must pass the
     * arguments in this order.
     */
    @POST("api/icar/n/user/v2/forgotPwd")
    @FormUrlEncoded
    Flowable<HttpResponse<NormalBean>> forgotPassword(@Field("mobile") String mobile,
            @Field("verificationCode") String verificationCode, @Field("password") String password);

    /**
     * Sends mobile and password as form fields and parses the reply into LoginBean, the same type
     * register returns.
     */
    @POST("api/icar/n/user/v2/login")
    @FormUrlEncoded
    Flowable<HttpResponse<LoginBean>> login(@Field("mobile") String mobile,
            @Field("password") String password);


    /**
     * Posts to a different path than login and sends SMS and image codes plus deviceId instead of
     * a password, yet returns the same LoginBean type.
     */
    @POST("api/icar/n/user/login")
    @FormUrlEncoded
    Flowable<HttpResponse<LoginBean>> captchaLogin(@Field("mobile") String mobile,
            @Field("smsCode") String smsCode,
            @Field("imageCode") String imageCode,
            @Field("deviceId") String deviceId);

    /**
     * 车型列表查询
     */
    @GET("api/icar/n/model/queryCarModels?iVersion=1.0.0")
    Flowable<HttpResponse<CarModelListBean>> getCarModelList(@Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 车型查询
     */
    @GET("api/icar/n/model/queryCarModelsByArea")
    Flowable<HttpResponse<CarModelListBean>> queryCarModelsByArea(@Query("userDefined") String userDefined,
            @Query("carmodelPrice") String carmodelPrice, @Query("cityName") String cityName,
            @Query("carmodelName") String carmodelName, @Query("page") int page,
            @Query("pageSize") int pageSize, @Query("couponNum") String couponNum);


    /**
     * 租车套餐
     */
    @GET("api/icar/n/model/carDetail")
    Flowable<HttpResponse<CarModelDetailRespBean>> queryCarModelDetail(@Query("id") long id);

    /**
     * 订单查询
     */
    @GET("api/icar/order/queryAllOrders")
    Flowable<HttpResponse<OrderListBean>> queryAllOrders(@Query("id") long id, @Query("mobile") String mobile, @Query("page") int page,
    @Query("pageSize") int pageSize);

    /**
     * 预约订单查询
     */
    @GET("api/icar/order/queryAppointmentOrders")
    Flowable<HttpResponse<AppointOrderBean>> queryAppointmentOrders(@Query("mobile") String mobile, @Query("page") int page,
            @Query("pageSize") int pageSize);


    /**
     * 通过车型取车城市查询车型
     */
    @GET("api/icar/n/model/queryPromotionCarModelsByArea")
    Flowable<HttpResponse<PromotionCarModelListBean>> queryPromotionCarModelsByArea(@Query("cityName") String cityName, 
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 订单列表
     */
    @GET("api/icar/order/queryLeaseOrders")
    Flowable<HttpResponse<OrderListBean>> queryLeaseOrders(@Query("id") long id, @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * Takes no parameters; the request is the bare path.
     */
    @GET("api/icar/n/common/ads")
    Flowable<HttpResponse<AdsListBean>> ads();

    /**
     * 修改密码
     */
    @POST("api/icar/user/v2/changePwd")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> changePassword(@Field("id") long id, @Field("oldPwd") String oldPwd, @Field("password") String password);

    /**
     * 分页查询客户优惠券
     * @param couponNum  优惠券编号，查询条件
     * @param customerId 客户ID，查询条件
     * @param name  优惠券名称，查询条件
     * @param typeName  优惠券类型名，查询条件
     * @param pageNo  查询页数
     * @param pageSize 查询自1条数
     */
    @GET("api/icar/coupon/getCustomerCouponInfo")
    Flowable<HttpResponse<CouponListBean>> getCustomerCouponInfo(@Query("couponNum") String couponNum, @Query("customerId") String customerId,
        @Query("name") String name, @Query("typeName") String typeName, @Query("pageNo") int pageNo,
        @Query("pageSize") int pageSize);


    /**
     * 优惠券转送
     * @param fromCouponNum  转送优惠券num
     * @param fromCustomerId  转送经销商ID
     * @param mobile 接收人手机号
     * @param pwd 转送人登录密码
     */
    @POST("api/icar/coupon/transferCoupon")
    @FormUrlEncoded
    Flowable<HttpResponse<Object>> transferCoupon(@Field("fromCouponNum") String fromCouponNum, @Field("fromCustomerId") String fromCustomerId, @Field("mobile") String mobile, @Field("pwd") String pwd);

    /**
     * 判断用户是否有正在使用的订单
     */
    @GET("api/icar/order/ifHasOrder?iVersion=1.0.0")
    Flowable<HttpResponse<NormalBean>> ifHasOrder(@Query("customerId") long customerId);


    /**
     * updateTime is passed as a string query value exactly as the caller gives it.
     */
    @GET("api/appInit/getInitParam")
    Flowable<HttpResponse<InitParamEntity>> getInitParam(@Query("updateTime") String time);

    @POST Flowable<HttpResponse> h5Post(@Url String url, @Body HttpRequest<JsonElement> requestBody);
    /**
     * Each entry of parameters becomes one query parameter on the caller-supplied URL.
     */
    @GET Flowable<HttpResponse> h5Get(@Url String url, @QueryMap Map<String, String> parameters);

    /**
     * 插入cid和uid关系表
     */
    @POST("api/icar/user/insertUCRelation")
    @FormUrlEncoded
    Flowable<HttpResponse<NormalBean>> insertUCRelation(@Field("userId") String userId,
            @Field("clientId") String clientId,
            @Field("appleToken") String appleToken);

}
