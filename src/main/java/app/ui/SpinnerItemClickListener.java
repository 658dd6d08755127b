/*
 * Forwards an AdapterView item click to a FilterPopupFragment's listener, with the position and
 * the CategoryAdapter's category at that position. onItemClick and dispatch pass their arguments
 * to route, whose case is picked by the remainder of the code against a divisor from SeedProvider.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final FilterPopupFragment owner;
    public final CategoryAdapter itemSource;

    public SpinnerItemClickListener(FilterPopupFragment owner, CategoryAdapter itemSource) {
        this.owner = owner;
        this.itemSource = itemSource;
    }

    private Object route(int i, Object... args) {
        switch (i % (0x586c8949 ^ SeedProvider.seedInt())) {
            case 8125:
                {
                    // Arguments arrive in onItemClick order: adapter view, view, boxed position
                    // and boxed id. Only the position picks the category.
                    AdapterView adapterView = (AdapterView) args[0];
                    View view = (View) args[1];
                    int intValue = (Integer) args[2];
                    ((Long) args[3]).longValue();
                    // With no listener set, the click is dropped and getCategory is never called.
                    if (this.owner.listener != null) {
                        this.owner.listener.onEvent(this.owner, intValue, this.itemSource.getCategory(intValue));
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        route(553975, adapterView, view, position, id);
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
