/*
 * Turns a finished request into state on one ErroView: which picture shows, what text appears and
 * whether retry is offered.
 */
package com.brivotra.utils;

import android.content.Context;
import android.view.View;

import com.brivotra.myhttp.MyHttpAbst;
import com.brivotra.myviews.ErroView;
import com.mocuz.zbglnet.R;

public class JsonErroMsg {
	private Context context;
	private ErroView erroView;

	public JsonErroMsg(Context context, ErroView erroView) {
		this.context = context;
		this.erroView = erroView;
	}

	/**返回成功（code为0）时为true，否则在ErroView里显示原因
	 */
	public boolean checkJson_new(MyHttpAbst myAbst) {
		// This is set before the success check, so a success also hides the button; retry shows
		// only when no reply came.
		erroView.getMyBtn().setVisibility(myAbst.relust == null ? View.VISIBLE : View.GONE);
		if (myAbst.relust != null && myAbst.erroCode == 0)
			return true;
		erroView.setVisibility(View.VISIBLE);
		if (myAbst.relust == null) {
			erroView.showGif(1);
			erroView.getText1().setText(context.getString(R.string.erro_net));
		} else {
			// A reply with, say, code 3 shows erro_empty and the server's msg, with no retry.
			erroView.showGif(2);
			erroView.getText1().setText(myAbst.errMsg);
		}
		return false;
	}
}
