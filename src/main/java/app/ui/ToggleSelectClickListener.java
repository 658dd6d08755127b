/*
 * Click handler for one category row: it tracks the category, flips the row text's selected state,
 * and reports the new state for that category to the adapter's clickListener when one is set.
 */
package app.ui;

import android.view.View;

public class ToggleSelectClickListener implements View.OnClickListener {

    public final CategoryAdapter3 owner;

    public final EventCategory item;

    public final CategoryViewHolder5 holder;

    public ToggleSelectClickListener(CategoryAdapter3 adapter, EventCategory category, CategoryViewHolder5 holderRef) {
        super();
        this.owner = adapter;
        this.item = category;
        this.holder = holderRef;
    }

    private Object handleClick(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ SwitchSeed.seedInt())) {
            case 7872:
                View v = (View) args[0];
                GaTracker.trackMenu(item);
                // The new state is the inverse of the current one, so clicks alternate between
                // selected and unselected.
                boolean newState = !holder.categoryText.isSelected();
                holder.categoryText.setSelected(newState);
                // Without a listener only the view changes, and the adapter hears nothing.
                if (owner.clickListener != null) {
                    owner.clickListener.setItemChecked(item, newState);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleClick(420292, v);
    }

    public Object dispatch(int eventCode, Object... args) {
        return handleClick(eventCode, args);
    }
}
