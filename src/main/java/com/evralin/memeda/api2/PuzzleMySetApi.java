/*
 * Runs a MySetsRequest for a post id and position and returns its extra as a PuzzleMySetEntity.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.MySetsRequest;
import com.evralin.memeda.entity.grouplist.PuzzleMySetEntity;

public class PuzzleMySetApi extends BaseService {
    public PuzzleMySetApi(Context context) {
        super(context);
    }

    /**
     * Position is passed to the request unchecked; null is returned when the call reports false or
     * throws.
     */
    public PuzzleMySetEntity fetchPuzzleMySet(String postId, int position) {
        BaseApi request = new MySetsRequest(context, postId, position);
        try {
            if (request.executeFile()) {
                return (PuzzleMySetEntity) request.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
