/*
 * Base Fragment with an availability check, an alert helper that opens PaycoAlertDialog on the
 * host activity, and an integer-keyed dispatch over those members.
 */
package app.ui;

import android.app.Fragment;
import android.os.Bundle;

public class BaseFragment extends Fragment {

    public boolean isUnavailable() {
        // Returns true when the fragment is detached, has no activity, or ActivityUtils rejects
        // the activity. Callers can use it before touching the activity.
        return isDetached() || getActivity() == null || !ActivityUtils.isValid(getActivity());
    }

    public boolean isInteractive() {
        return false;
    }

    public void showMessage(String str) {
        PaycoAlertDialog.showWithCancelFlags(getActivity(), str, null, false, false);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        setUserVisibleHint(true);
    }

    public Object dispatch(int i, Object... objArr) {
        // The remainder of i against a divisor derived from MersenneRandom.nextInt() selects the
        // member to run. Boolean results are boxed, and unmatched values return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                showMessage((String) objArr[0]);
                return null;
            case 2:
                return Boolean.valueOf(isUnavailable());
            case 3:
                return Boolean.valueOf(isInteractive());
            case 15:
                onSaveInstanceState((Bundle) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
