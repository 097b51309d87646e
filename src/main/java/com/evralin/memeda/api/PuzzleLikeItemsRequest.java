/*
 * Fetches one page of the user's liked items or elements from a single endpoint, choosing which
 * kind from a text label, and parses the reply as PuzzleLikeItemsEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.PuzzleLikeItemsEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

/*
 * 我喜欢的单品或元素
 */
public class PuzzleLikeItemsRequest  extends BaseApi{

	public PuzzleLikeItemsRequest(Context context,String type,int page) {
		super(context);
		String token=RequestSigner.getInstance(context).getDeviceId(context);
		String ua=RequestSigner.getInstance(context).getUserAgent();
		String sig=RequestSigner.getInstance(context).buildSign(token);
		String setUrl;
		// Only an exact match of this label sends type=item; any other non-null label sends
		// type=user_element. A null type throws, because equals is called on it.
		if(type.equals("喜爱单品")){
			setUrl="http://api.fashionapp.example/me/mine/my_items.psj?token="+token+"&page="+page+"&type=item&ua="+ua+"&sig="+sig;
		}else{
			setUrl="http://api.fashionapp.example/me/mine/my_items.psj?token="+token+"&page="+page+"&type=user_element&ua="+ua+"&sig="+sig;
		}
		setUrl(setUrl);
	}


	@Override
	public Object parse(JSONObject response) {
		return  new Gson().fromJson(response.toString(),PuzzleLikeItemsEntity.class);
	}
}
