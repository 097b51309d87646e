/*
 * Holds one menu resource ID: type byte 0x09, entry index 0.
 */
package com.evralin.memeda;

public final class R$menu {
    public static final int main=0x7f090000;
}
