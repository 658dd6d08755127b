/*
 * Routes a click to one of two static ViewRefreshOwner actions, chosen by the PgCode fixed at
 * construction.
 */
package app.ui;

import android.view.View;

import com.ixdatro.payco.entity.payment.PgCode;

public class ConfirmClickListener5 implements View.OnClickListener {

    public final ViewRefreshOwner presenter;
    public final PgCode code;

    public ConfirmClickListener5(ViewRefreshOwner presenter, PgCode code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // Only RESERVE refreshes the reserve list; every other PgCode goes to handleDefaultPgCode,
        // and a null code throws NullPointerException because switching on an enum dereferences
        // it.
        switch (this.code) {
            case RESERVE:
                ViewRefreshOwner.refreshReserveList(this.presenter);
                break;
            default:
                ViewRefreshOwner.handleDefaultPgCode(this.presenter);
                break;
        }
    }
}
