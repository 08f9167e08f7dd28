/*
 * Base fragment that hands the created view to the subclass's setUp hook once onViewCreated runs,
 * after the superclass's own handling.
 */
package com.mellero.mediamisesdk.customlib.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseMediaMiseFragment extends Fragment {

    protected abstract void setUp(View view);

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(view);

    }


}
