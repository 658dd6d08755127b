/*
 * ViewHolder that hosts one meal-ticket widget inside a RelativeLayout. getItem and setItem go
 * through the case-id dispatch. Setting an item stores it, clears the container, builds an
 * AppHomeMealTicketView for the item's view type through ViewFactory, then binds the view and adds
 * it.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.milevo.payapp.menu.main.home.widgets.AppHomeMealTicketView;
import com.milevo.payapp.model.home.AppHomeMealTicketItem;

public class MealTicketViewHolder3 extends ItemViewHolder10 {
    public AppHomeMealTicketItem item;
    public final ChocolateToggleHelper adapter;
    public RelativeLayout container;

    public MealTicketViewHolder3(ChocolateToggleHelper adapter, View view) {
        super(adapter, view);
        this.adapter = adapter;
        this.container = (RelativeLayout) view;
    }

    private Object dispatchItem(int caseId, Object... args) {
        AppHomeMealTicketItem result = null;
        switch (caseId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                result = item;
                break;
            case 44:
                {
                    AppHomeMealTicketItem newItem = (AppHomeMealTicketItem) args[0];
                    item = newItem;
                    // Clearing first keeps a single child in the container when a recycled holder
                    // is rebound to another item.
                    if (container.getChildCount() > 0) {
                        container.removeAllViews();
                    }
                    // The view type comes from the item just stored. A MealTicketHandler holding
                    // this holder and the item is passed to the factory.
                    AppHomeMealTicketView view = (AppHomeMealTicketView) ViewFactory.createView(adapter.context, item.getViewType(), new MealTicketHandler(this, newItem));
                    // The item is set on the view before bindView is called.
                    view.mealTicketItem = newItem;
                    AppHomeMealTicketView.bindView(view);
                    container.addView(view);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public AppHomeMealTicketItem getItem() {
        return (AppHomeMealTicketItem) dispatchItem(509503);
    }

    public void setItem(AppHomeMealTicketItem item) {
        dispatchItem(1164524, item);
    }

    public Object dispatch(int caseId, Object... args) {
        return dispatchItem(caseId, args);
    }
}
