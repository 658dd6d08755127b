/*
 * Focus listener for the card lost-cancel screen. It copies the field's focus state onto
 * passwordUnderLine and hides bottomButtonBar whenever the field gains focus.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostCancelActivity;

public final class ReportCardFocusListener2 implements View.OnFocusChangeListener {
    public final ReportCardLostCancelActivity activity;


    public ReportCardFocusListener2(ReportCardLostCancelActivity activity) {
        this.activity = activity;
    }


    private Object dispatchFocusChange(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View view = (View) args[0];
                // The focus flag arrives boxed from onFocusChange and is unboxed here.
                boolean focused = ((Boolean) args[1]).booleanValue();
                ReportCardLostCancelActivity screen = this.activity;
                screen.passwordUnderLine.setFocused(focused);
                if (focused) {
                    // 8 is View.GONE. Losing focus leaves the bar's visibility unchanged in this
                    // listener.
                    screen.bottomButtonBar.setVisibility(8);
                }
                break;
        }
        return null;
    }


    @Override
    public final void onFocusChange(View view, boolean focused) {
        dispatchFocusChange(905694, view, Boolean.valueOf(focused));
    }


    public Object dispatch(int code, Object... args) {
        return dispatchFocusChange(code, args);
    }
}
