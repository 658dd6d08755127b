/*
 * Flips the selected flag on a notification row's item view when it is clicked, then has the
 * holder refresh its selection display. The click goes through a numbered dispatcher, and the case
 * reached depends on a runtime-derived divisor.
 */
package app.ui;

import android.view.View;

public final class SelectToggleListener implements View.OnClickListener {
    public final NotificationViewHolder owner;

    public SelectToggleListener(NotificationViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Which case runs depends on the divisor worked out in dispatchToggle.
        dispatchToggle(541592, view);
    }

    private Object dispatchToggle(int opcode, Object... args) {
        // The case is the remainder of the opcode by 0x586c8949 XORed with
        // MersenneRandom.nextInt(); other remainders change nothing.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                NotificationViewHolder vh = this.owner;
                // The flag is flipped before updateSelection runs, so the refresh reads the new
                // state.
                vh.itemView.mSelected = !vh.itemView.mSelected;
                vh.updateSelection();
                break;
            }
        }
        return null;
    }

    /**
     * Lets outside code trigger the toggle case directly.
     */
    public Object invoke(int opcode, Object... args) {
        return dispatchToggle(opcode, args);
    }

}
