/*
 * Lookup table from KEYPAD_CASE_TYPE ordinals to switch labels 1 to 3, filled once at class load;
 * each store catches NoSuchFieldError, so a constant absent at run time leaves its slot at 0.
 */
package app.ui;

import com.milevo.payapp.widget.virtualkeypad.KEYPAD_CASE_TYPE;

public class KeypadCaseSwitchMap {
    public static final int[] $SwitchMap$com$milevo$payapp$widget$virtualkeypad$KEYPAD_CASE_TYPE = new int[KEYPAD_CASE_TYPE.values().length];

    static {
        try {
            $SwitchMap$com$milevo$payapp$widget$virtualkeypad$KEYPAD_CASE_TYPE[KEYPAD_CASE_TYPE.UPPERCASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$widget$virtualkeypad$KEYPAD_CASE_TYPE[KEYPAD_CASE_TYPE.SPECIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$widget$virtualkeypad$KEYPAD_CASE_TYPE[KEYPAD_CASE_TYPE.LOWERCASE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
