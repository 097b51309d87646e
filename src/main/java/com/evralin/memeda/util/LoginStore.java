/*
 * Persists the signed-in user's uid, token, name, avatar URL and login flag in the private
 * "LoginState" SharedPreferences through one shared instance. Each setter commits synchronously,
 * and each getter reads the stored value afresh, returning false, "" or 0 when nothing is saved.
 */
package com.evralin.memeda.util;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginStore {
	private String token;
	private int uid;
	private boolean loggedIn;
	private String name;
	private String imgUrl;
	private SharedPreferences prefs;
	private static LoginStore instance;
	private LoginStore(Context context){
		prefs = context.getSharedPreferences("LoginState", Context.MODE_PRIVATE);
	}
	/**
	 * The first caller's Context opens the preferences, and contexts passed on later calls are
	 * ignored.
	 */
	public static LoginStore getInstance(Context context){
		if(instance == null){
			instance = new LoginStore(context);
		}
		return instance;
	}
	public SharedPreferences getPrefs(){
		return prefs;
	}
	public void setUid(int uid){
		prefs.edit().putInt("uid", uid).commit();
	}
	public void setToken(String token){
		prefs.edit().putString("token", token).commit();
	}
	public void setLogin(boolean isLogin){
		prefs.edit().putBoolean("isLogin", isLogin).commit();
	}
	public void setName(String name){
		prefs.edit().putString("name", name).commit();
	}
	public boolean isLogin(){
		// The field only mirrors the last value read, and callers always get the stored flag.
		loggedIn = prefs.getBoolean("isLogin", false);
		return loggedIn;
	}
	public String getToken(){
		token = prefs.getString("token", "");
		return token;
	}
	public void setImgUrl(String imgUrl){
		prefs.edit().putString("imgUrl", imgUrl).commit();
	}
	public int getUid(){
		uid = prefs.getInt("uid", 0);
		return uid;
	}
	
	public String getName(){
		name = prefs.getString("name", "");
		return name;
	}
	public String getImgUrl(){
		imgUrl = prefs.getString("imgUrl", "");
		return imgUrl;
	}
}
