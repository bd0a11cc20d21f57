/*
 * Presenter for TestContract that only keeps the injected DataManager and adds no methods, so any
 * behaviour comes from RxPresenter.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.icar.contract.TestContract;
import com.solnolia.app.lib.base.RxPresenter;
import com.solnolia.app.lib.model.DataManager;

import javax.inject.Inject;

public class TestPresenter extends RxPresenter<TestContract.View> implements TestContract.Presenter {
    private DataManager mDataManager;
    @Inject
    public TestPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }
}
