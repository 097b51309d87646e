/*
 * Shared base for the request services: it keeps the caller's Context and prepares a Gson instance
 * and the default SharedPreferences for subclasses.
 */
package com.evralin.memeda.api2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BaseService {
    protected Context context;
    protected Gson gson;
    SharedPreferences prefs;

    protected BaseService(Context context) {
        this.context = context;
        this.gson = new Gson();
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Wraps a key and a value in an Apache HTTP BasicNameValuePair, the form the request field
     * lists in subclasses take.
     */
    public NameValuePair newPair(String key, String value) {
        return new BasicNameValuePair(key, value);
    }
}
