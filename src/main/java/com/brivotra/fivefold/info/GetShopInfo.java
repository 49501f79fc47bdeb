/*
 * Fetches the user level and the shop level for the signed-in shop account. getParams pairs the
 * caller's imageauth with the sauth of the application's current user item, and setData copies
 * both levels out of the reply's data object.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.iappa.app.AppApplication;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

/**商家信息
 */
public class GetShopInfo extends MyHttpAbst {

	public GetShopInfo(String imageauth) {
		super();
		this.imageauth = imageauth;
	}

	@Override
	public String getUrl() {
		return "https://portal.example/card/index.php?/shopadmin/index/info";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			// This value is read when the request is built, so the current user item must already
			// be set before getParams runs.
			map.put("sauth", AppApplication.getsUserItem().getSauth());
			map.put("imageauth", imageauth);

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
				erroCode = Integer.parseInt(js.getString("code"));
				// user_level is read first, and if it is missing, shop_level is skipped and both
				// fields keep their old values.
				userlevel=js.getJSONObject("data").getString("user_level");
				shoplevel=js.getJSONObject("data").getString("shop_level");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}		
	}
	
	/**用户等级
	 * user_level
	 * String
	 */
	private String userlevel;
	

	/**商家等级
	 * shop_level
	 * String
	 */
	private String shoplevel;
	
	
	public String getUserlevel() {
		return userlevel;
	}

	public void setUserlevel(String userlevel) {
		this.userlevel = userlevel;
	}

	public String getShoplevel() {
		return shoplevel;
	}

	public void setShoplevel(String shoplevel) {
		this.shoplevel = shoplevel;
	}

	public String getImageauth() {
		return imageauth;
	}

	public void setImageauth(String imageauth) {
		this.imageauth = imageauth;
	}

	private String  imageauth;

}
