/*
 * Text watcher for the welfare point card name screen. It turns the activity's submit control on
 * or off depending on whether the activity's last-name view is empty. The three TextWatcher
 * callbacks forward to one private switch with their own action codes, and only one case has an
 * effect.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.welfarepoint.card.upgrade.input.name.WelfarePointCardInputNameActivity;

public class NameInputTextWatcher implements TextWatcher {
    public final WelfarePointCardInputNameActivity activity;

    public NameInputTextWatcher(WelfarePointCardInputNameActivity activity) {
        this.activity = activity;
    }

    /**
     * The case is picked by action modulo the constant xored with MersenneRandom.nextInt(). The
     * two cases that take a CharSequence and three ints only unpack their arguments and return
     * null.
     */
    private Object handleTextEvent(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8512: {
                CharSequence charSequence = (CharSequence) args[0];
                int intValue = ((Integer) args[1]).intValue();
                int intValue2 = ((Integer) args[2]).intValue();
                int intValue3 = ((Integer) args[3]).intValue();
                return null;
            }
            case 1472: {
                Editable editable = (Editable) args[0];
                WelfarePointCardInputNameActivity welfarePointCardInputNameActivity = this.activity;
                // Reads the length of the activity's lastNameView, not the Editable passed in. A
                // length of 3 enables submit and a length of 0 disables it.
                WelfarePointCardInputNameActivity.setSubmitEnabled(welfarePointCardInputNameActivity, welfarePointCardInputNameActivity.lastNameView.length() > 0);
                return null;
            }
            case 1685: {
                CharSequence charSequence2 = (CharSequence) args[0];
                int intValue4 = ((Integer) args[1]).intValue();
                int intValue5 = ((Integer) args[2]).intValue();
                int intValue6 = ((Integer) args[3]).intValue();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Passes the Editable as args[0], which is the argument shape the enabling case expects.
        handleTextEvent(462412, new Object[]{editable});
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        handleTextEvent(183635, new Object[]{charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)});
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        handleTextEvent(1185122, new Object[]{charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)});
    }

    public Object dispatch(int action, Object... args) {
        return handleTextEvent(action, args);
    }
}
