/*
 * Requests one page of the collocation flow, narrowed by optional filters, and parses the reply as
 * ZDListEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.ZDListEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class CollocationFlowRequest extends BaseApi {
	public  CollocationFlowRequest(Context context,String temp,String occ,String col,int page,String lockid){
		super(context);
	    String token=RequestSigner.getInstance(context).getDeviceId(context);
	    String ua=RequestSigner.getInstance(context).getUserAgent();
	    String sig=RequestSigner.getInstance(context).buildSign(token);
		String url="http://api.fashionapp.example/ic/get_collocation_flow?token="+token+"&ua="+ua+"&sig="+sig+"&page="+page;
		// temp, occ and col must be non-null because equals is called on them; an empty string
		// drops the parameter. For example, temp="", occ="2", col="", page=1 and lockid=null end
		// the URL with "&page=1&occ=2".
		if(!temp.equals("")){
			url+="&temp="+temp;
		}
		if(!occ.equals("")){
			url+="&occ="+occ;
		}
		if(!col.equals("")){
			url+="&col="+col;
		}
		// lockid is tested for null rather than emptiness, so an empty lockid still appends
		// "&lockid=".
		if(lockid!=null){
			url+="&lockid="+lockid;
		}
		setUrl(url);
	}
	@Override
	public Object parse(JSONObject response) {
		return  new Gson().fromJson(response.toString(),ZDListEntity.class);
	}	
}
