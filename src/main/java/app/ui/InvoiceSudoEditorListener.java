/*
 * Editor-action listener that passes each action from a number field to
 * InvoiceSeoulSudoRegisterActivity.onNumberEditorAction for the bound activity.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.invoice.main.view.v2.sudo.InvoiceSeoulSudoRegisterActivity;

public final class InvoiceSudoEditorListener implements TextView.OnEditorActionListener {
    public final InvoiceSeoulSudoRegisterActivity activity;

    public InvoiceSudoEditorListener(InvoiceSeoulSudoRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        // The arguments are boxed in the order view, action id, key event, and the branch unpacks
        // them by that index. The returned Boolean tells the TextView whether the action was
        // consumed.
        return (Boolean) dispatch(1026935, view, i, keyEvent);
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x0586C8949 ^ MersenneRandom.nextInt())) {
            case 8015: {
                TextView view = (TextView) args[0];
                int actionId = (int) args[1];
                // The KeyEvent can be null when an input-method action rather than a key press
                // triggered the call.
                KeyEvent event = (KeyEvent) args[2];

                return InvoiceSeoulSudoRegisterActivity.onNumberEditorAction(activity, view, actionId, event);
            }
        }

        return null;
    }
}
