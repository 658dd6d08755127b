/*
 * Gson type token that captures ApiResponse3<MealTicketMasterHistory> so a response parses with
 * its full generic type; it keeps the request given to it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.mealticket.delivery.MealTicketMasterHistory;

public class MealTicketHistoryListType extends TypeToken<ApiResponse3<MealTicketMasterHistory>> {
    public final MealTicketMastersRequest source;

    public MealTicketHistoryListType(MealTicketMastersRequest source) {
        this.source = source;
    }
}
