/*
 * Click listener for a MembershipMainActivity that toggles two LinearLayouts. A click while either
 * layout is visible hides both. A click while both are hidden shows exactly one of them, chosen by
 * the activity's bottom sheet state. onClick passes the view on, but toggleLayouts never reads it.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

public class MembershipTabToggleListener implements View.OnClickListener {
    public final MembershipMainActivity activity;
    public final LinearLayout primaryLayout;
    public final LinearLayout secondaryLayout;

    public MembershipTabToggleListener(MembershipMainActivity activity, LinearLayout primaryLayout, LinearLayout secondaryLayout) {
        this.activity = activity;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
    }

    private Object toggleLayouts(int n, Object... args) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                if (this.primaryLayout.getVisibility() != View.VISIBLE && this.secondaryLayout.getVisibility() != View.VISIBLE) {
                    // A state of 3 shows primaryLayout, and any other state shows secondaryLayout.
                    // Either way, at most one layout is visible after this branch.
                    if (this.activity.bottomSheetBehavior.getState() == 3) {
                        this.secondaryLayout.setVisibility(View.GONE);
                        this.primaryLayout.setVisibility(View.VISIBLE);
                    } else {
                        this.secondaryLayout.setVisibility(View.VISIBLE);
                        this.primaryLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Hiding both layouts here means a second click closes whichever layout the
                    // first click opened.
                    this.secondaryLayout.setVisibility(View.GONE);
                    this.primaryLayout.setVisibility(View.GONE);
                }
                return null;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        toggleLayouts(978272, view);
    }

    public Object dispatch(int n, Object... args) {
        return toggleLayouts(n, args);
    }
}
