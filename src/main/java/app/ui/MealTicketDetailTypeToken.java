/*
 * Gson TypeToken whose anonymous subclassing keeps the generic type
 * ApiResponse3<MealTicketMergedDetail> available at run time for parsing; it also holds the
 * RequestListener2 passed in.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.mealticket.master.MealTicketMergedDetail;

public class MealTicketDetailTypeToken extends TypeToken<ApiResponse3<MealTicketMergedDetail>> {

    public final RequestListener2 requester;

    public MealTicketDetailTypeToken(RequestListener2 mealTicketDetailApi) {
        this.requester = mealTicketDetailApi;
    }
}
