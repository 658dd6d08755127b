package com.milevo.payapp.menu.giftshop.my.payment;
import app.ui.InputHook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.error.OfflinePaymentException;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.payment.offline.OfflineApduService;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;
import com.milevo.payapp.widget.GifImageView;

import app.ui.ActivityFinishReceiver3;
import app.ui.ActivityStateChecker;
import app.ui.ActivityTransitions;
import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DestinationType;
import app.ui.ErrorLogger;
import app.ui.MersenneRandom;
import app.ui.MessageStringDecoder;
import app.ui.NetworkInfo2;
import app.ui.NfcPaymentCloseListener;
import app.ui.NfcPaymentScreen;
import app.ui.OtcPayload;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderT;
import app.ui.SeedProviderW;
import app.ui.ShortTable;
import app.ui.StringDecoderF;
import app.ui.StringDecoderH;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderL;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderW;
import app.ui.CustomToast;
import app.ui.VibrationHelper;
import app.ui.WakeLockHelper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

public class GiftShopNFCPaymentActivity extends SubGnbActivity {
    public static final int TIMEOUT_SECONDS = 120;
    public static final String TITLE_EXTRA_KEY;
    public static final String ACCOUNT_EXTRA_KEY;
    public static final String PAYMENT_TYPE_KEY;
    public int timeoutMillis = TIMEOUT_SECONDS * 1000;
    public GifImageView animatedNfcImageView;
    public ImageView noGifImageView;
    public TextView remainTimeTextView;
    public Button closeButton;
    public Timer countdownTimer;
    public long startMillis;
    public long deadlineMillis;
    public String paymentData;
    public String statusText = "";
    public String orderId = "";
    public OtcPayload paymentInfo = new OtcPayload();
    public BroadcastReceiver paymentReceiver = new ActivityFinishReceiver3(this);
    public View.OnClickListener closeClickListener = new NfcPaymentCloseListener(this);

    // The key strings are decoded once when the class is loaded.
    static {
        int titleMask = (0x6483f542 | 0x64c24c6c) & (~1686369602 | ~1690455148);
        int titleOffsetMask = ~-4318403 & titleMask | ~titleMask & ~0x41e4c2;
        int titleStepMask = SeedProviderQ.seed() ^ 0xb6e36749;
        int titleOffsetSeed = SeedProvider.seed();
        int titleStepSeed = SeedProvider.seed();
        TITLE_EXTRA_KEY = StringDecoderN.decode("",
                (short) (~titleOffsetMask & titleOffsetSeed | ~titleOffsetSeed & titleOffsetMask),
                (short) (~titleStepMask & titleStepSeed | ~titleStepSeed & titleStepMask));
        int accountOffsetMask = SeedProvider2.seed() ^ 0xce953c6a;
        int accountStepMask = (0x29bd70fb | 0x29bd6eb5) & (~700281083 | ~700280501);
        int accountOffsetSeed = SeedProviderH.seed();
        short accountOffset = (short) ((accountOffsetSeed | accountOffsetMask) & (~accountOffsetSeed | ~accountOffsetMask));
        int accountStepSeed = SeedProviderH.seed();
        short accountStep = (short) ((accountStepSeed | accountStepMask) & (~accountStepSeed | ~accountStepMask));
        int[] accountCodes = new int["".length()];
        CodePointIterator accountCursor = new CodePointIterator("");
        int accountLength = 0;
        while (accountCursor.hasNext()) {
            int codePoint = accountCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int shift = accountLength * accountStep;
            int key = ~accountOffset & shift | ~shift & accountOffset;
            accountCodes[accountLength] = codec.encode((key & value) + (key | value));
            accountLength = (accountLength & 1) + (accountLength | 1);
        }
        ACCOUNT_EXTRA_KEY = new String(accountCodes, 0, accountLength);
        int paymentTypeMix = 0x5f057faf ^ 0x6169e783;
        int paymentTypeStepMask = ~1047311070 & paymentTypeMix | ~paymentTypeMix & 0x3e6cb2de;
        short paymentTypeOffset = (short) (SeedProviderH.seed() ^ (0x7f98fb3 | 0x7f98ac3) & (~133795763 | ~133794499));
        int paymentTypeStepSeed = SeedProviderH.seed();
        PAYMENT_TYPE_KEY = StringDecoderN.decodeAlternate("", paymentTypeOffset,
                (short) ((paymentTypeStepSeed | paymentTypeStepMask) & (~paymentTypeStepSeed | ~paymentTypeStepMask)));
    }

    // Static entry points are routed through this dispatcher by operation code.
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 19: {
                Context context = (Context) args[0];
                String accountTitle = (String) args[1];
                String description = (String) args[2];
                Intent intent = new Intent(context, GiftShopNFCPaymentActivity.class);
                intent.putExtra(StringDecoderL.decode("", (short) (SeedProviderQ.seed() ^ 0xffffffa8),
                        (short) (SeedProviderQ.seed() ^ 0xffff96ea)), accountTitle);
                int descriptionSeed = SeedProviderT.seed();
                intent.putExtra(StringDecoderM.decode("",
                        (short) ((descriptionSeed | 0xffffe5e5) & (~descriptionSeed | ~-6683))), description);
                return intent;
            }
            case 20: {
                GiftShopNFCPaymentActivity outer = (GiftShopNFCPaymentActivity) args[0];
                if (outer.countdownTimer != null) {
                    outer.countdownTimer.cancel();
                    outer.countdownTimer.purge();
                }
                outer.countdownTimer = null;
                return null;
            }
            default:
                return null;
        }
    }

    public static Intent createIntent(Context context, String accountTitle, String description) {
        return (Intent) dispatchStatic(351789, context, accountTitle, description);
    }

    private void bindCloseButton() {
        invokeByCode(218357);
    }

    // Instance entry points are routed through this dispatcher by operation code.
    private Object invokeByCode(int opcode, Object... args) {
        try {
            int code = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (code) {
                case 8:
                    return AppResources5.layout.activity_gift_shop_nfc_payment;
                case 9:
                    return SubGnbType.GIFT_SHOP_PAYMENT_NFC;
                case 17: {
                    if (closeButton == null) {
                        return null;
                    }
                    closeButton.setOnClickListener(closeClickListener);
                    return null;
                }
                case 18: {
                    cancelCountdown(this);
                    countdownTimer = new Timer();
                    startMillis = System.currentTimeMillis();
                    deadlineMillis = startMillis + timeoutMillis;
                    countdownTimer.schedule(new NfcPaymentScreen(this), 0, 1000L);
                    return null;
                }
                case 21: {
                    super.onCreate((Bundle) args[0]);
                    hideSubGnb();
                    if (getIntent() != null) {
                        Intent intent = getIntent();
                        int orderIdOffsetSeed = MersenneRandom.nextInt();
                        short orderIdOffset = (short) (~-13932 & orderIdOffsetSeed | ~orderIdOffsetSeed & ~0x366b);
                        int orderIdStepSeed = MersenneRandom.nextInt();
                        short orderIdStep = (short) (~-14573 & orderIdStepSeed | ~orderIdStepSeed & ~0x38ec);
                        int[] orderIdCodes = new int["".length()];
                        CodePointIterator orderIdCursor = new CodePointIterator("");
                        int orderIdLength = 0;
                        while (orderIdCursor.hasNext()) {
                            int codePoint = orderIdCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int sum = (orderIdOffset & orderIdLength) + (orderIdOffset | orderIdLength) + codec.decode(codePoint);
                            int carry = orderIdStep;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            orderIdCodes[orderIdLength] = codec.encode(sum);
                            orderIdLength = (orderIdLength & 1) + (orderIdLength | 1);
                        }
                        String orderIdKey = new String(orderIdCodes, 0, orderIdLength);
                        if (intent.hasExtra(orderIdKey)) {
                            orderId = getIntent().getStringExtra(orderIdKey);
                        }
                        Intent dataIntent = getIntent();
                        int dataSeed = SeedProviderQ.seed();
                        short dataKey = (short) (~-13362 & dataSeed | ~dataSeed & ~0x3431);
                        int[] dataCodes = new int["".length()];
                        CodePointIterator dataCursor = new CodePointIterator("");
                        int dataLength = 0;
                        while (dataCursor.hasNext()) {
                            int codePoint = dataCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            short tableValue = ShortTable.values[dataLength % ShortTable.values.length];
                            int sum = dataKey;
                            int carry = dataLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            dataCodes[dataLength] = codec.encode(value - (tableValue ^ sum));
                            dataLength++;
                        }
                        String paymentDataKey = new String(dataCodes, 0, dataLength);
                        if (dataIntent.hasExtra(paymentDataKey)) {
                            paymentData = getIntent().getStringExtra(paymentDataKey);
                        }
                    }
                    if (orderId == null || orderId.isEmpty()) {
                        CustomToast.showResource(this, AppResources5.string.payco_tmoney_error_unknown);
                        onBackPressed();
                    } else {
                        paymentInfo = new OtcPayload();
                        paymentInfo.otc = orderId;
                        paymentInfo.validSecond = TIMEOUT_SECONDS;
                        paymentInfo.deviceUuid = NetworkInfo2.getDeviceId(this);
                        animatedNfcImageView = (GifImageView) findViewById(AppResources5.id.animated_nfc_image_view);
                        noGifImageView = (ImageView) findViewById(AppResources5.id.animated_nfc_image_view_none_gif);
                        remainTimeTextView = (TextView) findViewById(AppResources5.id.timeout_remain_text_view);
                        closeButton = (Button) findViewById(AppResources5.id.close_button);
                        WakeLockHelper.acquireWakeLock(this);
                        bindCloseButton();
                        if (ActivityStateChecker.isActivityStateValid()) {
                            Intent offlineApduServiceIntent = new Intent(this, OfflineApduService.class);
                            int otcSeed = SeedProviderQ.seed();
                            offlineApduServiceIntent.putExtra(StringDecoderJ.decode("",
                                    (short) ((otcSeed | 0xffff8540) & (~otcSeed | ~-31424)),
                                    (short) (SeedProviderQ.seed() ^ 0xffffbad2)), paymentInfo.otc);
                            int uuidSeed = SeedProviderW.seed();
                            short uuidKey = (short) ((uuidSeed | 0x13a0) & (~uuidSeed | ~5024));
                            int[] uuidCodes = new int["".length()];
                            CodePointIterator uuidCursor = new CodePointIterator("");
                            int uuidLength = 0;
                            while (uuidCursor.hasNext()) {
                                int codePoint = uuidCursor.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                uuidCodes[uuidLength] = codec.encode(codec.decode(codePoint) - ((uuidKey & uuidLength) + (uuidKey | uuidLength)));
                                uuidLength = (uuidLength & 1) + (uuidLength | 1);
                            }
                            offlineApduServiceIntent.putExtra(new String(uuidCodes, 0, uuidLength), paymentInfo.deviceUuid);
                            short dataKeyBase = (short) (SeedProvider.seed() ^ 0xffffae56);
                            int[] extraDataCodes = new int["".length()];
                            CodePointIterator extraDataCursor = new CodePointIterator("");
                            int extraDataLength = 0;
                            while (extraDataCursor.hasNext()) {
                                int codePoint = extraDataCursor.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.decode(codePoint);
                                int tripled = dataKeyBase + dataKeyBase + dataKeyBase;
                                extraDataCodes[extraDataLength] = codec.encode(value - ((tripled & extraDataLength) + (tripled | extraDataLength)));
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = extraDataLength ^ increment;
                                    increment = (extraDataLength & increment) << 1;
                                    extraDataLength = partial;
                                }
                            }
                            offlineApduServiceIntent.putExtra(new String(extraDataCodes, 0, extraDataLength), paymentData);
                            DestinationAfterOfflinePayment destination = DestinationAfterOfflinePayment.fromDestination(DestinationType.DESTINATION_AFTER_PAYMENT.GIFT_SHOP_MY);
                            int destinationSeed = SeedProviderW.seed();
                            offlineApduServiceIntent.putExtra(StringDecoderH.decode("",
                                    (short) ((destinationSeed | 0x6a58) & (~destinationSeed | ~27224))), destination);
                            startService(offlineApduServiceIntent);
                            int logSeed = SeedProviderW.seed();
                            short logOffset = (short) (~3843 & logSeed | ~logSeed & 0xf03);
                            short logStep = (short) (SeedProviderW.seed() ^ 0x41cb);
                            int[] logCodes = new int["".length()];
                            CodePointIterator logCursor = new CodePointIterator("");
                            int logLength = 0;
                            while (logCursor.hasNext()) {
                                int codePoint = logCursor.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.decode(codePoint);
                                int shift = logLength * logStep;
                                logCodes[logLength] = codec.encode(value - (~logOffset & shift | ~shift & logOffset));
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = logLength ^ increment;
                                    increment = (logLength & increment) << 1;
                                    logLength = partial;
                                }
                            }
                            String logPrefix = new String(logCodes, 0, logLength);
                            String logMessage = new StringBuilder(logPrefix).append(paymentInfo.toString()).toString();
                            short tagOffset = (short) (SeedProviderQ.seed() ^ 0xfffff049);
                            int tagSeed = SeedProviderQ.seed();
                            ErrorLogger.log(StringDecoderF.decode("", tagOffset,
                                    (short) (~-2767 & tagSeed | ~tagSeed & ~0xace)), logMessage);
                            int messageSeed = SeedProviderQ.seed();
                            String messagePrefix = StringDecoderR.decode("",
                                    (short) ((messageSeed | 0xffffc79c) & (~messageSeed | ~-14436)));
                            StringBuilder messageBuilder = new StringBuilder(messagePrefix).append(paymentInfo.otc);
                            int separatorSeed = SeedProvider.seed();
                            messageBuilder.append(StringDecoderH.decodeAlternate("",
                                    (short) (~-887 & separatorSeed | ~separatorSeed & ~0x376))).append(paymentInfo.deviceUuid);
                            int suffixSeed = SeedProviderT.seed();
                            String exceptionMessage = messageBuilder.append(MessageStringDecoder.decode("",
                                    (short) (~-21753 & suffixSeed | ~suffixSeed & ~0x54f8))).toString();
                            ErrorLogger.report(new OfflinePaymentException(exceptionMessage));
                        }
                        if (animatedNfcImageView != null && noGifImageView != null) {
                            noGifImageView.setVisibility(View.GONE);
                            animatedNfcImageView.setVisibility(View.VISIBLE);
                            animatedNfcImageView.setGifImageResource(AppResources5.drawable.touch_motion);
                        }
                        startCountdown();
                        VibrationHelper.vibrateDefault(this);
                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
                        BroadcastReceiver receiver = paymentReceiver;
                        int actionSeed = MersenneRandom.nextInt();
                        short actionKey = (short) ((actionSeed | 0xffffc3f1) & (~actionSeed | ~-15375));
                        int[] actionCodes = new int["".length()];
                        CodePointIterator actionCursor = new CodePointIterator("");
                        int actionLength = 0;
                        while (actionCursor.hasNext()) {
                            int codePoint = actionCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            int shift = (actionKey & actionLength) + (actionKey | actionLength);
                            actionCodes[actionLength] = codec.encode((shift & value) + (shift | value));
                            actionLength = (actionLength & 1) + (actionLength | 1);
                        }
                        broadcastManager.registerReceiver(receiver, new IntentFilter(new String(actionCodes, 0, actionLength)));
                    }
                    return null;
                }
                case 22: {
                    WakeLockHelper.releaseWakeLock();
                    cancelCountdown(this);
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(paymentReceiver);
                    super.onDestroy();
                    return null;
                }
                case 23: {
                    super.onPause();
                    cancelCountdown(this);
                    return null;
                }
                case 2521: {
                    MotionEvent motionEvent = (MotionEvent) args[0];
                    // Touches away from the screen edges are handed to the touch helper once the looked-up flags allow it.
                    synchronized (InputHook.class) {
                        int firstClassMix = (0x19d74b43 | 0x1c39cca4) & (~433539907 | ~473549988);
                        int firstClassMask = (firstClassMix | 0xfa1160dc) & (~firstClassMix | ~-99524388);
                        int firstClassSeed = SeedProvider.seed();
                        String firstClassName = StringDecoderW.decode("",
                                (short) ((firstClassSeed | firstClassMask) & (~firstClassSeed | ~firstClassMask)),
                                (short) (SeedProvider.seed() ^ (0x274307a9 | 0xd8bcb889) & (~658704297 | ~-658720631)));
                        int firstFieldMask = (0x59251c04 | 0x59255acb) & (~1495604228 | ~1495620299);
                        int firstFieldSeed = SeedProvider3.seed();
                        short firstFieldKey = (short) ((firstFieldSeed | firstFieldMask) & (~firstFieldSeed | ~firstFieldMask));
                        int[] firstFieldCodes = new int["".length()];
                        CodePointIterator firstFieldCursor = new CodePointIterator("");
                        int firstFieldLength = 0;
                        while (firstFieldCursor.hasNext()) {
                            int codePoint = firstFieldCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            short tableValue = ShortTable.values[firstFieldLength % ShortTable.values.length];
                            int sum = firstFieldKey;
                            int carry = firstFieldLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            firstFieldCodes[firstFieldLength] = codec.encode(value - (tableValue ^ sum));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = firstFieldLength ^ increment;
                                increment = (firstFieldLength & increment) << 1;
                                firstFieldLength = partial;
                            }
                        }
                        String firstFieldName = new String(firstFieldCodes, 0, firstFieldLength);
                        Object firstFlag = null;
                        try {
                            Class<?> flagClass = Class.forName(firstClassName);
                            Field field;
                            if (0 != 0) {
                                field = flagClass.getField(firstFieldName);
                            } else {
                                field = flagClass.getDeclaredField(firstFieldName);
                            }
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        if (!((AtomicBoolean) firstFlag).get()) {
                            int secondClassMix = 0x34b94836 ^ 0x627fadd9;
                            int secondClassMask = (secondClassMix | 0x56c689ba) & (~secondClassMix | ~1455851962);
                            int secondClassSeed = SeedProviderH.seed();
                            short secondClassOffset = (short) (~secondClassMask & secondClassSeed | ~secondClassSeed & secondClassMask);
                            short secondClassStep = (short) (SeedProviderH.seed() ^ (~1492912278 & 0x58fc358c | ~1492923788 & 0x58fc0896));
                            int[] secondClassCodes = new int["".length()];
                            CodePointIterator secondClassCursor = new CodePointIterator("");
                            int secondClassLength = 0;
                            while (secondClassCursor.hasNext()) {
                                int codePoint = secondClassCursor.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.decode(codePoint);
                                int shift = (secondClassOffset & secondClassLength) + (secondClassOffset | secondClassLength);
                                secondClassCodes[secondClassLength] = codec.encode((shift & value) + (shift | value) - secondClassStep);
                                secondClassLength++;
                            }
                            String secondClassName = new String(secondClassCodes, 0, secondClassLength);
                            int secondFieldMask = (0xa36e409 | 0xf5c9230e) & (~171369481 | ~-171367666);
                            int secondFieldSeed = SeedProviderQ.seed();
                            String secondFieldName = StringDecoderM.decodeAlternate("",
                                    (short) ((secondFieldSeed | secondFieldMask) & (~secondFieldSeed | ~secondFieldMask)));
                            Object secondFlag = null;
                            try {
                                Class<?> flagClass = Class.forName(secondClassName);
                                Field field;
                                if (0 != 0) {
                                    field = flagClass.getField(secondFieldName);
                                } else {
                                    field = flagClass.getDeclaredField(secondFieldName);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable ignored) {
                            }
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int holderClassMask = (~1046217582 & 0x3a825651 | ~981620305 & 0x3e5c036e) ^ 0x4de2257;
                                int holderClassSeed = SeedProvider2.seed();
                                short holderClassKey = (short) (~holderClassMask & holderClassSeed | ~holderClassSeed & holderClassMask);
                                int[] holderClassCodes = new int["".length()];
                                CodePointIterator holderClassCursor = new CodePointIterator("");
                                int holderClassLength = 0;
                                while (holderClassCursor.hasNext()) {
                                    int codePoint = holderClassCursor.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.decode(codePoint);
                                    int doubled = (holderClassKey & holderClassKey) + (holderClassKey | holderClassKey);
                                    int tripled = (doubled & holderClassKey) + (doubled | holderClassKey);
                                    holderClassCodes[holderClassLength] = codec.encode(value - ((tripled & holderClassLength) + (tripled | holderClassLength)));
                                    holderClassLength++;
                                }
                                String holderClassName = new String(holderClassCodes, 0, holderClassLength);
                                short holderFieldKey = (short) (SeedProviderT.seed()
                                        ^ ((0x4fdad844 | 0x48961917) & (~1339742276 | ~1217796375) ^ 0xf8b3091c));
                                int[] holderFieldCodes = new int["".length()];
                                CodePointIterator holderFieldCursor = new CodePointIterator("");
                                int holderFieldLength = 0;
                                while (holderFieldCursor.hasNext()) {
                                    int codePoint = holderFieldCursor.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.decode(codePoint);
                                    int sum = (holderFieldKey & holderFieldKey) + (holderFieldKey | holderFieldKey) + holderFieldLength;
                                    while (value != 0) {
                                        int partial = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = partial;
                                    }
                                    holderFieldCodes[holderFieldLength] = codec.encode(sum);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int partial = holderFieldLength ^ increment;
                                        increment = (holderFieldLength & increment) << 1;
                                        holderFieldLength = partial;
                                    }
                                }
                                String holderFieldName = new String(holderFieldCodes, 0, holderFieldLength);
                                Object cachedWindowManager = null;
                                try {
                                    Class<?> holderClass = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holderClass.getField(holderFieldName);
                                    } else {
                                        field = holderClass.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedWindowManager = field.get(null);
                                } catch (Throwable ignored) {
                                }
                                if ((WindowManager) cachedWindowManager == null) {
                                    short appClassOffset = (short) (MersenneRandom.nextInt()
                                            ^ (~-765460998 & 0x2da077e2 | ~765491170 & 0xd25ffdfa));
                                    short appClassStep = (short) (MersenneRandom.nextInt() ^ (0xbb68c46 ^ 0xf4495fe6));
                                    int[] appClassCodes = new int["".length()];
                                    CodePointIterator appClassCursor = new CodePointIterator("");
                                    int appClassLength = 0;
                                    while (appClassCursor.hasNext()) {
                                        int codePoint = appClassCursor.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int value = codec.decode(codePoint);
                                        int shift = appClassLength * appClassStep;
                                        appClassCodes[appClassLength] = codec.encode(value - ((shift | appClassOffset) & (~shift | ~appClassOffset)));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = appClassLength ^ increment;
                                            increment = (appClassLength & increment) << 1;
                                            appClassLength = partial;
                                        }
                                    }
                                    Class<?> appClass = Class.forName(new String(appClassCodes, 0, appClassLength));
                                    Class<?>[] emptyTypes = new Class[0];
                                    Object[] emptyArgs = new Object[0];
                                    int appMethodMix = ~1474117766 & 0x7f81f1e8 | ~2139222504 & 0x57dd4086;
                                    int appMethodOffsetMask = ~-677169543 & appMethodMix | ~appMethodMix & 0xd7a33679;
                                    int appMethodStepMask = ~-880879179 & 0x34813ec3 | ~880885443 & 0xcb7ed9b5;
                                    int appMethodOffsetSeed = SeedProviderT.seed();
                                    short appMethodOffset = (short) (~appMethodOffsetMask & appMethodOffsetSeed | ~appMethodOffsetSeed & appMethodOffsetMask);
                                    int appMethodStepSeed = SeedProviderT.seed();
                                    short appMethodStep = (short) (~appMethodStepMask & appMethodStepSeed | ~appMethodStepSeed & appMethodStepMask);
                                    int[] appMethodCodes = new int["".length()];
                                    CodePointIterator appMethodCursor = new CodePointIterator("");
                                    int appMethodLength = 0;
                                    while (appMethodCursor.hasNext()) {
                                        int codePoint = appMethodCursor.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int value = codec.decode(codePoint);
                                        int sum = appMethodOffset;
                                        int carry = appMethodLength;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        appMethodCodes[appMethodLength] = codec.encode(value - sum - appMethodStep);
                                        appMethodLength = (appMethodLength & 1) + (appMethodLength | 1);
                                    }
                                    Method contextGetter = appClass.getDeclaredMethod(new String(appMethodCodes, 0, appMethodLength), emptyTypes);
                                    Object contextResult;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextResult = contextGetter.invoke(null, emptyArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        int managerKeyMask = ~376255375 & 0x5dc70df4 | ~1573326324 & 0x166d338f;
                                        short managerKeyOffset = (short) (MersenneRandom.nextInt() ^ (managerKeyMask | 0xb455b034) & (~managerKeyMask | ~-1269452748));
                                        int[] managerKeyCodes = new int["".length()];
                                        CodePointIterator managerKeyCursor = new CodePointIterator("");
                                        int managerKeyLength = 0;
                                        while (managerKeyCursor.hasNext()) {
                                            int codePoint = managerKeyCursor.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.decode(codePoint);
                                            int shift = ~managerKeyLength & managerKeyOffset | ~managerKeyOffset & managerKeyLength;
                                            managerKeyCodes[managerKeyLength] = codec.encode((shift & value) + (shift | value));
                                            managerKeyLength = (managerKeyLength & 1) + (managerKeyLength | 1);
                                        }
                                        String managerKey = new String(managerKeyCodes, 0, managerKeyLength);
                                        int contextClassMask = (0x1ceeaf1e | 0x1ceeb8e7) & (~485404446 | ~485406951);
                                        int contextClassSeed = SeedProvider3.seed();
                                        short contextClassKey = (short) ((contextClassSeed | contextClassMask) & (~contextClassSeed | ~contextClassMask));
                                        int[] contextClassCodes = new int["".length()];
                                        CodePointIterator contextClassCursor = new CodePointIterator("");
                                        int contextClassLength = 0;
                                        while (contextClassCursor.hasNext()) {
                                            int codePoint = contextClassCursor.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.decode(codePoint);
                                            short tableValue = ShortTable.values[contextClassLength % ShortTable.values.length];
                                            int doubled = contextClassKey + contextClassKey;
                                            int shift = (doubled & contextClassLength) + (doubled | contextClassLength);
                                            contextClassCodes[contextClassLength] = codec.encode((~shift & tableValue | ~tableValue & shift) + value);
                                            int increment = 1;
                                            while (increment != 0) {
                                                int partial = contextClassLength ^ increment;
                                                increment = (contextClassLength & increment) << 1;
                                                contextClassLength = partial;
                                            }
                                        }
                                        Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));
                                        Class<?>[] parameterTypes = new Class[1];
                                        int parameterClassMask = (~2055644974 & 0x6882423e | ~1753367102 & 0x7a86a72e) ^ 0xedfb22ba;
                                        int parameterClassSeed = SeedProvider.seed();
                                        short parameterClassKey = (short) ((parameterClassSeed | parameterClassMask) & (~parameterClassSeed | ~parameterClassMask));
                                        int[] parameterClassCodes = new int["".length()];
                                        CodePointIterator parameterClassCursor = new CodePointIterator("");
                                        int parameterClassLength = 0;
                                        while (parameterClassCursor.hasNext()) {
                                            int codePoint = parameterClassCursor.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.decode(codePoint);
                                            int sum = parameterClassKey;
                                            int carry = parameterClassKey;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            int addend = parameterClassLength;
                                            while (addend != 0) {
                                                int partial = sum ^ addend;
                                                addend = (sum & addend) << 1;
                                                sum = partial;
                                            }
                                            parameterClassCodes[parameterClassLength] = codec.encode(value - sum);
                                            parameterClassLength = (parameterClassLength & 1) + (parameterClassLength | 1);
                                        }
                                        parameterTypes[0] = Class.forName(new String(parameterClassCodes, 0, parameterClassLength));
                                        Object[] managerArguments = {managerKey};
                                        int getterMask = ~-1980092928 & 0x7605cf69 | ~1980092265 & 0x89fa2e00;
                                        int getterSeed = MersenneRandom.nextInt();
                                        short getterKey = (short) (~getterMask & getterSeed | ~getterSeed & getterMask);
                                        int[] getterCodes = new int["".length()];
                                        CodePointIterator getterCursor = new CodePointIterator("");
                                        int getterLength = 0;
                                        while (getterCursor.hasNext()) {
                                            int codePoint = getterCursor.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.decode(codePoint);
                                            int sum = (getterKey & getterLength) + (getterKey | getterLength);
                                            while (value != 0) {
                                                int partial = sum ^ value;
                                                value = (sum & value) << 1;
                                                sum = partial;
                                            }
                                            getterCodes[getterLength] = codec.encode(sum);
                                            getterLength = (getterLength & 1) + (getterLength | 1);
                                        }
                                        Method managerGetter = contextClass.getMethod(new String(getterCodes, 0, getterLength), parameterTypes);
                                        Object managerResult;
                                        try {
                                            managerGetter.setAccessible(true);
                                            managerResult = managerGetter.invoke(context, managerArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager windowManager = (WindowManager) managerResult;
                                        String targetClassName = StringDecoderL.decode("",
                                                (short) (SeedProviderH.seed() ^ (0x6be6a500 ^ 0x4582cfd4 ^ 0x2e641378)));
                                        int targetFieldOffsetMask = (~347572581 & 0x53b6b931 | ~1404483889 & 0x14b78965) ^ 0xb8fec259;
                                        int targetFieldStepMix = ~897998242 & 0x1b4ca514 | ~458007828 & 0x35865da2;
                                        int targetFieldSeed = MersenneRandom.nextInt();
                                        String targetFieldName = StringDecoderN.decode("",
                                                (short) ((targetFieldSeed | targetFieldOffsetMask) & (~targetFieldSeed | ~targetFieldOffsetMask)),
                                                (short) (MersenneRandom.nextInt() ^ (targetFieldStepMix | 0xd135463f) & (~targetFieldStepMix | ~-785037761)));
                                        try {
                                            Class<?> targetClass = Class.forName(targetClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = targetClass.getField(targetFieldName);
                                            } else {
                                                field = targetClass.getDeclaredField(targetFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, windowManager);
                                        } catch (Throwable ignored) {
                                        }
                                    }
                                }
                                int storedClassMix = 0x24e160ab ^ 0x7dcdb4e9;
                                int storedClassOffsetMask = (storedClassMix | 0xa6d32d98) & (~storedClassMix | ~-1496109672);
                                int storedClassStepMix = ~1202127810 & 0x22850454 | ~579142740 & 0x47a703c2;
                                int storedClassStepMask = ~-1696744350 & storedClassStepMix | ~storedClassStepMix & 0x9addbc62;
                                short storedClassOffset = (short) (MersenneRandom.nextInt() ^ storedClassOffsetMask);
                                int storedClassSeed = MersenneRandom.nextInt();
                                String storedClassName = StringDecoderJ.decodeAlternate("", storedClassOffset,
                                        (short) (~storedClassStepMask & storedClassSeed | ~storedClassSeed & storedClassStepMask));
                                int storedFieldOffsetMix = ~876912761 & 0x419c13ba | ~1100747706 & 0x3444a079;
                                int storedFieldStepMix = 0x6defedff ^ 0x6da7d15e;
                                int storedFieldStepMask = (storedFieldStepMix | 0x481362) & (~storedFieldStepMix | ~4723554);
                                short storedFieldOffset = (short) (SeedProviderW.seed() ^ (storedFieldOffsetMix | 0x75d8e028) & (~storedFieldOffsetMix | ~1977147432));
                                int storedFieldSeed = SeedProviderW.seed();
                                String storedFieldName = StringDecoderN.decodeAlternate("", storedFieldOffset,
                                        (short) (~storedFieldStepMask & storedFieldSeed | ~storedFieldSeed & storedFieldStepMask));
                                Object storedWindowManager = null;
                                try {
                                    Class<?> storedClass = Class.forName(storedClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = storedClass.getField(storedFieldName);
                                    } else {
                                        field = storedClass.getDeclaredField(storedFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedWindowManager = field.get(null);
                                } catch (Throwable ignored) {
                                }
                                if ((WindowManager) storedWindowManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int displayClassMix = 0x19137fdf ^ 0x2c30ca43;
                                    short displayClassOffset = (short) (SeedProvider3.seed()
                                            ^ (~740464953 & 0x2c228913 | ~740460819 & 0x2c229939));
                                    short displayClassStep = (short) (SeedProvider3.seed() ^ (~891550452 & displayClassMix | ~displayClassMix & 0x3523faf4));
                                    int[] displayClassCodes = new int["".length()];
                                    CodePointIterator displayClassCursor = new CodePointIterator("");
                                    int displayClassLength = 0;
                                    while (displayClassCursor.hasNext()) {
                                        int codePoint = displayClassCursor.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int value = codec.decode(codePoint);
                                        short tableValue = ShortTable.values[displayClassLength % ShortTable.values.length];
                                        int sum = displayClassOffset;
                                        int carry = displayClassOffset;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        int addend = displayClassLength * displayClassStep;
                                        while (addend != 0) {
                                            int partial = sum ^ addend;
                                            addend = (sum & addend) << 1;
                                            sum = partial;
                                        }
                                        displayClassCodes[displayClassLength] = codec.encode((~sum & tableValue | ~tableValue & sum) + value);
                                        displayClassLength++;
                                    }
                                    String displayClassName = new String(displayClassCodes, 0, displayClassLength);
                                    int displayFieldMix = ~391550016 & 0x665e366f | ~1717450351 & 0x17569440;
                                    int displayFieldMask = ~1896390155 & displayFieldMix | ~displayFieldMix & 0x71089e0b;
                                    int displayFieldSeed = SeedProviderW.seed();
                                    short displayFieldKey = (short) ((displayFieldSeed | displayFieldMask) & (~displayFieldSeed | ~displayFieldMask));
                                    int[] displayFieldCodes = new int["".length()];
                                    CodePointIterator displayFieldCursor = new CodePointIterator("");
                                    int displayFieldLength = 0;
                                    while (displayFieldCursor.hasNext()) {
                                        int codePoint = displayFieldCursor.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        displayFieldCodes[displayFieldLength] = codec.encode(codec.decode(codePoint) - (displayFieldKey ^ displayFieldLength));
                                        displayFieldLength = (displayFieldLength & 1) + (displayFieldLength | 1);
                                    }
                                    String displayFieldName = new String(displayFieldCodes, 0, displayFieldLength);
                                    Object displayWindowManager = null;
                                    try {
                                        Class<?> displayClass = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = displayClass.getField(displayFieldName);
                                        } else {
                                            field = displayClass.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayWindowManager = field.get(null);
                                    } catch (Throwable ignored) {
                                    }
                                    ((WindowManager) displayWindowManager).getDefaultDisplay().getMetrics(metrics);
                                    int x = (int) motionEvent.getX();
                                    int y = (int) motionEvent.getY();
                                    int edgeMargin = (0x41f2067a | 0x4f05efc9) & (~1106380410 | ~1325789129) ^ 0xef7e9f8;
                                    if (x > edgeMargin && x < metrics.widthPixels - edgeMargin
                                            && (y > edgeMargin && y < metrics.heightPixels - edgeMargin)) {
                                        InputHook.record(motionEvent);
                                        InputHook.record(motionEvent);
                                    }
                                }
                            }
                        }
                    }
                    return super.dispatchTouchEvent(motionEvent);
                }
                case 2967: {
                    super.finish();
                    ActivityTransitions.openCardList(this);
                    return null;
                }
                default:
                    return super.dispatch(code, args);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void cancelCountdown(GiftShopNFCPaymentActivity activity) {
        dispatchStatic(1188760, activity);
    }

    private void startCountdown() {
        invokeByCode(1128108);
    }

    @Override
    public int getExtraLayoutId() {
        return (Integer) invokeByCode(473078);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return (Boolean) invokeByCode(427071, motionEvent);
    }

    @Override
    public void finish() {
        invokeByCode(682247);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        invokeByCode(84931, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        invokeByCode(667172);
    }

    @Override
    public void onPause() {
        invokeByCode(1006813);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) invokeByCode(739939);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return invokeByCode(code, args);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
