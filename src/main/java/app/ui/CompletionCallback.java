/*
 * Failure/completion callback for OnlinePaymentFragment. onFail and onComplete both go through one
 * dispatcher, and each of its two handled cases calls requestAppAuth on the owner. As a result,
 * app authentication is requested on either matching path.
 */
package app.ui;

public class CompletionCallback implements FailCallback {
    public final OnlinePaymentFragment owner;

    public CompletionCallback(OnlinePaymentFragment onlinePaymentFragment) {
        this.owner = onlinePaymentFragment;
    }

    private Object callbackDispatch(int eventId, Object... args) {
        // Ids are reduced modulo a MersenneRandom-derived value; any other remainder returns null
        // without acting.
        switch (eventId % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7889:
                OnlinePaymentFragment.requestAppAuth(this.owner);
                break;
            case 8054:
                OnlinePaymentFragment.requestAppAuth(this.owner);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onFail() {
        callbackDispatch(190004, new Object[0]);
    }

    @Override
    public void onComplete() {
        callbackDispatch(1208759, new Object[0]);
    }

    @Override
    public Object dispatch(int eventId, Object... args) {
        return callbackDispatch(eventId, args);
    }
}
