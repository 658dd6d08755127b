/*
 * A Gson TypeToken that captures List<MealTicketBringMember>, so the list's element type is
 * available when deserializing. It also keeps a reference to the fragment that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

import java.util.List;

public class MealTicketBringMemberListType extends TypeToken<List<MealTicketBringMember>> {
    public final MealTicketKickoffSendFragment holder;

    public MealTicketBringMemberListType(MealTicketKickoffSendFragment mealTicketKickoffSendFragment) {
        this.holder = mealTicketKickoffSendFragment;
    }
}
