package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.toast.logger.Log2;

public class PaycoPointChargeHandler extends BaseEventHandler {

    public final Activity activity;
    public final Bundle args;
    public final EventCallback4 request;
    public final RequestBase listener;
    public final boolean fromCache;
    public final boolean retryable;
    public final SmsAuthCallback errorHandler;

    public PaycoPointChargeHandler(Activity activity, Bundle args, EventCallback4 request,
                                   RequestBase listener, boolean fromCache, boolean retryable, SmsAuthCallback errorHandler) {
        this.activity = activity;
        this.args = args;
        this.request = request;
        this.listener = listener;
        this.fromCache = fromCache;
        this.retryable = retryable;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        Log2 log = Log2.e;
        // Strings are decoded at runtime with the keys below
        int prefixSeed = PcgRandom.seedInt();
        short prefixBase = (short) ((prefixSeed | 0xffffdfae) & (~prefixSeed | ~-8274));
        short prefixShift = (short) (PcgRandom.seedInt() ^ 0xffffe319);
        int[] prefixCodes = new int["".length()];
        CharIterator prefixIterator = new CharIterator("");
        int prefixIndex = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int sum = prefixBase;
            int addend = prefixIndex;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            prefixCodes[prefixIndex] = mapper.fromCode(code - sum - prefixShift);
            prefixIndex = (prefixIndex & 1) + (prefixIndex | 1);
        }
        String prefix = new String(prefixCodes, 0, prefixIndex);
        String message = new StringBuilder(prefix).append(response.message).toString();
        int tagSeed = KeySchedule.value();
        short tagKey = (short) ((tagSeed | 0x3316) & (~tagSeed | ~13078));
        int[] tagCodes = new int["".length()];
        CharIterator tagIterator = new CharIterator("");
        int tagIndex = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int mask = tagKey ^ tagIndex;
            tagCodes[tagIndex] = mapper.fromCode((mask & code) + (mask | code));
            tagIndex++;
        }
        log.printSend(new String(tagCodes, 0, tagIndex), message);
        PaymentFlow.showMessage(activity, ResourceIds6.string.tmoney_charge_payco_point_error4);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        int tagSeed = RegisterBank.computeIntHash();
        String tag = PayloadCodec.decodeStringWithKey("",
                (short) ((tagSeed | 0x478a) & (~tagSeed | ~18314)));
        int prefixSeed = RandomGenerator.getSeedInt();
        short prefixKey = (short) ((prefixSeed | 0xffff961b) & (~prefixSeed | ~-27109));
        int[] prefixCodes = new int["".length()];
        CharIterator prefixIterator = new CharIterator("");
        int prefixIndex = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int sum = prefixKey;
            int addend = prefixKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int offset = prefixIndex;
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            prefixCodes[prefixIndex] = mapper.fromCode(code - sum);
            int carry = 1;
            while (carry != 0) {
                int partial = prefixIndex ^ carry;
                carry = (prefixIndex & carry) << 1;
                prefixIndex = partial;
            }
        }
        String prefix = new String(prefixCodes, 0, prefixIndex);
        ProgressDialogs.hideProgress();

        try {
            if (response.success) {
                Gson gson = new GsonBuilder().create();
                TransferResponse transfer = gson.fromJson(response.body, TransferResponse.class);
                final EasyPaymentCertificate certificate = transfer.result;

                if (transfer == null || !transfer.matchesCode() || certificate == null) {
                    PaymentFlow.handleSmsAuthResult(activity, transfer, response, errorHandler);
                } else {
                    PaymentFlow.handleChargeResult(activity, certificate, args, request, listener, response, fromCache, retryable);
                }
            } else {
                Log2.e.printSend(tag, new StringBuilder(prefix).append(response.message).toString());
                PaymentFlow.showMessage(activity, ResourceIds6.string.tmoney_charge_payco_point_error4);
            }
        } catch (Exception e) {
            Log2.e.printSend(tag, "", e);

            PaycoAlertDialog.showSimple(activity,
                    activity.getString(ResourceIds6.string.tmoney_charge_payco_point_error3));
        }
    }

    @Override
    public Object invoke(int selector, Object... values) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onEventStart((ApiResponse27) values[0]);
                return null;
            case 2:
                onEventEnd((ApiResponse27) values[0]);
                return null;
            default:
                return null;
        }
    }
}
