/*
 * Filters the meal-ticket member list by employee number as the user types. For a non-empty query
 * it sets each member's isInSearchedList flag and collects the matches. It then hands the matches
 * to the activity's member adapter as searchResult, with the list type set to ENTIRE.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.mealticket.bring.members.MealTicketBringMembersActivity;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

import java.util.ArrayList;
import java.util.List;

public class MealTicketSearchWatcher implements TextWatcher {

    public final MealTicketBringMembersActivity activity;

    public MealTicketSearchWatcher(MealTicketBringMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTextChanged(CharSequence editStr, int start, int lengthBefore, int lengthAfter) {
        // Both the query and the employee numbers are upper-cased, so matching ignores case;
        // contains accepts a match anywhere in the number, e.g. "12" matches "A1234".
        String searchStr = editStr.toString().toUpperCase();
        List<MealTicketBringMember> list = new ArrayList<>();

        // An empty query leaves every flag as it was and passes an empty result list.
        if (!StringUtils2.isEmpty(searchStr)) {

            for (MealTicketBringMember member : activity.memberList) {
                if (member.employeeNo.toUpperCase().contains(searchStr)) {
                    member.isInSearchedList = true;
                    list.add(member);
                } else {
                    member.isInSearchedList = false;
                }
            }
        }

        // The list type is reset to ENTIRE on every change, whatever the query.
        activity.memberAdapter.listType = MealTicketMemberAdapter.ListType.ENTIRE;
        activity.memberAdapter.notifyDataSetChanged();
        activity.memberAdapter.searchResult = list;
        activity.memberAdapter.notifyDataSetChanged();
        activity.memberAdapter.notifyDataSetChanged();
    }
}
