/*
 * Listens for the end of a UAF client operation for a UafRequestHandler. On completion, the
 * returned string goes to UafRequestHandler.handleClientResponse for the held presenter. On
 * failure, it logs an error made of a derived message prefix plus the caller signature of the
 * presenter's activity. It then sets a result on the handler built from UafErrorCodeType.FAILURE.
 * Both callbacks reach handle with fixed codes, and handle picks its case from the remainder.
 */
package app.ui;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;

public class FidoAuthCallback9 implements CompletionListener {
    /**
     * The handler whose activity, response handling and result are used by both outcomes.
     */
    public final UafRequestHandler presenter;

    public FidoAuthCallback9(UafRequestHandler uafRequestPresenterImpl) {
        this.presenter = uafRequestPresenterImpl;
    }

    @Override
    public void onComplete(String name) {
        handle(711434, name);
    }

    @Override
    public void onFail() {
        handle(832894, new Object[0]);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ PcgRandom.seed())) {
            case 7894:
                UafRequestHandler.handleClientResponse(this.presenter, (String) objArr[0]);
                return null;
            case 8054:
                String tag = UafRequestHandler.getLogTag();
                int shiftSeed = ShiftSeed.value();
                // s1 is ShiftSeed.value() XOR 0x5b90, kept to 16 bits.
                short s1 = (short) ((shiftSeed | 0x5b90) & (~shiftSeed | ~23440));
                // Decode the log message prefix
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i1 = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    int measured = forCode.measure(nextChar);
                    // The key cycles through KeyTable.values by index modulo the table length, so
                    // strings longer than the table reuse its entries.
                    short key = KeyTable.values[i1 % KeyTable.values.length];
                    int i3 = s1;
                    int i4 = s1;
                    // These loops build i3 = 2 * s1 + i1 using carry-loop addition.
                    while (i4 != 0) {
                        int i5 = i3 ^ i4;
                        i4 = (i3 & i4) << 1;
                        i3 = i5;
                    }
                    int i5 = i1;
                    while (i5 != 0) {
                        int i6 = i3 ^ i5;
                        i5 = (i3 & i5) << 1;
                        i3 = i6;
                    }
                    // XOR with the table key, then the next loop adds the character, giving
                    // measured + ((2 * s1 + index) XOR key); with s1 = 1, index 0 and key 5, the
                    // shift is +7.
                    int i6 = (key | i3) & (~key | ~i3);
                    while (measured != 0) {
                        int i7 = i6 ^ measured;
                        measured = (i6 & measured) << 1;
                        i6 = i7;
                    }
                    iArr[i1] = forCode.transform(i6);
                    int i7 = 1;
                    while (i7 != 0) {
                        int i8 = i1 ^ i7;
                        i7 = (i1 & i7) << 1;
                        i1 = i8;
                    }
                }
                String message = new String(iArr, 0, i1);
                DebugLog.error(tag, new StringBuilder(message).append(Util.getCallerSignature(this.presenter.activity)).toString());
                UafRequestHandler handler = this.presenter;
                // Sets result code 0 with the intent built for FAILURE, after the error has been
                // logged.
                UafRequestHandler.setResult(handler, 0, UafRequestHandler.buildResultIntent(handler, UafErrorCodeType.FAILURE));
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
