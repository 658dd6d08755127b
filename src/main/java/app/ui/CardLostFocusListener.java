/*
 * Reacts to focus changes on a field of the card-lost cancel screen. onFocusChange boxes the flag
 * and sends it with the view to handle under a fixed id. The matching case marks the activity's
 * password underline as focused or not, and on gaining focus also hides the bottom button bar.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareReportCardLostCancelActivity;

public final class CardLostFocusListener implements View.OnFocusChangeListener {
    public final WelfareReportCardLostCancelActivity activity;

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ DispatchSeed.value())) {
            case 8074:
                View view = (View) args[0];
                boolean booleanValue = ((Boolean) args[1]).booleanValue();
                WelfareReportCardLostCancelActivity welfareReportCardLostCancelActivity = this.activity;
                welfareReportCardLostCancelActivity.passwordUnderLine.setFocused(booleanValue);
                if (booleanValue) {
                    // 8 is View.GONE, so the bar is hidden and takes no layout space; losing focus
                    // leaves the bar as it is.
                    welfareReportCardLostCancelActivity.bottomButtonBar.setVisibility(8);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public CardLostFocusListener(WelfareReportCardLostCancelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        handle(202154, v, Boolean.valueOf(hasFocus));
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
