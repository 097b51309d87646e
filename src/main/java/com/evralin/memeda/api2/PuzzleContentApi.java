/*
 * Sends a key and a detail string through PuzzleContentRequest and returns the extra as a
 * PuzzleGetContentEntity.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.PuzzleContentRequest;
import com.evralin.memeda.entity.grouplist.PuzzleGetContentEntity;

public class PuzzleContentApi extends BaseService {
    public PuzzleContentApi(Context context) {
        super(context);
    }

    /**
     * A printed exception, a failed cast and a false executeFile result all end in a null return.
     */
    public PuzzleGetContentEntity fetchPuzzleContent(String key, String detail) {
        BaseApi request = new PuzzleContentRequest(context, key, detail);
        try {
            if (request.executeFile()) {
                return (PuzzleGetContentEntity) request.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
