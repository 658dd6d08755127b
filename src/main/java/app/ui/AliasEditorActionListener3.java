/*
 * Hands editor actions from a text field to the alias input activity's static handleEditorAction,
 * passing the held activity along with the view, action id and key event. onEditorAction and
 * dispatch both go through dispatchMember, which picks a case from the id modulo a divisor built
 * from DispatchSeed.value().
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.alias.WelfarePointCardUnsignedUserInputAliasActivity;

public final class AliasEditorActionListener3 implements TextView.OnEditorActionListener {
    public final WelfarePointCardUnsignedUserInputAliasActivity aliasActivity;

    public AliasEditorActionListener3(WelfarePointCardUnsignedUserInputAliasActivity aliasActivity) {
        this.aliasActivity = aliasActivity;
    }

    /**
     * Case 8015 unpacks three positional arguments in a fixed order (TextView, Integer, KeyEvent);
     * every other case returns null.
     */
    private Object dispatchMember(int _insnId, Object... arg1) {
        switch (_insnId % (0x586c8949 ^ DispatchSeed.value())) {
            case 8015:
                TextView textView = (TextView) arg1[0];
                int i = (Integer) arg1[1];
                KeyEvent keyEvent = (KeyEvent) arg1[2];
                return WelfarePointCardUnsignedUserInputAliasActivity.handleEditorAction(aliasActivity, textView, i, keyEvent);
            default:
                return null;
        }
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Under the Android editor-action contract, true in the Boolean result means the action
        // was consumed.
        return (Boolean) dispatchMember(68665, textView, actionId, keyEvent);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchMember(i, objArr);
    }
}
