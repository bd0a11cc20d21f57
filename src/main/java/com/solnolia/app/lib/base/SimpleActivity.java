/*
 * Activity base without a presenter. onCreate sets the layout from getLayout, binds ButterKnife
 * views and prepares a loading helper. It then calls onViewCreated and initEventAndData in that
 * order, so both hooks can rely on bound views. The class also sets up a toolbar with a back arrow
 * and an optional single right-side menu item driven by mRightTitle or mRightIcon. Back presses go
 * through one overridable method, and views are unbound in onDestroy.
 */
package com.solnolia.app.lib.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obsato.android.widgets.dialog.LoadingHelper;
import com.solnolia.app.icar.R;

/**
 * 无 MVP 的 Activity 基类：布局、ButterKnife 绑定、标题栏和加载框
 */
public abstract class SimpleActivity extends AppCompatActivity {

    /**
     * Item id of the single right-side menu entry.
     */
    private static final int MENU_RIGHT = 1;

    /**
     * Set to this in onCreate, after binding, for subclasses that need a Context.
     */
    protected Activity mContext;
    private Unbinder mUnBinder;
    private LoadingHelper mLoadingHelper;
    private String mRightTitle;
    private int mRightIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        mLoadingHelper = new LoadingHelper(this);
        // BaseActivity injects and attaches its presenter in onViewCreated, so the presenter is
        // ready by the time initEventAndData runs.
        onViewCreated();
        initEventAndData();
    }

    protected void onViewCreated() {
    }

    protected void setToolBar(Toolbar toolbar, String title) {
        // 标题用窗口标题显示，网页之后调用 setTitle 时标题栏随之更新
        setSupportActionBar(toolbar);
        setTitle(title);
        // getSupportActionBar is non-null here because setSupportActionBar was just called.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation arrow and the system back key both go through
                // onBackPressedSupport, so one override covers both.
                onBackPressedSupport();
            }
        });
    }

    /**
     * 标题栏右侧显示文字，点击回调 onRightTitleClick
     */
    protected void setToolBar(Toolbar toolbar, String title, String rightTitle) {
        // Stored before the menu is invalidated, so the rebuilt menu picks it up.
        mRightTitle = rightTitle;
        setToolBar(toolbar, title);
        // Forces onCreateOptionsMenu to run again with the new text.
        supportInvalidateOptionsMenu();
    }

    /**
     * 标题栏右侧显示图标，点击回调 onRightIconClick
     */
    protected void setToolBar(Toolbar toolbar, @DrawableRes int rightIcon) {
        // Only records the icon and rebuilds the menu. The other overloads are what set the
        // toolbar as the action bar.
        mRightIcon = rightIcon;
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Text takes priority over the icon: if both are set, only the text item is shown, and
        // clicks go to onRightTitleClick.
        if (mRightTitle != null) {
            menu.add(Menu.NONE, MENU_RIGHT, Menu.NONE, mRightTitle)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        } else if (mRightIcon != 0) {
            // An icon item still needs a title, so the app name string is used.
            menu.add(Menu.NONE, MENU_RIGHT, Menu.NONE, R.string.app_name).setIcon(mRightIcon)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the right-side item as handled; any other item falls through to the
        // default handling.
        if (item.getItemId() == MENU_RIGHT) {
            if (mRightTitle != null) {
                onRightTitleClick();
            } else {
                onRightIconClick();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onRightTitleClick() {
    }

    protected void onRightIconClick() {
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        finish();
    }

    /**
     * Opens an activity by class, with no extras.
     */
    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new android.content.Intent(this, cls));
    }

    public void showLoading(boolean cancelable) {
        mLoadingHelper.showLoading(cancelable);
    }

    public void hideLoading(boolean forceClose) {
        mLoadingHelper.hideLoading(forceClose);
    }

    public void showAlertDialog(String msg) {
        // Skips the dialog once the activity is finishing, so no dialog is attached to a closing
        // window.
        if (!isFinishing()) {
            // The confirm button has no listener; it only dismisses the dialog.
            new AlertDialog.Builder(this).setMessage(msg)
                    .setPositiveButton(R.string.confirm, null).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate never reached the bind call.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
