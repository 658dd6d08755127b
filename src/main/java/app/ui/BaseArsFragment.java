/*
 * Fragment base whose handleArsCallResult forwards op 9 to dispatch2, which returns null unless
 * overridden. In this base, isValid returns true.
 */
package app.ui;

import android.app.Fragment;

public abstract class BaseArsFragment extends Fragment {

    public void updateCallState() {
    }

    public void handleArsCallResult() {
        dispatch2(9);
    }

    public boolean isValid() {
        return true;
    }

    public Object dispatch2(int op, Object... args) {
        return null;
    }
}
