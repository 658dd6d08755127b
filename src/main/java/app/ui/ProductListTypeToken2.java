/*
 * Gson TypeToken subclass that captures ApiResponse2 of MealTicketBringMembers, so the full
 * generic type is available at run time for parsing.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ProductListTypeToken2 extends TypeToken<ApiResponse2<MealTicketBringMembers>> {
    public final MealTicketBringPresenter owner;

    public ProductListTypeToken2(MealTicketBringPresenter mealTicketBringPresenter) {
        this.owner = mealTicketBringPresenter;
    }
}
