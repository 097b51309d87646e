/*
 * Holds two result lists in one Serializable bean: SingleItemEntity items with their itemCount,
 * and GroupSetsEntity sets with their setCount. Alongside them are psj, hasNews and single page,
 * total and hasMore values that are not split per list. The constructor takes its nine arguments
 * in field order, not in getter order, so a caller passes psj, hasNews, items, itemCount, sets,
 * setCount, page, total, hasMore in that sequence. No method derives or checks a value.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class WDLoveFgEntity implements Serializable {
    private int psj;
    private int hasNews;
    /**
     * Either list may be null while the other is set; nothing here requires both.
     */
    private List<SingleItemEntity> items;
    private int itemCount;
    private List<GroupSetsEntity> sets;
    private int setCount;
    private int page;
    /**
     * One total for the whole object; it is not computed from itemCount plus setCount or from
     * either list's size.
     */
    private int total;
    private int hasMore;

    public WDLoveFgEntity() {
    }

    public WDLoveFgEntity(int psj, int hasNews, List<SingleItemEntity> items, int itemCount, List<GroupSetsEntity> sets, int setCount, int page, int total, int hasMore) {
        this.psj = psj;
        this.hasNews = hasNews;
        this.items = items;
        this.itemCount = itemCount;
        this.sets = sets;
        this.setCount = setCount;
        this.page = page;
        this.total = total;
        this.hasMore = hasMore;
    }

    public int getHasMore() {
        return hasMore;
    }

    public int getHasNews() {
        return hasNews;
    }

    public int getItemCount() {
        return itemCount;
    }

    public List<SingleItemEntity> getItems() {
        return items;
    }

    public int getPage() {
        return page;
    }

    public int getPsj() {
        return psj;
    }

    public int getSetCount() {
        return setCount;
    }

    public List<GroupSetsEntity> getSets() {
        return sets;
    }

    public int getTotal() {
        return total;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public void setHasNews(int hasNews) {
        this.hasNews = hasNews;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setItems(List<SingleItemEntity> items) {
        this.items = items;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPsj(int psj) {
        this.psj = psj;
    }

    public void setSetCount(int setCount) {
        this.setCount = setCount;
    }

    public void setSets(List<GroupSetsEntity> sets) {
        this.sets = sets;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "WDLoveFgEntity [psj=" + psj + ", hasNews=" + hasNews
                + ", items=" + items + ", itemCount=" + itemCount + ", sets="
                + sets + ", setCount=" + setCount + ", page=" + page
                + ", total=" + total + ", hasMore=" + hasMore + "]";
    }


}
