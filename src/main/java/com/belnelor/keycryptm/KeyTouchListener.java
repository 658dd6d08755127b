/*
 * Routes touches on the keypad's parent layout to the key under the finger. It turns the event's y
 * into keypad coordinates using the keypad offset, which is refreshed asynchronously, and then
 * maps that y to a row and column through QwertyKeypad. A preview is shown while a one-character
 * key is pressed or dragged over, and the key's button is clicked on release.
 */
package com.belnelor.keycryptm;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public final class KeyTouchListener implements View.OnTouchListener {

    public final RelativeLayout layout;
    public QwertyKeypad keyboard;

    public KeyTouchListener(QwertyKeypad keypad, RelativeLayout parent) {
        this.keyboard = keypad;
        this.layout = parent;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Touches in the spacing strip above the keypad are not consumed and go to other
        // listeners.
        if (event.getY() < keyboard.spacing) {
            return false;
        }

        QwertyKeypad.refreshKeypadOffset(keyboard);
        // The offset is written by a posted runnable, so until one has run it reads 0 and the
        // touch is consumed with no effect.
        if (QwertyKeypad.getKeypadOffset(keyboard) != 0) {
            int touchY;
            if (keyboard.hasFlag(1) && IxCustomInputActivity.screenOffset > 0) {
                touchY = (int) event.getY() - 
                        QwertyKeypad.getKeypadOffset(keyboard) + IxCustomInputActivity.screenOffset;
            } else if (keyboard.hasFlag(1)) {
                touchY = (int) event.getY() - 
                        (QwertyKeypad.getKeypadOffset(keyboard) + ScreenUtil.getExtraBarHeight(keyboard.activity));
            } else {
                touchY = (int) event.getY() - QwertyKeypad.getKeypadOffset(keyboard);
            }

            int row = QwertyKeypad.rowAt(keyboard, touchY);
            
            // -2 means the touch is more than a bar height above the top row: drop the previews
            // and leave the touch unconsumed.
            if (-1 > row) {
                layout.removeAllViews();
                return false;
            }
            
            // -1 with the flag set comes from a touch just above the top row; the flag is cleared
            // and the touch consumed.
            if (row < 0 && QwertyKeypad.isOutOfBounds(keyboard)) {
                QwertyKeypad.clearOutOfBounds(keyboard);
            } else {
                int col = QwertyKeypad.columnAt(keyboard, row, (int) event.getX());
                
                if (col >= 0) {
                    // Only one-character labels act here; gap markers and the "sh", "bs" and
                    // "func" labels are longer, so their touches are left to the buttons.
                    if (1 >= QwertyKeypad.getKeyLabels(keyboard)[row][col].length()) {
                        // These are MotionEvent action codes: 0 (down) and 2 (move) show the
                        // preview, 1 (up) clicks, and any other action is consumed unchanged.
                        if (event.getAction() != 0) {
                            if (event.getAction() == 1) {
                                layout.removeAllViews();
                                QwertyKeypad.getKeyButtons(keyboard)[row][col].performClick();
                                return true;
                            }

                            if (event.getAction() != 2) {
                                return true;
                            }
                        }

                        QwertyKeypad.showKeyPreview(keyboard, row, col);
                        return true;
                    } else {
                        layout.removeAllViews();
                        return false;
                    }
                }
            }
        }

        layout.removeAllViews();
        return true;
    }
}
