// Stand-in for MPAndroidChart v2 (not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's legend (a colour box and label per slice); drawn by the chart while enabled. */
public class Legend {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
