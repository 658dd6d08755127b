/*
 * Shows the detail of one meal coupon. Callers build the launching Intent with createIntent or
 * createIntentWithPayment, which store the coupon code, the coupon id and, in the second case, a
 * payment destination under extra keys computed at run time. onCreate reads the same keys back,
 * closes with a toast when the code or id is blank, shows a loading dialog and posts the detail
 * request, whose result goes to a MealCouponDetailCallback bound to this activity. It also
 * registers refreshReceiver for a local broadcast, and requestDetail sends the same request again
 * from the current fields. onDestroy sends a broadcast action when shouldNotify is set, then
 * unregisters the receiver.
 */
package com.milevo.payapp.menu.coupon.meal.coupon;

import com.milevo.payapp.network.RequestMethod;
import app.ui.ProgressDialogs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

import java.util.HashMap;
import java.util.Map;

import app.ui.ApiEndpoint;
import app.ui.BroadcastHelper;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.MealCouponDetailCallback;
import app.ui.MealCouponDetailReceiver;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.SeedProviderQB;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoderD;
import app.ui.StringUtils2;
import app.ui.CustomToast;
public class MealCouponDetailActivity extends SubGnbActivity {
    /**
     * When true, onDestroy sends a broadcast action before the receiver is removed.
     */
    public boolean shouldNotify = false;
    public String couponCode = "";
    public String couponId = "";
    public DestinationAfterOfflinePayment destination = null;

    /**
     * The extra keys built here must equal the ones onCreate computes. On a mismatch,
     * getStringExtra returns null for that field and getParcelableExtra yields a null destination.
     */
    public static Intent createIntentWithPayment(Context context, String couponCode, String couponId, DestinationAfterOfflinePayment destination) {
        Intent intent = new Intent(context, MealCouponDetailActivity.class);
        short key = (short) IntMath2.mix(SeedProviderKq.value(), -3045);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by twice the key plus its index. With key k, the third
            // character (index 2) drops by 2k+2.
            decoded[length] = codec.encode(codec.decode(codePoint) - (key + key + length));
            length = StringDecoder2.add(length, 1);
        }
        intent.putExtra(new String(decoded, 0, length), couponCode);
        intent.putExtra(IntMath2.decode("", (short) IntMath.mix(SeedProviderQB.value(), -14748),
                (short) (SeedProviderQB.value() ^ 0xffff87f4)), couponId);
        intent.putExtra(IntMath.decode("", (short) (SeedProviderQB.value() ^ 0xffffbd3f)), destination);
        return intent;
    }

    /**
     * Unlike createIntentWithPayment, no destination extra is added, so onCreate leaves
     * destination null.
     */
    public static Intent createIntent(Context context, String couponCode, String couponId) {
        Intent intent = new Intent(context, MealCouponDetailActivity.class);
        short key = (short) (SeedProviderJK.value() ^ 0x6e71);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // This loop adds rather than subtracts: each code point is raised by key plus index.
            decoded[length] = codec.encode(StringDecoderD.add(key, length) + codec.decode(codePoint));
            length = StringDecoder2.add(length, 1);
        }
        intent.putExtra(new String(decoded, 0, length), couponCode);

        short offset = (short) ~(KeyProvider2.value() ^ 0x2112);
        short shift = (short) (KeyProvider2.value() ^ 0xffffee3b);
        int[] decoded2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int length2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The second key adds offset and index to each code point, then subtracts shift. With
            // offset o and shift s, index 1 changes by o+1−s.
            decoded2[length2] = codec.encode(StringDecoder2.add(StringDecoder2.add(offset, length2), codec.decode(codePoint)) - shift);
            length2++;
        }
        intent.putExtra(new String(decoded2, 0, length2), couponId);
        return intent;
    }

    // Routes an encoded operation code to the matching intent factory
    public static Object dispatchIntent(int code, Object... args) {
        // Only codes reducing to 6 or 7 build an Intent; any other code, including a negative
        // remainder, returns null. args must hold a Context and two Strings, plus a
        // DestinationAfterOfflinePayment for case 7.
        switch (code % (0xa00ffc5f ^ SeedProviderKq.value())) {
            case 6:
                return createIntent((Context) args[0], (String) args[1], (String) args[2]);
            case 7:
                return createIntentWithPayment((Context) args[0], (String) args[1], (String) args[2],
                        (DestinationAfterOfflinePayment) args[3]);
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNeedAnimationForFinish(true, BaseActivity.AnimationType.Vertical);

        Intent intent = getIntent();
        // Without an intent, the fields keep their "" and null defaults and the blank check below
        // decides whether to close.
        if (intent != null) {
            couponCode = intent.getStringExtra(StringDecoder.decode("",
                    (short) IntMath.mix(SeedProviderQB.value(), -28274), (short) IntMath.mix(SeedProviderQB.value(), -26792)));
            short key = (short) IntMath2.mix(KeyProvider2.value(), -5782);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Raises each code point by key plus index to rebuild the coupon id key. It must
                // stay consistent with the transform used when the extra was stored.
                decoded[length] = codec.encode(IntMath.add(key, length) + codec.decode(codePoint));
                length++;
            }
            couponId = intent.getStringExtra(new String(decoded, 0, length));
            destination = intent.getParcelableExtra(StringDecoder2.decode("",
                    (short) StringDecoder.combine(SeedProviderJK.value(), 21265), (short) IntMath2.mix(SeedProviderJK.value(), 3921)));
        }

        // finish() only schedules closing, so the rest of onCreate still runs. The receiver is
        // therefore registered, and onDestroy has one to unregister.
        if (StringUtils2.isBlank(couponCode) || StringUtils2.isBlank(couponId)) {
            CustomToast.showResource(this, 2131821267);
            finish();
        }

        hideDisplayTitleMenu();

        ProgressDialogs.showLoading(this, false);
        RequestParams3 couponLoader = new RequestParams3();
        // Local copies of the fields as read above; the parameter map below uses these.
        final String couponCode = this.couponCode;
        final String couponId = this.couponId;
        MealCouponDetailCallback callback = new MealCouponDetailCallback(this);

        short extraKey = (short) StringDecoder.combine(SeedProvider.value(), 12939);
        int[] extraChars = new int["".length()];
        CodePointIterator extraIterator = new CodePointIterator("");
        int extraLength = 0;
        while (extraIterator.hasNext()) {
            int codePoint = extraIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by twice extraKey plus its index, for example 2k+1 at
            // index 1.
            extraChars[extraLength] = codec.encode(codec.decode(codePoint) - IntMath.add(IntMath.add(extraKey, extraKey), extraLength));
            extraLength = IntMath.add(extraLength, 1);
        }
        String extraValue = new String(extraChars, 0, extraLength);

        Map<String, String> params = new HashMap<>();
        short codeOffset = (short) (KeyProvider2.value() ^ 0xffffdc4d);
        short codeShift = (short) IntMath2.mix(KeyProvider2.value(), -25103);
        int[] codeKey = new int["".length()];
        CodePointIterator codeIterator = new CodePointIterator("");
        int codeLength = 0;
        while (codeIterator.hasNext()) {
            int codePoint = codeIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Adds codeOffset, the index and the decoded code point, then codeShift is added
            // before re-encoding. With offset o and shift s, index 0 gains o+s.
            int sum = StringDecoderD.add(codeOffset + codeLength, codec.decode(codePoint));
            codeKey[codeLength] = codec.encode(sum + codeShift);
            codeLength++;
        }
        params.put(new String(codeKey, 0, codeLength), couponCode);
        params.put(IntMath.decode("", (short) (SeedProviderKq.value() ^ 0xfffffbac)), couponId);
        // The extra parameter is sent only when the computed value is non-empty; otherwise the
        // request carries just the coupon code and id.
        if (!TextUtils.isEmpty(extraValue)) {
            short key = (short) (SeedProviderJK.value() ^ 0x682d);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                decoded[length] = codec.encode(codec.decode(codePoint) - IntMath.add(key, length));
                length = StringDecoder2.add(length, 1);
            }
            params.put(new String(decoded, 0, length), extraValue);
        }
        // POSTs the parameter map to the meal coupon detail URL. The callback built from this
        // activity receives the response.
        couponLoader.sendRequest(this, RequestMethod.POST, ApiEndpoint.PAYCO_COUPON_URL.MEAL_COUPON_DETAIL.getURL(), params, "", callback);

        // The receiver is registered last and paired with the unregister in onDestroy; both use
        // the same refreshReceiver instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver,
                new IntentFilter(IntMath.decode("", (short) StringDecoder.combine(SeedProviderKq.value(), -28513))));
    }

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.NONE;
    }

    /**
     * Repeats the onCreate request with the current couponCode and couponId, without reading the
     * intent again. The same parameter names are produced from different seed expressions.
     */
    private void requestDetail() {
        ProgressDialogs.showLoading(this, false);
        RequestParams3 couponLoader = new RequestParams3();
        final String couponCode = this.couponCode;
        final String couponId = this.couponId;
        MealCouponDetailCallback callback = new MealCouponDetailCallback(this);

        short extraKey = (short) IntMath.mix(KeyProvider2.value(), -14382);
        int[] extraChars = new int["".length()];
        CodePointIterator extraIterator = new CodePointIterator("");
        int extraLength = 0;
        while (extraIterator.hasNext()) {
            int codePoint = extraIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            extraChars[extraLength] = codec.encode(codec.decode(codePoint) - IntMath.add(extraKey, extraLength));
            extraLength = StringDecoder2.add(extraLength, 1);
        }
        String extraValue = new String(extraChars, 0, extraLength);

        Map<String, String> params = new HashMap<>();
        short codeKeySeed = (short) IntMath2.mix(SeedProviderQB.value(), -16499);
        int[] codeKey = new int["".length()];
        CodePointIterator codeIterator = new CodePointIterator("");
        int codeLength = 0;
        while (codeIterator.hasNext()) {
            int codePoint = codeIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decodedValue = codec.decode(codePoint);
            codeKey[codeLength] = codec.encode(StringDecoderD.add(
                    StringDecoderD.add(StringDecoder2.add(codeKeySeed, codeKeySeed), codeKeySeed) + codeLength, decodedValue));
            codeLength = IntMath.add(codeLength, 1);
        }
        params.put(new String(codeKey, 0, codeLength), couponCode);

        short idOffset = (short) IntMath2.mix(SecretKeys.value(), -17142);
        short idShift = (short) ~(SecretKeys.value() ^ 0x3bcb);
        int[] idKey = new int["".length()];
        CodePointIterator idIterator = new CodePointIterator("");
        int idLength = 0;
        while (idIterator.hasNext()) {
            int codePoint = idIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts idOffset plus the index and then idShift. With offset o and shift s, index
            // 2 drops by o+2+s.
            idKey[idLength] = codec.encode(codec.decode(codePoint) - (idOffset + idLength) - idShift);
            idLength = StringDecoderD.add(idLength, 1);
        }
        params.put(new String(idKey, 0, idLength), couponId);

        if (!TextUtils.isEmpty(extraValue)) {
            short key = (short) ~(KeyProvider2.value() ^ 0x2d40);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decodedValue = codec.decode(codePoint);
                // Adds twice the key plus the index, for example 2k at index 0.
                decoded[length] = codec.encode(StringDecoder2.add(key + key + length, decodedValue));
                length = IntMath.add(length, 1);
            }
            params.put(new String(decoded, 0, length), extraValue);
        }
        couponLoader.sendRequest(this, RequestMethod.POST, ApiEndpoint.PAYCO_COUPON_URL.MEAL_COUPON_DETAIL.getURL(), params, "", callback);
    }

    /**
     * The field initializer runs during construction, before onCreate, so the receiver exists when
     * it is registered.
     */
    public BroadcastReceiver refreshReceiver = new MealCouponDetailReceiver(this);

    @Override
    public void onDestroy() {
        if (shouldNotify) {
            short offset = (short) StringDecoder.combine(SeedProvider2.value(), 6293);
            short shift = (short) StringDecoder.combine(SeedProvider2.value(), 27555);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Lowers each code point by offset plus index and by shift to form the broadcast
                // action name.
                decoded[length] = codec.encode(codec.decode(codePoint) - StringDecoder2.add(offset, length) - shift);
                length++;
            }
            BroadcastHelper.sendAction(this, new String(decoded, 0, length));
        }
        // Unregistering before super.onDestroy keeps the receiver from getting broadcasts for a
        // destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    // Routes an encoded operation code to the matching member, falling back to the parent
    @Override
    public Object dispatch(int code, Object... args) {
        // The reduced operation, not the original code, is what the parent's dispatch receives.
        // Cases 21 and 22 call the lifecycle methods directly, with args[0] cast to Bundle for
        // onCreate.
        int operation = code % (0xa00ffc5f ^ SeedProviderKq.value());
        switch (operation) {
            case 8:
                requestDetail();
                return null;
            case 14:
                return getGnbType();
            case 21:
                onCreate((Bundle) args[0]);
                return null;
            case 22:
                onDestroy();
                return null;
            default:
                return super.dispatch(operation, args);
        }
    }

    public static final String tagName;

    static {
        // Keys derived from the runtime seeds
        int seed = SeedProvider.value();
        // mixed and seed feed the shift and offset below. Both depend on seed providers read once
        // at class load.
        int mixed = IntMath2.mix(SeedProvider2.value(), IntMath.mix(1658722798, 1295583763));
        short offset = (short) StringDecoder.combine(KeyProvider.value(), seed ^ 0x972216f);
        short shift = (short) (KeyProvider.value() ^ mixed);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by offset plus its index and then raised by shift. With
            // offset o and shift s, index 1 changes by s−o−1.
            decoded[length] = codec.encode(StringDecoderD.add(codec.decode(codePoint) - (offset + length), shift));
            length++;
        }
        tagName = new String(decoded, 0, length);
    }
}
