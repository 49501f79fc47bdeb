/*
 * Lazily created, synchronized singleton that holds one loading dialog for the last Context asked
 * for.
 */
package com.iapps.convinient.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.mocuz.zbglnet.R;

/**加载框，每个界面一个
 */
public class DialogUtil {
	private static DialogUtil instance;
	private ProgressDialog dialog;
	private Context dialogContext;

	public static synchronized DialogUtil getInstance() {
		if (instance == null)
			instance = new DialogUtil();
		return instance;
	}

	public ProgressDialog getDialog(Context context) {
		// The Context is compared by reference, so a different Activity gets a new dialog while
		// the same one gets the cached dialog back.
		if (dialog == null || dialogContext != context) {
			dialogContext = context;
			dialog = new ProgressDialog(context);
			dialog.setMessage(context.getString(R.string.loading));
		}
		return dialog;
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
	}
}
