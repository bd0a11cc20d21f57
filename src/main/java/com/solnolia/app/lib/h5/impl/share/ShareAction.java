/*
 * Saves share details sent by the H5 page into local preferences: handleAction parses the request
 * JSON and writes its title, desc, url and img fields under four fixed keys, and sends nothing
 * back to the page.
 */
package com.solnolia.app.lib.h5.impl.share;

import android.app.Activity;

import com.solnolia.app.lib.h5.H5Action;
import com.solnolia.app.lib.util.PrefsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/*----->
    第1步:生成一个继承H5Action的唯一类, 在内部重写 handleAction()方法
  <-----*/

/**
 * 保存分享信息
 * {"action":"share","reqId":"h5_123456","reqData":{"title":"分享的标题","desc":"分享的描述","url":"https://baidu.com","img":"http://www.baidu.cn/baidu.png"}
 * <p>
 * {"title":"分享的标题", "desc":"分享的描述", "url":"https://baidu.com", "img":"http://www.baidu.cn/baidu.png"}
 *
 */

public class ShareAction extends H5Action {

  public static final String ACTION = "share";

  /*----->
    第2步:重写handleAction(), 在其内部编写逻辑
  <-----*/

  @Override
  protected void handleAction(Activity context, String reqId, String jsonStr) {

    // 存储到本地
    try {
      // optString gives an empty string for a missing key, so all four keys are always
      // overwritten; malformed JSON throws before any write, which leaves the earlier values in
      // place.
      JSONObject jsonObject = new JSONObject(jsonStr);
      PrefsUtils.h5SaveData(context, "share_title", jsonObject.optString("title"));
      PrefsUtils.h5SaveData(context, "share_description", jsonObject.optString("desc"));
      PrefsUtils.h5SaveData(context, "share_link", jsonObject.optString("url"));
      PrefsUtils.h5SaveData(context, "icon_url", jsonObject.optString("img"));

    } catch (JSONException e) {
      e.printStackTrace();
    }

  }
}
