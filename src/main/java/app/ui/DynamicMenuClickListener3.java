/*
 * A click listener for a membership card fragment. A tap goes through the selector switch and, on
 * the matching case, opens the fragment's menuItem from the fragment's current activity. Any other
 * remainder does nothing.
 */
package app.ui;

import android.view.View;

public class DynamicMenuClickListener3 implements View.OnClickListener {
    public final MembershipCardFragment fragment;

    public DynamicMenuClickListener3(MembershipCardFragment fragment) {
        this.fragment = fragment;
    }

    // The selector picks the action modulo a runtime key.
    private Object handleClick(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                // getActivity() and menuItem are read at click time, not when the listener is
                // built.
                ActivityLauncher7.openMenuItem(fragment.getActivity(), fragment.menuItem);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        handleClick(966142, v);
    }

    public Object dispatch(int selector, Object... args) {
        return handleClick(selector, args);
    }
}
