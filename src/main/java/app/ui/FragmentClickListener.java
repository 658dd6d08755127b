/*
 * Opens the main screen through ActivityLauncher7.openMain, using the host activity of a
 * MembershipOcbCardFragment, when a view is clicked. onClick passes its id and the view to
 * handleCall, which picks the case from a remainder computed with MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

public class FragmentClickListener implements View.OnClickListener {

    public final MembershipOcbCardFragment fragment;

    public FragmentClickListener(MembershipOcbCardFragment fragment) {
        this.fragment = fragment;
    }

    // Routes a call id to the matching case.
    private Object handleCall(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // getActivity() can return null if the fragment is detached when the click
                    // arrives.
                    ActivityLauncher7.openMain(fragment.getActivity());
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleCall(468812, view);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
