/*
 * Click listener for one shortcut button. It builds an analytics event from the item's category,
 * action and label and sends it through the tracker. It then opens the item's URL, using the
 * buttons' context as the activity.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.milevo.payapp.widget.button.shortcut.ShortcutButtons;

public class ShortcutClickListener implements View.OnClickListener {
    public final ShortcutButtons buttons;
    public final ShortcutItem item;

    public ShortcutClickListener(ShortcutButtons buttons, ShortcutItem item) {
        this.buttons = buttons;
        this.item = item;
    }

    private Object dispatchClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ SecureSeed.randomInt())) {
        case 7872: {
            View v = (View) args[0];
            GaEventData gevent = new GaEventData(item.category, item.action, item.label);
            // The event is sent before navigation starts.
            GaTracker.trackError(gevent);
            // Casting the context to Activity throws ClassCastException if the buttons hold a
            // non-activity context.
            UrlHandler.handleUrl((Activity) buttons.context, null, item.url);
            return null;
        }
        default:
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        dispatchClick(44262, v);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
