/*
 * Ties one MealTicketBringMember to a click. onClick routes through dispatchClick, and case 7872
 * reaches the listener held by the view holder's host adapter and calls onAutoSubmitClick with
 * that member. The holder and the member are fixed at construction, so a different member needs
 * its own instance.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

public final class MealTicketBringClickListener5 implements View.OnClickListener {
    public final DeleteItemViewHolder presenter;
    public final MealTicketBringMember member;

    public MealTicketBringClickListener5(DeleteItemViewHolder deleteItemViewHolder, MealTicketBringMember mealTicketBringMember) {
        this.presenter = deleteItemViewHolder;
        this.member = mealTicketBringMember;
    }

    private Object dispatchClick(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // Throws NullPointerException if hostAdapter or its listener is null.
                this.presenter.hostAdapter.listener.onAutoSubmitClick(this.member);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(662892, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchClick(opcode, args);
    }
}
