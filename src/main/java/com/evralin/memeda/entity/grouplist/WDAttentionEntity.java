/*
 * Holds one page of a user list: the psj code, a list of QSUserItemEntity entries and the int
 * counters userCount, userTotal, userHasMore, page and hasNews. It is a plain Serializable bean,
 * filled either by the all-field constructor or by the no-argument constructor followed by
 * setters. No method checks or derives a value, so the counters agreeing with the list (such as
 * userCount matching users.size()) depends on whoever fills it.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class WDAttentionEntity implements Serializable {
    private int psj;
    /**
     * The list reference is stored and returned as given, not copied, so changes made through
     * getUsers() show in this object; it stays null until set.
     */
    private List<QSUserItemEntity> users;
    private int userCount;
    private int userTotal;
    private int userHasMore;
    private int page;
    private int hasNews;

    public WDAttentionEntity() {
    }

    public WDAttentionEntity(int psj, List<QSUserItemEntity> users, int userCount, int userTotal, int userHasMore, int page, int hasNews) {
        this.psj = psj;
        this.users = users;
        this.userCount = userCount;
        this.userTotal = userTotal;
        this.userHasMore = userHasMore;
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

    public int getUserCount() {
        return userCount;
    }

    public int getUserHasMore() {
        return userHasMore;
    }

    public int getUserTotal() {
        return userTotal;
    }

    public List<QSUserItemEntity> getUsers() {
        return users;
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

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public void setUserHasMore(int userHasMore) {
        this.userHasMore = userHasMore;
    }

    public void setUserTotal(int userTotal) {
        this.userTotal = userTotal;
    }

    public void setUsers(List<QSUserItemEntity> users) {
        this.users = users;
    }

    @Override
    public String toString() {
        return "WDAttentionEntity [psj=" + psj + ", users=" + users
                + ", userCount=" + userCount + ", userTotal=" + userTotal
                + ", userHasMore=" + userHasMore + ", page=" + page
                + ", hasNews=" + hasNews + "]";
    }


}
