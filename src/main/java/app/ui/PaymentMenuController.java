/*
 * Carries out CardBenefitCallbacks by sending every callback through dispatch with a fixed code,
 * and the code's remainder modulo a MersenneRandom-mixed value picks the branch. One branch GETs
 * the point-card notice with one built parameter and a PointCardResponseHandler. Another sets the
 * view loading and POSTs a wallet request with one built parameter, reporting any thrown
 * exception's message through the WalletResponseHandler. A third refreshes and empties the view,
 * then calls onRetry, which re-enters dispatch. The constructor creates apiClient from the same
 * context it stores.
 */
package app.ui;


import api.ApiClient4;
import android.content.Context;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;
import java.util.Map;

@Deprecated(since = "화면 개편으로 인한 deprecated 처리")
public class PaymentMenuController implements CardBenefitCallbacks {
    public Context context;
    public PointCardRequester apiClient;
    public PointCardNoticeView listener;
    /**
     * textValue is decoded once at class load, with a shift of SeedProviderT.getSeed() XOR (mask
     * XOR seed).
     */
    public static final String textValue;

    static {
        int seed = MersenneRandom.nextInt();
        int mask = ~-1585605126 & 0x6eec41c | ~116311068 & 0xa17d95fa;
        textValue = ByteUtils2.decodeWithShift("", (short) (SeedProviderT.getSeed() ^ (~mask & seed | ~seed & mask)));
    }

    public PaymentMenuController(Context context, PointCardNoticeView view) {
        this.listener = view;
        this.context = context;
        this.apiClient = new PointCardRequester(context);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1085: {
                PointCardRequester requester = this.apiClient;
                PointCardNoticeCallback callback = new PointCardNoticeCallback(this);
                HashMap<String, String> params = new HashMap<>();
                int offsetSeed = RandomGenerator.getSeedInt();
                short keyOffset = (short) (~-26628 & offsetSeed | ~offsetSeed & ~0x6803);
                int stepSeed = RandomGenerator.getSeedInt();
                short keyStep = (short) ((stepSeed | 0xffff89ac) & (~stepSeed | ~-30292));
                int[] keyChars = new int["".length()];
                StringFeature keyFeature = new StringFeature("");
                int keyLength = 0;
                while (keyFeature.hasNext()) {
                    int codePoint = keyFeature.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    short tableValue = ShiftTable.values[keyLength % ShiftTable.values.length];
                    int shift = keyLength * keyStep;
                    int carry = keyOffset;
                    while (carry != 0) {
                        int partial = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = partial;
                    }
                    keyChars[keyLength] = strategy.transform(measured - ((tableValue | shift) & (~tableValue | ~shift)));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = keyLength ^ increment;
                        increment = (keyLength & increment) << 1;
                        keyLength = partial;
                    }
                }
                String key = new String(keyChars, 0, keyLength);
                int valueSeed = MersenneRandom.nextInt();
                short valueOffset = (short) ((valueSeed | 0xffffa06a) & (~valueSeed | ~-24470));
                int valueStepSeed = MersenneRandom.nextInt();
                short valueStep = (short) ((valueStepSeed | 0xffffdb2e) & (~valueStepSeed | ~-9426));
                int[] valueChars = new int["".length()];
                StringFeature valueFeature = new StringFeature("");
                int valueLength = 0;
                while (valueFeature.hasNext()) {
                    int codePoint = valueFeature.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    short tableValue = ShiftTable.values[valueLength % ShiftTable.values.length];
                    int doubled = valueOffset;
                    int carry = valueOffset;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    int sum = doubled + valueLength * valueStep;
                    int mixed = (tableValue | sum) & (~tableValue | ~sum);
                    while (measured != 0) {
                        int partial = mixed ^ measured;
                        measured = (mixed & measured) << 1;
                        mixed = partial;
                    }
                    valueChars[valueLength] = strategy.transform(mixed);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = valueLength ^ increment;
                        increment = (valueLength & increment) << 1;
                        valueLength = partial;
                    }
                }
                params.put(key, new String(valueChars, 0, valueLength));
                // The request uses the requester's own context, not this controller's field.
                ApiClient4.requestWithType(ApiUrlV2.POINT_CARD_NOTICE, requester.context, ApiUrlMethodType.GET, params, new PointCardResponseHandler(requester, callback));
                return null;
            }
            case 9281:
                break;
            case 10497:
                // onRetry re-enters dispatch with its own code, so this branch chains into
                // whichever branch that code reaches.
                this.listener.refresh();
                this.listener.showEmptyState();
                onRetry();
                return null;
            case 11259: {
                // Loading is switched on before the request is built. Any exception in the try
                // block is turned into an ApiResponse27 whose message comes from getMessage, which
                // can be null.
                this.listener.setLoading(true);
                Context context = this.context;
                BaseEventHandler callback = new WalletResponseHandler(this);
                Map<String, String> params = new HashMap<>();
                int offsetSeed = SeedProviderT.getSeed();
                // Each key unit is measured − (keyOffset + position) + keyAdjust. The first loop
                // adds the position to keyOffset, and the second adds keyAdjust.
                short keyOffset = (short) (~-30059 & offsetSeed | ~offsetSeed & ~0x756a);
                int adjustSeed = SeedProviderT.getSeed();
                short keyAdjust = (short) (~-23830 & adjustSeed | ~adjustSeed & ~0x5d15);
                int[] keyChars = new int["".length()];
                StringFeature keyFeature = new StringFeature("");
                int keyLength = 0;
                while (keyFeature.hasNext()) {
                    int codePoint = keyFeature.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    int shift = keyOffset;
                    int carry = keyLength;
                    while (carry != 0) {
                        int partial = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = partial;
                    }
                    int shifted = measured - shift;
                    int adjust = keyAdjust;
                    while (adjust != 0) {
                        int partial = shifted ^ adjust;
                        adjust = (shifted & adjust) << 1;
                        shifted = partial;
                    }
                    keyChars[keyLength] = strategy.transform(shifted);
                    keyLength++;
                }
                String key = new String(keyChars, 0, keyLength);
                // Each value unit is (position·valueStep XOR valueOffset) + measured. The index is
                // advanced by (n&1)+(n|1), which equals n+1.
                int valueSeed = PcgRandom.nextLong();
                short valueOffset = (short) ((valueSeed | 0xfffff355) & (~valueSeed | ~-3243));
                int stepSeed = PcgRandom.nextLong();
                short valueStep = (short) ((stepSeed | 0xffffc1d4) & (~stepSeed | ~-15916));
                int[] valueChars = new int["".length()];
                StringFeature valueFeature = new StringFeature("");
                int valueLength = 0;
                while (valueFeature.hasNext()) {
                    int codePoint = valueFeature.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    int step = valueLength * valueStep;
                    int mixed = (step | valueOffset) & (~step | ~valueOffset);
                    while (measured != 0) {
                        int partial = mixed ^ measured;
                        measured = (mixed & measured) << 1;
                        mixed = partial;
                    }
                    valueChars[valueLength] = strategy.transform(mixed);
                    valueLength = (valueLength & 1) + (valueLength | 1);
                }
                String value = new String(valueChars, 0, valueLength);
                // Only the put and the request are guarded, so an exception while building the key
                // or value escapes dispatch.
                try {
                    params.put(key, value);
                    ApiClient4.requestWithType(ApiUrlV2.WALLET, context, ApiUrlMethodType.POST, params, callback);
                } catch (Exception e) {
                    if (callback != null) {
                        ApiResponse27 result = new ApiResponse27();
                        result.message = e.getMessage();
                        callback.onEventStart(result);
                    }
                }
                return null;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Each of these callbacks passes only a fixed code, so a branch it reaches must not read args.
     */
    @Override
    public void onCancel() {
        dispatch(922965);
    }

    @Override
    public void release() {
        dispatch(215491);
    }

    @Override
    public void start() {
        dispatch(313747);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public void onRetry() {
        dispatch(605629);
    }
}
