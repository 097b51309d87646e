/*
 * Fetches one page of liked items for a key via PuzzleLikeItemsRequest and casts the result to
 * PuzzleLikeItemsEntity.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.PuzzleLikeItemsRequest;
import com.evralin.memeda.entity.grouplist.PuzzleLikeItemsEntity;

public class PuzzleLikeApi extends BaseService {
    public PuzzleLikeApi(Context context) {
        super(context);
    }

    /**
     * Key and page go straight to the request without checks, and null signals any failure.
     */
    public PuzzleLikeItemsEntity fetchPuzzleLikeItems(String key, int page) {
        BaseApi request = new PuzzleLikeItemsRequest(context, key, page);
        try {
            if (request.executeFile()) {
                return (PuzzleLikeItemsEntity) request.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
