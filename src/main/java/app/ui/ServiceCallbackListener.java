/*
 * Adapts payment service events to a CardInfoLoader. A connection goes to
 * CardInfoLoader.handleServiceConnected. Errors, disconnects and carrier changes go straight to
 * the loader's callback. A result first disconnects the card and then delivers the string. Each
 * event also has its own integer code in handle for dispatch.
 */
package app.ui;

public class ServiceCallbackListener implements PaymentServiceListener {
    public final CardInfoLoader target;

    public ServiceCallbackListener(CardInfoLoader cardInfoLoader) {
        this.target = cardInfoLoader;
    }

    @Override // app.ui.PaymentServiceListener
    public void onServiceConnected() {
        CardInfoLoader.handleServiceConnected(this.target);
    }

    @Override // app.ui.PaymentServiceListener
    public void onConnectionError() {
        this.target.callback.onConnectionError();
    }

    @Override // app.ui.PaymentServiceListener
    public void onDisconnected() {
        this.target.callback.onDisconnected();
    }

    @Override // app.ui.PaymentServiceListener
    public void onCarrierChanged(DestinationType.TmoneyCarrierType tmoneyCarrierType) {
        this.target.callback.onCarrierChanged(tmoneyCarrierType);
    }

    @Override // app.ui.PaymentServiceListener
    public void onResult(String str) {
        // Because of this order, the callback receives the result only after the card has been
        // disconnected.
        CardInfoLoader.disconnectCard(this.target);
        this.target.callback.onResultReceived(str);
    }

    private Object handle(int i, Object... objArr) {
        // The five cases map to the five events; any other remainder does nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 994:
                onDisconnected();
                return null;
            case 6128:
                onCarrierChanged((DestinationType.TmoneyCarrierType) objArr[0]);
                return null;
            case 8427:
                onServiceConnected();
                return null;
            case 8800:
                onConnectionError();
                return null;
            case 11450:
                onResult((String) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
