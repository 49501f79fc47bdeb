/*
 * Plain bean for one shop with id, name and level, all strings; MerchantsInfo reuses it unchanged
 * for the signed-in shop.
 */
package com.brivotra.fivefold.entity;

/**商家
 */
public class FiveMainShopInfo {
	private String id;
	private String name;
	/** 商家等级 */
	private String level;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}
}
