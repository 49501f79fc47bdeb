/*
 * Robolectric tests for three dialogs built on a live MainActivity: they click the dialog's views
 * by id, then check toasts, shown text, pictures, whether the dialog is still showing, and the
 * callbacks recorded in calls.
 */
package com.brivotra.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotra.app.MainActivity;
import com.brivotra.dialog.info.CallBackDialog;
import com.brivotra.infoustils.CallBackForDialog;
import com.mocuz.zbglnet.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
	private StandInServer server;
	private Activity activity;
	/**
	 * Every callback appends one string, so each test checks the full sequence and its order at
	 * once.
	 */
	private final List<String> calls = new ArrayList<>();
	private final CallBackForDialog forDialog = new CallBackForDialog() {
		// Arrays.toString gives "yes[13812345678, 张店区]" for two values and "yes[]" for none.
		public void yes_click(String... values) {
			calls.add("yes" + Arrays.toString(values));
		}

		public void no_click() {
			calls.add("no");
		}
	};

	@Before
	public void setUp() throws Exception {
		// A new server per test starts from its seeded state.
		server = new StandInServer(0);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop();
		StandInServer.clearProxy();
	}

	/**
	 * This works for input fields too, since EditText extends TextView.
	 */
	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/**
	 * An empty phone field and five malformed numbers must each produce a toast, with the dialog
	 * left open.
	 */
	@Test
	public void duiHuanRefusesAMissingOrBadPhoneNumber() {
		DuiHuanDialog dialog = new DuiHuanDialog(activity, 0);
		// Submitting with the phone field empty gives its own toast, before any format check.
		dialog.findViewById(R.id.dh_submit).performClick();
		assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
		// Ten digits, twelve digits, second digit 2, first digit 2, and a letter: each breaks the
		// pattern of 1, then 3-9, then nine digits.
		for (String bad : new String[] { "1381234567", "138123456789", "12812345678", "23812345678", "1381234567a" }) {
			((EditText) dialog.findViewById(R.id.dh_telnum)).setText(bad);
			dialog.findViewById(R.id.dh_submit).performClick();
			// Passing bad as the message names the failing input.
			assertEquals(bad, "请输入正确的手机号", ShadowToast.getTextOfLatestToast());
		}
		assertTrue(dialog.isShowing());
		assertTrue(calls.isEmpty());
	}

	/**
	 * A valid submit closes the dialog and calls back with phone then address; a new dialog opens
	 * with both filled in, so the values outlast the first dialog.
	 */
	@Test
	public void duiHuanStoresAndCallsBackWithPhoneAndAddress() {
		DuiHuanDialog dialog = new DuiHuanDialog(activity, 0);
		dialog.setCallBackForDialog(forDialog);
		((EditText) dialog.findViewById(R.id.dh_telnum)).setText("13812345678");
		((EditText) dialog.findViewById(R.id.dh_adress)).setText("张店区");
		dialog.findViewById(R.id.dh_submit).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(List.of("yes[13812345678, 张店区]"), calls);
		DuiHuanDialog again = new DuiHuanDialog(activity, 0);
		assertEquals("13812345678", text(again, R.id.dh_telnum));
		assertEquals("张店区", text(again, R.id.dh_adress));
		// dh_close dismisses the second dialog.
		again.findViewById(R.id.dh_close).performClick();
		assertFalse(again.isShowing());
	}

	@Test
	public void delApkShowsItsTextsSwapsThePictureAndCallsBack() {
		Game_DelApk_Dialog dialog = new Game_DelApk_Dialog(activity, 0);
		dialog.setCallBackDialog(new CallBackDialog() {
			public void yes_btn(String str) {
				calls.add("yes" + str);
			}

			public void no_btn(String str) {
				calls.add("no" + str);
			}
		});
		dialog.setMyTitile("删除游戏");
		dialog.setMyContent("确定删除吗？");
		dialog.setTwo_btn("删除", "保留");
		assertEquals("删除游戏", text(dialog, R.id.msg_title));
		assertEquals("确定删除吗？", text(dialog, R.id.msg_neirong));
		assertEquals("删除", text(dialog, R.id.ye_btn));
		assertEquals("保留", text(dialog, R.id.no_btn));
		TextView img = dialog.findViewById(R.id.msg_img);
		// msg_select toggles the picture: the first click shows game_select, the second goes back
		// to game_select_no.
		dialog.getMsg_select().performClick();
		assertEquals(R.drawable.game_select, shadowOf(img.getBackground()).getCreatedFromResId());
		dialog.getMsg_select().performClick();
		assertEquals(R.drawable.game_select_no, shadowOf(img.getBackground()).getCreatedFromResId());
		// The box is unselected here, so yes_btn receives "0"; after another select it receives
		// "1", and no_btn adds just "no".
		dialog.findViewById(R.id.ye_btn).performClick();
		assertFalse(dialog.isShowing());
		// The dialog is dismissed but its views still take clicks, so the second round uses the
		// same instance.
		dialog.getMsg_select().performClick();
		dialog.findViewById(R.id.ye_btn).performClick();
		dialog.findViewById(R.id.no_btn).performClick();
		assertEquals(List.of("yes0", "yes1", "no"), calls);
	}

	/**
	 * runView animates from construction; sayEnd confirms with no values and clears the animation,
	 * and sayCancle cancels.
	 */
	@Test
	public void luyinTurnsWhileOpenAndCallsBack() {
		LuyinDialog dialog = new LuyinDialog(activity, 0);
		dialog.setCallBackForDialog(forDialog);
		assertNotNull(dialog.findViewById(R.id.runView).getAnimation());
		dialog.findViewById(R.id.sayEnd).performClick();
		assertFalse(dialog.isShowing());
		assertNull(dialog.findViewById(R.id.runView).getAnimation());
		LuyinDialog cancel = new LuyinDialog(activity, 0);
		cancel.setCallBackForDialog(forDialog);
		cancel.findViewById(R.id.sayCancle).performClick();
		assertFalse(cancel.isShowing());
		assertEquals(List.of("yes[]", "no"), calls);
	}
}
