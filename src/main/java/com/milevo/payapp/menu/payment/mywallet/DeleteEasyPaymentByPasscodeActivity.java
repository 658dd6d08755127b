package com.milevo.payapp.menu.payment.mywallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import app.ui.StringUtils2;
import app.ui.EasyPaymentDeleteClickListener;
import app.ui.PayloadCodec;
import app.ui.DeleteEasyPaymentClickListener;
import app.ui.DeleteEasyPaymentResultCallback;
import app.ui.DeletePasscodeClickListener;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.ToastUtil;
import app.ui.DeleteEasyPaymentClickListener7;
import app.ui.RandomGenerator;
import app.ui.RequestParams3;
import app.ui.PasscodeWindowInsetsListener;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.DeleteEasyPaymentClickListener2;
import app.ui.PaymentApi2;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.DeleteEasyPaymentClickListener8;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.PasscodeDeleteClickListener;
import app.ui.DeleteEasyPaymentClickListener3;
import app.ui.DeleteEasyPaymentClickListener4;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.PayloadParser;
import app.ui.EasyPaymentDeleteClickListener2;
import app.ui.DeleteEasyPaymentClickListener5;
import app.ui.PasscodeHandler;
import app.ui.FinishOnClickListener27;
import app.ui.ProgressDialogs;
import app.ui.DeleteEasyPaymentClickListener6;
import app.ui.DeleteEasyPaymentClickListener9;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 간편결제 수단 삭제를 위한 암호 확인 Activity
 */
public class DeleteEasyPaymentByPasscodeActivity extends Activity {
    public static final String EXTRA_PASSCODE_MODE = ReflectionHelper.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x2819), (short) (SeedGenerator.getCachedInt() ^ 0x3949));
    public static final String EXTRA_SESSION_TOKEN = PayloadParser.transformStringWithTable("", (short) (PcgRandom.nextInt() ^ 0xffffd86e));
    public static final String EXTRA_BUTTON_LIST;

    static {
        // 암호화된 문자열 복호화
        short seed = (short) (MersenneRandom.nextInt() ^ 0xffffa26e);
        short offset = (short) (MersenneRandom.nextInt() ^ 0xfffff65e);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            codes[index] = strategy.transform(seed + index + strategy.toValue(ch) - offset);
            index++;
        }
        EXTRA_BUTTON_LIST = new String(codes, 0, index);
    }

    public static final int DEFAULT_FLAG = 1;
    public static final int ONE_SECOND_MS = 1000;
    public static final int BACK_PRESS_INTERVAL_MS = 2000;
    public String passcodeMode;
    public String sessionToken;
    public String[] buttonLabels;
    public final int maxPasscodeLength = 6;
    public CheckBox[] passcodeCheckBoxes = new CheckBox[maxPasscodeLength];
    public int[] enteredDigits = new int[maxPasscodeLength];
    public int enteredCount = 0;
    public static boolean backPressedOnce;
    public long lastBackPressTime = 0L;
    public Toast exitToast = null;
    public RequestParams3 passcodeBuffer = new RequestParams3();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setResult(RESULT_CANCELED);

        if (Build.VERSION.SDK_INT > 34) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
            ViewCompat.setOnApplyWindowInsetsListener(
                    getWindow().getDecorView()
                            .findViewById(android.R.id.content),
                    new PasscodeWindowInsetsListener(this)
            );
        }

        this.setContentView(ResourceIds6.layout.easy_passcode);
        // FLAG_KEEP_SCREEN_ON | FLAG_FULLSCREEN | FLAG_SHOW_WHEN_LOCKED | FLAG_TURN_SCREEN_ON | FLAG_DISMISS_KEYGUARD
        getWindow().addFlags(6816896);

        this.findViewById(ResourceIds6.id.online_payment_pw_forgot_msg)
                .setOnClickListener(new DeletePasscodeClickListener(this));

        // 암호 표시 체크박스
        this.passcodeCheckBoxes[0] = (CheckBox)this.findViewById(ResourceIds6.id.chk_passcode0);
        this.passcodeCheckBoxes[1] = (CheckBox)this.findViewById(ResourceIds6.id.chk_passcode1);
        this.passcodeCheckBoxes[2] = (CheckBox)this.findViewById(ResourceIds6.id.chk_passcode2);
        this.passcodeCheckBoxes[3] = (CheckBox)this.findViewById(ResourceIds6.id.chk_passcode3);
        this.passcodeCheckBoxes[4] = (CheckBox)this.findViewById(ResourceIds6.id.chk_passcode4);
        this.passcodeCheckBoxes[5] = (CheckBox)this.findViewById(ResourceIds6.id.chk_passcode5);

        this.readIntentExtras(this.getIntent());

        DeleteEasyPaymentByPasscodeActivity.clearEntered(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void readIntentExtras(Intent intent) {
        if (intent == null) {
            return;
        }

        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }

        // 암호화된 extra 키 복호화
        short modeKeySeed = (short) (MersenneRandom.nextInt() ^ 0xffffffab);
        int[] modeKeyCodes = new int["".length()];
        StringCursor modeKeyCursor = new StringCursor("");
        int modeKeyLength = 0;
        while (modeKeyCursor.hasNext()) {
            int ch = modeKeyCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            modeKeyCodes[modeKeyLength] = strategy.transform(strategy.toValue(ch) - (modeKeySeed + modeKeyLength));
            modeKeyLength++;
        }
        this.passcodeMode = extras.getString(new String(modeKeyCodes, 0, modeKeyLength));
        if (this.passcodeMode == null || this.passcodeMode.length() == 0) {
            this.finish();
        }

        short tokenKeySeed = (short) (MersenneRandom.nextInt() ^ 0xfffff1ab);
        int[] tokenKeyCodes = new int["".length()];
        StringCursor tokenKeyCursor = new StringCursor("");
        int tokenKeyLength = 0;
        while (tokenKeyCursor.hasNext()) {
            int ch = tokenKeyCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            tokenKeyCodes[tokenKeyLength] = strategy.transform(strategy.toValue(ch) - (tokenKeySeed + tokenKeySeed + tokenKeySeed + tokenKeyLength));
            tokenKeyLength++;
        }
        this.sessionToken = extras.getString(new String(tokenKeyCodes, 0, tokenKeyLength));
        if (this.sessionToken == null || this.sessionToken.length() == 0) {
            this.finish();
        }

        short labelsKeySeed = (short) (SeedGenerator.getCachedInt() ^ 0x5c00);
        int[] labelsKeyCodes = new int["".length()];
        StringCursor labelsKeyCursor = new StringCursor("");
        int labelsKeyLength = 0;
        while (labelsKeyCursor.hasNext()) {
            int ch = labelsKeyCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            labelsKeyCodes[labelsKeyLength] = strategy.transform(labelsKeySeed + labelsKeySeed + labelsKeyLength + strategy.toValue(ch));
            labelsKeyLength++;
        }
        this.buttonLabels = extras.getStringArray(new String(labelsKeyCodes, 0, labelsKeyLength));
        if (this.buttonLabels == null || this.buttonLabels.length != 11) {
            this.finish();
            return;
        }

        ((Button)findViewById(ResourceIds6.id.btn_00)).setText(this.buttonLabels[0]);
        ((Button)findViewById(ResourceIds6.id.btn_01)).setText(this.buttonLabels[1]);
        ((Button)findViewById(ResourceIds6.id.btn_02)).setText(this.buttonLabels[2]);
        ((Button)findViewById(ResourceIds6.id.btn_10)).setText(this.buttonLabels[3]);
        ((Button)findViewById(ResourceIds6.id.btn_11)).setText(this.buttonLabels[4]);
        ((Button)findViewById(ResourceIds6.id.btn_12)).setText(this.buttonLabels[5]);
        ((Button)findViewById(ResourceIds6.id.btn_20)).setText(this.buttonLabels[6]);
        ((Button)findViewById(ResourceIds6.id.btn_21)).setText(this.buttonLabels[7]);
        ((Button)findViewById(ResourceIds6.id.btn_22)).setText(this.buttonLabels[8]);
        ((Button)findViewById(ResourceIds6.id.btn_30)).setText(this.buttonLabels[9]);
        ((Button)findViewById(ResourceIds6.id.btn_31)).setText(this.buttonLabels[10]);

        this.findViewById(ResourceIds6.id.frame_payment_method).setVisibility(View.GONE);

        this.findViewById(ResourceIds6.id.btn_00).setOnClickListener(new PasscodeDeleteClickListener(this));
        this.findViewById(ResourceIds6.id.btn_01).setOnClickListener(new DeleteEasyPaymentClickListener6(this));
        this.findViewById(ResourceIds6.id.btn_02).setOnClickListener(new EasyPaymentDeleteClickListener2(this));
        this.findViewById(ResourceIds6.id.btn_10).setOnClickListener(new DeleteEasyPaymentClickListener3(this));
        this.findViewById(ResourceIds6.id.btn_11).setOnClickListener(new DeleteEasyPaymentClickListener9(this));
        this.findViewById(ResourceIds6.id.btn_12).setOnClickListener(new EasyPaymentDeleteClickListener(this));
        this.findViewById(ResourceIds6.id.btn_20).setOnClickListener(new DeleteEasyPaymentClickListener7(this));
        this.findViewById(ResourceIds6.id.btn_21).setOnClickListener(new DeleteEasyPaymentClickListener8(this));
        this.findViewById(ResourceIds6.id.btn_22).setOnClickListener(new DeleteEasyPaymentClickListener4(this));
        this.findViewById(ResourceIds6.id.btn_30).setOnClickListener(new DeleteEasyPaymentClickListener(this));
        this.findViewById(ResourceIds6.id.btn_31).setOnClickListener(new DeleteEasyPaymentClickListener5(this));

        this.findViewById(ResourceIds6.id.btn_delete).setOnClickListener(new DeleteEasyPaymentClickListener2(this));

        // close button
        this.findViewById(ResourceIds6.id.close_button)
                .setOnClickListener(new FinishOnClickListener27(this));

        this.findViewById(ResourceIds6.id.btn_00).setVisibility(StringUtils2.isNotEmpty(this.buttonLabels[0]) ? View.VISIBLE : View.INVISIBLE);
        this.findViewById(ResourceIds6.id.btn_01).setVisibility(StringUtils2.isEmpty(this.buttonLabels[1]) ? View.INVISIBLE : View.VISIBLE);
        this.findViewById(ResourceIds6.id.btn_02).setVisibility(StringUtils2.isEmpty(this.buttonLabels[2]) ? View.INVISIBLE : View.VISIBLE);

        this.findViewById(ResourceIds6.id.btn_10).setVisibility(StringUtils2.isEmpty(this.buttonLabels[3]) ? View.INVISIBLE : View.VISIBLE);
        this.findViewById(ResourceIds6.id.btn_11).setVisibility(StringUtils2.isEmpty(this.buttonLabels[4]) ? View.INVISIBLE : View.VISIBLE);
        this.findViewById(ResourceIds6.id.btn_12).setVisibility(StringUtils2.isEmpty(this.buttonLabels[5]) ? View.INVISIBLE : View.VISIBLE);

        this.findViewById(ResourceIds6.id.btn_20).setVisibility(StringUtils2.isEmpty(this.buttonLabels[6]) ? View.INVISIBLE : View.VISIBLE);
        this.findViewById(ResourceIds6.id.btn_21).setVisibility(StringUtils2.isEmpty(this.buttonLabels[7]) ? View.INVISIBLE : View.VISIBLE);
        this.findViewById(ResourceIds6.id.btn_22).setVisibility(StringUtils2.isEmpty(this.buttonLabels[8]) ? View.INVISIBLE : View.VISIBLE);
        this.findViewById(ResourceIds6.id.btn_30).setVisibility(StringUtils2.isEmpty(this.buttonLabels[9]) ? View.INVISIBLE : View.VISIBLE);
        this.findViewById(ResourceIds6.id.btn_31).setVisibility(StringUtils2.isEmpty(this.buttonLabels[10]) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            synchronized (InputHook.class) {
                // 리플렉션으로 읽는 정적 플래그의 클래스/필드 이름 복호화
                short flagSeed = (short) (SecureSeed.value() ^ 0x25be);
                short flagStep = (short) (SecureSeed.value() ^ 0x521e);
                int[] flagClassCodes = new int["".length()];
                StringCursor flagClassCursor = new StringCursor("");
                int flagClassLength = 0;
                while (flagClassCursor.hasNext()) {
                    int ch = flagClassCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    flagClassCodes[flagClassLength] = strategy.transform(strategy.toValue(ch) - (flagClassLength * flagStep ^ flagSeed));
                    flagClassLength++;
                }
                String flagClassName = new String(flagClassCodes, 0, flagClassLength);
                String flagFieldName = Sha256Util.decode("", (short) (RandomGenerator.nextInt() ^ 0xfffffcf1),
                        (short) (RandomGenerator.nextInt() ^ 0xfffffc63));
                Object flag = null;
                try {
                    Class<?> flagClass = Class.forName(flagClassName);
                    Field field;
                    if (0 != 0) {
                        field = flagClass.getField(flagFieldName);
                    } else {
                        field = flagClass.getDeclaredField(flagFieldName);
                    }
                    field.setAccessible(true);
                    flag = field.get(null);
                } catch (Throwable e) {
                }
                if (!((AtomicBoolean) flag).get()) {
                    short guardClassKey = (short) (PcgRandom.nextInt() ^ 0xffffae5d);
                    int[] guardClassCodes = new int["".length()];
                    StringCursor guardClassCursor = new StringCursor("");
                    int guardClassLength = 0;
                    while (guardClassCursor.hasNext()) {
                        int ch = guardClassCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        guardClassCodes[guardClassLength] = strategy.transform((guardClassKey ^ guardClassLength) + strategy.toValue(ch));
                        guardClassLength++;
                    }
                    String guardClassName = new String(guardClassCodes, 0, guardClassLength);

                    short guardFieldSeed = (short) (MersenneRandom.nextInt() ^ 0xffffd1e4);
                    int[] guardFieldCodes = new int["".length()];
                    StringCursor guardFieldCursor = new StringCursor("");
                    int guardFieldLength = 0;
                    while (guardFieldCursor.hasNext()) {
                        int ch = guardFieldCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        short tableValue = ShortTable.values[guardFieldLength % ShortTable.values.length];
                        guardFieldCodes[guardFieldLength] = strategy.transform((tableValue ^ (guardFieldSeed + guardFieldSeed + guardFieldLength)) + strategy.toValue(ch));
                        guardFieldLength++;
                    }
                    String guardFieldName = new String(guardFieldCodes, 0, guardFieldLength);
                    Object guard = null;
                    try {
                        Class<?> guardClass = Class.forName(guardClassName);
                        Field field;
                        if (0 != 0) {
                            field = guardClass.getField(guardFieldName);
                        } else {
                            field = guardClass.getDeclaredField(guardFieldName);
                        }
                        field.setAccessible(true);
                        guard = field.get(null);
                    } catch (Throwable e) {
                    }
                    if (!((AtomicBoolean) guard).get()) {
                        String holderClassName = ApkCertLoader.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x4c38));
                        String holderFieldName = ByteUtils4.decodeText("", (short) (SeedProviderT.getSeed() ^ 0xffffee94));
                        Object cachedManager = null;
                        try {
                            Class<?> holderClass = Class.forName(holderClassName);
                            Field field;
                            if (0 != 0) {
                                field = holderClass.getField(holderFieldName);
                            } else {
                                field = holderClass.getDeclaredField(holderFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable e) {
                        }
                        if ((WindowManager) cachedManager == null) {
                            // 정적 메서드로 Context를 얻어 WindowManager를 조회한 뒤 정적 필드에 저장
                            short providerSeed = (short) (MersenneRandom.nextInt() ^ 0xffff8608);
                            int[] providerCodes = new int["".length()];
                            StringCursor providerCursor = new StringCursor("");
                            int providerLength = 0;
                            while (providerCursor.hasNext()) {
                                int ch = providerCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                providerCodes[providerLength] = strategy.transform(providerSeed + providerSeed + providerSeed + providerLength + strategy.toValue(ch));
                                providerLength++;
                            }
                            Class<?> providerClass = Class.forName(new String(providerCodes, 0, providerLength));
                            Class<?>[] noParams = new Class<?>[0];
                            Object[] noArgs = new Object[0];
                            short getterSeed = (short) (MersenneRandom.nextInt() ^ 0xffffffa4);
                            short getterOffset = (short) (MersenneRandom.nextInt() ^ 0xffffa3e2);
                            int[] getterCodes = new int["".length()];
                            StringCursor getterCursor = new StringCursor("");
                            int getterLength = 0;
                            while (getterCursor.hasNext()) {
                                int ch = getterCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                getterCodes[getterLength] = strategy.transform(strategy.toValue(ch) - (getterSeed + getterLength) + getterOffset);
                                getterLength++;
                            }
                            Method contextGetter = providerClass.getDeclaredMethod(new String(getterCodes, 0, getterLength), noParams);
                            Object contextResult;
                            try {
                                contextGetter.setAccessible(true);
                                contextResult = contextGetter.invoke(null, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                short serviceSeed = (short) (SeedProviderT.getSeed() ^ 0xffff9a8f);
                                short serviceStep = (short) (SeedProviderT.getSeed() ^ 0xffff8f5c);
                                int[] serviceCodes = new int["".length()];
                                StringCursor serviceCursor = new StringCursor("");
                                int serviceLength = 0;
                                while (serviceCursor.hasNext()) {
                                    int ch = serviceCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    serviceCodes[serviceLength] = strategy.transform(((serviceLength * serviceStep) ^ serviceSeed) + strategy.toValue(ch));
                                    serviceLength++;
                                }
                                String serviceName = new String(serviceCodes, 0, serviceLength);

                                short contextClassSeed = (short) (MersenneRandom.nextInt() ^ 0xffffa0ab);
                                short contextClassStep = (short) (MersenneRandom.nextInt() ^ 0xffffaae9);
                                int[] contextClassCodes = new int["".length()];
                                StringCursor contextClassCursor = new StringCursor("");
                                int contextClassLength = 0;
                                while (contextClassCursor.hasNext()) {
                                    int ch = contextClassCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    short tableValue = ShortTable.values[contextClassLength % ShortTable.values.length];
                                    int key = contextClassLength * contextClassStep + contextClassSeed;
                                    contextClassCodes[contextClassLength] = strategy.transform(strategy.toValue(ch) - (tableValue ^ key));
                                    contextClassLength++;
                                }
                                Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));
                                Class<?>[] paramTypes = new Class<?>[1];
                                paramTypes[0] = Class.forName(ByteUtils2.decode("",
                                        (short) (SeedProviderT.getSeed() ^ 0xffff9c7a),
                                        (short) (SeedProviderT.getSeed() ^ 0xffffa879)));
                                Object[] serviceArgs = {serviceName};
                                Method serviceGetter = contextClass.getMethod(CertificateUtil.decode("",
                                        (short) (SeedProviderT.getSeed() ^ 0xffffed96)), paramTypes);
                                Object service;
                                try {
                                    serviceGetter.setAccessible(true);
                                    service = serviceGetter.invoke(context, serviceArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) service;
                                String storeClassName = ReflectionHelper.decode("", (short) (SecureSeed.value() ^ 0x36c3),
                                        (short) (SecureSeed.value() ^ 0x37c8));
                                String storeFieldName = PayloadParser.transformStringWithTable("", (short) (PcgRandom.nextInt() ^ 0xffff826f));
                                try {
                                    Class<?> storeClass = Class.forName(storeClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = storeClass.getField(storeFieldName);
                                    } else {
                                        field = storeClass.getDeclaredField(storeFieldName);
                                    }
                                    field.setAccessible(true);
                                    field.set(null, manager);
                                } catch (Throwable e) {
                                }
                            }
                        }
                        String managerClassName = StringDecoder2.decode("", (short) (RandomGenerator.nextInt() ^ 0xffff8a7c),
                                (short) (RandomGenerator.nextInt() ^ 0xffffbde7));
                        String managerFieldName = CertificateUtil.unmask("", (short) (SecureSeed.value() ^ 0x2a3));
                        Object storedManager = null;
                        try {
                            Class<?> managerClass = Class.forName(managerClassName);
                            Field field;
                            if (0 != 0) {
                                field = managerClass.getField(managerFieldName);
                            } else {
                                field = managerClass.getDeclaredField(managerFieldName);
                            }
                            field.setAccessible(true);
                            storedManager = field.get(null);
                        } catch (Throwable e) {
                        }
                        if ((WindowManager) storedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            String displayClassName = PayloadParser.transformString("", (short) (KeyTable.key() ^ 0x5463));
                            String displayFieldName = PayloadCodec.decodeString("", (short) (PcgRandom.nextInt() ^ 0xffff9d01));
                            Object displayManager = null;
                            try {
                                Class<?> displayClass = Class.forName(displayClassName);
                                Field field;
                                if (0 != 0) {
                                    field = displayClass.getField(displayFieldName);
                                } else {
                                    field = displayClass.getDeclaredField(displayFieldName);
                                }
                                field.setAccessible(true);
                                displayManager = field.get(null);
                            } catch (Throwable e) {
                            }
                            ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) ev.getX();
                            int y = (int) ev.getY();
                            // 화면 가장자리 75px 안쪽의 터치만 전달
                            int margin = 75;
                            if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)) {
                                InputHook.record(ev);
                                InputHook.record(ev);
                            }
                        }
                    }
                }
            }

            return super.dispatchTouchEvent(ev);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void updateCheckBoxes(DeleteEasyPaymentByPasscodeActivity activity) {
        synchronized (activity) {
            int i = 0;
            for (; i < activity.enteredCount; i++) {
                activity.passcodeCheckBoxes[i].setChecked(true);
            }

            for (; i < activity.maxPasscodeLength; i++)
                activity.passcodeCheckBoxes[i].setChecked(false);
        }
    }

    /**
     * 입력한 암호 초기화
     */
    public static void clearEntered(DeleteEasyPaymentByPasscodeActivity activity) {
        synchronized (activity) {
            activity.enteredCount = 0;
            updateCheckBoxes(activity);
        }
    }

    /**
     * 암호 1자리 입력
     */
    public static void addDigit(DeleteEasyPaymentByPasscodeActivity activity, int digit) {
        synchronized (activity) {
            if ("".equals(activity.buttonLabels[digit])) {
                return;
            }

            ((TextView) activity.findViewById(ResourceIds6.id.password_error_msg))
                    .setText("");

            activity.enteredCount = activity.enteredCount + 1;
            if (activity.enteredCount > activity.maxPasscodeLength)
                activity.enteredCount = activity.maxPasscodeLength;
            activity.enteredDigits[activity.enteredCount - 1] = digit;
            DeleteEasyPaymentByPasscodeActivity.updateCheckBoxes(activity);

            if (activity.enteredCount == activity.maxPasscodeLength) {
                ProgressDialogs.showProgress(activity, "", false, 1291845632);

                PaymentApi2.deleteEasyPaymentWithKey(
                        activity,
                        activity.passcodeBuffer,
                        activity.sessionToken,
                        activity.passcodeMode,
                        activity.enteredDigits,
                        new DeleteEasyPaymentResultCallback(activity)
                );
            }
        }
    }

    public static void setBackPressedFlag(boolean value) {
        backPressedOnce = value;
    }

    /**
     * back key 처리 - 2초내 이중 입력시 종료
     */
    @Override
    public void onBackPressed() {
        if (!backPressedOnce) {
            backPressedOnce = true;
            lastBackPressTime = Calendar.getInstance().getTimeInMillis();
            if (exitToast == null) {
                exitToast = ToastUtil.makeToast(this, ResourceIds6.string.exit_alert, Toast.LENGTH_SHORT);
            } else {
            	exitToast.setText(ResourceIds6.string.exit_alert);
			}
			exitToast.show();

            new PasscodeHandler().sendEmptyMessageDelayed(1, BACK_PRESS_INTERVAL_MS);
            return;
        }

        backPressedOnce = false;
        if (Calendar.getInstance().getTimeInMillis() <= lastBackPressTime + BACK_PRESS_INTERVAL_MS) {
            exitToast.cancel();
            this.finish();
        }
    }

    /**
     * 정수 코드로 정적 동작을 호출
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                setBackPressedFlag((Boolean) args[0]);
                break;
            case 4:
                updateCheckBoxes((DeleteEasyPaymentByPasscodeActivity) args[0]);
                break;
            case 5:
                clearEntered((DeleteEasyPaymentByPasscodeActivity) args[0]);
                break;
            case 6:
                addDigit((DeleteEasyPaymentByPasscodeActivity) args[0], (Integer) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * 정수 코드로 인스턴스 동작을 호출
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7:
                readIntentExtras((Intent) args[0]);
                break;
            case 8:
                onBackPressed();
                break;
            case 9:
                onCreate((Bundle) args[0]);
                break;
            case 10:
                onNewIntent((Intent) args[0]);
                break;
            case 2521:
                return dispatchTouchEvent((MotionEvent) args[0]);
            default:
                return null;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
