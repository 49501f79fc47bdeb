/*
 * Robolectric tests for the launcher screen: each starts MainActivity with a StandInServer
 * answering https, waits for the loading dialog to close, then checks the ErroView; one test
 * drives JsonErroMsg directly.
 */
package com.brivotra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myviews.ErroView;
import com.brivotra.utils.JsonErroMsg;
import com.mocuz.zbglnet.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ModeFragmentTest {
	private StandInServer server;

	@After
	public void tearDown() {
		if (server != null)
			server.stop();
		// Clears the JVM-wide proxy properties that the server's constructor set, since stop
		// leaves them in place.
		StandInServer.clearProxy();
	}

	/** Waits for the query's thread to post its answer, and runs it: the loading dialog then closes. */
	static void awaitLoad() throws InterruptedException {
		// Takes the dialog showing now; the loop below ends when it closes.
		Dialog loading = ShadowDialog.getLatestDialog();
		// Up to 200 rounds of 50 ms, about 10 seconds in all, each idling the main looper so that
		// results posted from another thread run.
		for (int i = 0; i < 200 && loading.isShowing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(loading.isShowing());
	}

	private static ErroView open() throws InterruptedException {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		awaitLoad();
		return activity.findViewById(R.id.myErroView);
	}

	/**
	 * Reads which drawable resource the image at child 0 was made from.
	 */
	private static int picture(ErroView erro) {
		return shadowOf(((ImageView) erro.getChildAt(0)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void typesLoadAndTheErroViewStaysHidden() throws Exception {
		server = new StandInServer(0);
		// With the server up, the ErroView should stay GONE.
		assertEquals(View.GONE, open().getVisibility());
	}

	@Test
	public void noServerShowsRetryThenRetryShowsNoTypes() throws Exception {
		// The server is started and then stopped, so the proxy points at a closed port and the
		// request gets no reply.
		server = new StandInServer(0);
		server.stop();
		ErroView erro = open();
		assertEquals(View.VISIBLE, erro.getVisibility());
		assertEquals(erro.getContext().getString(R.string.erro_net), erro.getText1().getText().toString());
		assertEquals(R.drawable.erro_net, picture(erro));
		// Because no reply came, the retry button shows.
		assertEquals(View.VISIBLE, erro.getMyBtn().getVisibility());

		server = new StandInServer(server.port());
		// Without "17", the server answers code 0 with an empty list, and the test expects the
		// empty-data message and picture.
		server.forumTypes.remove("17");
		erro.getMyBtn().performClick();
		awaitLoad();
		assertEquals(View.VISIBLE, erro.getVisibility());
		assertEquals(erro.getContext().getString(R.string.error_msg_5), erro.getText1().getText().toString());
		assertEquals(R.drawable.erro_empty, picture(erro));
	}

	@Test
	public void anErrorCodeShowsTheServersMessage() throws Exception {
		ErroView erro = new ErroView(RuntimeEnvironment.getApplication(), null);
		Bbs_Type_Abst abst = new Bbs_Type_Abst(17);
		// The JSON code "3" is parsed to 3 and msg is kept, so checkJson_new returns false and
		// shows that msg with no retry.
		abst.setData(new JSONObject("{\"code\":\"3\",\"msg\":\"版块不存在\",\"data\":null}"));
		assertFalse(new JsonErroMsg(erro.getContext(), erro).checkJson_new(abst));
		assertEquals(View.VISIBLE, erro.getVisibility());
		assertEquals("版块不存在", erro.getText1().getText().toString());
		assertEquals(View.GONE, erro.getMyBtn().getVisibility());
	}
}
