/*
 * Sends the four personal details given to the constructor to the cardcreate endpoint and keeps
 * only the reply's msg and code.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

public class FiveopenInfo extends MyHttpAbst {
	
	private String realname;
	private String sex;
	private String age;
	private String tel;
	
	public FiveopenInfo(String realname, String sex, String age, String tel) {
		super();
		this.realname = realname;
		this.sex = sex;
		this.age = age;
		this.tel = tel;
	}

	@Override
	public String getUrl() {
		return "https://portal.example/card/index.php?/api/user/cardcreate";
	}

	@Override
	public JSONObject getParams() {
		// The values go in as the caller passed them, and org.json leaves out any key whose value
		// is null.
		JSONObject map = new JSONObject();
		try {
			map.put("realname", realname);
			map.put("sex", sex);
			map.put("age", age);
			map.put("tel", tel);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return Util.getStatisticalData(map);
	}

	@Override
	public void setData(JSONObject js) {
		relust = js;
		if (js != null) {
			try {
				errMsg = js.getString("msg");
				// The code arrives as text and is parsed to an int; if msg is missing, this line
				// is not reached.
				erroCode = Integer.parseInt(js.getString("code"));
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
	}

}
