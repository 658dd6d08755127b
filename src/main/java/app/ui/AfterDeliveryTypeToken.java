/*
 * Gson type token that captures the generic type ApiResponse3<AfterDeliveryMealTicketResult> for
 * deserialization and keeps the MealTicketMergeHandler it was created with.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.mealticket.delivery.AfterDeliveryMealTicketResult;

public class AfterDeliveryTypeToken extends TypeToken<ApiResponse3<AfterDeliveryMealTicketResult>> {
    public final MealTicketMergeHandler handler;

    public AfterDeliveryTypeToken(MealTicketMergeHandler afterDeliveryFragBottom) {
        this.handler = afterDeliveryFragBottom;
    }
}
