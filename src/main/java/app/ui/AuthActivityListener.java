/*
 * Progress listener bound to an AuthActivity. Both handled cases dismiss the activity's progress
 * dialog and then call AuthActivity.startBridge. One of them first saves a decoded target on the
 * AuthFlowManager singleton. Both interface callbacks and dispatch go through one handler that
 * picks its case from a reduced op code.
 */
package app.ui;

import com.milevo.payapp.menu.auth.AuthActivity;

public class AuthActivityListener implements ProgressListener3 {
    public final AuthActivity activity;

    public AuthActivityListener(AuthActivity activity) {
        this.activity = activity;
    }

    private Object handleResult(int op, Object... args) {
        // The op code is reduced modulo MersenneRandom.nextInt() XOR a mask. Any remainder other
        // than the two handled ones returns null with no effect.
        switch (op % (MersenneRandom.nextInt() ^ 0x586C8949)) {
            case 2321:
                this.activity.dismissProgressDialog();
                AuthActivity.startBridge(this.activity);
                return null;
            case 6124:
                this.activity.dismissProgressDialog();
                AuthFlowManager instance = AuthFlowManager.getInstance();
                // The key from PcgRandom.seedInt() is combined with constants to form the short
                // key that StringDecoder2.decodeA uses.
                int key = PcgRandom.seedInt();
                instance.saveTarget(StringDecoder2.decodeA("", (short) (~-27856 & key | ~key & ~0x6ccf)));
                AuthActivity.startBridge(this.activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void showProgress() {
        handleResult(742251, new Object[0]);
    }

    @Override
    public void hideProgress() {
        handleResult(297244, new Object[0]);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleResult(op, args);
    }
}
