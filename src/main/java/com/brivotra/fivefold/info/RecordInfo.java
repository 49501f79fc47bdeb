/*
 * Submits one card record for the signed-in shop: the level, price, discount price, number and
 * imageauth from the constructor, plus the current user's sauth. Only msg and code are kept from
 * the reply.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.iappa.app.AppApplication;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 	商家记录 
 */
public class RecordInfo extends MyHttpAbst{
	
	/**
	 * level= 卡等级
	 * price = 卡价格
	 * discount_price = 折扣价格
	 * number = 卡数量
	 * imageauth = 匹配 用户等级信息对比 的
	 * sauth = 用户验证
	 */
	private String level;
	private String price;
	private String discount_price;
	private String number;
	private String imageauth;
	
	public RecordInfo(String level, String price, String discount_price,
			String number, String imageauth) {
		super();
		this.level = level;
		this.price = price;
		this.discount_price = discount_price;
		this.number = number;
		this.imageauth = imageauth;
	}

	@Override
	public String getUrl() {		
		return "https://portal.example/card/index.php?/shopadmin/index/record";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("level", level);
			map.put("price", price);
			map.put("discount_price", discount_price);
			map.put("number", number);
			map.put("imageauth", imageauth);
			// The sauth is taken from the application's current user item when the request is
			// built, so that item must be set before getParams runs.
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
				// The code comes as text and is parsed to an int, and a missing msg skips this
				// line.
				erroCode = Integer.parseInt(js.getString("code"));
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		
	}

}
