/*
 * Adapts DataCallback events into calls on a FidoAuthListener and, for an external
 * transaction-confirmation display, into a confirm dialog. Each interface method forwards a fixed
 * opcode and its arguments to dispatchAuthEvent. That method picks a case from the remainder of
 * the opcode divided by a value built from MersenneRandom.nextInt() XOR a constant, so the branch
 * reached depends on that generator. The owner, session, payload and activity are set once in the
 * constructor and only read afterwards.
 */
package app.ui;

import android.app.Activity;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.TcDisplayType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvSignCommand;

public class AuthCallback2 implements DataCallback {
    public final Activity activity;
    public final byte[] payload;
    public final FidoAuthListener session;
    public final CouponVerifier owner;

    public AuthCallback2(CouponVerifier couponVerifier, FidoAuthListener fidoAuthListener, byte[] payload, Activity activity) {
        this.owner = couponVerifier;
        this.session = fidoAuthListener;
        this.payload = payload;
        this.activity = activity;
    }

    /**
     * Returns null on every path, including remainders that match no case. Arguments are read by
     * position, so a case that casts args[0] needs at least one argument of the expected type.
     */
    private Object dispatchAuthEvent(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 662:
                this.session.onError(null);
                return null;
            case 743:
                byte[] bytes = (byte[]) args[0];
                // The dialog appears only when the owner's display type is EXTERNAL; for any other
                // type the received bytes are dropped and nothing reaches the session.
                if (this.owner.displayType == TcDisplayType.EXTERNAL) {
                    TlvSignCommand envelope = new TlvSignCommand(this.payload);
                    // Parses the stored payload as a sign command and turns its transaction
                    // content bytes into text with the platform default charset.
                    String message = new String(envelope.getTlvTransactionContent().getTransactionContent());
                    // Cancel and the negative button go to listeners that hold this callback,
                    // while the positive button's listener also keeps the received bytes.
                    new PaycoAlertDialogBuilder(this.activity).setTitle(FidoResources.string.com_pridalio_android_fidouaf_tc_title).setMessage(message).setOnCancelListener(new DialogCancelListener3(this)).setNegativeButton(FidoResources.string.com_pridalio_android_fidouaf_cancel, new DialogClickListener5(this)).setPositiveButton(FidoResources.string.com_pridalio_android_fidouaf_ok, new BytesClickListener(this, bytes)).show();
                }
                return null;
            case 1189:
                this.session.onToken((String) args[0]);
                return null;
            case 11009:
                this.session.onCancel();
                return null;
            case 11177:
                this.session.onData((byte[]) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onFinish() {
        dispatchAuthEvent(898282, new Object[0]);
    }

    @Override
    public void onChunk(byte[] bytes) {
        dispatchAuthEvent(376773, bytes);
    }

    @Override
    public void onText(String message) {
        dispatchAuthEvent(789639, message);
    }

    @Override
    public void onStart() {
        dispatchAuthEvent(459819, new Object[0]);
    }

    @Override
    public void onBytes(byte[] bytes) {
        dispatchAuthEvent(508507, bytes);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchAuthEvent(opcode, args);
    }
}
