/*
 * Callbacks a payment service connection reports: license-key result, connect, disconnect, errors,
 * carrier changes and opcode dispatch.
 */
package app.ui;

public interface PaymentServiceListener {

    void onResult(String licenseKey);

    void onDisconnected();

    void onCarrierChanged(DestinationType.TmoneyCarrierType carrierType);

    void onServiceConnected();

    void onConnectionError();

    Object dispatch(int opcode, Object... args);
}
