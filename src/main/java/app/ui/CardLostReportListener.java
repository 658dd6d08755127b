/*
 * Turns a click into a request to open the payment-password screen for a result. It passes the
 * host's view and the string captured at construction. onClick and dispatch both go through
 * handleClick, which picks its case from the remainder of the id divided by 0x586c8949 XOR
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostCancelActivity;

public final class CardLostReportListener implements View.OnClickListener {
    /**
     * Set once in the constructor and passed unchanged as the second argument of
     * startPaymentPasswordForResult.
     */
    public final String value;
    public final ReportCardLostCancelListener host;

    public CardLostReportListener(ReportCardLostCancelListener reportCardLostCancelListener, String str) {
        this.host = reportCardLostCancelListener;
        this.value = str;
    }

    private Object handleClick(int i, Object... args) {
        // Only a remainder of 7872 starts the screen; any other remainder returns null and does
        // nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                ReportCardLostCancelListener reportCardLostCancelListener = this.host;
                // The first argument is the host's view field, not the view that was clicked.
                ReportCardLostCancelActivity.startPaymentPasswordForResult(reportCardLostCancelListener.view, this.value);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(420292, view);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleClick(methodId, args);
    }

}
