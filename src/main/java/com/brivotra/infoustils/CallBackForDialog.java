/*
 * Dialog callback: confirm may pass any number of strings, and cancel passes none.
 */
package com.brivotra.infoustils;

/**对话框的回调，用不到的方法留空
 */
public interface CallBackForDialog {
	void yes_click(String... values);

	void no_click();
}
