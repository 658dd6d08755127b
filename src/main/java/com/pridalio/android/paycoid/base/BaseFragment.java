/*
 * Base fragment whose helpers first check that the hosting activity exists and is not finishing,
 * and only then check connectivity, show a network message or show a toast through it.
 */
package com.pridalio.android.paycoid.base;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.util.ActivityUtils;
import com.pridalio.android.paycoid.util.NetworkStateUtils;
import com.pridalio.android.paycoid.util.PaycoIdUtils;
import com.pridalio.android.paycoid.widget.PaycoIdToast;

@SuppressWarnings("unused")
public class BaseFragment extends Fragment {

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // setUserVisibleHint exists only from API level 15, so older platforms skip the call;
        // newer ones mark the fragment visible right after its state is saved.
        if (Build.VERSION.SDK_INT >= 15) {
            setUserVisibleHint(true);
        }
    }

    /**
     * Returns false while detached or while the activity is finishing, without checking the
     * network at all.
     */
    public boolean isDataConnected() {
        Activity activity = getActivity();
        if (!ActivityUtils.activityNullOrFinishing(activity)) {
            return NetworkStateUtils.isDataConnected(activity);
        }
        return false;
    }

    @SuppressWarnings("unused")
    public void showMsgNetworkAvailable(LangType langType) {
        Activity activity = getActivity();
        if (!ActivityUtils.activityNullOrFinishing(activity)) {
            PaycoIdUtils.showMsgNetworkAvailableOnUiThread(activity, langType);
        }
    }

    public void displayMsg(String msg) {
        Activity activity = getActivity();
        if (!ActivityUtils.activityNullOrFinishing(activity)) {
            PaycoIdToast.makeText(activity, msg).show();
        }
    }
}
