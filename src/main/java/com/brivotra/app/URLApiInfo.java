/*
 * Holds compile-time string constants for server endpoints, plus the page size for lists. Forum
 * endpoints are concatenated from one versioned root and choose a module through the 'mod' query
 * value. Game endpoints append an action name to a shared prefix. Card and shop endpoints are full
 * literals that put the route after 'index.php?'. Interface fields are implicitly public static
 * final, so callers read them as URLApiInfo.name or by implementing the interface.
 */
package com.brivotra.app;

public interface URLApiInfo {
	/**
	 * Number of items per page for paged list requests.
	 */
	int perPage=20;//分页列表
	String ServerAddress_Base="https://bbs.forum.example/platform";//基础地址
	/**
	 * Versioned API root built on the base address; most forum constants below are concatenated
	 * from it, so changing it moves them all together.
	 */
	String ServerAddress="https://bbs.forum.example/platform/2.2";//接口地址
	String checkReg=ServerAddress+"/index.php?mod=checkreg";//验证邮箱手机和用户名是否重复
	//weather
	String weatherget="http://www.platform.example/weather/index?areacode=";// 天气url
	//hotHuoDong
	String hotHuoDongUrl="http://www.platform.example/platform_api/index/device/ios/version/1.0/mod/activity/act/GetActivityList";//更多热门活动
	String huaiShangWang="http://www.portal.example/";// 门户网站地址
	
	/**
	 * Ends in 'mod=' with no value, so callers must append a module name before the URL can be
	 * used.
	 */
	String reply=ServerAddress+"/index.php?mod=";//评论的接口
	String forum_thread=ServerAddress+"/index.php?mod=forum_thread";// 帖子接口
	String newthread=ServerAddress+"/index.php?mod=newthread";//获取帖子分类，帖子前缀的共用接口
	String getnewscat=ServerAddress+"/index.php?mod=getnewscat";//获取新闻的分类，专题
	String weixin_Zhuce_Url=ServerAddress+"/index.php?mod=wechatlogin";// 登陆注册
	String qqWebClient=ServerAddress+"/index.php?mod=connect&op=qq_redirect";// qqweb登陆
	String qq_Login_Url=ServerAddress+"/index.php?mod=member_internet";// qq登陆
	String weixin_Login_Url=ServerAddress+"/index.php?mod=wechatcheck";// 微信登陆
	String near_ibs_gotye=ServerAddress+"/index.php?mod=lbs_gotye";//获取附近的人与访客
	String near_getFriend_Url=ServerAddress+"/index.php?mod=space";// 获取好友列表
	/**
	 * Already carries id and act parameters, so any further parameter must be joined with '&'
	 * rather than '?'.
	 */
	String jifenPresent=ServerAddress+"/plugin.php?id=mocuz_app_exchange:goods&act=list";// 积分商城
	String near_black_Url=ServerAddress+"/index.php?mod=blacklist";// 黑名单
	String near_beblack_Url=ServerAddress+"/index.php?mod=blackfriend";// 拉黑
	String push_message=ServerAddress+"/index.php?mod=push_message";// 推送信息
	/**
	 * Same URL as near_ibs_gotye and nearPerson; these three names resolve to one endpoint, and
	 * any difference in how they are used lies outside these constants.
	 */
	String updateLocation=ServerAddress+"/index.php?mod=lbs_gotye";//更新当前位置
	String praisethread=ServerAddress+"/index.php?mod=praisethread";// 点赞
	String nearPerson=ServerAddress+"/index.php?mod=lbs_gotye";// 附近的人
	/**
	 * Already includes ishtml=1, so extra parameters must start with '&'.
	 */
	String qiandao_sign=ServerAddress+"/index.php?mod=qiandao_sign&ishtml=1";// 签到
	String getsharecat=ServerAddress+"/index.php?mod=getsharecat";//获取分享的分类
	String near_wshinfo=ServerAddress+"/index.php?mod=spacecp";// 完善信息
	//发帖
	String sendPost=ServerAddress+"/index.php?mod=post";
	String haodaibao=ServerAddress+"/index.php?mod=haodaibao&action=login";// 豪袋保
	//官方活动
	String official_huodong="http://www.platform.example/activity_api/get_activity_list";
	//发房
	String sendFang="http://house.estate.example/article/platform/index.php?m=api&a=getarticlelist";
	
	/**
	 * Shared prefix ending in '/act/'; each game constant below appends an action name, for
	 * example GetAppList for the newest-games list.
	 */
	String AppIP = "http://www.platform.example/api_index/index/device/android/version/2.0/mod/app/act/";
	// 获取游戏主界面
	String GameIndex_URL = AppIP + "GetIndexList";
	// 获取游戏最新游戏
	String NewArrivals_URL = AppIP + "GetAppList";
	// 获取游戏分类:
	String GameFenLei_URL = AppIP + "GetAppCategoryList";
	// 获取专题游戏:
	String GetZHuanTiList = AppIP + "GetAppTopicList";
	// 获取专题游戏详情:
	String GetZHuanTiInfo = AppIP + "GetAppTopicInfo";
	// 获取游戏详情:
	String GetAppDetial_URL = AppIP + "GetAppInfo";
	// 游戏获取评论
	String GetPinLin_URL = AppIP + "GetAppCommentList";
	// 发表评论
	String GetPinLin_Send_URL = AppIP + "AddAppComment";

	/**
	 * Host name only, with no scheme or path.
	 */
	String baseIP= "bbs.forum.example";
	/**
	 * Card-service prefix; the card and shop constants below repeat its text in full instead of
	 * concatenating it, so a host change has to be made on each one.
	 */
	String FiveAddress = "https://bbs.forum.example/platform/card/index.php?";
	//首页
	String FiveMainInfo_URL = "https://bbs.forum.example/platform/card/index.php?/api/index";
	//卡片详情
	String Five_CARDINFO = "https://bbs.forum.example/platform/card/index.php?/api/card/info";
	//登录
	String Five_LOGIN = "https://bbs.forum.example/platform/card/index.php?/shopadmin/index/login";
	//开通会员
	String Five_OPEN = "https://bbs.forum.example/platform/card/index.php?/api/user/cardcreate";
	//购物记录
	String CARD_BUY = "https://bbs.forum.example/platform/card/index.php?/api/user/buy_record";
	//开卡记录
	String CARD_BUYCARD = "https://bbs.forum.example/platform/card/index.php?/api/user/card_record";
	//获取二级类别
	String Five_HLEVEL = "https://bbs.forum.example/platform/card/index.php?/api/shop/get_level2_list";
	//商品列表
	String Five_GETLIST = "https://bbs.forum.example/platform/card/index.php?/api/shop/get_list";
	
	
	//商家详情地址
	String FiveListInfo_URL = "https://bbs.forum.example/platform/card/index.php?/api/shop/detail";
	String SHOP_GETORDER ="https://bbs.forum.example/platform/card/index.php?/api/user/createOrder";
	//支付宝
	String SHOP_PAY ="https://bbs.forum.example/platform/card/index.php?/api/user/pay";
	//代金码
	String SHOP_ACTCODE ="https://bbs.forum.example/platform/card/index.php?/api/user/code";
	//店铺详情
	String SHOP_INFO ="https://bbs.forum.example/platform/card/index.php?/shopadmin/index/info";
	String SHOP_CASTINFO ="https://bbs.forum.example/platform/card/index.php?/shopadmin/index/orderlist";
	//记录点击
	String SHOP_PRAISE="https://bbs.forum.example/platform/card/index.php?/api/shop/praise";
	
	//商家修改密码
	String SHOP_EDPWD="https://bbs.forum.example/platform/card/index.php?/shopadmin/index/password";
	//领取记录
	String SHOP_RECORD="https://bbs.forum.example/platform/card/index.php?/shopadmin/index/record";
}
