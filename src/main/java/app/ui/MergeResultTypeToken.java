/*
 * Gson TypeToken that fixes the generic type ApiResponse2<MealTicketMergeResult> for parsing and
 * also holds the MealTicketMergeRequest passed in.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.mealticket.delivery.MealTicketMergeResult;

public class MergeResultTypeToken extends TypeToken<ApiResponse2<MealTicketMergeResult>> {
    public final MealTicketMergeRequest request;

    public MergeResultTypeToken(MealTicketMergeRequest mergeRequest) {
        this.request = mergeRequest;
    }
}
