/*
 * On every creation, copies the name, PAN number, date of birth, transaction id and token extras,
 * plus a fixed message, into a SettingModel and stores it through SettingPreference. Only then is
 * the recording fragment added. Back presses go to that fragment instead of the activity's own
 * handling.
 */
package com.mellero.mediamisesdk.customlib.production;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mellero.mediamisesdk.customlib.R;
import com.mellero.mediamisesdk.customlib.attributes.SettingModel;
import com.mellero.mediamisesdk.customlib.attributes.SettingPreference;
import com.mellero.mediamisesdk.customlib.fragment.CameraMediaMiseFragment;

/**
 * Entry of the SDK: keeps the client's details
 * and shows the video recording screen.
 */
public class SplashMediaMiseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        SettingModel settingModel = new SettingModel();
        settingModel.setName(intent.getStringExtra(getString(R.string.m_pan_name)));
        settingModel.setPanNo(intent.getStringExtra(getString(R.string.m_pan_no)));
        settingModel.setDob(intent.getStringExtra(getString(R.string.m_pan_dob)));
        settingModel.setUserTransactionId(intent.getStringExtra(getString(R.string.m_user_transaction_id)));
        settingModel.setRequestId(intent.getStringExtra(getString(R.string.m_token)));
        settingModel.setMessage(getString(R.string.m_ipv_message));
        new SettingPreference(this).setSettingModel(settingModel);

        // On recreation the fragment manager restores the fragment already shown, so it is added
        // only on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, CameraMediaMiseFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        ((CameraMediaMiseFragment) getSupportFragmentManager().findFragmentById(android.R.id.content)).onBackPressed();
    }
}
