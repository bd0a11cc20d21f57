/*
 * Shows a long Toast whose text comes from the H5 request's content field, which Gson maps onto
 * ToastEntity, after logging the name of the current thread.
 */
package com.solnolia.app.lib.h5.impl.toast;

import android.app.Activity;
import android.widget.Toast;

import com.obsato.android.common.utils.Log;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.solnolia.app.lib.h5.H5Action;

/*----->
    第1步:生成一个继承H5Action的唯一类, 在内部重写 handleAction()方法
  <-----*/

/**
 * 显示一个Toast
 * {"action":"toast","reqId":"h5_123456","reqData":{"content":"这里是Toast提示内容"}}
 */
public class ToastAction extends H5Action {
  public static final String ACTION = "toast";

  private static final String TAG = ToastAction.class.getSimpleName();

  /*----->
    第2步:重写handleAction(), 在其内部编写逻辑
  <-----*/

  @Override
  protected void handleAction(Activity context, String reqId, String jsonStr) {

    Log.i(TAG, "当前线程：" + Thread.currentThread().getName());

    ToastEntity entity = new Gson().fromJson(jsonStr, ToastEntity.class);
    Toast toast = Toast.makeText(context, entity.getContent(), Toast.LENGTH_LONG);
    // makeText returns a Toast, so the toast is shown through VdsAgent.showToast.
    if (toast instanceof Toast) {
      VdsAgent.showToast(toast);
    } else {
      toast.show();
    }
  }
}
