/*
 * Tracks whether an English name has been entered, updating the activity after every text change.
 * The before-change and during-change callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.point.card.upgrade.input.name.PaycoPointCardInputEnglishNameActivity;

// Text input watcher for English name
public class EnglishNameTextWatcher implements TextWatcher {

    public final PaycoPointCardInputEnglishNameActivity activity;

    public EnglishNameTextWatcher(PaycoPointCardInputEnglishNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads the length of the activity's englishName, not the passed Editable. The flag is
        // true when that holds at least one character; an empty field sets it false.
        PaycoPointCardInputEnglishNameActivity.setNameEntered(activity, activity.englishName.length() > 0);
    }

    public Object dispatch(int id, Object... args) {
        // Sends 1472, 1685 and 8512 to the three callbacks, unboxing the Integer arguments.
        switch (id % (0x586c8949 ^ RuntimeSeed.value())) {
            case 1472:
                afterTextChanged((Editable) args[0]);
                return null;
            case 1685:
                beforeTextChanged((CharSequence) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                return null;
            case 8512:
                onTextChanged((CharSequence) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                return null;
            default:
                return null;
        }
    }
}
