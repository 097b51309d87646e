/*
 * Searches users by keyword, one page at a time, through SearchUserApi and executeFile, returning
 * a QSSearchUserEntity, or null on failure.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.SearchUserApi;
import com.evralin.memeda.entity.grouplist.QSSearchUserEntity;

import java.net.URLEncoder;

public class SearchUserService extends BaseService {

    public SearchUserService(Context context) {
        super(context);
    }

    public QSSearchUserEntity searchUser(String keyword, int page) {
        // The keyword is URL-encoded with the platform default charset before the request sees it,
        // so "a b" becomes "a+b". This happens before the try.
        BaseApi api = new SearchUserApi(context, URLEncoder.encode(keyword), page);
        try {
            if (api.executeFile()) {
                return (QSSearchUserEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
