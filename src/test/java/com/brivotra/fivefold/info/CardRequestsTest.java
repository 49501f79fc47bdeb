/*
 * Robolectric tests that send the card app's requests through HttpConnect to a fresh StandInServer
 * and check the parsed fields: a user opening a card, a shop signing in and recording a use, error
 * replies, and no server at all.
 */
package com.brivotra.fivefold.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivotra.fivefold.entity.CardBuyInfo;
import com.brivotra.myhttp.HttpConnect;
import com.brivotra.myhttp.MyHttpAbst;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CardRequestsTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer(0);
	}

	@After
	public void tearDown() {
		server.stop();
		StandInServer.clearProxy();
	}

	/**
	 * Posts on the test thread and returns the same request, typed, so its getters can be chained.
	 */
	private static <T extends MyHttpAbst> T post(T abst) {
		HttpConnect.postStringRequest(abst);
		return abst;
	}

	/**
	 * Opens a card, then reads the newest card's imageauth back through the main request.
	 */
	private static String openCard() {
		assertEquals(0, post(new FiveopenInfo("张三", "1", "30", "13812345678")).erroCode);
		return post(new FivemainInfo("1")).getUserInfo().getImageauth();
	}

	@Test
	public void userOpensACardSeesShopsAndOrders() {
		String imageauth = openCard();
		FivemainInfo main = post(new FivemainInfo("1"));
		assertEquals("张三", main.getUserInfo().getRealname());
		assertEquals("1", main.getUserInfo().getLevel());
		assertEquals(imageauth, main.getUserInfo().getImageauth());
		assertEquals("张店烧烤", main.getShopInfos().get(0).getName());
		// Two orders for package "1" share amount "30.00" and duration "365", but the server's
		// counter makes their numbers end in 0001 and 0002.
		GetOrderInfo first = post(new GetOrderInfo("1"));
		GetOrderInfo second = post(new GetOrderInfo("1"));
		assertEquals("30.00", first.getAmoumt());
		assertEquals("365", first.getDuration());
		assertNotEquals(first.getOrdernumber(), second.getOrdernumber());
	}

	@Test
	public void merchantSignsInChecksACardAndRecordsIt() {
		String imageauth = openCard();
		// the stand-in answers over TLS only: a sign-in sent as plain http gets no answer
		MerchantsEinfo login = post(new MerchantsEinfo("shop1", "123456"));
		assertEquals("0", login.getCode());
		assertEquals("1", login.getInfo().getId());
		GetShopInfo shop = post(new GetShopInfo(imageauth));
		// The card was opened at level 1, and the seeded shop 1 has level 2.
		assertEquals("1", shop.getUserlevel());
		assertEquals("2", shop.getShoplevel());
		assertEquals(0, post(new RecordInfo("1", "30", "25", "2", imageauth)).erroCode);
		// Records are stamped with the server's today in the same format, so this date finds the
		// one just made and 2000-01-01 finds none.
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		List<CardBuyInfo> records = post(new ShopbuyInfo("1", today)).getBuyInfos();
		assertEquals(1, records.size());
		assertEquals("25", records.get(0).getDiscount_price());
		assertEquals(today, records.get(0).getDate());
		assertTrue(post(new ShopbuyInfo("1", "2000-01-01")).getBuyInfos().isEmpty());
	}

	@Test
	public void errorsComeBackWithTheServersCodeAndMessage() {
		// The cases are an empty name, a number whose second digit is 2, the unknown package "9",
		// and two lookups by an unknown imageauth sent before any sign-in.
		for (MyHttpAbst bad : new MyHttpAbst[] { new FiveopenInfo("", "1", "30", "13812345678"),
				new FiveopenInfo("张三", "1", "30", "12812345678"), new GetOrderInfo("9"),
				new GetShopInfo("none"), new RecordInfo("1", "30", "25", "2", "none") }) {
			// Any nonzero code passes, since each case fails on a different check.
			assertNotEquals(0, post(bad).erroCode);
			assertTrue(bad.errMsg.length() > 0);
		}
		MerchantsEinfo login = post(new MerchantsEinfo("shop1", "wrong"));
		assertNotEquals("0", login.getCode());
		assertTrue(login.errMsg.length() > 0);
		// A failed sign-in leaves no shop info.
		assertNull(login.getInfo());
		post(new MerchantsEinfo("shop1", "123456"));
		// After signing in, the same unknown imageauth fails at the card lookup instead of at the
		// sign-in check.
		assertNotEquals(0, post(new GetShopInfo("none")).erroCode);
	}

	@Test
	public void noServerLeavesRelustNull() {
		server.stop();
		// With the server stopped, the post gets no reply, so relust is null.
		assertNull(post(new FivemainInfo("1")).relust);
	}
}
