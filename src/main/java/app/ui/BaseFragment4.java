/*
 * Fragment base that marks itself user-visible again when saving state, and reports whether its
 * host activity can still be used.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BaseFragment4 extends Fragment {

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        setUserVisibleHint(true);
    }

    public boolean isUnavailable() {
        return isDetached() || getActivity() == null || !ActivityUtils.isActive(getActivity());
    }

}
