/*
 * Modal dialog that shows a constantly rotating image with end and cancel buttons. Each button
 * dismisses the dialog, clears the animation and then calls yes_click or no_click on the callback,
 * if one is set. The constructor calls show(), so onCreate has already run and the animation is
 * attached by the time it returns.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotra.infoustils.CallBackForDialog;
import com.mocuz.zbglnet.R;

public class LuyinDialog extends Dialog {
	private Context context;
	private TextView sayCancle, sayEnd;
	private ImageView runView;
	private RotateAnimation animation;
	private CallBackForDialog myCallBack;

	public LuyinDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		show();
	}

	public void setCallBackForDialog(CallBackForDialog myCallBack) {
		this.myCallBack = myCallBack;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v = getLayoutInflater().inflate(R.layout.luyin_dialog, null);
		setContentView(v, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		sayEnd = (TextView) v.findViewById(R.id.sayEnd);
		sayCancle = (TextView) v.findViewById(R.id.sayCancle);
		runView = (ImageView) v.findViewById(R.id.runView);
		// Rotates a full turn around the image's own centre (0.5 of its width and height); with
		// the linear interpolator and a 1000 ms duration, it turns at a steady 360 degrees per
		// second.
		animation = new RotateAnimation(0.0f, 360.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);// 设置外部容器的旋转，图片的旋转以图片中心为准
		animation.setInterpolator(new LinearInterpolator());
		animation.setRepeatCount(Animation.INFINITE);// 设置动画，-1无线循环
		animation.setFillAfter(true);// 设置false旋转完后回到初始位置
	
		animation.setDuration(1000); // 多少时间完成一次旋转
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}
			@Override
			public void onAnimationRepeat(Animation arg0) {
			}
			@Override
			public void onAnimationEnd(Animation arg0) {
				runView.startAnimation(animation);
			}
		});
		// setAnimation only attaches the animation; because no start time is set, it begins on the
		// view's next draw.
		runView.setAnimation(animation);
		sayEnd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				LuyinDialog.this.dismiss();// 关闭Dialog
				// Clears the endlessly repeating rotation from the image once the dialog is
				// closed.
				runView.clearAnimation();
				// Exceptions thrown by the callback are caught and logged, so a failing handler
				// does not propagate out of the click listener.
				try {
					if (myCallBack != null)
						myCallBack.yes_click();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		sayCancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				LuyinDialog.this.dismiss();// 关闭Dialog
				runView.clearAnimation();
				try {
					if (myCallBack != null)
						myCallBack.no_click();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

}
