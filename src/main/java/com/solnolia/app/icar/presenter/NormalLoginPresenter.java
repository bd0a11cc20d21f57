/*
 * Presenter for NormalLoginContract that only stores the injected DataManager; it adds no methods,
 * so any behaviour it has comes from RxPresenter.
 */
package com.solnolia.app.icar.presenter;

import com.solnolia.app.icar.contract.NormalLoginContract;
import com.solnolia.app.lib.base.RxPresenter;
import com.solnolia.app.lib.model.DataManager;

import javax.inject.Inject;

public class NormalLoginPresenter extends RxPresenter<NormalLoginContract.View> implements NormalLoginContract.Presenter {
    private DataManager mDataManager;
    @Inject
    public NormalLoginPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }
}
