/*
 * Forwards text-change events from any number of EditText fields to one shared callback, passing
 * along the field that raised each event. setCallback stores the callback and registerEditText
 * attaches a per-field TextWatcher that reads it when an event fires. The callback can therefore
 * be set before or after fields are registered, but it must be non-null before any registered
 * field's text changes. Both methods return this so calls can be chained.
 */
package com.mellero.controller.utility;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MultiTextWatcher {
    /**
     * Shared by every watcher this instance registers; replacing it redirects events from all
     * fields already registered.
     */
    private TextWatcherWithInstance callback;

    public MultiTextWatcher setCallback(TextWatcherWithInstance callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Each call adds a new listener, so registering the same EditText twice delivers every event
     * to the callback twice.
     */
    public MultiTextWatcher registerEditText(final EditText editText) {

            // The captured editText is what lets a single callback tell the registered fields
            // apart.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    callback.beforeTextChanged(editText, charSequence, i, i1, i2);
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    callback.onTextChanged(editText, charSequence, i, i1, i2);

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    callback.afterTextChanged(editText, editable);
                }
            });


        return this;
    }

    // Like TextWatcher, but each callback also receives the EditText that raised the event
    public interface TextWatcherWithInstance {
        void beforeTextChanged(EditText editText, CharSequence charSequence, int i, int i1, int i2);

        void onTextChanged(EditText editText, CharSequence s, int start, int before, int count);

        void afterTextChanged(EditText editText, Editable editable);
    }
}
