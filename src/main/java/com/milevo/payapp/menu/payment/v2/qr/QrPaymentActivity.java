package com.milevo.payapp.menu.payment.v2.qr;

import app.ui.ReflectionHelper;
import app.ui.StringUtils2;
import app.ui.IntMath;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModeService;
import com.milevo.payapp.menu.qrcode.PcAppLoginMethodType;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityTransition;
import app.ui.ApkCertLoader;
import app.ui.ByteCodec;
import app.ui.CampusLauncher;
import app.ui.CertificateUtil;
import app.ui.InputHook;
import app.ui.KeyCodec;
import app.ui.KeyTable;
import app.ui.LoginCodeParams;
import app.ui.MersenneRandom;
import app.ui.PaycoAlertDialog;
import app.ui.PaycoRequests;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcAppLoginHandler;
import app.ui.PcgRandom;
import app.ui.QrFinishCallback;
import app.ui.QrPaymentCloseAction;
import app.ui.QrPaymentFragment;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ResourceIds;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import com.dranerio.samlib.TextCodec;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class QrPaymentActivity extends PaycoCompatActivity {
    public static final String intentAction;

    static {
        int keyValue = KeyTable.getIntValue();
        int hashValue = RegisterBank.computeIntHash();
        int mask = ~1414628254 & 0x653b7da3 | ~1698397603 & 0x5451839e;
        short shift = (short) (MersenneRandom.nextInt() ^ (~-653016546 & keyValue | ~keyValue & 0xd913c21e));
        short offset = (short) (MersenneRandom.nextInt() ^ (hashValue | mask) & (~hashValue | ~mask));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int value = strategy.measure(ch) - ((shift & index) + (shift | index));
            int carry = offset;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            codes[index] = strategy.transform(value);
            index = (index & 1) + (index | 1);
        }
        intentAction = new String(codes, 0, index);
    }

    // Routes calls by operation code.
    public Object dispatch(int op, Object... args) {
        try {
            Boolean result = null;
            int caseId = op % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseId) {
                case 51:
                    {
                        PcAppLoginMethodType methodType = (PcAppLoginMethodType) args[0];
                        String loginCode = (String) args[1];
                        showProgressDialog();
                        PaycoRequests.requestLoginCode(this, new LoginCodeParams(), loginCode, new PcAppLoginHandler(this, methodType));
                        break;
                    }
                case 52:
                    {
                        PaycoAlertDialog.createWithCallbacks(this, getString(((Integer) args[0]).intValue()), null, false, getString(ResourceIds.string.confirm),
                                null, new QrFinishCallback(this));
                        break;
                    }
                case 53:
                    {
                        int titleRes = (Integer) args[0];
                        int messageRes = (Integer) args[1];
                        PaycoAlertDialog.createWithCallbacks(this, getString(titleRes), getString(messageRes), false, getString(ResourceIds.string.confirm),
                                null, new QrPaymentCloseAction(this));
                        break;
                    }
                case 54:
                    {
                        super.onCreate((Bundle) args[0]);
                        Intent intent = getIntent();
                        String action = intent.getAction();
                        int hashValue = RegisterBank.computeIntHash();
                        short shift = (short) ((hashValue | 0x6bb7) & (~hashValue | ~27575));
                        short multiplier = (short) (RegisterBank.computeIntHash() ^ 0x528e);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int code = strategy.measure(ch);
                            short tableValue = ShortTable.values[index % ShortTable.values.length];
                            int doubled = shift;
                            int carry = shift;
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            int step = index * multiplier;
                            int value = tableValue ^ (doubled & step) + (doubled | step);
                            while (code != 0) {
                                int sum = value ^ code;
                                code = (value & code) << 1;
                                value = sum;
                            }
                            codes[index] = strategy.transform(value);
                            int carryOne = 1;
                            while (carryOne != 0) {
                                int sum = index ^ carryOne;
                                carryOne = (index & carryOne) << 1;
                                index = sum;
                            }
                        }
                        if (new String(codes, 0, index).equals(action)) {
                            int iconRes = ResourceIds.drawable.qr_code_widget_icon_2;
                            int nameRes = ResourceIds.string.qrcode_widget_name;
                            int shortNameRes = ResourceIds.string.qrcode_widget_name;
                            int certValue = CertificateUtil.getInt();
                            String shortcutId = PayloadParser.transformStringWithTable("",
                                    (short) ((certValue | 0x4ecc) & (~certValue | ~20172)));
                            int seedValue = RandomGenerator.getSeedInt();
                            int seedValue2 = RandomGenerator.getSeedInt();
                            CampusLauncher.launch(this, shortcutId,
                                    ReflectionHelper.decodeString("", (short) (~-4138 & seedValue | ~seedValue & ~0x1029),
                                    (short) ((seedValue2 | 0xffff8c4c) & (~seedValue2 | ~-29620))), iconRes,
                                    nameRes, shortNameRes);
                            finish();
                            break;
                        }
                        int seedValue = RandomGenerator.getSeedInt();
                        String codeValue = intent.getStringExtra(StringDecoder.decodeKey("",
                                (short) (~-6435 & seedValue | ~seedValue & ~0x1922)));
                        if (!StringUtils2.isEmpty(codeValue)) {
                            setNeedAnimationForFinish(false, ActivityTransition.AnimationType.QR);
                            PcAppLoginMethodType methodType = PcAppLoginMethodType.INPUT;
                            showProgressDialog();
                            PaycoRequests.requestLoginCode(this, new LoginCodeParams(), codeValue, new PcAppLoginHandler(this, methodType));
                            break;
                        }
                        setNeedAnimationForFinish(true, ActivityTransition.AnimationType.QR);
                        setupContentFragment(this);
                        break;
                    }
                case 55:
                    OfflinePaymentShakeModeService.setSensorActive(false);
                    super.onPause();
                    break;
                case 56:
                    super.onResume();
                    OfflinePaymentShakeModeService.setSensorActive(true);
                    break;
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            int classKey = 0x27256cc2 ^ 0x27257763;
                            short classShift = (short) (KeyTable.getIntValue()
                                    ^ ((0x32f62d32 | 0x1488c435) & (~854994226 | ~344507445) ^ 0x267e8892));
                            int keyValue = KeyTable.getIntValue();
                            String hookClassName = PayloadCodec.decodePair("", classShift, (short) (~classKey & keyValue | ~keyValue & classKey));
                            short fieldShift = (short) (SeedGenerator.nextSeed()
                                    ^ ((~1547681452 & 0x4c357da2 | ~1278573986 & 0x5c3fbeac) ^ 0xeff50c23));
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                codes[index] = strategy.transform(strategy.measure(ch) - ((fieldShift | index) & (~fieldShift | ~index)));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = sum;
                                }
                            }
                            String flagFieldName = new String(codes, 0, index);
                            Object flag = null;
                            try {
                                Class<?> holder = Class.forName(hookClassName);
                                Field field;
                                if (0 != 0) {
                                    field = holder.getField(flagFieldName);
                                } else {
                                    field = holder.getDeclaredField(flagFieldName);
                                }
                                field.setAccessible(true);
                                flag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) flag).get()) {
                                int readyKey = 0x229977c7 ^ 0xdd668b3a;
                                int randomValue = MersenneRandom.nextInt();
                                short nameShift = (short) ((randomValue | readyKey) & (~randomValue | ~readyKey));
                                short nameOffset = (short) (MersenneRandom.nextInt() ^ (~-200277715 & 0xbefa42d | ~200254509 & 0xf410012d));
                                int[] nameCodes = new int["".length()];
                                StringCursor nameCursor = new StringCursor("");
                                int nameIndex = 0;
                                while (nameCursor.hasNext()) {
                                    int ch = nameCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int value = (nameShift & nameIndex) + (nameShift | nameIndex) + strategy.measure(ch);
                                    nameCodes[nameIndex] = strategy.transform((value & nameOffset) + (value | nameOffset));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = nameIndex ^ carry;
                                        carry = (nameIndex & carry) << 1;
                                        nameIndex = sum;
                                    }
                                }
                                String stateClassName = new String(nameCodes, 0, nameIndex);
                                int stateKey = 0x3d3a8024 ^ 0x3d3a9143;
                                int hashValue = RegisterBank.computeIntHash();
                                String stateFieldName = StringDecoder.decodeKey("", (short) ((hashValue | stateKey) & (~hashValue | ~stateKey)));
                                Object secondFlag = null;
                                try {
                                    Class<?> holder = Class.forName(stateClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holder.getField(stateFieldName);
                                    } else {
                                        field = holder.getDeclaredField(stateFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int managerKey = (0x46074055 | 0x46073863) & (~1174880341 | ~1174878307);
                                    int managerKey2 = (~1464454325 & 0x3e791c1e | ~1048124446 & 0x5749ccb5) ^ 0x6930d5a2;
                                    int certValue = CertificateUtil.getInt();
                                    short managerShift = (short) ((certValue | managerKey) & (~certValue | ~managerKey));
                                    int certValue2 = CertificateUtil.getInt();
                                    short managerOffset = (short) ((certValue2 | managerKey2) & (~certValue2 | ~managerKey2));
                                    int[] managerCodes = new int["".length()];
                                    StringCursor managerCursor = new StringCursor("");
                                    int managerIndex = 0;
                                    while (managerCursor.hasNext()) {
                                        int ch = managerCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int code = strategy.measure(ch);
                                        int base = managerShift;
                                        int carry = managerIndex;
                                        while (carry != 0) {
                                            int sum = base ^ carry;
                                            carry = (base & carry) << 1;
                                            base = sum;
                                        }
                                        managerCodes[managerIndex] = strategy.transform(base + code - managerOffset);
                                        managerIndex = (managerIndex & 1) + (managerIndex | 1);
                                    }
                                    String managerClassName = new String(managerCodes, 0, managerIndex);
                                    String managerFieldName = PayloadParser.transformString("",
                                            (short) (PcgRandom.nextInt() ^ (0x52d47ecb | 0xad2bac5a) & (~1389657803 | ~-1389646758)));
                                    Object cachedManager = null;
                                    try {
                                        Class<?> holder = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(managerFieldName);
                                        } else {
                                            field = holder.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int contextKey = (~1276293354 & 0x2ba9fc8b | ~732560523 & 0x4c12b0ea) ^ 0x67bb02fd;
                                        int contextSeed = KeyTable.getIntValue();
                                        Class<?> appClass = Class.forName(StringDecoder.decodeName("",
                                                (short) (~contextKey & contextSeed | ~contextSeed & contextKey)));
                                        Class[] noParams = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        Method declaredMethod = appClass.getDeclaredMethod(TextCodec.decodeName("",
                                                (short) (CertificateUtil.getInt()
                                                ^ ((0x584e81b5 | 0x60ffd599) & (~1481540021 | ~1627379097) ^ 0x38b148d6))),
                                                noParams);
                                        Object contextResult;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            contextResult = declaredMethod.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceKey = ~-1146299218 & 0x445320d1 | ~1146298577 & 0xbbacdcae;
                                            int serviceKey2 = (0x431facfd | 0xbce01534) & (~1126149373 | ~-1126165196);
                                            int seedValue = RandomGenerator.getSeedInt();
                                            int seedValue2 = RandomGenerator.getSeedInt();
                                            String serviceName = ByteCodec.decode("",
                                                    (short) ((seedValue | serviceKey) & (~seedValue | ~serviceKey)),
                                                    (short) (~serviceKey2 & seedValue2 | ~seedValue2 & serviceKey2));
                                            int contextMask = (0x5ff99c95 | 0x6a286b97) & (~1610194069 | ~1781033879);
                                            short contextShift = (short) (SeedGenerator.nextSeed() ^ (contextMask | 0xca2e57a0) & (~contextMask | ~-902932576));
                                            short contextOffset = (short) (SeedGenerator.nextSeed() ^ ((0x67ce2d75 | 0x360e5903)
                                                    & (~1741565301 | ~906909955) ^ 0xae3fa79c));
                                            int[] contextCodes = new int["".length()];
                                            StringCursor contextCursor = new StringCursor("");
                                            int contextIndex = 0;
                                            while (contextCursor.hasNext()) {
                                                int ch = contextCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                contextCodes[contextIndex] = strategy.transform(strategy.measure(ch) - (contextShift + contextIndex) - contextOffset);
                                                contextIndex++;
                                            }
                                            Class<?> contextClass = Class.forName(new String(contextCodes, 0, contextIndex));
                                            Class[] paramTypes = {Class.forName(IntMath.decode("",
                                                    (short) (RandomGenerator.getSeedInt() ^ (0x7a8922c1 ^ 0x8576b450))))};
                                            Object[] callArgs = {serviceName};
                                            int methodKey = (0x7536e071 | 0x8ac96f74) & (~1966530673 | ~-1966510220);
                                            int methodSeed = RandomGenerator.getSeedInt();
                                            Method method = contextClass.getMethod(TextCodec.decodeMember("",
                                                    (short) (~methodKey & methodSeed | ~methodSeed & methodKey)), paramTypes);
                                            Object serviceResult;
                                            try {
                                                method.setAccessible(true);
                                                serviceResult = method.invoke(context, callArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceResult;
                                            int targetMask = (0x5b3a2963 | 0x44608762) & (~1530538339 | ~1147176802);
                                            short targetShift = (short) (PcgRandom.nextInt() ^ (targetMask | 0xe0a54b00) & (~targetMask | ~-526038272));
                                            int[] targetCodes = new int["".length()];
                                            StringCursor targetCursor = new StringCursor("");
                                            int targetIndex = 0;
                                            while (targetCursor.hasNext()) {
                                                int ch = targetCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int code = strategy.measure(ch);
                                                int doubled = targetShift;
                                                int carry = targetShift;
                                                while (carry != 0) {
                                                    int sum = doubled ^ carry;
                                                    carry = (doubled & carry) << 1;
                                                    doubled = sum;
                                                }
                                                targetCodes[targetIndex] = strategy.transform(code - ((doubled & targetIndex) + (doubled | targetIndex)));
                                                targetIndex = (targetIndex & 1) + (targetIndex | 1);
                                            }
                                            String targetClassName = new String(targetCodes, 0, targetIndex);
                                            int targetKey = ~-1994548842 & 0x76e25d9c | ~1994546588 & 0x891d9996;
                                            int targetRandom = PcgRandom.nextInt();
                                            short targetFieldShift = (short) ((targetRandom | targetKey) & (~targetRandom | ~targetKey));
                                            int[] targetFieldCodes = new int["".length()];
                                            StringCursor targetFieldCursor = new StringCursor("");
                                            int targetFieldIndex = 0;
                                            while (targetFieldCursor.hasNext()) {
                                                int ch = targetFieldCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int code = strategy.measure(ch);
                                                int value = targetFieldShift;
                                                int carry = targetFieldIndex;
                                                while (carry != 0) {
                                                    int sum = value ^ carry;
                                                    carry = (value & carry) << 1;
                                                    value = sum;
                                                }
                                                while (code != 0) {
                                                    int sum = value ^ code;
                                                    code = (value & code) << 1;
                                                    value = sum;
                                                }
                                                targetFieldCodes[targetFieldIndex] = strategy.transform(value);
                                                targetFieldIndex++;
                                            }
                                            String targetFieldName = new String(targetFieldCodes, 0, targetFieldIndex);
                                            try {
                                                Class<?> targetClass = Class.forName(targetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = targetClass.getField(targetFieldName);
                                                } else {
                                                    field = targetClass.getDeclaredField(targetFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int lookupKey = ~-807927498 & 0x30279c48 | ~807902280 & 0xcfd80136;
                                    int lookupSeed = SeedGenerator.nextSeed();
                                    String lookupClassName = PayloadCodec.decode("", (short) (~lookupKey & lookupSeed | ~lookupSeed & lookupKey));
                                    int lookupMask = ~442148326 & 0x465fdbcd | ~1180687309 & 0x1a5aa5e6;
                                    short lookupShift = (short) (MersenneRandom.nextInt()
                                            ^ (0x744f793c | 0x8bb08445) & (~1951365436 | ~-1951366075));
                                    short lookupOffset = (short) (MersenneRandom.nextInt() ^ (~-1543841150 & lookupMask | ~lookupMask & 0xa3fada82));
                                    int[] lookupCodes = new int["".length()];
                                    StringCursor lookupCursor = new StringCursor("");
                                    int lookupIndex = 0;
                                    while (lookupCursor.hasNext()) {
                                        int ch = lookupCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int code = strategy.measure(ch);
                                        int base = lookupShift;
                                        int carry = lookupIndex;
                                        while (carry != 0) {
                                            int sum = base ^ carry;
                                            carry = (base & carry) << 1;
                                            base = sum;
                                        }
                                        int value = code - base;
                                        int offsetCarry = lookupOffset;
                                        while (offsetCarry != 0) {
                                            int sum = value ^ offsetCarry;
                                            offsetCarry = (value & offsetCarry) << 1;
                                            value = sum;
                                        }
                                        lookupCodes[lookupIndex] = strategy.transform(value);
                                        lookupIndex = (lookupIndex & 1) + (lookupIndex | 1);
                                    }
                                    String lookupFieldName = new String(lookupCodes, 0, lookupIndex);
                                    Object windowManager = null;
                                    try {
                                        Class<?> holder = Class.forName(lookupClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(lookupFieldName);
                                        } else {
                                            field = holder.getDeclaredField(lookupFieldName);
                                        }
                                        field.setAccessible(true);
                                        windowManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) windowManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int metricsKey = (0x1060e6c0 | 0x1060f909) & (~274785984 | ~274790665);
                                        int metricsKey2 = 0x50ea8636 ^ 0x50eae393;
                                        int metricsSeed = KeyTable.getIntValue();
                                        int metricsSeed2 = KeyTable.getIntValue();
                                        String metricsClassName = KeyCodec.decode("", (short) (~metricsKey & metricsSeed | ~metricsSeed & metricsKey),
                                                (short) ((metricsSeed2 | metricsKey2) & (~metricsSeed2 | ~metricsKey2)));
                                        int metricsMask = (0x5eadb4b0 | 0xa152475b) & (~1588442288 | ~-1588443301);
                                        int metricsMask2 = 0x7ccb91a1 ^ 0x5a5244d7;
                                        int metricsRandom = MersenneRandom.nextInt();
                                        short metricsShift = (short) (~metricsMask & metricsRandom | ~metricsRandom & metricsMask);
                                        short metricsMultiplier = (short) (MersenneRandom.nextInt() ^ (~-647596535 & metricsMask2 | ~metricsMask2 & 0xd9667609));
                                        int[] metricsCodes = new int["".length()];
                                        StringCursor metricsCursor = new StringCursor("");
                                        int metricsIndex = 0;
                                        while (metricsCursor.hasNext()) {
                                            int ch = metricsCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int code = strategy.measure(ch);
                                            short tableValue = ShortTable.values[metricsIndex % ShortTable.values.length];
                                            int step = metricsIndex * metricsMultiplier + metricsShift;
                                            metricsCodes[metricsIndex] = strategy.transform(code - ((tableValue | step) & (~tableValue | ~step)));
                                            metricsIndex++;
                                        }
                                        String metricsFieldName = new String(metricsCodes, 0, metricsIndex);
                                        Object displayManager = null;
                                        try {
                                            Class<?> holder = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = holder.getField(metricsFieldName);
                                            } else {
                                                field = holder.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int touchX = (int) event.getX();
                                        int touchY = (int) event.getY();
                                        int marginKey = 0x3a3a217b ^ 0x212b0a8d;
                                        int margin = (marginKey | 0x1b112bbd) & (~marginKey | ~454110141);
                                        // Only touches away from the screen edges are passed to the hook.
                                        if (touchX > margin && touchX < metrics.widthPixels - margin
                                                && (touchY > margin && touchY < metrics.heightPixels - margin)) {
                                            InputHook.record(event);
                                            InputHook.record(event);
                                        }
                                    }
                                }
                            }
                        }
                        result = super.dispatchTouchEvent(event);
                        break;
                    }
                default:
                    return super.dispatch(caseId, args);
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void showMessage(int messageRes) {
        dispatch(291172, messageRes);
    }

    private void showTitledMessage(int titleRes, int messageRes) {
        dispatch(1188793, titleRes, messageRes);
    }

    public static void showMessageFor(QrPaymentActivity activity, int resId) {
        dispatchStatic(448858, activity, resId);
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 48:
                {
                    QrPaymentActivity activity = (QrPaymentActivity) args[0];
                    PaycoAlertDialog.createWithCallbacks(activity, activity.getString(((Integer) args[1]).intValue()), null, false,
                            activity.getString(ResourceIds.string.confirm), null, new QrFinishCallback(activity));
                    break;
                }
            case 50:
                {
                    QrPaymentActivity activity = (QrPaymentActivity) args[0];
                    activity.setContentView(ResourceIds.layout.payco_compat_sub_gnb_layout_frame);
                    PaycoAppBar appBar = ((PaycoAppBar) activity.findViewById(ResourceIds.id.payco_app_bar)).setNavigationListener(null);
                    short shift = (short) (MersenneRandom.nextInt() ^ 0xffffdba7);
                    int randomValue = MersenneRandom.nextInt();
                    short multiplier = (short) ((randomValue | 0xffff8cbd) & (~randomValue | ~-29507));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int code = strategy.measure(ch);
                        int step = index * multiplier ^ shift;
                        codes[index] = strategy.transform((step & code) + (step | code));
                        index = (index & 1) + (index | 1);
                    }
                    appBar.setTitleText(new String(codes, 0, index)).setTheme(ResourceIds.color.white, ResourceIds.color.black);
                    QrPaymentFragment qrPaymentFragment = new QrPaymentFragment();
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    int contentFrame = ResourceIds.id.content_frame;
                    int certValue = CertificateUtil.getInt();
                    int certValue2 = CertificateUtil.getInt();
                    transaction.add(contentFrame, qrPaymentFragment,
                            ApkCertLoader.decodeWithKey("", (short) ((certValue | 0x29a1) & (~certValue | ~10657)),
                            (short) (~18870 & certValue2 | ~certValue2 & 0x49b6)));
                    transaction.show(qrPaymentFragment);
                    transaction.commitAllowingStateLoss();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public static void setupContentFragment(QrPaymentActivity activity) {
        dispatchStatic(970450, activity);
    }

    private void requestLogin(PcAppLoginMethodType methodType, String loginCode) {
        dispatch(279041, methodType, loginCode);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return (Boolean) dispatch(293641, motionEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatch(436734, bundle);
    }

    @Override
    public void onPause() {
        dispatch(800635);
    }

    @Override
    public void onResume() {
        dispatch(145616);
    }

    public Object handleCall(int op, Object... args) {
        return dispatch(op, args);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
