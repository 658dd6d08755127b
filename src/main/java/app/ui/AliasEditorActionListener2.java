/*
 * Forwards IME editor actions from an alias text field to a static handler on the alias input
 * activity, passing along the activity captured at construction. The boolean that handler returns
 * is what tells the text view whether the action was consumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.point.card.issuance.unsigned.alias.PaycoPointCardUnsignedUserInputAliasActivity;

public final class AliasEditorActionListener2 implements TextView.OnEditorActionListener {
    /**
     * The activity is the first argument to every onAliasEditorAction call from this listener.
     */
    public final PaycoPointCardUnsignedUserInputAliasActivity activity;

    public AliasEditorActionListener2(PaycoPointCardUnsignedUserInputAliasActivity paycoPointCardUnsignedUserInputAliasActivity) {
        this.activity = paycoPointCardUnsignedUserInputAliasActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return PaycoPointCardUnsignedUserInputAliasActivity.onAliasEditorAction(this.activity, textView, i, keyEvent);
    }

    private Object handle(int i, Object... objArr) {
        // The case is picked by the remainder of the code modulo the constant XOR a MersenneRandom
        // value; any other remainder returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015:
                // The editor result is boxed so that dispatch can return it as an Object.
                return Boolean.valueOf(onEditorAction((TextView) objArr[0], ((Integer) objArr[1]).intValue(), (KeyEvent) objArr[2]));
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
