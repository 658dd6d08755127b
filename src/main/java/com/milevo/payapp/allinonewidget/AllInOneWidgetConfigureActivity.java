package com.milevo.payapp.allinonewidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.milevo.payapp.PaycoLauncherActivity;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.error.NeloThrowableEnum;

import app.ui.AppUtils2;
import app.ui.ByteUtils2;
import app.ui.ErrorLogger;
import app.ui.FlagHelper;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.ShiftCipher;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class AllInOneWidgetConfigureActivity extends PaycoCompatActivity {

    public final String TAG;
    public int widgetId;

    public AllInOneWidgetConfigureActivity() {
        int tagSeed1 = RandomGenerator.getSeedInt();
        int tagSeed2 = RandomGenerator.getSeedInt();
        TAG = AppUtils2.decodeWithKey("",
                (short) ((tagSeed1 | 0xffffd133) & (~tagSeed1 | ~-11981)), (short) ((tagSeed2 | 0xffff8cf6) & (~tagSeed2 | ~-29450)));
        this.widgetId = 0;
    }

    // Dispatches the activity callbacks by call id.
    private Object handleCall(int id, Object... args) {
        try {
            Boolean result = null;
            int callId = id % (0x586c8949 ^ SeedProvider.currentSeed());
            switch (callId) {
                case 48:
                    {
                        Bundle savedInstanceState = (Bundle) args[0];
                        super.onCreate(savedInstanceState);
                        int keySeed = SecureSeed.randomInt();
                        short baseKey = (short) ((keySeed | 0x23bc) & (~keySeed | ~9148));
                        short stepKey = (short) (SecureSeed.randomInt() ^ 0x7e07);
                        int[] keyCodes = new int["".length()];
                        StringCursor keyCursor = new StringCursor("");
                        int keyIndex = 0;
                        while (keyCursor.hasNext()) {
                            int ch = keyCursor.next();
                            PayloadCodec codec = PayloadCodec.forCode(ch);
                            int code = codec.toCode(ch);
                            short tableValue = ShortTable.values[keyIndex % ShortTable.values.length];
                            int doubled = (baseKey & baseKey) + (baseKey | baseKey);
                            int step = keyIndex * stepKey;
                            int offset = (doubled & step) + (doubled | step);
                            int mixed = ~offset & tableValue | ~tableValue & offset;
                            keyCodes[keyIndex] = codec.fromCode((mixed & code) + (mixed | code));
                            keyIndex = (keyIndex & 1) + (keyIndex | 1);
                        }
                        String widgetIdKey = new String(keyCodes, 0, keyIndex);
                        if (savedInstanceState != null) {
                            this.widgetId = savedInstanceState.getInt(widgetIdKey, 0);
                        } else {
                            Bundle extras = getIntent().getExtras();
                            if (extras != null) {
                                this.widgetId = extras.getInt(widgetIdKey, 0);
                            }
                        }
                        if (this.widgetId == 0) {
                            Toast.makeText(this, getString(R.string.all_in_one_widget_create_error), 0).show();
                            NeloThrowableEnum neloExp = NeloThrowableEnum.HOME_WIDGET_ERROR;
                            int messageSeed = SecureSeed.randomInt();
                            short messageKey = (short) ((messageSeed | 0x36b2) & (~messageSeed | ~14002));
                            int[] messageCodes = new int["".length()];
                            StringCursor messageCursor = new StringCursor("");
                            int messageIndex = 0;
                            while (messageCursor.hasNext()) {
                                int ch = messageCursor.next();
                                PayloadCodec codec = PayloadCodec.forCode(ch);
                                messageCodes[messageIndex] = codec.fromCode(codec.toCode(ch) - ((messageKey | messageIndex) & (~messageKey | ~messageIndex)));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = messageIndex ^ carry;
                                    carry = (messageIndex & carry) << 1;
                                    messageIndex = sum;
                                }
                            }
                            String message = new String(messageCodes, 0, messageIndex);
                            short logTagKey = (short) (RegisterBank.computeIntHash() ^ 0x4230);
                            int logTagSeed = RegisterBank.computeIntHash();
                            ErrorLogger.warnNelo(StringDecoder.decodeString("",
                                    logTagKey, (short) ((logTagSeed | 0x65eb) & (~logTagSeed | ~26091))), neloExp, message);
                            finish();
                            break;
                        }
                        int appWidgetId = this.widgetId;
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
                        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.all_in_one_widget_default_layout);
                        remoteViews.setViewVisibility(R.id.all_in_one_widget_loading_guide, 8);
                        Intent remoteAdapter = new Intent(this, AllInOneWidgetRemoteViewsService.class);
                        int extraSeed = PcgRandom.seedInt();
                        short extraKey = (short) ((extraSeed | 0xffffb5df) & (~extraSeed | ~-18977));
                        int[] extraCodes = new int["".length()];
                        StringCursor extraCursor = new StringCursor("");
                        int extraIndex = 0;
                        while (extraCursor.hasNext()) {
                            int ch = extraCursor.next();
                            PayloadCodec codec = PayloadCodec.forCode(ch);
                            int code = codec.toCode(ch);
                            short tableValue = ShortTable.values[extraIndex % ShortTable.values.length];
                            int offset = extraKey;
                            int addend = extraIndex;
                            while (addend != 0) {
                                int sum = offset ^ addend;
                                addend = (offset & addend) << 1;
                                offset = sum;
                            }
                            extraCodes[extraIndex] = codec.fromCode(code - ((tableValue | offset) & (~tableValue | ~offset)));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = extraIndex ^ carry;
                                carry = (extraIndex & carry) << 1;
                                extraIndex = sum;
                            }
                        }
                        String stringExtraName = new String(extraCodes, 0, extraIndex);
                        remoteAdapter.putExtra(stringExtraName, appWidgetId);
                        remoteAdapter.setData(Uri.parse(remoteAdapter.toUri(1)));
                        remoteViews.setRemoteAdapter(R.id.all_in_one_widget_grid_view, remoteAdapter);
                        Intent serviceIntent = new Intent(this, AllInOneWidgetProvider.class);
                        short actionKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffb2f4);
                        int actionSeed = RandomGenerator.getSeedInt();
                        short actionSubtrahend = (short) (~-10333 & actionSeed | ~actionSeed & ~0x285c);
                        int[] actionCodes = new int["".length()];
                        StringCursor actionCursor = new StringCursor("");
                        int actionIndex = 0;
                        while (actionCursor.hasNext()) {
                            int ch = actionCursor.next();
                            PayloadCodec codec = PayloadCodec.forCode(ch);
                            int code = codec.toCode(ch);
                            int offset = (actionKey & actionIndex) + (actionKey | actionIndex);
                            actionCodes[actionIndex] = codec.fromCode((offset & code) + (offset | code) - actionSubtrahend);
                            actionIndex++;
                        }
                        serviceIntent.setAction(new String(actionCodes, 0, actionIndex));
                        serviceIntent.putExtra(stringExtraName, appWidgetId);
                        serviceIntent.setData(Uri.parse(remoteAdapter.toUri(1)));
                        remoteViews.setPendingIntentTemplate(R.id.all_in_one_widget_grid_view, PendingIntent.getBroadcast(this, 0, serviceIntent, FlagHelper.compute(134217728, true)));
                        Intent i = new Intent(this, PaycoLauncherActivity.class);
                        i.addFlags(268468224);
                        i.putExtra(stringExtraName, appWidgetId);
                        remoteViews.setOnClickPendingIntent(R.id.all_in_one_widget_bi, PendingIntent.getActivity(this, 0, i, FlagHelper.compute(134217728, true)));
                        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                        Intent resultValue = new Intent();
                        resultValue.putExtra(stringExtraName, appWidgetId);
                        setResult(-1, resultValue);
                        finish();
                        break;
                    }
                case 49:
                    {
                        Bundle outState = (Bundle) args[0];
                        super.onSaveInstanceState(outState);
                        int keySeed = KeyTable.getIntValue();
                        short key = (short) (~28221 & keySeed | ~keySeed & 0x6e3d);
                        int[] keyCodes = new int["".length()];
                        StringCursor keyCursor = new StringCursor("");
                        int keyIndex = 0;
                        while (keyCursor.hasNext()) {
                            int ch = keyCursor.next();
                            PayloadCodec codec = PayloadCodec.forCode(ch);
                            keyCodes[keyIndex] = codec.fromCode(codec.toCode(ch) - (key + keyIndex));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = keyIndex ^ carry;
                                carry = (keyIndex & carry) << 1;
                                keyIndex = sum;
                            }
                        }
                        outState.putInt(new String(keyCodes, 0, keyIndex), this.widgetId);
                        break;
                    }
                case 2521:
                    {
                        MotionEvent motionEvent = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            int firstClassMask1 = ~602177521 & 0x23e40bdd | ~602147805 & 0x23e47ff1;
                            int firstClassMask2 = ~582485712 & 0x22b85f26 | ~582508326 & 0x22b806d0;
                            int firstClassSeed1 = SecureSeed.randomInt();
                            int firstClassSeed2 = SecureSeed.randomInt();
                            String firstClassName = ReflectionHelper.decodeString("", (short) ((firstClassSeed1 | firstClassMask1) & (~firstClassSeed1 | ~firstClassMask1)),
                                    (short) ((firstClassSeed2 | firstClassMask2) & (~firstClassSeed2 | ~firstClassMask2)));
                            short firstFieldKey = (short) (RandomGenerator.getSeedInt() ^ (0x71ac6af6 ^ 0x8e538075));
                            int[] firstFieldCodes = new int["".length()];
                            StringCursor firstFieldCursor = new StringCursor("");
                            int firstFieldIndex = 0;
                            while (firstFieldCursor.hasNext()) {
                                int ch = firstFieldCursor.next();
                                PayloadCodec codec = PayloadCodec.forCode(ch);
                                firstFieldCodes[firstFieldIndex] = codec.fromCode(codec.toCode(ch) - (firstFieldKey ^ firstFieldIndex));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = firstFieldIndex ^ carry;
                                    carry = (firstFieldIndex & carry) << 1;
                                    firstFieldIndex = sum;
                                }
                            }
                            String firstFieldName = new String(firstFieldCodes, 0, firstFieldIndex);
                            Object firstFlag = null;
                            try {
                                Class<?> clz = Class.forName(firstClassName);
                                Field f;
                                if (0 != 0) {
                                    f = clz.getField(firstFieldName);
                                } else {
                                    f = clz.getDeclaredField(firstFieldName);
                                }
                                f.setAccessible(true);
                                firstFlag = f.get(null);
                            } catch (Throwable ignored) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondClassMask = 0x26302557 ^ 0x6fbca98e;
                                String secondClassName = StringDecoder.decodeString("",
                                        (short) (KeyTable.getIntValue() ^ (secondClassMask | 0x498c9134) & (~secondClassMask | ~1233948980)),
                                        (short) (KeyTable.getIntValue() ^ (0xf5f7685 | 0xf5f3b5c) & (~257914501 | ~257899356)));
                                int secondFieldMask = 0x57e438cc ^ 0xa81b8cf5;
                                int secondFieldSeed = RandomGenerator.getSeedInt();
                                String secondFieldName = ShiftCipher.decodeString("", (short) ((secondFieldSeed | secondFieldMask) & (~secondFieldSeed | ~secondFieldMask)));
                                Object secondFlag = null;
                                try {
                                    Class<?> clz = Class.forName(secondClassName);
                                    Field f;
                                    if (0 != 0) {
                                        f = clz.getField(secondFieldName);
                                    } else {
                                        f = clz.getDeclaredField(secondFieldName);
                                    }
                                    f.setAccessible(true);
                                    secondFlag = f.get(null);
                                } catch (Throwable ignored) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int windowClassBase = 0x7c8c8788 ^ 0x6a981477;
                                    int windowClassMask1 = (windowClassBase | 0xe9eb733b) & (~windowClassBase | ~-370445509);
                                    int windowClassMask2 = 0xf9d3534 ^ 0xf062c477;
                                    int windowClassSeed1 = MersenneRandom.nextSeed();
                                    int windowClassSeed2 = MersenneRandom.nextSeed();
                                    String windowClassName = StringDecoder2.decodeStringC("", (short) ((windowClassSeed1 | windowClassMask1) & (~windowClassSeed1 | ~windowClassMask1)),
                                            (short) (~windowClassMask2 & windowClassSeed2 | ~windowClassSeed2 & windowClassMask2));
                                    int windowFieldBase = 0x16386cc ^ 0x1ad394a4;
                                    int windowFieldMask = (windowFieldBase | 0xe44f9898) & (~windowFieldBase | ~-464545640);
                                    int windowFieldSeed = SeedProvider.getSeed();
                                    String windowFieldName = PayloadParser.transformString("", (short) ((windowFieldSeed | windowFieldMask) & (~windowFieldSeed | ~windowFieldMask)));
                                    Object cachedWindow = null;
                                    try {
                                        Class<?> clz = Class.forName(windowClassName);
                                        Field f;
                                        if (0 != 0) {
                                            f = clz.getField(windowFieldName);
                                        } else {
                                            f = clz.getDeclaredField(windowFieldName);
                                        }
                                        f.setAccessible(true);
                                        cachedWindow = f.get(null);
                                    } catch (Throwable ignored) {}
                                    if ((WindowManager) cachedWindow == null) {
                                        int contextClassBase = 0x6890904e ^ 0x2320a8da;
                                        int contextClassMask = ~1269848314 & contextClassBase | ~contextClassBase & 0x4bb058fa;
                                        int contextClassSeed = SecureSeed.randomInt();
                                        Class<?> contextHolder = Class.forName(ShiftCipher.decodeStringC("",
                                                (short) (~contextClassMask & contextClassSeed | ~contextClassSeed & contextClassMask)));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        Method mContext = contextHolder.getDeclaredMethod(ByteUtils2.decodeWithShift("",
                                                (short) (MersenneRandom.nextSeed() ^ (0x54bb70be ^ 0xab44b249))), noParameterTypes);
                                        Object contextResult;
                                        try {
                                            mContext.setAccessible(true);
                                            contextResult = mContext.invoke(null, noArguments);
                                        } catch (InvocationTargetException ex) {
                                            throw ex.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceStepMask = (0x8ef5997 | 0x8ef235f) & (~149903767 | ~149889887);
                                            short serviceKey = (short) (RegisterBank.computeIntHash()
                                                    ^ (0x12c41412 | 0x12c477e8) & (~314840082 | ~314865640));
                                            int serviceStepSeed = RegisterBank.computeIntHash();
                                            short serviceStep = (short) ((serviceStepSeed | serviceStepMask) & (~serviceStepSeed | ~serviceStepMask));
                                            int[] serviceCodes = new int["".length()];
                                            StringCursor serviceCursor = new StringCursor("");
                                            int serviceIndex = 0;
                                            while (serviceCursor.hasNext()) {
                                                int ch = serviceCursor.next();
                                                PayloadCodec codec = PayloadCodec.forCode(ch);
                                                int code = codec.toCode(ch);
                                                int step = serviceIndex * serviceStep;
                                                serviceCodes[serviceIndex] = codec.fromCode(code - (~serviceKey & step | ~step & serviceKey));
                                                serviceIndex = (serviceIndex & 1) + (serviceIndex | 1);
                                            }
                                            String serviceName = new String(serviceCodes, 0, serviceIndex);
                                            int contextTypeMask = (0x5aec9b8 | 0x10e5a966) & (~95340984 | ~283486566);
                                            int contextTypeBase = ~1297878433 & 0x74656078 | ~1952800888 & 0x4d5c0da1;
                                            int contextTypeMask2 = (contextTypeBase | 0xc6c6a8aa) & (~contextTypeBase | ~-960059222);
                                            short contextTypeKey = (short) (PcgRandom.seedInt() ^ (contextTypeMask | 0xeab4baf8) & (~contextTypeMask | ~-357254408));
                                            int contextTypeSeed = PcgRandom.seedInt();
                                            Class<?> clzWindowManager = Class.forName(AppUtils2.decodeWithOffset("", contextTypeKey,
                                                    (short) (~contextTypeMask2 & contextTypeSeed | ~contextTypeSeed & contextTypeMask2)));
                                            Class[] clzWindowManager2 = new Class[1];
                                            int parameterMask = (0x7fec5644 | 0x7fec32da) & (~2146195012 | ~2146185946);
                                            int parameterSeed = SeedGenerator.getCachedInt();
                                            short parameterKey = (short) ((parameterSeed | parameterMask) & (~parameterSeed | ~parameterMask));
                                            int[] parameterCodes = new int["".length()];
                                            StringCursor parameterCursor = new StringCursor("");
                                            int parameterIndex = 0;
                                            while (parameterCursor.hasNext()) {
                                                int ch = parameterCursor.next();
                                                PayloadCodec codec = PayloadCodec.forCode(ch);
                                                int code = codec.toCode(ch);
                                                int value = ~parameterIndex & parameterKey | ~parameterKey & parameterIndex;
                                                while (code != 0) {
                                                    int sum = value ^ code;
                                                    code = (value & code) << 1;
                                                    value = sum;
                                                }
                                                parameterCodes[parameterIndex] = codec.fromCode(value);
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = parameterIndex ^ carry;
                                                    carry = (parameterIndex & carry) << 1;
                                                    parameterIndex = sum;
                                                }
                                            }
                                            clzWindowManager2[0] = Class.forName(new String(parameterCodes, 0, parameterIndex));
                                            Object[] serviceArguments = {serviceName};
                                            int methodMask = 0x3ee19d8b ^ 0xc11e5863;
                                            int methodSeed = SeedProvider.getSeed();
                                            short methodKey = (short) (~methodMask & methodSeed | ~methodSeed & methodMask);
                                            int[] methodCodes = new int["".length()];
                                            StringCursor methodCursor = new StringCursor("");
                                            int methodIndex = 0;
                                            while (methodCursor.hasNext()) {
                                                int ch = methodCursor.next();
                                                PayloadCodec codec = PayloadCodec.forCode(ch);
                                                int code = codec.toCode(ch);
                                                short tableValue = ShortTable.values[methodIndex % ShortTable.values.length];
                                                int doubled = methodKey;
                                                int addend = methodKey;
                                                while (addend != 0) {
                                                    int sum = doubled ^ addend;
                                                    addend = (doubled & addend) << 1;
                                                    doubled = sum;
                                                }
                                                int offset = doubled + methodIndex;
                                                methodCodes[methodIndex] = codec.fromCode(((tableValue | offset) & (~tableValue | ~offset)) + code);
                                                methodIndex = (methodIndex & 1) + (methodIndex | 1);
                                            }
                                            Method mWindowManager = clzWindowManager.getMethod(new String(methodCodes, 0, methodIndex), clzWindowManager2);
                                            Object serviceResult;
                                            try {
                                                mWindowManager.setAccessible(true);
                                                serviceResult = mWindowManager.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException ex2) {
                                                throw ex2.getCause();
                                            }
                                            WindowManager window = (WindowManager) (Object) serviceResult;
                                            int holderClassBase = ~1879738915 & 0x623089e7 | ~1647348199 & 0x700a8a23;
                                            int holderClassMask = ~305793169 & holderClassBase | ~holderClassBase & 0x123a0891;
                                            int holderClassSeed = RegisterBank.computeIntHash();
                                            short holderClassKey = (short) (~holderClassMask & holderClassSeed | ~holderClassSeed & holderClassMask);
                                            int[] holderClassCodes = new int["".length()];
                                            StringCursor holderClassCursor = new StringCursor("");
                                            int holderClassIndex = 0;
                                            while (holderClassCursor.hasNext()) {
                                                int ch = holderClassCursor.next();
                                                PayloadCodec codec = PayloadCodec.forCode(ch);
                                                int code = codec.toCode(ch);
                                                int offset = holderClassKey;
                                                int addend = holderClassKey;
                                                while (addend != 0) {
                                                    int sum = offset ^ addend;
                                                    addend = (offset & addend) << 1;
                                                    offset = sum;
                                                }
                                                int indexAddend = holderClassIndex;
                                                while (indexAddend != 0) {
                                                    int sum = offset ^ indexAddend;
                                                    indexAddend = (offset & indexAddend) << 1;
                                                    offset = sum;
                                                }
                                                holderClassCodes[holderClassIndex] = codec.fromCode(code - offset);
                                                holderClassIndex = (holderClassIndex & 1) + (holderClassIndex | 1);
                                            }
                                            String holderClassName = new String(holderClassCodes, 0, holderClassIndex);
                                            int holderFieldBase = 0xa899fed ^ 0x641d31bb;
                                            short holderFieldKey = (short) (PcgRandom.seedInt() ^ (holderFieldBase | 0x916b3215) & (~holderFieldBase | ~-1855245803));
                                            int[] holderFieldCodes = new int["".length()];
                                            StringCursor holderFieldCursor = new StringCursor("");
                                            int holderFieldIndex = 0;
                                            while (holderFieldCursor.hasNext()) {
                                                int ch = holderFieldCursor.next();
                                                PayloadCodec codec = PayloadCodec.forCode(ch);
                                                int code = codec.toCode(ch);
                                                int offset = (holderFieldKey & holderFieldIndex) + (holderFieldKey | holderFieldIndex);
                                                while (code != 0) {
                                                    int sum = offset ^ code;
                                                    code = (offset & code) << 1;
                                                    offset = sum;
                                                }
                                                holderFieldCodes[holderFieldIndex] = codec.fromCode(offset);
                                                holderFieldIndex = (holderFieldIndex & 1) + (holderFieldIndex | 1);
                                            }
                                            String holderFieldName = new String(holderFieldCodes, 0, holderFieldIndex);
                                            try {
                                                Class<?> getWindow = Class.forName(holderClassName);
                                                Field f4;
                                                if (0 != 0) {
                                                    f4 = getWindow.getField(holderFieldName);
                                                } else {
                                                    f4 = getWindow.getDeclaredField(holderFieldName);
                                                }
                                                f4.setAccessible(true);
                                                f4.set(null, window);
                                            } catch (Throwable ignored) {}
                                        }
                                    }
                                    int storedClassBase = (0x577e8c71 | 0x2c6382ab) & (~1467911281 | ~744719019);
                                    int storedClassMask = ~2065515746 & storedClassBase | ~storedClassBase & 0x7b1d44e2;
                                    String storedClassName = ReflectionHelper.decodeSingle("", (short) (KeyTable.getIntValue() ^ storedClassMask));
                                    int storedFieldMask1 = (0x5f5c67cb | 0x5f5c3451) & (~1599891403 | ~1599878225);
                                    int storedFieldMask2 = 0x594fe675 ^ 0x594fb1da;
                                    int storedFieldSeed1 = RegisterBank.computeIntHash();
                                    int storedFieldSeed2 = RegisterBank.computeIntHash();
                                    String storedFieldName = AppUtils2.decodeWithKeyB("", (short) ((storedFieldSeed1 | storedFieldMask1) & (~storedFieldSeed1 | ~storedFieldMask1)),
                                            (short) ((storedFieldSeed2 | storedFieldMask2) & (~storedFieldSeed2 | ~storedFieldMask2)));
                                    Object storedWindow = null;
                                    try {
                                        Class<?> clz = Class.forName(storedClassName);
                                        Field f;
                                        if (0 != 0) {
                                            f = clz.getField(storedFieldName);
                                        } else {
                                            f = clz.getDeclaredField(storedFieldName);
                                        }
                                        f.setAccessible(true);
                                        storedWindow = f.get(null);
                                    } catch (Throwable ignored) {}
                                    if ((WindowManager) storedWindow != null) {
                                        DisplayMetrics dm = new DisplayMetrics();
                                        int displayClassMask1 = 0x163548a5 ^ 0xe9cad7e0;
                                        int displayClassMask2 = (0x6562c330 | 0x9a9d697e) & (~1700971312 | ~-1700959874);
                                        int displayClassSeed1 = PcgRandom.seedInt();
                                        int displayClassSeed2 = PcgRandom.seedInt();
                                        String displayClassName = StringDecoder2.decodeWithPair("", (short) (~displayClassMask1 & displayClassSeed1 | ~displayClassSeed1 & displayClassMask1),
                                                (short) (~displayClassMask2 & displayClassSeed2 | ~displayClassSeed2 & displayClassMask2));
                                        int displayStepBase = 0x1de46940 ^ 0x59edbb2b;
                                        int displayStepMask = (displayStepBase | 0xbbf64462) & (~displayStepBase | ~-1141488542);
                                        short displayKey = (short) (MersenneRandom.nextSeed()
                                                ^ (0x6f0eb12 | 0xf90f4c4c) & (~116452114 | ~-116437940));
                                        int displayStepSeed = MersenneRandom.nextSeed();
                                        short displayStep = (short) ((displayStepSeed | displayStepMask) & (~displayStepSeed | ~displayStepMask));
                                        int[] displayFieldCodes = new int["".length()];
                                        StringCursor displayFieldCursor = new StringCursor("");
                                        int displayFieldIndex = 0;
                                        while (displayFieldCursor.hasNext()) {
                                            int ch = displayFieldCursor.next();
                                            PayloadCodec codec = PayloadCodec.forCode(ch);
                                            int code = codec.toCode(ch);
                                            short tableValue = ShortTable.values[displayFieldIndex % ShortTable.values.length];
                                            int step = displayFieldIndex * displayStep;
                                            int offset = (step & displayKey) + (step | displayKey);
                                            displayFieldCodes[displayFieldIndex] = codec.fromCode(code - ((tableValue | offset) & (~tableValue | ~offset)));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = displayFieldIndex ^ carry;
                                                carry = (displayFieldIndex & carry) << 1;
                                                displayFieldIndex = sum;
                                            }
                                        }
                                        String displayFieldName = new String(displayFieldCodes, 0, displayFieldIndex);
                                        Object wm2 = null;
                                        try {
                                            Class<?> touchGuardUtils = Class.forName(displayClassName);
                                            Field displayF;
                                            if (0 != 0) {
                                                displayF = touchGuardUtils.getField(displayFieldName);
                                            } else {
                                                displayF = touchGuardUtils.getDeclaredField(displayFieldName);
                                            }
                                            displayF.setAccessible(true);
                                            wm2 = displayF.get(null);
                                        } catch (Throwable ignored) {}
                                        ((WindowManager) wm2).getDefaultDisplay().getMetrics(dm);
                                        int x = (int) motionEvent.getX();
                                        int y = (int) motionEvent.getY();
                                        int marginBase = (0x792dd8c0 | 0x5b7b0446) & (~2033047744 | ~1534788678);
                                        int margin = (marginBase | 0x2256dccd) & (~marginBase | ~576117965);
                                        // Only touches away from the screen edges are passed to the input hook.
                                        if (x > margin && x < dm.widthPixels - margin
                                                && (y > margin && y < dm.heightPixels - margin)) {
                                            InputHook.record(motionEvent);
                                            InputHook.record(motionEvent);
                                        }
                                    }
                                }
                            }
                        }
                        result = super.dispatchTouchEvent(motionEvent);
                        break;
                    }
                default:
                    return super.dispatch(callId, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent param1MotionEvent) {
        return (Boolean) handleCall(560501, param1MotionEvent);
    }

    @Override
    public void onCreate(Bundle param1Bundle) {
        handleCall(109218, param1Bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle param1Bundle) {
        handleCall(776369, param1Bundle);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
