/*
 * Click listener bound to one row position of a MembershipCardHolder. On click it looks up the
 * item at that position in the owner's items and passes the item's value to the owner's
 * presenter.onItemSelected.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener
implements View.OnClickListener {
    public final MembershipCardHolder adapter;
    public final int position;

    public ItemClickListener(MembershipCardHolder membershipCardHolder, int position) {
        this.adapter = membershipCardHolder;
        this.position = position;
    }

    private Object handleItemClick(int code, Object ... args) {
        int modulus = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % modulus) {
            default: {
                return null;
            }
            // Only a remainder of 7872 reaches the selection code. position is fixed at
            // construction, so the list must still hold an item there when the click happens.
            case 7872: 
        }
        View view = (View)args[0];
        MembershipCardHolder membershipCardHolder = this.adapter;
        int position = this.position;
        membershipCardHolder.owner.presenter.onItemSelected(membershipCardHolder.owner.items.get(position).value);
        return null;
    }

    @Override
    public final void onClick(View view) {
        int code = 832712;
        this.handleItemClick(code, view);
    }

    public Object dispatch(int code, Object ... args) {
        Object object = this.handleItemClick(code, args);
        return object;
    }
}
