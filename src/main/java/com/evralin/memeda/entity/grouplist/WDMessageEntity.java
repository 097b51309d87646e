/*
 * Holds one page of WDMessageNew entries with the psj code, newsCount, page and hasNews in a
 * Serializable bean. Values pass through the constructor or setters unchanged, and newsCount is
 * not derived from the size of news.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class WDMessageEntity implements Serializable {
    private int psj;
    /**
     * Held by reference and null until supplied; getNews hands back the same list, not a copy.
     */
    private List<WDMessageNew> news;
    private int newsCount;
    private int page;
    /**
     * An int separate from newsCount; nothing here ties the two together.
     */
    private int hasNews;

    public WDMessageEntity() {
    }

    public WDMessageEntity(int psj, List<WDMessageNew> news, int newsCount, int page, int hasNews) {
        this.psj = psj;
        this.news = news;
        this.newsCount = newsCount;
        this.page = page;
        this.hasNews = hasNews;
    }

    public int getHasNews() {
        return hasNews;
    }

    public List<WDMessageNew> getNews() {
        return news;
    }

    public int getNewsCount() {
        return newsCount;
    }

    public int getPage() {
        return page;
    }

    public int getPsj() {
        return psj;
    }

    public void setHasNews(int hasNews) {
        this.hasNews = hasNews;
    }

    public void setNews(List<WDMessageNew> news) {
        this.news = news;
    }

    public void setNewsCount(int newsCount) {
        this.newsCount = newsCount;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPsj(int psj) {
        this.psj = psj;
    }

    @Override
    public String toString() {
        return "WDMessageEntity [psj=" + psj + ", news=" + news
                + ", newsCount=" + newsCount + ", page=" + page + ", hasNews="
                + hasNews + "]";
    }


}
