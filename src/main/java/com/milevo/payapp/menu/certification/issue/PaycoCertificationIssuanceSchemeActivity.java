package com.milevo.payapp.menu.certification.issue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.ixdatro.payco.login.model.MemberProfileScope;

import app.ui.ApkCertLoader;
import app.ui.CodePointIterator;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.KeyedDecoder;
import app.ui.MemberProfileRequester;
import app.ui.MersenneRandom;
import app.ui.PairDecoder;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PaycoSchemeListener;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.SingleKeyDecoder;
import app.ui.StringDecoder2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaycoCertificationIssuanceSchemeActivity extends PaycoCompatActivity {

    public static final String EXTRA_NAME;

    public static final int REQUEST_CODE = 2131;
    public static final int RESULT_CODE_OK = -1;
    public static final int RESULT_CODE_CANCELED = 0;
    public static final int RESULT_CODE_FIRST_USER = 1;

    public String schemeValue;

    public static boolean launchForResult(
            Activity activity,
            String schemeValue) {
        Object result =
                invokeStatic(84959, activity, schemeValue);
        return (Boolean) result;
    }

    public static Object invokeStatic(
            int mode,
            Object... params) {
        switch (mode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 49:
                Activity activity = (Activity) params[0];
                String schemeValue = (String) params[1];

                Intent intent = new Intent(activity,
                        PaycoCertificationIssuanceSchemeActivity.class);
                String str = PayloadCodec.decodeString(
                        "",
                        (short) (MersenneRandom.nextInt() ^ 0xffffb5ac));
                intent.putExtra(str, schemeValue);
                intent.setFlags(67108864);

                activity.startActivityForResult(intent, REQUEST_CODE);

                activity.overridePendingTransition(0, 0);

                return true;
        }
        return null;
    }

    static {
        int value = (0x4bed2c99 | 0x191ea5b9) & (~1273834649 | ~421438905);
        int mask = value;
        EXTRA_NAME = PayloadParser.transformString(
                "",
                (short) (KeyTable.getIntValue() ^ (~1391705980 & mask | ~mask & 0x52f3bf7c)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        invokeInstance(388211, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        invokeInstance(266910, requestCode, resultCode, data);
    }

    @Override
    public Object dispatch(int mode, final Object... params) {
        return invokeInstance(mode, params);
    }

    private Object invokeInstance(int mode, final Object... params) {
        try {
            switch (mode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 50: {
                    int requestCode = (Integer) params[0];
                    int resultCode = (Integer) params[1];
                    Intent data = (Intent) params[2];
                    super.onActivityResult(requestCode, resultCode, data);
                    if (requestCode == REQUEST_CODE) {
                        Intent intent = new Intent();
                        String name = ApkCertLoader.decS2("", (short) (SeedGenerator.getCachedInt() ^ 0x5627), (short) (SeedGenerator.getCachedInt() ^ 0x7d84));
                        intent.putExtra(name, schemeValue);
                        switch (resultCode) {
                            case RESULT_CODE_OK:
                                setResult(RESULT_CODE_OK, intent);
                                break;
                            case RESULT_CODE_CANCELED:
                                setResult(RESULT_CODE_CANCELED, intent);
                                break;
                            case RESULT_CODE_FIRST_USER:
                                setResult(RESULT_CODE_FIRST_USER, intent);
                                break;
                        }
                        finish();
                    }
                    return null;
                }
                case 51: {
                    Bundle savedInstanceState = (Bundle) params[0];
                    super.onCreate(savedInstanceState);
                    Intent intent = this.getIntent();
                    int seed = RegisterBank.getValue();
                    short key = (short) (~-6643 & seed | ~seed & ~0x19f2);
                    int offsetSeed = RegisterBank.getValue();
                    short offset = (short) (~-26501 & offsetSeed | ~offsetSeed & ~0x6784);
                    int[] extraChars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                        int value = strategy.toValue(codePoint);
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        extraChars[index] = strategy.fromValue(value - sum - offset);
                        index = (index & 1) + (index | 1);
                    }
                    String name = intent.getStringExtra(new String(extraChars, 0, index));
                    schemeValue = name;
                    MemberProfileRequester.request(new MemberProfileScope[]{MemberProfileScope.DEFAULT}, new PaycoSchemeListener(this));
                    return null;
                }
                case 2521: {
                    MotionEvent ev2 = (MotionEvent) params[0];
                    synchronized (InputHook.class) {
                        int flagMixed = (0x63897cdf | 0x2d75c6ee) & (~1669954783 | ~762693358);
                        int flagMask = ~-1325196720 & flagMixed | ~flagMixed & 0xb1031a50;
                        int flagSeed = RandomGenerator.getSeedInt();
                        short flagKey = (short) ((flagSeed | flagMask) & (~flagSeed | ~flagMask));
                        short flagStep = (short) (RandomGenerator.getSeedInt() ^ (~-2119627087 & 0x7e56ae59 | ~2119609945 & 0x81a90eb1));
                        int[] flagClassChars = new int["".length()];
                        CodePointIterator flagClassIterator = new CodePointIterator("");
                        int flagClassIndex = 0;
                        while (flagClassIterator.hasNext()) {
                            int codePoint = flagClassIterator.next();
                            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                            int value = strategy.toValue(codePoint);
                            int scaled = flagClassIndex * flagStep;
                            flagClassChars[flagClassIndex] = strategy.fromValue(value - (~flagKey & scaled | ~scaled & flagKey));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = flagClassIndex ^ carry;
                                carry = (flagClassIndex & carry) << 1;
                                flagClassIndex = partial;
                            }
                        }
                        String flagClassName = new String(flagClassChars, 0, flagClassIndex);
                        int flagFieldMask = ~1950809497 & 0x7446870e | ~1950779150 & 0x7446fd99;
                        short flagFieldKey = (short) (PcgRandom.seedInt() ^ (~1576928855 & 0x5dfe7db3 | ~1576959411 & 0x5dfe0657));
                        int flagFieldSeed = PcgRandom.seedInt();
                        short flagFieldOffset = (short) ((flagFieldSeed | flagFieldMask) & (~flagFieldSeed | ~flagFieldMask));
                        int[] flagFieldChars = new int["".length()];
                        CodePointIterator flagFieldIterator = new CodePointIterator("");
                        int flagFieldIndex = 0;
                        while (flagFieldIterator.hasNext()) {
                            int codePoint = flagFieldIterator.next();
                            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                            flagFieldChars[flagFieldIndex] = strategy.fromValue(strategy.toValue(codePoint) - (flagFieldKey + flagFieldIndex) - flagFieldOffset);
                            flagFieldIndex++;
                        }
                        String flagFieldName = new String(flagFieldChars, 0, flagFieldIndex);
                        Object flag = null;
                        try {
                            Class<?> cls = Class.forName(flagClassName);
                            Field field;
                            if (0 != 0) {
                                field = cls.getField(flagFieldName);
                            } else {
                                field = cls.getDeclaredField(flagFieldName);
                            }
                            field.setAccessible(true);
                            flag = field.get(null);
                        } catch (Throwable th) {
                        }
                        if (!((AtomicBoolean) flag).get()) {
                            int secondMask = (0x18d43f72 | 0x62006121) & (~416563058 | ~1644192033) ^ 0x7ad47fd4;
                            int secondSeed = SecureSeed.randomInt();
                            short secondKey = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
                            int[] secondClassChars = new int["".length()];
                            CodePointIterator secondClassIterator = new CodePointIterator("");
                            int secondClassIndex = 0;
                            while (secondClassIterator.hasNext()) {
                                int codePoint = secondClassIterator.next();
                                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                int value = strategy.toValue(codePoint);
                                int sum = secondKey ^ secondClassIndex;
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                secondClassChars[secondClassIndex] = strategy.fromValue(sum);
                                secondClassIndex = (secondClassIndex & 1) + (secondClassIndex | 1);
                            }
                            String secondClassName = new String(secondClassChars, 0, secondClassIndex);
                            int v24 = (0x21e4c8b7 | 0x21e4a465) & (~568641719 | ~568632421);
                            int secondFieldSeed = SeedGenerator.getCachedInt();
                            String name = PayloadCodec.decodeName("", (short) ((secondFieldSeed | v24) & (~secondFieldSeed | ~v24)));
                            Object secondFlag = null;
                            try {
                                Class<?> cls = Class.forName(secondClassName);
                                Field field;
                                if (0 != 0) {
                                    field = cls.getField(name);
                                } else {
                                    field = cls.getDeclaredField(name);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable th) {
                            }
                            if (!((AtomicBoolean) secondFlag).get()) {
                                String holderClassName = ApkCertLoader.decS("",
                                        (short) (SeedProviderT.getValue()
                                                ^ ((0x66c2592a | 0x6d8e93d1) & (~1724012842 | ~1838060497) ^ 0xf4b3333f)));
                                int holderMask = 0x670f0d71 ^ 0x670f3abe;
                                int seedInt = KeyTable.getIntValue();
                                short holderKey = (short) ((seedInt | holderMask) & (~seedInt | ~holderMask));
                                int[] holderFieldChars = new int["".length()];
                                CodePointIterator holderFieldIterator = new CodePointIterator("");
                                int holderFieldIndex = 0;
                                while (holderFieldIterator.hasNext()) {
                                    int codePoint = holderFieldIterator.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                    int value = strategy.toValue(codePoint);
                                    int shift = (holderKey & holderFieldIndex) + (holderKey | holderFieldIndex);
                                    holderFieldChars[holderFieldIndex] = strategy.fromValue((shift & value) + (shift | value));
                                    holderFieldIndex++;
                                }
                                String holderFieldName = new String(holderFieldChars, 0, holderFieldIndex);
                                Object cachedManager = null;
                                try {
                                    Class<?> cls = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = cls.getField(holderFieldName);
                                    } else {
                                        field = cls.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable th) {
                                }
                                // look up the window manager through the application context when none is cached yet
                                if ((WindowManager) cachedManager == null) {
                                    int contextMixed = (0x60f37507 | 0x75ec1c98) & (~1626567943 | ~1978408088);
                                    int contextMask = (contextMixed | 0xeae0f421) & (~contextMixed | ~-354356191);
                                    int contextSeed = SeedProviderT.getValue();
                                    short contextKey = (short) ((contextSeed | contextMask) & (~contextSeed | ~contextMask));
                                    int[] contextHolderChars = new int["".length()];
                                    CodePointIterator contextHolderIterator = new CodePointIterator("");
                                    int contextHolderIndex = 0;
                                    while (contextHolderIterator.hasNext()) {
                                        int codePoint = contextHolderIterator.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                        int value = strategy.toValue(codePoint);
                                        int sum = contextKey + contextKey + contextKey + contextHolderIndex;
                                        while (value != 0) {
                                            int partial = sum ^ value;
                                            value = (sum & value) << 1;
                                            sum = partial;
                                        }
                                        contextHolderChars[contextHolderIndex] = strategy.fromValue(sum);
                                        int carry = 1;
                                        while (carry != 0) {
                                            int partial = contextHolderIndex ^ carry;
                                            carry = (contextHolderIndex & carry) << 1;
                                            contextHolderIndex = partial;
                                        }
                                    }
                                    Class<?> cls2 = Class.forName(new String(contextHolderChars, 0, contextHolderIndex));
                                    Class[] noParameterTypes = new Class[0];
                                    Object[] noArguments = new Object[0];
                                    int methodMask = 0x733a0d26 ^ 0x111d235c ^ 0x62274a11;
                                    int methodSeed = PcgRandom.seedInt();
                                    short methodKey = (short) ((methodSeed | methodMask) & (~methodSeed | ~methodMask));
                                    short methodOffset = (short) (PcgRandom.seedInt()
                                            ^ (~1891936654 & 0x70c4f1c2 | ~1891955138 & 0x70c4a98e));
                                    int[] methodChars = new int["".length()];
                                    CodePointIterator methodIterator = new CodePointIterator("");
                                    int methodIndex = 0;
                                    while (methodIterator.hasNext()) {
                                        int codePoint = methodIterator.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                        int shifted = strategy.toValue(codePoint) - ((methodKey & methodIndex) + (methodKey | methodIndex));
                                        methodChars[methodIndex] = strategy.fromValue((shifted & methodOffset) + (shifted | methodOffset));
                                        methodIndex++;
                                    }
                                    Method method = cls2.getDeclaredMethod(new String(methodChars, 0, methodIndex), noParameterTypes);
                                    Object obj;
                                    try {
                                        method.setAccessible(true);
                                        obj = method.invoke(null, noArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) obj;
                                    if (context != null) {
                                        int serviceMask = (0x6e741902 | 0x6e745e69) & (~1853102338 | ~1853120105);
                                        short serviceOffset = (short) (PcgRandom.seedInt()
                                                ^ (~481475463 & 0x1cb28a90 | ~481462928 & 0x1cb2bb87));
                                        int serviceSeed = PcgRandom.seedInt();
                                        short serviceStep = (short) (~serviceMask & serviceSeed | ~serviceSeed & serviceMask);
                                        int[] serviceChars = new int["".length()];
                                        CodePointIterator serviceIterator = new CodePointIterator("");
                                        int serviceIndex = 0;
                                        while (serviceIterator.hasNext()) {
                                            int codePoint = serviceIterator.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                            int value = strategy.toValue(codePoint);
                                            int scaled = serviceIndex * serviceStep;
                                            int sum = (scaled | serviceOffset) & (~scaled | ~serviceOffset);
                                            while (value != 0) {
                                                int partial = sum ^ value;
                                                value = (sum & value) << 1;
                                                sum = partial;
                                            }
                                            serviceChars[serviceIndex] = strategy.fromValue(sum);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int partial = serviceIndex ^ carry;
                                                carry = (serviceIndex & carry) << 1;
                                                serviceIndex = partial;
                                            }
                                        }
                                        String serviceName = new String(serviceChars, 0, serviceIndex);
                                        int value1 = 0x17ba52eb ^ 0x17ba4d6d;
                                        int value2 = (0x2bae0f87 | 0x3890af89) & (~732827527 | ~949006217) ^ 0x133ea3a9;
                                        int value3 = PcgRandom.seedInt();
                                        short contextClassKey = (short) ((value3 | value1) & (~value3 | ~value1));
                                        int value4 = PcgRandom.seedInt();
                                        short contextClassStep = (short) (~value2 & value4 | ~value4 & value2);
                                        int[] contextClassChars = new int["".length()];
                                        CodePointIterator contextClassIterator = new CodePointIterator("");
                                        int contextClassIndex = 0;
                                        while (contextClassIterator.hasNext()) {
                                            int codePoint = contextClassIterator.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                            int value = strategy.toValue(codePoint);
                                            short tableValue = ShortTable.values[contextClassIndex % ShortTable.values.length];
                                            int sum = contextClassIndex * contextClassStep;
                                            int carry = contextClassKey;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            contextClassChars[contextClassIndex] = strategy.fromValue(value - (~sum & tableValue | ~tableValue & sum));
                                            contextClassIndex = (contextClassIndex & 1) + (contextClassIndex | 1);
                                        }
                                        Class<?> contextClass = Class.forName(new String(contextClassChars, 0, contextClassIndex));
                                        Class[] parameterTypes = new Class[1];
                                        int stringClassMask = (0x58d3854f | 0x4719d3ec) & (~1490257231 | ~1192874988)
                                                ^ 0xe035d042;
                                        int stringClassSeed = MersenneRandom.nextInt();
                                        parameterTypes[0] = Class.forName(StringDecoder2.decode("",
                                                (short) ((stringClassSeed | stringClassMask) & (~stringClassSeed | ~stringClassMask)),
                                                (short) (MersenneRandom.nextInt() ^ (0xad97acb ^ 0xf52695ea))));
                                        Object[] arguments = {serviceName};
                                        int getterMixed = (0x42bf098d | 0x3dc56a9b) & (~1119816077 | ~1036348059);
                                        int getterMask = ~2138729291 & getterMixed | ~getterMixed & 0x7f7a6b4b;
                                        int getterSeed = SecureSeed.randomInt();
                                        Method getter = contextClass.getMethod(SingleKeyDecoder.decode("",
                                                (short) (~getterMask & getterSeed | ~getterSeed & getterMask)), parameterTypes);
                                        Object service;
                                        try {
                                            getter.setAccessible(true);
                                            service = getter.invoke(context, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) service;
                                        int targetClassMask = (0x28b949a3 | 0x284219a8) & (~683231651 | ~675420584) ^ 0xff04dd80;
                                        int targetMixed = 0x5f1dd8df ^ 0x5ac3f2dc;
                                        int targetOffsetMask = (targetMixed | 0xfa21a9a9) & (~targetMixed | ~-98457175);
                                        int targetSeed = SeedProviderT.getValue();
                                        int targetOffsetSeed = SeedProviderT.getValue();
                                        String targetClassName = KeyedDecoder.decode("", (short) (~targetClassMask & targetSeed | ~targetSeed & targetClassMask),
                                                (short) ((targetOffsetSeed | targetOffsetMask) & (~targetOffsetSeed | ~targetOffsetMask)));
                                        int targetFieldMask = 0x387bc86b ^ 0x387bc822;
                                        int targetFieldSeed = SecureSeed.randomInt();
                                        String targetFieldName = PayloadParser.shiftString("", (short) ((targetFieldSeed | targetFieldMask) & (~targetFieldSeed | ~targetFieldMask)));
                                        try {
                                            Class<?> cls = Class.forName(targetClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = cls.getField(targetFieldName);
                                            } else {
                                                field = cls.getDeclaredField(targetFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable th) {
                                        }
                                    }
                                }
                                int managerClassMask = ~-320682791 & 0x131d3289 | ~320680585 & 0xece2c4d9;
                                int managerClassOffsetMask = ~-1658117932 & 0x62d4ffce | ~1658126286 & 0x9d2b20d4;
                                int managerClassSeed = MersenneRandom.nextInt();
                                String managerClassName = PairDecoder.decode("", (short) (~managerClassMask & managerClassSeed | ~managerClassSeed & managerClassMask),
                                        (short) (MersenneRandom.nextInt() ^ managerClassOffsetMask));
                                int managerFieldMask = ~-472752101 & 0x1c2dfd9f | ~472776095 & 0xe3d2601b;
                                int managerFieldSeed = SeedProviderT.getValue();
                                short managerFieldKey = (short) ((managerFieldSeed | managerFieldMask) & (~managerFieldSeed | ~managerFieldMask));
                                int[] managerFieldChars = new int["".length()];
                                CodePointIterator managerFieldIterator = new CodePointIterator("");
                                int managerFieldIndex = 0;
                                while (managerFieldIterator.hasNext()) {
                                    int codePoint = managerFieldIterator.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                    managerFieldChars[managerFieldIndex] = strategy.fromValue(strategy.toValue(codePoint) - (managerFieldKey + managerFieldIndex));
                                    managerFieldIndex++;
                                }
                                String managerFieldName = new String(managerFieldChars, 0, managerFieldIndex);
                                Object storedManager = null;
                                try {
                                    Class<?> cls = Class.forName(managerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = cls.getField(managerFieldName);
                                    } else {
                                        field = cls.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable th) {
                                }
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int displayMixed = 0x5d2660bf ^ 0xf23256;
                                    String displayClassName = PayloadParser.transformString("",
                                            (short) (RegisterBank.getValue() ^ (~-1574189669 & displayMixed | ~displayMixed & 0xa22bc59b)));
                                    int displayFieldMixed = ~788500349 & 0x558f8045 | ~1435467845 & 0x2eff8f7d;
                                    int displayFieldMask = (displayFieldMixed | 0x7b701d64) & (~displayFieldMixed | ~2070945124);
                                    int displayFieldSeed = SecureSeed.randomInt();
                                    String displayFieldName = PayloadCodec.decodeString("", (short) (~displayFieldMask & displayFieldSeed | ~displayFieldSeed & displayFieldMask));
                                    Object windowManager = null;
                                    try {
                                        Class<?> cls = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = cls.getField(displayFieldName);
                                        } else {
                                            field = cls.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        windowManager = field.get(null);
                                    } catch (Throwable th) {
                                    }
                                    ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
                                    int eventX = (int) ev2.getX();
                                    int eventY = (int) ev2.getY();
                                    int v50 = 0x435c34a0 ^ 0x4865f75a;
                                    int value = (v50 | 0xb39c3b1) & (~v50 | ~188335025);
                                    // only touches away from the screen edges are passed to the input hook
                                    if (eventX > value && eventX < metrics.widthPixels - value
                                            && (eventY > value && eventY < metrics.heightPixels - value)) {
                                        InputHook.record(ev2);
                                        InputHook.record(ev2);
                                    }
                                }
                            }
                        }
                    }
                    return super.dispatchTouchEvent(ev2);
                }
                default:
                    return super.dispatch(mode, params);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Object result =
                invokeInstance(148081, ev);
        return (Boolean) result;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
