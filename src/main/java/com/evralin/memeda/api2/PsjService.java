/*
 * Sends profile updates through UpdateProfileApi in two shapes, each yielding a PsjEntity, or null
 * on a false run or a caught exception. getPsj passes a data string and an empty field list and
 * runs executeCached, while uploadPsj passes a file path as a file field and runs plain execute.
 */
package com.evralin.memeda.api2;

import android.content.Context;
import android.util.Log;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.UpdateProfileApi;
import com.evralin.memeda.entity.grouplist.PsjEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class PsjService extends BaseService {
    public PsjService(Context context) {
        super(context);
    }

    public PsjEntity getPsj(String data) {
        ArrayList<NameValuePair> keyValues = new ArrayList<>();
        BaseApi api = new UpdateProfileApi(context, data, keyValues);
        try {
            if (api.executeCached()) {
                return (PsjEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public PsjEntity uploadPsj(String psj) {
        ArrayList<NameValuePair> keyValues = new ArrayList<>();
        List<NameValuePair> fileKeyValues = new ArrayList<>();
        // The existence check only logs the path under FILTER; the upload is attempted either way.
        if (new File(psj).exists()) {
            Log.i("FILTER", psj);
        }
        // The path is sent under the evralin-data file key, with no plain fields.
        fileKeyValues.add(newPair("evralin-data", psj));
        BaseApi api = new UpdateProfileApi(context, keyValues, fileKeyValues);
        try {
            if (api.execute()) {
                return (PsjEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
