/*
 * Filters the meal ticket member list as the user types. On each text change it keeps the members
 * whose employee number contains the typed text, ignoring case, and hands that result to the
 * activity's adapter. The activity's full member list is only read, and the adapter's list is
 * replaced each time, so the full list is never changed.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.mealticket.bring.setting.MealTicketAutoSubmitMembersActivity;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

import java.util.ArrayList;
import java.util.List;

public class MemberSearchWatcher implements TextWatcher {
    public final MealTicketAutoSubmitMembersActivity activity;

    public MemberSearchWatcher(MealTicketAutoSubmitMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both the query and each employee number are upper-cased, so typing "ab" matches "xAB1".
        String query = s.toString().toUpperCase();

        List<MealTicketBringMember> filtered = new ArrayList<>();

        // When StringUtils2 reports the query empty, no member is added, so the adapter gets an
        // empty list rather than the full one.
        if (!StringUtils2.isEmpty(query)) {
            List<MealTicketBringMember> members = this.activity.bringMembers;

            for (int i = 0; i < members.size(); i++) {
                MealTicketBringMember member = members.get(i);
                // Every member must have a non-null employee number here.
                String empNo = member.employeeNo.toUpperCase();

                if (empNo.contains(query)) {
                    filtered.add(member);
                }
            }
        }

        // A new list is assigned on every keystroke, and notifyDataSetChanged then redraws every
        // row.
        this.activity.adapter.members = filtered;
        this.activity.adapter.notifyDataSetChanged();
    }

    /**
     * Only onTextChanged does any work. This callback and afterTextChanged are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    // Dispatches a call by its method code.
    public Object invoke(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1472:
                afterTextChanged((Editable) objArr[0]);
                return null;
            case 1685:
                beforeTextChanged((CharSequence) objArr[0], ((Integer) objArr[1]).intValue(), ((Integer) objArr[2]).intValue(), ((Integer) objArr[3]).intValue());
                return null;
            case 8512:
                onTextChanged((CharSequence) objArr[0], ((Integer) objArr[1]).intValue(), ((Integer) objArr[2]).intValue(), ((Integer) objArr[3]).intValue());
                return null;
            default:
                return null;
        }
    }
}
