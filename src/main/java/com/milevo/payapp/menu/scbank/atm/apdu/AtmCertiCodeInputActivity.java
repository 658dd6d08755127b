package com.milevo.payapp.menu.scbank.atm.apdu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.PayloadCodec;
import app.ui.CertiCodeCountdownTimer;
import app.ui.ByteUtils2;
import app.ui.ErrorLogger;
import app.ui.RandomGenerator;
import app.ui.AtmCertiCodeCloseListener;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.SendMoneyHelper;
import app.ui.InputHook;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.AtmCertiCodeSubmitListener;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.ActivityUtils;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.PayloadParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

public class AtmCertiCodeInputActivity extends SubGnbActivity {
    public final String tag;
    public CountDownTimer timer;
    public TextView titleView;
    public TextView remainTimeView;
    public TextView certiView;
    public View closeButton;
    public View submitButton;

    public String certiNumber;
    public boolean isWithdraw;

    public AtmCertiCodeInputActivity() {
        int seed = PcgRandom.seedInt();
        short key = (short) ((seed | 0xffffb64a) & (~seed | ~-18870));
        int secondSeed = PcgRandom.seedInt();
        short secondKey = (short) ((secondSeed | 0xffffc95e) & (~secondSeed | ~-13986));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measured = strategy.measure(code);
            int offset = (key & length) + (key | length);
            int shifted = (offset & measured) + (offset | measured);
            codes[length] = strategy.transform((shifted & secondKey) + (shifted | secondKey));
            length++;
        }
        tag = new String(codes, 0, length);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) dispatch(1106351, ev);
    }

    @Override
    public int getExtraLayoutId() {
        return (Integer) dispatch(412428, new Object[0]);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatch(1018929, new Object[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(630779, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatch(363920, new Object[0]);
    }

    private void initState() {
        dispatch(788467, new Object[0]);
    }

    private void initViews() {
        dispatch(72796, new Object[0]);
    }

    private void startTimer(long millis) {
        dispatch(655038, Long.valueOf(millis));
    }

    public Object callDispatch(int dispatcherId, Object... values) {
        return dispatch(dispatcherId, values);
    }

    public Object dispatch(int dispatcherId, Object... values) {
        try {
            dispatcherId = (dispatcherId % (0x586c8949 ^ MersenneRandom.nextInt()));

            switch (dispatcherId) {
                case 19:
                    super.onCreate((Bundle) values[0]);
                    initState();
                    initViews();
                    long timeout = AtmNfcTouchActivity.timeoutMillis;
                    startTimer(timeout);
                    return null;
                case 20: {
                    super.onDestroy();
                    short tagKey = (short) (SeedProviderT.nextSeed() ^ 0xffff8fa9);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int code = tagCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        tagCodes[tagLength] = strategy.transform(strategy.measure(code) - (tagKey + tagLength));
                        tagLength++;
                    }
                    String logTag = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (RegisterBank.computeIntHash() ^ 0x44eb);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int code = messageCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        messageCodes[messageLength] = strategy.transform(strategy.measure(code) - (messageKey + messageKey + messageKey + messageLength));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = messageLength ^ carry;
                            carry = (messageLength & carry) << 1;
                            messageLength = sum;
                        }
                    }
                    ErrorLogger.error(logTag, new String(messageCodes, 0, messageLength));
                    ActivityUtils.releaseActivity(this);
                    EventBus.getDefault().unregister(this);
                    if (timer != null) {
                        timer.cancel();
                    }
                    return null;
                }
                case 8:
                    return ResourceIds6.layout.activity_atm_certi_code_input;
                case 9:
                    return SubGnbType.SC_ATM_INSERT_CERTINUM;
                case 17: {
                    Intent intent = getIntent();
                    if (intent == null)
                        return null;

                    certiNumber = intent.getStringExtra(AtmNfcTouchActivity.nfcCodeKey);
                    Object[] logArgs = new Object[2];
                    boolean withdraw = isWithdraw = intent.getBooleanExtra(AtmNfcTouchActivity.inputModeKey, false);
                    logArgs[0] = certiNumber;
                    logArgs[1] = withdraw;
                    short tagKey = (short) (RegisterBank.computeIntHash() ^ 0x54fa);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int code = tagCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        short tableValue = ShortTable.values[tagLength % ShortTable.values.length];
                        int offset = tagKey + tagLength;
                        tagCodes[tagLength] = strategy.transform(measured - (~offset & tableValue | ~tableValue & offset));
                        tagLength++;
                    }
                    String logTag = new String(tagCodes, 0, tagLength);
                    int formatSeed = SeedProviderT.nextSeed();
                    int secondFormatSeed = SeedProviderT.nextSeed();
                    ErrorLogger.warnf(logTag,
                            StringDecoder2.decodeWithKeyB("",
                            (short) ((formatSeed | 0xffffb39f) & (~formatSeed | ~-19553)), (short) (~-17142 & secondFormatSeed | ~secondFormatSeed & ~0x42f5)),
                            logArgs);
                    return null;
                }
                case 16:
                    hideSubGnb();
                    setNeedAnimationForFinish(false);
                    titleView = (TextView) findViewById(ResourceIds6.id.titleTxt);
                    remainTimeView = (TextView) findViewById(ResourceIds6.id.remainTime);
                    certiView = (TextView) findViewById(ResourceIds6.id.certiTxt);
                    closeButton = findViewById(ResourceIds6.id.closeBtn);
                    submitButton = findViewById(ResourceIds6.id.submitBtn);
                    if (isWithdraw) {
                        titleView.setText(Html.fromHtml(getString(ResourceIds6.string.sc_atm_insert_certi_title_withdraw)));
                    } else {
                        titleView.setText(Html.fromHtml(getString(ResourceIds6.string.sc_atm_insert_certi_title_deposit)));
                    }
                    certiView.setText(certiNumber);
                    closeButton.setOnClickListener(new AtmCertiCodeCloseListener(this));
                    submitButton.setOnClickListener(new AtmCertiCodeSubmitListener(this));
                    return null;
                case 18: {
                    long millis = (Long) values[0];
                    timer = new CertiCodeCountdownTimer(this, millis, 1000L, new SendMoneyHelper());
                    timer.start();
                    return null;
                }
                /*터치.*/
                case 2521: {
                    MotionEvent ev = (MotionEvent) values[0];
                    synchronized (InputHook.class) {
                        int firstClassMask = (0x1fa127cc | 0x5cb76caf) & (~530655180 | ~1555524783);
                        short firstClassKey = (short) (RegisterBank.computeIntHash() ^ (~1125547192 & firstClassMask | ~firstClassMask & 0x43167cb8));
                        int[] firstClassCodes = new int["".length()];
                        StringCursor firstClassCursor = new StringCursor("");
                        int firstClassLength = 0;
                        while (firstClassCursor.hasNext()) {
                            int code = firstClassCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            int offset = firstClassKey;
                            int carry = firstClassLength;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            firstClassCodes[firstClassLength] = strategy.transform(measured - offset);
                            firstClassLength++;
                        }
                        String firstClassName = new String(firstClassCodes, 0, firstClassLength);
                        int firstFieldMask = (0x4f1c1cb8 | 0x4f1c18c1) & (~1327242424 | ~1327241409);
                        int firstFieldSeed = RegisterBank.computeIntHash();
                        String firstFieldName = PayloadParser.transformString("", (short) ((firstFieldSeed | firstFieldMask) & (~firstFieldSeed | ~firstFieldMask)));
                        Object firstFlag = null;
                        try {
                            Class<?> clazz = Class.forName(firstClassName);
                            Field field = false ? clazz.getField(firstFieldName) : clazz.getDeclaredField(firstFieldName);
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable throwable) {
                        }
                        if (!((AtomicBoolean) firstFlag).get()) {
                            int secondClassBase = 0x11d9f1ca ^ 0x10d608a0;
                            int secondClassMask = ~17802635 & secondClassBase | ~secondClassBase & 0x10fa58b;
                            int secondClassSeed = KeyTable.nextKey();
                            String secondClassName = PayloadCodec.decodeString("", (short) (~secondClassMask & secondClassSeed | ~secondClassSeed & secondClassMask));
                            int secondFieldFirstMask = (0x720fc085 | 0x8df07c4c) & (~1913634949 | ~-1913619380);
                            int secondFieldSecondMask = ~-2086309364 & 0x7c5acc83 | ~2086325379 & 0x83a5720c;
                            int secondFieldFirstSeed = MersenneRandom.nextInt();
                            int secondFieldSecondSeed = MersenneRandom.nextInt();
                            String secondFieldName = ApkCertLoader.decodeStringWithKey("", (short) ((secondFieldFirstSeed | secondFieldFirstMask) & (~secondFieldFirstSeed | ~secondFieldFirstMask)),
                                    (short) ((secondFieldSecondSeed | secondFieldSecondMask) & (~secondFieldSecondSeed | ~secondFieldSecondMask)));
                            Object secondFlag = null;
                            try {
                                Class<?> clazz = Class.forName(secondClassName);
                                Field field = false ? clazz.getField(secondFieldName) : clazz.getDeclaredField(secondFieldName);
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable throwable) {
                            }
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int managerClassBase = 0x2447cefa ^ 0x3d152159;
                                int managerClassMask = 0x4109997c ^ 0xbef67001;
                                short managerClassKey = (short) (PcgRandom.seedInt() ^ (managerClassBase | 0xe6ad497a) & (~managerClassBase | ~-424851078));
                                int managerClassSeed = PcgRandom.seedInt();
                                short managerClassShift = (short) (~managerClassMask & managerClassSeed | ~managerClassSeed & managerClassMask);
                                int[] managerClassCodes = new int["".length()];
                                StringCursor managerClassCursor = new StringCursor("");
                                int managerClassLength = 0;
                                while (managerClassCursor.hasNext()) {
                                    int code = managerClassCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    managerClassCodes[managerClassLength] = strategy.transform(strategy.measure(code) - (managerClassKey + managerClassLength) - managerClassShift);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = managerClassLength ^ carry;
                                        carry = (managerClassLength & carry) << 1;
                                        managerClassLength = sum;
                                    }
                                }
                                String managerClassName = new String(managerClassCodes, 0, managerClassLength);
                                int managerFieldMask = 0x50774ef9 ^ 0xaf88b581;
                                int managerFieldSeed = SeedProviderT.nextSeed();
                                short managerFieldKey = (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask);
                                int[] managerFieldCodes = new int["".length()];
                                StringCursor managerFieldCursor = new StringCursor("");
                                int managerFieldLength = 0;
                                while (managerFieldCursor.hasNext()) {
                                    int code = managerFieldCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    int measured = strategy.measure(code);
                                    int offset = (managerFieldKey | managerFieldLength) & (~managerFieldKey | ~managerFieldLength);
                                    managerFieldCodes[managerFieldLength] = strategy.transform((offset & measured) + (offset | measured));
                                    managerFieldLength++;
                                }
                                String managerFieldName = new String(managerFieldCodes, 0, managerFieldLength);
                                Object cachedManager = null;
                                try {
                                    Class<?> clazz = Class.forName(managerClassName);
                                    Field field = false ? clazz.getField(managerFieldName) : clazz.getDeclaredField(managerFieldName);
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable throwable) {
                                }
                                if ((WindowManager) cachedManager == null) {
                                    int appClassMask = (0x7fbaf367 | 0xdc529a9) & (~2142958439 | ~231025065);
                                    Class<?> appClass = Class.forName(PayloadCodec.decodeStringWithKey("",
                                            (short) (PcgRandom.seedInt() ^ (~-1920981384 & appClassMask | ~appClassMask & 0x8d802678))));
                                    Class[] noTypes = new Class[0];
                                    Object[] noArgs = new Object[0];
                                    Method contextMethod = appClass.getDeclaredMethod(ApkCertLoader.decodeString("",
                                            (short) (SeedProviderT.nextSeed()
                                            ^ (~-1833250739 & 0x6d4505c8 | ~1833240008 & 0x92bad04d))), noTypes);
                                    Object contextValue;
                                    try {
                                        contextMethod.setAccessible(true);
                                        contextValue = contextMethod.invoke(null, noArgs);
                                    } catch (InvocationTargetException invocationTargetException) {
                                        throw invocationTargetException.getCause();
                                    }
                                    Context context = (Context) contextValue;
                                    if (context != null) {
                                        String serviceName = ByteUtils4.decodeText("",
                                                (short) (MersenneRandom.nextInt()
                                                ^ (~-194370929 & 0xb95d347 | ~194368327 & 0xf46a228f)));
                                        int contextClassMask = (0x78f059f4 | 0x870fb88f) & (~2029017588 | ~-2029012849);
                                        int contextClassSeed = RandomGenerator.getSeedInt();
                                        Class<?> contextClass = Class.forName(ByteUtils2.decodeWithShift("",
                                                (short) ((contextClassSeed | contextClassMask) & (~contextClassSeed | ~contextClassMask))));
                                        Class[] paramTypes = new Class[1];
                                        int paramTypeMask = ~640970768 & 0x243768f3 | ~607611123 & 0x26347010;
                                        paramTypes[0] = Class.forName(AppUtils2.decodeWithOffset("",
                                                (short) (RegisterBank.computeIntHash() ^ (paramTypeMask | 0x20303b6) & (~paramTypeMask | ~33751990)),
                                                (short) (RegisterBank.computeIntHash() ^ (0x5eb0ef6 | 0x5eb3419) & (~99290870 | ~99300377))));
                                        Object[] serviceArgs = {serviceName};
                                        int methodXorMask = (0x6eab9e7e | 0x249a8487) & (~1856740990 | ~614106247)
                                                ^ 0x4a314517;
                                        int methodBase = ~1270381978 & 0x12b33718 | ~313734936 & 0x4bb87d9a;
                                        int methodStepMask = ~1493903759 & methodBase | ~methodBase & 0x590b298f;
                                        int methodXorSeed = RegisterBank.computeIntHash();
                                        short methodXorKey = (short) ((methodXorSeed | methodXorMask) & (~methodXorSeed | ~methodXorMask));
                                        int methodStepSeed = RegisterBank.computeIntHash();
                                        short methodStepKey = (short) ((methodStepSeed | methodStepMask) & (~methodStepSeed | ~methodStepMask));
                                        int[] methodCodes = new int["".length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodLength = 0;
                                        while (methodCursor.hasNext()) {
                                            int code = methodCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            methodCodes[methodLength] = strategy.transform((methodLength * methodStepKey ^ methodXorKey) + strategy.measure(code));
                                            methodLength++;
                                        }
                                        Method serviceMethod = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                                        Object serviceValue;
                                        try {
                                            serviceMethod.setAccessible(true);
                                            serviceValue = serviceMethod.invoke(context, serviceArgs);
                                        } catch (InvocationTargetException invocationTargetException) {
                                            throw invocationTargetException.getCause();
                                        }
                                        WindowManager windowManager = (WindowManager) serviceValue;
                                        int holderClassBase = 0x5d582027 ^ 0x330bef26;
                                        int holderClassMask = (holderClassBase | 0x6e53fc98) & (~holderClassBase | ~1850997912);
                                        int holderClassSeed = SecureSeed.randomInt();
                                        String holderClassName = AppUtils2.decodeWithKey("",
                                                (short) ((holderClassSeed | holderClassMask) & (~holderClassSeed | ~holderClassMask)),
                                                (short) (SecureSeed.randomInt()
                                                ^ ((~859618682 & 0x3379e99 | ~53976729 & 0x333cbd7a) ^ 0x300b21a7)));
                                        int holderFieldBase = 0x39ad6325 ^ 0x45c67bdd;
                                        int holderFieldFirstMask = (holderFieldBase | 0x7c6b5ca4) & (~holderFieldBase | ~2087410852);
                                        int holderFieldSecondMask = 0x42ffdd03 ^ 0x42ffbb7c;
                                        int holderFieldFirstSeed = SecureSeed.randomInt();
                                        int holderFieldSecondSeed = SecureSeed.randomInt();
                                        String holderFieldName = ByteUtils2.decodeWithKey("",
                                                (short) ((holderFieldFirstSeed | holderFieldFirstMask) & (~holderFieldFirstSeed | ~holderFieldFirstMask)),
                                                (short) (~holderFieldSecondMask & holderFieldSecondSeed | ~holderFieldSecondSeed & holderFieldSecondMask));
                                        try {
                                            Class<?> holderClass = Class.forName(holderClassName);
                                            Field field = false ? holderClass.getField(holderFieldName) : holderClass.getDeclaredField(holderFieldName);
                                            field.setAccessible(true);
                                            field.set(null, windowManager);
                                        } catch (Throwable throwable) {
                                        }
                                    }
                                }
                                int storedClassBase = ~277693409 & 0x7c9caaee | ~2090642158 & 0x108d43e1;
                                int storedClassMask = ~-1813086239 & storedClassBase | ~storedClassBase & 0x93ee7fe1;
                                String storedClassName = CertificateUtil.decodeStringA("", (short) (PcgRandom.seedInt() ^ storedClassMask));
                                int storedFieldFirstMask = 0x6406003d ^ 0x9bf9fbb6;
                                int storedFieldSecondMask = 0x6477a438 ^ 0x9b883772;
                                int storedFieldFirstSeed = PcgRandom.seedInt();
                                int storedFieldSecondSeed = PcgRandom.seedInt();
                                String storedFieldName = ReflectionHelper.decodeString("",
                                        (short) (~storedFieldFirstMask & storedFieldFirstSeed | ~storedFieldFirstSeed & storedFieldFirstMask),
                                        (short) ((storedFieldSecondSeed | storedFieldSecondMask) & (~storedFieldSecondSeed | ~storedFieldSecondMask)));
                                Object storedManager = null;
                                try {
                                    Class<?> clazz = Class.forName(storedClassName);
                                    Field field = false ? clazz.getField(storedFieldName) : clazz.getDeclaredField(storedFieldName);
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable throwable) {
                                }
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    short displayClassKey = (short) (PcgRandom.seedInt() ^ (0x3d20a6ab ^ 0xc2df78bf));
                                    int[] displayClassCodes = new int["".length()];
                                    StringCursor displayClassCursor = new StringCursor("");
                                    int displayClassLength = 0;
                                    while (displayClassCursor.hasNext()) {
                                        int code = displayClassCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        int measured = strategy.measure(code);
                                        short tableValue = ShortTable.values[displayClassLength % ShortTable.values.length];
                                        int offset = displayClassKey;
                                        int carry = displayClassLength;
                                        while (carry != 0) {
                                            int sum = offset ^ carry;
                                            carry = (offset & carry) << 1;
                                            offset = sum;
                                        }
                                        displayClassCodes[displayClassLength] = strategy.transform(measured - ((tableValue | offset) & (~tableValue | ~offset)));
                                        displayClassLength = (displayClassLength & 1) + (displayClassLength | 1);
                                    }
                                    String displayClassName = new String(displayClassCodes, 0, displayClassLength);
                                    int displayFieldFirstMask = (0x35db7014 | 0x35db6558) & (~903573524 | ~903570776);
                                    int displayFieldSecondMask = (0xc04f85e | 0xc04e018) & (~201652318 | ~201646104);
                                    int displayFieldFirstSeed = RegisterBank.computeIntHash();
                                    int displayFieldSecondSeed = RegisterBank.computeIntHash();
                                    String displayFieldName = StringDecoder2.decodeWithKeyB("",
                                            (short) ((displayFieldFirstSeed | displayFieldFirstMask) & (~displayFieldFirstSeed | ~displayFieldFirstMask)),
                                            (short) (~displayFieldSecondMask & displayFieldSecondSeed | ~displayFieldSecondSeed & displayFieldSecondMask));
                                    Object displayManager = null;
                                    try {
                                        Class<?> clazz = Class.forName(displayClassName);
                                        Field field = false ? clazz.getField(displayFieldName) : clazz.getDeclaredField(displayFieldName);
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable throwable) {
                                    }
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(displayMetrics);
                                    int x = (int) ev.getX();
                                    int y = (int) ev.getY();
                                    int margin = 0x426aebab ^ 0x426aebe0;
                                    if (x > margin && x < displayMetrics.widthPixels - margin
                                            && (y > margin && y < displayMetrics.heightPixels - margin)) {
                                        InputHook.record(ev);
                                        InputHook.record(ev);
                                    }
                                }
                            }
                        }
                    }
                    return super.dispatchTouchEvent(ev);
                }
                default:
                    return super.callDispatch(dispatcherId, values);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /*검사 예외를 선언 없이 그대로 다시 던진다.*/
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
