/*
 * Shows the available version and its change notes and lets the user upgrade, cancel or skip that
 * version. An isForceUpdate value of 2 makes the upgrade forced. In that case skip and cancel are
 * hidden, the dialog can't be cancelled, back and cancel only show a must-upgrade toast, and the
 * upgrade button is disabled after one tap instead of closing the dialog. Button taps are passed
 * to the UpgradeListener, and skipping stores the version name under SKIP_VERSION in the "upgrade"
 * preferences.
 */
package com.solnolia.app.icar.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.solnolia.app.icar.R;
import com.solnolia.app.icar.model.bean.VersionBean;
import com.solnolia.app.lib.util.ToastUtil;

public class UpgradeDialog extends Dialog implements View.OnClickListener {
	/**
	 * Preference key that UpgradeHelper reads to suppress the dialog for a skipped version.
	 */
	public static final String SKIP_VERSION = "skipVersion";

	public interface UpgradeListener {
		void onClickUpgrade();

		void onClickCancel();
	}

	private UpgradeListener upgradeListener;
	private boolean needForceUpgrade;
	private VersionBean upgradeInfo;

	public UpgradeDialog(Context context, VersionBean upgradeInfo, UpgradeListener upgradeListener) {
		super(context, R.style.DR_AlertDialog);

		setContentView(R.layout.dialog_upgrade);
		needForceUpgrade = upgradeInfo.getIsForceUpdate() == 2;
		this.upgradeListener = upgradeListener;
		this.upgradeInfo = upgradeInfo;
		setVersionInfo();
	}

	public void setVersionInfo() {
		if (upgradeInfo == null) {
			dismiss();
		} else {
			this.findView(R.id.btnCancel).setOnClickListener(this);
			this.findView(R.id.btnUpgrade).setOnClickListener(this);
			this.findView(R.id.skipVersionBtn).setOnClickListener(this);

			TextView txtChangelog = this.findView(R.id.txtChangelog);
			// Scrolling movement lets long change notes scroll inside the text view.
			txtChangelog.setMovementMethod(ScrollingMovementMethod.getInstance());
			if (needForceUpgrade) {
				this.findView(R.id.skipVersionBtn).setVisibility(View.GONE);
				setCancelable(false);
				this.findView(R.id.btnCancel).setVisibility(View.GONE);
			}
			txtChangelog.setText(upgradeInfo.getUpdateNotes());

			TextView txtTitle = findViewById(R.id.txtTitle);
			txtTitle.setText(getContext().getString(R.string.xmlDialogUpgrade_title, upgradeInfo.getNewVersionName()));
		}
	}

	@SuppressWarnings("unchecked")
	private <V extends View> V findView(int id) {
		return (V) this.findViewById(id);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		if (v.getId() == R.id.btnCancel) {
			this.upgradeListener.onClickCancel();
			if (needForceUpgrade) {
				ToastUtil.show(R.string.upgradeDialog_mustUpgrade);
			} else {
				this.dismiss();
			}
		} else if (v.getId() == R.id.btnUpgrade) {
			this.upgradeListener.onClickUpgrade();
			if (needForceUpgrade) {
				// Disabling the button keeps a forced upgrade from starting repeated downloads
				// while the dialog stays open.
				v.setEnabled(false);
			} else {
				this.dismiss();
			}
		} else if (v.getId() == R.id.skipVersionBtn) {
			getContext().getSharedPreferences("upgrade", Context.MODE_PRIVATE).edit().putString(SKIP_VERSION, upgradeInfo.getNewVersionName()).commit();
			this.dismiss();
		}
	}

	@Override
	public void onBackPressed() {
		if (needForceUpgrade) {
			ToastUtil.show(R.string.upgradeDialog_mustUpgrade);
		} else {
			super.onBackPressed();
		}
	}

}
