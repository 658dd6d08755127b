/*
 * Gson TypeToken capturing ApiResponse3, also holding a MealTicketCollector reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken41 extends TypeToken<ApiResponse3> {
    public final MealTicketCollector holder;

    public ResponseTypeToken41(MealTicketCollector holder) {
        this.holder = holder;
    }
}
