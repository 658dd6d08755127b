/*
 * Gson type token that keeps the generic type ApiResponse2 of a meal-ticket amount payment result
 * for parsing, and also holds a task.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.mealticket.MealTicketInputAmountPaymentResult;

public class MealTicketAmountResultToken extends TypeToken<ApiResponse2<MealTicketInputAmountPaymentResult>> {
    public final PaymentAmountRequestTask task;

    public MealTicketAmountResultToken(PaymentAmountRequestTask task) {
        this.task = task;
    }
}
