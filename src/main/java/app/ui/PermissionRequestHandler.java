/*
 * Reacts to the outcome of a permission request made for a SecurityLogReporter. The two callback
 * methods forward to dispatch. One case starts the security log task with the stored reporter,
 * context and log callback. The other builds a message text and shows it in an alert dialog on the
 * stored context. The fields are final and are set in the constructor before any callback can run.
 */
package app.ui;

import android.content.Context;

public class PermissionRequestHandler implements PermissionCallback6 {

    private Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ DispatchSeed.value())) {
            case 7761:
                // The task receives the reporter, context and callback captured at construction;
                // nothing from the permission result is passed to it.
                SecurityLogReporter.startSecurityLogTask(presenter, this.context, callback);
                break;
            case 8258:
                {
                    String[] permissions = (String[]) args[0];
                    Context context = this.context;
                    short key = (short) (WordSeed.value() ^ 0x9ff);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = KeyTable.values[index % KeyTable.values.length];
                        // This loop sets shift to key plus index without using +, so the mask
                        // moves up by one at each position.
                        int shift = key;
                        int addend = index;
                        while (addend != 0) {
                            int sum = shift ^ addend;
                            addend = (shift & addend) << 1;
                            shift = sum;
                        }
                        // (tableKey | shift) & (~tableKey | ~shift) is tableKey XOR shift, and
                        // that value is subtracted from the source value.
                        codes[index] = codec.fromValue(value - ((tableKey | shift) & (~tableKey | ~shift)));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    // The dialog is shown on the stored context, so that context must still be
                    // able to host a dialog when the denial arrives.
                    PaycoAlertDialog.showWithCancelFlags(context, new String(codes, 0, index), null, true, false);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public Object dispatchCall(int op, Object... args) {
        return dispatch(op, args);
    }

    public PermissionRequestHandler(SecurityLogReporter presenter, Context context, LogCallback callback) {
        this.presenter = presenter;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onAllPermissionGranted() {
        dispatch(881121);
    }

    @Override
    public void onPermissionDenied(String[] permissions) {
        // The array is wrapped in Object[] so it arrives whole as args[0]. Passed bare, the
        // String[] would be taken as the varargs array itself, and args[0] would be the first
        // permission name.
        dispatch(360028, new Object[]{permissions});
    }

    public final Context context;
    public final LogCallback callback;
    public final SecurityLogReporter presenter;

}
