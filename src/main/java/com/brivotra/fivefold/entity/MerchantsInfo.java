package com.brivotra.fivefold.entity;

/**登录商家的店铺
 */
public class MerchantsInfo extends FiveMainShopInfo {
}
