/*
 * Gets search suggestions for a keyword, checking the shared ResponseCache singleton first. On a
 * miss it runs a SearchSuggestApi request and caches the result under the keyword, with the
 * current time.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.SearchSuggestApi;
import com.evralin.memeda.entity.grouplist.QSSearchSuggestEntity;
import com.evralin.memeda.util.ResponseCache;

public class QSSearchSuggestApi extends BaseService {
    public QSSearchSuggestApi(Context context) {
        super(context);
    }

    public QSSearchSuggestEntity searchQsSuggest(String keyword) {
        // Served from the response cache when present; otherwise fetched and stored there.
        QSSearchSuggestEntity qsE = (QSSearchSuggestEntity) ResponseCache.getInstance().get(keyword);
        // The keyword itself is the cache key, without concatKey, in the same singleton cache that
        // QSSearchItemApi uses.
        if (qsE == null) {
            BaseApi request = new SearchSuggestApi(context, keyword);
            try {
                if (request.executeFile()) {
                    qsE = (QSSearchSuggestEntity) request.getExtra();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs however the request ended, so the value stored for the keyword may be null.
            ResponseCache.getInstance().put(keyword, qsE, System.currentTimeMillis());
        }
        return qsE;
    }

}
