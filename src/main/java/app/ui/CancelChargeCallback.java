/*
 * Callback that receives the point item chosen for a charge cancellation.
 */
package app.ui;

import com.milevo.payapp.model.point.cancelcharge.CancelChargePointItem;

public interface CancelChargeCallback {
    void onCancelCharge(CancelChargePointItem cancelChargePointItem);
}
