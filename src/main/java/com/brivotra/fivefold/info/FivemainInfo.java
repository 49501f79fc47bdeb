/*
 * Requests one page of the api/index endpoint and turns the reply into a user record and a list of
 * shop entries. setData stores the raw reply, msg and code in inherited fields, then gson parses
 * the data section, and callers read the results through getUserInfo and getShopInfos.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.brivotra.fivefold.entity.FiveMainShopInfo;
import com.brivotra.fivefold.entity.FiveUserInfo;
import com.brivotra.myhttp.MyHttpAbst;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FivemainInfo extends MyHttpAbst {
	private String page;

	public FivemainInfo(String page) {
		super();
		this.page = page;
	}

	@Override
	public String getUrl() {
		return "https://portal.example/card/index.php?/api/index";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("page", page);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return Util.getStatisticalData(map);
	}

	@Override
	public void setData(JSONObject js) {
		relust=js;
		if (js != null) {
			try {
				errMsg=js.getString("msg");
				// The code is read with getInt here, while the other requests in this package
				// parse it from a string.
				erroCode=js.getInt("code");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			// This is a separate try, so a reply that lacks msg or code still has its data parsed.
			try {
				JSONObject object=js.getJSONObject("data");
				// The user and the shop list share one try, so if the user value fails to parse,
				// ShopInfos keeps its previous value.
				UserInfo=gson.fromJson(object.getString("user"), new TypeToken<FiveUserInfo>() {  
				}.getType());
				ShopInfos=gson.fromJson(object.getString("shop_list"), new TypeToken<List<FiveMainShopInfo>>() {  
				}.getType());
			} catch (JsonSyntaxException e1) {
				e1.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			} 
		}
	}
	private FiveUserInfo UserInfo; 
	private List<FiveMainShopInfo> ShopInfos;

	public FiveUserInfo getUserInfo() {
		return UserInfo;
	}

	public void setUserInfo(FiveUserInfo userInfo) {
		UserInfo = userInfo;
	}

	public List<FiveMainShopInfo> getShopInfos() {
		return ShopInfos;
	}

	public void setShopInfos(List<FiveMainShopInfo> shopInfos) {
		ShopInfos = shopInfos;
	}

}
