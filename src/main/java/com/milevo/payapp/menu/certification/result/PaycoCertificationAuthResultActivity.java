/*
 * Shows an error screen for a third-party authentication result, and when it closes it returns
 * RESULT_OK to the caller after handling the URL it was started with. start builds an explicit
 * Intent that carries the URL under EXTRA_URL and starts this activity for REQUEST_CODE; onCreate
 * stores that URL in authUrl. finishWithResult then checks authUrl. If it matches the first
 * decoded prefix, one query parameter and a true flag are copied into the result. If it matches
 * the second prefix, it is launched as an intent URI. Any other non-empty URL is opened with a
 * decoded action. Each public method forwards a fixed id to dispatchStatic or dispatchInstance,
 * which reduce it modulo a divisor built from DispatchSeed.seed() to choose a case.
 */
package com.milevo.payapp.menu.certification.result;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.nhn.sdk_kica.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.AuthResultConfirmListener;
import app.ui.MaskSeed;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.ShiftSeed;
import app.ui.DispatchSeed;
import app.ui.StringDecoder2;

public class PaycoCertificationAuthResultActivity extends PaycoCompatActivity {
    /**
     * Starts as "" and is replaced by the static block. Class initialization runs before any
     * static method or instance can read it, so start and onCreate both see the decoded key.
     */
    public static String EXTRA_URL = "";
    /**
     * Request code handed to startActivityForResult; the calling activity gets this code back with
     * the result set before finish.
     */
    public static final int REQUEST_CODE = 12401;
    /**
     * Filled in onCreate from the EXTRA_URL extra. getStringExtra returns null when the extra is
     * absent, so this can be null.
     */
    public String authUrl;

    static {
        // Decode the extra key
        int seed = KeyProvider.seed();
        // The shift is derived from KeyProvider.seed(), so the decoded key depends on that seed's
        // value when the class loads.
        short shift = (short) (~26453 & seed | ~seed & 0x6755);
        // One int slot per char of the source string. Code points fill it from index 0 and length
        // counts them, so new String reads only the filled part.
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point becomes an offset inside its CharCodec range. That offset is moved
            // back by an amount built from the shift and the character's index, then mapped back
            // to a code point. Equal source characters at different positions therefore decode to
            // different results.
            chars[length] = codec.fromOffset(codec.toOffset(codePoint) - StringDecoder2.add(IntMath.add(shift + shift, shift), length));
            length++;
        }
        EXTRA_URL = new String(chars, 0, length);
    }

    public static void start(Activity activity, String url) {
        // All of the work happens in dispatchStatic; this only packs the activity and URL into the
        // argument array.
        dispatchStatic(760361, activity, url);
    }

    public static void finishWithResult(PaycoCertificationAuthResultActivity paycoCertificationAuthResultActivity) {
        dispatchStatic(483882, paycoCertificationAuthResultActivity);
    }

    /**
     * Static dispatcher. The id is reduced modulo (0xa00ffc5f ^ DispatchSeed.seed()) and the
     * remainder selects a case. A remainder with no case returns null and does nothing.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 41:
                Activity activity = (Activity) objArr[0];
                String str = (String) objArr[1];
                Intent intent = new Intent(activity, PaycoCertificationAuthResultActivity.class);
                intent.putExtra(EXTRA_URL, str);
                // Started for a result, so the caller receives the intent that finishWithResult
                // sets.
                activity.startActivityForResult(intent, REQUEST_CODE);
                // The transition is applied only after the new activity has been requested.
                ActivityNavigator.openTransition(activity);
                return null;
            case 42: {
                PaycoCertificationAuthResultActivity paycoCertificationAuthResultActivity = (PaycoCertificationAuthResultActivity) objArr[0];
                int querySeed = KeyProvider2.seed();
                // Shift for the query key name. The decoded name is used both as the query
                // parameter to read and as the result extra's name.
                short queryShift = (short) (~-14605 & querySeed | ~querySeed & ~0x390c);
                int[] queryKeyChars = new int["".length()];
                CodePointIterator queryKeyIterator = new CodePointIterator("");
                int queryKeyLength = 0;
                while (queryKeyIterator.hasNext()) {
                    int codePoint = queryKeyIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    queryKeyChars[queryKeyLength] = codec.fromOffset(codec.toOffset(codePoint) - IntMath.add(queryShift, queryKeyLength));
                    queryKeyLength++;
                }
                String str2 = new String(queryKeyChars, 0, queryKeyLength);
                // Result intent with no extras. It gains extras only in the first-prefix branch;
                // every other path returns it empty.
                Intent intent2 = new Intent();
                // With an empty authUrl, all URL handling is skipped, but the result below is
                // still set and the activity still finishes.
                if (!StringUtils2.isEmpty(paycoCertificationAuthResultActivity.authUrl)) {
                    try {
                        short firstShift = (short) IntMath2.mix(KeyProvider2.seed(), -22970);
                        int[] firstPrefixChars = new int["".length()];
                        CodePointIterator firstPrefixIterator = new CodePointIterator("");
                        int firstPrefixLength = 0;
                        while (firstPrefixIterator.hasNext()) {
                            int codePoint = firstPrefixIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            int base = firstShift + firstShift;
                            firstPrefixChars[firstPrefixLength] = codec.fromOffset(StringDecoder2.add(StringDecoder2.add(base, firstShift), firstPrefixLength) + offset);
                            firstPrefixLength++;
                        }
                        String firstPrefix = new String(firstPrefixChars, 0, firstPrefixLength);
                        if (paycoCertificationAuthResultActivity.authUrl.startsWith(firstPrefix)) {
                            // Uri.getQueryParameter returns null when the URL lacks that
                            // parameter, so the extra can hold null.
                            intent2.putExtra(str2, Uri.parse(paycoCertificationAuthResultActivity.authUrl).getQueryParameter(str2));
                            short flagShift = (short) IntMath2.mix(MaskSeed.seed(), -25529);
                            int flagSeed = MaskSeed.seed();
                            String flagKey = StringDecoder.decode("", flagShift, (short) (~-18143 & flagSeed | ~flagSeed & ~0x46de));
                            // Adds a boolean true under a second decoded name, marking that the
                            // result came from the first-prefix branch.
                            intent2.putExtra(flagKey, true);
                        } else {
                            short secondShift = (short) IntMath2.mix(ShiftSeed.seed(), 32559);
                            int[] secondPrefixChars = new int["".length()];
                            CodePointIterator secondPrefixIterator = new CodePointIterator("");
                            int secondPrefixLength = 0;
                            while (secondPrefixIterator.hasNext()) {
                                int codePoint = secondPrefixIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int offset = codec.toOffset(codePoint);
                                int shifted = IntMath.add(secondShift + secondShift, secondPrefixLength);
                                secondPrefixChars[secondPrefixLength] = codec.fromOffset(shifted + offset);
                                secondPrefixLength++;
                            }
                            String secondPrefix = new String(secondPrefixChars, 0, secondPrefixLength);
                            if (paycoCertificationAuthResultActivity.authUrl.startsWith(secondPrefix)) {
                                // Flag 1 is Intent.URI_INTENT_SCHEME, so the URL is parsed in
                                // intent: form. A malformed URL throws URISyntaxException, which
                                // the catch below absorbs so the activity still finishes.
                                Intent schemeIntent = Intent.parseUri(paycoCertificationAuthResultActivity.authUrl, 1);
                                schemeIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                                // With component and selector cleared, the parsed intent resolves
                                // only by its action, data and categories, including the added
                                // BROWSABLE category. An explicit class named in the URL cannot
                                // take effect.
                                schemeIntent.setComponent(null);
                                schemeIntent.setSelector(null);
                                paycoCertificationAuthResultActivity.startActivity(schemeIntent);
                            } else {
                                short actionShift = (short) IntMath.mix(ShiftSeed.seed(), 23070);
                                short actionBias = (short) (ShiftSeed.seed() ^ 0x5321);
                                int[] actionChars = new int["".length()];
                                CodePointIterator actionIterator = new CodePointIterator("");
                                int actionLength = 0;
                                while (actionIterator.hasNext()) {
                                    int codePoint = actionIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Each offset has shift plus index subtracted and then the
                                    // bias added. For example, with shift 10, bias 3 and index 2,
                                    // the offset moves by -12 + 3 = -9.
                                    actionChars[actionLength] = codec.fromOffset(codec.toOffset(codePoint) - (actionShift + actionLength) + actionBias);
                                    actionLength++;
                                }
                                String action = new String(actionChars, 0, actionLength);
                                Uri uri = Uri.parse(paycoCertificationAuthResultActivity.authUrl);
                                // Opens authUrl with the decoded action. If no activity can handle
                                // it, the ActivityNotFoundException falls into the catch.
                                paycoCertificationAuthResultActivity.startActivity(new Intent(action, uri));
                            }
                        }
                    } catch (Exception e) {
                        // the result is returned with whatever was set before the failure
                    }
                }
                // -1 is Activity.RESULT_OK. It is sent on every path through this case, including
                // an empty URL or a caught exception, and finish follows immediately.
                paycoCertificationAuthResultActivity.setResult(-1, intent2);
                paycoCertificationAuthResultActivity.finish();
                return null;
            }
            default:
                return null;
        }
    }

    private Object dispatchInstance(int i, Object... objArr) {
        // Same reduction as dispatchStatic. The reduced value, not the raw id, is what the default
        // branch passes to the parent.
        int methodId = i % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (methodId) {
            case 43:
                finishWithResult(this);
                return null;
            case 44:
                // super.onCreate must run before setContentView and the view lookups below.
                super.onCreate((Bundle) objArr[0]);
                setContentView(R.layout.payco_payment_ci_layout_third_party_auth_result);
                ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.payco_easy_pay_third_party_auth_alert_error_text));
                ((TextView) findViewById(R.id.tv_error_text)).setText(getString(R.string.payco_easy_pay_third_party_auth_message_error));
                // Stored here so that finishWithResult, which runs later, can read it.
                this.authUrl = getIntent().getStringExtra(EXTRA_URL);
                ((PaycoBottomActionButtonView) findViewById(R.id.confirm_button)).setOnBottomActionButtonListener(new AuthResultConfirmListener(this));
                return null;
            default:
                return super.dispatch(methodId, objArr);
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super.onBackPressed; the back key does only what the dispatched case does.
        dispatchInstance(69163, new Object[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchInstance(729644, savedInstanceState);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
