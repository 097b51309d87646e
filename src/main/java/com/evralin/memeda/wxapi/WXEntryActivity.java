/*
 * Receives the result the open SDK delivers back to the app and turns a successful authorisation
 * into login state. setupView creates an IWXAPI and passes the launch intent to handleIntent with
 * this activity as handler, so onResp runs with the response. On success with
 * BaseApplication.wxAuthPending set, the flag is cleared, the returned auth code is stored in
 * LoginActivity.weChatAuthCode and BaseApplication.autoLoginPending is raised. The activity
 * finishes after every response.
 */
package com.evralin.memeda.wxapi;

import android.util.Log;

import com.evralin.memeda.BaseActivity;
import com.evralin.memeda.BaseApplication;
import com.evralin.memeda.LoginActivity;
import com.evralin.memeda.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends  BaseActivity implements IWXAPIEventHandler{
	
	private IWXAPI api;

	@Override
	public boolean getIntentValue() {
		return true;
	}
	
	@Override
	public void setContent() {
		setContentView(R.layout.wxentry);
	}

	@Override
	public void setupView() {
		api = WXAPIFactory.createWXAPI(context, "", false);
		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		switch (resp.errCode) {
		//发送成功
		case BaseResp.ErrCode.ERR_OK:
			// The cast to SendAuth.Resp happens only while an auth request is flagged as pending;
			// clearing the flag first means a repeated success leaves the stored code untouched.
			if(BaseApplication.wxAuthPending){
				BaseApplication.wxAuthPending = false;
				LoginActivity.weChatAuthCode = ((SendAuth.Resp)resp).code;
				BaseApplication.autoLoginPending = true;
			}
			
			break;
		//发送取消
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			Log.e("FILTER", "");
			break;
		//发送被拒绝
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			Log.e("FILTER", "");
			break;
		default:
			break;
		}
		// Runs for every errCode, including cancel, denial and unlisted codes.
		finish();
	}

	@Override
	public void setModel() {
		
	}

}
