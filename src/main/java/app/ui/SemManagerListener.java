/*
 * Secure-element manager connection callback tied to a USIM channel owner. Every override forwards
 * to one private switch. The dispatch and result callbacks only cast their data, a connect is
 * passed on to the owner's callback, and a disconnect builds a formatted message that reaches the
 * owner's error callback only when the code argument is non-zero.
 */
package app.ui;

import com.cysanix.smarttouch.sem.SEManagerConnection;
import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;

public class SemManagerListener extends SEManagerConnection {
    public final UsimSeChannel owner;

    public SemManagerListener(UsimSeChannel owner) {
        super();
        this.owner = owner;
    }

    private Object dispatch(int selector, Object... args) {
        // The branch is the selector's remainder against 0x586c8949 XORed with the next
        // MersenneRandom value.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                SEMDispatchData data = (SEMDispatchData) args[0];
                break;
            }
            case 2: {
                SEMResultData data = (SEMResultData) args[0];
                break;
            }
            case 3: {
                String name = (String) args[0];
                // The service name is not passed on; the owner only learns that a connection
                // happened.
                owner.callback.onServiceConnected();
                break;
            }
            case 4: {
                String tag = (String) args[0];
                int logEnabled = (int) args[1];
                // decode the protected first format argument
                int seed = RegisterBank.computeIntHash();
                short key = (short) ((seed | 0x6da6) & (~seed | ~28070));
                short shift = (short) (RegisterBank.computeIntHash() ^ 0x39bb);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toIndex(codePoint);
                    int sum = key;
                    int carry = length;
                    // Adds key and length with XOR and carry instead of +. For key 5 and length 3:
                    // 5^3=6 with carry 2, 6^2=4 with carry 4, 4^4=0 with carry 8, 0^8=8 with carry
                    // 0, which gives 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (sum&value)+(sum|value) equals sum+value, so the index becomes value plus
                    // sum minus shift.
                    codes[length] = codec.fromIndex((sum & value) + (sum | value) - shift);
                    // Computes length plus one: for 2, (2&1)+(2|1)=0+3=3.
                    length = (length & 1) + (length | 1);
                }
                Object[] formatArgs = {new String(codes, 0, length), tag, logEnabled};
                // decode the protected format pattern
                short formatKey = (short) (MersenneRandom.nextInt() ^ 0xffffbd34);
                int[] formatCodes = new int["".length()];
                CharCursor formatCursor = new CharCursor("");
                int formatLength = 0;
                while (formatCursor.hasNext()) {
                    int codePoint = formatCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    formatCodes[formatLength] = codec.fromIndex(codec.toIndex(codePoint) - (formatKey + formatLength));
                    // Adding a carry of 1 with the same XOR loop increments formatLength by one.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = formatLength ^ carry;
                        carry = (formatLength & carry) << 1;
                        formatLength = partial;
                    }
                }
                String formatted = String.format(new String(formatCodes, 0, formatLength), formatArgs);
                // Zero suppresses the callback; the string is still formatted first.
                if (logEnabled != 0) {
                    owner.callback.onServiceError(formatted);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onDispatchAPI(SEMDispatchData data) {
        dispatch(230471, data);
    }

    @Override
    public void onResultAPI(SEMResultData data) {
        dispatch(727802, data);
    }

    @Override
    public void onServiceConnected(String name) {
        dispatch(121303, name);
    }

    @Override
    public void onServiceDisconnected(String name, int code) {
        dispatch(752064, name, code);
    }

    public Object dispatch2(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
