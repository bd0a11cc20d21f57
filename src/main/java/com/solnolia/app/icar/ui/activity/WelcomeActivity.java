/*
 * Runs the launch screen. initEventAndData records a start time, asks the presenter for initial
 * parameters and starts a Baidu location client. saveInitParams replaces the locally stored city
 * list and barrage data with what it receives, each table only after its delete succeeds. The
 * first location callback stops the client, stores a city name through CityUtil and opens
 * MainActivity. Moving on therefore depends on a location result, not on the parameter request.
 */
package com.solnolia.app.icar.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.obsato.android.common.utils.Log;
import com.growingio.android.sdk.agent.VdsAgent;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.contract.WelcomeContract;
import com.solnolia.app.icar.model.bean.AreaBean;
import com.solnolia.app.icar.model.bean.BarrageBean;
import com.solnolia.app.icar.model.bean.InitParamEntity;
import com.solnolia.app.icar.model.bean.WelcomeBean;
import com.solnolia.app.icar.model.db.AreaBeanDaoUtils;
import com.solnolia.app.icar.model.db.BarrageBeanDaoUtils;
import com.solnolia.app.icar.presenter.WelcomePresenter;
import com.solnolia.app.icar.util.CityUtil;
import com.solnolia.app.lib.app.App;
import com.solnolia.app.lib.base.BaseActivity;

import java.util.List;

/***
 * 启动页
 */
public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeContract.View{

    @BindView(R.id.tv_welcome_author)
    TextView tvWelcomeAuthor;
    public LocationClient mLocationClient = null;
    /**
     * Created together with the activity, so it exists when initLocation registers it before
     * start().
     */
    public BDAbstractLocationListener myLocationListener = new MyLocationListener();

    /**
     * Start time for the logged duration from launch until the jump to the main screen.
     */
    private long t1;

    public static final int DELAY = 1000;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initEventAndData() {

        t1 = System.currentTimeMillis();

        // The parameter request starts before location, and nothing waits for it before jumping to
        // MainActivity.
        mPresenter.getInitParams();

        initLocation();
    }

    @Override
    public void showContent(WelcomeBean welcomeBean) {

    }

    @Override
    public void jumpToMain() {
        Intent intent = new Intent();
        intent.setClass(this,MainActivity.class);
        startActivity(intent);
        // finish removes the launch screen, so Back from the main screen does not return to it.
        finish();
    }

    @Override
    public void saveInitParams(InitParamEntity entity) {


        // Both parts are optional. A null or empty city list and a null barrage each leave their
        // stored data unchanged.
        List<AreaBean> cities = entity.getArea();
        BarrageBean barrageBean = entity.getBarrage();

        //获取到的全部城市存入本地表
        if(cities != null && cities.size() > 0){
            AreaBeanDaoUtils daoUtils = new AreaBeanDaoUtils(this);
            // Insertion only follows a successful delete, so a failed delete keeps the old rows
            // rather than mixing old and new ones.
            boolean delete = daoUtils.deleteAll();
            if(delete){
                boolean result = daoUtils.insertMultCities(cities);
                Log.i("hl","首頁存儲從網絡獲取的城市結果：" + result);
            }
        }

        if(barrageBean != null){
            BarrageBeanDaoUtils barrageDaoUtils = new BarrageBeanDaoUtils(this);
            boolean delete = barrageDaoUtils.deleteAll();
            if(delete){
                barrageDaoUtils.insertBarrage(barrageBean);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving before the first fix stops the lookup, so no late fix opens the main screen.
        mLocationClient.stop();
        super.onDestroy();
    }

    public void initLocation(){
        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类
        mLocationClient.registerLocationListener(myLocationListener);
        //注册监听函数

        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy
        );//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备

        option.setCoorType("bd09ll");
        //可选，默认gcj02，设置返回的定位结果坐标系

        int span = 1000;
        // A 1000 ms span asks for repeated fixes, but the listener stops the client on the first
        // callback, so only one result is used.
        option.setScanSpan(span);
        //可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的

        option.setIsNeedAddress(true);
        //可选，设置是否需要地址信息，默认不需要

        option.setOpenGps(true);
        //可选，默认false,设置是否使用gps

        option.setLocationNotify(true);
        //可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果

        option.setIsNeedLocationDescribe(true);
        //可选，默认false，设置是否需要position


        option.setIsNeedLocationPoiList(true);
        //可选，默认false，设置是否需要poi结果

        option.setIgnoreKillProcess(false);
        //可选，默认true，定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程，默认杀死

        option.setEnableSimulateGps(false);
        //可选，默认false，设置是否需要过滤GPS仿真结果，默认需要

        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            VdsAgent.onReceiveLocation(this, bdLocation);

            // Stopping first keeps later fixes from the 1000 ms scan from calling jumpToMain
            // again.
            mLocationClient.stop();

            // A fix without a city keeps any city already saved and writes the all-cities label
            // only when none is stored.
            if(bdLocation.getCity() == null){
                //没有定位到城市，sp里面如果没有其他地方定位获取到
                boolean isEmpty = TextUtils.isEmpty(CityUtil.getLocationCityName(WelcomeActivity.this));
                if(isEmpty){
                    CityUtil.setLocationCityName(App.getInstance().getApplicationContext(),getResources().getString(R.string.allCities));
                }

            }else{
                String city = bdLocation.getCity();

                // Drops the last character of the reported name, e.g. "北京市" (length 3) becomes
                // "北京".
                String currentCity = city.substring(0, city.length() - 1);
                Log.i("hl","首页定位到的城市是：" + currentCity);
                CityUtil.setLocationCityName(App.getInstance().getApplicationContext(),currentCity);
                Log.i("hl","保存到sp的城市是：" + CityUtil.getLocationCityName(App.getInstance().getApplicationContext()));
            }

            long t2 = System.currentTimeMillis();
            Log.i("hl","定位到跳转的时间是:" +(t2-t1));
            jumpToMain();
        }
    }


}
