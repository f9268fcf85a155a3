/*
 * Keeps a show count for each placement name, starting at zero, next to that placement's cap as
 * read when the object is built. b adds one to a count, c checks one placement against its cap,
 * and a checks whether every placement has reached its cap.
 */
package com.ironsource.mediationsdk.w1;

import com.ironsource.mediationsdk.b1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Counts how often each placement was shown and compares it with the placement's cap.
public class p {
    private Map<String, Integer> shownCounts = new HashMap<>();
    private Map<String, Integer> caps = new HashMap<>();

    /**
     * Both maps are filled together, so they always have the same keys; a repeated placement name
     * overwrites its cap and resets its count to 0.
     */
    public p(List<b1> placements) {
        for (b1 placement : placements) {
            shownCounts.put(placement.z(), 0);
            caps.put(placement.z(), placement.C());
        }
    }

    /**
     * Returns false as soon as one placement is below its cap, so counts {x:2, y:1} with caps
     * {x:2, y:3} give false; with no placements at all it returns true.
     */
    public boolean a() {
        for (String placementName : caps.keySet()) {
            if (shownCounts.get(placementName) < caps.get(placementName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A name that was not given to the constructor is ignored, so the map never gains new keys.
     */
    public void b(b1 placement) {
        synchronized (this) {
            String placementName = placement.z();
            if (shownCounts.containsKey(placementName)) {
                int currentCount = shownCounts.get(placementName);
                shownCounts.put(placementName, currentCount + 1);
            }
        }
    }

    /**
     * Compares against the cap on the passed placement, not the one stored in caps; an unknown
     * name is reported as not capped.
     */
    public boolean c(b1 placement) {
        synchronized (this) {
            String placementName = placement.z();
            if (shownCounts.containsKey(placementName)) {
                int shownCount = shownCounts.get(placementName);
                return shownCount >= placement.C();
            }
            return false;
        }
    }
}
