/*
 * Password change screen. The OK button asks the presenter to change the password, and the
 * presenter pulls the old and new passwords back through getOldPwd and getNewPwd. The presenter
 * also drives the loading indicator through showProgress and hideProgress, and calls close to
 * finish the screen.
 */
package com.solnolia.app.icar.ui.activity;

import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsato.android.widgets.MyEditText;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.contract.ChangePwdContract;
import com.solnolia.app.icar.presenter.ChangePwdPresenter;
import com.solnolia.app.lib.base.BaseActivity;

public class ChangePwdActivity extends BaseActivity<ChangePwdPresenter> implements ChangePwdContract.View {

    @BindView(R.id.edtOldPwd)
    MyEditText edtOldPwd;
    @BindView(R.id.edtNewPwd)
    MyEditText edtNewPwd;

    @BindView(R.id.toolBar)
    Toolbar toolbar;


    @Override
    protected int getLayout() {
        return R.layout.activity_changepwd;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, getString(R.string.changePassword));
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @OnClick(R.id.btnOk)
    public void changePwd(){
        mPresenter.changePassword();
    }

    @Override
    public String getOldPwd() {
        // Reads the field's text afresh on each call, exactly as typed, with no trimming or
        // checking here.
        return edtOldPwd.getText().toString();
    }

    @Override
    public String getNewPwd() {
        return edtNewPwd.getText().toString();
    }

    @Override
    public void showProgress() {
        showLoading(false);
    }

    @Override
    public void hideProgress() {
        hideLoading(false);
    }

    @Override
    public void close() {
        // Ending the activity this way is left to the presenter, once it has handled the result.
        finish();
    }
}
