/*
 * Implements HttpHelper as a thin pass-through: each method hands its arguments, in the same
 * order, to the injected ICarApis service and returns that service's Flowable untouched. Nothing
 * is mapped, cached, retried or caught here, so request timing, threading and error handling are
 * decided by ICarApis and by whoever subscribes. Dagger builds the class through
 * RetrofitHelper_Factory, which supplies the ICarApis instance.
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
import com.solnolia.app.icar.model.http.ICarApis;
import com.solnolia.app.lib.model.http.response.HttpResponse;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class RetrofitHelper implements HttpHelper {
    /**
     * Only set in the constructor; every HttpHelper call is delegated through this one service
     * instance.
     */
    private ICarApis mApiService;

    //用 @Inject标注的构造方法可以让 Dagger2 使用它来新建类的实例。
    @Inject
    public RetrofitHelper(ICarApis apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Flowable<HttpResponse<AdsListBean>> ads() {
        return mApiService.ads();
    }

    @Override
    public Flowable<HttpResponse<OrderListBean>> queryAllOrders(long id, String mobile, int page, int pageSize) {
        return mApiService.queryAllOrders(id, mobile, page, pageSize);
    }

    @Override
    public Flowable<HttpResponse<OrderListBean>> queryLeaseOrders(long id, int page, int pageSize) {
        return mApiService.queryLeaseOrders(id, page, pageSize);
    }

    @Override
    public Flowable<HttpResponse<AppointOrderBean>> queryAppointmentOrders(String mobile, int page, int pageSize) {
        return mApiService.queryAppointmentOrders(mobile, page, pageSize);
    }

    /**
     * Interface and service names differ here: fetchLoginInfo maps to the service's login, with
     * mobile and pwd passed unchanged.
     */
    @Override
    public Flowable<HttpResponse<LoginBean>> fetchLoginInfo(String mobile, String pwd) {
        return mApiService.login(mobile, pwd);
    }

    /**
     * Likewise renamed: fetchCarModelList forwards to getCarModelList with the same paging values.
     */
    @Override
    public Flowable<HttpResponse<CarModelListBean>> fetchCarModelList(int page, int pageSize) {
        return mApiService.getCarModelList(page, pageSize);
    }

    @Override
    public Flowable<HttpResponse<Object>> changePassword(long id, String oldPwd, String password) {
        return mApiService.changePassword(id, oldPwd, password);
    }

    @Override
    public Flowable<HttpResponse<CarModelDetailRespBean>> queryCarModelDetail(long id) {
        return mApiService.queryCarModelDetail(id);
    }

    @Override
    public Flowable<HttpResponse<NormalBean>> getVerificationCode(String phoneNumber, int type) {
        // The type value is forwarded without any validation here.
        return mApiService.getVerificationCode(phoneNumber,type);
    }

    @Override
    public Flowable<HttpResponse<LoginBean>> register(String mobile, String password, String verificationCode) {
        return mApiService.register(mobile, password, verificationCode);
    }


    @Override
    public Flowable<HttpResponse<NormalBean>> forgotPassword(String mobile, String verificationCode, String password) {
        return mApiService.forgotPassword(mobile, verificationCode, password);
    }

    @Override
    public Flowable<HttpResponse<VersionBean>> versionInfo(String app, String platform, int currentVersion) {
        // currentVersion is an int, so the caller passes a numeric version rather than a string.
        return mApiService.versionInfo(app, platform, currentVersion);
    }

    @Override
    public Flowable<HttpResponse<NormalBean>> insertUCRelation(String userId, String clientId, String appleToken) {
        return mApiService.insertUCRelation(userId, clientId, appleToken);
    }

    @Override
    public Flowable<HttpResponse<LoginBean>> captchaLogin(String mobile, String smsCode, String imageCode, String ssid) {
        // smsCode, imageCode and ssid are all Strings forwarded positionally, so their order must
        // match the ICarApis signature.
        return mApiService.captchaLogin(mobile, smsCode, imageCode, ssid);
    }

    @Override
    public Flowable<HttpResponse<NormalBean>> ifHasOrder(long customerId) {
        // customerId stays a long here, while saveDeviceId and insertUCRelation take user ids as
        // Strings, so callers convert before calling.
        return mApiService.ifHasOrder(customerId);
    }

    @Override
    public Flowable<HttpResponse<NormalBean>> saveDeviceId(String userId, String deviceId) {
        return mApiService.saveDeviceId(userId, deviceId);
    }

    @Override
    public Flowable<HttpResponse<InitParamEntity>> getInitParam(String updateTime) {
        // updateTime is a String forwarded as is; its format is whatever the caller and ICarApis
        // agree on.
        return mApiService.getInitParam(updateTime);
    }

    @Override
    public Flowable<HttpResponse<CarModelListBean>> queryCarModelsByArea(String userDefined, String carmodelPrice,
                                                                         String cityName, String carmodelName,
                                                                         int page, int pageSize, String couponNum) {
        // All seven arguments reach the service in declaration order without null or empty checks,
        // so filters such as couponNum arrive exactly as the caller set them, null included.
        return mApiService.queryCarModelsByArea(userDefined, carmodelPrice, cityName, carmodelName, page, pageSize, couponNum);
    }

    @Override
    public Flowable<HttpResponse<CouponListBean>> getCustomerCouponInfo(String couponNum, String customerId,
                                                                      String name, String typeName, int page, int pageSize) {
        // page and pageSize are forwarded unchanged; no paging arithmetic or bounds check happens
        // in this class.
        return mApiService.getCustomerCouponInfo(couponNum, customerId, name, typeName, page, pageSize);
    }

    @Override
    public Flowable<HttpResponse<Object>> transferCoupon(String fromCouponNum, String fromCustomerId, String mobile, String pwd) {
        return mApiService.transferCoupon(fromCouponNum, fromCustomerId, mobile, pwd);
    }

    @Override
    public Flowable<HttpResponse<PromotionCarModelListBean>> queryPromotionCarModelsByArea(String cityName, int page, int pageSize) {
        return mApiService.queryPromotionCarModelsByArea(cityName, page, pageSize);
    }
}
