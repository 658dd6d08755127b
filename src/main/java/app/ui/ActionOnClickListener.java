/*
 * Click listener tied to a MembershipDetailFragment and a target view; clicks and invokeOp both go
 * through one private dispatch keyed by an op code.
 */
package app.ui;

import android.view.View;

public class ActionOnClickListener implements View.OnClickListener {

    public final MembershipDetailFragment fragment;
    public final View targetView;

    public ActionOnClickListener(MembershipDetailFragment leaveFragment, View v) {
        this.fragment = leaveFragment;
        this.targetView = v;
    }

    private Object dispatch(int op, Object... args) {
        // The case is picked from the op code's remainder by a value mixed with
        // MersenneRandom.nextInt(); only one case does work, and every path returns null.
        switch (op % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 0x1EC0: {
            	View v = (View) args[0];
                fragment.setLoadingState(targetView, true, true, null, null);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        dispatch(0x10F696, view);
    }

    public Object invokeOp(int op, Object... args) {
        return dispatch(op, args);
    }
}
