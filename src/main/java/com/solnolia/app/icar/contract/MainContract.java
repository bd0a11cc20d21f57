/*
 * Pairs a view and presenter for the main screen: the presenter checks a version code and the view
 * can show an update dialog.
 */
package com.solnolia.app.icar.contract;

import com.solnolia.app.icar.model.bean.VersionBean;
import com.solnolia.app.lib.base.BasePresenter;
import com.solnolia.app.lib.base.BaseView;

public interface MainContract {

    interface View extends BaseView {

        void showUpdateDialog(VersionBean version);

    }

    interface Presenter extends BasePresenter<MainContract.View> {

        void checkVersion(int versionCode);

    }
}
