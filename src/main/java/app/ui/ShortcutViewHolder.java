/*
 * A list view holder that shows one ShortcutWrapper inside its root RelativeLayout. setShortcut
 * stores the wrapper and clears old children. It then builds a CollectionShortcutMenuItemView for
 * the wrapper's template type through ViewFactory and adds that view. getShortcut returns the
 * stored wrapper. Case ids that match nothing here go to InvoiceItemViewHolder2.dispatch.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.milevo.payapp.model.home.collection.ShortcutWrapper;
import com.milevo.payapp.widget.common.collection.CollectionShortcutMenuItemView;

public class ShortcutViewHolder extends InvoiceItemViewHolder2 {

    public ShortcutWrapper shortcut;
    public RelativeLayout container;

    public ShortcutViewHolder(View itemView) {
        super(itemView);
        // The item view must be a RelativeLayout, or this cast throws ClassCastException.
        container = (RelativeLayout) itemView;
    }

    // Routes a call id to the matching case; unknown ids go to the parent.
    private Object handleCall(int id, Object... args) {
        ShortcutWrapper result = null;
        int caseId = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 43:
                result = shortcut;
                break;
            case 46:
                {
                    shortcut = (ShortcutWrapper) args[0];
                    // Clearing first keeps at most one shortcut view in the container when the
                    // holder is reused for another item.
                    if (container.getChildCount() > 0) {
                        container.removeAllViews();
                    }
                    // context comes from the parent holder, and the listener wraps this holder so
                    // item events can reach it.
                    CollectionShortcutMenuItemView view = (CollectionShortcutMenuItemView) ViewFactory.createView(
                            context, shortcut.getViewTemplateType(), new ShortcutItemListener(this));
                    // If the factory returns null, the container stays empty, but the new shortcut
                    // is still stored.
                    if (view == null) {
                        break;
                    }
                    // The wrapper is set on the view before bindAdapter, so binding sees the
                    // current shortcut.
                    view.shortcutWrapper = shortcut;
                    CollectionShortcutMenuItemView.bindAdapter(view);
                    container.addView(view);
                    break;
                }
            default:
                return super.dispatch(caseId, args);
        }
        return result;
    }

    public void setShortcut(ShortcutWrapper shortcutWrapper) {
        handleCall(897666, shortcutWrapper);
    }

    public ShortcutWrapper getShortcut() {
        return (ShortcutWrapper) handleCall(400333);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
