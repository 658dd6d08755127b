/*
 * On each tap, starts the payment password step of ReportCardLostCancelActivity for the listener's
 * activity and passes along the string captured at construction.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostCancelActivity;

public final class ReportCardLostClickListener implements View.OnClickListener {
    public final ReportCardLostCancelListener listener;
    /**
     * Captured once and forwarded unchanged on every click.
     */
    public final String value;

    public ReportCardLostClickListener(ReportCardLostCancelListener listener, String str) {
        this.listener = listener;
        this.value = str;
    }

    // Routes each call to its operation by the key's remainder.
    private Object _dispatch(int index, Object... args) {
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                ReportCardLostCancelListener listener = this.listener;
                String str = this.value;
                // listener.activity is read when the click happens, not at construction, so the
                // activity the listener holds at that moment is used.
                ReportCardLostCancelActivity.startPaymentPasswordForResult(listener.activity, str);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        _dispatch(662892, view);
    }

    public Object invoke(int index, Object... args) {
        return _dispatch(index, args);
    }
}
