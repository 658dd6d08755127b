/*
 * Event handler for a home shortcut item. showItem passes a GaEventData to handle, and the
 * matching case hands it, as an AppHomeShortcutItem, to the view holder's placeItem. Any other
 * reduced opcode goes to BaseEventHandler2.dispatch.
 */
package app.ui;

import com.milevo.payapp.model.home.AppHomeShortcutItem;

public class ShortcutItemListener extends BaseEventHandler2 {
    public final ShortcutViewHolder viewHolder;

    public ShortcutItemListener(ShortcutViewHolder gsj) {
        this.viewHolder = gsj;
    }

    private Object handle(int opcode, Object... args) {
        int op = opcode % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (op) {
            case 1:
                GaEventData event = (GaEventData) args[0];
                {
                    // The cast requires the event to be an AppHomeShortcutItem; any other
                    // GaEventData throws ClassCastException.
                    AppHomeShortcutItem item = (AppHomeShortcutItem) event;
                    // viewHolder is declared as ShortcutViewHolder but used as
                    // InvoiceItemViewHolder2. The null check skips the call when no placeItem is
                    // set.
                    if (((InvoiceItemViewHolder2) this.viewHolder).placeItem != null) {
                        ((InvoiceItemViewHolder2) this.viewHolder).placeItem.onShortcutClick(item);
                    }
                    return null;
                }
            default:
                // Passes the already reduced op to the superclass, not the original opcode.
                return super.dispatch(op, args);
        }
    }

    @Override
    public void showItem(GaEventData gaEventData) {
        handle(1140221, gaEventData);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
