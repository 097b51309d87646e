/*
 * Loads one page of the group list by running a GroupListRequest for the given page and casting
 * its extra to GroupListEntity.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.GroupListRequest;
import com.evralin.memeda.entity.grouplist.GroupListEntity;

public class GroupListApi extends BaseService {
    public GroupListApi(Context context) {
        super(context);
    }

    /**
     * The exception is printed, not rethrown, so callers see null both when a call fails and when
     * executeFile returns false.
     */
    public GroupListEntity fetchGroupList(int page) {
        BaseApi request = new GroupListRequest(context, page);
        try {
            if (request.executeFile()) {
                return (GroupListEntity) request.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
