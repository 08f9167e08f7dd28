// Stand-in for MPAndroidChart v2 (not served by Maven Central): only a type for ValueFormatter's signature; nothing in this app reads it.
package com.github.mikephil.charting.utils;

/** The chart's drawing area, handed to value formatters; the stand-in carries nothing. */
public class ViewPortHandler {
}
