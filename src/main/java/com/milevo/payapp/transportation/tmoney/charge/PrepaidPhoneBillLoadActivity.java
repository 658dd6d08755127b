/*
 * Runs a WebView-based charge page and turns what the page reports into a native charge request.
 * initView reads the amount, sequence, fee and source from the launching Intent, builds a base URL
 * that embeds the amount, registers two JavaScript bridges plus a WebViewClient, and starts a chip
 * selection call. When a page whose URL begins with that base URL finishes loading, the client
 * swaps in the payment URL. When page script calls HybridApp.execute, the scheme and params it
 * passes are stored in shared fields, work is posted to the UI thread, and requestPhoneBillCharge
 * packs those fields into a Bundle for PhoneBillRequest. Error paths log, report, and show a
 * dialog whose Intent leads back to PrepaidPhoneInputActivity.
 */
package com.milevo.payapp.transportation.tmoney.charge;
import app.ui.ProgressDialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.ixdatro.payco.permission.Permission;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;
import com.milevo.payapp.transportation.tmoney.inapp.TmoneyInAppStatusCode;
import com.fenlera.Tmoney;

import java.net.URISyntaxException;

import app.ui.AlertDialogHelper;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.Logger2;
import app.ui.NeloReporter;
import app.ui.PermissionRequester;
import app.ui.PhoneBillRequest;
import app.ui.RegistrationState;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedRegistry;
import app.ui.SeedSource;
import app.ui.SeedTable;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringUnscrambler;

/**
 * Instance fields are shared between the activity, its JavaScript bridges and its WebViewClient,
 * so all three see the same amount, sequence, URLs and page-supplied values.
 */
public class PrepaidPhoneBillLoadActivity extends TmoneyBaseActivity {
    public static final float chargeRatio = 6.0F;
    /**
     * The six key names below are final and are assigned exactly once, by the static block, when
     * the class loads.
     */
    public static final String phoneBillParamName;
    public static final String phoneBillAmountKey;
    public static final String phoneBillUrlKey;
    public static final String phoneBillSeqKey;
    public static final String phoneBillTokenKey;
    public static final String phoneBillFeeKey;
    /**
     * Written by HybridApp.execute from page script and read by requestPhoneBillCharge into the
     * request Bundle; it starts as null.
     */
    public String executeScheme;
    /**
     * Passed as is to getPhonebillPaymentUrl when the base page finishes loading; it starts as
     * null.
     */
    public byte[] phoneBillToken;
    /**
     * Singleton from RegistrationState.getInstance that supplies both the base page URL and the
     * payment URL.
     */
    public RegistrationState phoneBillInfo;
    /**
     * Used by onPageFinished as a prefix test; only a finished page whose URL starts with it
     * triggers loading the payment URL.
     */
    public String phoneBillBaseUrl;
    public String executeParams;
    public WebView webView;
    /**
     * Final, so it is set once per instance in the constructor and cannot change afterwards.
     */
    public final String payTag;
    /**
     * Filled from an Intent extra with default 0; any value of 0 or below makes initView close the
     * activity.
     */
    public int chargeAmount;
    public int chargeSeq;
    public float chargeFee;
    public String chargeSource;

    // The key names are decoded once when the class is loaded.
    static {
        // The first key combines two constants through IntMath.mix, and the result is XORed with a
        // runtime SeedSource value, so the derived name depends on what that seed returns.
        int paramNameSeed = IntMath.mix(0x4011DDEA, -1074913068);
        int paramNameMix = StringDecoder.mix(1439146000, -1439143234);
        int paramNameSource = SeedSource.seed();
        phoneBillParamName = StringUnscrambler.decode("", (short) (paramNameSource ^ paramNameSeed),
                (short) IntMath2.mix(SeedSource.seed(), paramNameMix));

        // XORing the SeedRegistry value with the constant and casting to short keeps only the low
        // 16 bits of the key.
        short amountKeySeed = (short) (SeedRegistry.seed() ^ 0xFFFFAF2E);
        // Code points never outnumber chars, so an array sized by length() always fits; the loop
        // index then gives the real count passed to new String.
        int[] amountKeyCodes = new int["".length()];
        CodePointIterator amountKeyChars = new CodePointIterator("");
        int amountKeyIndex = 0;
        while (amountKeyChars.hasNext()) {
            int codePoint = amountKeyChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point goes through its CharCodec and is lowered by twice the key plus its
            // position; with key 5 and index 2 it drops by 12 before re-encoding.
            amountKeyCodes[amountKeyIndex] = codec.encode(codec.decode(codePoint)
                    - (StringUnscrambler.add(amountKeySeed, amountKeySeed) + amountKeyIndex));
            amountKeyIndex++;
        }
        // Only the first amountKeyIndex slots are used, matching the number of code points read.
        phoneBillAmountKey = new String(amountKeyCodes, 0, amountKeyIndex);

        // The mix value feeds into the first short argument, and a separate SeedProvider2 read
        // feeds the second, so both come from the same provider.
        int urlKeyMix = StringDecoder.mix(SeedProvider2.seed(), IntMath.mix(383477924, 1949370612));
        phoneBillUrlKey = IntMath2.decode("", (short) IntMath.mix(SeedProvider2.seed(), urlKeyMix),
                (short) StringDecoder.mix(SeedProvider2.seed(), 0x788A));

        int seqKeySeed = SeedProvider.seed();
        // A single-key variant: the SeedProvider value XORed with a constant is the only key.
        phoneBillSeqKey = IntMath.decode("", (short) (seqKeySeed ^ 0x6D90));

        int tokenKeySeed = SeedProvider.seed();
        // The token key mixes a KeyProvider2 value with the SeedProvider value after that has been
        // XORed with a constant.
        phoneBillTokenKey = StringUnscrambler.unmask("",
                (short) IntMath.mix(KeyProvider2.seed(), tokenKeySeed ^ 0xF68DFD16));

        int feeKeyMix = StringDecoder.mix(108267089, -108270245);
        short feeKeySeed = (short) IntMath2.mix(SeedRegistry.seed(), feeKeyMix);
        int[] feeKeyCodes = new int["".length()];
        CodePointIterator feeKeyChars = new CodePointIterator("");
        int feeKeyIndex = 0;
        while (feeKeyChars.hasNext()) {
            int codePoint = feeKeyChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // The shift is three times the key, and each position adds its index on top; with key
            // 4 and index 1 a code point rises by 13.
            int shift = StringUnscrambler.add(StringDecoder2.add(feeKeySeed, feeKeySeed), feeKeySeed);
            feeKeyCodes[feeKeyIndex] = codec.encode(shift + feeKeyIndex + decoded);
            feeKeyIndex = IntMath.add(feeKeyIndex, 1);
        }
        // Built from the filled slots only, like the other loop-built names.
        phoneBillFeeKey = new String(feeKeyCodes, 0, feeKeyIndex);
    }

    /**
     * Runs before initView, setting the tag and zeroing the charge values so that an unfilled
     * amount reads as 0.
     */
    public PrepaidPhoneBillLoadActivity() {
        int payTagSeed = KeyProvider2.seed();
        // KeyProvider2 is read twice; both reads feed the two shorts that StringDecoder.decode
        // receives.
        payTag = StringDecoder.decode("", (short) (payTagSeed ^ ~0x5629), (short) StringDecoder.mix(KeyProvider2.seed(), -19629));
        chargeAmount = 0;
        chargeSeq = 0;
        chargeFee = 0;
        // Holds an empty value until initView replaces it with the Intent extra, which can be null
        // if the extra is absent.
        chargeSource = "";
    }

    /**
     * Static failure path that takes the activity explicitly, so it can be reached through
     * dispatchStatic without an instance call.
     */
    public static void showFailureAndReturn(final PrepaidPhoneBillLoadActivity activity, final String message, final String errorCode) {
        // Clears the loading indicator before reporting and showing the dialog.
        ProgressDialogs.hideProgress();
        NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.TMONEY_V2_TMONET_PHONEBILL_CHARGE_FAIL;
        short tagKey = (short) IntMath2.mix(KeyProvider2.seed(), -24309);
        int[] tagCodes = new int["".length()];
        CodePointIterator tagChars = new CodePointIterator("");
        int tagIndex = 0;
        while (tagChars.hasNext()) {
            int codePoint = tagChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Each code point is raised by twice the key plus its index; with key 3 and index 0 it
            // rises by 6.
            tagCodes[tagIndex] = codec.encode(tagKey + tagKey + tagIndex + decoded);
            tagIndex = StringUnscrambler.add(tagIndex, 1);
        }
        // The report carries the derived tag, the phone bill charge failure enum and the caller's
        // error code.
        NeloReporter.report(new String(tagCodes, 0, tagIndex), neloThrowableEnum, errorCode);
        // The dialog shows the caller's message, and its Intent targets PrepaidPhoneInputActivity,
        // the screen this flow returns to on failure.
        AlertDialogHelper.show(activity, message, 2131823025, new Intent(activity, PrepaidPhoneInputActivity.class));
    }

    // Routes a static call code to the matching member.
    public static Object dispatchStatic(int code, Object... args) {
        // The code is reduced modulo a value derived from SeedRegistry.seed(), and only remainder
        // 8 is acted on.
        switch (code % (0xa00ffc5f ^ SeedRegistry.seed())) {
            case 8:
                // Arguments must arrive in the order activity, message, error code; a different
                // order fails at the cast.
                showFailureAndReturn((PrepaidPhoneBillLoadActivity) args[0], (String) args[1], (String) args[2]);
                return null;
            default:
                return null;
        }
    }

    private void initializeScreen() {
        // Read first because the base URL below needs getPhonebillUrl from it.
        phoneBillInfo = RegistrationState.getInstance();

        short amountKey = (short) IntMath.mix(SeedProvider.seed(), 14326);
        short amountMask = (short) (SeedProvider.seed() ^ 0x5298);
        int[] amountCodes = new int["".length()];
        CodePointIterator amountChars = new CodePointIterator("");
        int amountIndex = 0;
        while (amountChars.hasNext()) {
            int codePoint = amountChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by the key plus its index, then raised by the mask; with
            // key 10, index 1 and mask 4 the net change is minus 7.
            amountCodes[amountIndex] = codec.encode(StringDecoder2.add(codec.decode(codePoint) - (amountKey + amountIndex), amountMask));
            amountIndex++;
        }
        // A missing extra yields 0, which makes the check below close the activity.
        chargeAmount = getIntent().getIntExtra(new String(amountCodes, 0, amountIndex), 0);

        short seqKey = (short) IntMath.mix(KeyProvider2.seed(), -21071);
        int[] seqCodes = new int["".length()];
        CodePointIterator seqChars = new CodePointIterator("");
        int seqIndex = 0;
        while (seqChars.hasNext()) {
            int codePoint = seqChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Each code point is raised by the key plus its index.
            seqCodes[seqIndex] = codec.encode(StringUnscrambler.add(StringUnscrambler.add(seqKey, seqIndex), decoded));
            seqIndex = StringDecoder2.add(seqIndex, 1);
        }
        chargeSeq = getIntent().getIntExtra(new String(seqCodes, 0, seqIndex), 0);

        int feeSeed = SeedProvider.seed();
        // A missing fee extra gives 0.0F.
        chargeFee = getIntent().getFloatExtra(StringUnscrambler.decode("", (short) (feeSeed ^ 0x6763),
                (short) IntMath2.mix(SeedProvider.seed(), 28405)), 0.0F);
        // getStringExtra returns null when the extra is absent, so chargeSource can be null here.
        chargeSource = getIntent().getStringExtra(StringDecoder2.decode("", (short) StringDecoder.mix(SeedProvider2.seed(), 32513)));

        // The amount is placed between two derived pieces; with amount 5000 the base URL is the
        // registration URL, the first piece, "5000", then the second piece.
        phoneBillBaseUrl = phoneBillInfo.getPhonebillUrl()
                + IntMath2.decode("", (short) IntMath.mix(SeedProvider2.seed(), 7915), (short) (SeedProvider2.seed() ^ 0x7a2d))
                + chargeAmount + IntMath.decode("", (short) IntMath.mix(SecretKeys.seed(), -2105));
        // finish() only schedules the close, so the WebView setup below still runs in this call.
        if (chargeAmount <= 0) {
            this.finish();
        }

        webView = (WebView) this.findViewById(R.id.chargePhoneBillPageWebView);
        // Together with disabled multiple-window support, script-opened windows are not handed to
        // a separate window and load in this same view.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(false);
        // Both JavaScript bridges registered below depend on script being enabled.
        webView.getSettings().setJavaScriptEnabled(true);

        int hybridSeed = SeedProvider2.seed();
        short hybridKey = (short) (hybridSeed ^ 0x438F);
        int[] hybridCodes = new int["".length()];
        CodePointIterator hybridChars = new CodePointIterator("");
        int hybridIndex = 0;
        while (hybridChars.hasNext()) {
            int codePoint = hybridChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by the key plus its index.
            hybridCodes[hybridIndex] = codec.encode(codec.decode(codePoint) - IntMath.add(hybridKey, hybridIndex));
            hybridIndex++;
        }
        // Interfaces become visible to pages loaded after registration, so they are added before
        // any URL is loaded.
        webView.addJavascriptInterface(new HybridApp(), new String(hybridCodes, 0, hybridIndex));

        short bridgeKey = (short) IntMath.mix(KeyProvider2.seed(), -26618);
        int[] bridgeCodes = new int["".length()];
        CodePointIterator bridgeChars = new CodePointIterator("");
        int bridgeIndex = 0;
        while (bridgeChars.hasNext()) {
            int codePoint = bridgeChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Each code point is raised by three times the key plus its index.
            bridgeCodes[bridgeIndex] = codec.encode(IntMath.add(bridgeKey + bridgeKey + bridgeKey + bridgeIndex, decoded));
            bridgeIndex = StringUnscrambler.add(bridgeIndex, 1);
        }
        webView.addJavascriptInterface(new TeleditBridge(), new String(bridgeCodes, 0, bridgeIndex));
        webView.setWebChromeClient(new PrepaidPhoneBillLoadActivity$1(this));
        webView.setWebViewClient(new AcntWebViewClient());
        // The loading indicator is shown before the chip selection starts, so it covers the wait
        // for the callback.
        ProgressDialogs.showLoading(this, false);
        // The chip selection result arrives through the callback object passed here.
        Tmoney.Api.selChip(new PrepaidPhoneBillLoadActivity$2(this));
    }

    @Override
    public void initView() {
        // Reached through the base class override and through dispatch code 7; it performs the
        // same steps as initializeScreen with its own key derivations.
        phoneBillInfo = RegistrationState.getInstance();

        short amountKey = (short) StringDecoder.mix(SeedProvider2.seed(), 12616);
        int amountSeed = SeedProvider2.seed();
        // Default 0 when the extra is absent, which closes the activity below.
        chargeAmount = getIntent().getIntExtra(StringDecoder.unmask("", amountKey, (short) (amountSeed ^ 0x4878)), 0);

        short seqKey = (short) IntMath2.mix(SeedSource.seed(), -22014);
        int[] seqCodes = new int["".length()];
        CodePointIterator seqChars = new CodePointIterator("");
        int seqIndex = 0;
        while (seqChars.hasNext()) {
            int codePoint = seqChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is raised by the key plus its index.
            seqCodes[seqIndex] = codec.encode(StringDecoder2.add(seqKey + seqIndex, codec.decode(codePoint)));
            seqIndex++;
        }
        chargeSeq = getIntent().getIntExtra(new String(seqCodes, 0, seqIndex), 0);

        chargeFee = getIntent().getFloatExtra(StringUnscrambler.decode("", (short) (SecretKeys.seed() ^ 0xffffc9c4),
                (short) StringDecoder.mix(SecretKeys.seed(), -7238)), 0.0F);
        // Can be null when the launching Intent lacks this extra.
        chargeSource = getIntent().getStringExtra(StringDecoder2.decode("", (short) (SeedRegistry.seed() ^ 0xffff9b39)));

        String urlPrefix = IntMath2.decode("", (short) StringDecoder.mix(SeedProvider2.seed(), 26694),
                (short) IntMath.mix(SeedProvider2.seed(), 18137));
        short suffixKey = (short) IntMath2.mix(SeedRegistry.seed(), -7839);
        int[] suffixCodes = new int["".length()];
        CodePointIterator suffixChars = new CodePointIterator("");
        int suffixIndex = 0;
        while (suffixChars.hasNext()) {
            int codePoint = suffixChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            suffixCodes[suffixIndex] = codec.encode(codec.decode(codePoint)
                    - IntMath.add(StringDecoder2.add(suffixKey + suffixKey, suffixKey), suffixIndex));
            suffixIndex = StringDecoder2.add(suffixIndex, 1);
        }
        // Same layout as in initializeScreen: the registration URL, the prefix, the amount as
        // decimal text, then the suffix.
        phoneBillBaseUrl = phoneBillInfo.getPhonebillUrl() + urlPrefix + chargeAmount + new String(suffixCodes, 0, suffixIndex);
        // The close is only scheduled; the setup below still runs.
        if (chargeAmount <= 0) {
            this.finish();
        }

        webView = (WebView) this.findViewById(R.id.chargePhoneBillPageWebView);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setJavaScriptEnabled(true);

        int hybridSeed = KeyProvider2.seed();
        // Here the interface name comes from a single unmask call instead of a loop.
        webView.addJavascriptInterface(new HybridApp(), StringUnscrambler.unmask("", (short) (hybridSeed ^ ~0x51D3)));

        short bridgeKey = (short) IntMath2.mix(KeyProvider.seed(), 2975);
        int[] bridgeCodes = new int["".length()];
        CodePointIterator bridgeChars = new CodePointIterator("");
        int bridgeIndex = 0;
        while (bridgeChars.hasNext()) {
            int codePoint = bridgeChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // The shift is three times the key, and each position adds its index.
            int shift = StringUnscrambler.add(StringDecoder2.add(bridgeKey, bridgeKey), bridgeKey);
            bridgeCodes[bridgeIndex] = codec.encode(shift + bridgeIndex + decoded);
            bridgeIndex = IntMath.add(bridgeIndex, 1);
        }
        // Registered before any load, so the page sees it once it loads.
        webView.addJavascriptInterface(new TeleditBridge(), new String(bridgeCodes, 0, bridgeIndex));
        webView.setWebChromeClient(new PrepaidPhoneBillLoadActivity$1(this));
        webView.setWebViewClient(new AcntWebViewClient());
        ProgressDialogs.showLoading(this, false);
        // Starts the chip selection with the loading indicator already showing.
        Tmoney.Api.selChip(new PrepaidPhoneBillLoadActivity$2(this));
    }

    /**
     * Posts the same runnable type that HybridApp.execute posts, so both routes run that work on
     * the UI thread.
     */
    private void postChargeRunnable() {
        runOnUiThread(new PrepaidPhoneBillLoadActivity$3(this));
    }

    private void requestPhoneBillCharge() {
        // Shows the loading indicator for the duration of the request.
        ProgressDialogs.showLoading(this, false);
        Bundle params = new Bundle();
        PhoneBillRequest request = new PhoneBillRequest();
        Object[] formatArgs = {chargeSeq};
        String logTag = StringDecoder.decode("", (short) IntMath.mix(SecretKeys.seed(), -23040),
                (short) IntMath.mix(SecretKeys.seed(), -27970));
        int formatSeed = SeedProvider.seed();
        // Debug-logs the sequence number through a derived format string with chargeSeq as its
        // single argument.
        Logger2.debugFormat(logTag, StringDecoder2.unmask("", (short) (formatSeed ^ 0x50FC)), formatArgs);

        int amountSeed = SeedSource.seed();
        int amountMaskSeed = SeedSource.seed();
        // Amount and sequence go into the Bundle as ints under derived keys.
        params.putInt(StringDecoder.unmask("", (short) (amountSeed ^ 0xffffe558), (short) (amountMaskSeed ^ 0xffffce1a)), chargeAmount);
        int seqSeed = SeedRegistry.seed();
        params.putInt(IntMath2.unmask("", (short) (seqSeed ^ 0xffff9d4d)), chargeSeq);

        short typeKey = (short) StringDecoder.mix(SecretKeys.seed(), -30565);
        int typeMaskSeed = SecretKeys.seed();
        short typeMask = (short) (typeMaskSeed ^ 0xfffff82c);
        int[] typeCodes = new int["".length()];
        CodePointIterator typeChars = new CodePointIterator("");
        int typeIndex = 0;
        while (typeChars.hasNext()) {
            int codePoint = typeChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is raised by the key plus its index, then lowered by the mask.
            typeCodes[typeIndex] = codec.encode(StringDecoder2.add(typeKey + typeIndex, codec.decode(codePoint)) - typeMask);
            typeIndex++;
        }
        String typeName = new String(typeCodes, 0, typeIndex);
        int typeValueSeed = SeedProvider.seed();
        // A fixed derived value stored under a derived key, independent of the page.
        params.putString(typeName, StringDecoder2.decode("", (short) (typeValueSeed ^ 0x712)));

        int modeSeed = KeyProvider.seed();
        short modeKey = (short) (modeSeed ^ 0x5a36);
        short modeMask = (short) IntMath.mix(KeyProvider.seed(), 4372);
        int[] modeCodes = new int["".length()];
        CodePointIterator modeChars = new CodePointIterator("");
        int modeIndex = 0;
        while (modeChars.hasNext()) {
            int codePoint = modeChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Each code point is raised by the key plus its index plus the mask.
            modeCodes[modeIndex] = codec.encode(StringUnscrambler.add(modeKey, modeIndex) + decoded + modeMask);
            modeIndex++;
        }
        params.putString(new String(modeCodes, 0, modeIndex), IntMath.decode("", (short) IntMath2.mix(SeedSource.seed(), -15437)));

        String serviceName = StringUnscrambler.unmask("", (short) StringDecoder.mix(SeedTable.seed(), 22901));
        int serviceSeed = SeedTable.seed();
        short serviceKey = (short) (serviceSeed ^ 0x4c86);
        int[] serviceCodes = new int["".length()];
        CodePointIterator serviceChars = new CodePointIterator("");
        int serviceIndex = 0;
        while (serviceChars.hasNext()) {
            int codePoint = serviceChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Each code point is raised by three times the key plus its index.
            serviceCodes[serviceIndex] = codec.encode(StringUnscrambler.add(StringDecoder2.add(serviceKey + serviceKey + serviceKey, serviceIndex), decoded));
            serviceIndex++;
        }
        params.putString(serviceName, new String(serviceCodes, 0, serviceIndex));

        int schemeSeed = SeedTable.seed();
        // The scheme stored by HybridApp.execute; Bundle.putString accepts null if execute has not
        // run.
        params.putString(StringDecoder.decode("", (short) (schemeSeed ^ 0x7e38),
                (short) StringDecoder.mix(SeedTable.seed(), 10771)), executeScheme);

        short paramsKey = (short) (SeedProvider2.seed() ^ 0x3447);
        int[] paramsCodes = new int["".length()];
        CodePointIterator paramsChars = new CodePointIterator("");
        int paramsIndex = 0;
        while (paramsChars.hasNext()) {
            int codePoint = paramsChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Each code point is raised by twice the key plus its index.
            paramsCodes[paramsIndex] = codec.encode(IntMath.add(StringDecoder2.add(IntMath.add(paramsKey, paramsKey), paramsIndex), decoded));
            paramsIndex++;
        }
        // The params string from page script goes in last, under its own derived key.
        params.putString(new String(paramsCodes, 0, paramsIndex), executeParams);

        // The callback is attached before the permission check, so the denied path below can call
        // it directly.
        request.callback = new PrepaidPhoneBillLoadActivity$4(this);
        request.params = params;
        request.enabled = true;
        // The request runs only when READ_PHONE_STATE is granted to the application.
        if (PermissionRequester.hasPermissions(PaycoApplication.instance, Permission.READ_PHONE_STATE.getPermissions())) {
            PhoneBillRequest.execute(request);
            return;
        }
        // Without the permission no request is executed; the callback receives the permission
        // error status instead.
        request.callback.onPhonePermissionDenied(TmoneyInAppStatusCode.READ_PHONE_STATE_PERMISSION_ERROR);
    }

    @Override
    public SubGnbType getGnbType() {
        // Identifies this screen to the base class's navigation handling.
        return SubGnbType.TMONEY_CHARGE_PREPAID_TYPE_PHONE_LOAD;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only defers to the base class; this class adds no creation steps of its own.
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return 2131493243;
    }

    // Routes a call code to the matching member; other codes go to the base class.
    @Override
    public Object dispatch(int code, Object... args) {
        // The same modulus as the other dispatchers; the remainder, not the raw code, selects the
        // member.
        int reduced = code % (0xa00ffc5f ^ SeedRegistry.seed());
        switch (reduced) {
            case 7:
                initView();
                return null;
            case 12:
                return getLayoutResId();
            case 14:
                return getGnbType();
            case 21:
                initializeScreen();
                return null;
            case 22:
                postChargeRunnable();
                return null;
            case 23:
                requestPhoneBillCharge();
                return null;
            case 24:
                onCreate((Bundle) args[0]);
                return null;
            default:
                // The base class receives the reduced value, not the original code.
                return super.dispatch(reduced, args);
        }
    }

    /**
     * Script-callable object whose two entry points both close the activity; it is exposed under a
     * derived interface name.
     */
    public class TeleditBridge {
        @JavascriptInterface
        public void Result(String message) {
            // The message is ignored; any result from the page ends the screen.
            PrepaidPhoneBillLoadActivity.this.finish();
        }

        @JavascriptInterface
        public void BestClose() {
            PrepaidPhoneBillLoadActivity.this.finish();
        }

        /**
         * Returns null for every code; only remainders 1 and 2 have an effect.
         */
        public Object dispatchBridgeCall(int code, Object... args) {
            switch (code % (0xa00ffc5f ^ SeedRegistry.seed())) {
                case 1:
                    BestClose();
                    break;
                case 2:
                    Result((String) args[0]);
                    break;
                default:
                    return null;
            }
            return null;
        }
    }

    /**
     * Script-callable object through which the page hands over charge parameters or reports a
     * failure.
     */
    public class HybridApp {
        @JavascriptInterface
        public void execute(String scheme, String params) {
            // Interface methods run on a WebView background thread rather than the UI thread,
            // which is why the UI work at the end of execute is posted.
            StringBuilder stringBuilder = new StringBuilder()
                    .append(StringUnscrambler.decode("", (short) (SeedProvider.seed() ^ 0x360e), (short) (SeedProvider.seed() ^ 0x6f76)))
                    .append(scheme);
            short infixKey = (short) IntMath.mix(SecretKeys.seed(), -32052);
            int[] infixCodes = new int["".length()];
            CodePointIterator infixChars = new CodePointIterator("");
            int infixIndex = 0;
            while (infixChars.hasNext()) {
                int codePoint = infixChars.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // Each code point is lowered by twice the key plus its index.
                infixCodes[infixIndex] = codec.encode(decoded - (IntMath.add(infixKey, infixKey) + infixIndex));
                infixIndex = StringUnscrambler.add(infixIndex, 1);
            }
            // The log line is prefix, scheme, separator, then params.
            String message = stringBuilder.append(new String(infixCodes, 0, infixIndex)).append(params).toString();

            short tagKey = (short) (SeedRegistry.seed() ^ 0xffffe961);
            short tagMask = (short) (SeedRegistry.seed() ^ 0xffffc5ef);
            int[] tagCodes = new int["".length()];
            CodePointIterator tagChars = new CodePointIterator("");
            int tagIndex = 0;
            while (tagChars.hasNext()) {
                int codePoint = tagChars.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                int shifted = StringUnscrambler.add(tagKey, tagIndex);
                // Each code point is raised by the key plus its index plus the mask.
                tagCodes[tagIndex] = codec.encode(IntMath.add(shifted + decoded, tagMask));
                tagIndex = IntMath.add(tagIndex, 1);
            }
            Logger2.debug(new String(tagCodes, 0, tagIndex), message);

            // Both fields are set before the runnable is posted, so requestPhoneBillCharge reads
            // this call's values.
            executeScheme = scheme;
            executeParams = params;

            PrepaidPhoneBillLoadActivity activity = PrepaidPhoneBillLoadActivity.this;
            // Same runnable type as postChargeRunnable, posted on the UI thread.
            activity.runOnUiThread(new PrepaidPhoneBillLoadActivity$3(activity));
        }

        @JavascriptInterface
        public void exception(String title, String message) {
            NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.TMONEY_V2_PREPAID_PHONE_BILL_WEBVIEW_ERROR;

            StringBuilder stringBuilder = new StringBuilder();
            short prefixKey = (short) IntMath2.mix(SeedProvider.seed(), 27143);
            int prefixSeed = SeedProvider.seed();
            short prefixMask = (short) (prefixSeed ^ 0x7ac7);
            int[] prefixCodes = new int["".length()];
            CodePointIterator prefixChars = new CodePointIterator("");
            int prefixIndex = 0;
            while (prefixChars.hasNext()) {
                int codePoint = prefixChars.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is lowered by the key plus its index, then by the mask.
                prefixCodes[prefixIndex] = codec.encode(codec.decode(codePoint) - IntMath.add(prefixKey, prefixIndex) - prefixMask);
                prefixIndex++;
            }
            // The error text is prefix, title, separator, then message.
            stringBuilder.append(new String(prefixCodes, 0, prefixIndex)).append(title);
            int separatorSeed = KeyProvider.seed();
            stringBuilder.append(StringDecoder2.unmask("", (short) (separatorSeed ^ 0x42e8))).append(message);
            Logger2.error(StringDecoder.unmask("", (short) IntMath2.mix(SeedRegistry.seed(), -18838),
                    (short) IntMath2.mix(SeedRegistry.seed(), -1697)), neloThrowableEnum, stringBuilder.toString());

            String str = IntMath2.unmask("", (short) StringDecoder.mix(KeyProvider2.seed(), -14294));
            // String.equals returns false for null, so a null title takes the dialog branch.
            if (!str.equals(title)) {
                AlertDialogHelper.show(PrepaidPhoneBillLoadActivity.this, message, 2131823025
                        , new Intent(PrepaidPhoneBillLoadActivity.this, PrepaidPhoneInputActivity.class));
            } else {
                // Only a title equal to the derived value closes the screen without a dialog.
                PrepaidPhoneBillLoadActivity.this.finish();
            }
        }

        /**
         * Remainder 1 routes to exception and remainder 2 to execute; every path returns null.
         */
        public Object dispatchHybridCall(int code, Object... args) {
            switch (code % (0xa00ffc5f ^ SeedRegistry.seed())) {
                case 1:
                    exception((String) args[0], (String) args[1]);
                    break;
                case 2:
                    execute((String) args[0], (String) args[1]);
                    break;
                default:
                    return null;
            }
            return null;
        }
    }

    /**
     * The private constructor means instances are created only from within this activity, by
     * initView and initializeScreen.
     */
    public class AcntWebViewClient extends WebViewClient {
        private AcntWebViewClient() {}

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            StringBuilder stringBuilder = new StringBuilder();
            short prefixKey = (short) (SeedProvider2.seed() ^ 0x6e);
            int[] prefixCodes = new int["".length()];
            CodePointIterator prefixChars = new CodePointIterator("");
            int prefixIndex = 0;
            while (prefixChars.hasNext()) {
                int codePoint = prefixChars.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is lowered by twice the key plus its index.
                prefixCodes[prefixIndex] = codec.encode(codec.decode(codePoint) - (prefixKey + prefixKey + prefixIndex));
                prefixIndex = IntMath.add(prefixIndex, 1);
            }
            String message = stringBuilder.append(new String(prefixCodes, 0, prefixIndex)).append(url).toString();
            int tagSeed = SeedProvider2.seed();
            int tagMaskSeed = SeedProvider2.seed();
            Logger2.debug(IntMath2.decode("", (short) (tagSeed ^ 0x451b), (short) (tagMaskSeed ^ 0x6ef6)), message);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            int logSeed = SecretKeys.seed();
            String message = StringUnscrambler.decode("", (short) (logSeed ^ 0xffffc11b),
                    (short) IntMath.mix(SecretKeys.seed(), -9272)) + url;
            Logger2.debug(StringDecoder2.decode("", (short) StringDecoder.mix(SecretKeys.seed(), -24448)), message);

            if (url != null) {
                short firstKey = (short) StringDecoder.mix(SeedSource.seed(), -26750);
                int firstSeed = SeedSource.seed();
                short firstMask = (short) (firstSeed ^ ~0x7D67);
                int[] firstCodes = new int["".length()];
                CodePointIterator firstChars = new CodePointIterator("");
                int firstIndex = 0;
                while (firstChars.hasNext()) {
                    int codePoint = firstChars.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    firstCodes[firstIndex] = codec.encode(IntMath.add(firstKey + firstIndex, codec.decode(codePoint)) + firstMask);
                    firstIndex++;
                }
                // The second marker is checked only when the first is absent; either match treats
                // the URL as one to launch outside the WebView.
                boolean externalScheme = url.contains(new String(firstCodes, 0, firstIndex));
                if (!externalScheme) {
                    short secondKey = (short) (SeedProvider2.seed() ^ 0x7c17);
                    int[] secondCodes = new int["".length()];
                    CodePointIterator secondChars = new CodePointIterator("");
                    int secondIndex = 0;
                    while (secondChars.hasNext()) {
                        int codePoint = secondChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        // Each code point is lowered by three times the key plus its index.
                        secondCodes[secondIndex] = codec.encode(decoded - (secondKey + secondKey + secondKey + secondIndex));
                        secondIndex = StringDecoder2.add(secondIndex, 1);
                    }
                    externalScheme = url.contains(new String(secondCodes, 0, secondIndex));
                }
                if (externalScheme) {
                    Intent intent = null;
                    try {
                        // Parses the URL as an intent URI; on a syntax error the stack trace is
                        // printed and intent stays null.
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    short categoryKey = (short) StringDecoder.mix(SeedProvider2.seed(), 2656);
                    int[] categoryCodes = new int["".length()];
                    CodePointIterator categoryChars = new CodePointIterator("");
                    int categoryIndex = 0;
                    while (categoryChars.hasNext()) {
                        int codePoint = categoryChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is lowered by the key plus its index.
                        categoryCodes[categoryIndex] = codec.encode(codec.decode(codePoint) - (categoryKey + categoryIndex));
                        categoryIndex++;
                    }
                    intent.addCategory(new String(categoryCodes, 0, categoryIndex));
                    // Clearing the component and selector makes the system resolve the intent by
                    // its action, data and categories rather than by a target the page named.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    try {
                        // Returns true if another activity was started; with request code -1 no
                        // result is expected back.
                        return startActivityIfNeeded(intent, -1);
                    } catch (ActivityNotFoundException e) {
                        // When no app can handle the intent, false lets the WebView try to load
                        // the URL itself.
                        return false;
                    }
                }
            }

            // URLs that contain the derived marker return false directly; all others go to the
            // default handling.
            if (!url.contains(IntMath.decode("", (short) StringDecoder.mix(SeedTable.seed(), 665)))) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            String message = StringDecoder2.unmask("", (short) StringDecoder.mix(SeedRegistry.seed(), -30961)) + url;
            int tagSeed = SeedSource.seed();
            Logger2.debug(StringDecoder.unmask("", (short) (tagSeed ^ ~0x3D8F), (short) IntMath2.mix(SeedSource.seed(), -14450)), message);

            // Only the base page triggers the switch to the payment URL; other finished pages are
            // just logged.
            if (url.startsWith(phoneBillBaseUrl)) {
                // The payment URL is built from the token field plus the amount and sequence read
                // at startup.
                String phonebillPaymentUrl = phoneBillInfo.getPhonebillPaymentUrl(phoneBillToken, chargeAmount, chargeSeq);

                StringBuilder stringBuilder = new StringBuilder();
                short prefixKey = (short) IntMath2.mix(SeedProvider2.seed(), 4328);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixChars = new CodePointIterator("");
                int prefixIndex = 0;
                while (prefixChars.hasNext()) {
                    int codePoint = prefixChars.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    // Each code point is raised by the key plus its index.
                    prefixCodes[prefixIndex] = codec.encode(StringDecoder2.add(IntMath.add(prefixKey, prefixIndex), decoded));
                    prefixIndex++;
                }
                String paymentMessage = stringBuilder.append(new String(prefixCodes, 0, prefixIndex)).append(phonebillPaymentUrl).toString();

                int tagKeySeed = SeedProvider.seed();
                short tagKey = (short) (tagKeySeed ^ 0x558f);
                short tagMask = (short) StringDecoder.mix(SeedProvider.seed(), 9774);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagChars = new CodePointIterator("");
                int tagIndex = 0;
                while (tagChars.hasNext()) {
                    int codePoint = tagChars.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    // Each code point is raised by the key plus its index, then lowered by the
                    // mask.
                    tagCodes[tagIndex] = codec.encode(StringUnscrambler.add(tagKey, tagIndex) + decoded - tagMask);
                    tagIndex = IntMath.add(tagIndex, 1);
                }
                Logger2.debug(new String(tagCodes, 0, tagIndex), paymentMessage);

                // Loading from within onPageFinished replaces the base page once it completes.
                PrepaidPhoneBillLoadActivity.this.webView.loadUrl(phonebillPaymentUrl);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.TMONEY_V2_PREPAID_PHONE_BILL_WEBVIEW_ERROR;

            StringBuilder stringBuilder = new StringBuilder();
            int codeSeed = SeedProvider2.seed();
            stringBuilder.append(IntMath.decode("", (short) (codeSeed ^ 0x4441))).append(errorCode);
            int descriptionSeed = KeyProvider.seed();
            short descriptionKey = (short) (descriptionSeed ^ 0x2608);
            int[] descriptionCodes = new int["".length()];
            CodePointIterator descriptionChars = new CodePointIterator("");
            int descriptionIndex = 0;
            while (descriptionChars.hasNext()) {
                int codePoint = descriptionChars.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // Each code point is lowered by the key plus its index.
                descriptionCodes[descriptionIndex] = codec.encode(decoded - (descriptionKey + descriptionIndex));
                descriptionIndex = IntMath.add(descriptionIndex, 1);
            }
            stringBuilder.append(new String(descriptionCodes, 0, descriptionIndex)).append(description);
            int urlSeed = SeedProvider.seed();
            stringBuilder.append(IntMath.decode("", (short) (urlSeed ^ 0x3efa))).append(failingUrl);

            Logger2.error(StringDecoder.decode("", (short) IntMath.mix(SecretKeys.seed(), -30040),
                    (short) (SecretKeys.seed() ^ 0xffffc30b)), neloThrowableEnum, stringBuilder.toString());
            // The dialog text is the WebView's own description of the error.
            AlertDialogHelper.show(PrepaidPhoneBillLoadActivity.this, description, 2131823025, new Intent(PrepaidPhoneBillLoadActivity.this, PrepaidPhoneInputActivity.class));
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The default WebViewClient handling cancels the load, so the secure page is not
            // shown; the rest only logs.
            super.onReceivedSslError(view, handler, error);
            NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.TMONEY_V2_PREPAID_PHONE_BILL_WEBVIEW_ERROR;

            StringBuilder stringBuilder = new StringBuilder();
            short prefixKey = (short) IntMath.mix(SeedSource.seed(), -14425);
            int[] prefixCodes = new int["".length()];
            CodePointIterator prefixChars = new CodePointIterator("");
            int prefixIndex = 0;
            while (prefixChars.hasNext()) {
                int codePoint = prefixChars.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // Each code point is raised by twice the key plus its index.
                prefixCodes[prefixIndex] = codec.encode(IntMath.add(StringDecoder2.add(prefixKey + prefixKey, prefixIndex), decoded));
                prefixIndex++;
            }
            stringBuilder.append(new String(prefixCodes, 0, prefixIndex)).append(error.getUrl());

            short suffixKey = (short) StringDecoder.mix(SecretKeys.seed(), -15825);
            int suffixSeed = SecretKeys.seed();
            short suffixMask = (short) (suffixSeed ^ ~0x62FD);
            int[] suffixCodes = new int["".length()];
            CodePointIterator suffixChars = new CodePointIterator("");
            int suffixIndex = 0;
            while (suffixChars.hasNext()) {
                int codePoint = suffixChars.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is lowered by the key plus its index, then raised by the mask.
                suffixCodes[suffixIndex] = codec.encode(StringUnscrambler.add(codec.decode(codePoint) - IntMath.add(suffixKey, suffixIndex), suffixMask));
                suffixIndex++;
            }
            String message = stringBuilder.append(new String(suffixCodes, 0, suffixIndex)).toString();

            short tagKey = (short) IntMath2.mix(SecretKeys.seed(), -26198);
            int[] tagCodes = new int["".length()];
            CodePointIterator tagChars = new CodePointIterator("");
            int tagIndex = 0;
            while (tagChars.hasNext()) {
                int codePoint = tagChars.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                tagCodes[tagIndex] = codec.encode(StringDecoder2.add(StringDecoder2.add(tagKey, tagIndex), decoded));
                tagIndex++;
            }
            // The SSL error is only logged under the web view error enum; unlike onReceivedError,
            // no dialog is shown.
            Logger2.error(new String(tagCodes, 0, tagIndex), neloThrowableEnum, message);
        }

        /**
         * Case 7 returns the boxed boolean from shouldOverrideUrlLoading; the other cases return
         * null.
         */
        public Object dispatchClientCall(int code, Object... args) {
            switch (code % (0xa00ffc5f ^ SeedRegistry.seed())) {
                case 3:
                    onPageFinished((WebView) args[0], (String) args[1]);
                    return null;
                case 4:
                    onPageStarted((WebView) args[0], (String) args[1], (Bitmap) args[2]);
                    return null;
                case 5:
                    onReceivedError((WebView) args[0], (Integer) args[1], (String) args[2], (String) args[3]);
                    return null;
                case 6:
                    onReceivedSslError((WebView) args[0], (SslErrorHandler) args[1], (SslError) args[2]);
                    return null;
                case 7:
                    return shouldOverrideUrlLoading((WebView) args[0], (String) args[1]);
                default:
                    return null;
            }
        }
    }
}
