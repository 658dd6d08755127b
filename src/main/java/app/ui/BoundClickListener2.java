/*
 * Binds one membership card and its list position to a click handler, so a tap on the card's view
 * reports that card and position to the item listener reached through the view holder's adapter.
 */
package app.ui;

import android.view.View;

public class BoundClickListener2 implements View.OnClickListener {
    public final MembershipCardViewHolder viewHolder;
    public final MembershipCard3 item;
    public final int position;

    public BoundClickListener2(MembershipCardViewHolder viewHolder, MembershipCard3 item, int position) {
        this.viewHolder = viewHolder;
        this.item = item;
        this.position = position;
    }

    private Object handle(int opcode, Object... args) {
        // The opcode's remainder by a key-derived divisor picks the branch; any other remainder
        // does nothing and returns null.
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                {
                    View view = (View) args[0];
                    viewHolder.adapter.itemListener.onItemChanged(item, position);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        // Routes through handle with a fixed opcode whose remainder selects the callback branch.
        handle(359642, v);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
