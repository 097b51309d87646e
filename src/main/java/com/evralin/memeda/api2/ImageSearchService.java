/*
 * Sends image lookups through ShituRecognizeApi, which takes a list of plain fields and a list of
 * file fields and is run with executeWithMode(40000) rather than executeFile. Both methods send
 * image_id and index_type and differ in where the image comes from.
 */
package com.evralin.memeda.api2;

import android.content.Context;
import android.util.Log;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.ShituRecognizeApi;
import com.evralin.memeda.entity.grouplist.ShituEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ImageSearchService extends BaseService {
    public ImageSearchService(Context context) {
        super(context);
    }

    /**
     * Sends the id and the filter as text fields, so filterType 3 becomes "3", and leaves the file
     * list empty.
     */
    public ShituEntity searchByImageId(int filterType, String urlOrId) {
        List<NameValuePair> keyValues = new ArrayList<>();
        ArrayList<NameValuePair> fileKeyValues = new ArrayList<>();
        keyValues.add(newPair("image_id", urlOrId));
        keyValues.add(newPair("index_type", String.valueOf(filterType)));
        BaseApi api = new ShituRecognizeApi(context, keyValues, fileKeyValues);
        try {
            if (api.executeWithMode(40000)) {
                return (ShituEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public ShituEntity searchByImage(String urlOrId) {
        List<NameValuePair> keyValues = new ArrayList<>();
        List<NameValuePair> fileKeyValues = new ArrayList<>();
        // The existence check only logs the path under the FILTER tag; the path is sent whether or
        // not the file exists.
        if (new File(urlOrId).exists()) {
            Log.i("FILTER", urlOrId);
        }
        // Both text fields are fixed to "0" here, and the image travels as the upload_image file
        // field instead.
        keyValues.add(newPair("image_id", "0"));
        keyValues.add(newPair("index_type", "0"));
        fileKeyValues.add(newPair("upload_image", urlOrId));
        BaseApi api = new ShituRecognizeApi(context, keyValues, fileKeyValues);
        try {
            if (api.executeWithMode(40000)) {
                return (ShituEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
