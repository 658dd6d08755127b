/*
 * Mirrors the terms checkbox onto the submit button. Each change logs a warning carrying the new
 * state, then enables the button only while the box is checked.
 */
package app.ui;

import android.widget.CompoundButton;

import com.milevo.payapp.menu.point.charge.giftcard.GiftCardPaycoLoginTermsActivity;

public class GiftCardTermsCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final GiftCardPaycoLoginTermsActivity activity;

    public GiftCardTermsCheckListener2(GiftCardPaycoLoginTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Object[] args = new Object[]{isChecked};
        // 인코딩된 로그 태그 복원
        short key = (short) (RuntimeSeed.get() ^ 0xffff91ea);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharTransform transform = CharTransform.of(ch);
            int value = transform.toValue(ch);
            // The shift is three times the key, and the character's position is added before the
            // total is subtracted from each value.
            int offset = key + key + key;
            codes[index] = transform.fromValue(value - (offset + index));
            index++;
        }
        String tag = new String(codes, 0, index);
        int seed = FormatSeed.get();
        ErrorLogger.warnf(tag, EncodedText.decode("", (short) (seed ^ 0x3a8)), args);
        // The enabled state follows isChecked directly, so unchecking the box disables submission
        // again.
        activity.submitButtonWrap.setEnabled(isChecked);
    }
}
