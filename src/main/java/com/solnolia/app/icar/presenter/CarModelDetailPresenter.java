/*
 * Connects a CarModelDetailContract view through RxPresenter and keeps the DataManager handed to
 * it by constructor injection.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.icar.contract.CarModelDetailContract;
import com.solnolia.app.lib.base.RxPresenter;
import com.solnolia.app.lib.model.DataManager;

import javax.inject.Inject;

public class CarModelDetailPresenter extends RxPresenter<CarModelDetailContract.View>
        implements CarModelDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public CarModelDetailPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getCarModelDetail() {

    }
}
