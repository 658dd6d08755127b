/*
 * Turns the end of a network event into a single boolean for Callback6. onEventStart forwards
 * onStart. onEventEnd parses the body with Gson and reports true only when three things hold: the
 * response succeeds, its existPasswordYn differs from a value decoded at run time, and
 * lastChangeYmdt is non-empty. Every other path reports false, including a failed event, a null or
 * unparsable body and any exception. The callback may be null, and each call guards against that.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class CheckResultHandler extends BaseEventHandler {

    public final Callback6 callback;

    public CheckResultHandler(Callback6 callback) {
        this.callback = callback;
    }

    @Override
    public void onEventStart(EventResult events) {
        if (this.callback != null) {
            this.callback.onStart();
        }
    }

    @Override
    public void onEventEnd(EventResult events) {
        Exception e;
        if (events.success) {
            try {
                Gson gson = new GsonBuilder().create();
                // Gson returns null for a null or empty body, so response.isSuccess() then throws
                // and the outer catch reports false.
                ApiResponse22 response = gson.fromJson(events.body, ApiResponse22.class);
                if (response.isSuccess()) {
                    ResultInfo result = response.result;
                    // decodes the obfuscated literal character by character
                    int seed = RegisterBank.computeIntHash();
                    // This is seed XOR 0x943, by the (a | C) & (~a | ~C) identity.
                    short mask = (short) ((seed | 0x943) & (~seed | ~2371));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        // (~i & mask | ~mask & i) is i XOR mask, so position i is shifted down by
                        // i ^ mask.
                        codes[length] = mapper.fromCode(mapper.toCode(ch) - (~length & mask | ~mask & length));
                        // The carry loop adds one to length using xor and a shifted and, stopping
                        // when no carry is left; for length 3 it gives 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    String decoded = new String(codes, 0, length);
                    try {
                        // equals gives false for a null field, so a missing existPasswordYn falls
                        // through to the date check.
                        if (decoded.equals(result.existPasswordYn)) {
                            if (this.callback != null) {
                                this.callback.onResult(false);
                                return;
                            }
                            return;
                        } else if (result.lastChangeYmdt != null && result.lastChangeYmdt.length() > 0) {
                            if (this.callback != null) {
                                this.callback.onResult(true);
                                return;
                            }
                            return;
                        } else if (this.callback != null) {
                            this.callback.onResult(false);
                            return;
                        } else {
                            return;
                        }
                    } catch (Exception e2) {
                        e = e2;
                        e.printStackTrace();
                        if (this.callback != null) {
                            this.callback.onResult(false);
                            return;
                        }
                        return;
                    }
                } else if (this.callback != null) {
                    this.callback.onResult(false);
                    return;
                } else {
                    return;
                }
            } catch (Exception e22) {
                e = e22;
                e.printStackTrace();
                if (this.callback != null) {
                    this.callback.onResult(false);
                    return;
                }
                return;
            }
        }
        // Reached only when the event failed, since the success branch returns on every path.
        if (this.callback != null) {
            this.callback.onResult(false);
        }
    }

    // routes an operation code to the matching handler
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onEventStart((EventResult) args[0]);
                return null;
            case 2:
                onEventEnd((EventResult) args[0]);
                return null;
            default:
                return null;
        }
    }
}
