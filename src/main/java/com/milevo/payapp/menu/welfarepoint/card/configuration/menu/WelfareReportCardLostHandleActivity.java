package com.milevo.payapp.menu.welfarepoint.card.configuration.menu;

import api.ApiClient4;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.ixdatro.payco.api.ApiUrlV2;

import app.ui.ActivityLauncher7;
import app.ui.AppUtils2;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.CardLostReportCallback;
import app.ui.CharCodec;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.LoseReportRequest;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.ProgressDialogs;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.ThemeManager2;
import app.ui.WelfarePointCardLoseReportHolder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class WelfareReportCardLostHandleActivity extends PaycoCompatActivity {
    private Object handle(int id, Object... args) {
        try {
            Boolean result = null;
            int methodId = id % (0x586c8949 ^ KeyTable.getIntValue());
            switch (methodId) {
                case 49:
                    {
                        super.onCreate((Bundle) args[0]);
                        ThemeManager2.setStatusBarColor(this, ContextCompat.getColor(this, ResourceIds6.color.payco_white));
                        ThemeManager2.setStatusBarLight(this, true);
                        ProgressDialogs.showLoading(this, false);
                        CardLostReportCallback callback = new CardLostReportCallback(this);
                        HashMap<String, String> parameterMap = new HashMap<>();
                        // Decode the request parameter name
                        short nameKey = (short) (SeedGenerator.getCachedInt() ^ 0xffffa3c9);
                        int[] nameCodes = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            short tableValue = ShortTable.values[nameLength % ShortTable.values.length];
                            int offset = (nameKey & nameLength) + (nameKey | nameLength);
                            nameCodes[nameLength] = codec.fromCode(code - ((tableValue | offset) & (~tableValue | ~offset)));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = nameLength ^ carry;
                                carry = (nameLength & carry) << 1;
                                nameLength = sum;
                            }
                        }
                        String name = new String(nameCodes, 0, nameLength);
                        // Decode the request parameter value
                        short valueKey = (short) (SeedProviderT.getSeedValue() ^ 0x7b7f);
                        short valueShift = (short) (SeedProviderT.getSeedValue() ^ 0x3852);
                        int[] valueCodes = new int["".length()];
                        StringCursor valueCursor = new StringCursor("");
                        int valueLength = 0;
                        while (valueCursor.hasNext()) {
                            int ch = valueCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            valueCodes[valueLength] = codec.fromCode((valueKey & valueLength) + (valueKey | valueLength) + codec.toCode(ch) - valueShift);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = valueLength ^ carry;
                                carry = (valueLength & carry) << 1;
                                valueLength = sum;
                            }
                        }
                        parameterMap.put(name, new String(valueCodes, 0, valueLength));
                        ApiClient4.requestWithType(ApiUrlV2.WELFARE_CARD_LOSE_REPORT, this, ApiUrlMethodType.GET, parameterMap, new LoseReportRequest(WelfarePointCardLoseReportHolder.class, callback, callback));
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            int mask = (0x47d31dc3 | 0x36b6bcef) & (~1205018051 | ~917945583);
                            int classKeyBase = ~-1902483386 & mask | ~mask & 0x8e9a6846;
                            int classSeed = KeyTable.getIntValue();
                            short classKey = (short) (~classKeyBase & classSeed | ~classSeed & classKeyBase);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int ch = classCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (ShortTable.values[classLength % ShortTable.values.length] ^ classKey + classLength));
                                classLength++;
                            }
                            String className = new String(classCodes, 0, classLength);
                            int fieldMask = (0x4e36f5ae | 0x2691cae8) & (~1312224686 | ~647088872);
                            int fieldKeyBase = (fieldMask | 0x9758eb1c) & (~fieldMask | ~-1755780324);
                            int fieldSeed = RegisterBank.computeIntHash();
                            short fieldKey = (short) (~fieldKeyBase & fieldSeed | ~fieldSeed & fieldKeyBase);
                            short fieldShift = (short) (RegisterBank.computeIntHash() ^ (0x55c9fa60 ^ 0xaa362580));
                            int[] fieldCodes = new int["".length()];
                            StringCursor fieldCursor = new StringCursor("");
                            int fieldLength = 0;
                            while (fieldCursor.hasNext()) {
                                int ch = fieldCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                int offset = fieldKey + fieldLength;
                                fieldCodes[fieldLength] = codec.fromCode((offset & code) + (offset | code) - fieldShift);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = fieldLength ^ carry;
                                    carry = (fieldLength & carry) << 1;
                                    fieldLength = sum;
                                }
                            }
                            String fieldName = new String(fieldCodes, 0, fieldLength);
                            Object firstFlag = null;
                            try {
                                Class<?> flagClass = Class.forName(className);
                                Field field;
                                if (0 != 0) {
                                    field = flagClass.getField(fieldName);
                                } else {
                                    field = flagClass.getDeclaredField(fieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondMask = (0x37a95f92 | 0x34178471) & (~933846930 | ~873956465);
                                short secondClassKey = (short) (PcgRandom.seedInt() ^ (~62831493 & secondMask | ~secondMask & 0x3bebb85));
                                int[] secondClassCodes = new int["".length()];
                                StringCursor secondClassCursor = new StringCursor("");
                                int secondClassLength = 0;
                                while (secondClassCursor.hasNext()) {
                                    int ch = secondClassCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    secondClassCodes[secondClassLength] = codec.fromCode(codec.toCode(ch) - ((secondClassKey & secondClassLength) + (secondClassKey | secondClassLength)));
                                    secondClassLength++;
                                }
                                String secondClassName = new String(secondClassCodes, 0, secondClassLength);
                                int secondFieldMask = ~370283906 & 0x490982a4 | ~1225360036 & 0x16121582;
                                int secondFieldKeyBase = ~-1595643196 & secondFieldMask | ~secondFieldMask & 0xa0e46ac4;
                                int secondFieldSeed = KeyTable.getIntValue();
                                String secondFieldName = StringDecoder2.decode("", (short) ((secondFieldSeed | secondFieldKeyBase) & (~secondFieldSeed | ~secondFieldKeyBase)));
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
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int holderKeyBase = ~-196078291 & 0xbaf89ef | ~196053487 & 0xf450152d;
                                    int holderSeed = SeedGenerator.getCachedInt();
                                    short holderKey = (short) ((holderSeed | holderKeyBase) & (~holderSeed | ~holderKeyBase));
                                    int[] holderClassCodes = new int["".length()];
                                    StringCursor holderClassCursor = new StringCursor("");
                                    int holderClassLength = 0;
                                    while (holderClassCursor.hasNext()) {
                                        int ch = holderClassCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        int code = codec.toCode(ch);
                                        int doubledKey = (holderKey & holderKey) + (holderKey | holderKey);
                                        holderClassCodes[holderClassLength] = codec.fromCode((doubledKey & holderClassLength) + (doubledKey | holderClassLength) + code);
                                        holderClassLength = (holderClassLength & 1) + (holderClassLength | 1);
                                    }
                                    String holderClassName = new String(holderClassCodes, 0, holderClassLength);
                                    int holderFieldKeyBase = (0x14891b5c | 0x148909ec) & (~344529756 | ~344525292);
                                    int holderFieldSeed = RandomGenerator.getSeedInt();
                                    short holderFieldKey = (short) ((holderFieldSeed | holderFieldKeyBase) & (~holderFieldSeed | ~holderFieldKeyBase));
                                    short holderFieldStep = (short) (RandomGenerator.getSeedInt()
                                            ^ ((0x699ddee4 | 0x6831bfb8) & (~1771953892 | ~1748090808) ^ 0x1ac7ad7));
                                    int[] holderFieldCodes = new int["".length()];
                                    StringCursor holderFieldCursor = new StringCursor("");
                                    int holderFieldLength = 0;
                                    while (holderFieldCursor.hasNext()) {
                                        int ch = holderFieldCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        holderFieldCodes[holderFieldLength] = codec.fromCode(codec.toCode(ch) - (holderFieldLength * holderFieldStep ^ holderFieldKey));
                                        holderFieldLength++;
                                    }
                                    String holderFieldName = new String(holderFieldCodes, 0, holderFieldLength);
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
                                    // Look up and cache the window manager when none is stored yet
                                    if ((WindowManager) cachedManager == null) {
                                        int appMask = (0x126af088 | 0x440fd8c9) & (~308998280 | ~1141889225);
                                        short appClassKey = (short) (RandomGenerator.getSeedInt() ^ (appMask | 0x56652cb3) & (~appMask | ~1449471155));
                                        short appClassShift = (short) (RandomGenerator.getSeedInt()
                                                ^ (~1388970296 & 0x52ca6b8f | ~1388997519 & 0x52ca0138));
                                        int[] appClassCodes = new int["".length()];
                                        StringCursor appClassCursor = new StringCursor("");
                                        int appClassLength = 0;
                                        while (appClassCursor.hasNext()) {
                                            int ch = appClassCursor.next();
                                            CharCodec codec = CharCodec.forChar(ch);
                                            appClassCodes[appClassLength] = codec.fromCode(codec.toCode(ch) - (appClassKey + appClassLength) - appClassShift);
                                            appClassLength++;
                                        }
                                        Class<?> appClass = Class.forName(new String(appClassCodes, 0, appClassLength));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        Method declaredMethod = appClass.getDeclaredMethod(PayloadCodec.decodeString("",
                                                (short) (SecureSeed.randomInt() ^ (~-784274244 & 0x2ebf3214 | ~784282132 & 0xd140ecbc))),
                                                noParameterTypes);
                                        Object contextResult;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            contextResult = declaredMethod.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceKeyBase = ~-94377763 & 0x5a077b9 | ~94402489 & 0xfa5fe8dd;
                                            int serviceSeed = SeedGenerator.getCachedInt();
                                            String serviceName = PayloadParser.transformString("", (short) ((serviceSeed | serviceKeyBase) & (~serviceSeed | ~serviceKeyBase)));
                                            int contextKeyBase = (0x7ecf0268 | 0x9ee22e9) & (~2127495784 | ~166601449) ^ 0x77216aa9;
                                            int contextSeed = MersenneRandom.nextSeed();
                                            short contextKey = (short) (~contextKeyBase & contextSeed | ~contextSeed & contextKeyBase);
                                            int[] contextClassCodes = new int[""
                                                    .length()];
                                            StringCursor contextClassCursor = new StringCursor("");
                                            int contextClassLength = 0;
                                            while (contextClassCursor.hasNext()) {
                                                int ch = contextClassCursor.next();
                                                CharCodec codec = CharCodec.forChar(ch);
                                                int code = codec.toCode(ch);
                                                int doubledKey = (contextKey & contextKey) + (contextKey | contextKey);
                                                contextClassCodes[contextClassLength] = codec.fromCode(code - ((doubledKey & contextClassLength) + (doubledKey | contextClassLength)));
                                                contextClassLength++;
                                            }
                                            Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));
                                            Class[] parameterTypes = new Class[1];
                                            int parameterMask = ~1302955573 & 0x4b85f488 | ~1267070088 & 0x4da98635;
                                            int parameterKeyBase = (parameterMask | 0xf9d3d666) & (~parameterMask | ~-103557530);
                                            int parameterSeed = KeyTable.getIntValue();
                                            parameterTypes[0] = Class.forName(PayloadCodec.decodeStringWithKey("",
                                                    (short) (~parameterKeyBase & parameterSeed | ~parameterSeed & parameterKeyBase)));
                                            Object[] arguments = {serviceName};
                                            int methodMask = 0x6dded517 ^ 0x4ed5d8f9;
                                            Method method = contextClass.getMethod(ByteUtils2.decode("",
                                                    (short) (SecureSeed.randomInt() ^ (~-587934296 & methodMask | ~methodMask & 0xdcf4d5a8))), parameterTypes);
                                            Object serviceResult;
                                            try {
                                                method.setAccessible(true);
                                                serviceResult = method.invoke(context, arguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) (Object) serviceResult;
                                            int targetMask = ~724151342 & 0x2b23e4bb | ~723772603 & 0x2b29ac2e;
                                            int targetKeyBase = (targetMask | 0xa0c7f) & (~targetMask | ~658559);
                                            int targetShiftBase = ~1465258407 & 0x5756287a | ~1465264250 & 0x575611a7;
                                            int targetSeed = MersenneRandom.nextSeed();
                                            short targetKey = (short) (~targetKeyBase & targetSeed | ~targetSeed & targetKeyBase);
                                            int targetShiftSeed = MersenneRandom.nextSeed();
                                            short targetShift = (short) ((targetShiftSeed | targetShiftBase) & (~targetShiftSeed | ~targetShiftBase));
                                            int[] targetClassCodes = new int["".length()];
                                            StringCursor targetClassCursor = new StringCursor("");
                                            int targetClassLength = 0;
                                            while (targetClassCursor.hasNext()) {
                                                int ch = targetClassCursor.next();
                                                CharCodec codec = CharCodec.forChar(ch);
                                                int shifted = codec.toCode(ch) - ((targetKey & targetClassLength) + (targetKey | targetClassLength));
                                                targetClassCodes[targetClassLength] = codec.fromCode((shifted & targetShift) + (shifted | targetShift));
                                                targetClassLength++;
                                            }
                                            String targetClassName = new String(targetClassCodes, 0, targetClassLength);
                                            int targetFieldMask = (0x55bd0318 | 0x16e4ed0d) & (~1438450456 | ~384101645);
                                            int targetFieldKeyBase = ~-1129966405 & targetFieldMask | ~targetFieldMask & 0xbca614bb;
                                            short targetFieldKey = (short) (RegisterBank.computeIntHash()
                                                    ^ (~-1479521085 & 0x582fa9ea | ~1479518698 & 0xa7d04cc3));
                                            int targetFieldSeed = RegisterBank.computeIntHash();
                                            String targetFieldName = ByteUtils4.decode("", targetFieldKey,
                                                    (short) ((targetFieldSeed | targetFieldKeyBase) & (~targetFieldSeed | ~targetFieldKeyBase)));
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
                                    int managerClassKeyBase = ~524264999 & 0x1f3f92b1 | ~524260017 & 0x1f3fa627;
                                    int managerClassShiftBase = (0x58bdc0d6 | 0x58bdf186) & (~1488830678 | ~1488843142);
                                    int managerClassSeed = RandomGenerator.getSeedInt();
                                    String managerClassName = AppUtils2.decode("", (short) (~managerClassKeyBase & managerClassSeed | ~managerClassSeed & managerClassKeyBase),
                                            (short) (RandomGenerator.getSeedInt() ^ managerClassShiftBase));
                                    int managerFieldMask = 0x2741e206 ^ 0x5912e776;
                                    int managerFieldShiftMask = 0x11fe5c45 ^ 0x17d0adc9;
                                    String managerFieldName = ByteUtils2.decodeWithKeys("",
                                            (short) (SeedGenerator.getCachedInt() ^ (managerFieldMask | 0x81acd7c1) & (~managerFieldMask | ~-2119379007)),
                                            (short) (SeedGenerator.getCachedInt() ^ (~-103732387 & managerFieldShiftMask | ~managerFieldShiftMask & 0xf9d12b5d)));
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
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        short displayClassKey = (short) (PcgRandom.seedInt()
                                                ^ (0x209afd02 | 0x209ace25) & (~547028226 | ~547016229));
                                        int[] displayClassCodes = new int["".length()];
                                        StringCursor displayClassCursor = new StringCursor("");
                                        int displayClassLength = 0;
                                        while (displayClassCursor.hasNext()) {
                                            int ch = displayClassCursor.next();
                                            CharCodec codec = CharCodec.forChar(ch);
                                            displayClassCodes[displayClassLength] = codec.fromCode(codec.toCode(ch) - (~displayClassLength & displayClassKey | ~displayClassKey & displayClassLength));
                                            displayClassLength = (displayClassLength & 1) + (displayClassLength | 1);
                                        }
                                        String displayClassName = new String(displayClassCodes, 0, displayClassLength);
                                        int displayFieldKeyBase = (0x6e140ccc | 0x6e140163) & (~1846807756 | ~1846804835);
                                        int displayFieldShiftBase = 0x7e52fc00 ^ 0x7e52bb84;
                                        int displayFieldSeed = RandomGenerator.getSeedInt();
                                        int displayFieldShiftSeed = RandomGenerator.getSeedInt();
                                        String displayFieldName = ShiftStrategy.decode("", (short) ((displayFieldSeed | displayFieldKeyBase) & (~displayFieldSeed | ~displayFieldKeyBase)),
                                                (short) ((displayFieldShiftSeed | displayFieldShiftBase) & (~displayFieldShiftSeed | ~displayFieldShiftBase)));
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
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int margin = ~911334535 & 0x3651dccc | ~911334604 & 0x3651dc87;
                                        // Only touches away from the screen edges are passed on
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
                    return super.dispatchCall(methodId, args);
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static Object handleStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 48:
                {
                    Activity activity = (Activity) args[0];
                    activity.startActivity(new Intent(activity, WelfareReportCardLostHandleActivity.class));
                    ActivityLauncher7.openMain(activity);
                    return null;
                }
            default:
                return null;
        }
    }

    public static void start(Activity activity) {
        handleStatic(812758, activity);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) handle(596891, event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        handle(946189, bundle);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
