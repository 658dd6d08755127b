/*
 * Turns string callbacks into activity launches. onItemSelected, onPairUpdated and onPairChanged
 * each call dispatchMessage with their own id. The chosen case parses a URL with BridgeUrlParser
 * against the owner's host activity and starts the resulting launcher for a result with request
 * code 0x526 (1318). dispatch reaches the same switch with any id.
 */
package app.ui;

public class PaymentMessagePresenter implements StringEventCallback {

    public final ChargeSettingUrlHandler owner;

    public PaymentMessagePresenter(ChargeSettingUrlHandler owner) {
        this.owner = owner;
    }

    private Object dispatchMessage(int id, Object... args) {
        // Work runs only for remainders 0x17FE, 0x2B11 or 0x2CD3; any other returns null without
        // launching anything.
        switch (id % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 0x17FE: {
                String value = (String) args[0];
                // The single-argument case uses the selected item itself as the URL.
                ActivityLauncher11 launcher = BridgeUrlParser.parseUrl(owner.host.holder.getActivity(), value);
                ActivityLauncher7.startForResult(owner.host.holder.getActivity(), launcher, 0x526);
                return null;
            }
            case 0x2B11: {
                // The two-argument cases parse args[1], from, as the URL.
                String value = (String) args[0];
                String from = (String) args[1];
                ActivityLauncher11 launcher = BridgeUrlParser.parseUrl(owner.host.holder.getActivity(), from);
                ActivityLauncher7.startForResult(owner.host.holder.getActivity(), launcher, 0x526);
                return null;
            }
            case 0x2CD3: {
                String value = (String) args[0];
                String from = (String) args[1];
                ActivityLauncher11 launcher = BridgeUrlParser.parseUrl(owner.host.holder.getActivity(), from);
                ActivityLauncher7.startForResult(owner.host.holder.getActivity(), launcher, 0x526);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onItemSelected(String item) {
        dispatchMessage(0x4E7F2, item);
    }

    @Override
    public void onPairUpdated(String value, String from) {
        dispatchMessage(0x7F125, value, from);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchMessage(id, args);
    }

    @Override
    public void onPairChanged(String value, String from) {
        dispatchMessage(0xECC11, value, from);
    }
}
