/*
 * Loads one page of a shop's card purchase orders for a given date and parses them into
 * CardBuyInfo entries. getParams adds the current user's sauth to page and date, and setData
 * stores msg, code and the list for getBuyInfos.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.iappa.app.AppApplication;
import com.brivotra.fivefold.entity.CardBuyInfo;
import com.brivotra.myhttp.MyHttpAbst;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopbuyInfo extends MyHttpAbst {
	/**
	 * 页 : page=
	 * 时间 date=
	 */
	private String page;
	private String date;

	public ShopbuyInfo(String page, String date) {
		super();
		this.page = page;
		this.date = date;
	}

	@Override
	public String getUrl() {
		return "https://portal.example/card/index.php?/shopadmin/index/orderlist";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("page", page);
			map.put("date", date);
			// The sauth is read when the request is built, so the application's current user item
			// must already be set.
			map.put("sauth", AppApplication.getsUserItem().getSauth());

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
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			// This is a separate try, so the list is still parsed when msg or code is missing.
			try {
				// The data value is taken as text and handed to gson, and if that fails, buyInfos
				// keeps its previous value.
				buyInfos = gson.fromJson(js.getString("data"),
						new TypeToken<List<CardBuyInfo>>() {
						}.getType());
			} catch (JsonSyntaxException e1) {
				e1.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	private List<CardBuyInfo> buyInfos;

	public List<CardBuyInfo> getBuyInfos() {
		return buyInfos;
	}

	public void setBuyInfos(List<CardBuyInfo> buyInfos) {
		this.buyInfos = buyInfos;
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

}
