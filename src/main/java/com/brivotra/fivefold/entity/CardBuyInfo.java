/*
 * Plain bean for one card-use record of a shop: level, price, discounted price, number and date,
 * all held as strings, so any arithmetic needs parsing first.
 */
package com.brivotra.fivefold.entity;

/**商家的领取记录
 */
public class CardBuyInfo {
	private String level;
	private String price;
	/**
	 * In CardRequestsTest a record at price "30" carries discount_price "25".
	 */
	private String discount_price;
	private String number;
	/** yyyy-MM-dd */
	private String date;

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getDiscount_price() {
		return discount_price;
	}

	public void setDiscount_price(String discount_price) {
		this.discount_price = discount_price;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
