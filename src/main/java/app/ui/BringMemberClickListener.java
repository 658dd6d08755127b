/*
 * Row click handler for a meal ticket member list. It flips the holder's checkbox and reports the
 * member's employee number, together with the new checked state, to the adapter's listener.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

public final class BringMemberClickListener implements View.OnClickListener {
    public final MemberViewHolder holder;
    public final MealTicketBringMember member;

    public BringMemberClickListener(MemberViewHolder holder, MealTicketBringMember member) {
        this.holder = holder;
        this.member = member;
    }

    @Override
    public final void onClick(View v) {
        // The new state is computed before setChecked is called. A checked box therefore becomes
        // unchecked, and the listener receives false for that employee.
        boolean checked = !this.holder.checkBox.isChecked();
        this.holder.checkBox.setChecked(checked);
        this.holder.adapter.listener.onStateChanged(this.member.employeeNo, checked);
    }
}
