/*
 * Plain bean for the user's card: holder's name, card level and imageauth, all strings;
 * CardRequestsTest reads imageauth back after opening a card.
 */
package com.brivotra.fivefold.entity;

/**用户的会员卡
 */
public class FiveUserInfo {
	private String realname;
	/** 卡等级 */
	private String level;
	/** 卡的验证码，商家用它查等级 */
	private String imageauth;

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getImageauth() {
		return imageauth;
	}

	public void setImageauth(String imageauth) {
		this.imageauth = imageauth;
	}
}
