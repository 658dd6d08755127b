/*
 * Handles the start and end events of a membership edit request made from MembershipEditActivity.
 * Both events pass through dispatchWork, whose branch is chosen by the id's remainder against a
 * value built from MersenneRandom.nextInt(). One branch calls the completion callback and then
 * starts a PaymentDialogs flow with decoded text and the response. The other branch parses the
 * response body with Gson into PaymentResponse3. On success it shows a decoded message on the
 * activity; otherwise it passes the result to PaymentDialogs.sendRequest. It logs any exception
 * from these steps and calls the completion callback at the end.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.membership.edit.MembershipEditActivity;

public class UpgradeResultHandler extends BaseEventHandler {

    public final MembershipEditActivity activity;
    /**
     * This may be null, so every use is guarded by a null check.
     */
    public final CompletionCallback3 callback;

    public UpgradeResultHandler(MembershipEditActivity activity, CompletionCallback3 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    private Object dispatchWork(int eventId, Object... callSiteArgs) {
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) callSiteArgs[0];
                if (callback != null) {
                    // Completion is signalled before the flow starts, so callers see onComplete
                    // even if startFlow later throws.
                    callback.onComplete();
                }
                short base = (short) (SeedSource.get() ^ 0xffff89f4);
                int seed = SeedSource.get();
                short step = (short) ((seed | 0xffffb933) & (~seed | ~-18125));
                // decode the obfuscated text
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMap glyph = GlyphMap.of(codePoint);
                    int value = glyph.toValue(codePoint);
                    short key = KeyTable.keys[index % KeyTable.keys.length];
                    // offset is 2 * base + index * step. XORing it with the KeyTable entry for
                    // this index gives the amount that the loop below adds to the character value.
                    int offset = base + base + index * step;
                    int sum = (key | offset) & (~key | ~offset);
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    decoded[index] = glyph.fromValue(sum);
                    int carry = 1;
                    while (carry != 0) {
                        int next = index ^ carry;
                        carry = (index & carry) << 1;
                        index = next;
                    }
                }
                PaymentDialogs.startFlow(new String(decoded, 0, index), response);
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) callSiteArgs[0];
                // failure records the first exception raised. Once it is set, the display and
                // request steps that follow are skipped, and only logging and completion run.
                Exception failure = null;
                PaymentResponse3 result = null;
                boolean success = false;
                try {
                    // Any exception from parsing or from isSuccess() is caught and recorded. That
                    // includes a NullPointerException when fromJson yields null.
                    result = new GsonBuilder().create().fromJson(response.body, PaymentResponse3.class);
                    success = result.isSuccess();
                } catch (Exception e) {
                    failure = e;
                }
                if (failure == null) {
                    if (success) {
                        MembershipEditActivity target = this.activity;
                        int seed = SeedSource.get();
                        short shift = (short) ((seed | 0xffffb56a) & (~seed | ~-19094));
                        // decode the obfuscated text
                        int[] decoded = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMap glyph = GlyphMap.of(codePoint);
                            // Each character is decoded as value - (shift ^ index). For shift 3
                            // and index 1, that subtracts 2.
                            decoded[index] = glyph.fromValue(glyph.toValue(codePoint) - ((shift | index) & (~shift | ~index)));
                            index++;
                        }
                        String message = new String(decoded, 0, index);
                        try {
                            AppLauncherHelper.showSuccess(target, message);
                        } catch (Exception e) {
                            failure = e;
                        }
                    } else {
                        int key = MersenneRandom.nextInt();
                        // When the response does not report success, a decoded label and the
                        // parsed result are passed on to PaymentDialogs.sendRequest instead of
                        // showing a message.
                        String label = KeyedDecoder.decodeWithKey("",
                                (short) ((key | 0xffffacef) & (~key | ~-21265)), (short) (MersenneRandom.nextInt() ^ 0xffffd17e));
                        try {
                            PaymentDialogs.sendRequest(label, result);
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                }
                if (failure != null) {
                    int seed = MaskSource.get();
                    short shift = (short) ((seed | 0xffff80e2) & (~seed | ~-32542));
                    // decode the obfuscated log tag
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMap glyph = GlyphMap.of(codePoint);
                        // Because + binds tighter than ^, the amount subtracted is key ^ (shift +
                        // index). The parenthesised sum equals shift + index.
                        decoded[index] = glyph.fromValue(glyph.toValue(codePoint) - (KeyTable.keys[index % KeyTable.keys.length] ^ (shift & index) + (shift | index)));
                        int carry = 1;
                        while (carry != 0) {
                            int next = index ^ carry;
                            carry = (index & carry) << 1;
                            index = next;
                        }
                    }
                    // Only the exception message is logged. The exception itself is not rethrown,
                    // so the completion callback below still runs.
                    ErrorLogger.info(new String(decoded, 0, index), failure.getMessage());
                }
                // This runs whether the branch succeeded or failed, so the callback fires after
                // every end event that reaches this branch.
                if (callback != null) {
                    callback.onComplete();
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The id passes through the same modulo as every other call, so which branch handles the
        // start event depends on the divisor at that moment.
        dispatchWork(1091701, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatchWork(2, response);
    }

    @Override
    public Object dispatch(int methodId, Object... callSiteArgs) {
        return dispatchWork(methodId, callSiteArgs);
    }
}
