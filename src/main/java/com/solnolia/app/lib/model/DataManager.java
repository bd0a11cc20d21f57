/*
 * Single entry point to the model layer: it implements the HTTP, database and preferences helper
 * interfaces and keeps one delegate for each, supplied through the constructor. Every HTTP method
 * here forwards its arguments unchanged to the HTTP delegate and returns that delegate's Flowable,
 * adding no logic of its own.
 */
package com.solnolia.app.lib.model;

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
import com.solnolia.app.lib.model.db.DBHelper;
import com.solnolia.app.lib.model.http.HttpHelper;
import com.solnolia.app.lib.model.http.response.HttpResponse;
import com.solnolia.app.lib.model.prefs.PreferencesHelper;

import io.reactivex.Flowable;

// 总Model层管理者

public class DataManager implements HttpHelper, DBHelper, PreferencesHelper {

  /**
   * These fields are package-private and set only in the constructor within this class, so other
   * classes in this package can still read or replace them.
   */
  HttpHelper mHttpHelper;
  DBHelper mDbHelper;
  PreferencesHelper mPreferencesHelper;


  /**
   * Arguments are stored as given; a null httpHelper surfaces as a NullPointerException at the
   * first HTTP call, not here.
   */
  public DataManager(HttpHelper httpHelper, DBHelper dbHelper, PreferencesHelper preferencesHelper) {
    mHttpHelper = httpHelper;
    mDbHelper = dbHelper;
    mPreferencesHelper = preferencesHelper;

  }

  /**
   * Returns the delegate's Flowable as is: no thread scheduling, mapping or error handling is
   * added, so callers see exactly what HttpHelper emits.
   */
  @Override
  public Flowable<HttpResponse<AdsListBean>> ads() {
    return mHttpHelper.ads();
  }

  /**
   * page and pageSize pass through untouched, so HttpHelper decides whether paging starts at 0 or
   * 1.
   */
  @Override
  public Flowable<HttpResponse<OrderListBean>> queryAllOrders(long id, String mobile, int page, int pageSize) {
    return mHttpHelper.queryAllOrders(id, mobile, page, pageSize);
  }

  @Override
  public Flowable<HttpResponse<OrderListBean>> queryLeaseOrders(long id, int page, int pageSize) {
    return mHttpHelper.queryLeaseOrders(id, page, pageSize);
  }

  @Override
  public Flowable<HttpResponse<AppointOrderBean>> queryAppointmentOrders(String mobile, int page, int pageSize) {
    return mHttpHelper.queryAppointmentOrders(mobile, page, pageSize);
  }

  @Override
  public Flowable<HttpResponse<LoginBean>> fetchLoginInfo(String mobile, String pwd) {
    return mHttpHelper.fetchLoginInfo(mobile, pwd);
  }

  @Override
  public Flowable<HttpResponse<CarModelListBean>> fetchCarModelList(int page, int pageSize) {
    return mHttpHelper.fetchCarModelList(page, pageSize);
  }

  @Override
  public Flowable<HttpResponse<Object>> changePassword(long id, String oldPwd, String password) {
    return mHttpHelper.changePassword(id, oldPwd, password);
  }

  @Override
  public Flowable<HttpResponse<CarModelDetailRespBean>> queryCarModelDetail(long id) {
    return mHttpHelper.queryCarModelDetail(id);
  }

  @Override
  public Flowable<HttpResponse<NormalBean>> getVerificationCode(String phoneNumber, int type) {
    return mHttpHelper.getVerificationCode(phoneNumber, type);
  }

  /**
   * Argument order is mobile, password, verificationCode; all three are Strings, so a swap
   * compiles without error.
   */
  @Override
  public Flowable<HttpResponse<LoginBean>> register(String mobile, String password, String verificationCode) {
    return mHttpHelper.register(mobile, password, verificationCode);
  }

  /**
   * The order here is mobile, verificationCode, password, the reverse of the last two in register;
   * keep callers matched to each signature.
   */
  @Override
  public Flowable<HttpResponse<NormalBean>> forgotPassword(String mobile, String verificationCode, String password) {
    return mHttpHelper.forgotPassword(mobile, verificationCode, password);
  }

  @Override
  public Flowable<HttpResponse<VersionBean>> versionInfo(String app, String platform, int currentVersion) {
    return mHttpHelper.versionInfo(app, platform, currentVersion);
  }

  @Override
  public Flowable<HttpResponse<NormalBean>> insertUCRelation(String userId, String clientId, String appleToken) {
    return mHttpHelper.insertUCRelation(userId, clientId, appleToken);
  }

  /**
   * Four String parameters in a row; a swapped smsCode and imageCode would compile and reach the
   * delegate unchanged.
   */
  @Override
  public Flowable<HttpResponse<LoginBean>> captchaLogin(String mobile, String smsCode, String imageCode, String ssid) {
    return mHttpHelper.captchaLogin(mobile, smsCode, imageCode, ssid);
  }

  @Override
  public Flowable<HttpResponse<NormalBean>> ifHasOrder(long customerId) {
    return mHttpHelper.ifHasOrder(customerId);
  }

  @Override
  public Flowable<HttpResponse<NormalBean>> saveDeviceId(String userId, String deviceId) {
    return mHttpHelper.saveDeviceId(userId, deviceId);
  }

  @Override
  public Flowable<HttpResponse<InitParamEntity>> getInitParam(String updateTime) {
    return mHttpHelper.getInitParam(updateTime);
  }

  /**
   * Five String and two int parameters are forwarded in declared order; couponNum comes last,
   * after the paging values.
   */
  @Override
  public Flowable<HttpResponse<CarModelListBean>> queryCarModelsByArea(String userDefined, String carmodelPrice, String cityName, String carmodelName, int page, int pageSize, String couponNum) {
    return mHttpHelper.queryCarModelsByArea(userDefined, carmodelPrice, cityName, carmodelName, page, pageSize, couponNum);
  }

  /**
   * customerId is a String here while ifHasOrder takes a long customerId, so callers convert
   * accordingly.
   */
  @Override
  public Flowable<HttpResponse<CouponListBean>> getCustomerCouponInfo(String couponNum, String customerId, String name, String typeName, int page, int pageSize) {
    return mHttpHelper.getCustomerCouponInfo(couponNum, customerId, name, typeName, page, pageSize);
  }

  /**
   * As with changePassword, the response body is typed Object, so callers get no typed fields
   * back.
   */
  @Override
  public Flowable<HttpResponse<Object>> transferCoupon(String fromCouponNum, String fromCustomerId, String mobile, String pwd) {
    return mHttpHelper.transferCoupon(fromCouponNum, fromCustomerId, mobile, pwd);
  }

  /**
   * Takes only cityName plus paging, unlike queryCarModelsByArea, which also takes price, name and
   * coupon arguments.
   */
  @Override
  public Flowable<HttpResponse<PromotionCarModelListBean>> queryPromotionCarModelsByArea(String cityName, int page, int pageSize) {
    return mHttpHelper.queryPromotionCarModelsByArea(cityName, page, pageSize);
  }

}
