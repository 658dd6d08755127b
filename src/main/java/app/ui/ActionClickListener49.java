/*
 * Opens an option dialog for one action item when a view is clicked. onClick and dispatch both go
 * through dispatchClick, which picks a case from the remainder of an op code divided by a value
 * mixed from ClassCapability flags.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public class ActionClickListener49 implements View.OnClickListener {
    public final ViewGroup container;
    public final ActionItem item;
    public final ActionView view;

    public ActionClickListener49(ActionView view, ViewGroup container, ActionItem item) {
        this.view = view;
        this.container = container;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dispatchClick(1208742, new Object[]{v});
    }

    private Object dispatchClick(int op, Object... args) {
        // Which case an op code reaches depends on ClassCapability.getFlags(), and any remainder
        // other than 7872 returns null without doing anything.
        switch (op % (0x586c8949 ^ ClassCapability.getFlags())) {
            case 7872:
                View clicked = (View) args[0];
                // The dialog uses the container's Context and the item's action type and value,
                // and its fourth argument is null.
                ActivityLauncher7.showOptionDialog(this.container.getContext(), this.item.getActionType(), this.item.getActionValue(), null);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return dispatchClick(op, args);
    }
}
