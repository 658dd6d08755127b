/*
 * Keeps the activity's issuance-date display in step with its input field and switches the bottom
 * button on or off. All three TextWatcher callbacks go through handle with fixed selectors. The
 * branch that reacts to edited text reads the activity's input view rather than the Editable it is
 * given, so the display follows the field's current contents.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;
import com.milevo.payapp.util.date.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class IdCardDateWatcher implements TextWatcher {
    /**
     * Held so the watcher can read issuanceDateInput and write issuanceDateText on the activity it
     * was built for.
     */
    public final PaycoPointCardInputIdCardActivity activity;

    public IdCardDateWatcher(PaycoPointCardInputIdCardActivity activity) {
        this.activity = activity;
    }

    // 선택자 값에 따라 처리를 분기한다
    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 1472:
                {
                    Editable s = (Editable) args[0];
                    String originalDateStr = this.activity.issuanceDateInput.getText().toString();

                    // Blank input clears the display, and input under 8 characters is mirrored as
                    // typed, because only input of 8 or more characters is tried as a date.
                    if (StringUtils2.isBlank(originalDateStr)) {
                        this.activity.issuanceDateText.setText("");
                    } else if (this.activity.issuanceDateInput.length() < 8) {
                        this.activity.issuanceDateText.setText(originalDateStr);
                    } else {
                        int patternSeed = PadSeed.value();
                        String pattern = CharDecoder.unmask("", (short) ((patternSeed | 0xffffcb06) & (~patternSeed | ~-13562)));
                        SimpleDateFormat formatter;
                        try {
                            formatter = new SimpleDateFormat(pattern);
                            // Non-lenient parsing rejects out-of-range fields, such as a month of
                            // 13, instead of rolling them over. The parse result is discarded; the
                            // parse only checks validity before the text is converted to the
                            // dotted form.
                            formatter.setLenient(false);
                            formatter.parse(originalDateStr);
                            String displayDateStr = DateParser.convertFormat(originalDateStr, DateFormat.YYYY_MM_DD, DateFormat.YYYY_MM_DD_DOT);
                            this.activity.issuanceDateText.setText(displayDateStr);
                        } catch (ParseException e) {
                            this.activity.issuanceDateText.setText(originalDateStr);
                        }
                    }

                    // Enablement depends only on the length being exactly 8. Eight characters
                    // enable the button even if parsing failed, while nine disable it even though
                    // nine still take the parse path.
                    PaycoPointCardInputIdCardActivity.applyBottomButtonEnable(this.activity, this.activity.issuanceDateInput.length() == 8);
                    break;
                }
            case 1685:
                {
                    CharSequence s = (CharSequence) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    ((Integer) args[3]).intValue();
                    break;
                }
            case 8512:
                {
                    CharSequence s = (CharSequence) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    ((Integer) args[3]).intValue();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void afterTextChanged(Editable s) {
        handle(353242, s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        handle(523275, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handle(894002, s, start, before, count);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
