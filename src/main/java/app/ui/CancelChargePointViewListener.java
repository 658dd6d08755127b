package app.ui;

/** Receives the cancel-charge button press of CancelChargePointView. */
public interface CancelChargePointViewListener {
    void onCancelCharge();
}
