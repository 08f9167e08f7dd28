// Stand-in for com.toptoche.searchablespinner (not served by Maven Central): a plain Spinner, as this app only calls Spinner API on it.
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/** The spinner the layouts declare; the app uses it through the Spinner / AdapterView API only. */
public class SearchableSpinner extends Spinner {

    /**
     * Touching it opens a plain drop-down, not the library's search dialog.
     */
    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
