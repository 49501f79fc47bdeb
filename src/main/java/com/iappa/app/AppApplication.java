/*
 * Holds the signed-in user in one static field shared across the app.
 */
package com.iappa.app;

import android.app.Application;

public class AppApplication extends Application {
	/** 当前登录的用户，未登录时为空用户 */
	private static UserItem sUserItem = new UserItem();

	public static UserItem getsUserItem() {
		return sUserItem;
	}
}
