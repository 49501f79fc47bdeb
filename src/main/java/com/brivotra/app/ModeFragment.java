/*
 * Fragment that inflates a layout, shows a loading dialog and runs one data request on a
 * background thread, showing an error view with a retry button when the result calls for it.
 * queryData is the single entry point: onCreateView calls it after initAll, and the error view's
 * button calls it again on each click. The shared lock and bRunning flag keep at most one request
 * in flight. The worker thread performs the request and then posts result handling through
 * mHandler, which clears the flag and dismisses the dialog before inspecting the response.
 */
package com.brivotra.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.iapps.convinient.util.DialogUtil;
import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myhttp.HttpConnect;
import com.brivotra.myviews.ErroView;
import com.brivotra.utils.JsonErroMsg;
import com.brivotra.utils.StringUtils;
import com.mocuz.zbglnet.R;

public class ModeFragment extends BaseFragment {
	private View myView;
	private Bbs_Type_Abst myAbst;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		myView=inflater.inflate(R.layout.activity_photo, container, false);
		DialogUtil.getInstance().getDialog(myActivity).show();
		initAll();
		queryData();
		return myView;
	}

	@Override
	public void initData() {
		myErroView=(ErroView)myView.findViewById(R.id.myErroView);
	}

	@Override
	public void initEvent() {
		myErroView.getMyBtn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				queryData();
			}
		});
	}

	public void queryData() {
		// Check and set happen together under the lock, so a second click while a request is
		// running returns at once instead of starting a parallel request.
		synchronized (lock) {
			if (bRunning) {
				return;
			}
			bRunning = true;
		}
		try {
			myErroView.setVisibility(View.GONE);
			myErroView.pauGif();
			DialogUtil.getInstance().getDialog(myActivity).show();
			new Thread(new Runnable() {
				public void run() {
					myAbst = new Bbs_Type_Abst(17);
					myAbstList.add(myAbst);
					HttpConnect.postStringRequest(myAbst);
					mHandler.post(new Runnable(){
						@Override
						public void run() {
							try {
								synchronized (lock) {
									bRunning = false;
								}
								DialogUtil.getInstance().dismiss();
								if(!StringUtils.isList(myAbstList)){
									myAbstList.remove(myAbst);
								}
								JsonErroMsg myJsonErro=new JsonErroMsg(myActivity,myErroView);
								if (myJsonErro.checkJson_new(myAbst)) {
									if (StringUtils.isList(myAbst.dataList)) {
										myErroView.setVisibility(View.VISIBLE);
										myErroView.showGif(4);
										myErroView.getText1().setText(StringUtils.isEmpty(myAbst.errMsg) ? myActivity.getResources().getString(R.string.error_msg_5) : myAbst.errMsg);
									}
									
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

					});
				}
			}).start();
		} catch (Exception e) {
			e.printStackTrace();
			// Reached only if setup or thread start throws; the posted runnable that normally
			// clears the flag never runs then, so without this reset every later retry would
			// return early.
			synchronized (lock) {
				bRunning = false;
			}
		}
	}

}
