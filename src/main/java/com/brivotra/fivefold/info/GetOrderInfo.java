/*
 * Creates a payment order for one price package and keeps the order number, amount and duration
 * the server returns. The package id is the only parameter, and the three order fields stay null
 * until a reply that has a data object is parsed.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取支付的订单信息
 */
public class GetOrderInfo extends MyHttpAbst{
	
	/**
	 * price_id=套餐id
	 */
	private String price_id;
	

	public GetOrderInfo(String price_id) {
		super();
		this.price_id = price_id;
	}

	@Override
	public String getUrl() {
		return "https://portal.example/card/index.php?/api/user/createOrder";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("price_id", price_id);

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
				// All reads share one try, so a missing key stops everything after it: for a reply
				// without data, errMsg and erroCode are set but the three order fields are not.
				errMsg = js.getString("msg");
				erroCode = Integer.parseInt(js.getString("code"));
				JSONObject jsonObject = js.getJSONObject("data");
				ordernumber = jsonObject.getString("ordernumber");
				// The amount is stored in the field spelled amoumt and is read back through
				// getAmoumt.
				amoumt = jsonObject.getString("amount");
				duration = jsonObject.getString("duration");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}		
	}
	
	public String getPrice_id() {
		return price_id;
	}

	public void setPrice_id(String price_id) {
		this.price_id = price_id;
	}

	/**前段显示的编号
	 * 
	 * ordernumber
	 * String
	 */
	private String ordernumber;
	/**
	 *标认显示的价格 amoumt
	 * 
	 * String
	 */
	private String amoumt;
	
	
	/**
	 * 显示先下有效时间 duration
	 * String
	 */
	private String duration;

	public String getOrdernumber() {
		return ordernumber;
	}

	public void setOrdernumber(String ordernumber) {
		this.ordernumber = ordernumber;
	}

	public String getAmoumt() {
		return amoumt;
	}

	public void setAmoumt(String amoumt) {
		this.amoumt = amoumt;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

}
