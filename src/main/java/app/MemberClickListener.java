/*
 * Handles clicks on a meal-ticket member row through an op-code dispatcher that toggles the row's
 * check box, stores the new state on the member and reports it with the member's employee number.
 */
package app;

import android.view.View;

import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

import app.ui.MemberViewHolder;
import app.ui.MersenneRandom;
public final class MemberClickListener implements android.view.View.OnClickListener {

    public MemberClickListener(MemberViewHolder holder, MealTicketBringMember member) {
        this.holder = holder;
        this.member = member;
    }

    // Toggles the row's check box and reports the new state.
    private Object dispatch(int op, Object... args) {
        // The case depends on op modulo 0x586c8949 XOR a MersenneRandom value; unmatched
        // remainders do nothing.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // The click is performed first, so isChecked afterwards gives the toggled state
                // that is saved and reported.
                holder.checkBox.performClick();
                member.setChecked(holder.checkBox.isChecked());
                holder.adapter.listener.onStateChanged(member.employeeNo, holder.checkBox.isChecked());
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(1075312, view);
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    public final MemberViewHolder holder;
    public final MealTicketBringMember member;
}
