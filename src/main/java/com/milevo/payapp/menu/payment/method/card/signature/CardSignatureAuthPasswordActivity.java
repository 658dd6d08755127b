package com.milevo.payapp.menu.payment.method.card.signature;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;

import app.ui.AuthPasswordInvoker;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.CardSignatureAuthCallback;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.FidoAuthPresenter2;
import app.ui.InputHook;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.PaycoLoginClient;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.PaycoAlertDialog;
import app.ui.ByteUtils4;
import app.ui.RegisterBank;
import app.ui.CardSignatureConfirmFunction;
import app.ui.PayloadParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class CardSignatureAuthPasswordActivity extends PaycoFidoNPassAuthCompatActivity {

    public FidoAuthPresenter2 authManager;

    // Routes lifecycle and touch calls by their encoded selector.
    private Object handle(int code, Object... args) {
        try {
            Boolean result = null;
            int selector = code % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (selector) {
                case 49:
                    new PaycoLoginClient().observeFingerprintEnrollment(this, new CardSignatureConfirmFunction(this));
                    break;
                case 50: {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];

                    super.onActivityResult(requestCode, resultCode, (Intent) args[2]);

                    if (requestCode == 222) {
                        if (resultCode != -1 && resultCode != 4705) {
                            finish();
                            break;
                        }
                        startAuth();
                    }
                    break;
                }
                case 51: {
                    Bundle savedInstanceState = (Bundle) args[0];

                    super.onCreate(savedInstanceState);

                    authManager = new FidoAuthPresenter2();
                    authManager.attachActivity(this, new CardSignatureAuthCallback(this));
                    startAuth();
                    break;
                }
                case 52: {
                    FidoAuthPresenter2 fidoAuthManager = this.authManager;

                    if (fidoAuthManager != null) {
                        fidoAuthManager.resetState();
                    }
                    super.onDestroy();
                    break;
                }
                case 2521: {
                    MotionEvent event = (MotionEvent) args[0];
                    synchronized (InputHook.class) {
                        int classKey = (~1978075409 & 0x7b70f05a | ~2070999130 & 0x75e70911) ^ 0xf16804be;
                        short classShift = (short) (PcgRandom.nextValue() ^ (0x4fa8bebc ^ 0xb0570834));
                        int pcgValue = PcgRandom.nextValue();
                        String flagClassName = StringDecoder2.decodeWithKeyA("", classShift,
                                (short) ((pcgValue | classKey) & (~pcgValue | ~classKey)));
                        int fieldKey = 0x16ab9832 ^ 0xe95438ba;
                        int seedValue = SeedProviderT.provide();
                        short fieldMask = (short) (~fieldKey & seedValue | ~seedValue & fieldKey);
                        short fieldStep = (short) (SeedProviderT.provide()
                                ^ ((~2088146896 & 0x4c5c92a9 | ~1281135273 & 0x7c7697d0) ^ 0xcfd5be83));
                        int[] fieldCodes = new int["".length()];
                        StringCursor fieldCursor = new StringCursor("");
                        int fieldIndex = 0;
                        while (fieldCursor.hasNext()) {
                            int ch = fieldCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            short tableEntry = ShortTable.values[fieldIndex % ShortTable.values.length];
                            int scaled = fieldIndex * fieldStep;
                            fieldCodes[fieldIndex] = strategy.transform(measured - (tableEntry ^ (scaled & fieldMask) + (scaled | fieldMask)));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = fieldIndex ^ carry;
                                carry = (fieldIndex & carry) << 1;
                                fieldIndex = sum;
                            }
                        }
                        String flagFieldName = new String(fieldCodes, 0, fieldIndex);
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
                        } catch (Throwable e) {}
                        if (!((AtomicBoolean) flag).get()) {
                            int firstKey = (~1705703599 & 0x61fc7f10 | ~1643937552 & 0x65aaf8af) ^ 0xfba913f2;
                            int partialKey = ~1869720632 & 0x18a95070 | ~413749360 & 0x6f71ac38;
                            int secondKey = (partialKey | 0x88277bb9) & (~partialKey | ~-2010678343);
                            int randomA = RandomGenerator.generate();
                            int randomB = RandomGenerator.generate();
                            String secondClassName = ByteUtils2.decodeWithKey("", (short) ((randomA | firstKey) & (~randomA | ~firstKey)),
                                    (short) ((randomB | secondKey) & (~randomB | ~secondKey)));
                            short secondShift = (short) (SeedProviderT.provide() ^ (0x7b78a5cd ^ 0x84872d02));
                            int[] secondCodes = new int["".length()];
                            StringCursor secondCursor = new StringCursor("");
                            int secondIndex = 0;
                            while (secondCursor.hasNext()) {
                                int ch = secondCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                secondCodes[secondIndex] = strategy.transform(strategy.measure(ch) - (secondShift ^ secondIndex));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = secondIndex ^ carry;
                                    carry = (secondIndex & carry) << 1;
                                    secondIndex = sum;
                                }
                            }
                            String secondFieldName = new String(secondCodes, 0, secondIndex);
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
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int holderKeyA = (~1506515192 & 0x683c1c8e | ~1748769934 & 0x59cb98f8) ^ 0xce087c24;
                                int holderKeyB = (0x7b080ef1 | 0x669daadc) & (~2064125681 | ~1721608924) ^ 0xe26a298a;
                                int pcgA = PcgRandom.nextValue();
                                int pcgB = PcgRandom.nextValue();
                                String holderClassName = ReflectionHelper.decodeString("", (short) (~holderKeyA & pcgA | ~pcgA & holderKeyA),
                                        (short) ((pcgB | holderKeyB) & (~pcgB | ~holderKeyB)));
                                int holderFieldKey = 0x858f371 ^ 0x18e94c43 ^ 0xef4e2cf7;
                                int pcgC = PcgRandom.nextValue();
                                String holderFieldName = PayloadParser.transformStringWithTable("", (short) (~holderFieldKey & pcgC | ~pcgC & holderFieldKey));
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
                                } catch (Throwable e) {}
                                // No window manager cached yet: look one up through the application context and store it.
                                if ((WindowManager) cachedManager == null) {
                                    int contextKeyA = (0x445f466e | 0x6bee9286) & (~1147094638 | ~1810797190);
                                    int contextPartial = (0x1a4728fc | 0x15c7b69c) & (~440871164 | ~365409948);
                                    int contextKeyB = (contextPartial | 0xf80d61b) & (~contextPartial | ~260101659);
                                    short contextShift = (short) (SecureSeed.randomInt() ^ (contextKeyA | 0x2fb1f585) & (~contextKeyA | ~800191877));
                                    int secureValue = SecureSeed.randomInt();
                                    Class<?> providerClass = Class.forName(StringDecoder2.decodeWithKeyB("", contextShift,
                                            (short) (~contextKeyB & secureValue | ~secureValue & contextKeyB)));
                                    Class[] noParameterTypes = new Class[0];
                                    Object[] noArguments = new Object[0];
                                    int getterPartial = ~897762538 & 0x5741fbb6 | ~1463942070 & 0x3582c4ea;
                                    int getterKey = ~-1656961230 & getterPartial | ~getterPartial & 0x9d3cc732;
                                    int mersenneValue = MersenneRandom.nextInt();
                                    short getterShift = (short) (~getterKey & mersenneValue | ~mersenneValue & getterKey);
                                    int[] getterCodes = new int["".length()];
                                    StringCursor getterCursor = new StringCursor("");
                                    int getterIndex = 0;
                                    while (getterCursor.hasNext()) {
                                        int ch = getterCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        getterCodes[getterIndex] = strategy.transform(strategy.measure(ch) - (getterShift + getterIndex));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = getterIndex ^ carry;
                                            carry = (getterIndex & carry) << 1;
                                            getterIndex = sum;
                                        }
                                    }
                                    Method getterMethod = providerClass.getDeclaredMethod(new String(getterCodes, 0, getterIndex), noParameterTypes);
                                    Object contextResult;
                                    try {
                                        getterMethod.setAccessible(true);
                                        contextResult = getterMethod.invoke(null, noArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        int serviceKeyPartial = ~1779373987 & 0x35f09d79 | ~904961401 & 0x6a0f17a3;
                                        int serviceKey = (serviceKeyPartial | 0xa00052ba) & (~serviceKeyPartial | ~-1610591558);
                                        int mersenneServiceValue = MersenneRandom.nextInt();
                                        short serviceShift = (short) (~serviceKey & mersenneServiceValue | ~mersenneServiceValue & serviceKey);
                                        int[] serviceCodes = new int["".length()];
                                        StringCursor serviceCursor = new StringCursor("");
                                        int serviceIndex = 0;
                                        while (serviceCursor.hasNext()) {
                                            int ch = serviceCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int measured = strategy.measure(ch);
                                            int offset = serviceShift + serviceShift;
                                            int addend = serviceShift;
                                            while (addend != 0) {
                                                int sum = offset ^ addend;
                                                addend = (offset & addend) << 1;
                                                offset = sum;
                                            }
                                            serviceCodes[serviceIndex] = strategy.transform(measured - (offset + serviceIndex));
                                            serviceIndex = (serviceIndex & 1) + (serviceIndex | 1);
                                        }
                                        String serviceName = new String(serviceCodes, 0, serviceIndex);
                                        int contextClassPartial = 0x41f5e51c ^ 0x72a31c5d;
                                        short contextClassShift = (short) (RegisterBank.read() ^ (contextClassPartial | 0x33569ad5) & (~contextClassPartial | ~861313749));
                                        int[] contextClassCodes = new int["".length()];
                                        StringCursor contextClassCursor = new StringCursor("");
                                        int contextClassIndex = 0;
                                        while (contextClassCursor.hasNext()) {
                                            int ch = contextClassCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int measured = strategy.measure(ch);
                                            int doubledShift = (contextClassShift & contextClassShift) + (contextClassShift | contextClassShift);
                                            int total = (doubledShift & contextClassIndex) + (doubledShift | contextClassIndex);
                                            while (measured != 0) {
                                                int sum = total ^ measured;
                                                measured = (total & measured) << 1;
                                                total = sum;
                                            }
                                            contextClassCodes[contextClassIndex] = strategy.transform(total);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = contextClassIndex ^ carry;
                                                carry = (contextClassIndex & carry) << 1;
                                                contextClassIndex = sum;
                                            }
                                        }
                                        Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassIndex));
                                        Class[] parameterTypes = new Class[1];
                                        int typeKeyPartialA = 0x19bdbe6d ^ 0x59bd8a7b;
                                        int typeKeyA = ~1073753911 & typeKeyPartialA | ~typeKeyPartialA & 0x40002f37;
                                        int typeKeyPartialB = ~963222806 & 0x158cc4b3 | ~361546931 & 0x39699d16;
                                        int typeKeyB = ~753234415 & typeKeyPartialB | ~typeKeyPartialB & 0x2ce571ef;
                                        int keyTableA = KeyTable.getIntValue();
                                        short typeShift = (short) (~typeKeyA & keyTableA | ~keyTableA & typeKeyA);
                                        int keyTableB = KeyTable.getIntValue();
                                        short typeStep = (short) (~typeKeyB & keyTableB | ~keyTableB & typeKeyB);
                                        int[] typeCodes = new int["".length()];
                                        StringCursor typeCursor = new StringCursor("");
                                        int typeIndex = 0;
                                        while (typeCursor.hasNext()) {
                                            int ch = typeCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int measured = strategy.measure(ch);
                                            int scaled = typeIndex * typeStep;
                                            typeCodes[typeIndex] = strategy.transform(measured - ((scaled | typeShift) & (~scaled | ~typeShift)));
                                            typeIndex = (typeIndex & 1) + (typeIndex | 1);
                                        }
                                        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                                        Object[] serviceArguments = {serviceName};
                                        int methodKeyPartial = 0x4e9ad474 ^ 0x1f965d6f;
                                        int methodKeyA = ~1359804465 & methodKeyPartial | ~methodKeyPartial & 0x510cf831;
                                        int methodKeyB = (~1229263493 & 0x659dbd22 | ~1704836386 & 0x49451285) ^ 0x2cd884a3;
                                        int seedA = SeedGenerator.seed();
                                        short methodShift = (short) ((seedA | methodKeyA) & (~seedA | ~methodKeyA));
                                        int seedB = SeedGenerator.seed();
                                        short methodOffset = (short) (~methodKeyB & seedB | ~seedB & methodKeyB);
                                        int[] methodCodes = new int["".length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodIndex = 0;
                                        while (methodCursor.hasNext()) {
                                            int ch = methodCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            methodCodes[methodIndex] = strategy.transform(strategy.measure(ch) - (methodShift + methodIndex) - methodOffset);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = methodIndex ^ carry;
                                                carry = (methodIndex & carry) << 1;
                                                methodIndex = sum;
                                            }
                                        }
                                        Method serviceMethod = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                                        Object serviceResult;
                                        try {
                                            serviceMethod.setAccessible(true);
                                            serviceResult = serviceMethod.invoke(context, serviceArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) serviceResult;
                                        int targetKey = 0x466bd05a ^ 0xb9943f1e;
                                        int mersenneTargetValue = MersenneRandom.nextInt();
                                        short targetShift = (short) (~targetKey & mersenneTargetValue | ~mersenneTargetValue & targetKey);
                                        int[] targetClassCodes = new int["".length()];
                                        StringCursor targetClassCursor = new StringCursor("");
                                        int targetClassIndex = 0;
                                        while (targetClassCursor.hasNext()) {
                                            int ch = targetClassCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int measured = strategy.measure(ch);
                                            int total = targetShift ^ targetClassIndex;
                                            while (measured != 0) {
                                                int sum = total ^ measured;
                                                measured = (total & measured) << 1;
                                                total = sum;
                                            }
                                            targetClassCodes[targetClassIndex] = strategy.transform(total);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = targetClassIndex ^ carry;
                                                carry = (targetClassIndex & carry) << 1;
                                                targetClassIndex = sum;
                                            }
                                        }
                                        String targetClassName = new String(targetClassCodes, 0, targetClassIndex);
                                        int targetFieldKey = (0x4b018c34 | 0xb4fe2907) & (~1258392628 | ~-1258411769);
                                        int mersenneFieldValue = MersenneRandom.nextInt();
                                        short targetFieldShift = (short) (~targetFieldKey & mersenneFieldValue | ~mersenneFieldValue & targetFieldKey);
                                        int[] targetFieldCodes = new int["".length()];
                                        StringCursor targetFieldCursor = new StringCursor("");
                                        int targetFieldIndex = 0;
                                        while (targetFieldCursor.hasNext()) {
                                            int ch = targetFieldCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int measured = strategy.measure(ch);
                                            short tableEntry = ShortTable.values[targetFieldIndex % ShortTable.values.length];
                                            int doubled = targetFieldShift;
                                            int addend = targetFieldShift;
                                            while (addend != 0) {
                                                int sum = doubled ^ addend;
                                                addend = (doubled & addend) << 1;
                                                doubled = sum;
                                            }
                                            int mixed = doubled + targetFieldIndex;
                                            targetFieldCodes[targetFieldIndex] = strategy.transform((~mixed & tableEntry | ~tableEntry & mixed) + measured);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = targetFieldIndex ^ carry;
                                                carry = (targetFieldIndex & carry) << 1;
                                                targetFieldIndex = sum;
                                            }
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
                                int displayKey = (0x18f057d4 | 0x18f02658) & (~418404308 | ~418391640);
                                int registerValue = RegisterBank.read();
                                short displayShift = (short) ((registerValue | displayKey) & (~registerValue | ~displayKey));
                                int[] displayClassCodes = new int["".length()];
                                StringCursor displayClassCursor = new StringCursor("");
                                int displayClassIndex = 0;
                                while (displayClassCursor.hasNext()) {
                                    int ch = displayClassCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int measured = strategy.measure(ch);
                                    int doubled = displayShift;
                                    int addend = displayShift;
                                    while (addend != 0) {
                                        int sum = doubled ^ addend;
                                        addend = (doubled & addend) << 1;
                                        doubled = sum;
                                    }
                                    displayClassCodes[displayClassIndex] = strategy.transform(measured - ((doubled & displayClassIndex) + (doubled | displayClassIndex)));
                                    displayClassIndex++;
                                }
                                String displayClassName = new String(displayClassCodes, 0, displayClassIndex);
                                int displayFieldKey = (0x653e5d8b | 0x9ac1fd43) & (~1698585995 | ~-1698562749);
                                int mersenneDisplayValue = MersenneRandom.nextInt();
                                String displayFieldName = ByteUtils4.decodeText("", (short) (~displayFieldKey & mersenneDisplayValue | ~mersenneDisplayValue & displayFieldKey));
                                Object storedManager = null;
                                try {
                                    Class<?> displayClass = Class.forName(displayClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = displayClass.getField(displayFieldName);
                                    } else {
                                        field = displayClass.getDeclaredField(displayFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    String metricsClassName = ByteUtils2.decodeWithShift("", (short) (RegisterBank.read() ^ (0x3370b302 ^ 0x3370ea13)));
                                    int metricsKey = ~2110016941 & 0x7dc47c32 | ~2110028850 & 0x7dc44dad;
                                    int keyTableValue = KeyTable.getIntValue();
                                    short metricsShift = (short) (~metricsKey & keyTableValue | ~keyTableValue & metricsKey);
                                    short metricsOffset = (short) (KeyTable.getIntValue()
                                            ^ ((0x3a941d54 | 0x28f05317) & (~982785364 | ~686838551) ^ 0x12640b5e));
                                    int[] metricsFieldCodes = new int["".length()];
                                    StringCursor metricsFieldCursor = new StringCursor("");
                                    int metricsFieldIndex = 0;
                                    while (metricsFieldCursor.hasNext()) {
                                        int ch = metricsFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int shifted = strategy.measure(ch) - ((metricsShift & metricsFieldIndex) + (metricsShift | metricsFieldIndex));
                                        metricsFieldCodes[metricsFieldIndex] = strategy.transform((shifted & metricsOffset) + (shifted | metricsOffset));
                                        metricsFieldIndex++;
                                    }
                                    String metricsFieldName = new String(metricsFieldCodes, 0, metricsFieldIndex);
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
                                    } catch (Throwable e) {}
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                    int x = (int) event.getX();
                                    int y = (int) event.getY();
                                    int margin = 0x19dbea9e ^ 0x6a257dbf ^ 0x73fe976a;
                                    // Only touches away from the screen edges are passed to the input hook.
                                    if (x > margin && x < metrics.widthPixels - margin
                                            && (y > margin && y < metrics.heightPixels - margin)) {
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
                    return super.dispatch(selector, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 47: {
                CardSignatureAuthPasswordActivity activity = (CardSignatureAuthPasswordActivity) args[0];
                String message = (String) args[1];

                PaycoAlertDialog.createWithCallbacks(activity, message, null, false, null, null,
                        new AuthPasswordInvoker(activity));
                return null;
            }
            default:
                return null;
        }
    }

    private void startAuth() {
        handle(388209);
    }

    public static void launch(CardSignatureAuthPasswordActivity activity, String message) {
        dispatchStatic(739977, activity, message);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) handle(584761, ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handle(982580, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handle(582291, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        handle(521642);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
