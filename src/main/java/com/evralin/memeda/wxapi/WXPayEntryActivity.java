/*
 * Receives payment results from the open SDK. setupView passes the launch intent to an IWXAPI with
 * this activity as handler, and onResp reacts only to pay responses. Success shows a toast and
 * sets BaseApplication.wxPaySucceeded, cancel and general error each show a toast, and other codes
 * show nothing. No layout is set, as setContent is empty.
 */
package com.evralin.memeda.wxapi;

import com.evralin.memeda.BaseActivity;
import com.evralin.memeda.BaseApplication;
import com.evralin.memeda.util.ScreenUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
	
	private IWXAPI api;

	@Override
	public boolean getIntentValue() {
		return true;
	}
	
	@Override
	public void setContent() {
		
	}

	@Override
	public void setupView() {
		api = WXAPIFactory.createWXAPI(context, "", false);
		api.handleIntent(getIntent(), this);
	}

	public void onReq(BaseReq req) {
	}

	public void onResp(BaseResp resp) {
		// Responses of any other type are ignored and do not finish the activity.
		if(resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX){

			switch (resp.errCode) {
			//发送成功
			case BaseResp.ErrCode.ERR_OK:
				ScreenUtils.showToast(context, "");
				// Only set to true here; nothing in this class clears it.
				BaseApplication.wxPaySucceeded = true;
				break;
			//发送取消
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				ScreenUtils.showToast(context,"");
				break;
			//一般错误
			case BaseResp.ErrCode.ERR_COMM:
				ScreenUtils.showToast(context,"");
				break;
			default:
				break;
			}
			// Reached for every pay response, whatever its errCode.
			finish();
		}
	}

	@Override
	public void setModel() {
		
	}
}
