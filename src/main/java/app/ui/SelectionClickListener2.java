/*
 * Forwards a click on a membership card row to the adapter's item listener, passing the card this
 * listener was built with. onClick calls step with a fixed opcode, and the clicked view itself is
 * ignored.
 */
package app.ui;

import android.view.View;

public class SelectionClickListener2 implements View.OnClickListener {
    public final MembershipCardViewHolder owner;
    public final MembershipCard3 item;

    public SelectionClickListener2(MembershipCardViewHolder owner, MembershipCard3 item) {
        this.owner = owner;
        this.item = item;
    }

    private Object step(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ OpcodeKey.value())) {
            case 7872:
                View view = (View) args[0];
                owner.adapter.itemListener.onItemSelected(item);
                break;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        step(286862, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return step(opcode, args);
    }
}
