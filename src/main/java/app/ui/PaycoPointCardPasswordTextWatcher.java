/*
 * Text watcher for the point card password activity. All three TextWatcher callbacks pass their
 * own action id and arguments to handleTextAction. Only the after-change branch acts: for the
 * three re-entry password types it sends the second input's current length to
 * updatePasswordLength. Other password types and the before-change and on-change branches return
 * without effect.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;

public class PaycoPointCardPasswordTextWatcher implements TextWatcher {
    public final PaycoPointCardCommonPasswordActivity activity;

    public PaycoPointCardPasswordTextWatcher(PaycoPointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    private Object handleTextAction(int actionId, Object... args) {
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1472:
                Editable editable = (Editable) args[0];
                // A switch on a null passwordType throws NullPointerException, so the type must be
                // set before text changes arrive.
                switch (this.activity.passwordType) {
                    case REGIST_RE_ENTRY:
                    case NEW_RE_INPUT:
                    case MODIFY_NEW_RE_INPUT:
                        // The length comes from the activity's secondInput field, not from the
                        // Editable passed in.
                        PaycoPointCardCommonPasswordActivity.updatePasswordLength(this.activity, this.activity.secondInput.length());
                        return null;
                    default:
                        return null;
                }
            case 1685:
                CharSequence charSequence = (CharSequence) args[0];
                // Each of the three arguments must be an Integer. The callbacks below box their
                // ints for this reason, and any other type throws ClassCastException.
                int intValue = ((Integer) args[1]).intValue();
                int intValue2 = ((Integer) args[2]).intValue();
                int intValue3 = ((Integer) args[3]).intValue();
                return null;
            case 8512:
                CharSequence charSequence2 = (CharSequence) args[0];
                int intValue4 = ((Integer) args[1]).intValue();
                int intValue5 = ((Integer) args[2]).intValue();
                int intValue6 = ((Integer) args[3]).intValue();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        handleTextAction(510932, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The ints are boxed into Integer because handleTextAction takes Object varargs.
        handleTextAction(705225, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        handleTextAction(845482, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    public Object dispatch(int i, Object... args) {
        return handleTextAction(i, args);
    }
}
