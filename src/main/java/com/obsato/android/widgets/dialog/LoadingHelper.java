package com.obsato.android.widgets.dialog;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class LoadingHelper {

    /**
     * One dialog per activity, shared by every helper for it; weak keys let a finished activity
     * and its dialog be collected. The dialog is held weakly too, as it references its activity
     * and a strong value would keep the key alive; a shown dialog stays reachable through its
     * window.
     */
    private static WeakHashMap<Activity, WeakReference<LoadingDialog>> weakDialogs = new WeakHashMap<Activity, WeakReference<LoadingDialog>>();

    private Activity context;

    public LoadingHelper(Activity context) {
        this.context = context;
    }

    public void showLoading(boolean cancelable) {
        LoadingDialog ld = getLoadingDialog();
        ld.setCancelable(cancelable);

        if (!context.isFinishing() && !ld.isShowing())
            ld.show();

        // Counted even when not shown, so each show still pairs with one hide.
        ld.loadingSemaphore++;
    }

    public void hideLoading(boolean forceClose) {
        LoadingDialog ld = getLoadingDialog();
        ld.loadingSemaphore--;
        if (forceClose || ld.loadingSemaphore < 0)
            ld.loadingSemaphore = 0;

        // Two shows then one hide leaves 1, so the dialog stays up.
        if (ld.loadingSemaphore == 0 && ld.isShowing())
            ld.dismiss();
    }

    private LoadingDialog getLoadingDialog() {
        WeakReference<LoadingDialog> ref = weakDialogs.get(context);
        LoadingDialog ld = ref == null ? null : ref.get();
        if (ld == null) {
            ld = new LoadingDialog(context);
            weakDialogs.put(context, new WeakReference<LoadingDialog>(ld));
        }
        return ld;
    }
}
