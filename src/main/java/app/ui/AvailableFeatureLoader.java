/*
 * Loads and holds the feature-availability data for the home screen, and gives out that data or
 * its nested parts. Every public method passes a fixed selector to one private dispatcher, which
 * reduces the selector modulo a runtime key and switches on the remainder. One handler builds a
 * request from the context and hands this instance to a MealTicketFeatureLoader. Other handlers
 * read appFeature or one of its nested features, returning null while it is unset, and one stores
 * a listener. label and DEFAULT_TEXT are each built by decoding characters, the first at
 * construction and the second at class load.
 */
package app.ui;

import android.content.Context;

import com.ixdatro.payco.mealticket.home.model.MealTicketAvailableFeature;
import com.ixdatro.payco.mealticket.home.model.PaycoAppAvailableFeature;
import com.ixdatro.payco.mealticket.home.model.WelfarePointAvailableFeature;

import java.util.HashMap;
import java.util.Map;

public class AvailableFeatureLoader {
    /**
     * Used to resolve the endpoint URL and passed to the partner-list request.
     */
    public Context context;
    /**
     * Not assigned in this file; the handlers that read nested features return null while it is
     * null.
     */
    public PaycoAppAvailableFeature appFeature;
    /**
     * Set only by the handler that casts the first variadic argument; this file never invokes it.
     */
    public LoadCallback2<PaycoAppAvailableFeature> featureListener;
    public String label;
    /**
     * Assigned once, in the static block below, before any instance exists.
     */
    public static final String DEFAULT_TEXT;

    static {
        int cachedSeed = SeedGenerator.getCachedInt();
        // The form ~a & b | ~b & a is a bitwise XOR, so this line and the next combine the cached
        // seed with a constant by XOR.
        int constantMask = ~-832508826 & 0x69205ce9 | ~1763728617 & 0xce60ec66;
        int mixed = ~constantMask & cachedSeed | ~cachedSeed & constantMask;
        int seed = MersenneRandom.nextInt();
        short sk = (short) (~mixed & seed | ~seed & mixed);
        int[] codes = new int[""
                .length()];
        int i2 = 0;
        CodePointIterator it = new CodePointIterator("");
        while (it.hasNext()) {
            int c = it.nextChar();
            CharCodec cc = CharCodec.forCode(c);
            int measured = cc.measure(c);
            // XOR of the position with the key, so each character gets a different mask.
            int mask = ~i2 & sk | ~sk & i2;
            // Addition without +: XOR gives the sum without carries, and AND shifted left gives
            // the carries, repeated until none remain; mask 5 and measured 3 go 6/2, 4/4, 0/8,
            // 8/0, ending at 8.
            while (measured != 0) {
                int sum = mask ^ measured;
                measured = (mask & measured) << 1;
                mask = sum;
            }
            codes[i2] = cc.transform(mask);
            i2++;
        }
        // Only the first i2 slots are used, so the string's length equals the number of characters
        // decoded.
        DEFAULT_TEXT = new String(codes, 0, i2);
    }

    public AvailableFeatureLoader(Context context) {
        int seed = RandomGenerator.getSeedInt();
        // A bitwise mix of a fresh seed with a constant, truncated to 16 bits.
        short s = (short) (~-22384 & seed | ~seed & ~0x576f);
        int i2 = 0;
        int[] codes = new int[""
                .length()];
        CodePointIterator it = new CodePointIterator("");
        while (it.hasNext()) {
            int c = it.nextChar();
            CharCodec tmp = CharCodec.forCode(c);
            int bitmap = tmp.measure(c);
            // The modulo cycles through the table by position; an empty table would throw
            // ArithmeticException on the first character.
            short tableValue = ShortTable.values[i2 % ShortTable.values.length];
            int doubled = s;
            int carry = s;
            // Adds s to itself by carry propagation, so doubled ends as 2*s; for example, s = 3
            // gives 6.
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // The + binds tighter than ^, so this is tableValue XOR (doubled + i2), not the XOR
            // first.
            int key = tableValue ^ doubled + i2;
            // Adds bitmap to key by the same carry loop.
            while (bitmap != 0) {
                int sum = key ^ bitmap;
                bitmap = (key & bitmap) << 1;
                key = sum;
            }
            codes[i2] = tmp.transform(key);
            i2++;
        }
        this.label = new String(codes, 0, i2);
        this.context = context;
    }

    public PaycoAppAvailableFeature getAppFeature() {
        // The cast needs the chosen handler to return this type or null; a handler returning
        // another type would throw ClassCastException.
        return (PaycoAppAvailableFeature) dispatchInternal(752063);
    }

    public MealTicketAvailableFeature getMealTicketFeature() {
        return (MealTicketAvailableFeature) dispatchInternal(194082);
    }

    public WelfarePointAvailableFeature getWelfarePointFeature() {
        return (WelfarePointAvailableFeature) dispatchInternal(618634);
    }

    public void setFeatureListener(LoadCallback2<PaycoAppAvailableFeature> listener) {
        dispatchInternal(994665, listener);
    }

    /**
     * Forwards any selector and arguments unchanged, so callers can reach every handler directly.
     */
    public Object dispatch(int arg0, Object... arg1) {
        return dispatchInternal(arg0, arg1);
    }

    public void loadFeatures() {
        dispatchInternal(133431);
    }

    // The selector is reduced by a runtime key to pick the handler.
    private Object dispatchInternal(int arg0, Object... arg1) {
        // Java's % keeps the sign of the dividend, so positive selectors give a remainder from
        // zero up to the key's magnitude, and a zero key would throw ArithmeticException; a
        // remainder with no case falls through to null.
        switch (arg0%(MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 1: {
                String url = ApiEndpoints.PAYCO_HOME_COMMON.PAYCO_MAIN_AVAILABLE_FEATURE.getUrl(this.context);
                Map<String, String> params = new HashMap<>();
                int seed = MersenneRandom.nextInt();
                short sk = (short) (~-6871 & seed | ~seed & ~0x1ad6);
                int[] codes = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int i = 0;
                while (it.hasNext()) {
                    int c = it.nextChar();
                    CharCodec cc = CharCodec.forCode(c);
                    int measured = cc.measure(c);
                    // (a & a) + (a | a) equals a + a, so doubled is 2*sk.
                    int doubled = (sk & sk) + (sk | sk);
                    // (x & i) + (x | i) equals x + i, so this subtracts 2*sk + i from the measured
                    // code.
                    codes[i] = cc.transform(measured - ((doubled & i) + (doubled | i)));
                    // (i & 1) + (i | 1) is i + 1; for example, i = 2 gives 0 + 3.
                    i = (i & 1) + (i | 1);
                }
                String paramKey = new String(codes, 0, i);
                int seed2 = MersenneRandom.nextInt();
                short sk3 = (short) ((seed2 | 0xffff891c) & (~seed2 | ~-30436));
                params.put(paramKey, StringDecoderR.decodeText("", sk3));
                // The loader is given this instance together with the URL and parameters, so it
                // can reach this object's fields once the request answers.
                HomeRequests.requestPartnerList(this.context, new RequestParams3(), new MealTicketFeatureLoader(this, url, params));
                break;
            }
            case 2: {
                // Null-safe: a missing appFeature yields null instead of a NullPointerException.
                return this.appFeature == null ? null : this.appFeature.mealTicketAvailableFeature;
            }
            case 3: {
                return this.appFeature;
            }
            case 4: {
                return this.appFeature == null ? null : this.appFeature.welfarePointAvailableFeature;
            }
            case 5: {
                // Raw, unchecked cast of the first argument; calling without arguments throws
                // ArrayIndexOutOfBoundsException.
                this.featureListener = (LoadCallback2) arg1[0];
                break;
            }
        }
        return null;
    }

}
