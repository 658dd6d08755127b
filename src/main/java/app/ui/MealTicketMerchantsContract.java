/*
 * Contract for a meal-ticket merchant screen. It covers showing and opening merchant groups,
 * holding a list of location items, and searching them by coordinates or keyword. Implementations
 * also provide the generic dispatch entry used across this package.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.mealticket.MealTicketMerchantsGroup;

import java.util.List;

public interface MealTicketMerchantsContract {
    void showGroup(MealTicketMerchantsGroup group);

    void openGroup(Context context, MealTicketMerchantsGroup group);

    int indexOfItem(List<LocationItem> items, LocationItem item);

    void setItems(List<LocationItem> items);

    void updateLocation(double latitude, double longitude);

    List<LocationItem> findItemsNear(double latitude, double longitude);

    void showEmpty();

    List<LocationItem> findItemsByKeyword(String keyword);

    List<LocationItem> getItems();

    Object dispatch(int action, Object... args);
}
