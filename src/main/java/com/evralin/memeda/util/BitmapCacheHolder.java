/*
 * Creates an xUtils BitmapUtils that is given a path under the app's external cache directory, and
 * keeps it in a private field.
 */
package com.evralin.memeda.util;

import android.content.Context;

import com.lidroid.xutils.BitmapUtils;

public class BitmapCacheHolder {
    private BitmapUtils bitmapUtils;
    private Context context;

    public BitmapCacheHolder(Context context){
        this.context = context;
        bitmapUtils = new BitmapUtils(context, context.getExternalCacheDir() + "/image", 100, 100);
        bitmapUtils.b(true);
        bitmapUtils.a(true);
    }

}
