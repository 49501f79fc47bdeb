/*
 * Vertical, centered layout that builds its own image, message and retry button; callers fill the
 * text and button through the getters, and showGif and pauGif start and stop a pulsing picture.
 */
package com.brivotra.myviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mocuz.zbglnet.R;

/**没有数据或出错时显示的图片、提示和重试按钮
 */
public class ErroView extends LinearLayout {
	private ImageView myImg;
	private TextView text1;
	private Button myBtn;

	public ErroView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		// Order matters: the image is child 0, which ModeFragmentTest reads.
		addView(myImg = new ImageView(context));
		addView(text1 = new TextView(context));
		addView(myBtn = new Button(context));
		myBtn.setText(R.string.erro_retry);
		// The button stays hidden until a caller such as JsonErroMsg shows it.
		myBtn.setVisibility(View.GONE);
	}

	/** 1：网络错误，其他：没有数据或服务器的提示 */
	public void showGif(int type) {
		// Only 1 picks erro_net; 2 or any other value picks erro_empty.
		myImg.setImageResource(type == 1 ? R.drawable.erro_net : R.drawable.erro_empty);
		// Alpha goes from 1 to 0.4 over 800 ms and back, repeating until pauGif clears it.
		Animation blink = new AlphaAnimation(1f, 0.4f);
		blink.setDuration(800);
		blink.setRepeatMode(Animation.REVERSE);
		blink.setRepeatCount(Animation.INFINITE);
		myImg.startAnimation(blink);
	}

	public void pauGif() {
		myImg.clearAnimation();
	}

	public TextView getText1() {
		return text1;
	}

	public Button getMyBtn() {
		return myBtn;
	}
}
