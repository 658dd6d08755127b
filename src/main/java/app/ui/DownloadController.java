/*
 * Implements SyncCallback by forwarding every callback to one dispatch switch. That switch drives
 * a PaymentView and calls PaymentRequests to link a point account, unlink an account or fetch the
 * linked account list. Each branch that sends a request first calls setLoading(true) on the view
 * and passes a helper callback built on this controller, which is how results come back. The
 * context and view are set once in the constructor and are read by the request branches. KEY is
 * built once, when the class is loaded.
 */
package app.ui;

import android.content.Context;

public class DownloadController implements SyncCallback {
    public Context context;
    public PaymentView listener;
    public static final String KEY;

    // Decodes the key string at class load.
    static {
        int shiftKey = StaticSeed.getIntValue() ^ 0x82f212fd;
        int offsetKey = (~1959792204 & 0x57092076 | ~1460215926 & 0x74d00e4c) ^ 0xdc2691f4;
        int shiftSeed = StaticSeed.getIntValue();
        // (~a & b | ~b & a) is a XOR b, so shift and offset are each a StaticSeed value XOR its
        // key, cut to 16 bits.
        short shift = (short) (~shiftKey & shiftSeed | ~shiftSeed & shiftKey);
        int offsetSeed = StaticSeed.getIntValue();
        short offset = (short) (~offsetKey & offsetSeed | ~offsetSeed & offsetKey);
        // The buffer has one slot per input char. index counts the code points written, and the
        // String constructor uses only that many entries.
        int[] decoded = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int index = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // (shift & index) + (shift | index) equals shift + index, so each code point is
            // lowered by shift, its position and offset before transform.
            decoded[index] = codec.transform(codec.measure(codePoint) - ((shift & index) + (shift | index)) - offset);
            index++;
        }
        KEY = new String(decoded, 0, index);
    }

    // Selects the handler from the method id.
    private Object dispatch(int methodId, Object... args) {
        long longValue;
        boolean booleanValue;
        switch (methodId % (0x586c8949 ^ WorkQueue.getIntValue())) {
            case 7070:
                // The arguments must be a Long and then a Boolean, as onSyncResult boxes them;
                // other types throw ClassCastException.
                longValue = ((Long) args[0]).longValue();
                booleanValue = ((Boolean) args[1]).booleanValue();
                this.listener.setLoading(true);
                // ReflectiveBridgeHandler is given this controller so the result can reach the
                // same context and view.
                PaymentRequests.requestLinkPointWithAccount(this.context, longValue, booleanValue, new ReflectiveBridgeHandler(this));
                return null;
            case 9281:
                return null;
            case 10497:
                // Shows the empty state and then clears loading; no request is sent in this
                // branch.
                this.listener.showEmpty();
                this.listener.hideLoading();
                return null;
            case 10672:
                longValue = ((Long) args[0]).longValue();
                this.listener.setLoading(true);
                // The unlink request needs only the account value, unlike the link request, which
                // also takes the flag.
                PaymentRequests.requestUnlinkAccount(this.context, longValue, new UnlinkCallback(this));
                return null;
            case 11480:
                this.listener.setLoading(true);
                PaymentRequests.requestPointLinkAccountList(this.context, new ErrorActionHandler(this));
                return null;
            default:
                return null;
        }
    }

    public DownloadController(Context context, PaymentView paymentView) {
        this.listener = paymentView;
        this.context = context;
    }

    @Override
    public void onSyncResult(long value, boolean flag) {
        // The values are boxed because dispatch takes Object varargs; the branch unboxes them by
        // position.
        dispatch(686350, Long.valueOf(value), Boolean.valueOf(flag));
    }

    @Override
    public void release() {
        dispatch(1076721, new Object[0]);
    }

    @Override
    public void start() {
        dispatch(386527, new Object[0]);
    }

    @Override
    public void onSyncTimeout(long value) {
        dispatch(1090242, Long.valueOf(value));
    }

    @Override
    public Object invokeMethod(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    @Override
    public void onSyncComplete() {
        dispatch(824190, new Object[0]);
    }
}
