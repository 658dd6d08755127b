/*
 * Handles the confirm click on the meal ticket member selection screen. When at least one member
 * is selected, it returns them to the caller as a parcelable list extra with result code -1, under
 * a key decoded at run time. In either case it then finishes the activity, and with no selection
 * no result is set.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.mealticket.bring.members.MealTicketBringMembersActivity;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

import java.util.ArrayList;

public final class MealTicketBringClickListener2 implements View.OnClickListener {
    public final MealTicketBringMembersActivity activity;

    public MealTicketBringClickListener2(MealTicketBringMembersActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        dispatch(80652, new Object[]{view});
    }

    public Object dispatch(int code, Object... args) {
        switch(code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                MealTicketBringMembersActivity activity = this.activity;
                if (activity.selectedMembers.size() > 0) {
                    Intent intent = new Intent();
                    // putParcelableArrayListExtra needs an ArrayList, so a different List
                    // implementation in selectedMembers would throw ClassCastException here.
                    ArrayList<MealTicketBringMember> arrayList = (ArrayList) activity.selectedMembers;
                    short key = (short)(SeedProviderT.nextSeed() ^ 0xffff9018);
                    // The buffer is sized by the encoded string's length because each encoded
                    // character yields one code; index counts how many were written.
                    int[] codes = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int index = 0;
                    // Decodes the extra key: each character is shifted by the key XOR its position.
                    while (stringCursor.hasNext()) {
                        int ch = stringCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        codes[index] = strategy.transform(strategy.measure(ch) - (~index & key | ~key & index));
                        ++index;
                    }
                    intent.putParcelableArrayListExtra(new String(codes, 0, index), arrayList);
                    // -1 is Activity.RESULT_OK.
                    activity.setResult(-1, intent);
                }
                // Reached on both branches, so an empty selection simply closes the screen.
                activity.finish();
            default:
                return null;
        }
    }
}
