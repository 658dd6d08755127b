package com.milevo.payapp.menu.point.refund.accountmanage.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.milevo.payapp.widget.button.SubmitGrayRedTwoButtonV2;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityLauncher7;
import app.ui.ActivityTransition;
import app.ui.ApkCertLoader;
import app.ui.Logger2;
import app.ui.CertificateUtil;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.KeyedStringDecoder;
import app.ui.MealTicketLifecycleObserver;
import app.ui.MersenneRandom;
import app.ui.PaycoPresenter;
import app.ui.PaycoView;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.PointRefundAccDeleteListener;
import app.ui.PointRefundAccount;
import app.ui.RandomGenerator;
import app.ui.RefundAccountInfo2;
import app.ui.RefundAccountView;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftDecoder;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.ToolbarHost;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class PointRefundAccViewActivity extends PointRefundAccBaseActivity implements PaycoView, ToolbarHost {
    public static final String LABEL;
    public TextView accountHolderText;
    public TextView bankNameText;
    public SubmitGrayRedTwoButtonV2 confirmButton;
    public PaycoAppBar appBar;
    public MealTicketLifecycleObserver lifecycleObserver;
    public TextView accountNoText;
    public View rootView;
    public PaycoPresenter presenter;

    static {
        int seedMask = PcgRandom.seedInt() ^ (~-887325230 & 0x49ee4e80 | ~1240354432 & 0xcb1c7dd2);
        int seed = RandomGenerator.getSeedInt();
        short key = (short) (~seedMask & seed | ~seed & seedMask);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int value = strategy.measure(code);
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int shifted = sum + index;
            int mixed = (tableValue | shifted) & (~tableValue | ~shifted);
            while (value != 0) {
                int next = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = next;
            }
            chars[index] = strategy.transform(mixed);
            index++;
        }
        LABEL = new String(chars, 0, index);
    }

    public static void start(Activity activity) {
        dispatchStatic(12180, activity);
    }

    public static void startForResult(Activity activity, int requestCode) {
        dispatchStatic(1055361, activity, requestCode);
    }

    public static void startWithAccount(Activity activity, int requestCode, String text, RefundAccountInfo2 accountInfo) {
        dispatchStatic(909802, activity, requestCode, text, accountInfo);
    }

    // Routes static calls by id modulo the dispatch key.
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 50:
                {
                    Activity activity = (Activity) args[0];
                    activity.startActivity(new Intent(activity, PointRefundAccViewActivity.class));
                    ActivityLauncher7.applyActivityTransition(activity);
                    break;
                }
            case 51:
                {
                    Activity activity = (Activity) args[0];
                    int requestCode = (Integer) args[1];
                    activity.startActivityForResult(new Intent(activity, PointRefundAccViewActivity.class), requestCode);
                    ActivityLauncher7.applyActivityTransition(activity);
                    break;
                }
            case 52:
                {
                    Activity activity = (Activity) args[0];
                    int requestCode = (Integer) args[1];
                    String text = (String) args[2];
                    RefundAccountInfo2 accountInfo = (RefundAccountInfo2) args[3];
                    Intent intent = new Intent(activity, PointRefundAccViewActivity.class);
                    int seed = SeedProviderT.nextSeed();
                    intent.putExtra(ApkCertLoader.decodeString("", (short) ((seed | 0xffff8ba5) & (~seed | ~-29787))), accountInfo);
                    int extraSeed = RegisterBank.computeIntHash();
                    short extraKey = (short) ((extraSeed | 0x1d00) & (~extraSeed | ~7424));
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int value = strategy.measure(code);
                        int sum = extraKey;
                        int carry = index;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        chars[index] = strategy.transform((sum & value) + (sum | value));
                        index = (index & 1) + (index | 1);
                    }
                    intent.putExtra(new String(chars, 0, index), true);
                    activity.startActivityForResult(intent, requestCode);
                    ActivityLauncher7.applyActivityTransition(activity);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    // Routes instance calls by id modulo the dispatch key; unknown ids go to the base class.
    private Object dispatchInstance(int id, Object... args) {
        try {
            Object result = null;
            int caseId = id % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseId) {
                case 53:
                    {
                        int requestCode = (Integer) args[0];
                        int resultCode = (Integer) args[1];
                        Intent data = (Intent) args[2];
                        super.onActivityResult(requestCode, resultCode, data);
                        this.presenter.onActivityResult2(this, requestCode, resultCode, data);
                        break;
                    }
                case 54:
                    super.onCreate((Bundle) args[0]);
                    setContentView(ResourceIds6.layout.activity_point_refund_acc_view);
                    setNeedAnimationForFinish(true, ActivityTransition.AnimationType.FINISH);
                    (appBar = (PaycoAppBar) findViewById(ResourceIds6.id.payco_app_bar)).withLeftButton(null)
                            .withTitle(getString(ResourceIds6.string.setting_point_refund_title))
                            .setTheme(ResourceIds6.color.white, ResourceIds6.color.black);
                    lifecycleObserver = new MealTicketLifecycleObserver(this);
                    getLifecycle().addObserver(lifecycleObserver);
                    (this.presenter = new PaycoPresenter(this)).handleIntent(getBaseContext(), getIntent());
                    break;
                case 55:
                    {
                        PaycoPresenter currentPresenter = this.presenter;
                        if (currentPresenter != null) {
                            currentPresenter.release();
                        }
                        getLifecycle().removeObserver(lifecycleObserver);
                        super.onDestroy();
                        break;
                    }
                case 358:
                    PointRefundAccRegistActivity.openForResult(this, getIntent(), 3000);
                    break;
                case 1140:
                    {
                        PointRefundAccount account = (PointRefundAccount) args[0];
                        bankNameText.setText(account.bankName);
                        accountHolderText.setText(account.accountHolder);
                        accountNoText.setText(account.maskingAccountNo);
                        confirmButton.setClickListener(new PointRefundAccDeleteListener(this, account));
                        break;
                    }
                case 1474:
                    PointRefundAccRegistActivity.openForResult(this, 3000);
                    break;
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            int classMask = 0x736a6e41 ^ 0x736a43b8;
                            int classSeed = SeedGenerator.getCachedInt();
                            short classKey = (short) ((classSeed | classMask) & (~classSeed | ~classMask));
                            int[] classChars = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classIndex = 0;
                            while (classCursor.hasNext()) {
                                int code = classCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int value = strategy.measure(code);
                                int sum = classKey + classKey;
                                int carry = classKey;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                classChars[classIndex] = strategy.transform(sum + classIndex + value);
                                int increment = 1;
                                while (increment != 0) {
                                    int next = classIndex ^ increment;
                                    increment = (classIndex & increment) << 1;
                                    classIndex = next;
                                }
                            }
                            String className = new String(classChars, 0, classIndex);
                            int fieldMaskA = (0x133fdf99 | 0xecc00ae6) & (~322953113 | ~-322958618);
                            int fieldMaskB = (0x5d749d5f | 0x5d9cb62e) & (~1567923551 | ~1570551342) ^ 0xff17f83f;
                            int fieldSeedA = PcgRandom.seedInt();
                            short offsetKey = (short) (~fieldMaskA & fieldSeedA | ~fieldSeedA & fieldMaskA);
                            int fieldSeedB = PcgRandom.seedInt();
                            short addKey = (short) ((fieldSeedB | fieldMaskB) & (~fieldSeedB | ~fieldMaskB));
                            int[] fieldChars = new int["".length()];
                            StringCursor fieldCursor = new StringCursor("");
                            int fieldIndex = 0;
                            while (fieldCursor.hasNext()) {
                                int code = fieldCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int sum = strategy.measure(code) - ((offsetKey & fieldIndex) + (offsetKey | fieldIndex));
                                int carry = addKey;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                fieldChars[fieldIndex] = strategy.transform(sum);
                                fieldIndex++;
                            }
                            String fieldName = new String(fieldChars, 0, fieldIndex);
                            // Resolved reflectively; a failed lookup leaves the value null.
                            Object firstFlag = null;
                            try {
                                Class<?> type = Class.forName(className);
                                Field field;
                                if (0 != 0) {
                                    field = type.getField(fieldName);
                                } else {
                                    field = type.getDeclaredField(fieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondClassMaskA = 0x3f417282 ^ 0xc0beee96;
                                int secondBase = 0x2e0b5d1d ^ 0x7f1c013f;
                                int secondClassMaskB = ~-1360490282 & secondBase | ~secondBase & 0xaee890d6;
                                int secondSeedA = RandomGenerator.getSeedInt();
                                int secondSeedB = RandomGenerator.getSeedInt();
                                String secondClassName = StringDecoder2.decode("", (short) (~secondClassMaskA & secondSeedA | ~secondSeedA & secondClassMaskA),
                                        (short) (~secondClassMaskB & secondSeedB | ~secondSeedB & secondClassMaskB));
                                int secondFieldBase = (0x3461632a | 0x3745f872) & (~878797610 | ~927332466);
                                int secondFieldMaskA = ~52744408 & secondFieldBase | ~secondFieldBase & 0x324d0d8;
                                int secondFieldMaskB = ~209602643 & 0xc7e2c75 | ~209595509 & 0xc7e4853;
                                int secondFieldSeedA = KeyTable.getIntValue();
                                short secondOffsetKey = (short) (~secondFieldMaskA & secondFieldSeedA | ~secondFieldSeedA & secondFieldMaskA);
                                int secondFieldSeedB = KeyTable.getIntValue();
                                short secondFactorKey = (short) (~secondFieldMaskB & secondFieldSeedB | ~secondFieldSeedB & secondFieldMaskB);
                                int[] secondFieldChars = new int["".length()];
                                StringCursor secondFieldCursor = new StringCursor("");
                                int secondFieldIndex = 0;
                                while (secondFieldCursor.hasNext()) {
                                    int code = secondFieldCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    int value = strategy.measure(code);
                                    short tableValue = ShortTable.values[secondFieldIndex % ShortTable.values.length];
                                    int sum = secondFieldIndex * secondFactorKey;
                                    int carry = secondOffsetKey;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    secondFieldChars[secondFieldIndex] = strategy.transform(value - (~sum & tableValue | ~tableValue & sum));
                                    secondFieldIndex = (secondFieldIndex & 1) + (secondFieldIndex | 1);
                                }
                                String secondFieldName = new String(secondFieldChars, 0, secondFieldIndex);
                                Object secondFlag = null;
                                try {
                                    Class<?> type = Class.forName(secondClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = type.getField(secondFieldName);
                                    } else {
                                        field = type.getDeclaredField(secondFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int managerClassBase = 0x40f75fa ^ 0x42a66082;
                                    int managerClassMaskA = (managerClassBase | 0x46a913cb) & (~managerClassBase | ~1185485771);
                                    int managerClassBaseB = ~383318330 & 0x55088d0f | ~1426623759 & 0x16d8f93a;
                                    int managerClassMaskB = ~1137709018 & managerClassBaseB | ~managerClassBaseB & 0x43d00fda;
                                    int managerSeedA = KeyTable.getIntValue();
                                    int managerSeedB = KeyTable.getIntValue();
                                    String managerClassName = KeyedStringDecoder.decode("", (short) ((managerSeedA | managerClassMaskA) & (~managerSeedA | ~managerClassMaskA)),
                                            (short) ((managerSeedB | managerClassMaskB) & (~managerSeedB | ~managerClassMaskB)));
                                    int managerFieldBase = ~103247731 & 0x65d9489a | ~1708738714 & 0x6276f73;
                                    int managerFieldMask = ~-1677616693 & managerFieldBase | ~managerFieldBase & 0x9c0199cb;
                                    int managerFieldSeed = SeedProviderT.nextSeed();
                                    String managerFieldName = CertificateUtil.decodeStringA("", (short) ((managerFieldSeed | managerFieldMask) & (~managerFieldSeed | ~managerFieldMask)));
                                    Object cachedManager = null;
                                    try {
                                        Class<?> type = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(managerFieldName);
                                        } else {
                                            field = type.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int holderMask = (0x421dd701 | 0xbde25fd9) & (~1109251841 | ~-1109237799);
                                        short holderKeyA = (short) (SeedProviderT.nextSeed() ^ (0x8599e91 ^ 0x1a6facfd ^ 0xedc9c22c));
                                        int holderSeed = SeedProviderT.nextSeed();
                                        Class<?> holderType = Class.forName(ShiftDecoder.decode("", holderKeyA,
                                                (short) ((holderSeed | holderMask) & (~holderSeed | ~holderMask))));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int getterBase = 0x333fe28b ^ 0x75743a3a;
                                        int getterMask = ~-1179363621 & getterBase | ~getterBase & 0xb9b456db;
                                        int getterSeed = RandomGenerator.getSeedInt();
                                        short getterKey = (short) (~getterMask & getterSeed | ~getterSeed & getterMask);
                                        int[] getterChars = new int["".length()];
                                        StringCursor getterCursor = new StringCursor("");
                                        int getterIndex = 0;
                                        while (getterCursor.hasNext()) {
                                            int code = getterCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int value = strategy.measure(code);
                                            short tableValue = ShortTable.values[getterIndex % ShortTable.values.length];
                                            int sum = getterKey;
                                            int carry = getterIndex;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            getterChars[getterIndex] = strategy.transform(value - (tableValue ^ sum));
                                            getterIndex = (getterIndex & 1) + (getterIndex | 1);
                                        }
                                        Method getter = holderType.getDeclaredMethod(new String(getterChars, 0, getterIndex), noParameterTypes);
                                        Object contextResult;
                                        try {
                                            getter.setAccessible(true);
                                            contextResult = getter.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceMaskA = ~1696737467 & 0x652243b1 | ~1696744369 & 0x652228bb;
                                            int serviceMaskB = ~1021327793 & 0x3ce003da | ~1021314010 & 0x3ce039b1;
                                            int serviceSeedA = SecureSeed.randomInt();
                                            short serviceOffsetKey = (short) (~serviceMaskA & serviceSeedA | ~serviceSeedA & serviceMaskA);
                                            int serviceSeedB = SecureSeed.randomInt();
                                            short serviceSubKey = (short) (~serviceMaskB & serviceSeedB | ~serviceSeedB & serviceMaskB);
                                            int[] serviceChars = new int["".length()];
                                            StringCursor serviceCursor = new StringCursor("");
                                            int serviceIndex = 0;
                                            while (serviceCursor.hasNext()) {
                                                int code = serviceCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                int value = strategy.measure(code);
                                                int sum = serviceOffsetKey;
                                                int carry = serviceIndex;
                                                while (carry != 0) {
                                                    int next = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = next;
                                                }
                                                serviceChars[serviceIndex] = strategy.transform((sum & value) + (sum | value) - serviceSubKey);
                                                serviceIndex = (serviceIndex & 1) + (serviceIndex | 1);
                                            }
                                            String serviceName = new String(serviceChars, 0, serviceIndex);
                                            Class<?> contextType = Class.forName(CertificateUtil.decodeStringB("",
                                                    (short) (RegisterBank.computeIntHash()
                                                    ^ (0xdf42849 | 0xdf47160) & (~234104905 | ~234123616))));
                                            Class[] parameterTypes = new Class[1];
                                            int parameterMask = 0x63bcae8b ^ 0x40ea8d30 ^ 0x23567440;
                                            int parameterSeed = SecureSeed.randomInt();
                                            short parameterKey = (short) (~parameterMask & parameterSeed | ~parameterSeed & parameterMask);
                                            int[] parameterChars = new int["".length()];
                                            StringCursor parameterCursor = new StringCursor("");
                                            int parameterIndex = 0;
                                            while (parameterCursor.hasNext()) {
                                                int code = parameterCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                int value = strategy.measure(code);
                                                int doubled = parameterKey + parameterKey;
                                                int tripled = (doubled & parameterKey) + (doubled | parameterKey);
                                                parameterChars[parameterIndex] = strategy.transform(value - ((tripled & parameterIndex) + (tripled | parameterIndex)));
                                                parameterIndex = (parameterIndex & 1) + (parameterIndex | 1);
                                            }
                                            parameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterIndex));
                                            Object[] serviceArguments = {serviceName};
                                            short methodKey = (short) (KeyTable.getIntValue()
                                                    ^ (0xb7d7ba7 | 0xb7d6750) & (~192773031 | ~192767824));
                                            int[] methodChars = new int["".length()];
                                            StringCursor methodCursor = new StringCursor("");
                                            int methodIndex = 0;
                                            while (methodCursor.hasNext()) {
                                                int code = methodCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                int value = strategy.measure(code);
                                                int sum = (methodKey & methodKey) + (methodKey | methodKey);
                                                int carry = methodIndex;
                                                while (carry != 0) {
                                                    int next = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = next;
                                                }
                                                while (value != 0) {
                                                    int next = sum ^ value;
                                                    value = (sum & value) << 1;
                                                    sum = next;
                                                }
                                                methodChars[methodIndex] = strategy.transform(sum);
                                                methodIndex++;
                                            }
                                            Method serviceGetter = contextType.getMethod(new String(methodChars, 0, methodIndex), parameterTypes);
                                            Object serviceResult;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                serviceResult = serviceGetter.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceResult;
                                            int targetMask = (0x51893924 | 0xae76bc82) & (~1367947556 | ~-1367950206);
                                            short targetKeyA = (short) (SeedProviderT.nextSeed() ^ (0x41f48205 ^ 0x549e7b8f ^ 0xea956429));
                                            int targetSeed = SeedProviderT.nextSeed();
                                            String targetClassName = ApkCertLoader.decodeStringWithKey("", targetKeyA, (short) (~targetMask & targetSeed | ~targetSeed & targetMask));
                                            int targetBase = ~1204203167 & 0x2496b5ee | ~613856750 & 0x47c6ae9f;
                                            int targetFieldMaskA = ~-1666207581 & targetBase | ~targetBase & 0x9cafb0a3;
                                            int targetFieldMaskB = 0x29d50978 ^ 0xd62abc8b;
                                            int targetSeedA = MersenneRandom.nextInt();
                                            short targetOffsetKey = (short) ((targetSeedA | targetFieldMaskA) & (~targetSeedA | ~targetFieldMaskA));
                                            int targetSeedB = MersenneRandom.nextInt();
                                            short targetSubKey = (short) (~targetFieldMaskB & targetSeedB | ~targetSeedB & targetFieldMaskB);
                                            int[] targetChars = new int["".length()];
                                            StringCursor targetCursor = new StringCursor("");
                                            int targetIndex = 0;
                                            while (targetCursor.hasNext()) {
                                                int code = targetCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                targetChars[targetIndex] = strategy.transform(strategy.measure(code) - (targetOffsetKey + targetIndex) - targetSubKey);
                                                targetIndex++;
                                            }
                                            String targetFieldName = new String(targetChars, 0, targetIndex);
                                            try {
                                                Class<?> targetType = Class.forName(targetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = targetType.getField(targetFieldName);
                                                } else {
                                                    field = targetType.getDeclaredField(targetFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int displayClassMask = ~-17141833 & 0x105e48a | ~17163402 & 0xfefa6fb7;
                                    short displayClassKey = (short) (RandomGenerator.getSeedInt() ^ displayClassMask);
                                    int[] displayClassChars = new int["".length()];
                                    StringCursor displayClassCursor = new StringCursor("");
                                    int displayClassIndex = 0;
                                    while (displayClassCursor.hasNext()) {
                                        int code = displayClassCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        int value = strategy.measure(code);
                                        int sum = ~displayClassIndex & displayClassKey | ~displayClassKey & displayClassIndex;
                                        while (value != 0) {
                                            int next = sum ^ value;
                                            value = (sum & value) << 1;
                                            sum = next;
                                        }
                                        displayClassChars[displayClassIndex] = strategy.transform(sum);
                                        displayClassIndex++;
                                    }
                                    String displayClassName = new String(displayClassChars, 0, displayClassIndex);
                                    String displayFieldName = PayloadCodec.decode("", (short) (RegisterBank.computeIntHash() ^ (0x79b744f8 ^ 0x79b71fe2)));
                                    Object currentManager = null;
                                    try {
                                        Class<?> type = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(displayFieldName);
                                        } else {
                                            field = type.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        currentManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) currentManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int metricsClassBase = 0x2bffdf3a ^ 0x16baa923;
                                        int metricsClassMask = (metricsClassBase | 0x3d452daa) & (~metricsClassBase | ~1027943850);
                                        int metricsClassSeed = RegisterBank.computeIntHash();
                                        String metricsClassName = ApkCertLoader.decodeString("", (short) ((metricsClassSeed | metricsClassMask) & (~metricsClassSeed | ~metricsClassMask)));
                                        int metricsFieldBase = ~1115220187 & 0x65ec1463 | ~1709970531 & 0x4278e8db;
                                        short metricsFieldKey = (short) (RegisterBank.computeIntHash() ^ (~664046900 & metricsFieldBase | ~metricsFieldBase & 0x27948d34));
                                        int[] metricsFieldChars = new int["".length()];
                                        StringCursor metricsFieldCursor = new StringCursor("");
                                        int metricsFieldIndex = 0;
                                        while (metricsFieldCursor.hasNext()) {
                                            int code = metricsFieldCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int value = strategy.measure(code);
                                            int sum = (metricsFieldKey & metricsFieldIndex) + (metricsFieldKey | metricsFieldIndex);
                                            while (value != 0) {
                                                int next = sum ^ value;
                                                value = (sum & value) << 1;
                                                sum = next;
                                            }
                                            metricsFieldChars[metricsFieldIndex] = strategy.transform(sum);
                                            int increment = 1;
                                            while (increment != 0) {
                                                int next = metricsFieldIndex ^ increment;
                                                increment = (metricsFieldIndex & increment) << 1;
                                                metricsFieldIndex = next;
                                            }
                                        }
                                        String metricsFieldName = new String(metricsFieldChars, 0, metricsFieldIndex);
                                        Object metricsManager = null;
                                        try {
                                            Class<?> type = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = type.getField(metricsFieldName);
                                            } else {
                                                field = type.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            metricsManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                                        int touchX = (int) event.getX();
                                        int touchY = (int) event.getY();
                                        int marginBase = 0x1f2ba533 ^ 0x1df33259;
                                        int margin = (marginBase | 0x2d89721) & (~marginBase | ~47748897);
                                        // Only touches away from the screen edges are passed on.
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
                case 2878:
                    {
                        short logTagKey = (short) (KeyTable.getIntValue() ^ 0x5842);
                        int[] logTagChars = new int["".length()];
                        StringCursor logTagCursor = new StringCursor("");
                        int logTagIndex = 0;
                        while (logTagCursor.hasNext()) {
                            int code = logTagCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int value = strategy.measure(code);
                            int sum = logTagKey + logTagKey;
                            int carry = logTagKey;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int indexCarry = logTagIndex;
                            while (indexCarry != 0) {
                                int next = sum ^ indexCarry;
                                indexCarry = (sum & indexCarry) << 1;
                                sum = next;
                            }
                            logTagChars[logTagIndex] = strategy.transform((sum & value) + (sum | value));
                            logTagIndex = (logTagIndex & 1) + (logTagIndex | 1);
                        }
                        String logTag = new String(logTagChars, 0, logTagIndex);
                        short logOffsetKey = (short) (SecureSeed.randomInt() ^ 0x5734);
                        short logAddKey = (short) (SecureSeed.randomInt() ^ 0x237c);
                        int[] logMessageChars = new int["".length()];
                        StringCursor logMessageCursor = new StringCursor("");
                        int logMessageIndex = 0;
                        while (logMessageCursor.hasNext()) {
                            int code = logMessageCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            logMessageChars[logMessageIndex] = strategy.transform(strategy.measure(code) - (logOffsetKey + logMessageIndex) + logAddKey);
                            logMessageIndex++;
                        }
                        Logger2.debug(logTag, new String(logMessageChars, 0, logMessageIndex));
                        this.presenter.attach(getBaseContext());
                        break;
                    }
                case 3159:
                    result = this;
                    break;
                case 5060:
                    result = appBar;
                    break;
                case 9034:
                    PointRefundAccRegistActivity.openForResult(this, 3000);
                    break;
                case 11412:
                    bankNameText = (TextView) findViewById(ResourceIds6.id.refund_bank);
                    accountHolderText = (TextView) findViewById(ResourceIds6.id.account_holder);
                    accountNoText = (TextView) findViewById(ResourceIds6.id.account_no);
                    confirmButton = (SubmitGrayRedTwoButtonV2) findViewById(ResourceIds6.id.confirmTwoBtn);
                    break;
                default:
                    return super.dispatch(caseId, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void moveToEditAccount() {
        dispatchInstance(279348);
    }

    @Override
    public void showAccount(PointRefundAccount account) {
        dispatchInstance(207350, account);
    }

    @Override
    public void showRegistScreen() {
        dispatchInstance(1068914);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatchInstance(524111, event);
    }

    @Override
    public void requestPresenterAction() {
        dispatchInstance(609378);
    }

    @Override
    public AppCompatActivity getActivity() {
        return (AppCompatActivity) dispatchInstance(1179769);
    }

    @Override
    public PaycoAppBar getPaycoAppBar() {
        return (PaycoAppBar) dispatchInstance(975460);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchInstance(72833, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchInstance(1043234, bundle);
    }

    @Override
    public void onDestroy() {
        dispatchInstance(1176665);
    }

    @Override
    public void showChangeScreen() {
        dispatchInstance(627664);
    }

    @Override
    public void initViews() {
        dispatchInstance(848382);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInstance(id, args);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
