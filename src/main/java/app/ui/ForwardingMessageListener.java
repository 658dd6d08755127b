/*
 * Relays every string event to handleMessage on the target reached through the host's presenter. A
 * single-string event forwards its message, while both pair events forward only their second
 * string and ignore the first.
 */
package app.ui;

public class ForwardingMessageListener implements StringEventCallback {
    public final MessagePresenterHost presenter;

    public ForwardingMessageListener(MessagePresenterHost presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(String message) {
        // The chain presenter.presenter.target is followed anew on every call, so whichever target
        // the inner presenter holds at that moment receives the message.
        this.presenter.presenter.target.handleMessage(message);
    }

    @Override
    public void onPairUpdated(String message1, String message2) {
        this.presenter.presenter.target.handleMessage(message2);
    }

    @Override
    public void onPairChanged(String message1, String message2) {
        this.presenter.presenter.target.handleMessage(message2);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        // The three selectors pick the three callbacks, with the strings taken from os in order.
        switch (i % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 6142:
                onItemSelected((String) os[0]);
                return null;
            case 11025:
                onPairUpdated((String) os[0], (String) os[1]);
                return null;
            case 11475:
                onPairChanged((String) os[0], (String) os[1]);
                return null;
            default:
                return null;
        }
    }

}
