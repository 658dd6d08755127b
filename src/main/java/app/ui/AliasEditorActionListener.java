/*
 * Forwards TextView editor actions to the static handleEditorAction of the alias input activity
 * held in the activity field. It packs the callback's three arguments into an array and routes
 * them, with a numeric call code, through the same switch that dispatchMessage uses.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.alias.WelfarePointCardReIssueUnsignedUserInputAliasActivity;

public final class AliasEditorActionListener implements TextView.OnEditorActionListener {
    public final WelfarePointCardReIssueUnsignedUserInputAliasActivity activity;

    public AliasEditorActionListener(WelfarePointCardReIssueUnsignedUserInputAliasActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The call code is fixed, and the Boolean the handler returns is unboxed as the listener's
        // answer to whether the action was consumed.
        return (Boolean) onEditorEvent(250615, textView, actionId, event);
    }

    public Object dispatchMessage(int what, Object... arguments) {
        return onEditorEvent(what, arguments);
    }

    private Object onEditorEvent(int what, Object... arguments) {
        // The case is picked by the remainder of what against a divisor mixed from a constant and
        // KeyTable.getIntValue(); any remainder other than 8015 returns null.
        switch (what % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 8015:
                {
                    // Arguments must arrive in the order TextView, action id, KeyEvent, which is
                    // how onEditorAction packs them.
                    TextView textView = (TextView) arguments[0];
                    int actionId = (Integer) arguments[1];
                    KeyEvent event = (KeyEvent) arguments[2];
                    return WelfarePointCardReIssueUnsignedUserInputAliasActivity.handleEditorAction(this.activity, textView, actionId, event);
                }
            default:
                return null;
        }
    }
}
