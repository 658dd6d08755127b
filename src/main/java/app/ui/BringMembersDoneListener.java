/*
 * Click handler that ends a MealTicketBringMembersActivity with RESULT_OK and returns its selected
 * members as a parcelable list extra. The extra key comes from StringCipher.decode, which receives
 * two 16-bit values made from KeySource.get() results. Whoever reads the result must use the same
 * key.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.mealticket.bring.members.MealTicketBringMembersActivity;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

import java.util.ArrayList;

public final class BringMembersDoneListener implements View.OnClickListener {

    public final MealTicketBringMembersActivity activity;

    public BringMembersDoneListener(MealTicketBringMembersActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        int seed = KeySource.get();
        int seed2 = KeySource.get();
        // The cast requires activity.selectedMembers to be an ArrayList at run time; otherwise it
        // throws ClassCastException.
        intent.putParcelableArrayListExtra(StringCipher.decode("",
                (short) ((seed | 0xffffb962) & (~seed | ~-18078)),
                (short) ((seed2 | 0xffffc364) & (~seed2 | ~-15516))), (ArrayList<MealTicketBringMember>) activity.selectedMembers);
        // setResult comes before finish so that the result is set when the activity closes.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
