/*
 * Lookup table from each keypad row type's ordinal to a case number from 1 to 4 for switch
 * statements; ordinals with no entry stay 0.
 */
package app.ui;

import com.milevo.payapp.widget.virtualkeypad.KEYPAD_ROW_TYPE;

public class KeypadRowTypeMapping {
    public static final int[] $SwitchMap$com$milevo$payapp$widget$virtualkeypad$KEYPAD_ROW_TYPE = new int[KEYPAD_ROW_TYPE.values().length];

    static {
        try {
            // Each assignment is guarded so that a constant missing at runtime throws
            // NoSuchFieldError, which is swallowed; that slot stays 0 while the others are still
            // filled.
            $SwitchMap$com$milevo$payapp$widget$virtualkeypad$KEYPAD_ROW_TYPE[KEYPAD_ROW_TYPE.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$widget$virtualkeypad$KEYPAD_ROW_TYPE[KEYPAD_ROW_TYPE.LETTERS_ROW1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$widget$virtualkeypad$KEYPAD_ROW_TYPE[KEYPAD_ROW_TYPE.LETTERS_ROW2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$widget$virtualkeypad$KEYPAD_ROW_TYPE[KEYPAD_ROW_TYPE.LETTERS_ROW3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
