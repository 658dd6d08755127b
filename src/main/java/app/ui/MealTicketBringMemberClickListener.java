/*
 * Click handler for one member row in the meal-ticket bring list, holding the row's view holder
 * and its member. On the KICKOFF screen a click toggles the row's checkbox, copies its state into
 * the member, and then adds the member to the bring list or removes it through the adapter's
 * listener. On any other screen the click only reports the member as clicked.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.bring.members.MealTicketBringMembersActivity;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

public final class MealTicketBringMemberClickListener implements View.OnClickListener {
    public final MealTicketMemberViewHolder adapterHolder;
    public final MealTicketBringMember member;

    public MealTicketBringMemberClickListener(MealTicketMemberViewHolder mealTicketMemberViewHolder, MealTicketBringMember mealTicketBringMember) {
        this.adapterHolder = mealTicketMemberViewHolder;
        this.member = mealTicketBringMember;
    }

    private Object dispatchClick(int opcode, Object... args){ switch(opcode % (0x586c8949 ^ MersenneRandom.nextInt())){
    case 7872:
{
View view = (View) args[0];
{
if (this.adapterHolder.adapter.screenType == MealTicketBringMembersActivity.ScreenType.KICKOFF) {
// performClick runs first, so isChecked reads the toggled state. The member's flags then follow
// the checkbox. Removal goes by employeeNo, while addition passes the whole member.
this.adapterHolder.checkBox.performClick();
member.setChecked(this.adapterHolder.checkBox.isChecked());
if (member.isChecked) {
member.isInBringList = true;
this.adapterHolder.adapter.listener.addToBringList(this.member);
} else {
member.isInBringList = false;
this.adapterHolder.adapter.listener.removeFromBringList(this.member.employeeNo);
}
} else {
this.adapterHolder.adapter.listener.onMemberClicked(this.member);
}
}
return null;
}
}
return null;
}
@Override public final void onClick(View view){dispatchClick(347512,view);}
public Object dispatch(int opcode, Object... args) {return dispatchClick(opcode,args);}}
