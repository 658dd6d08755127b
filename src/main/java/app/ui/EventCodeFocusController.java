/*
 * Ties a visibility change to the event-code input. onVisibilityChanged passes its flag into
 * handle. When the selector case matches, handle sets the underline view's focused state and moves
 * keyboard focus onto or off the text field to match.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.event.PointPlusEventCodeActivity;
import com.milevo.payapp.widget.ClearEditText;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

public class EventCodeFocusController implements VisibilityListener {

    public final PointPlusEventCodeActivity activity;
    public final ClearEditText text;
    public final InputUnderLineView view;

    public EventCodeFocusController(PointPlusEventCodeActivity pointPlusEventCodeActivity, InputUnderLineView inputUnderLineView, ClearEditText clearEditText) {
        this.activity = pointPlusEventCodeActivity;
        this.view = inputUnderLineView;
        this.text = clearEditText;
    }

    private Object handle(int i, Object... args) {
        // The case comes from the remainder of i modulo a constant XORed with
        // MersenneRandom.nextInt(); any other remainder does nothing and returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 998:
                boolean focused = (Boolean) args[0];
                this.view.setFocused(focused);
                if (focused) {
                    this.text.requestFocus();
                    return null;
                }
                this.text.clearFocus();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onVisibilityChanged(boolean z) {
        handle(37388, Boolean.valueOf(z));
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
