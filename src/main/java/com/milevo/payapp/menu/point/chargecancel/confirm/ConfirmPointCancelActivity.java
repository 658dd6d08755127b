package com.milevo.payapp.menu.point.chargecancel.confirm;
import app.ui.ProgressDialogHelper2;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.menu.point.chargecancel.complete.PointCancelCompleteActivity;
import com.milevo.payapp.model.point.cancelcharge.CalculatedCancelPointSummary;
import com.milevo.payapp.model.point.cancelcharge.CancelChargePointItem;
import com.milevo.payapp.widget.DashedLineView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.point.CancelChargePointCalculateView;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.SourceHolderThree;
import app.ui.StringDecoderH;
import app.ui.ApiEndpoints;
import app.ui.PointCancelCallback;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.CancelPointSummaryCallback;
import app.ui.CancelFailureCallback;
import app.ui.RandomGenerator;
import app.ui.RequestParams3;
import app.ui.SeedProviderT;
import app.ui.FingerprintObserver;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.FidoAuthPresenter2;
import app.ui.InputHook;
import app.ui.ConfirmCancelCallback;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.BiometricManager;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.ConfirmDialogHandler;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.PaycoAlertDialog;
import app.ui.ByteUtils4;
import app.ui.BridgeHolder;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.PayloadParser;
import app.ui.PointApi;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConfirmPointCancelActivity extends PaycoFidoNPassAuthCompatActivity implements CancelPointSummaryCallback {
    public static final String CONST_A;
    public static final String CONST_B;
    public static final String CONST_C;
    public static final String CONST_D;
    public static final int REQUEST_CODE_CONFIRM = 1000;
    public TextView pointsToBeCanceledTextView;
    public CancelChargePointItem cancelItem;
    public DashedLineView dashLineView;
    public PaycoAppBar appBar;
    public CancelChargePointCalculateView cancelPointCalculateView;
    public FidoAuthPresenter2 presenter = new FidoAuthPresenter2();
    public TextView pgNameTextView;
    public BridgeHolder pointCancelHandler;
    public String savedValue;
    public BottomActionButtonBar requestCancelButton;
    public boolean extraFlag;

    static {
        int maskA = 0xc2c68f6 ^ 0x22a96be3;
        int keyA = (maskA | 0xd17a8e57) & (~maskA | ~-780497321);
        int seedA = PcgRandom.nextInt();
        short shiftA = (short) ((seedA | keyA) & (~seedA | ~keyA));
        int[] codesA = new int["".length()];
        StringCursor cursorA = new StringCursor("");
        int lengthA = 0;
        while (cursorA.hasNext()) {
            int code = cursorA.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int value = strategy.measure(code);
            short tableEntry = ShortTable.values[lengthA % ShortTable.values.length];
            int offset = (shiftA & shiftA) + (shiftA | shiftA);
            int carry = lengthA;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int result = tableEntry ^ offset;
            while (value != 0) {
                int sum = result ^ value;
                value = (result & value) << 1;
                result = sum;
            }
            codesA[lengthA] = strategy.transform(result);
            int increment = 1;
            while (increment != 0) {
                int sum = lengthA ^ increment;
                increment = (lengthA & increment) << 1;
                lengthA = sum;
            }
        }
        CONST_A = new String(codesA, 0, lengthA);

        int keyB = SeedGenerator.getCachedInt() ^ (0x63d2115f | 0x3b6d62dd) & (~1674711391 | ~997024477);
        short shiftB = (short) (SeedGenerator.getCachedInt() ^ keyB);
        int[] codesB = new int["".length()];
        StringCursor cursorB = new StringCursor("");
        int lengthB = 0;
        while (cursorB.hasNext()) {
            int code = cursorB.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            codesB[lengthB] = strategy.transform(strategy.measure(code) - (shiftB + shiftB + lengthB));
            lengthB++;
        }
        CONST_B = new String(codesB, 0, lengthB);

        short shiftC = (short) (MersenneRandom.nextInt() ^ (~-1062720680 & 0x3f57c74d | ~1062717261 & 0xc0a82b58));
        int[] codesC = new int["".length()];
        StringCursor cursorC = new StringCursor("");
        int lengthC = 0;
        while (cursorC.hasNext()) {
            int code = cursorC.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int value = strategy.measure(code);
            int offset = shiftC;
            int carry = lengthC;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codesC[lengthC] = strategy.transform(offset + value);
            int increment = 1;
            while (increment != 0) {
                int sum = lengthC ^ increment;
                increment = (lengthC & increment) << 1;
                lengthC = sum;
            }
        }
        CONST_C = new String(codesC, 0, lengthC);

        int seedD = RegisterBank.computeIntHash();
        int keyD = (0x122a92eb | 0x234064a8) & (~304780011 | ~591422632);
        CONST_D = ByteUtils2.decodeWithShift("",
                (short) (PcgRandom.nextInt() ^ (seedD | keyD) & (~seedD | ~keyD)));
    }

    public static void start(Activity activity, CancelChargePointItem cancelItem, boolean isGiftPointCancel) {
        dispatchStatic(145612, activity, cancelItem, isGiftPointCancel);
    }

    public static Object dispatchStatic(int method, Object... args) {
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 52: {
                Activity activity = (Activity) args[0];
                CancelChargePointItem cancelItem = (CancelChargePointItem) args[1];
                boolean isGiftPointCancel = (Boolean) args[2];
                Intent intent = new Intent(activity, ConfirmPointCancelActivity.class);
                int keyA = RandomGenerator.getSeedInt();
                intent.putExtra(AppUtils2.decodeWithKey("",
                        (short) (~-2272 & keyA | ~keyA & ~0x8df),
                        (short) (RandomGenerator.getSeedInt() ^ 0xffff8186)), cancelItem);
                intent.putExtra(StringDecoder2.decodeWithKeyA("",
                        (short) (RegisterBank.computeIntHash() ^ 0x68cb),
                        (short) (RegisterBank.computeIntHash() ^ 0x415)), isGiftPointCancel);
                activity.startActivityForResult(intent, REQUEST_CODE_CONFIRM);
                ActivityLauncher7.applyActivityTransition(activity);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds6.layout.activity_confirm_point_cancel);

        pointCancelHandler = new BridgeHolder(this);
        if (getIntent() != null) {
            Intent intent = getIntent();
            int itemKey = KeyTable.getIntValue();
            cancelItem = (CancelChargePointItem) intent.getParcelableExtra(AppUtils2.decodeWithMask("",
                    (short) (~9575 & itemKey | ~itemKey & 0x2567),
                    (short) (KeyTable.getIntValue() ^ 0x6141)));
            Intent flagIntent = getIntent();
            int flagKeyA = PcgRandom.nextInt();
            int flagKeyB = PcgRandom.nextInt();
            extraFlag = flagIntent.getBooleanExtra(ByteUtils2.decodeWithKeys("",
                    (short) (~-8010 & flagKeyA | ~flagKeyA & ~0x1f49),
                    (short) ((flagKeyB | 0xffffee48) & (~flagKeyB | ~-4536))), false);
        }
        appBar = ((PaycoAppBar)findViewById(ResourceIds6.id.paycoAppBar));
        pointsToBeCanceledTextView = ((TextView)findViewById(ResourceIds6.id.main_points_to_be_canceled_text_view));
        pgNameTextView = ((TextView)findViewById(ResourceIds6.id.pg_name_text_view));
        cancelPointCalculateView = ((CancelChargePointCalculateView)findViewById(ResourceIds6.id.cancel_point_calculate_view));
        requestCancelButton = ((BottomActionButtonBar)findViewById(ResourceIds6.id.request_cancel_button));
        dashLineView = ((DashedLineView)findViewById(ResourceIds6.id.dash_line_view));

        dashLineView.setDashColor(ContextCompat.getColor(this, ResourceIds6.color.gray_bcbcbc));
        dashLineView.setDashGap(2f);
        dashLineView.setDashLength(1f);
        dashLineView.setDashThickness(1f);

        appBar.initLayout();
        appBar.setBackButtonListener(null)
                .setTitleText(getString(ResourceIds6.string.confirm_point_cancel_title))
                .setTheme(ResourceIds6.color.white, ResourceIds6.color.black);
        requestCancelButton.setOnBottomActionButtonListener(new ConfirmDialogHandler(this));
        refreshView();
    }

    private void setButtonListener() {
        requestCancelButton.setOnBottomActionButtonListener(new ConfirmDialogHandler(this));
    }

    private void registerObservers() {
        presenter.attachActivity(this, new PointCancelCallback(this));
        BiometricManager.checkRegistration(this, new FingerprintObserver(this));
    }

    @Override
    public void showPendingState() {
        ProgressDialogHelper2.showProgress(this);
    }

    @Override
    public void resetState() {
        ProgressDialogHelper2.dismissProgress();
    }

    @Override
    public void retryCancelSummary() {
        refreshView();
    }

    private void refreshView() {
        ProgressDialogs.showLoading(this, false);
        String endpoint = ApiEndpoints.POINT_CANCEL_CHARGE_URL.POINT_CANCEL_CONFIRM_SUMMARY.getURL();

        PointApi.requestCancelSummary(
                this,
                (int) cancelItem.mPaymentAmt,
                cancelItem.mPgCode,
                cancelItem.mOrderNo,
                new RequestParams3(),
                new SourceHolderThree(this, endpoint)
        );
    }

    @Override
    public void onCancelPointSummary(CalculatedCancelPointSummary summary) {
        PointCancelCompleteActivity.pinTypeInfoView(this, summary, cancelItem, extraFlag);
    }

    @Override
    public void showError(String message) {
        PaycoAlertDialog.showSimple(this, message);
    }

    @Override
    public void showDialog(String title, String message) {
        PaycoAlertDialog.showWithMessage(this, title, message);
    }

    @Override
    public void showConfirm(String title, String message) {
        PaycoAlertDialog.createWithCallbacks(this, message, null, true, null, null,
                new ConfirmCancelCallback(this));
    }

    @Override
    public void showCancelFailure(String message) {
        PaycoAlertDialog.createWithCallbacks(this, message, null, true, null, null,
                new CancelFailureCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                // First flag: resolved class and field name, read as a static AtomicBoolean
                int maskA = 0x356b5b21 ^ 0x24b012eb;
                int keyA = ~299593636 & maskA | ~maskA & 0x11db6fa4;
                int seedA = RegisterBank.computeIntHash();
                short shiftA = (short) (~keyA & seedA | ~seedA & keyA);
                int[] codesA = new int["".length()];
                StringCursor cursorA = new StringCursor("");
                int lengthA = 0;
                while (cursorA.hasNext()) {
                    int code = cursorA.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    codesA[lengthA] = strategy.transform(strategy.measure(code) - ((shiftA | lengthA) & (~shiftA | ~lengthA)));
                    int increment = 1;
                    while (increment != 0) {
                        int sum = lengthA ^ increment;
                        increment = (lengthA & increment) << 1;
                        lengthA = sum;
                    }
                }
                String firstClassName = new String(codesA, 0, lengthA);
                int maskB = (0x442bee8a | 0x1b080203) & (~1143729802 | ~453509635);
                int maskC = (~297091799 & 0x32aa1796 | ~850007958 & 0x11b542d7) ^ 0x231f6993;
                short shiftB = (short) (KeyTable.getIntValue() ^ (~1596166666 & maskB | ~maskB & 0x5f23920a));
                int seedB = KeyTable.getIntValue();
                String firstFieldName = ReflectionHelper.decodeWithKeys("", shiftB, (short) (~maskC & seedB | ~seedB & maskC));
                Object firstFlag = null;
                try {
                    Class<?> clazz = Class.forName(firstClassName);
                    Field field;
                    if (0 != 0) {
                        field = clazz.getField(firstFieldName);
                    } else {
                        field = clazz.getDeclaredField(firstFieldName);
                    }
                    field.setAccessible(true);
                    firstFlag = field.get(null);
                } catch (Throwable ignored) {}

                if (!((AtomicBoolean) firstFlag).get()) {
                    String secondClassName = PayloadParser.decode("",
                            (short) (SecureSeed.randomInt() ^ (0x110732d5 | 0x11070d64) & (~285684437 | ~285674852)));
                    int maskD = 0x2ddb292d ^ 0x6002cc92;
                    int keyD = (maskD | 0xb2266f0e) & (~maskD | ~-1306104050);
                    int keyE = ~-242499643 & 0xe740a65 | ~242485861 & 0xf18bbfc5;
                    int seedD = MersenneRandom.nextInt();
                    int seedE = MersenneRandom.nextInt();
                    String secondFieldName = StringDecoder2.decodeWithOffset("", (short) ((seedD | keyD) & (~seedD | ~keyD)),
                            (short) ((seedE | keyE) & (~seedE | ~keyE)));
                    Object secondFlag = null;
                    try {
                        Class<?> clazz = Class.forName(secondClassName);
                        Field field;
                        if (0 != 0) {
                            field = clazz.getField(secondFieldName);
                        } else {
                            field = clazz.getDeclaredField(secondFieldName);
                        }
                        field.setAccessible(true);
                        secondFlag = field.get(null);
                    } catch (Throwable ignored) {}

                    if (!((AtomicBoolean) secondFlag).get()) {
                        int maskF = (0x737d9a00 | 0x563b6701) & (~1937611264 | ~1446733569);
                        int keyF = ~625383067 & maskF | ~maskF & 0x2546969b;
                        int seedF = RegisterBank.computeIntHash();
                        String holderClassName = CertificateUtil.decode("", (short) ((seedF | keyF) & (~seedF | ~keyF)));
                        String holderFieldName = PayloadParser.decodeAlternate("",
                                (short) (PcgRandom.nextInt() ^ (0x44b9929f | 0xbb4613d2) & (~1153012383 | ~-1153035310)));
                        Object cachedManager = null;
                        try {
                            Class<?> clazz = Class.forName(holderClassName);
                            Field field;
                            if (0 != 0) {
                                field = clazz.getField(holderFieldName);
                            } else {
                                field = clazz.getDeclaredField(holderFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable ignored) {}

                        // No cached WindowManager yet: fetch one from a static Context getter and store it
                        if ((WindowManager) cachedManager == null) {
                            int maskG = (0x58ef0823 | 0x3d7a5322) & (~1492060195 | ~1031426850);
                            int keyG = (maskG | 0x9a6ac144) & (~maskG | ~-1704279740);
                            int seedG = SeedProviderT.getSeed();
                            Class<?> contextHolderClass = Class.forName(StringDecoderH.decode("",
                                    (short) ((seedG | keyG) & (~seedG | ~keyG))));
                            Class[] noParameterTypes = new Class[0];
                            Object[] noArguments = new Object[0];
                            int maskH = 0x12046031 ^ 0x18420735;
                            Method contextGetter = contextHolderClass.getDeclaredMethod(ApkCertLoader.decodeWithKeys("",
                                    (short) (SecureSeed.randomInt() ^ (~172362257 & maskH | ~maskH & 0xa460a11)),
                                    (short) (SecureSeed.randomInt() ^ (0x74c7ec36 ^ 0x74c7c3cd))), noParameterTypes);
                            Object contextObject;
                            try {
                                contextGetter.setAccessible(true);
                                contextObject = contextGetter.invoke(null, noArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextObject;
                            if (context != null) {
                                int maskI = (0x2d706f1f | 0x5fb957c1) & (~762343199 | ~1605982145);
                                String serviceName = Sha256Util.decodeWithKeys("", (short) (SeedProviderT.getSeed() ^ (0x6818e489 ^ 0x97e71508)),
                                        (short) (SeedProviderT.getSeed() ^ (maskI | 0x8d36d9a2) & (~maskI | ~-1925785182)));
                                int maskJ = (0x5122cd57 | 0xf18c8dd) & (~1361235287 | ~253282525);
                                int keyJ = ~1580884339 & maskJ | ~maskJ & 0x5e3a6173;
                                int seedJ = SecureSeed.randomInt();
                                Class<?> contextClass = Class.forName(ByteUtils4.decode("",
                                        (short) (~keyJ & seedJ | ~seedJ & keyJ)));
                                Class[] parameterTypes = {Class.forName(StringDecoderH.decodeAlternate("",
                                        (short) (SecureSeed.randomInt()
                                        ^ (~551051867 & 0x20d8579a | ~551049114 & 0x20d8625b))))};
                                Object[] serviceArguments = {serviceName};
                                int maskK = (0x77adeaf8 | 0x77ad91f5) & (~2007886584 | ~2007863797);
                                int seedK = SecureSeed.randomInt();
                                Method serviceGetter = contextClass.getMethod(ApkCertLoader.decode("",
                                        (short) ((seedK | maskK) & (~seedK | ~maskK))), parameterTypes);
                                Object serviceObject;
                                try {
                                    serviceGetter.setAccessible(true);
                                    serviceObject = serviceGetter.invoke(context, serviceArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceObject;
                                int keyL = ~1175059013 & 0x460984ed | ~1175028973 & 0x4609fa45;
                                int seedL = KeyTable.getIntValue();
                                short shiftL = (short) ((seedL | keyL) & (~seedL | ~keyL));
                                int[] codesL = new int["".length()];
                                StringCursor cursorL = new StringCursor("");
                                int lengthL = 0;
                                while (cursorL.hasNext()) {
                                    int code = cursorL.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    int value = strategy.measure(code);
                                    int offset = shiftL + lengthL;
                                    codesL[lengthL] = strategy.transform((offset & value) + (offset | value));
                                    lengthL = (lengthL & 1) + (lengthL | 1);
                                }
                                String targetClassName = new String(codesL, 0, lengthL);
                                int maskM = 0x1bd30463 ^ 0x12206f2a;
                                int keyM = (maskM | 0xf60cdb9d) & (~maskM | ~-166929507);
                                int seedM = PcgRandom.nextInt();
                                String targetFieldName = ByteUtils2.decodeWithShift("", (short) ((seedM | keyM) & (~seedM | ~keyM)));
                                try {
                                    Class<?> clazz = Class.forName(targetClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = clazz.getField(targetFieldName);
                                    } else {
                                        field = clazz.getDeclaredField(targetFieldName);
                                    }
                                    field.setAccessible(true);
                                    field.set(null, manager);
                                } catch (Throwable ignored) {}
                            }
                        }
                        int maskN = (0x46878538 | 0x670c74bd) & (~1183286584 | ~1728869565);
                        int keyN = (maskN | 0xde7434da) & (~maskN | ~-562809638);
                        int keyO = ~-1659874090 & 0x62efd366 | ~1659884390 & 0x9d1054d6;
                        String windowClassName = AppUtils2.decodeWithKey("", (short) (PcgRandom.nextInt() ^ keyN), (short) (PcgRandom.nextInt() ^ keyO));
                        int maskP = ~1081525241 & 0x2e181aa1 | ~773331617 & 0x4076c3f9;
                        int keyP = ~-1852749184 & maskP | ~maskP & 0x91914a80;
                        int maskQ = (0x1412120d | 0x53f189b) & (~336728589 | ~88021147);
                        int keyQ = (maskQ | 0xeed2b508) & (~maskQ | ~-288180984);
                        int seedP = MersenneRandom.nextInt();
                        short shiftP = (short) (~keyP & seedP | ~seedP & keyP);
                        int seedQ = MersenneRandom.nextInt();
                        short shiftQ = (short) ((seedQ | keyQ) & (~seedQ | ~keyQ));
                        int[] codesP = new int["".length()];
                        StringCursor cursorP = new StringCursor("");
                        int lengthP = 0;
                        while (cursorP.hasNext()) {
                            int code = cursorP.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int value = strategy.measure(code);
                            int product = lengthP * shiftQ;
                            int offset = ~shiftP & product | ~product & shiftP;
                            codesP[lengthP] = strategy.transform((offset & value) + (offset | value));
                            lengthP++;
                        }
                        String windowFieldName = new String(codesP, 0, lengthP);
                        Object windowManager = null;
                        try {
                            Class<?> clazz = Class.forName(windowClassName);
                            Field field;
                            if (0 != 0) {
                                field = clazz.getField(windowFieldName);
                            } else {
                                field = clazz.getDeclaredField(windowFieldName);
                            }
                            field.setAccessible(true);
                            windowManager = field.get(null);
                        } catch (Throwable ignored) {}

                        if ((WindowManager) windowManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int maskR = 0x3f2805d ^ 0x65beaa7b;
                            int keyR = (maskR | 0x99b38cee) & (~maskR | ~-1716286226);
                            int seedR = PcgRandom.nextInt();
                            short shiftR = (short) (~keyR & seedR | ~seedR & keyR);
                            short shiftS = (short) (PcgRandom.nextInt()
                                    ^ (~-1292639824 & 0x4d0c607b | ~1292656763 & 0xb2f3e1b0));
                            int[] codesR = new int["".length()];
                            StringCursor cursorR = new StringCursor("");
                            int lengthR = 0;
                            while (cursorR.hasNext()) {
                                int code = cursorR.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int value = strategy.measure(code);
                                short tableEntry = ShortTable.values[lengthR % ShortTable.values.length];
                                int offset = lengthR * shiftS;
                                int carry = shiftR;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                codesR[lengthR] = strategy.transform(value - (~offset & tableEntry | ~tableEntry & offset));
                                lengthR++;
                            }
                            String metricsClassName = new String(codesR, 0, lengthR);
                            int keyT = 0x764745fa ^ 0x4cc478c0 ^ 0x3a8378fe;
                            int maskU = ~53430586 & 0x732f1acc | ~1932466892 & 0x32f493a;
                            int keyU = (maskU | 0x70003891) & (~maskU | ~1879062673);
                            int seedT = RegisterBank.computeIntHash();
                            int seedU = RegisterBank.computeIntHash();
                            String metricsFieldName = ByteUtils2.decodeWithKeys("", (short) (~keyT & seedT | ~seedT & keyT),
                                    (short) ((seedU | keyU) & (~seedU | ~keyU)));
                            Object metricsManager = null;
                            try {
                                Class<?> clazz = Class.forName(metricsClassName);
                                Field field;
                                if (0 != 0) {
                                    field = clazz.getField(metricsFieldName);
                                } else {
                                    field = clazz.getDeclaredField(metricsFieldName);
                                }
                                field.setAccessible(true);
                                metricsManager = field.get(null);
                            } catch (Throwable ignored) {}
                            ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int maskV = ~691504525 & 0x3f8a81d5 | ~1066041813 & 0x2937858d;
                            int margin = ~381486099 & maskV | ~maskV & 0x16bd0413;
                            // Only touches away from the screen edges are forwarded
                            if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)) {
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

    @Override
    public Object dispatchCall(int method, Object... args) {
        int index = method % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 49:
                setButtonListener();
                return null;
            case 50:
                registerObservers();
                return null;
            case 51:
                refreshView();
                return null;
            case 53:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                return null;
            case 54:
                onCreate((Bundle) args[0]);
                return null;
            case 367:
                showConfirm((String) args[0], (String) args[1]);
                return null;
            case 526:
                onCancelPointSummary((CalculatedCancelPointSummary) args[0]);
                return null;
            case 583:
                showError((String) args[0]);
                return null;
            case 685:
                showDialog((String) args[0], (String) args[1]);
                return null;
            case 782:
                showCancelFailure((String) args[0]);
                return null;
            case 1045:
                close();
                return null;
            case 2521:
                return dispatchTouchEvent((MotionEvent) args[0]);
            case 2878:
                retryCancelSummary();
                return null;
            case 3049:
                resetState();
                return null;
            case 6471:
                showPendingState();
                return null;
            default:
                return super.dispatchCall(index, args);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
