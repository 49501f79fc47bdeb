/*
 * Contract for one request: HttpConnect reads getUrl and getParams, then passes the reply to
 * setData, which subclasses parse into the public fields.
 */
package com.brivotra.myhttp;

import com.google.gson.Gson;

import org.json.JSONObject;

/**一次请求：地址、参数和返回的结果
 */
public abstract class MyHttpAbst {
	/**
	 * One Gson instance is shared by every subclass.
	 */
	protected static final Gson gson = new Gson();
	/** 服务器返回的json，没有返回时为null */
	public JSONObject relust;
	public String errMsg;
	public int erroCode;

	public abstract String getUrl();

	public abstract JSONObject getParams();

	public abstract void setData(JSONObject js);
}
