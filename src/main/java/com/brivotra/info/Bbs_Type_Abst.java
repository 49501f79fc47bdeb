/*
 * One request for a forum board's thread types: it posts the board id, and on reply keeps the raw
 * JSON, the server's msg and code, and the data array as a list of string maps.
 */
package com.brivotra.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.brivotra.app.URLApiInfo;
import com.brivotra.myhttp.MyHttpAbst;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**版块的帖子分类
 */
public class Bbs_Type_Abst extends MyHttpAbst {
	/**
	 * Board id, sent as "fid"; the tests use 17.
	 */
	private int fid;
	public List<Map<String, String>> dataList;

	public Bbs_Type_Abst(int fid) {
		super();
		this.fid = fid;
	}

	@Override
	public String getUrl() {
		return URLApiInfo.newthread;
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("fid", fid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Platform and OS version are added alongside fid.
		return Util.getStatisticalData(map);
	}

	@Override
	public void setData(JSONObject js) {
		// Stored before any parsing, so a reply that fails to parse still leaves relust non-null,
		// while a missing reply leaves it null.
		relust = js;
		if (js != null) {
			try {
				errMsg = js.getString("msg");
				// code arrives as a string, so "3" becomes 3; an exception at msg or code skips
				// every step after it.
				erroCode = Integer.parseInt(js.getString("code"));
				dataList = gson.fromJson(js.getString("data"),
						new TypeToken<List<Map<String, String>>>() {
						}.getType());
			} catch (JsonSyntaxException e1) {
				e1.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
