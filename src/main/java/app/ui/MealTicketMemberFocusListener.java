/*
 * Mirrors the focus state of the meal-ticket member search field onto the search view. When the
 * field loses focus while it holds text, the listener puts the shared adapter into recent mode and
 * fills it with only the members flagged as recent. It then hides the keyboard. The activity's
 * members list, memberAdapter and search widgets are read and written directly.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.bring.members.MealTicketBringMembersActivity;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

import java.util.ArrayList;
import java.util.List;

public final class MealTicketMemberFocusListener implements View.OnFocusChangeListener {
    public final MealTicketBringMembersActivity activity;

    public MealTicketMemberFocusListener(MealTicketBringMembersActivity activity) {
        this.activity = activity;
    }

    private Object onFocusChange(int x, Object... parameters) {
        switch (x % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View view = (View)parameters[0];
                boolean hasFocus = (Boolean)parameters[1];
                MealTicketBringMembersActivity activity = this.activity;

                activity.searchView.setFocused(hasFocus);
                // Gaining focus changes only the search view's focused state.
                if (hasFocus == false) {
                    // The reset runs only when StringUtils2.hasText returns true for the current
                    // field text.
                    if (StringUtils2.hasText(activity.searchEditText.getText().toString())) {
                        List<MealTicketBringMember> members = (List<MealTicketBringMember>)new ArrayList<MealTicketBringMember>();

                        // Filtering into a new list leaves activity.members unchanged; five
                        // members with two marked as recent leave two in the adapter.
                        for (MealTicketBringMember member : activity.members) {
                            if (member.isRecent == true) {
                                members.add(member);
                            }
                        }

                        // recentAdapter and listAdapter are the same memberAdapter, notified once
                        // after the list type changes and again after the member list is replaced.
                        MealTicketMemberAdapter recentAdapter = activity.memberAdapter;
                        recentAdapter.listType = MealTicketMemberAdapter.ListType.RECENT;
                        recentAdapter.notifyDataSetChanged();

                        MealTicketMemberAdapter listAdapter = activity.memberAdapter;
                        listAdapter.members = members;
                        listAdapter.notifyDataSetChanged();
                    }

                    // The keyboard is hidden on every loss of focus, whether or not the list was
                    // reset.
                    SoftInputHelper.hideKeyboardForView(activity.searchEditText);
                }
                return null;
        }
        return null;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        onFocusChange(881434, view, hasFocus);
    }

    public Object dispatch(int x, Object... parameters) {
        return onFocusChange(x, parameters);
    }
}
