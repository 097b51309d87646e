package com.evralin.memeda.util;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class RequestSigner {
	private String userAgent;
	private String deviceInfo;
	private boolean loggedIn;
	
	private String deviceId;
	private static RequestSigner instance;
	/**
	 * If reading the device info throws, deviceInfo stays null.
	 */
	private RequestSigner(Context context){
		try {
			this.deviceInfo = ScreenUtils.getDeviceInfo(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static RequestSigner getInstance(Context context){
		if(instance == null){
			instance = new RequestSigner(context);
		}
		return instance;
	}
	private String signHash;
	/**
	 * Returns the SHA-1 of the string's default-charset bytes as 40 lowercase hex characters, or
	 * null if SHA-1 is unavailable.
	 */
	public  static String sha1Hex(String s) {
		String sha1 = null;
		try {
			MessageDigest msgDigest = MessageDigest.getInstance("SHA-1");
			msgDigest.update(s.getBytes());
			byte byteBuffer[] = msgDigest.digest();
			StringBuilder strDigest = new StringBuilder();
			for (byte b : byteBuffer) {
				strDigest.append(String.format("%02x", b));
			}
			sha1 = strDigest.toString();

		} catch (NoSuchAlgorithmException e) {
			Log.e("UrlsUtil——>sha1 Catch Exception:", e.toString());
		}
		return sha1;

	}
	/**
	 * Recomputed on every call: "Android|" plus the device info, URL-encoded as UTF-8.
	 */
	public String getUserAgent(){
		try {
			this.userAgent = URLEncoder.encode("Android|"+this.deviceInfo, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return this.userAgent;
	}
	/**
	 * Takes the characters at indexes 1, 4, 7, … of id and hashes them with the current millis
	 * appended. The result is the first 12 hex characters followed by the same millis. For
	 * example, "abcdefg" picks "be". An id shorter than 2 characters (or null) hashes the timestamp
	 * alone.
	 */
	public String buildSign(String id) {
		StringBuilder tmp = new StringBuilder();
		long timestamp = System.currentTimeMillis();
		char[] arr = (id == null ? "" : id).toCharArray();
		for (int i = 1; i < arr.length; i += 3) {
			tmp.append(String.valueOf(arr[i]));
		}

		signHash = sha1Hex(tmp.toString() + timestamp);
		return signHash.substring(0, 12) + timestamp;
	}
	/**
	 * While logged in, the stored token is used as the id. Otherwise the id is ANDROID_ID, or ""
	 * where there is none (e.g. under Robolectric).
	 */
	public String getDeviceId(Context context){
		loggedIn = LoginStore.getInstance(context).isLogin();
		if(loggedIn){
			deviceId = LoginStore.getInstance(context).getToken();
		}else{
			deviceId = Settings.Secure.getString(context.getContentResolver(), 
	                Settings.Secure.ANDROID_ID);
			if (deviceId == null) deviceId = "";
		}
		return deviceId;
	}
	
}
