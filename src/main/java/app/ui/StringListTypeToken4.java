/*
 * Gson TypeToken capturing List<String> for parsing string lists, keeping a reference to its
 * owning fragment.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListTypeToken4 extends TypeToken<List<String>> {
    public final MealTicketKickoffSendFragment owner;

    public StringListTypeToken4(MealTicketKickoffSendFragment mealTicketKickoffSendFragment) {
        this.owner = mealTicketKickoffSendFragment;
    }
}
