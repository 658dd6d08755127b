/*
 * Applies member events from the meal-ticket member screen to the activity's members list. Each
 * callback sends its argument to route, where the case depends on the selector modulo a
 * random-mixed divisor. One case adds the member, puts the list in a result Intent, sets RESULT_OK
 * and finishes the activity. Another adds the member and refreshes the screen. A third removes the
 * first member whose employeeNo matches and then refreshes.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.milevo.payapp.menu.mealticket.bring.members.MealTicketBringMembersActivity;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

import java.util.ArrayList;

public class MealTicketBringMembersHandler implements MealTicketBringMembersListener {
    public final MealTicketBringMembersActivity activity;

    public MealTicketBringMembersHandler(MealTicketBringMembersActivity activity) {
        this.activity = activity;
    }
    private Object route(int i, Object... objects) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 690:
                MealTicketBringMember mealTicketBringMember = (MealTicketBringMember) objects[0];
                activity.members.add(mealTicketBringMember);
                Intent intent = new Intent();
                ArrayList members = (ArrayList) activity.members;
                int key = KeyTable.getIntValue();
                // The extra's key is produced by PayloadParser.transformStringWithTable from a
                // KeyTable value mixed with a constant.
                intent.putStringArrayListExtra(PayloadParser.transformStringWithTable("",
                        (short) ((key | 0x56aa) & (~key | ~22186))),
                        members);
                // The result is set before finish so that it is delivered to the launching screen
                // when the activity closes.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            case 941:
                MealTicketBringMember mealTicketBringMember2 = (MealTicketBringMember) objects[0];
                activity.members.add(mealTicketBringMember2);
                MealTicketBringMembersActivity.refreshMembers(activity);
                break;
            case 9630:
                String str = (String) objects[0];
                // Only the first match is removed, and the break stops the loop before the shifted
                // indexes are visited. With no match the list is unchanged, but the refresh still
                // runs.
                for (int index = 0; index < activity.members.size(); index++) {
                    if (StringUtils2.isEqual(activity.members.get(index).employeeNo, str)) {
                        activity.members.remove(index);
                        break;
                    }
                }
                MealTicketBringMembersActivity.refreshMembers(activity);
                break;
            default:
        }
        return null;
    }

    @Override
    public void onMemberSelected(MealTicketBringMember member) {
        // Selection, addition and removal each use their own selector, and the random divisor
        // decides which case runs.
        dispatch(861920, member);
    }

    @Override
    public void onMemberAdded(MealTicketBringMember member) {
        dispatch(1189681, member);

    }

    @Override
    public void onMemberRemoved(String memberId) {
        dispatch(870860, memberId);

    }
    @Override
    public Object dispatch(int i, Object ... varargs)
    {
        return route(i, varargs);
    }
}
