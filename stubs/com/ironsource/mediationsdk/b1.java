// Part of the IronSource stand-in (see IronSource.java): a placement, with its name and its cap.
package com.ironsource.mediationsdk;

public class b1 {
    private final String name;
    private final int cap;

    public b1(String name, int cap) {
        this.name = name;
        this.cap = cap;
    }

    /** The placement's name. */
    public String z() {
        return name;
    }

    /** How many shows the placement is capped at. */
    public int C() {
        return cap;
    }
}
