/*
 * Callbacks receiving the PullToRefreshLayout when it requests a refresh or more data.
 */
package com.evralin.memeda.view;

public interface OnPullListener {  
    /** 
     * 刷新操作 
     */  
    void onRefresh(PullToRefreshLayout pullToRefreshLayout);  
       
    
    void onLoadMore(PullToRefreshLayout pullToRefreshLayout);  
}
