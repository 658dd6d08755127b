/*
 * Adapts the activity's static onNameEditorAction to TextView.OnEditorActionListener. It passes
 * the held activity and every argument unchanged, and returns the result as the editor-action
 * answer.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.invoice.main.view.v2.sudo.InvoiceSeoulSudoRegisterActivity;

public final class InvoiceSudoEditorActionListener implements TextView.OnEditorActionListener {
    public final InvoiceSeoulSudoRegisterActivity activity;

    public InvoiceSudoEditorActionListener(InvoiceSeoulSudoRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int id, KeyEvent event) {
        return InvoiceSeoulSudoRegisterActivity.onNameEditorAction(this.activity, view, id, event);
    }

    public Object dispatch(int opCode, Object... args) {
        // Case 8015 unpacks the view, action id and key event from args in that order. args[1]
        // must be a non-null Integer, or unboxing throws.
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015:
                TextView view = (TextView) args[0];
                int id = (Integer) args[1];
                KeyEvent event = (KeyEvent) args[2];
                return InvoiceSeoulSudoRegisterActivity.onNameEditorAction(this.activity, view, id, event);
        }
        return null;
    }
}
