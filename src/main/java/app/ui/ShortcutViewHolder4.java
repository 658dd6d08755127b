/*
 * Recycler view holder that shows one home shortcut inside its RelativeLayout root. setWrapper
 * stores the wrapper, removes any earlier child and builds a shortcut item view through
 * ViewFactory from the adapter's owner and the wrapper's template type. It then binds the wrapper
 * and adds the view. getWrapper returns the stored wrapper through the same dispatcher.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.milevo.payapp.menu.main.home.widgets.AppHomeShortcutMenuItemView;
import com.milevo.payapp.model.home.AppHomeShortcutWrapper;

public class ShortcutViewHolder4 extends ItemViewHolder10 {
    public final ChocolateToggleHelper parent;
    public AppHomeShortcutWrapper wrapper;
    public RelativeLayout container;

    public ShortcutViewHolder4(ChocolateToggleHelper exchangeRecyclerViewAdapter, View view) {
        super(exchangeRecyclerViewAdapter, view);
        this.parent = exchangeRecyclerViewAdapter;
        // The item view must itself be a RelativeLayout, or this cast throws.
        this.container = (RelativeLayout) view;
    }

    public void setWrapper(AppHomeShortcutWrapper wrapper) {
        runDispatch(1152394, wrapper);
    }

    public AppHomeShortcutWrapper getWrapper() {
        return (AppHomeShortcutWrapper) runDispatch(618673);
    }

    private Object runDispatch(int token, Object... params) { switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 44: {
            this.wrapper = (AppHomeShortcutWrapper) (params[0]);
            // Clearing first keeps a rebound holder from stacking views left from an earlier
            // wrapper.
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            ChocolateToggleHelper exchangeRecyclerViewAdapter = this.parent;
            // The cast requires ViewFactory to return an AppHomeShortcutMenuItemView for the
            // template; the view receives a ShortcutItemHandler built on this holder.
            AppHomeShortcutMenuItemView from = (AppHomeShortcutMenuItemView) ViewFactory.createView(exchangeRecyclerViewAdapter.owner, wrapper.getViewTemplateType(), new ShortcutItemHandler(this));
            // The wrapper is set on the view before refreshBinding, so the binding reads the new
            // data.
            from.shortcutWrapper = wrapper;
            AppHomeShortcutMenuItemView.refreshBinding(from);
            container.addView(from);
            return null;
        }
        case 43:
            return this.wrapper;
        default:
            return null;
    } }

    public Object invokeDispatch(int token, Object... args) { return runDispatch(token, args); }

}
