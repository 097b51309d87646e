/*
 * Carries a list of WDAttentionSet entries with the psj code and the int values setCount, hasMore
 * and hasNews, as a Serializable bean built by its all-field constructor or by setters. No method
 * derives or cross-checks a value, so this class does not tie setCount to the size of sets.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class WDAttentionFgEntity implements Serializable {
    private int psj;
    /**
     * Held by reference and null until a constructor or setSets supplies it; getSets hands back
     * that same list.
     */
    private List<WDAttentionSet> sets;
    private int setCount;
    private int hasMore;
    private int hasNews;

    public WDAttentionFgEntity() {
    }

    public WDAttentionFgEntity(int psj, List<WDAttentionSet> sets, int setCount, int hasMore, int hasNews) {
        this.psj = psj;
        this.sets = sets;
        this.setCount = setCount;
        this.hasMore = hasMore;
        this.hasNews = hasNews;
    }

    public int getHasMore() {
        return hasMore;
    }

    public int getHasNews() {
        return hasNews;
    }

    public int getPsj() {
        return psj;
    }

    public int getSetCount() {
        return setCount;
    }

    public List<WDAttentionSet> getSets() {
        return sets;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public void setHasNews(int hasNews) {
        this.hasNews = hasNews;
    }

    public void setPsj(int psj) {
        this.psj = psj;
    }

    public void setSetCount(int setCount) {
        this.setCount = setCount;
    }

    public void setSets(List<WDAttentionSet> sets) {
        this.sets = sets;
    }

    @Override
    public String toString() {
        return "WD_Attention_ItemEntity [psh=" + psj + ", sets=" + sets
                + ", setCount=" + setCount + ", hasMore=" + hasMore
                + ", hasNews=" + hasNews + "]";
    }

}
