/*
 * Looks up search results in the shared ResponseCache singleton before running a SearchRequest. On
 * a miss it stores what the request produced under the same key, with the current time.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.SearchRequest;
import com.evralin.memeda.entity.grouplist.QSSearchItemEntity;
import com.evralin.memeda.util.ResponseCache;

public class QSSearchItemApi extends BaseService {
    public QSSearchItemApi(Context context) {
        super(context);
    }

    public QSSearchItemEntity searchQsItem(String keyword, String type) {
        // Served from the response cache when present; otherwise fetched and stored there.
        String key = ResponseCache.concatKey(keyword, type);
        QSSearchItemEntity qsE = (QSSearchItemEntity) ResponseCache.getInstance().get(key);
        // Only a null lookup leads to a SearchRequest; any cached entity is returned as is.
        if (qsE == null) {
            BaseApi request = new SearchRequest(context, keyword, type);
            try {
                if (request.executeFile()) {
                    qsE = (QSSearchItemEntity) request.getExtra();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after the try whatever the outcome, storing qsE as it stands, null included,
            // stamped with the fetch time.
            ResponseCache.getInstance().put(key, qsE, System.currentTimeMillis());
        }
        return qsE;
    }

}
