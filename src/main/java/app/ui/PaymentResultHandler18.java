package app.ui;

import android.app.Activity;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.OnlinePaymentException;

/**
 * Event handler that checks an API response and reports failures as {@link OnlinePaymentException}.
 */
public class PaymentResultHandler18 extends BaseEventHandler {

    public final Activity activity;

    public PaymentResultHandler18(Activity activity) {
        this.activity = activity;
    }

    // -------------------------------------------------------------------------
    // Event dispatch
    // -------------------------------------------------------------------------

    // Dispatches by operation code; the modulus is computed at runtime.
    private Object route(int op, Object... args) {
        switch (op % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                StringBuilder builder = new StringBuilder().append(PaymentNavigator.getText());
                short key = (short) (RandomGenerator.getSeedInt() ^ 0xffffed0f);
                short shift = (short) (RandomGenerator.getSeedInt() ^ 0xffffb208);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int offset = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    int sum = key;
                    int carry = offset;
                    // adds offset to key using xor and carry
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    chars[offset] = strategy.transform(measured - sum + shift);
                    int increment = 1;
                    while (increment != 0) {
                        int next = offset ^ increment;
                        increment = (offset & increment) << 1;
                        offset = next;
                    }
                }
                String message = builder.append(new String(chars, 0, offset)).append(response.body).toString();
                ErrorLogger.logHandledException(new OnlinePaymentException(message));
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                Exception error;
                failure: {
                    ApiResponse30 lastAddPaymentResult;
                    checkRetry: {
                        try {
                            lastAddPaymentResult = (ApiResponse30) new GsonBuilder().create().fromJson(response.body, ApiResponse30.class);
                            if (!response.success || lastAddPaymentResult == null) {
                                break checkRetry;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failure;
                        }
                        int seed = SeedGenerator.getCachedInt();
                        short key = (short) ((seed | 0x6da0) & (~seed | ~28064));
                        int otherSeed = SeedGenerator.getCachedInt();
                        short step = (short) ((otherSeed | 0x6bd8) & (~otherSeed | ~27608));
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int offset = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            int scaled = offset * step;
                            chars[offset] = strategy.transform(((scaled | key) & (~scaled | ~key)) + measured);
                            int increment = 1;
                            while (increment != 0) {
                                int next = offset ^ increment;
                                increment = (offset & increment) << 1;
                                offset = next;
                            }
                        }
                        String expiredCode = new String(chars, 0, offset);
                        try {
                            if (expiredCode.equals(lastAddPaymentResult.code)) {
                                PaymentNavigator.showExpiredMessage(this.activity);
                                break;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failure;
                        }
                    }

                    if (lastAddPaymentResult == null) {
                        break;
                    }

                    int firstSeed = MersenneRandom.nextInt();
                    int secondSeed = MersenneRandom.nextInt();
                    String retryCode = AppUtils.decodeWithKey("",
                            (short) ((firstSeed | 0xffffdc19) & (~firstSeed | ~-9191)),
                            (short) ((secondSeed | 0xffffd09d) & (~secondSeed | ~-12131)));
                    try {
                        if (retryCode.equals(lastAddPaymentResult.code)) {
                            PaymentNavigator.showRetryDialog(this.activity, lastAddPaymentResult.message);
                        }
                        break;
                    } catch (Exception e) {
                        error = e;
                    }
                }

                String prefix = PaymentNavigator.text;
                int firstSeed = SecureSeed.randomInt();
                int secondSeed = SecureSeed.randomInt();
                String message = prefix + ByteUtils2.decodeWithKey("",
                        (short) ((firstSeed | 0x14a6) & (~firstSeed | ~5286)),
                        (short) ((secondSeed | 0x3d46) & (~secondSeed | ~15686))) + error.getMessage();
                ErrorLogger.logHandledException(new OnlinePaymentException(message, error));
                break;
            }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 result) {
        this.route(1140221, result);
    }

    @Override
    public void onEventEnd(ApiResponse27 result) {
        this.route(339642, result);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return this.route(op, args);
    }
}
