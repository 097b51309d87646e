/*
 * Holds one page of GroupSetsEntity sets with the psj code and the int counters setCount,
 * setTotal, setHasMore, page and hasNews. It has the same layout as WDAttentionEntity, with sets
 * in place of users. Like that class, it is a Serializable bean whose values are only stored and
 * returned, never computed or validated, so setCount and setTotal need not match the list.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class WDCollocationFgEntity implements Serializable {
    private int psj;
    /**
     * Stored by reference without copying; getSets returns the same list, so edits made through it
     * change this object.
     */
    private List<GroupSetsEntity> sets;
    private int setCount;
    private int setTotal;
    private int setHasMore;
    /**
     * No range is enforced; a zero or negative page is kept as given.
     */
    private int page;
    private int hasNews;

    public WDCollocationFgEntity() {
    }

    public WDCollocationFgEntity(int psj, List<GroupSetsEntity> sets, int setCount, int setTotal, int setHasMore, int page, int hasNews) {
        this.psj = psj;
        this.sets = sets;
        this.setCount = setCount;
        this.setTotal = setTotal;
        this.setHasMore = setHasMore;
        this.page = page;
        this.hasNews = hasNews;
    }

    public int getHasNews() {
        return hasNews;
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

    public int getSetHasMore() {
        return setHasMore;
    }

    public int getSetTotal() {
        return setTotal;
    }

    public List<GroupSetsEntity> getSets() {
        return sets;
    }

    public void setHasNews(int hasNews) {
        this.hasNews = hasNews;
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

    public void setSetHasMore(int setHasMore) {
        this.setHasMore = setHasMore;
    }

    public void setSetTotal(int setTotal) {
        this.setTotal = setTotal;
    }

    public void setSets(List<GroupSetsEntity> sets) {
        this.sets = sets;
    }

    @Override
    public String toString() {
        return "WDCollocationFgEntity [psj=" + psj + ", sets=" + sets
                + ", setCount=" + setCount + ", setTotal=" + setTotal
                + ", setHasMore=" + setHasMore + ", page=" + page
                + ", hasNews=" + hasNews + "]";
    }

}
