// Stand-in for MPAndroidChart v2 (not served by Maven Central): only the members this app and the stand-in chart call.
package com.github.mikephil.charting.data;

/** One value of a data set, at the index of its x-value (its label). */
public class Entry {

    private final float val;
    private final int xIndex;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public float getVal() {
        return val;
    }

    public int getXIndex() {
        return xIndex;
    }
}
