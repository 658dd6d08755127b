/*
 * Callback contract for keypad events, taking a case index with its KEYPAD_CASE_TYPE, plus the
 * code-based dispatch entry these classes share.
 */
package app.ui;

import com.milevo.payapp.widget.virtualkeypad.KEYPAD_CASE_TYPE;

public interface KeypadListener {
    void onKeypadCase(int i, KEYPAD_CASE_TYPE caseType);

    Object dispatch(int i, Object... args);
}
