/*
 * When focus changes on the card lost-cancel screen, copies the focus state onto the CVC underline
 * and hides the bottom button bar once focus is gained.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostCancelActivity;

public final class ReportCardFocusListener implements View.OnFocusChangeListener {

    public final ReportCardLostCancelActivity activity;

    public ReportCardFocusListener(ReportCardLostCancelActivity activity) {
        this.activity = activity;
    }

    private Object handleFocusChange(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View view = (View) objArr[0];
                boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
                this.activity.cvcUnderLine.setFocused(booleanValue);
                if (booleanValue) {
                    // Visibility 8 is View.GONE, so the bar frees its layout space. Losing focus
                    // leaves the bar as it is.
                    this.activity.bottomButtonBar.setVisibility(8);
                }
            default:
                return null;
        }
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        handleFocusChange(990604, view, z);
    }

    public Object dispatch(int key, Object... args) {
        return handleFocusChange(key, args);
    }
}
