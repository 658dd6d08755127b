/*
 * Reports a timestamp to a ResultCallback35 from the start and end events of a request. One branch
 * reports the device's current time. The other parses the body into a TimestampedHeader and
 * reports its timestamp only when the call succeeded, the body exists and the header's resultCode
 * is 0. Every other outcome falls back to System.currentTimeMillis(), including a parse failure,
 * which is also logged under NeloThrowableEnum.OTP with the raw body. Each branch calls onSuccess
 * once.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

public class OtpCheckCallback extends BaseEventHandler {
    public final ResultCallback35 callback;
    public final CertificationApi tagProvider;

    public OtpCheckCallback(CertificationApi certificationApi, ResultCallback35 resultCallback35) {
        super();
        this.tagProvider = certificationApi;
        this.callback = resultCallback35;
    }

    @Override 
    public void onEventStart(ApiResponse27 apiResponse27) {
        dispatchInternal(655021,apiResponse27);
    }

    @Override 
    public void onEventEnd(ApiResponse27 apiResponse27) {
        dispatchInternal(181952,apiResponse27);
    }

    private Object dispatchInternal(int i, Object...objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Which branch runs depends on the code's remainder modulo a value mixed with
            // MersenneRandom.nextInt().
            case 1:
                ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                this.callback.onSuccess(System.currentTimeMillis());
                return null;
            case 2:
                ApiResponse27 apiResponse272 = (ApiResponse27) objArr[0];
                try {
                    if (apiResponse272.success && apiResponse272.body != null) {
                        TimestampedHeader timestampedHeader = JsonUtils3.fromJson11(apiResponse272.body, TimestampedHeader.class);
                        // A missing header or a non-zero resultCode both mean the parsed timestamp
                        // is not used.
                        if (timestampedHeader.header == null || timestampedHeader.header.resultCode != 0) {
                            this.callback.onSuccess(System.currentTimeMillis());
                            return null;
                        }
                        this.callback.onSuccess(timestampedHeader.timestamp);
                        return null;
                    }
                    this.callback.onSuccess(System.currentTimeMillis());
                    return null;
                } catch (Exception e) {
                    String tag = CertificationApi.logTag;
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.OTP;
                    StringBuilder builder = new StringBuilder(LiteralDecoder.decode("",
                            (short) (RegisterBank.computeIntHash() ^ 0x920))).append(apiResponse272.body);
                    int seed = HashSeed.value();
                    ErrorLogger.reportSimple(tag, neloThrowableEnum,
                            builder.append(MessageDecoder.decode("",
                            (short) (~-16126 & seed | ~seed & ~0x3efd))).append(e.getMessage()).toString());
                    this.callback.onSuccess(System.currentTimeMillis());
                    return null;
                }
            default:
                return null;
        }
    }

    @Override 
    public Object dispatch(int i, Object...args) {
        return dispatchInternal(i, args);
    }
}
