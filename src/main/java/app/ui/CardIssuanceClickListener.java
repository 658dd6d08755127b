/*
 * Click listener that, on a click, asks the point-card issuance result activity to fetch point
 * card information for the host's activity. The click goes through a private switch keyed by a
 * fixed selector, and any other remainder does nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.issuance.unsigned.result.PaycoPointCardUnsignedUserIssuanceResultActivity;

public final class CardIssuanceClickListener implements View.OnClickListener {

    public final IssuanceHost host;

    public CardIssuanceClickListener(IssuanceHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        dispatch(396032, view);
    }

    /**
     * The case is picked by i modulo 0x586c8949 XOR PcgRandom.seedInt(), the same scheme as the
     * other listeners.
     */
    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 7872:
                View view = (View) args[0];
                // The clicked view is read but not used; only host.activity is passed on.
                PaycoPointCardUnsignedUserIssuanceResultActivity.fetchPointCardInfo(host.activity);
                return null;
            default:
                return null;
        }
    }

    public Object dispatchCase(int i, Object... args) {
        return dispatch(i, args);
    }
}
