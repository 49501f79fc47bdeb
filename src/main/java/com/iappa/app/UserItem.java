/*
 * User record holding only the auth string, which starts empty.
 */
package com.iappa.app;

public class UserItem {
	/** 用户验证 */
	private String sauth = "";

	public String getSauth() {
		return sauth;
	}
}
