/*
 * Declares the app's remote calls as RxJava Flowables, each carrying the server result wrapped in
 * HttpResponse, so callers depend on this contract rather than on ICarApis directly.
 * RetrofitHelper implements every method by passing the arguments straight to ICarApis and
 * returning its Flowable. List queries share a page and pageSize pair that is forwarded as given,
 * with no defaults or bounds applied at this level.
 */
package com.solnolia.app.lib.model.http;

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
import com.solnolia.app.lib.model.http.response.HttpResponse;

import io.reactivex.Flowable;

public interface HttpHelper {
    Flowable<HttpResponse<AdsListBean>> ads();

    /**
     * Takes both the customer id and the mobile number, whereas the lease query below needs only
     * the id and the appointment query only the mobile.
     */
    Flowable<HttpResponse<OrderListBean>> queryAllOrders(long id, String mobile, int page, int pageSize);

    Flowable<HttpResponse<OrderListBean>> queryLeaseOrders(long id, int page, int pageSize);

    Flowable<HttpResponse<AppointOrderBean>> queryAppointmentOrders(String mobile, int page, int pageSize);

    Flowable<HttpResponse<LoginBean>> fetchLoginInfo(String mobile, String pwd);

    Flowable<HttpResponse<CarModelListBean>> fetchCarModelList(int page, int pageSize);

    /**
     * The payload is typed as Object, so callers can only inspect the HttpResponse wrapper itself;
     * the same holds for transferCoupon.
     */
    Flowable<HttpResponse<Object>> changePassword(long id, String oldPwd, String password);

    Flowable<HttpResponse<CarModelDetailRespBean>> queryCarModelDetail(long id);

    //获取验证码
    Flowable<HttpResponse<NormalBean>> getVerificationCode(String phoneNumber, int type);

    /**
     * Returns LoginBean like fetchLoginInfo and captchaLogin, so a successful registration can be
     * handled the same way as a login result.
     */
    Flowable<HttpResponse<LoginBean>> register(String mobile, String password, String verificationCode);

    //忘记密码
    Flowable<HttpResponse<NormalBean>> forgotPassword(String mobile, String verificationCode, String password);

    //获取最新版本信息
    Flowable<HttpResponse<VersionBean>> versionInfo(String app, String platform, int currentVersion);

    //绑定用户—clientId
    Flowable<HttpResponse<NormalBean>> insertUCRelation(String userId, String clientId, String appleToken);

    //验证码登录
    Flowable<HttpResponse<LoginBean>> captchaLogin(String mobile, String smsCode, String imageCode, String ssid);

    //是否存在订单
    Flowable<HttpResponse<NormalBean>> ifHasOrder(long customerId);

    Flowable<HttpResponse<NormalBean>> saveDeviceId(String userId, String deviceId);

    //获取全局初始化参数
    Flowable<HttpResponse<InitParamEntity>> getInitParam(String updateTime);

    /**
     * Five of the seven parameters are Strings, so swapping two of them still compiles; keep the
     * order matched with RetrofitHelper and ICarApis.
     */
    Flowable<HttpResponse<CarModelListBean>> queryCarModelsByArea(String userDefined, String carmodelPrice,
                                                                  String cityName, String carmodelName,
                                                                  int page, int pageSize, String couponNum);
    //获取优惠券信息
    Flowable<HttpResponse<CouponListBean>> getCustomerCouponInfo(String couponNum, String customerId,
                                                                              String name, String typeName, int page, int pageSize);

    //转赠优惠券
    Flowable<HttpResponse<Object>> transferCoupon(String fromCouponNum, String fromCustomerId, String mobile, String pwd);

    //查询指定城市下的优惠车型
    Flowable<HttpResponse<PromotionCarModelListBean>> queryPromotionCarModelsByArea(String cityName, int page, int pageSize);
}
