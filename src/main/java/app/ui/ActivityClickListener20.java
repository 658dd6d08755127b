/*
 * Handles a click on a membership list row. When CertificationHelper.membershipVerified is false,
 * it sends the user through ActivityRouter.openCertified with a callback bound to the adapter's
 * activity and the row's item. Otherwise it opens the item directly with ActivityLauncher7.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public class ActivityClickListener20 implements View.OnClickListener {

    public final MembershipListAdapter host;
    public final ResultItem target;

    public ActivityClickListener20(MembershipListAdapter host, ResultItem target) {
        this.host = host;
        this.target = target;
    }

    private Object dispatchClick(int opcode, Object... args) {
        // The branch depends on the opcode's remainder against a divisor mixed from
        // MersenneRandom.nextInt(). Any remainder other than 7872 does nothing and returns null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                Activity context = host.activity;
                ResultItem item = target;

                if (!CertificationHelper.membershipVerified) {
                    // The ActivityResponseCallback receives the same context and item that the
                    // verified path passes to openDynamicItem.
                    ActivityRouter.openCertified(context, new RequestParams3(), new ActivityResponseCallback(context, item));
                } else {
                    ActivityLauncher7.openDynamicItem(context, item);
                }

                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        dispatchClick(626502, view);
    }

    /**
     * Exposes the same opcode dispatch that onClick uses, so outside callers can pick a branch.
     */
    public Object dispatch(int opcode, Object... args) {
        return dispatchClick(opcode, args);
    }
}
