/*
 * Keeps a phone-number field formatted and toggles a hint beside it. onTextChanged passes its four
 * arguments to a private method. That method first lets the platform formatting watcher handle the
 * change, logs the new text through ErrorLogger.warnf, and then hides the view's address-name hint
 * while the field has text and shows it when the field is empty.
 */
package app.ui;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;

import com.milevo.payapp.menu.sendmoney.request.InputPhoneNumberView;

public class PhoneNumberWatcher extends PhoneNumberFormattingTextWatcher {
    public final InputPhoneNumberView view;

    public PhoneNumberWatcher(InputPhoneNumberView view) {
        super();
        this.view = view;
    }

    private Object dispatchTextChanged(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8512:
                Object[] formatArgs = new Object[1];
                CharSequence text = (CharSequence) args[0];
                formatArgs[0] = text;
                // The superclass runs first, so the platform's number formatting is applied before
                // the hint is updated.
                super.onTextChanged(text, ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue());
                int firstSeed = RandomGenerator.getSeedInt();
                int secondSeed = RandomGenerator.getSeedInt();
                // Two seeds are each mixed with a constant to form the keys used to build the
                // format string. warnf later receives it together with the text.
                String format = TextDecoder.decode("", (short) (~-10289 & firstSeed | ~firstSeed & ~0x2830), (short) (~-32273 & secondSeed | ~secondSeed & ~0x7e10));
                int keySeed = RegisterBank.computeIntHash();
                short decodeKey = (short) (~10202 & keySeed | ~keySeed & 0x27da);
                // Builds the string one code point at a time.
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while(cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    // Equals decodeKey XOR index; for example key 6 and index 3 give 5.
                    int mixed = (decodeKey | index) & (~decodeKey | ~index);
                    // The AND plus the OR equals the plain sum; for example 5 and 9 give 1 + 13 =
                    // 14.
                    decoded[index] = strategy.transform((mixed & measured) + (mixed | measured));
                    index = (index & 1) + (index | 1);
                }

                ErrorLogger.warnf(new String(decoded, 0, index), format, formatArgs);
                if(!TextUtils.isEmpty(text) && text.length() > 0) {
                    // 8 is View.GONE, so the hint takes no space while the field has text. 0, used
                    // below, is View.VISIBLE.
                    this.view.addressNameHint.setVisibility(8);
                }
                else {
                    this.view.addressNameHint.setVisibility(0);
                }
                break;
        }

        return null;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.dispatchTextChanged(348152, s, start, before, count);
    }

    public Object dispatch(int key, Object... args) {
        return this.dispatchTextChanged(key, args);
    }
}
