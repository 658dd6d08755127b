package app.ui;

import android.os.Bundle;

import com.milevo.payapp.toast.logger.Log2;
import com.pelvinex.cbp.external.common.ReplenishODAResponse;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;

/**
 * Receives the outcome of a Visa ODA replenish request and either logs the error or passes the
 * response to the Visa SDK. onError and onSuccess box their arguments and send them through one
 * dispatcher, whose branch is chosen by the id modulo a runtime divisor. The request object
 * supplies the context and token key that the SDK uses to process the response.
 */
public class VisaReplenishCallback implements ResponseCallback {
    public final TokenProvisionTask request;
    public final VisaPaymentSDK visaSdk;

    public VisaReplenishCallback(TokenProvisionTask tokenProvisionTask, VisaPaymentSDK visaPaymentSDK) {
        this.request = tokenProvisionTask;
        this.visaSdk = visaPaymentSDK;
    }

    // Calls are routed by id; the modulus is computed at runtime.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149: {
                // The error code and message are joined into one log line between two separators
                // built by the decoders. The Bundle is unpacked but not logged.
                int intValue = ((Integer) args[0]).intValue();
                String str = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                Log2.Level log2 = Log2.e;
                StringBuilder append = new StringBuilder(ByteUtils2.decodeWithShift("",
                        (short) (XorSeed.seed() ^ 0xffffcc23))).append(intValue);
                int seed = MaskSource.seed();
                int seed2 = MaskSource.seed();
                String message = append.append(AppUtils2.decodeWithOffset("",
                                (short) ((seed | 0x714b) & (~seed | ~29003)),
                                (short) ((seed2 | 0x2bbe) & (~seed2 | ~11198))))
                        .append(str).toString();
                int tagSeed = MaskProvider.seed();
                int tagSeed2 = MaskProvider.seed();
                log2.printSend(StringDecoder2.decodeWithKeyA("",
                        (short) (~-25897 & tagSeed | ~tagSeed & ~0x6528),
                        (short) (~-11774 & tagSeed2 | ~tagSeed2 & ~0x2dfd)), message);
                return null;
            }
            case 8493: {
                // onSuccess accepts any Object and this cast sits outside the try, so an argument
                // of another type throws ClassCastException to the caller.
                ReplenishODAResponse response = (ReplenishODAResponse) args[0];
                try {
                    // An exception from the SDK is caught and logged with its stack trace under a
                    // tag built below, and it does not reach the caller of onSuccess.
                    this.visaSdk.processODAReplenishResponse(this.request.context, this.request.tokenKey, response);
                    return null;
                } catch (Exception e) {
                    Log2.Level log22 = Log2.e;
                    short key = (short) (XorKeySource.seed() ^ 0x7391);
                    int seed = XorKeySource.seed();
                    // step is seed XOR 0x6581 as a short. Because + binds tighter than ^, each
                    // character subtracts tableValue XOR (index * step + key) from its measure.
                    short step = (short) (~25985 & seed | ~seed & 0x6581);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        decoded[index] = strategy.transform(strategy.measure(codePoint)
                                - (ShortTable.values[index % ShortTable.values.length] ^ index * step + key));
                        // (index & 1) + (index | 1) equals index + 1.
                        index = (index & 1) + (index | 1);
                    }
                    String tag = new String(decoded, 0, index);
                    short messageKey = (short) (SaltSource.seed() ^ 0x4bfe);
                    int messageSeed = SaltSource.seed();
                    log22.printSend(tag,
                            ByteUtils2.decodeWithKeys("",
                                    messageKey, (short) ((messageSeed | 0x40cf) & (~messageSeed | ~16591))), e);
                    return null;
                }
            }
            default:
                return null;
        }
    }

    @Override
    public void onError(int i, String str, Bundle bundle) {
        dispatch(66799, Integer.valueOf(i), str, bundle);
    }

    @Override
    public void onSuccess(Object response) {
        dispatch(1209363, response);
    }

    /**
     * The override marker means ResponseCallback declares this forwarding method, so code that
     * uses the interface can reach the dispatcher by id.
     */
    @Override
    public Object dispatch2(int i, Object... args) {
        return dispatch(i, args);
    }
}
