/*
 * Pairs the psj code with one WDProfileEnyity profile in a Serializable bean; both are set by the
 * two-field constructor or the setters, and profile stays null until one of them runs.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class WDEntity implements Serializable {
    private int psj;
    private WDProfileEnyity profile;

    public WDEntity() {
    }

    public WDEntity(int psj, WDProfileEnyity profile) {
        this.psj = psj;
        this.profile = profile;
    }

    public WDProfileEnyity getProfile() {
        return profile;
    }

    public int getPsj() {
        return psj;
    }

    public void setProfile(WDProfileEnyity profile) {
        this.profile = profile;
    }

    public void setPsj(int psj) {
        this.psj = psj;
    }

    @Override
    public String toString() {
        return "WDLoginEntity [psj=" + psj + ", profile=" + profile + "]";
    }


}
