/*
 * Login form behind the presenter. It pre-fills the account and password from the hosting
 * activity's intent, hands their current text to the presenter through getUserName and
 * getPassword, toggles the password between masked and plain text, and opens the forgot-password
 * screen.
 */
package com.solnolia.app.icar.ui.fragment;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsato.android.widgets.MyEditText;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.contract.NormalLoginContract;
import com.solnolia.app.icar.presenter.NormalLoginPresenter;
import com.solnolia.app.icar.ui.activity.ForgetPasswordActivity;
import com.solnolia.app.icar.ui.activity.LoginActivity;
import com.solnolia.app.lib.base.BaseFragment;

/**
 * 普通登录界面
 */
public class NormalLoginFragment extends BaseFragment<NormalLoginPresenter> implements
        NormalLoginContract.View {

    @BindView(R.id.edtUsername)
    MyEditText edtUsername;//账号
    @BindView(R.id.edtPassword)
    MyEditText edtPassword;//密码
    @BindView(R.id.cbEye)
    CheckBox cbEye;//密码显示开关
    //设置密码可见与不可见全局变量
    private Boolean PASSWORD_VISIBLE = false;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_normal_login;
    }

    @Override
    protected void initEventAndData() {
        // LoginActivity.open 带来的账号和密码（重设密码后）
        edtUsername.setText(getActivity().getIntent().getStringExtra(LoginActivity.USER_NAME));
        edtPassword.setText(getActivity().getIntent().getStringExtra(LoginActivity.USER_PASSWORD));
    }

    /**
     * 获取用户名
     */
    @Override
    public String getUserName() {
        // Returns the text as typed, without trimming. The presenter reads it when it needs the
        // account.
        return edtUsername.getText().toString();
    }

    /**
     * 获取密码
     */
    @Override
    public String getPassword() {
        return edtPassword.getText().toString();
    }

    /**
     * 显示密码与隐藏密码切换
     */
    @OnClick(R.id.cbEye)
    public void handlerPassword(View v) {
        // The flag, not the checkbox's own toggle, decides the new state. The checkbox is then set
        // to match, so the two stay in step. HideReturnsTransformationMethod shows the characters
        // as plain text.
        if (PASSWORD_VISIBLE) {
            //隐藏密码
            edtPassword.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
            PASSWORD_VISIBLE = false;
            cbEye.setChecked(false);
        } else {
            //显示密码
            edtPassword.getEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            PASSWORD_VISIBLE = true;
            cbEye.setChecked(true);
        }
        // Changing the transformation method can move the cursor, so it is put back after the last
        // character.
        edtPassword.setSelection(edtPassword.getText().length());
    }

    /**
     * 忘记密码
     */
    @OnClick(R.id.tvForgetPassword)
    public void onForgotPwdClick(View v) {
        startActivity(new Intent(getActivity(), ForgetPasswordActivity.class));
    }
}
