/*
 * Back handling for a fragment: it finishes the hosting activity with RESULT_CANCELED, and does
 * nothing when no activity is attached.
 */
package com.milevo.payapp.menu.setting;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class PaymentPwSettingFragment extends Fragment {

    public void handleBackPressed() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
