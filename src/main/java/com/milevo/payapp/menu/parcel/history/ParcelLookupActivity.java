/*
 * Opens a parcel delivery lookup screen and, while it is being created, requests the lookup for
 * the parcel named in its launching Intent. The static start methods and every instance entry
 * point pass a numeric code and their arguments to dispatchStatic or dispatchInstance, and those
 * methods pick a case from the code's remainder. The case that builds an Intent stores the parcel
 * id and, optionally, a tracking number or a label, then starts this activity with a transition.
 * onCreate copies the id, tracking number and reference number extras into fields, then sends an
 * authenticated GET that includes only the non-blank numbers as query parameters. A separate
 * re-request case repeats that request from the same three fields, so it depends on onCreate
 * having set them.
 */
package com.milevo.payapp.menu.parcel.history;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.milevo.payapp.R;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.parcel.widget.ParcelLookupView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.HashMap;

import app.ui.ActivityNavigator;
import app.ui.AlertDialogBuilder;
import app.ui.ApiListener;
import app.ui.ApiResponseCallback;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DialogTemplate;
import app.ui.ErrorDialogClickListener;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.KeySource;
import app.ui.ParcelLookupResponse;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;
import app.ui.ValueSource;

/**
 * Each case label matches a code only after the code is reduced modulo a value derived from
 * SecretKeys. The case that runs therefore depends on that value as well as on the constant the
 * caller passes.
 */
public class ParcelLookupActivity extends PaycoCompatActivity {
    /**
     * The three constants are built once in the static initializer below. Being static final, each
     * one must be assigned exactly once on every path through that block.
     */
    public static final String EXTRA_PARCEL_ID;
    public static final String EXTRA_TRACKING_NO;
    public static final String EXTRA_LABEL;

    /**
     * Set in onCreate from a string extra and read only after an isBlank check, so a missing or
     * blank value is left out of the lookup query.
     */
    public String trackingNo;
    /**
     * Filled from a third string extra in onCreate and handled like trackingNo: it is sent only
     * when it is not blank.
     */
    public String referenceNo;
    /**
     * Set from a long extra in onCreate, with 0 when the extra is absent. It is boxed and passed
     * as the trailing argument of the lookup request.
     */
    public long parcelId;

    /**
     * Bound to view_parcel_lookup_content in onCreate, after setContentView has inflated the
     * layout.
     */
    public ParcelLookupView lookupView;

    static {
        // (a | b) & (~a | ~b) equals a ^ b, so mask is the XOR of the two constants. The next line
        // uses the same identity in the form (~c & m) | (~m & c) before XORing with SeedSource.
        int mask = (0x3c2dbafc | 0x3a2794c9) & (~1009629948 | ~975672521);
        short firstKey = (short) (SeedSource.value() ^ (~101318881 & mask | ~mask & 0x60a00e1));
        // Each string-building loop sizes its int array to the source string's length and walks
        // that string one code point at a time. Each slot is written once, and the resulting
        // String keeps only the first length entries.
        int[] firstCodes = new int["".length()];
        CodePointIterator firstIterator = new CodePointIterator("");
        int firstLength = 0;
        while (firstIterator.hasNext()) {
            int codePoint = firstIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (k & n) + (k | n) equals k + n; for example, k = 5 and n = 3 give 1 + 7 = 8. Each
            // code point is therefore shifted by the key plus its index.
            firstCodes[firstLength] = codec.toChar((firstKey & firstLength) + (firstKey | firstLength) + codec.offset(codePoint));
            // (n & 1) + (n | 1) is n + 1 by the same identity, so this advances the write index by
            // one.
            firstLength = (firstLength & 1) + (firstLength | 1);
        }
        EXTRA_PARCEL_ID = new String(firstCodes, 0, firstLength);
        int xorSeed = IntMath.mix(KeyProvider.value(), IntMath.mix(1198421382, -1753817540));
        int shiftSeed = IntMath.mix(SeedProvider2.value(), -158471763);
        short secondKey = (short) (SeedProvider.value() ^ xorSeed);
        // The second string also subtracts this separate shift after adding the key plus the
        // index.
        short secondShift = (short) IntMath.mix(SeedProvider.value(), shiftSeed);
        int[] secondCodes = new int["".length()];
        CodePointIterator secondIterator = new CodePointIterator("");
        int secondLength = 0;
        while (secondIterator.hasNext()) {
            int codePoint = secondIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            secondCodes[secondLength] = codec.toChar((secondKey & secondLength) + (secondKey | secondLength) + codec.offset(codePoint) - secondShift);
            // Increments the length with a bitwise adder.
            int carry = 1;
            while (carry != 0) {
                int partial = secondLength ^ carry;
                carry = (secondLength & carry) << 1;
                secondLength = partial;
            }
        }
        EXTRA_TRACKING_NO = new String(secondCodes, 0, secondLength);
        int lastSeed = IntMath2.combine(IntMath2.combine(699554523, 1035453279), -335916493);
        short thirdKey = (short) (SeedProvider.value() ^ lastSeed);
        int[] thirdCodes = new int["".length()];
        CodePointIterator thirdIterator = new CodePointIterator("");
        int thirdLength = 0;
        while (thirdIterator.hasNext()) {
            int codePoint = thirdIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (k & k) + (k | k) is 2k. Here that doubled key plus the index is subtracted from the
            // code point's offset instead of added to it.
            thirdCodes[thirdLength] = codec.toChar(codec.offset(codePoint) - ((thirdKey & thirdKey) + (thirdKey | thirdKey) + thirdLength));
            thirdLength = IntMath.add(thirdLength, 1);
        }
        EXTRA_LABEL = new String(thirdCodes, 0, thirdLength);
    }

    /**
     * Starts the lookup screen with only a parcel id. The id is boxed into the varargs array as a
     * Long, which the dispatch cases unbox with a cast.
     */
    public static void startWithId(Activity activity, long parcelId) {
        dispatchStatic(122924, activity, parcelId);
    }

    /**
     * Passes the tracking number as args[2], after the activity and the boxed id.
     */
    public static void startWithIdAndTrackingNo(Activity activity, long parcelId, String trackingNo) {
        dispatchStatic(353325, activity, parcelId, trackingNo);
    }

    /**
     * Passes the label as args[2], after the activity and the boxed id.
     */
    public static void startWithIdAndLabel(Activity activity, long parcelId, String label) {
        dispatchStatic(698926, activity, parcelId, label);
    }

    /**
     * Chooses a case from msg modulo a SecretKeys-derived value. A code that matches no case does
     * nothing, and every path returns null, so callers get no result from it.
     */
    public static Object dispatchStatic(int msg, Object... args) {
        switch (msg % (0xa00ffc5f ^ SecretKeys.value())) {
            case 42:
                {
                    // Builds a one-button alert that cannot be cancelled. Its right button,
                    // handled by ErrorDialogClickListener bound to this activity, is the only way
                    // to leave it.
                    ParcelLookupActivity activity = (ParcelLookupActivity) args[0];
                    AlertDialogBuilder dialog = new AlertDialogBuilder(activity, DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
                    dialog.setTitleResource(2131820634);
                    dialog.setMessageResource(2131821605);
                    dialog.setCancelable(false);
                    dialog.setRightButton(2131821241, new ErrorDialogClickListener(activity));
                    dialog.show();
                    break;
                }
            case 44:
                {
                    Activity activity = (Activity) args[0];
                    long parcelId = ((Long) args[1]).longValue();
                    // This case puts only the parcel id extra on the Intent. Its key comes from a
                    // single StringDecoder call with a KeyProvider-derived short.
                    Intent intent = new Intent(activity, ParcelLookupActivity.class);
                    intent.putExtra(StringDecoder.decode("", (short) IntMath2.combine(KeyProvider.value(), 6626)), parcelId);
                    activity.startActivity(intent);
                    // The transition is applied after startActivity so that it affects the launch
                    // just requested.
                    ActivityNavigator.applyTransition(activity);
                    break;
                }
            case 45:
                {
                    Activity activity = (Activity) args[0];
                    long parcelId = ((Long) args[1]).longValue();
                    String trackingNo = (String) args[2];
                    Intent intent = new Intent(activity, ParcelLookupActivity.class);
                    int seed = SecretKeys.value();
                    // (s | c) & (~s | ~c) is s ^ c, so the key is the seed XORed with the
                    // constant.
                    short key = (short) ((seed | 0xffffc234) & (~seed | ~-15820));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int offset = codec.offset(codePoint);
                        // (k & k) + (k | k) is 2k, and the next line's (2k & k) + (2k | k) is 3k.
                        // For example, k = 4 gives doubled = 8, and then 0 + 12 = 12.
                        int doubled = (key & key) + (key | key);
                        codes[length] = codec.toChar(StringDecoder.add((doubled & key) + (doubled | key), length) + offset);
                        length = StringDecoder2.add(length, 1);
                    }
                    // Stores the parcel id as a long. The code below then adds a string extra
                    // whose key and value are both built at runtime, followed by the tracking
                    // number under a third key.
                    intent.putExtra(new String(codes, 0, length), parcelId);
                    int valueSeed = SeedProvider2.value();
                    String valueKey = IntMath.decode("",
                            (short) ((valueSeed | 0x605) & (~valueSeed | ~1541)), (short) (SeedProvider2.value() ^ 0x2528));
                    short valueShift = (short) IntMath.mix(SeedProvider.value(), -26187);
                    int[] valueCodes = new int["".length()];
                    CodePointIterator valueIterator = new CodePointIterator("");
                    int valueLength = 0;
                    while (valueIterator.hasNext()) {
                        int codePoint = valueIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int offset = codec.offset(codePoint);
                        valueCodes[valueLength] = codec.toChar(StringDecoder2.add(IntMath.add(StringDecoder2.add(valueShift, valueShift), valueLength), offset));
                        valueLength = (valueLength & 1) + (valueLength | 1);
                    }
                    intent.putExtra(valueKey, new String(valueCodes, 0, valueLength));
                    int trackingSeed = SeedProvider.value();
                    // (c & s) | (~s & ~c), with c = ~-18282, is the complement of s ^ c. That
                    // value is the first short handed to IntMath.decode.
                    intent.putExtra(IntMath.decode("", (short) (~-18282 & trackingSeed | ~trackingSeed & ~0x4769),
                            (short) (SeedProvider.value() ^ 0xffff8af6)), trackingNo);
                    activity.startActivity(intent);
                    ActivityNavigator.applyTransition(activity);
                    break;
                }
            case 46:
                {
                    Activity activity = (Activity) args[0];
                    long parcelId = ((Long) args[1]).longValue();
                    String label = (String) args[2];
                    Intent intent = new Intent(activity, ParcelLookupActivity.class);
                    // This case follows the same three-extra pattern as the tracking-number case,
                    // but the last extra carries the caller's label.
                    short key = (short) (ValueSource.value() ^ 0xffff8059);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[length] = codec.toChar((key & length) + (key | length) + codec.offset(codePoint));
                        length = StringDecoder2.add(length, 1);
                    }
                    intent.putExtra(new String(codes, 0, length), parcelId);
                    int keySeed = SecretKeys.value();
                    // (c & s) | (~s & ~c), with c = ~-8406, is again the complement of s ^ c. The
                    // shift on the line after next uses the XOR identity instead.
                    short valueKey = (short) (~-8406 & keySeed | ~keySeed & ~0x20d5);
                    int shiftSeed = SecretKeys.value();
                    short valueShift = (short) ((shiftSeed | 0xffffbb8e) & (~shiftSeed | ~-17522));
                    int[] valueCodes = new int["".length()];
                    CodePointIterator valueIterator = new CodePointIterator("");
                    int valueLength = 0;
                    while (valueIterator.hasNext()) {
                        int codePoint = valueIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int offset = codec.offset(codePoint);
                        // shifted is the key plus the index. (shifted & offset) + (shifted |
                        // offset) adds the code point's offset to it, and then valueShift is
                        // subtracted.
                        int shifted = valueKey + valueLength;
                        valueCodes[valueLength] = codec.toChar((shifted & offset) + (shifted | offset) - valueShift);
                        valueLength = (valueLength & 1) + (valueLength | 1);
                    }
                    intent.putExtra(new String(valueCodes, 0, valueLength), StringDecoder2.decode("", (short) IntMath2.combine(SeedProvider.value(), -5404)));
                    int labelSeed = KeySource.value();
                    short labelKey = (short) ((labelSeed | 0xfffffc3d) & (~labelSeed | ~-963));
                    short labelShift = (short) IntMath.mix(KeySource.value(), -21748);
                    int[] labelCodes = new int["".length()];
                    CodePointIterator labelIterator = new CodePointIterator("");
                    int labelLength = 0;
                    while (labelIterator.hasNext()) {
                        int codePoint = labelIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        labelCodes[labelLength] = codec.toChar(StringDecoder2.add(StringDecoder.add(labelKey + labelLength, codec.offset(codePoint)), labelShift));
                        labelLength++;
                    }
                    intent.putExtra(new String(labelCodes, 0, labelLength), label);
                    activity.startActivity(intent);
                    ActivityNavigator.applyTransition(activity);
                    break;
                }
        }
        return null;
    }

    /**
     * Reduces i the same way dispatchStatic reduces msg. Codes it does not handle go to the
     * superclass's dispatch3 with the reduced code, not the original i.
     */
    private Object dispatchInstance(int i, Object... args) {
        int code = i % (0xa00ffc5f ^ SecretKeys.value());
        switch (code) {
            case 39:
                {
                    View view = (View) args[0];
                    // Closes the screen in response to a view callback; the view argument is not
                    // used.
                    finish();
                    break;
                }
            case 43:
                {
                    // Re-runs the lookup from the fields that onCreate set. The loading indicator
                    // is shown before the request is sent.
                    ProgressDialogs.showLoading(this, false);
                    long parcelId = this.parcelId;
                    String trackingNo = this.trackingNo;
                    String referenceNo = this.referenceNo;
                    ApiListener apiListener = new ApiListener(this);
                    HashMap<String, String> params = new HashMap<>();
                    // A blank tracking number is left out of the map entirely. If both numbers are
                    // blank, the query map is empty and the request carries only the parcel id.
                    if (!StringUtils2.isBlank(trackingNo)) {
                        short key = (short) (KeyProvider2.value() ^ 0x15b8);
                        int seed = KeyProvider2.value();
                        short shift = (short) ((seed | 0x2995) & (~seed | ~10645));
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[length] = codec.toChar(StringDecoder.add((key & length) + (key | length), codec.offset(codePoint)) + shift);
                            length = StringDecoder.add(length, 1);
                        }
                        params.put(new String(codes, 0, length), trackingNo);
                    }
                    if (!StringUtils2.isBlank(referenceNo)) {
                        short key = (short) IntMath2.combine(KeyProvider2.value(), 9977);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[length] = codec.toChar(codec.offset(codePoint) - StringDecoder.add(StringDecoder.add(IntMath.add(key, key), key), length));
                            length = (length & 1) + (length | 1);
                        }
                        params.put(new String(codes, 0, length), referenceNo);
                    }
                    // Sends an authenticated GET for the delivery lookup. The same ApiListener is
                    // passed as both listener arguments of a callback that parses the reply into
                    // ParcelLookupResponse.
                    ApiUrlV2.PARCEL_DELIVERY_LOOKUP.requestAuthHeader(this, ApiUrlMethodType.GET, params,
                            new ApiResponseCallback(ParcelLookupResponse.class, apiListener, apiListener), Long.valueOf(parcelId));
                    break;
                }
            case 47:
                {
                    // super.onCreate must run first, and setContentView must come before the
                    // findViewById calls below, because those calls only find views in the
                    // inflated layout.
                    super.onCreate((Bundle) args[0]);
                    setContentView(R.layout.activity_parcel_lookup);
                    Intent intent = getIntent();
                    int idSeed = KeySource.value();
                    short idKey = (short) ((idSeed | 0xffffde78) & (~idSeed | ~-8584));
                    int[] idCodes = new int["".length()];
                    CodePointIterator idIterator = new CodePointIterator("");
                    int idLength = 0;
                    while (idIterator.hasNext()) {
                        int codePoint = idIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        idCodes[idLength] = codec.toChar(codec.offset(codePoint) - IntMath.add(StringDecoder2.add(idKey, idKey) + idKey, idLength));
                        idLength = StringDecoder.add(idLength, 1);
                    }
                    // getLongExtra returns the 0L default when the extra is missing, so a launch
                    // without an id requests parcel 0.
                    this.parcelId = intent.getLongExtra(new String(idCodes, 0, idLength), 0L);
                    short trackingKey = (short) IntMath.mix(KeyProvider2.value(), 5814);
                    int[] trackingCodes = new int["".length()];
                    CodePointIterator trackingIterator = new CodePointIterator("");
                    int trackingLength = 0;
                    while (trackingIterator.hasNext()) {
                        int codePoint = trackingIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int offset = codec.offset(codePoint);
                        // Adds the key and the index with a bitwise adder.
                        int sum = trackingKey;
                        int carry = trackingLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each character is the code point's offset minus the key-plus-index sum
                        // computed by the carry loop above.
                        trackingCodes[trackingLength] = codec.toChar(offset - sum);
                        // The same carry loop, this time adding one to the index.
                        int increment = 1;
                        while (increment != 0) {
                            int next = trackingLength ^ increment;
                            increment = (trackingLength & increment) << 1;
                            trackingLength = next;
                        }
                    }
                    this.trackingNo = intent.getStringExtra(new String(trackingCodes, 0, trackingLength));
                    // Reads the reference number from a third string extra, whose key comes from a
                    // single IntMath.decode call.
                    this.referenceNo = intent.getStringExtra(IntMath.decode("", (short) (SecretKeys.value() ^ 0xffffe686)));
                    PaycoAppBar paycoAppBar = (PaycoAppBar) findViewById(R.id.app_bar_parcel_lookup);
                    this.lookupView = (ParcelLookupView) findViewById(R.id.view_parcel_lookup_content);
                    // Sets the title from resources, shows no menu, and uses the parcel background
                    // color with the dark main color.
                    paycoAppBar.setTitle(getString(R.string.parcel_lookup_title)).setMenu(null).setTheme(R.color.bg_color_parcel, R.color.main_dark_color);
                    // From here the code repeats the re-request case, working on locals copied
                    // from the fields that were just set.
                    ProgressDialogs.showLoading(this, false);
                    long requestId = this.parcelId;
                    String requestTrackingNo = this.trackingNo;
                    String requestReferenceNo = this.referenceNo;
                    ApiListener apiListener = new ApiListener(this);
                    HashMap<String, String> params = new HashMap<>();
                    if (!StringUtils2.isBlank(requestTrackingNo)) {
                        short paramKey = (short) IntMath2.combine(KeyProvider2.value(), 147);
                        short paramShift = (short) IntMath.mix(KeyProvider2.value(), 27118);
                        int[] paramCodes = new int["".length()];
                        CodePointIterator paramIterator = new CodePointIterator("");
                        int paramLength = 0;
                        while (paramIterator.hasNext()) {
                            int codePoint = paramIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            paramCodes[paramLength] = codec.toChar(codec.offset(codePoint) - ((paramKey & paramLength) + (paramKey | paramLength)) - paramShift);
                            paramLength = IntMath.add(paramLength, 1);
                        }
                        params.put(new String(paramCodes, 0, paramLength), requestTrackingNo);
                    }
                    if (!StringUtils2.isBlank(requestReferenceNo)) {
                        // The reference parameter's name is built by one StringDecoder2.decode2
                        // call, unlike the tracking parameter's name, which is built by the loop
                        // above.
                        params.put(StringDecoder2.decode2("",
                                (short) (ValueSource.value() ^ 0xffffc7c3)), requestReferenceNo);
                    }
                    ApiUrlV2.PARCEL_DELIVERY_LOOKUP.requestAuthHeader(this, ApiUrlMethodType.GET, params,
                            new ApiResponseCallback(ParcelLookupResponse.class, apiListener, apiListener), Long.valueOf(requestId));
                    break;
                }
            default:
                // Unhandled codes go back up the class chain, so the superclass still receives
                // codes meant for it.
                return super.dispatch3(code, args);
        }
        return null;
    }

    private void requestLookup() {
        // Repeats the lookup through dispatchInstance, like every other instance entry point.
        dispatchInstance(245803);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Forwards the bundle so that the dispatch case can pass it on to super.onCreate.
        dispatchInstance(84527, bundle);
    }

    public static void showErrorAlert(ParcelLookupActivity activity) {
        // The activity travels as args[0], and the dialog is built on it.
        dispatchStatic(53802, activity);
    }

    public void _lambda$showErrorAlert$0$com_milevo_payapp_menu_parcel_history_ParcelLookupActivity(View view) {
        // A view callback that forwards the clicked view to dispatchInstance.
        dispatchInstance(299559, view);
    }

    @Override
    public Object dispatch3(int i, Object... args) {
        // Routes codes sent to this activity through its own cases first. Codes those cases do not
        // match return to the superclass through the default branch of dispatchInstance.
        return dispatchInstance(i, args);
    }
}
