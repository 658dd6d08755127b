/*
 * A focus listener for an InputPointEditView. onFocusChange passes the view and the focus flag to
 * dispatch, whose working branch logs the change, updates the underline view and tells the point
 * input listener. It shows the delete button on gaining focus when a maximum amount is set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.gift.widget.InputPointEditView;

public class PointEditFocusListener implements View.OnFocusChangeListener {
    public final InputPointEditView editView;

    public PointEditFocusListener(InputPointEditView editView) {
        this.editView = editView;
    }

    public Object dispatch(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View view = (View) args[0];
                // Unboxing the argument needs a non-null Boolean; the hasFocus value from
                // onFocusChange is always present.
                boolean focused = (boolean) args[1];
                ErrorLogger.warnf(PayloadParser.transformStringWithTable("", (short) (SecureSeed.randomInt() ^ 0x1861)), StringDecoder2.decodeWithKeyB("", (short) (SecureSeed.randomInt() ^ 0x74ec), (short) (SecureSeed.randomInt() ^ 0xf98)), focused);
                editView.underLineView.setFocused(focused);

                // The button is only ever shown here, never hidden on focus loss, and it stays
                // hidden on focus gain when getMaxAmount() is zero or negative.
                if (focused && editView.getMaxAmount() > 0) {
                    editView.deleteBtnWrap.setVisibility(View.VISIBLE);
                }

                // The input listener is optional; when it is set it gets both gains and losses of
                // focus through setActive.
                if (editView.pointInputListener != null) {
                    editView.pointInputListener.setActive(focused);
                }
                break;
        }
        return null;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.dispatch(202154, view, hasFocus);
    }
}
