/*
 * An edit text that hooks the copy, cut and paste callbacks and sends each through one private
 * dispatch switch. On paste it replaces the whole text with a copy from which every match of a
 * decoded one-character pattern is removed. Copy and cut change nothing, and any index the switch
 * does not handle is passed to the parent's dispatchCall.
 */
package com.milevo.payapp.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.MersenneRandom;
import app.ui.RegisterBank;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class HypenPasteDeleteEditText extends EditTextMonitor {
    public HypenPasteDeleteEditText(Context context)
 {
        super(context);
    }

    public HypenPasteDeleteEditText(Context context, AttributeSet attrs)
 {
        super(context, attrs);
    }

    public HypenPasteDeleteEditText(Context context, AttributeSet attrs, int defStyle)
 {
        super(context, attrs, defStyle);
    }

    private Object dispatch(int action, Object... params)
 {
        // The divisor is rebuilt on every call from MersenneRandom.nextInt(), so the case an
        // action code reaches depends on that value as well as on the code.
        final int index = action % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index)
        {
            case 2: /* onTextCopy */
            case 3: /* onTextCut */
                break;
            case 4: /* onTextPaste */
                {
                    String currentText = getText().toString();

                    // decode the pattern that is stripped from the pasted text
                    short key = (short) (RegisterBank.computeIntHash() ^ 0x2f12);
                    // The pattern is as long as its encoded source; each code point is shifted by
                    // three times the key plus its position, using the ShiftStrategy chosen for
                    // it.
                    int[] patternChars = new int["*".length()];
                    StringCursor cursor = new StringCursor("*");
                    int patternLength = 0;
                    while (cursor.hasNext())
                    {
                        int codePoint = cursor.next();
                        ShiftStrategy shift = ShiftStrategy.of(codePoint);
                        int value = shift.valueOf(codePoint);
                        patternChars[patternLength] = shift.codePointOf(value + (key + key + key + patternLength));
                        patternLength++;
                    }
                    // replaceAll reads the decoded text as a regular expression, and setText
                    // replaces the entire content, not only the pasted part.
                    setText(currentText.replaceAll(new String(patternChars, 0, patternLength), ""));
                }
                break;
            default:
                // Any other index goes to the parent's dispatcher with the same params.
                return super.dispatchCall(index, params);
        }
        return null;
    }

    @Override
    public void onTextPaste()
 {
        dispatch(1140224);
    }

    @Override
    public void onTextCut()
 {
        dispatch(36393);
    }

    @Override
    public void onTextCopy()
 {
        dispatch(557982);
    }

    @Override
    public Object dispatchCall(int action, Object... params)
 {
        // Routing the public entry through this switch lets paste handling take precedence over
        // the parent's handling of the same index.
        return dispatch(action, params);
    }

}
