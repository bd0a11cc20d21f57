/*
 * Flattens Gson JSON objects into strings: one method URL-encodes the fields of an object's
 * reqData member into a query string returned as bytes, the other copies an object's top-level
 * fields into a map. In both, primitives become their string value, and nested objects, arrays or
 * null become JSON text.
 */
package com.solnolia.app.lib.h5.util;

import android.net.Uri;

import com.obsato.android.common.utils.Log;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okio.ByteString;

public class GsonUtils {
  private static final String TAG = GsonUtils.class.getSimpleName();

  /**
   * 把Json中reqData的内容转换成url请求参数的键值对
   *
   * @param reqData 含有reqData字段的Json对象
   * @return 键值对拼接后的字节串
   */
  public static ByteString jsonConvertUrlParams(JsonElement reqData) {

    // Fails with a runtime exception unless reqData is an object whose reqData member is itself an
    // object.
    JsonObject data = ((JsonObject) reqData).get("reqData").getAsJsonObject();
    StringBuilder sb = new StringBuilder();
    Set<Map.Entry<String, JsonElement>> set = data.entrySet();
    Iterator<Map.Entry<String, JsonElement>> it = set.iterator();
    while (it.hasNext()) {
      Map.Entry<String, JsonElement> entry = it.next();
      Log.i(TAG, "-----> key = " + entry.getKey() + ", value = " + entry.getValue());
      JsonElement value = entry.getValue();
      sb.append("&" + Uri.encode(entry.getKey()));
      // Example: reqData {"a":1,"b":"x y"} builds &a=1&b=x%20y, and the leading & is cut below to
      // give a=1&b=x%20y.
      sb.append("=" + Uri.encode(value.isJsonPrimitive() ? value.getAsString() : value.toString()));
    }
    // 去掉开头的 &
    String sbString = sb.length() > 0 ? sb.substring(1) : "";
    Log.i(TAG, "-----> sbString是" + sbString);
    return ByteString.of(sbString.getBytes());
  }

  public static Map<String, String> jsonConvertMap(JsonObject jsonObject) {
    Map<String, String> map = new HashMap<>();
    Set<Map.Entry<String, JsonElement>> set = jsonObject.entrySet();
    Iterator<Map.Entry<String, JsonElement>> it = set.iterator();
    while (it.hasNext()) {
      Map.Entry<String, JsonElement> entry = it.next();
      Log.i(TAG, "-----> key = " + entry.getKey() + ", value = " + entry.getValue());
      JsonElement value = entry.getValue();
      // Double quotes are stripped from keys, so keys that differ only by quotes collide and the
      // later entry wins.
      map.put(entry.getKey().replace("\"", ""), value.isJsonPrimitive() ? value.getAsString() : value.toString());
    }
    return map;
  }

}
