/*
 * Full-width dialog that collects a phone number and an address, prefilled with the values saved
 * by the last valid submit. The constructor loads the preferences and the screen width and then
 * calls show(), which runs onCreate, so the views exist as soon as construction returns.
 * setCallBackForDialog can be called after that because the callback is read only on click. Submit
 * keeps the dialog open and shows a toast for an empty or invalid number; a valid number dismisses
 * the dialog, stores both values and passes them to the callback.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Tools.UtilTool.Util;
import com.brivotra.infoustils.CallBackForDialog;
import com.brivotra.utils.StringUtils;
import com.brivotra.utils.Toast_Dialog_My;
import com.mocuz.zbglnet.R;

public class DuiHuanDialog extends Dialog {
	public Context context;
	private TextView dh_submit;
	public int windowWidth = 0;
	private CallBackForDialog myCallBack;
	private LinearLayout dh_close;
	private EditText dh_telnum,dh_adress;
	private Toast_Dialog_My toMy;
	private String telNum,adress;
	//共享存储
	public SharedPreferences shared;

	public DuiHuanDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		toMy = new Toast_Dialog_My(context);
		shared=context.getSharedPreferences("zibogalabbs", Context.MODE_PRIVATE);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Screen width in pixels; onCreate uses it as the content width so the dialog spans the
		// display.
		windowWidth = dm.widthPixels;
		show();
	}
	public void setCallBackForDialog(CallBackForDialog myCallBack) {
        this.myCallBack = myCallBack;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v = getLayoutInflater().inflate(R.layout.duihuan_dialog, null);
		setContentView(v, new ViewGroup.LayoutParams(windowWidth,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		dh_submit = (TextView) v.findViewById(R.id.dh_submit);
		dh_close = (LinearLayout) v.findViewById(R.id.dh_close);
		dh_telnum = (EditText) v.findViewById(R.id.dh_telnum);
		dh_adress = (EditText) v.findViewById(R.id.dh_adress);
		telNum=shared.getString("zibogalabbs_spdhtelnum", "");
		if(!StringUtils.isEmpty(telNum)){
			dh_telnum.setText(telNum);
			try {
				// Puts the cursor after the restored number so typing continues at its end.
				dh_telnum.setSelection(telNum.length());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		adress=shared.getString("zibogalabbs_spdhadress", "");
		if(!StringUtils.isEmpty(adress)){
			dh_adress.setText(adress);
		}
		
		dh_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				telNum=dh_telnum.getText().toString();
				if(StringUtils.isEmpty(telNum)){
					toMy.toshow("手机号不能为空");
				}else{
					if(Util.checkPhoneNumStrict(telNum)){
						// The address is not checked, so an empty address is saved and passed on
						// as well.
						adress=dh_adress.getText().toString();
						dismiss();
						SharedPreferences.Editor edit=shared.edit();
						edit.putString("zibogalabbs_spdhtelnum", telNum);
						edit.putString("zibogalabbs_spdhadress", adress);
						// commit writes synchronously, and both keys are stored before the
						// callback runs, so the next dialog is prefilled even if the callback
						// throws.
						edit.commit();
						try {
							if(myCallBack!=null)
								myCallBack.yes_click(telNum,adress);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}else{
						toMy.toshow("请输入正确的手机号");
					}
				}
				
			}
		});
		dh_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dismiss();// 关闭Dialog
			}
		});
	}

}
