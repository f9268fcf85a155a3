/*
 * Checks class p, built from a list of b1 placements: b(x) records a show of x, and c(x) says
 * whether x has reached its cap. a() stays false while one listed placement is under its cap,
 * turns true once both are capped, and is true for an empty list.
 */
package com.ironsource.mediationsdk.w1;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ironsource.mediationsdk.b1;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class PlacementCappingTest {
    @Test
    public void countsShowsAgainstEachPlacementsCap() {
        b1 home = new b1("home", 1);
        b1 level = new b1("level", 2);
        p capping = new p(Arrays.asList(home, level));
        assertFalse(capping.c(home));
        capping.b(home);
        assertTrue(capping.c(home));
        assertFalse(capping.a());

        // A placement missing from the list stays uncapped however often it is shown, even with a
        // cap of 0.
        b1 unknown = new b1("shop", 0);
        capping.b(unknown);
        assertFalse(capping.c(unknown));

        capping.b(level);
        assertFalse(capping.c(level));
        capping.b(level);
        assertTrue(capping.c(level));
        assertTrue(capping.a());
        assertTrue(new p(Collections.emptyList()).a());
    }
}
