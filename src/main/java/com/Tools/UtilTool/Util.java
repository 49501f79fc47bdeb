/*
 * Static helpers used when building requests: one adds client details to a JSON parameter object,
 * the other checks a mobile number.
 */
package com.Tools.UtilTool;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {

	/**请求参数里加上客户端的统计信息
	 */
	public static JSONObject getStatisticalData(JSONObject map) {
		try {
			// The keys go into the caller's own object, and that same object is returned, so the
			// caller's map changes too.
			map.put("platform", "android");
			map.put("os_version", Build.VERSION.RELEASE);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

	/**大陆手机号：1开头，第二位3-9，共11位
	 */
	public static boolean checkPhoneNumStrict(String telNum) {
		// matches needs the whole string to fit, so "13812345678" passes, while "12812345678"
		// (second digit 2) and 10- or 12-digit strings fail; null gives false.
		return telNum != null && telNum.matches("1[3-9]\\d{9}");
	}
}
