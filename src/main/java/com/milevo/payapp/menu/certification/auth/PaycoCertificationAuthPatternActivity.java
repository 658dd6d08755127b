/*
 * Runs the pattern-lock step for a certificate kept in a local key store. It reads a token, a
 * transaction id and a message from its launch Intent, derives a store password from the drawn
 * pattern and the store's salt, and unlocks the private key. It then reports success or a counted
 * failure to the certification server through CertificationApi. Each server call is handed a
 * callback object built with this activity, and the public methods taking the activity or its
 * fields are the points where later steps pick up. Those steps include account checks, certificate
 * registration and building one signed PKCS#7 message per sign target. Every exit goes through
 * finishWithResult, which puts the message extra on the result Intent, sets the result code and
 * finishes.
 */
package com.milevo.payapp.menu.certification.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.certification.common.ObjectIdentifier;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;
import com.milevo.payapp.menu.certification.enums.PaycoCertificationPasswordType;
import com.milevo.payapp.menu.certification.view.PaycoPatternLockView;
import com.milevo.payapp.model.certification.issue.AuthenticationTypeCode;
import com.milevo.payapp.model.certification.pattern.PaycoPatternViewState;
import com.ixdatro.payco.permission.Permission;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.ui.AccountAuthCallback;
import app.ui.AccountCheckCallback;
import app.ui.AccountDialogCancelListener;
import app.ui.AccountDialogConfirmListener;
import app.ui.AccountResult;
import app.ui.ActivityTransitions;
import app.ui.AlertDialogs;
import app.ui.AppPreferences;
import app.ui.Asn1Attribute;
import app.ui.AuthFailureCallback;
import app.ui.AuthRequest;
import app.ui.AuthSuccessCallback;
import app.ui.BackClickListener;
import app.ui.BaseSeed;
import app.ui.CardAuthFailureListener;
import app.ui.CertKeyStore;
import app.ui.CertSecurity;
import app.ui.CertStoreUtils;
import app.ui.CertificateLoadCallback;
import app.ui.CertificateVerifyCallback;
import app.ui.CertificationApi;
import app.ui.CipherSeed;
import app.ui.CodePointCodec;
import app.ui.CodePointReader;
import app.ui.DialogTemplate;
import app.ui.ContentInfo;
import app.ui.DerEncoder;
import app.ui.EncryptionKeyInfo;
import app.ui.ErrorReporter;
import app.ui.EventLogger;
import app.ui.IssueCallback;
import app.ui.KeyAccumulator;
import app.ui.KeyAdder;
import app.ui.KeyCombiner;
import app.ui.KeyDerivation;
import app.ui.KeyDerivationConfig;
import app.ui.KeyEntry;
import app.ui.KeyFolder;
import app.ui.KeyMixer;
import app.ui.KeyStoreFactory;
import app.ui.LoadingIndicator;
import app.ui.MacErrorDialogListener;
import app.ui.MaskSeed;
import app.ui.OffsetSeed;
import app.ui.PatternLockListener;
import app.ui.PatternVisibilityListener;
import app.ui.PermissionRequester;
import app.ui.PhoneStatePermissionCallback;
import app.ui.RecoveryFailureListener;
import app.ui.RegisterAccountClickListener;
import app.ui.RegisterCertificateCallback;
import app.ui.RuntimeSeed;
import app.ui.ShiftSeed;
import app.ui.SignErrorDialogListener;
import app.ui.SignTarget;
import app.ui.SignatureSubmitCallback;
import app.ui.SignedData;
import app.ui.SignedRequest;
import app.ui.SignerInfo;
import app.ui.TextSeed;
import app.ui.VerifyInfo;
import app.ui.VerifyResultCallback;
import app.ui.XorSeed;

/**
 * Fields below are written by onCreate and by methods that callbacks can reach, and read by later
 * steps, so they hold the state of one authentication run.
 */
public class PaycoCertificationAuthPatternActivity extends PaycoCompatActivity {
    /**
     * Same value that launch passes to startActivityForResult, so a caller can match this
     * activity's result by it.
     */
    public static final int REQUEST_CODE_PATTERN_AUTH = 100;
    /**
     * Request code for the account-verify screen started in onAccountSelected and checked first in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_ACCOUNT_VERIFY = 4000;
    public static final int PATTERN_MIN_LENGTH = 5;

    /**
     * These match Activity.RESULT_CANCELED (0), RESULT_FIRST_USER (1) and RESULT_OK (-1), so
     * callers can compare results against either set of names.
     */
    public static final int RESULT_NONE = 0;
    public static final int RESULT_FAILED = 1;
    public static final int RESULT_SUCCESS = -1;

    /**
     * Extra keys are final and given their values only in the static block, one string per key.
     */
    public static final String EXTRA_KEY_ACCOUNT;

    public static final String EXTRA_KEY_RESULT;

    public static final String EXTRA_KEY_TRANSACTION;

    public static final String EXTRA_KEY_MESSAGE;

    /**
     * View references are bound in onCreate, and every other method that touches them assumes they
     * are non-null.
     */
    public PaycoAppBar appBar;
    public TextView messageView, subtitleView, titleView, secondaryView;
    public ImageView iconView;
    public View progressView;
    public PaycoPatternLockView patternLockView;
    public CheckBox showPatternCheckBox;

    /**
     * Created in onCreate with this activity; every server request in this class goes through it.
     */
    public CertificationApi certificationApi;
    /**
     * Never null after onCreate, because a missing extra is replaced with an empty string.
     */
    public String transactionId;
    public X509Certificate certificate;
    /**
     * Token used both to load the local store passwords and to look up the stored failure count,
     * so it must be read before either.
     */
    public String authToken;
    /**
     * Key passed to CertSecurity.encryptRequest for each AuthRequest built here, on both the
     * success path and the failure path.
     */
    public PublicKey publicKey;
    public String userKey;
    /**
     * Message taken from the launch Intent and handed back unchanged by every finishWithResult
     * call made from this class.
     */
    public String errorMessage;
    /**
     * Issuer code sent with certificate verification and certificate registration.
     */
    public String issuerCode;
    /**
     * Its accountId is read when the account-verify result (4000) or the recovery result (700)
     * comes back, so it must be set before those screens return.
     */
    public VerifyInfo accountInfo;
    public AccountResult accountData;
    /**
     * Pattern failure count, loaded from CertStoreUtils in onCreate and increased by one in
     * reportPatternFailure before each failure report.
     */
    public int pinCount;
    /**
     * Signed data and key info that the recovery result (700) forwards to processCertificates.
     */
    public SignedData signedData;
    public EncryptionKeyInfo encryptedKeyData;

    // The string constants are decoded when the class is loaded.
    static {
        // Seed for the first key, mixed from two constants and then combined with the runtime seed
        // on the next line.
        int accountSeed = KeyMixer.mix(KeyCombiner.combine(235195102, 2083265831), -1915270904);
        short accountKey = (short) KeyCombiner.combine(RuntimeSeed.value(), accountSeed);
        // One output slot per char of the literal, which is enough because each pass of the loop
        // writes one code at most.
        int[] accountCodes = new int["".length()];
        CodePointReader accountReader = new CodePointReader("");
        int accountLength = 0;
        while (accountReader.hasNext()) {
            int codePoint = accountReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int shift = KeyAdder.add(KeyFolder.sum(accountKey, accountKey), accountLength);
            // (shift & decoded) + (shift | decoded) equals shift + decoded; for example, shift 5
            // and decoded 3 give 1 + 7 = 8.
            accountCodes[accountLength] = codec.encode((shift & decoded) + (shift | decoded));
            // (n & 1) + (n | 1) is n + 1; for example, n = 2 gives 0 + 3 = 3.
            accountLength = (accountLength & 1) + (accountLength | 1);
        }
        // Only the codes filled so far are used, so the string length equals the number of code
        // points read.
        EXTRA_KEY_ACCOUNT = new String(accountCodes, 0, accountLength);
        int resultSeed = KeyMixer.mix(1280833939, -1280805118);
        int resultMask = KeyCombiner.combine(1820039919, 461325290) ^ 0x88fb69fa;
        short resultKey = (short) KeyMixer.mix(BaseSeed.value(), resultSeed);
        short resultOffset = (short) KeyFolder.fold(BaseSeed.value(), resultMask);
        int[] resultCodes = new int["".length()];
        CodePointReader resultReader = new CodePointReader("");
        int resultLength = 0;
        while (resultReader.hasNext()) {
            int codePoint = resultReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            // Subtracts the accumulated key for this position before the offset is added back
            // below.
            int value = codec.decode(codePoint) - KeyAccumulator.accumulate(resultKey, resultLength);
            int carry = resultOffset;
            // Adds resultOffset to value bit by bit: the XOR keeps the sum without carries and the
            // AND shifted left is the carry. For example, 6 + 3 goes 6,3 → 5,4 → 1,8 → 9,0, giving
            // 9. For a negative offset the carry moves out of the top bit within 32 rounds, so the
            // loop ends.
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            resultCodes[resultLength] = codec.encode(value);
            resultLength++;
        }
        EXTRA_KEY_RESULT = new String(resultCodes, 0, resultLength);
        int transactionMask = XorSeed.value() ^ 0x9d15915b;
        // Key for the transaction-id extra, built from the text seed XOR a mask by a helper in one
        // call.
        EXTRA_KEY_TRANSACTION = KeyCombiner.decodeOneKey("", (short) KeyCombiner.combine(TextSeed.value(), transactionMask));
        int messageSeed = KeyMixer.mix(ShiftSeed.value(), KeyCombiner.combine(586775732, 220089115));
        int messageMask = XorSeed.value() ^ (~192667834 & 0x69918601 | ~1771144705 & 0xb7be0ba);
        // Key for the message extra, built from two shorts that both derive from CipherSeed.
        EXTRA_KEY_MESSAGE = KeyAccumulator.decodeAccumulated("",
                (short) KeyFolder.fold(CipherSeed.value(), messageSeed), (short) (CipherSeed.value() ^ messageMask));
    }

    /**
     * Starts this screen for a result with the auth token, the account list JSON and the
     * transaction id as extras, each under a key built at run time. Request code 100 is the
     * REQUEST_CODE_PATTERN_AUTH value, and the enter animation is applied after the start call.
     */
    public static void launch(Activity activity, String authToken, String accountListJson, String transactionId) {
        Intent intent= new Intent(activity, PaycoCertificationAuthPatternActivity.class);
        int firstSeed = XorSeed.value();
        // (s | 0xCBF) & (~s | ~0xCBF) is s XOR 0xCBF, because 3263 is 0xCBF, so the first key is
        // the seed XOR that constant.
        intent.putExtra(KeyCombiner.decodeWithKeys("", (short) ((firstSeed | 0xcbf) & (~firstSeed | ~3263)),
                (short) (XorSeed.value() ^ 0x7f8b)), authToken);
        int secondSeed = MaskSeed.value();
        // Since ~-5422 is 5421 (0x152D), this keeps the bits where the seed and 0x152D agree, that
        // is ~(seed XOR 0x152D).
        short secondKey = (short) (~-5422 & secondSeed | ~secondSeed & ~0x152d);
        int[] secondCodes = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondLength = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int doubled = secondKey;
            int carry = secondKey;
            // Adds secondKey to itself with the carry loop; for example, a key of 4 goes 4,4 → 0,8
            // → 8,0, giving 8.
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            secondCodes[secondLength] = codec.encode(decoded - KeyAccumulator.accumulate(KeyAccumulator.accumulate(doubled, secondKey), secondLength));
            secondLength = KeyFolder.sum(secondLength, 1);
        }
        intent.putExtra(new String(secondCodes, 0, secondLength), accountListJson);
        short thirdKey = (short) (MaskSeed.value() ^ 0xffff84b3);
        int[] thirdCodes = new int["".length()];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdLength = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            // Each code point is shifted back by the key plus its position, so equal chars at
            // different positions give different codes.
            thirdCodes[thirdLength] = codec.encode(codec.decode(codePoint) - (thirdKey + thirdLength));
            thirdLength = (thirdLength & 1) + (thirdLength | 1);
        }
        intent.putExtra(new String(thirdCodes, 0, thirdLength), transactionId);
        // The same code 100 as REQUEST_CODE_PATTERN_AUTH, so the caller's onActivityResult sees
        // the result under that constant.
        activity.startActivityForResult(intent, 100);
        ActivityTransitions.applyEnterAnimation(activity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Binds every view first, because the set-up below and all later steps dereference these
        // fields.
        super.onCreate(bundle);
        setContentView(2131494935);

        appBar = (PaycoAppBar) findViewById(2131296626);

        messageView = (TextView) findViewById(2131298572);
        patternLockView = (PaycoPatternLockView) findViewById(2131301495);
        secondaryView = (TextView) findViewById(2131298563);
        subtitleView = (TextView) findViewById(2131302287);
        iconView = (ImageView) findViewById(2131296700);
        titleView = (TextView) findViewById(2131299491);
        progressView = findViewById(2131298340);
        showPatternCheckBox = (CheckBox) findViewById(2131304370);

        // Back in the app bar goes to a listener that holds this activity, apart from the system
        // back key handled in onBackPressed.
        appBar.setOnBackClickListener(new BackClickListener(this))
                .setTheme(2131100260, 2131100230);

        // The screen starts with the subtitle and secondary text hidden and the icon and progress
        // view shown.
        subtitleView.setVisibility(View.INVISIBLE);
        secondaryView.setVisibility(View.INVISIBLE);
        iconView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
        titleView.setText(2131823599);

        // The API object and the three extras are set before any listener is attached, since
        // listeners and callbacks get this activity.
        certificationApi= new CertificationApi(this);
        Intent intent = getIntent();
        int transactionSeed = RuntimeSeed.value();
        // As in launch, ~-7812 equals 0x1E83, so this key is ~(seed XOR 0x1E83).
        transactionId= intent.getStringExtra(KeyFolder.decodeFolded("", (short) (~-7812 & transactionSeed | ~transactionSeed & ~0x1e83)));
        Intent tokenIntent = getIntent();
        short tokenKey = (short) KeyFolder.fold(CipherSeed.value(), 16658);
        short tokenOffset = (short) (CipherSeed.value() ^ 0x5a48);
        int[] tokenCodes = new int["".length()];
        CodePointReader tokenReader = new CodePointReader("");
        int tokenLength = 0;
        while (tokenReader.hasNext()) {
            int codePoint = tokenReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            // Shifts each code point back by the key plus its position and then by tokenOffset.
            tokenCodes[tokenLength] = codec.encode(codec.decode(codePoint) - KeyAdder.add(tokenKey, tokenLength) - tokenOffset);
            tokenLength = KeyFolder.sum(tokenLength, 1);
        }
        authToken= tokenIntent.getStringExtra(new String(tokenCodes, 0, tokenLength));
        errorMessage= getIntent().getStringExtra(KeyAdder.decodeOffset("", (short) KeyCombiner.combine(XorSeed.value(), 16780)));

        // Replaces a missing transaction id with an empty string, so later requests and
        // AuthRequest never receive null.
        if (transactionId == null) {
            transactionId= "";
        }

        // Restores the saved choice: checked shows the pattern (NORMAL), unchecked draws it hidden
        // (HIDE), and the checkbox state matches the view.
        boolean z= AppPreferences.getInstance().isPatternVisible();
        showPatternCheckBox.setChecked(z);
        patternLockView.setPatternViewState(z? PaycoPatternViewState.NORMAL: PaycoPatternViewState.HIDE);

        // Continues from the stored failure count for this token instead of starting at zero.
        pinCount = CertStoreUtils.getFailCount(this, authToken);

        showPatternCheckBox.setOnCheckedChangeListener(new PatternVisibilityListener(this));
        patternLockView.setPatternLockViewListener(new PatternLockListener(this));
        // The phone-state permission request is made last, after every field a callback could read
        // through this activity has been set.
        new PermissionRequester(this).request(
                Permission.READ_PHONE_STATE.getPermissions(),
                getString(2131823894),
                getString(2131823584),
                new PhoneStatePermissionCallback(this));
    }

    /**
     * Repeats the set-up from onCreate, but reads the three extras through keys built from
     * OffsetSeed and MaskSeed. It dereferences the bound views, so it can only run after
     * setContentView and the findViewById calls.
     */
    private void initConfig() {
        appBar.setOnBackClickListener(new BackClickListener(this))
                .setTheme(2131100260, 2131100230);

        subtitleView.setVisibility(View.INVISIBLE);
        secondaryView.setVisibility(View.INVISIBLE);
        iconView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
        titleView.setText(2131823599);

        certificationApi= new CertificationApi(this);
        transactionId= getIntent().getStringExtra(KeyMixer.decodeTwoKeys("", (short) KeyMixer.mix(OffsetSeed.value(), 20902),
                (short) KeyCombiner.combine(OffsetSeed.value(), 31324)));
        authToken= getIntent().getStringExtra(KeyCombiner.decodeOneKey("", (short) KeyCombiner.combine(MaskSeed.value(), -9752)));
        Intent intent = getIntent();
        short messageKey = (short) KeyFolder.fold(OffsetSeed.value(), 19844);
        short messageOffset = (short) KeyCombiner.combine(OffsetSeed.value(), 27994);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Adds the key plus the position to the decoded code point and then subtracts
            // messageOffset.
            messageCodes[messageLength] = codec.encode(KeyAdder.add(KeyAdder.add(messageKey, messageLength), decoded) - messageOffset);
            messageLength = (messageLength & 1) + (messageLength | 1);
        }
        errorMessage= intent.getStringExtra(new String(messageCodes, 0, messageLength));

        if (transactionId == null) {
            transactionId= "";
        }

        boolean z= AppPreferences.getInstance().isPatternVisible();
        showPatternCheckBox.setChecked(z);
        patternLockView.setPatternViewState(z? PaycoPatternViewState.NORMAL: PaycoPatternViewState.HIDE);

        pinCount = CertStoreUtils.getFailCount(this, authToken);

        showPatternCheckBox.setOnCheckedChangeListener(new PatternVisibilityListener(this));
        patternLockView.setPatternLockViewListener(new PatternLockListener(this));
        new PermissionRequester(this).request(
                Permission.READ_PHONE_STATE.getPermissions(),
                getString(2131823894),
                getString(2131823584),
                new PhoneStatePermissionCallback(this));
    }

    /**
     * Does not call super; finishWithResult returns RESULT_NONE (0) with the launch message and
     * finishes, so the caller still gets an Intent.
     */
    @Override
    public void onBackPressed() {
        finishWithResult(this, RESULT_NONE, errorMessage);
    }

    /**
     * Shows the loading indicator before the request; the CertificateVerifyCallback is then handed
     * the activity.
     */
    private void verifyCertificate() {
        LoadingIndicator.showLoading(this);
        certificationApi.requestVerification(issuerCode, new CertificateVerifyCallback(this));
    }

    private void handleVerifyResult() {
        certificationApi.fetchResult(transactionId, new VerifyResultCallback(this));
    }

    /**
     * Checks a drawn pattern. The pattern and the store salt derive a password that opens the
     * local store. After a MAC check, one AuthRequest is sent: success when a private key comes
     * back, otherwise a counted failure. An exception at any step before the request is sent ends
     * in the catch, which also reports a failure, so a bad pattern or a broken store always
     * reaches reportPatternFailure.
     */
    public static void checkPattern(PaycoCertificationAuthPatternActivity activity) {
        String logTag = KeyAdder.decodeShifted("", (short) KeyFolder.fold(CipherSeed.value(), 28236));
        String patternString= activity.patternLockView.getPattern();
        // The store is read with the local PKCS password stored for this token and then opened for
        // this activity.
        CertKeyStore keyStore = KeyStoreFactory.create(CertStoreUtils.readStore(CertSecurity.loadPassword(activity, PaycoCertificationPasswordType.PKCS_LOCAL_PASSWORD, activity.authToken)))
                .open(activity);
        byte[] salt = keyStore.salt();

        try {
            // Parameters are set up before derive reads KeyDerivationConfig.parameters.
            KeyDerivationConfig.initialize();
            // Derived bytes become URL-safe Base64 without padding or line breaks. The string is
            // the store password and is also handed to AuthSuccessCallback.
            String tamperingCheckKey = Base64.encodeToString(KeyDerivation.derive(activity, KeyDerivationConfig.parameters, patternString, salt), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            RSAPrivateKey localPrivateKey = keyStore.unlock(tamperingCheckKey).keyPair.privateKey;

            // The MAC is checked only after the unlock, with a separate stored MAC password. A
            // mismatch logs a warning, counts one failure and stops before any success request.
            if (!CertStoreUtils.verifyMac(keyStore, CertSecurity.loadPassword(activity, PaycoCertificationPasswordType.PKCS_MAC, activity.authToken))) {
                short macKey = (short) KeyCombiner.combine(OffsetSeed.value(), 22318);
                short macOffset = (short) (OffsetSeed.value() ^ 0x4d36);
                int[] macCodes = new int["".length()];
                CodePointReader macReader = new CodePointReader("");
                int macLength = 0;
                while (macReader.hasNext()) {
                    int codePoint = macReader.next();
                    CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                    macCodes[macLength] = codec.encode(KeyAdder.add(macKey + macLength, codec.decode(codePoint)) + macOffset);
                    macLength = (macLength & 1) + (macLength | 1);
                }
                ErrorReporter.warn(logTag, NeloThrowableEnum.CERTIFICATION, new String(macCodes, 0, macLength));
                activity.reportPatternFailure();
                return;
            }

            // A non-null key counts as success: type 1, failure count 0, success flag set, current
            // time, encrypted with publicKey.
            if (localPrivateKey != null) {
                AuthRequest request = new AuthRequest();
                request.type = 1;
                request.failCount = 0;
                request.transactionId = activity.transactionId;
                request.setSuccess(true);
                request.timestamp = System.currentTimeMillis();
                String requestData = CertSecurity.encryptRequest(request, activity.publicKey);

                // The progress dialog is shown before the call so it covers the time until the
                // callback runs.
                activity.showProgressDialog();
                activity.certificationApi.authenticate(activity.transactionId, activity.userKey, requestData, new AuthSuccessCallback(activity, tamperingCheckKey));
                return;
            }

            // Reached when unlock returns no private key; logs a warning and reports a failure the
            // same way as a MAC mismatch.
            short missingKey = (short) KeyFolder.fold(ShiftSeed.value(), 15144);
            int[] missingCodes = new int["".length()];
            CodePointReader missingReader = new CodePointReader("");
            int missingLength = 0;
            while (missingReader.hasNext()) {
                int codePoint = missingReader.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                missingCodes[missingLength] = codec.encode(codec.decode(codePoint) - KeyFolder.sum(KeyAdder.add(KeyAccumulator.accumulate(missingKey, missingKey), missingKey), missingLength));
                missingLength++;
            }
            ErrorReporter.warn(logTag, NeloThrowableEnum.CERTIFICATION, new String(missingCodes, 0, missingLength));
            activity.reportPatternFailure();
        }
        catch (Exception e){
            // Builds the log text for the caught exception, which is then logged as an error
            // together with the exception itself.
            short errorKey = (short) KeyMixer.mix(TextSeed.value(), -11585);
            int[] errorCodes = new int["".length()];
            CodePointReader errorReader = new CodePointReader("");
            int errorLength = 0;
            while (errorReader.hasNext()) {
                int codePoint = errorReader.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                errorCodes[errorLength] = codec.encode(codec.decode(codePoint) - KeyAdder.add(errorKey, errorLength));
                errorLength = KeyFolder.sum(errorLength, 1);
            }
            ErrorReporter.error(logTag, NeloThrowableEnum.CERTIFICATION, new String(errorCodes, 0, errorLength), e);
            activity.reportPatternFailure();
        }
    }

    /**
     * Sends the same success request as checkPattern: type 1, failure count 0, success flag and
     * current time, encrypted with publicKey. The pattern-derived password goes to the callback.
     */
    private void sendAuthRequest(String tamperingCheckKey) {
        AuthRequest request = new AuthRequest();
        request.type = 1;
        request.failCount = 0;
        request.transactionId = transactionId;
        request.setSuccess(true);
        request.timestamp = System.currentTimeMillis();
        String requestData = CertSecurity.encryptRequest(request, publicKey);
        showProgressDialog();
        certificationApi.authenticate(transactionId, userKey, requestData, new AuthSuccessCallback(this, tamperingCheckKey));
    }

    private void reportPatternFailure() {
        // adds one to the failure count
        int count = pinCount;
        int carry = 1;
        // With carry 1, the loop adds one without +; for example, a count of 3 goes 3,1 → 2,2 →
        // 0,4 → 4,0, giving 4.
        while (carry != 0) {
            int sum = count ^ carry;
            carry = (count & carry) << 1;
            count = sum;
        }
        pinCount = count;
        // The time is kept in a local so that the request and AuthFailureCallback see the same
        // value.
        long timestamp = System.currentTimeMillis();
        AuthRequest request = new AuthRequest();
        request.type = 1;
        // The request carries the count after the increment, so the first failure is reported as
        // 1.
        request.failCount = pinCount;
        request.transactionId = transactionId;
        request.setSuccess(false);
        request.timestamp = timestamp;
        String requestData = CertSecurity.encryptRequest(request, publicKey);
        showProgressDialog();
        certificationApi.authenticate(transactionId, userKey, requestData, new AuthFailureCallback(this, timestamp));
    }

    /**
     * Clears the stored passwords for this token before logging the event and showing
     * encryptedAccount as a message, so no store password is left once the message is shown.
     */
    public static void proceedWithAccount(PaycoCertificationAuthPatternActivity activity, String encryptedAccount) {
        CertSecurity.clearPasswords(activity, activity.authToken);
        EventLogger.log(activity, KeyFolder.decodeFolded("", (short) KeyMixer.mix(MaskSeed.value(), -19866)));
        showVerifyError(activity, encryptedAccount);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result of the account-verify screen from onAccountSelected. Success reports a passed
        // bank-account check, RESULT_FAILED reports a failed one, and any other code, such as a
        // back press (0), finishes with RESULT_NONE.
        if (requestCode == 4000) {
            if (resultCode == RESULT_SUCCESS) {
                verifyAccount(accountInfo.accountId, AuthenticationTypeCode.BANK_ACCOUNT.name(), true);
            } else if (resultCode == RESULT_FAILED) {
                verifyAccount(accountInfo.accountId, AuthenticationTypeCode.BANK_ACCOUNT.name(), false);
            } else {
                finishWithResult(this, RESULT_NONE, errorMessage);
                return;
            }
        } else if (requestCode == 600) {
            if (resultCode == 200) {
                finishWithResult(PaycoCertificationAuthPatternActivity.this, RESULT_SUCCESS, errorMessage);
            } else {
                AlertDialogs.showTitledAlert(PaycoCertificationAuthPatternActivity.this, getString(2131823511), getString(2131823510), false, new CardAuthFailureListener(PaycoCertificationAuthPatternActivity.this));
            }
        }
        else if (requestCode == 700) {
            if(resultCode == 200) {
                // Builds the extra key for the recovery result and reads a string that becomes the
                // last argument, issuerCode, of processCertificates.
                short extraKey = (short) KeyMixer.mix(MaskSeed.value(), -5629);
                int[] extraCodes = new int["".length()];
                CodePointReader extraReader = new CodePointReader("");
                int extraLength = 0;
                while (extraReader.hasNext()) {
                    int codePoint = extraReader.next();
                    CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                    extraCodes[extraLength] = codec.encode(codec.decode(codePoint) - KeyAccumulator.accumulate(extraKey, extraLength));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = extraLength ^ carry;
                        carry = (extraLength & carry) << 1;
                        extraLength = sum;
                    }
                }
                String message= intent.getStringExtra(new String(extraCodes, 0, extraLength));
                // Loading is shown before certificates are loaded; the 700 path needs accountInfo,
                // signedData and encryptedKeyData set from earlier steps.
                LoadingIndicator.showLoading(PaycoCertificationAuthPatternActivity.this);
                processCertificates(accountInfo.accountId, signedData, accountInfo.signTargets, encryptedKeyData, message);
            }
            else if (resultCode == 400) {
                AlertDialogs.showTitledAlert(PaycoCertificationAuthPatternActivity.this, getString(2131823511), getString(2131823510), false, new RecoveryFailureListener(PaycoCertificationAuthPatternActivity.this));
            }
        }
    }

    /**
     * Passes every argument into CertificateLoadCallback, so the load result can be followed by
     * signing with the same transaction data.
     */
    public void processCertificates(String transactionId, SignedData signedData, List<SignTarget> signTargets, EncryptionKeyInfo cipherText, String issuerCode) {
        certificationApi.loadCertificates(this, new CertificateLoadCallback(this, transactionId, signedData, signTargets, cipherText, issuerCode));
    }

    /**
     * Sends the signed requests for one transaction; the callback keeps the issuer code.
     */
    public void submitSignatures(String transactionId, List<SignedRequest> reqDatas, String issuerCode) {
        certificationApi.sendSignatures(transactionId, reqDatas, new SignatureSubmitCallback(this, issuerCode));

    }

    /**
     * Stores the chosen account and opens the verify screen with code 4000, whose result
     * onActivityResult turns into a report through verifyAccount.
     */
    public void onAccountSelected(AccountResult account) {
        this.accountData= account;
        PaycoPasswordAccountVerifyActivity.startForResult(this, accountData.account.accountKey, 4000);
    }

    /**
     * Registers the current certificate with the issuer code, its encoded subject name, its
     * encoded bytes and a type string built at run time. It needs activity.certificate to be set,
     * and it shows loading before the call.
     */
    public static void sendEndPointData(PaycoCertificationAuthPatternActivity activity, String token) {
        LoadingIndicator.showLoading(activity);
        CertificationApi api = activity.certificationApi;
        String issuer = activity.issuerCode;
        String subject = CertStoreUtils.encodeName(activity.certificate.getSubjectX500Principal().getEncoded());
        byte[] certificateBytes = CertStoreUtils.encodeCertificate(activity.certificate);
        RegisterCertificateCallback callback = new RegisterCertificateCallback(activity, token);
        api.registerCertificate(issuer, subject, certificateBytes,
                KeyAdder.decodeOffset("", (short) KeyFolder.fold(XorSeed.value(), 31112)), callback);
    }

    /**
     * Same registration as sendEndPointData. The type-string key here is ~(seed XOR 0x4F3E),
     * because ~-20287 equals 0x4F3E.
     */
    private void submitEndPointData(String token) {
        LoadingIndicator.showLoading(this);
        CertificationApi api = certificationApi;
        String issuer = issuerCode;
        String subject = CertStoreUtils.encodeName(certificate.getSubjectX500Principal().getEncoded());
        byte[] certificateBytes = CertStoreUtils.encodeCertificate(certificate);
        RegisterCertificateCallback callback = new RegisterCertificateCallback(PaycoCertificationAuthPatternActivity.this, token);
        int typeSeed = TextSeed.value();
        api.registerCertificate(issuer, subject, certificateBytes,
                KeyAdder.decodeShifted("", (short) (~-20287 & typeSeed | ~typeSeed & ~0x4f3e)), callback);
    }

    /**
     * Shows a loading dialog, then reports whether the account check passed; the callback keeps
     * the account number.
     */
    private void verifyAccount(String accountNumber, String authType, boolean authResult) {
        LoadingIndicator.showLoadingDialog(this, false);
        certificationApi.reportAccountAuth(accountNumber, authType, authResult, new AccountAuthCallback(PaycoCertificationAuthPatternActivity.this, accountNumber));
    }

    /**
     * Signs each target as a PKCS#7 SignedData message. The private key comes from the store
     * unlocked with issuerCode, the signer is the last certificate in signedData, and the
     * signature covers the encoded signed attributes. All results go to the server in one
     * sendSignatures call. A MAC mismatch shows an alert and sends nothing, and any exception
     * hides loading, logs the error and shows an alert.
     */
    public void onSignedDataReady(String transactionId, SignedData signedData, List<SignTarget> signTargets, EncryptionKeyInfo encryptionData, String issuerCode, long timestamp ) {
        String logTag = KeyFolder.decodeFolded("", (short) KeyMixer.mix(TextSeed.value(), -13461));
        try {
            CertKeyStore certks = KeyStoreFactory.create(CertStoreUtils.readStore(CertSecurity.loadPassword(this, PaycoCertificationPasswordType.PKCS_LOCAL_PASSWORD, this.authToken)))
                    .open(this);
            // Here the store password is issuerCode, unlike checkPattern, which uses the
            // pattern-derived string.
            KeyEntry keyEntry = certks.unlock(issuerCode);
            // The MAC is checked before any signing, so nothing is signed or sent from a store
            // that fails the check.
            if (!CertStoreUtils.verifyMac(certks, CertSecurity.loadPassword(this, PaycoCertificationPasswordType.PKCS_MAC, this.authToken))) {
                String macMessage = KeyMixer.unscramble("", (short) KeyCombiner.combine(RuntimeSeed.value(), -15537),
                        (short) KeyCombiner.combine(RuntimeSeed.value(), -14234));
                ErrorReporter.warn(logTag, NeloThrowableEnum.CERTIFICATION, macMessage);
                AlertDialogs.showAlert(this, getString(2131823587), false, new MacErrorDialogListener(this));
                return;
            }

            ArrayList<SignedRequest> reqSignCloudDatas = new ArrayList<SignedRequest>();
            for (SignTarget target : signTargets) {
                ContentInfo P7SignedData = new ContentInfo();
                P7SignedData.contentType = ObjectIdentifier.CONTENT_TYPE_SIGNED_DATA;

                SignedData P7SignedDataInner = new SignedData();

                // Version 1 is set on both the SignedData and the SignerInfo built below.
                P7SignedDataInner.version = BigInteger.valueOf(1);

                Asn1Attribute digestAlgorithm = new Asn1Attribute();
                digestAlgorithm.oid = ObjectIdentifier.SHA_256_NIST_ALGORITHM.getIdentifierBytes();
                // A null value leaves the SHA-256 algorithm identifier without parameters.
                digestAlgorithm.value = null;
                P7SignedDataInner.digestAlgorithm = digestAlgorithm;

                ContentInfo encaContInfo = new ContentInfo();
                encaContInfo.contentType = ObjectIdentifier.CONTENT_TYPE_DATA;
                // The content is String.getBytes() in the platform charset. The digest below
                // hashes the same bytes, so the message-digest attribute matches the embedded
                // content.
                encaContInfo.content = DerEncoder.encodeContent(target.content.getBytes());
                P7SignedDataInner.contentInfo = encaContInfo;

                List<X509Certificate> xcList = new ArrayList<X509Certificate>();


                // Starts at index 1, so the first certificate is not embedded; with [a, b, c] the
                // list becomes [b, c].
                for (int i = 1; i < signedData.certificates.size(); i = KeyAccumulator.accumulate(i, 1)) {
                    xcList.add(signedData.certificates.get(i));
                }
                P7SignedDataInner.certificates = xcList;

                SignerInfo ksi = new SignerInfo();
                ksi.version = BigInteger.valueOf(1);

                // The signer is the last certificate; with [a, b, c] that is c. An empty list
                // makes get(-1) throw, which the catch handles.
                X509Certificate authCertSign = signedData.certificates.get(signedData.certificates.size() - 1);

                // Issuer and serial number identify the signer certificate inside SignerInfo.
                ksi.serialNumber = authCertSign.getSerialNumber();
                ksi.issuer = authCertSign.getIssuerX500Principal();

                Asn1Attribute reSAID = new Asn1Attribute();
                reSAID.oid = ObjectIdentifier.SHA_256_NIST_ALGORITHM.getIdentifierBytes();
                reSAID.value = null;
                ksi.digestAlgorithm = reSAID;

                List<Asn1Attribute> signedAttrList = new ArrayList<Asn1Attribute>();

                Asn1Attribute signedAttr = new Asn1Attribute();
                signedAttr.oid = ObjectIdentifier.SIGNER_CONTENT_TYPE.getIdentifierBytes();
                // The content-type attribute names the data type, the type of the encapsulated
                // content above.
                signedAttr.value = DerEncoder.wrap(
                        DerEncoder.encodeOid(
                                (ObjectIdentifier.PKCS7_DATA.getIdentifierBytes())
                        )
                );

                Asn1Attribute signingTime = new Asn1Attribute();
                signingTime.oid = ObjectIdentifier.SIGNER_CONTENT_SIGNING_TIME.getIdentifierBytes();
                int dateSeed = CipherSeed.value();
                // Since 7630 is 0x1DCE, this is the seed XOR 0x1DCE.
                short dateKey = (short) (~7630 & dateSeed | ~dateSeed & 0x1dce);
                int[] dateCodes = new int["".length()];
                CodePointReader dateReader = new CodePointReader("");
                int dateLength = 0;
                while (dateReader.hasNext()) {
                    int codePoint = dateReader.next();
                    CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    int doubled = KeyFolder.sum(dateKey, dateKey);
                    // (a & b) + (a | b) is a + b, so shift is the doubled key plus the position.
                    int shift = (doubled & dateLength) + (doubled | dateLength);
                    dateCodes[dateLength] = codec.encode((shift & decoded) + (shift | decoded));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = dateLength ^ carry;
                        carry = (dateLength & carry) << 1;
                        dateLength = sum;
                    }
                }
                SimpleDateFormat sdf = new SimpleDateFormat(new String(dateCodes, 0, dateLength));
                int zoneSeed = CipherSeed.value();
                int zoneOffsetSeed = CipherSeed.value();
                String timeZoneId = KeyMixer.decodeTwoKeys("", (short) (~2021 & zoneSeed | ~zoneSeed & 0x7e5),
                        (short) (~11027 & zoneOffsetSeed | ~zoneOffsetSeed & 0x2b13));
                sdf.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                // Every target in one call uses the same timestamp argument, so all signatures
                // carry the same signing time.
                signingTime.value = DerEncoder.wrap(DerEncoder.encodeTime(sdf.format(timestamp)));

                Asn1Attribute messageDigest = new Asn1Attribute();
                messageDigest.oid = ObjectIdentifier.SIGNER_MESSAGE_DIGEST.getIdentifierBytes();
                // The digest algorithm name is built at run time; the digest covers the target
                // content bytes used for the encapsulated content.
                MessageDigest shad = MessageDigest.getInstance(KeyCombiner.decodeOneKey("", (short) KeyMixer.mix(CipherSeed.value(), 9511)));
                shad.update(target.content.getBytes());
                messageDigest.value = DerEncoder.wrap(
                        DerEncoder.encodeOctets(
                                (shad.digest())
                        )
                );

                Asn1Attribute encId1 = new Asn1Attribute();
                encId1.oid = ObjectIdentifier.SHA_256_NIST_ALGORITHM.getIdentifierBytes();
                encId1.value = null;

                Asn1Attribute encId2 = new Asn1Attribute();
                encId2.oid = ObjectIdentifier.SHA256_WITH_RSA_ENCRYPTIION.getIdentifierBytes();
                encId2.value = null;

                // Holds the digest and signature algorithm identifiers for the
                // algorithm-protection attribute.
                byte[][] cmsAlgoId = {encId1.encodeIdentifier(), encId2.encodeIdentifier()};

                // The first byte of the signature-algorithm encoding is replaced with 0xA1, the
                // context-specific constructed tag [1] this attribute expects for that field.
                cmsAlgoId[1][0] = (byte)0xA1;

                Asn1Attribute cmsAlgos = new Asn1Attribute();
                cmsAlgos.oid = ObjectIdentifier.CMS_ALGORITHM_PROTECTION.getIdentifierBytes();
                cmsAlgos.value = DerEncoder.wrap(DerEncoder.encodeSequence(cmsAlgoId));

                // IV and key arrive as URL-safe Base64 without padding, the same form this class
                // uses for its own output.
                byte[] decodedIV = Base64.decode(encryptionData.encryptedKey.iv, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                byte[] decodedKey = Base64.decode(encryptionData.encryptedKey.key, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                short algorithmKey = (short) KeyFolder.fold(MaskSeed.value(), -14017);
                short algorithmOffset = (short) (MaskSeed.value() ^ 0xffffa42b);
                int[] algorithmCodes = new int["".length()];
                CodePointReader algorithmReader = new CodePointReader("");
                int algorithmLength = 0;
                while (algorithmReader.hasNext()) {
                    int codePoint = algorithmReader.next();
                    CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    int mixed = KeyAccumulator.accumulate(algorithmKey, algorithmLength);
                    // (mixed & decoded) + (mixed | decoded) is mixed + decoded, and the offset is
                    // then subtracted.
                    algorithmCodes[algorithmLength] = codec.encode((mixed & decoded) + (mixed | decoded) - algorithmOffset);
                    algorithmLength = KeyAdder.add(algorithmLength, 1);
                }
                SecretKeySpec key = new SecretKeySpec(decodedKey, new String(algorithmCodes, 0, algorithmLength));
                Cipher cipher = Cipher.getInstance(KeyAdder.decodeShifted("", (short) KeyCombiner.combine(CipherSeed.value(), 10197)));
                // Encrypt mode with the given IV; the cipher encrypts the store entry's secret for
                // the attribute below.
                cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(decodedIV));

                Asn1Attribute pkcs7 = new Asn1Attribute();
                pkcs7.oid = ObjectIdentifier.PAYCO_PKCS7_OID.getIdentifierBytes();
                pkcs7.value = DerEncoder.wrap(DerEncoder.encodeOctets(cipher.doFinal(keyEntry.secret)));

                // The five signed attributes are added in this order, and this list is what
                // encodeSignedAttributes receives for signing.
                signedAttrList.add(pkcs7);
                signedAttrList.add(signedAttr);
                signedAttrList.add(signingTime);
                signedAttrList.add(cmsAlgos);
                signedAttrList.add(messageDigest);

                ksi.signedAttributes = signedAttrList;

                Asn1Attribute encId = new Asn1Attribute();
                encId.oid = ObjectIdentifier.SHA256_WITH_RSA_ENCRYPTIION.getIdentifierBytes();
                encId.value = null;
                ksi.signatureAlgorithm = encId;

                RSAPrivateKey pk = keyEntry.keyPair.privateKey;

                Signature sigTarget = Signature.getInstance(KeyCombiner.decodeWithKeys("",
                        (short) KeyFolder.fold(ShiftSeed.value(), 28801), (short) KeyMixer.mix(ShiftSeed.value(), 18306)));
                sigTarget.initSign(pk);
                // The signature covers the encoded signed attributes, not the content directly;
                // the content is bound through the message-digest attribute.
                sigTarget.update(ksi.encodeSignedAttributes());
                byte[] signTarget = sigTarget.sign();
                ksi.signature = signTarget;

                P7SignedDataInner.signerInfo = ksi;

                // The inner SignedData is encoded as the content of the outer ContentInfo, and its
                // DER form is sent as URL-safe Base64.
                P7SignedData.content = P7SignedDataInner.encode();

                String ReqDataSignPKCS7 = Base64.encodeToString(P7SignedData.toDer(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);

                SignedRequest reqData = new SignedRequest();

                // The target id is copied so that each signature can be matched to its target.
                reqData.id = target.id;
                reqData.signature = ReqDataSignPKCS7;

                reqSignCloudDatas.add(reqData);
            }

            // Sent once after the loop, so a failure on any target means no signature from this
            // call is sent.
            certificationApi.sendSignatures(transactionId, reqSignCloudDatas, new SignatureSubmitCallback(this, issuerCode));
        }catch (Exception e){
            // Loading is hidden first, because the alert shown below replaces it.
            LoadingIndicator.hideLoading();
            short errorKey = (short) KeyMixer.mix(OffsetSeed.value(), 24572);
            int[] errorCodes = new int["".length()];
            CodePointReader errorReader = new CodePointReader("");
            int errorLength = 0;
            while (errorReader.hasNext()) {
                int codePoint = errorReader.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // errorKey + errorKey, and the carry loop then adds errorKey again, so shift is
                // three times the key; for example, 5 gives 10 and then 15.
                int shift = errorKey + errorKey;
                int carry = errorKey;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                errorCodes[errorLength] = codec.encode(decoded - KeyFolder.sum(shift, errorLength));
                errorLength = KeyAccumulator.accumulate(errorLength, 1);
            }
            ErrorReporter.error(logTag, NeloThrowableEnum.CERTIFICATION, new String(errorCodes, 0, errorLength), e);
            AlertDialogs.showAlert(PaycoCertificationAuthPatternActivity.this, getString(2131823587), false, new SignErrorDialogListener(PaycoCertificationAuthPatternActivity.this));
        }
    }

    /**
     * Both this method and startIssue send the same issue request with an IssueCallback built from
     * the activity.
     */
    private void handleIssueError(String errorCode) {
        certificationApi.requestIssue(errorCode, new IssueCallback(this));
    }

    public static void startIssue(PaycoCertificationAuthPatternActivity activity, String errorCode) {
        activity.certificationApi.requestIssue(errorCode, new IssueCallback(activity));
    }

    public static void showVerifyError(PaycoCertificationAuthPatternActivity activity, String error) {
        AlertDialogs.showMessage(activity, error, "", true);
    }

    private void startAccountCheck(String accountInfo) {
        certificationApi.checkAccount(accountInfo, new AccountCheckCallback(this, accountInfo));
    }

    /**
     * Shows the account registration dialog only when the stored hide-until time is before now; a
     * stored 0 always shows it. Otherwise it finishes with success at once.
     */
    private void confirmAccount(final String encryptedAccount) {
        long now = System.currentTimeMillis();
        if (AppPreferences.getInstance().getAccountDialogHiddenUntil() < now) {
            View payInfoView = LayoutInflater.from(PaycoCertificationAuthPatternActivity.this).inflate(2131493490, null, false);
            final CheckBox registerAccountCheckBox = (CheckBox) payInfoView.findViewById(2131297630);
            View registerAccountBtn = payInfoView.findViewById(2131297641);
            View divider = payInfoView.findViewById(2131301080);
            TextView payinstFiled = (TextView) payInfoView.findViewById(2131303567);
            TextView accNoFiled = (TextView) payInfoView .findViewById(2131300864);

            payinstFiled.setText(2131823592);
            accNoFiled.setText(2131823591);
            divider.setVisibility(View.VISIBLE);

            // The register button and both dialog buttons get the same checkbox, so each can read
            // its current state.
            registerAccountBtn.setOnClickListener(new RegisterAccountClickListener(PaycoCertificationAuthPatternActivity.this, registerAccountCheckBox));

            final DialogTemplate dialog= new DialogTemplate(PaycoCertificationAuthPatternActivity.this, DialogTemplate.DialogButtonTemplate.NEGATIVE_POSITIVE);
            dialog.setView(payInfoView);
            dialog.setNegativeButton(2131823571, new AccountDialogCancelListener(PaycoCertificationAuthPatternActivity.this, registerAccountCheckBox));
            // The confirm listener also gets encryptedAccount, the value proceedWithAccount shows
            // as its message.
            dialog.setPositiveButton(2131825350, new AccountDialogConfirmListener(PaycoCertificationAuthPatternActivity.this, registerAccountCheckBox, encryptedAccount));

            // Not cancelable, so the dialog can only be closed with one of its two buttons.
            dialog.setCancelable(false);
            dialog.show();
            return;
        }
        finishWithResult(this, RESULT_SUCCESS, errorMessage);
    }

    /**
     * Ends the screen. The message goes into the result Intent under a key built at run time, the
     * result code is set, and the activity finishes. Callers pass RESULT_NONE (0) or
     * RESULT_SUCCESS (-1).
     */
    public static void finishWithResult(PaycoCertificationAuthPatternActivity activity, int resultCode, String message) {
        Intent intent= new Intent();
        short resultKey = (short) (OffsetSeed.value() ^ 0x5e0f);
        short resultOffset = (short) KeyCombiner.combine(OffsetSeed.value(), 20845);
        int[] resultCodes = new int["".length()];
        CodePointReader resultReader = new CodePointReader("");
        int resultLength = 0;
        while (resultReader.hasNext()) {
            int codePoint = resultReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            // (resultKey & n) + (resultKey | n) is resultKey + n, so each code point is shifted
            // back by key plus position and then by resultOffset.
            resultCodes[resultLength] = codec.encode(codec.decode(codePoint) - ((resultKey & resultLength) + (resultKey | resultLength)) - resultOffset);
            resultLength = KeyAccumulator.accumulate(resultLength, 1);
        }
        intent.putExtra(new String(resultCodes, 0, resultLength), message);
        activity.setResult(resultCode, intent);
        activity.finish();
    }

    /**
     * Any click routed here cancels with RESULT_NONE and the launch message.
     */
    public void onViewClicked(View v) {
        finishWithResult(PaycoCertificationAuthPatternActivity.this, RESULT_NONE, errorMessage);
    }

}
