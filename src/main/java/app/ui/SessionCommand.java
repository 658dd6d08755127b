/*
 * Passes a PaycoSignCallback signing result back to PaymentFlow2. Each of the three cases ends the
 * flow through setResultAndFinish, with its own code and intent. Only the payload case passes -1,
 * which equals Android's RESULT_OK; the other two pass 0, which equals RESULT_CANCELED.
 */
package app.ui;

public class SessionCommand implements PaycoSignCallback {
    public final PaymentFlow2 connection;

    public SessionCommand(PaymentFlow2 paymentFlow2) {
        this.connection = paymentFlow2;
    }

    private Object invoke(int id, Object... args) {
        switch (id % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 886:
                {
                    PaymentFlow2 paymentFlow2 = this.connection;
                    // This 0 result carries an intent built with code 2, unlike the case that
                    // passes null.
                    PaymentFlow2.setResultAndFinish(paymentFlow2, 0, PaymentFlow2.createResultIntent(paymentFlow2, (short) 2));
                    break;
                }
            case 7475:
                {
                    byte[] bArr = (byte[]) args[0];
                    PaymentFlow2 paymentFlow2 = this.connection;
                    // The signed bytes travel in the payload intent built with code 0.
                    PaymentFlow2.setResultAndFinish(paymentFlow2, -1, PaymentFlow2.createPayloadIntent(paymentFlow2, (short) 0, bArr));
                    break;
                }
            case 11009:
                PaymentFlow2.setResultAndFinish(this.connection, 0, null);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError() {
        invoke(134316);
    }

    @Override
    public void onSigned(byte[] bArr) {
        // Wrapping explicitly keeps the byte array itself at args[0] instead of relying on varargs
        // conversion.
        invoke(589715, new Object[]{bArr});
    }

    @Override
    public void onCancel() {
        invoke(823719);
    }

    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }
}
