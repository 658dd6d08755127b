/*
 * Sends a click on a membership card row to the adapter's handler, passing the card captured at
 * construction.
 */
package app.ui;

import android.view.View;

public class MembershipClickListener
implements View.OnClickListener {
    public final MembershipCard3 membership;
    /**
     * Row holder whose adapter supplies the handler; its type is MembershipViewHolder3 despite the
     * field name.
     */
    public final MembershipViewHolder3 fragment;

    @Override
    public void onClick(View view) {
        this.dispatchClick(917622, view);
    }

    public MembershipClickListener(MembershipViewHolder3 membershipViewHolder, MembershipCard3 membershipCard) {
        this.fragment = membershipViewHolder;
        this.membership = membershipCard;
    }

    private Object dispatchClick(int n, Object ... args) {
        // Only a remainder of 7872 reaches the handler; every path returns null, and the clicked
        // view is never used.
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View)args[0];
                this.fragment.adapter.handler.onMembershipClick(this.membership);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int n, Object ... args) {
        return this.dispatchClick(n, args);
    }
}
