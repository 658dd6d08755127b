/*
 * Checked-change listener for the line display toggle of PaycoCertificationPasswordActivity. The
 * new state is saved in PaycoSettings under a decoded key. The toggle's content description then
 * switches between the display and not-display strings, and the pattern view becomes NORMAL when
 * checked or HIDE when not. onCheckedChanged boxes the boolean into the dispatcher, which unboxes
 * it again.
 */
package app.ui;

import com.milevo.payapp.R;
import android.widget.CompoundButton;

import com.milevo.payapp.menu.certification.password.PaycoCertificationPasswordActivity;
import com.milevo.payapp.model.certification.pattern.PaycoPatternViewState;

public class PaycoPasswordCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PaycoCertificationPasswordActivity activity;

    public PaycoPasswordCheckedListener(PaycoCertificationPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        runDispatch(796307, buttonView, isChecked);
    }

    private Object runDispatch(int token, Object... params) { switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 7857: {
            CompoundButton buttonView = (CompoundButton) (params[0]);
            boolean isChecked = (Boolean) (params[1]);
            PaycoSettings instance = PaycoSettings.getInstance();
            // The preference key is rebuilt on each change: every character is measured by its
            // ShiftStrategy, offset by key XOR index and transformed back.
            short key = (short) (SecureSeed.randomInt() ^ 0x11b7);
            int[] chars = new int["".length()];
            StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(current);
                int decoded = strategy.measure(current);
                chars[index] = strategy.transform((key ^ index) + decoded);
                index++;
            }
            // Stores whether the pattern line is shown
            instance.putBoolean(new String(chars, 0, index), isChecked);
            // The description and the pattern state both follow isChecked; unchecking gives the
            // not-display description and HIDE.
            this.activity.lineDisplayToggle.setContentDescription(this.activity.getString(isChecked
                    ? R.string.payco_certification_display_line_description
                    : R.string.payco_certification_not_display_line_description));
            this.activity.patternView.setPatternViewState(isChecked ? PaycoPatternViewState.NORMAL : PaycoPatternViewState.HIDE);
            return null;
        }
        default:
            return null;
    } }

    public Object invokeDispatch(int token, Object... args) { return runDispatch(token, args); }

}
