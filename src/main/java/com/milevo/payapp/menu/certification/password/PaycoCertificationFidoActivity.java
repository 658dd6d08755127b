package com.milevo.payapp.menu.certification.password;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.fido.FingerprintSilentErrorType;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintErrorStatus;

import app.ui.StringUtils2;
import app.ui.FingerprintAuthCallback;
import app.ui.PayloadCodec;
import app.ui.FingerprintHintRunnable;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.ErrorLogger;
import app.ui.BackPressCallback2;
import app.ui.DelayedRetryAction;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.CertificationHelper2;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.RetryCertificationAction;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificationFidoClickListener;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.PaycoAlertDialog;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.PayloadParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

public class PaycoCertificationFidoActivity extends PaycoCompatActivity {
    public static final String EXTRA_CODE;
    public static final String EXTRA_FLAG;
    public static final String EXTRA_MODE;
    public static final String EXTRA_REQUEST_ID;
    public static final String EXTRA_SECRET_ALIAS;
    public static final String EXTRA_TOKEN;
    public static final int REQUEST_CERTIFICATION = 700;
    public static final int REQUEST_KEY = 600;
    public static final int RESULT_CANCEL = 300;
    public static final int RESULT_ERROR = 400;
    public static final int RESULT_OK = 200;
    public static final int RESULT_RETRY = 500;
    public String callerTag;
    public boolean encryptMode;
    public FingerprintManager fingerprintManager;
    public View fidoDialogWrap;
    public String requestKeyId;
    public TextView messageText;
    public View closeButtonWrap;
    public CancellationSignal cancellationSignal = null;
    public FingerprintManager.AuthenticationCallback authCallback = new FingerprintAuthCallback(this);
    public Runnable retryRunnable = new FingerprintHintRunnable(this);

    public static void startCertification(Activity context, String token, String requestId) {
        Intent intent = new Intent(context, PaycoCertificationFidoActivity.class);
        intent.putExtra(PayloadParser.decodeString("", (short) (PcgRandom.nextInt() ^ 0xffffca0d)), token);
        int keySeed = SecureSeed.randomInt();
        short flagKey = (short) ((keySeed | 0xfdb) & (~keySeed | ~4059));
        int offsetSeed = SecureSeed.randomInt();
        short flagOffset = (short) ((offsetSeed | 0x62bd) & (~offsetSeed | ~25277));
        int[] flagCodes = new int["".length()];
        StringCursor flagCursor = new StringCursor("");
        int flagLength = 0;
        while (flagCursor.hasNext()) {
            int ch = flagCursor.next();
            ShiftStrategy shift = ShiftStrategy.forChar(ch);
            int value = shift.toValue(ch);
            int sum = flagKey;
            int carry = flagLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            flagCodes[flagLength] = shift.fromValue((sum & value) + (sum | value) - flagOffset);
            flagLength++;
        }
        intent.putExtra(new String(flagCodes, 0, flagLength), true);
        int idSeed = SeedGenerator.getCachedInt();
        short idKey = (short) ((idSeed | 0x4ef1) & (~idSeed | ~20209));
        int[] idCodes = new int["".length()];
        StringCursor idCursor = new StringCursor("");
        int idLength = 0;
        while (idCursor.hasNext()) {
            int ch = idCursor.next();
            ShiftStrategy shift = ShiftStrategy.forChar(ch);
            int value = shift.toValue(ch);
            int sum = idKey;
            int carry = idLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            idCodes[idLength] = shift.fromValue(value - sum);
            idLength++;
        }
        intent.putExtra(new String(idCodes, 0, idLength), requestId);
        context.startActivityForResult(intent, REQUEST_KEY);
    }

    public static void launchCertification(Activity context, String token, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, PaycoCertificationFidoActivity.class);
        short tokenKey = (short) (SeedGenerator.getCachedInt() ^ 0x624d);
        int stepSeed = SeedGenerator.getCachedInt();
        short tokenStep = (short) (~9684 & stepSeed | ~stepSeed & 0x25d4);
        int[] tokenCodes = new int["".length()];
        StringCursor tokenCursor = new StringCursor("");
        int tokenLength = 0;
        while (tokenCursor.hasNext()) {
            int ch = tokenCursor.next();
            ShiftStrategy shift = ShiftStrategy.forChar(ch);
            int value = shift.toValue(ch);
            short tableValue = ShortTable.values[tokenLength % ShortTable.values.length];
            int sum = tokenLength * tokenStep;
            int carry = tokenKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            tokenCodes[tokenLength] = shift.fromValue(value - (~sum & tableValue | ~tableValue & sum));
            tokenLength = (tokenLength & 1) + (tokenLength | 1);
        }
        intent.putExtra(new String(tokenCodes, 0, tokenLength), token);
        int modeSeed = PcgRandom.nextInt();
        intent.putExtra(ByteUtils2.decodeWithKey("", (short) ((modeSeed | 0xffff924b) & (~modeSeed | ~-28085)),
                (short) (PcgRandom.nextInt() ^ 0xffff88f6)), false);
        launcher.launch(intent);
    }

    public static void launchCertificationWithKey(Activity context, String token, String requestId, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, PaycoCertificationFidoActivity.class);
        short tokenKey = (short) (RegisterBank.getValue() ^ 0x54b5);
        int[] tokenCodes = new int["".length()];
        StringCursor tokenCursor = new StringCursor("");
        int tokenLength = 0;
        while (tokenCursor.hasNext()) {
            int ch = tokenCursor.next();
            ShiftStrategy shift = ShiftStrategy.forChar(ch);
            int value = shift.toValue(ch);
            int sum = (tokenKey & tokenKey) + (tokenKey | tokenKey);
            int carry = tokenLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            tokenCodes[tokenLength] = shift.fromValue(sum + value);
            tokenLength = (tokenLength & 1) + (tokenLength | 1);
        }
        intent.putExtra(new String(tokenCodes, 0, tokenLength), token);
        int flagSeed = PcgRandom.nextInt();
        short flagKey = (short) ((flagSeed | 0xffff8dfb) & (~flagSeed | ~-29189));
        short flagStep = (short) (PcgRandom.nextInt() ^ 0xffffa7e2);
        int[] flagCodes = new int["".length()];
        StringCursor flagCursor = new StringCursor("");
        int flagLength = 0;
        while (flagCursor.hasNext()) {
            int ch = flagCursor.next();
            ShiftStrategy shift = ShiftStrategy.forChar(ch);
            int value = shift.toValue(ch);
            int scaled = flagLength * flagStep;
            flagCodes[flagLength] = shift.fromValue(value - (~flagKey & scaled | ~scaled & flagKey));
            flagLength = (flagLength & 1) + (flagLength | 1);
        }
        intent.putExtra(new String(flagCodes, 0, flagLength), true);
        int idSeed = RandomGenerator.getSeedInt();
        int idShiftSeed = RandomGenerator.getSeedInt();
        intent.putExtra(Sha256Util.decodeString("", (short) (~-31151 & idSeed | ~idSeed & ~0x79ae),
                (short) (~-14631 & idShiftSeed | ~idShiftSeed & ~0x3926)), requestId);
        launcher.launch(intent);
    }

    public static void startCertificationForResult(Activity context, String token) {
        Intent intent = new Intent(context, PaycoCertificationFidoActivity.class);
        intent.putExtra(CertificateUtil.decodeStringA("", (short) (SecureSeed.randomInt() ^ 0x56f7)), token);
        short modeKey = (short) (SeedGenerator.getCachedInt() ^ 0xfbb);
        int modeSeed = SeedGenerator.getCachedInt();
        intent.putExtra(ReflectionHelper.decodeString("", modeKey, (short) ((modeSeed | 0x7a6f) & (~modeSeed | ~31343))), false);
        context.startActivityForResult(intent, REQUEST_CERTIFICATION);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds6.layout.certification_local_fido_fragment);
        getWindow().addFlags(8192);
        this.fidoDialogWrap = findViewById(ResourceIds6.id.com_pridalio_android_fidouaf_fingerprint_dialog_tc_wrap);
        this.messageText = (TextView) findViewById(ResourceIds6.id.message_text);
        this.closeButtonWrap = findViewById(ResourceIds6.id.close_button_wrap);
        bindViews();
    }

    @Override
    public void onDestroy() {
        getWindow().clearFlags(8192);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        CancellationSignal cancellationSignal = this.cancellationSignal;
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            this.cancellationSignal = null;
        }
    }

    private void bindViews() {

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.horizontalMargin = 0.0f;
        window.addFlags(6815874);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.85f;
        window.setAttributes(layoutParams);
        this.closeButtonWrap.setOnClickListener(new CertificationFidoClickListener(this));
        String cancelText = getString(ResourceIds6.string.cancel);
        int separatorSeed = KeyTable.getIntValue();
        this.closeButtonWrap.setContentDescription(cancelText
                + PayloadCodec.decode("", (short) ((separatorSeed | 0x388a) & (~separatorSeed | ~14474)))
                + getString(ResourceIds6.string.button));
        if (getIntent() != null) {
            int modeSeed = PcgRandom.nextInt();
            short modeKey = (short) ((modeSeed | 0xffff82a7) & (~modeSeed | ~-32089));
            int[] modeCodes = new int["".length()];
            StringCursor modeCursor = new StringCursor("");
            int modeLength = 0;
            while (modeCursor.hasNext()) {
                int ch = modeCursor.next();
                ShiftStrategy shift = ShiftStrategy.forChar(ch);
                int value = shift.toValue(ch);
                int doubled = (modeKey & modeKey) + (modeKey | modeKey);
                modeCodes[modeLength] = shift.fromValue(value - ((doubled & modeLength) + (doubled | modeLength)));
                int step = 1;
                while (step != 0) {
                    int sum = modeLength ^ step;
                    step = (modeLength & step) << 1;
                    modeLength = sum;
                }
            }
            this.encryptMode = getIntent().getBooleanExtra(new String(modeCodes, 0, modeLength), true);
            int idSeed = RandomGenerator.getSeedInt();
            short idKey = (short) ((idSeed | 0xffffcf18) & (~idSeed | ~-12520));
            int[] idCodes = new int["".length()];
            StringCursor idCursor = new StringCursor("");
            int idLength = 0;
            while (idCursor.hasNext()) {
                int ch = idCursor.next();
                ShiftStrategy shift = ShiftStrategy.forChar(ch);
                idCodes[idLength] = shift.fromValue(idKey + idLength + shift.toValue(ch));
                idLength++;
            }
            this.requestKeyId = getIntent().getStringExtra(new String(idCodes, 0, idLength));
            int tagSeed = SecureSeed.randomInt();
            this.callerTag = getIntent().getStringExtra(ByteUtils2.decodeWithShift("",
                    (short) ((tagSeed | 0x21fe) & (~tagSeed | ~8702))));
            if (this.encryptMode) {
                NeloThrowableEnum throwableEnum = NeloThrowableEnum.CERTIFICATION;
                int messageSeed = SecureSeed.randomInt();
                short messageKey = (short) (~15928 & messageSeed | ~messageSeed & 0x3e38);
                short messageOffset = (short) (SecureSeed.randomInt() ^ 0x5af5);
                int[] messageCodes = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.next();
                    ShiftStrategy shift = ShiftStrategy.forChar(ch);
                    messageCodes[messageLength] = shift.fromValue(shift.toValue(ch) - (messageKey + messageLength) + messageOffset);
                    messageLength = (messageLength & 1) + (messageLength | 1);
                }
                String logMessage = new String(messageCodes, 0, messageLength);
                short tagKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffff8e);
                int tagStepSeed = RandomGenerator.getSeedInt();
                short tagStep = (short) (~-5197 & tagStepSeed | ~tagStepSeed & ~0x144c);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    ShiftStrategy shift = ShiftStrategy.forChar(ch);
                    int value = shift.toValue(ch);
                    int mixed = tagLength * tagStep ^ tagKey;
                    tagCodes[tagLength] = shift.fromValue((mixed & value) + (mixed | value));
                    tagLength++;
                }
                ErrorLogger.warnNelo(new String(tagCodes, 0, tagLength), throwableEnum, logMessage);
            }
            if (this.encryptMode && StringUtils2.isEmpty(this.requestKeyId)) {
                finishWithResult(this, 400, this.requestKeyId);
                return;
            } else if (StringUtils2.isEmpty(this.callerTag)) {
                finishWithResult(this, 400, this.requestKeyId);
                return;
            } else {
                getOnBackPressedDispatcher().addCallback(this, new BackPressCallback2(this, true));
                displayFingerprint();
                return;
            }
        }
        finishWithResult(this, 400, "");
    }

    private void displayFingerprint() {
        short serviceKey = (short) (RandomGenerator.getSeedInt() ^ 0xffff9d5f);
        int[] serviceCodes = new int["".length()];
        StringCursor serviceCursor = new StringCursor("");
        int serviceLength = 0;
        while (serviceCursor.hasNext()) {
            int ch = serviceCursor.next();
            ShiftStrategy shift = ShiftStrategy.forChar(ch);
            int value = shift.toValue(ch);
            int sum = serviceKey + serviceKey;
            int carry = serviceLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            serviceCodes[serviceLength] = shift.fromValue(sum);
            serviceLength++;
        }
        String serviceString = new String(serviceCodes, 0, serviceLength);
        try {
            this.fingerprintManager = (FingerprintManager) getSystemService(serviceString);
            FingerprintManager fingerprintManager = this.fingerprintManager;
            if (fingerprintManager == null) {
                finishWithResult(this, 400, this.requestKeyId);
                return;
            }
            if (fingerprintManager.isHardwareDetected()) {
                if (this.fingerprintManager.hasEnrolledFingerprints()) {
                    short cipherKey = (short) (MersenneRandom.nextInt() ^ 0xffffcf96);
                    int cipherSeed = MersenneRandom.nextInt();
                    String transformation = ApkCertLoader.decodeStringWithKey("", cipherKey,
                            (short) (~-31864 & cipherSeed | ~cipherSeed & ~0x7c77));
                    Cipher objectCipher = Cipher.getInstance(transformation);
                    int ivSeed = PcgRandom.nextInt();
                    int ivShiftSeed = PcgRandom.nextInt();
                    byte[] iv = Sha256Util.decodeString("",
                            (short) ((ivSeed | 0xfffff295) & (~ivSeed | ~-3435)),
                            (short) ((ivShiftSeed | 0xffffe225) & (~ivShiftSeed | ~-7643))).getBytes();
                    int aliasSeed = PcgRandom.nextInt();
                    short aliasKey = (short) ((aliasSeed | 0xffffc0f8) & (~aliasSeed | ~-16136));
                    int[] aliasCodes = new int["".length()];
                    StringCursor aliasCursor = new StringCursor("");
                    int aliasLength = 0;
                    while (aliasCursor.hasNext()) {
                        int ch = aliasCursor.next();
                        ShiftStrategy shift = ShiftStrategy.forChar(ch);
                        int value = shift.toValue(ch);
                        int offset = ~aliasLength & aliasKey | ~aliasKey & aliasLength;
                        aliasCodes[aliasLength] = shift.fromValue((offset & value) + (offset | value));
                        aliasLength = (aliasLength & 1) + (aliasLength | 1);
                    }
                    String keyAlias = new String(aliasCodes, 0, aliasLength);
                    if (this.encryptMode) {
                        objectCipher.init(1, CertificationHelper2.generateSecretKeyStore(keyAlias, true), new IvParameterSpec(iv));
                    } else {
                        objectCipher.init(2, CertificationHelper2.generateSecretKeyStore(keyAlias, false), new IvParameterSpec(iv));
                    }
                    this.cancellationSignal = new CancellationSignal();
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(objectCipher);
                    this.fingerprintManager.authenticate(cryptoObject, this.cancellationSignal, 0, this.authCallback, null);
                    fidoDialogWrap.setVisibility(View.VISIBLE);
                    return;
                }
                if (this.encryptMode) {
                    finishWithResult(this, 400, this.requestKeyId);
                    return;
                } else {
                    PaycoAlertDialog.createWithCallbacks(this, getString(ResourceIds6.string.payco_certification_fido_key_error_title), getString(ResourceIds6.string.payco_certification_fido_key_error_message), false, null, null, new RetryCertificationAction(this));
                    return;
                }
            }
            finishWithResult(this, 400, this.requestKeyId);
        } catch (KeyPermanentlyInvalidatedException invalidatedException) {
            PaycoAlertDialog.createWithCallbacks(this, getString(ResourceIds6.string.payco_certification_fido_key_error_title), getString(ResourceIds6.string.payco_certification_fido_key_error_message), false, null, null, new DelayedRetryAction(this));
        } catch (Exception e) {
            finishWithResult(this, 400, this.requestKeyId);
        }
    }

    public static void finishWithResult(PaycoCertificationFidoActivity context, int resultCode, String stringID) {
        Intent intentData = new Intent();
        intentData.putExtra(PayloadParser.transformString("", (short) (KeyTable.getIntValue() ^ 0xe09)), stringID);
        context.setResult(resultCode, intentData);
        context.finish();
    }

    public static void showErrorStatus(PaycoCertificationFidoActivity context, FingerprintErrorStatus errorType) {
        String message = "";
        boolean isKeyError = true;
        switch (errorType) {
            case CANCELED:
                message = context.getString(FingerprintSilentErrorType.FINGERPRINT_UI_SILENT_ERROR_CANCELED.getResMessage());
                break;
            case LOCKOUT:
                message = context.getString(FingerprintSilentErrorType.FINGERPRINT_UI_SILENT_ERROR_LOCKOUT.getResMessage());
                break;
            case TIMEOUT:
                message = context.getString(FingerprintSilentErrorType.FINGERPRINT_UI_SILENT_ERROR_TIMEOUT.getResMessage());
                break;
            case UNRECOGNIZED_TOO_FAST:
                message = context.getString(FingerprintSilentErrorType.FINGERPRINT_UI_SILENT_ERROR_UNRECOGNIZED_TOO_FAST.getResMessage());
                isKeyError = false;
                break;
            case UNRECOGNIZED:
                message = context.getString(FingerprintSilentErrorType.FINGERPRINT_UI_SILENT_ERROR_UNRECOGNIZED.getResMessage());
                isKeyError = false;
                break;
            default:
                isKeyError = false;
                break;
        }
        int colorSeed = MersenneRandom.nextInt();
        context.messageText.setTextColor(Color.parseColor(PayloadParser.transformString("",
                (short) ((colorSeed | 0xffffabd6) & (~colorSeed | ~-21546)))));
        context.messageText.setText(message);
        if (isKeyError) {
            finishWithResult(context, 400, context.requestKeyId);
        } else {
            context.messageText.postDelayed(context.retryRunnable, 1500L);
        }
    }

    @Override
    public void finish() {
        super.finish();
        ActivityLauncher7.openMembershipAlert(this);
    }

    // Forwards touches away from the screen edges to InputHook while its flags are not set.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                int flagClassMask = ~-1892303915 & 0x70ca6517 | ~1892312343 & 0x8f35bbd5;
                int flagClassSeed = SeedProviderT.getSeed();
                short flagClassKey = (short) (~flagClassMask & flagClassSeed | ~flagClassSeed & flagClassMask);
                int[] flagClassCodes = new int["".length()];
                StringCursor flagClassCursor = new StringCursor("");
                int flagClassLength = 0;
                while (flagClassCursor.hasNext()) {
                    int ch = flagClassCursor.next();
                    ShiftStrategy shift = ShiftStrategy.forChar(ch);
                    int value = shift.toValue(ch);
                    int offset = ~flagClassLength & flagClassKey | ~flagClassKey & flagClassLength;
                    flagClassCodes[flagClassLength] = shift.fromValue((offset & value) + (offset | value));
                    flagClassLength++;
                }
                String flagClassName = new String(flagClassCodes, 0, flagClassLength);
                int flagFieldMask = 0x7ec81a38 ^ 0x7ec846fd;
                int flagFieldSeed = RegisterBank.getValue();
                String flagFieldName = PayloadCodec.decode("", (short) ((flagFieldSeed | flagFieldMask) & (~flagFieldSeed | ~flagFieldMask)));
                Object firstFlag = null;
                try {
                    Class<?> flagClass = Class.forName(flagClassName);
                    Field field;
                    if (0 != 0) {
                        field = flagClass.getField(flagFieldName);
                    } else {
                        field = flagClass.getDeclaredField(flagFieldName);
                    }
                    field.setAccessible(true);
                    firstFlag = field.get(null);
                } catch (Throwable ignored) {}
                if (!((AtomicBoolean) firstFlag).get()) {
                    int secondClassMix = 0x3fcbcbf4 ^ 0x52a8f952;
                    short secondClassKey = (short) (RegisterBank.getValue() ^ (~1835230701 & secondClassMix | ~secondClassMix & 0x6d6365ed));
                    int[] secondClassCodes = new int["".length()];
                    StringCursor secondClassCursor = new StringCursor("");
                    int secondClassLength = 0;
                    while (secondClassCursor.hasNext()) {
                        int ch = secondClassCursor.next();
                        ShiftStrategy shift = ShiftStrategy.forChar(ch);
                        int value = shift.toValue(ch);
                        int sum = (secondClassKey & secondClassKey) + (secondClassKey | secondClassKey);
                        int carry = secondClassLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        secondClassCodes[secondClassLength] = shift.fromValue(value - sum);
                        secondClassLength = (secondClassLength & 1) + (secondClassLength | 1);
                    }
                    String secondClassName = new String(secondClassCodes, 0, secondClassLength);
                    int secondFieldMask = (0x56420b5d | 0xa9bdd450) & (~1447168861 | ~-1447177136);
                    int secondFieldSeed = SeedProviderT.getSeed();
                    short secondFieldKey = (short) (~secondFieldMask & secondFieldSeed | ~secondFieldSeed & secondFieldMask);
                    int[] secondFieldCodes = new int["".length()];
                    StringCursor secondFieldCursor = new StringCursor("");
                    int secondFieldLength = 0;
                    while (secondFieldCursor.hasNext()) {
                        int ch = secondFieldCursor.next();
                        ShiftStrategy shift = ShiftStrategy.forChar(ch);
                        int value = shift.toValue(ch);
                        int sum = secondFieldKey;
                        int carry = secondFieldLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        secondFieldCodes[secondFieldLength] = shift.fromValue(sum);
                        secondFieldLength = (secondFieldLength & 1) + (secondFieldLength | 1);
                    }
                    String secondFieldName = new String(secondFieldCodes, 0, secondFieldLength);
                    Object secondFlag = null;
                    try {
                        Class<?> secondClass = Class.forName(secondClassName);
                        Field field;
                        if (0 != 0) {
                            field = secondClass.getField(secondFieldName);
                        } else {
                            field = secondClass.getDeclaredField(secondFieldName);
                        }
                        field.setAccessible(true);
                        secondFlag = field.get(null);
                    } catch (Throwable ignored) {}
                    if (!((AtomicBoolean) secondFlag).get()) {
                        int managerClassMix = ~2063052510 & 0x3f592cc6 | ~1062808774 & 0x7af7aede;
                        int managerClassMask = ~1169088365 & managerClassMix | ~managerClassMix & 0x45aedf6d;
                        int managerClassSeed = KeyTable.getIntValue();
                        String managerClassName = ByteUtils2.decodeWithShift("", (short) (~managerClassMask & managerClassSeed | ~managerClassSeed & managerClassMask));
                        int managerFieldMask = (0x36b8a3d2 | 0xc9470dcd) & (~918070226 | ~-918090291);
                        int managerShiftMix = ~238445645 & 0x3bc691c7 | ~1002869191 & 0xe36644d;
                        int managerFieldSeed = RandomGenerator.getSeedInt();
                        String managerFieldName = AppUtils2.decodeWithOffset("", (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask),
                                (short) (RandomGenerator.getSeedInt() ^ (managerShiftMix | 0xca0f70d0) & (~managerShiftMix | ~-904957744)));
                        Object cachedManager = null;
                        try {
                            Class<?> managerClass = Class.forName(managerClassName);
                            Field field;
                            if (0 != 0) {
                                field = managerClass.getField(managerFieldName);
                            } else {
                                field = managerClass.getDeclaredField(managerFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable ignored) {}
                        if ((WindowManager) cachedManager == null) {
                            int appClassMask = ~1840276268 & 0x6db00301 | ~1840251649 & 0x6db0632c;
                            int appClassMix = (0x626dc9cd | 0x7b6b6a47) & (~1651362253 | ~2070637127);
                            int appClassShiftMask = (appClassMix | 0x19069167) & (~appClassMix | ~419860839);
                            int appClassSeed = SecureSeed.randomInt();
                            int appClassShiftSeed = SecureSeed.randomInt();
                            Class<?> appClass = Class.forName(StringDecoder2.decodeWithOffsetKey("",
                                    (short) ((appClassSeed | appClassMask) & (~appClassSeed | ~appClassMask)),
                                    (short) ((appClassShiftSeed | appClassShiftMask) & (~appClassShiftSeed | ~appClassShiftMask))));
                            Class<?>[] noTypes = new Class<?>[0];
                            Object[] noArgs = new Object[0];
                            int methodKeyMask = 0x5193d24d ^ 0xae6c765c;
                            int methodStepMask = 0x5098a4ab ^ 0xaf673767;
                            int methodKeySeed = RandomGenerator.getSeedInt();
                            short methodKey = (short) ((methodKeySeed | methodKeyMask) & (~methodKeySeed | ~methodKeyMask));
                            int methodStepSeed = RandomGenerator.getSeedInt();
                            short methodStep = (short) ((methodStepSeed | methodStepMask) & (~methodStepSeed | ~methodStepMask));
                            int[] methodCodes = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodLength = 0;
                            while (methodCursor.hasNext()) {
                                int ch = methodCursor.next();
                                ShiftStrategy shift = ShiftStrategy.forChar(ch);
                                int value = shift.toValue(ch);
                                short tableValue = ShortTable.values[methodLength % ShortTable.values.length];
                                int mixed = methodLength * methodStep + methodKey;
                                methodCodes[methodLength] = shift.fromValue(value - (~mixed & tableValue | ~tableValue & mixed));
                                methodLength = (methodLength & 1) + (methodLength | 1);
                            }
                            Method contextMethod = appClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), noTypes);
                            Object contextResult;
                            try {
                                contextMethod.setAccessible(true);
                                contextResult = contextMethod.invoke(null, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                int serviceMix = ~10803805 & 0x6bd00ecd | ~1808797389 & 0xa4da5d;
                                int serviceKeyMask = ~1802824338 & serviceMix | ~serviceMix & 0x6b74ea92;
                                int serviceStepMask = ~852207653 & 0x32cb8e5a | ~852201050 & 0x32cba825;
                                int serviceKeySeed = RegisterBank.getValue();
                                short serviceKey = (short) ((serviceKeySeed | serviceKeyMask) & (~serviceKeySeed | ~serviceKeyMask));
                                int serviceStepSeed = RegisterBank.getValue();
                                short serviceStep = (short) ((serviceStepSeed | serviceStepMask) & (~serviceStepSeed | ~serviceStepMask));
                                int[] serviceCodes = new int["".length()];
                                StringCursor serviceCursor = new StringCursor("");
                                int serviceLength = 0;
                                while (serviceCursor.hasNext()) {
                                    int ch = serviceCursor.next();
                                    ShiftStrategy shift = ShiftStrategy.forChar(ch);
                                    int value = shift.toValue(ch);
                                    short tableValue = ShortTable.values[serviceLength % ShortTable.values.length];
                                    int sum = (serviceKey & serviceKey) + (serviceKey | serviceKey);
                                    int carry = serviceLength * serviceStep;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    int mixed = tableValue ^ sum;
                                    while (value != 0) {
                                        int partial = mixed ^ value;
                                        value = (mixed & value) << 1;
                                        mixed = partial;
                                    }
                                    serviceCodes[serviceLength] = shift.fromValue(mixed);
                                    serviceLength++;
                                }
                                String serviceName = new String(serviceCodes, 0, serviceLength);
                                int contextClassMix = ~1088927173 & 0x782c52bd | ~2016170685 & 0x40e7b5c5;
                                int contextClassMask = ~-952867221 & contextClassMix | ~contextClassMix & 0xc734666b;
                                int contextClassSeed = PcgRandom.nextInt();
                                short contextClassKey = (short) ((contextClassSeed | contextClassMask) & (~contextClassSeed | ~contextClassMask));
                                int[] contextClassCodes = new int["".length()];
                                StringCursor contextClassCursor = new StringCursor("");
                                int contextClassLength = 0;
                                while (contextClassCursor.hasNext()) {
                                    int ch = contextClassCursor.next();
                                    ShiftStrategy shift = ShiftStrategy.forChar(ch);
                                    contextClassCodes[contextClassLength] = shift.fromValue(shift.toValue(ch) - (contextClassKey ^ contextClassLength));
                                    int step = 1;
                                    while (step != 0) {
                                        int sum = contextClassLength ^ step;
                                        step = (contextClassLength & step) << 1;
                                        contextClassLength = sum;
                                    }
                                }
                                Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));
                                Class<?>[] serviceTypes = new Class<?>[1];
                                int stringClassKeyMask = (0x721e07a0 | 0x8de19da6) & (~1914570656 | ~-1914593882);
                                int stringClassMix = ~1412937080 & 0x28b963f8 | ~683238392 & 0x5437b578;
                                int stringClassOffsetMask = (stringClassMix | 0x83711477) & (~stringClassMix | ~-2089741193);
                                int stringClassKeySeed = PcgRandom.nextInt();
                                short stringClassKey = (short) ((stringClassKeySeed | stringClassKeyMask) & (~stringClassKeySeed | ~stringClassKeyMask));
                                int stringClassOffsetSeed = PcgRandom.nextInt();
                                short stringClassOffset = (short) (~stringClassOffsetMask & stringClassOffsetSeed | ~stringClassOffsetSeed & stringClassOffsetMask);
                                int[] stringClassCodes = new int["".length()];
                                StringCursor stringClassCursor = new StringCursor("");
                                int stringClassLength = 0;
                                while (stringClassCursor.hasNext()) {
                                    int ch = stringClassCursor.next();
                                    ShiftStrategy shift = ShiftStrategy.forChar(ch);
                                    int value = shift.toValue(ch);
                                    int sum = stringClassKey;
                                    int carry = stringClassLength;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    int total = sum + value;
                                    stringClassCodes[stringClassLength] = shift.fromValue((total & stringClassOffset) + (total | stringClassOffset));
                                    stringClassLength = (stringClassLength & 1) + (stringClassLength | 1);
                                }
                                serviceTypes[0] = Class.forName(new String(stringClassCodes, 0, stringClassLength));
                                Object[] serviceArgs = {serviceName};
                                int getterMask = 0x401e8114 ^ 0x7a575a13;
                                Method serviceMethod = contextClass.getMethod(PayloadParser.decodeString("",
                                        (short) (SecureSeed.randomInt() ^ (getterMask | 0x3a49e74c) & (~getterMask | ~977921868))), serviceTypes);
                                Object serviceResult;
                                try {
                                    serviceMethod.setAccessible(true);
                                    serviceResult = serviceMethod.invoke(context, serviceArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceResult;
                                int holderClassMix = ~116326357 & 0x343ba446 | ~876323910 & 0x6eeffd5;
                                int holderOffsetMix = 0x28d69bfc ^ 0x76ceafbb;
                                int holderOffsetMask = ~-1578663903 & holderOffsetMix | ~holderOffsetMix & 0xa1e78021;
                                short holderClassKey = (short) (RandomGenerator.getSeedInt() ^ (~-852838412 & holderClassMix | ~holderClassMix & 0xcd2ab7f4));
                                int holderOffsetSeed = RandomGenerator.getSeedInt();
                                short holderClassOffset = (short) ((holderOffsetSeed | holderOffsetMask) & (~holderOffsetSeed | ~holderOffsetMask));
                                int[] holderClassCodes = new int["".length()];
                                StringCursor holderClassCursor = new StringCursor("");
                                int holderClassLength = 0;
                                while (holderClassCursor.hasNext()) {
                                    int ch = holderClassCursor.next();
                                    ShiftStrategy shift = ShiftStrategy.forChar(ch);
                                    int value = shift.toValue(ch);
                                    int sum = holderClassKey + holderClassLength;
                                    while (value != 0) {
                                        int partial = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = partial;
                                    }
                                    holderClassCodes[holderClassLength] = shift.fromValue(sum - holderClassOffset);
                                    int step = 1;
                                    while (step != 0) {
                                        int partial = holderClassLength ^ step;
                                        step = (holderClassLength & step) << 1;
                                        holderClassLength = partial;
                                    }
                                }
                                String holderClassName = new String(holderClassCodes, 0, holderClassLength);
                                int holderFieldMask = ~916657815 & 0x36a31382 | ~916657026 & 0x36a31697;
                                int holderFieldSeed = SeedGenerator.getCachedInt();
                                short holderFieldKey = (short) ((holderFieldSeed | holderFieldMask) & (~holderFieldSeed | ~holderFieldMask));
                                int[] holderFieldCodes = new int["".length()];
                                StringCursor holderFieldCursor = new StringCursor("");
                                int holderFieldLength = 0;
                                while (holderFieldCursor.hasNext()) {
                                    int ch = holderFieldCursor.next();
                                    ShiftStrategy shift = ShiftStrategy.forChar(ch);
                                    holderFieldCodes[holderFieldLength] = shift.fromValue(shift.toValue(ch) - ((holderFieldKey & holderFieldLength) + (holderFieldKey | holderFieldLength)));
                                    holderFieldLength++;
                                }
                                String holderFieldName = new String(holderFieldCodes, 0, holderFieldLength);
                                try {
                                    Class<?> holderClass = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holderClass.getField(holderFieldName);
                                    } else {
                                        field = holderClass.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    field.set(null, manager);
                                } catch (Throwable ignored) {}
                            }
                        }
                        int readerClassMask = (0x592771d1 | 0xa6d8c30e) & (~1495757265 | ~-1495743730);
                        short readerClassKey = (short) (RandomGenerator.getSeedInt() ^ readerClassMask);
                        int[] readerClassCodes = new int["".length()];
                        StringCursor readerClassCursor = new StringCursor("");
                        int readerClassLength = 0;
                        while (readerClassCursor.hasNext()) {
                            int ch = readerClassCursor.next();
                            ShiftStrategy shift = ShiftStrategy.forChar(ch);
                            int value = shift.toValue(ch);
                            int sum = readerClassKey;
                            int carry = readerClassKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int total = sum + readerClassKey;
                            int totalCarry = readerClassLength;
                            while (totalCarry != 0) {
                                int partial = total ^ totalCarry;
                                totalCarry = (total & totalCarry) << 1;
                                total = partial;
                            }
                            readerClassCodes[readerClassLength] = shift.fromValue(value - total);
                            int step = 1;
                            while (step != 0) {
                                int partial = readerClassLength ^ step;
                                step = (readerClassLength & step) << 1;
                                readerClassLength = partial;
                            }
                        }
                        String readerClassName = new String(readerClassCodes, 0, readerClassLength);
                        int readerFieldMask = (0x19894dd8 | 0xe676c2ba) & (~428428760 | ~-428424518);
                        int readerFieldSeed = PcgRandom.nextInt();
                        String readerFieldName = PayloadCodec.decodeShifted("", (short) ((readerFieldSeed | readerFieldMask) & (~readerFieldSeed | ~readerFieldMask)));
                        Object storedManager = null;
                        try {
                            Class<?> readerClass = Class.forName(readerClassName);
                            Field field;
                            if (0 != 0) {
                                field = readerClass.getField(readerFieldName);
                            } else {
                                field = readerClass.getDeclaredField(readerFieldName);
                            }
                            field.setAccessible(true);
                            storedManager = field.get(null);
                        } catch (Throwable ignored) {}
                        if ((WindowManager) storedManager != null) {
                            DisplayMetrics outMetrics = new DisplayMetrics();
                            int metricsClassMask = 0x1b196777 ^ 0x2bf1cdd1 ^ 0x30e8e8e2;
                            int metricsClassMix = (0x3629fbb0 | 0x3abb225a) & (~908721072 | ~985342554);
                            int metricsClassShiftMask = ~210948027 & metricsClassMix | ~metricsClassMix & 0xc92cfbb;
                            int metricsClassSeed = SeedGenerator.getCachedInt();
                            int metricsClassShiftSeed = SeedGenerator.getCachedInt();
                            String metricsClassName = ApkCertLoader.decodeStringWithKey("",
                                    (short) ((metricsClassSeed | metricsClassMask) & (~metricsClassSeed | ~metricsClassMask)),
                                    (short) (~metricsClassShiftMask & metricsClassShiftSeed | ~metricsClassShiftSeed & metricsClassShiftMask));
                            String metricsFieldName = Sha256Util.decodeString("",
                                    (short) (KeyTable.getIntValue() ^ (~786901569 & 0x2ee731d5 | ~786903509 & 0x2ee72a41)),
                                    (short) (KeyTable.getIntValue() ^ (~389140669 & 0x1731e00a | ~389144586 & 0x1731d0bd)));
                            Object displayManager = null;
                            try {
                                Class<?> metricsClass = Class.forName(metricsClassName);
                                Field field;
                                if (0 != 0) {
                                    field = metricsClass.getField(metricsFieldName);
                                } else {
                                    field = metricsClass.getDeclaredField(metricsFieldName);
                                }
                                field.setAccessible(true);
                                displayManager = field.get(null);
                            } catch (Throwable ignored) {}
                            ((WindowManager) displayManager).getDefaultDisplay().getMetrics(outMetrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int margin = (0x18aaca45 | 0x67d983a8) & (~413846085 | ~1742308264) ^ 0x7f7349a6;
                            if (x > margin && x < outMetrics.widthPixels - margin
                                    && (y > margin && y < outMetrics.heightPixels - margin)) {
                                InputHook.record(event);
                                InputHook.record(event);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Routes obfuscated call ordinals to the matching instance members.
    @Override
    public Object dispatch(int ordinal, Object... args) {
        int caseId = ordinal % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 50:
                displayFingerprint();
                return null;
            case 51:
                bindViews();
                return null;
            case 57:
                onCreate((Bundle) args[0]);
                return null;
            case 58:
                onDestroy();
                return null;
            case 59:
                onPause();
                return null;
            case 2521:
                return dispatchTouchEvent((MotionEvent) args[0]);
            case 2967:
                finish();
                return null;
            default:
                return super.dispatch(caseId, args);
        }
    }

    // Routes obfuscated call ordinals to the matching static members.
    public static Object dispatchStatic(int ordinal, Object... args) {
        switch (ordinal % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 48:
                showErrorStatus((PaycoCertificationFidoActivity) args[0], (FingerprintErrorStatus) args[1]);
                break;
            case 52:
                launchCertification((Activity) args[0], (String) args[1], (ActivityResultLauncher<Intent>) args[2]);
                break;
            case 53:
                startCertificationForResult((Activity) args[0], (String) args[1]);
                break;
            case 54:
                startCertification((Activity) args[0], (String) args[1], (String) args[2]);
                break;
            case 55:
                finishWithResult((PaycoCertificationFidoActivity) args[0], (Integer) args[1], (String) args[2]);
                break;
            case 56:
                launchCertificationWithKey((Activity) args[0], (String) args[1], (String) args[2], (ActivityResultLauncher<Intent>) args[3]);
                break;
            default:
                return null;
        }
        return null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        int tokenKeyMask = (0x2221c952 | 0xddde437c) & (~572639570 | ~-572636292);
        int tokenShiftMix = 0x1a948692 ^ 0x3a7afd37;
        int tokenShiftMask = (tokenShiftMix | 0xdf119ad4) & (~tokenShiftMix | ~-552494380);
        int tokenKeySeed = RandomGenerator.getSeedInt();
        int tokenShiftSeed = RandomGenerator.getSeedInt();
        EXTRA_TOKEN = ByteUtils2.decodeWithKey("", (short) ((tokenKeySeed | tokenKeyMask) & (~tokenKeySeed | ~tokenKeyMask)),
                (short) ((tokenShiftSeed | tokenShiftMask) & (~tokenShiftSeed | ~tokenShiftMask)));
        int requestMixSeed = MersenneRandom.nextInt();
        int requestMix = ~861207468 & 0x6b3843f6 | ~1798849526 & 0x3354fbac;
        int requestMask = (requestMixSeed | requestMix) & (~requestMixSeed | ~requestMix);
        int requestSeed = SeedGenerator.getCachedInt();
        EXTRA_REQUEST_ID = CertificateUtil.decodeStringA("", (short) ((requestSeed | requestMask) & (~requestSeed | ~requestMask)));
        int flagKeyMask = PcgRandom.nextInt() ^ (~1131087922 & 0x3e66bb36 | ~1046919990 & 0x436b0832);
        int flagOffsetMix = (0x327d4e86 | 0x424e3795) & (~847072902 | ~1112422293);
        int flagKeySeed = RegisterBank.getValue();
        short flagKey = (short) ((flagKeySeed | flagKeyMask) & (~flagKeySeed | ~flagKeyMask));
        short flagOffset = (short) (RegisterBank.getValue() ^ (flagOffsetMix | 0x70337d40) & (~flagOffsetMix | ~1882422592));
        int[] flagCodes = new int["".length()];
        StringCursor flagCursor = new StringCursor("");
        int flagLength = 0;
        while (flagCursor.hasNext()) {
            int ch = flagCursor.next();
            ShiftStrategy shift = ShiftStrategy.forChar(ch);
            int value = (flagKey & flagLength) + (flagKey | flagLength) + shift.toValue(ch);
            flagCodes[flagLength] = shift.fromValue((value & flagOffset) + (value | flagOffset));
            flagLength++;
        }
        EXTRA_FLAG = new String(flagCodes, 0, flagLength);
        int aliasMask = 0x611e45ae ^ 0x611e2b9a;
        int aliasSeed = RegisterBank.getValue();
        EXTRA_SECRET_ALIAS = PayloadParser.decodeString("", (short) ((aliasSeed | aliasMask) & (~aliasSeed | ~aliasMask)));
        int modeKeyMask = SecureSeed.randomInt() ^ 0x526ab188;
        int modeShiftMixSeed = MersenneRandom.nextInt();
        int modeShiftMask = ~-1483519444 & modeShiftMixSeed | ~modeShiftMixSeed & 0xa7934a2c;
        int modeKeySeed = PcgRandom.nextInt();
        int modeShiftSeed = PcgRandom.nextInt();
        EXTRA_MODE = StringDecoder2.decodeWithKeyB("", (short) (~modeKeyMask & modeKeySeed | ~modeKeySeed & modeKeyMask),
                (short) (~modeShiftMask & modeShiftSeed | ~modeShiftSeed & modeShiftMask));
        int codeMask = SecureSeed.randomInt() ^ (0x26872767 ^ 0x8b122f04);
        int codeSeed = RegisterBank.getValue();
        short codeKey = (short) (~codeMask & codeSeed | ~codeSeed & codeMask);
        int[] codeCodes = new int["".length()];
        StringCursor codeCursor = new StringCursor("");
        int codeLength = 0;
        while (codeCursor.hasNext()) {
            int ch = codeCursor.next();
            ShiftStrategy shift = ShiftStrategy.forChar(ch);
            codeCodes[codeLength] = shift.fromValue(shift.toValue(ch) - ((codeKey & codeLength) + (codeKey | codeLength)));
            int step = 1;
            while (step != 0) {
                int sum = codeLength ^ step;
                step = (codeLength & step) << 1;
                codeLength = sum;
            }
        }
        EXTRA_CODE = new String(codeCodes, 0, codeLength);
    }
}
