/*
 * Routes touches on the keypad holder to QwertyKeypad2 keys by position, not by each button's own
 * touch handling. A touch is shifted into keypad coordinates using the offset the keypad last
 * measured. It is then mapped to a row by findRowAt and a column by findColumnAt, and either shows
 * a key preview, clicks the key on release, or clears the holder's preview views.
 */
package com.belnelor.keycryptm;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Receives touch events from the keypad holder and routes them to the QWERTY
 * keys. Touches above the keypad are not consumed. Inside the keypad, the
 * touch position is mapped to a row and column: a single-character key shows
 * its preview on touch-down or movement and is clicked on touch-up; other
 * touches clear the preview.
 */
public final class KeyTouchListener implements View.OnTouchListener {
    public final RelativeLayout layout;
    public QwertyKeypad2 keypad;

    public KeyTouchListener(QwertyKeypad2 keypad, RelativeLayout layout) {
        this.keypad = keypad;
        this.layout = layout;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int touchY;
        int row;
        int col;
        // spacing is the band above the keypad computed in updateLayout, so touches there are left
        // unconsumed.
        if (event.getY() < this.keypad.spacing) {
            return false;
        }
        // The refresh only posts a new measurement; the value read next is from an earlier post,
        // and while it is still 0 the touch just clears the preview.
        QwertyKeypad2.refreshKeypadOffset(this.keypad);
        if (QwertyKeypad2.getKeypadOffset(this.keypad) != 0) {
            // Each branch subtracts the correction that showKeyPreview adds back when placing a
            // popup, so touch y and popup y share rowBounds coordinates.
            if (this.keypad.hasFlag(1)
                    && IxCustomInputActivity.extraOffset > 0) {
                touchY = (int) event.getY()
                        - (QwertyKeypad2.getKeypadOffset(this.keypad) - IxCustomInputActivity.extraOffset);
            } else if (this.keypad.hasFlag(1)) {
                touchY = (int) event.getY()
                        - (QwertyKeypad2.getKeypadOffset(this.keypad)
                        + ScreenUtil.getNavigationBarHeight(this.keypad.activity));
            } else {
                touchY = (int) event.getY() - QwertyKeypad2.getKeypadOffset(this.keypad);
            }
            row = QwertyKeypad2.findRowAt(this.keypad, touchY);
            // -2 means the touch is well above the first row: drop the preview and leave the event
            // unconsumed.
            if (-1 > row) {
                this.layout.removeAllViews();
                return false;
            } else if (row < 0
                    && QwertyKeypad2.isDismissPending(this.keypad)) {
                QwertyKeypad2.clearDismissPending(this.keypad);
            } else {
                col = QwertyKeypad2.findColumnAt(this.keypad, row, (int) event.getX());
                if (col < 0) {
                    this.layout.removeAllViews();
                    return true;
                } else {
                    // Only one-character keys are handled here; wider keys clear the preview and
                    // return false, so the event stays unconsumed.
                    if (1 >= QwertyKeypad2.getLowerLabels(this.keypad)[row][col].length()) {
                        // Action 0 is ACTION_DOWN, 1 ACTION_UP and 2 ACTION_MOVE: down and move
                        // preview the key under the finger, up removes the preview and clicks that
                        // key.
                        if (event.getAction() == 0) {
                            QwertyKeypad2.showKeyPreview(this.keypad, row, col);
                        } else if (event.getAction() != 1) {
                            if (event.getAction() == 2) {
                                QwertyKeypad2.showKeyPreview(this.keypad, row, col);
                            }
                        } else {
                            this.layout.removeAllViews();
                            QwertyKeypad2.getKeyButtons(this.keypad)[row][col].performClick();
                        }
                    } else {
                        this.layout.removeAllViews();
                        return false;
                    }
                    return true;
                }
            }
        }
        this.layout.removeAllViews();
        return true;
    }
}
