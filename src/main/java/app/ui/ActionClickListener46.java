/*
 * Click listener for MembershipDetailFragment that asks ActivityLauncher7 to open the fragment's
 * card from the fragment's current activity. onClick and dispatch both feed the same private
 * switch.
 */
package app.ui;

import android.view.View;

public class ActionClickListener46 implements View.OnClickListener {

    public final MembershipDetailFragment fragment;

    public ActionClickListener46(MembershipDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Case 0x1EC0 ignores the clicked view. It reads fragment.getActivity() and fragment.card at
     * click time, so it sees whatever card the fragment holds then.
     */
    private final Object handleActionClick(int token, Object... args) {
        switch (token % (0x586c8949 ^ DispatchSeed.value())) {
            case 0x1EC0: {
                View v = (View) args[0];
                ActivityLauncher7.open(fragment.getActivity(), fragment.card);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleActionClick(0x5DB9E, v);
    }

    public Object dispatch(int token, Object... args) {
        return handleActionClick(token, args);
    }
}
