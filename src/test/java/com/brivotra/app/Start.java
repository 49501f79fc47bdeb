/*
 * A single Robolectric run of MainActivity against a StandInServer, reporting whether the ErroView
 * is hidden or what it says.
 */
package com.brivotra.app;

import android.app.Activity;
import android.view.View;

import com.brivotra.myviews.ErroView;
import com.mocuz.zbglnet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The README's start: the launcher Activity under Robolectric with the stand-in server up; prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		StandInServer server = new StandInServer(0);
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// This borrows ModeFragmentTest's wait, so the run fails if loading takes longer than
		// about 10 seconds.
		ModeFragmentTest.awaitLoad();
		ErroView erro = activity.findViewById(R.id.myErroView);
		System.out.println("\n== " + activity.getTitle() + ": loading dialog closed; ErroView "
				+ (erro.getVisibility() == View.VISIBLE ? "shows \"" + erro.getText1().getText() + "\"" : "hidden (forum 17's thread types loaded)") + "\n");
		// Cleanup is inline rather than in @After, so it runs only when the lines above complete.
		server.stop();
		StandInServer.clearProxy();
	}
}
