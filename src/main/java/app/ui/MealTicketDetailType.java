/*
 * Gson type token that captures ApiResponse3<MealTicketDetail> so a body parses with its full
 * generic type; it holds the loader passed to its constructor.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.ixdatro.payco.entity.mealticket.detail.MealTicketDetail;

public class MealTicketDetailType extends TypeToken<ApiResponse3<MealTicketDetail>> {
    public final MealTicketDetailLoader3 source;

    public MealTicketDetailType(MealTicketDetailLoader3 source) {
        this.source = source;
    }
}
