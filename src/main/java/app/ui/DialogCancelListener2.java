/*
 * Handles cancellation of a progress dialog: dispatch logs a decoded message under the
 * ProgressDialogs log tag and then hides the progress dialog. Which case runs depends on the
 * selector's remainder against a value mixed from MersenneRandom.nextInt().
 */
package app.ui;

import android.content.DialogInterface;

public class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7830:
                {
                    // The cancelled dialog is cast but not used; hiding goes through
                    // ProgressDialogs.
                    DialogInterface dialogInterface = (DialogInterface) objArr[0];
                    String tag = ProgressDialogs.getLogTag();
                    // Decode the log message
                    short messageKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffbab8);
                    int[] messageCodes = new int["".length()];
                    CharIterator messageChars = new CharIterator("");
                    int messageLength = 0;
                    while (messageChars.hasNext()) {
                        int ch = messageChars.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short tableKey = KeyTable.values[messageLength % KeyTable.values.length];
                        // Each output code is code - (tableKey XOR (key + index)), with the table
                        // key cycling by position modulo the table length.
                        int sum = messageKey + messageLength;
                        messageCodes[messageLength] = codec.fromCode(code - (~sum & tableKey | ~tableKey & sum));
                        // (n & 1) + (n | 1) equals n + 1, so the index advances by one per
                        // character.
                        messageLength = (messageLength & 1) + (messageLength | 1);
                    }
                    ErrorLogger.info(tag, new String(messageCodes, 0, messageLength));
                    // Hiding follows the log call.
                    ProgressDialogs.hideProgress();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dispatch(626460, dialogInterface);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
