package com.milevo.payapp.menu.test.guard;
import app.ui.Logger2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.pag.CallbackMsg;

import app.ui.AppGuardEncTokenClickListener;
import app.ui.FieldNameDecoder;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.LabelDecoder;
import app.ui.MersenneRandom;
import app.ui.NameDecoder;
import app.ui.PairDecoder;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.RequestTokenClickListener;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.TypeDecoder;
import app.ui.VerifyTokenClickListener;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AppGuardEncTestActivity extends PaycoCompatActivity {

    public final static String decodedKey;
    public Button requestTokenButton;
    public TextView appGuardEncTokenView;
    public TextView responseTokenView;
    public TextView verifyTokenView;
    public String tokenData;
    public String pendingText;
    public Button verifyTokenButton;
    public Button appGuardEncTokenButton;
    public String statusText;
    static {
        int seed = PcgRandom.seedInt();
        int mask = (0x5635e651 | 0xd4c7cc0d) & (~1446372945 | ~-725103603);
        int mixed = (seed | mask) & (~seed | ~mask);
        int salt = MersenneRandom.nextInt();
        short key = (short) (~mixed & salt | ~salt & mixed);
        int[] codePoints = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int measured = strategy.measure(codePoint);
            int shift = key + index;
            codePoints[index] = strategy.transform((shift & measured) + (shift | measured));
            index = (index & 1) + (index | 1);
        }
        decodedKey = new String(codePoints, 0, index);
    }

    // Every member body is selected by an id reduced modulo a runtime key.
    private Object handleCall(int id, Object... args) {
        try {
            Boolean result = null;
            int caseId = id % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseId) {
                case 47:
                    {
                        Object[] logArgs = {tokenData = ((CallbackMsg) args[0]).getInfo().getData()};
                        int messageSeed = SeedGenerator.nextInt();
                        String message = StringDecoder2.decode("", (short) ((messageSeed | 0x3cd4) & (~messageSeed | ~15572)));
                        int tagSeed1 = RandomGenerator.nextInt();
                        int tagSeed2 = RandomGenerator.nextInt();
                        Logger2.log(PairDecoder.decode("", (short) (~23386 & tagSeed1 | ~tagSeed1 & 0x5b5a),
                                (short) ((tagSeed2 | 0x6f97) & (~tagSeed2 | ~28567))), message, logArgs);
                        int labelSeed;
                        appGuardEncTokenView.setText(new StringBuilder(LabelDecoder.decode("",
                                (short) (~31956 & (labelSeed = RegisterBank.nextInt()) | ~labelSeed & 0x7cd4), (short) (RegisterBank.nextInt() ^ 0xf7b)))
                                .append(tokenData).toString());
                        break;
                    }
                case 50:
                    requestTokenButton.setOnClickListener(new RequestTokenClickListener(this));
                    this.appGuardEncTokenButton.setOnClickListener(new AppGuardEncTokenClickListener(this));
                    verifyTokenButton.setOnClickListener(new VerifyTokenClickListener(this));
                    break;
                case 52:
                    super.onCreate((Bundle) args[0]);
                    setContentView(ResourceIds6.layout.activity_appguard_end_test);
                    requestTokenButton = (Button) findViewById(ResourceIds6.id.requestTokenBtn);
                    responseTokenView = (TextView) findViewById(ResourceIds6.id.responseToken);
                    this.appGuardEncTokenButton = (Button) findViewById(ResourceIds6.id.appGuardEncTokenBtn);
                    appGuardEncTokenView = (TextView) findViewById(ResourceIds6.id.appGuardEncToken);
                    verifyTokenButton = (Button) findViewById(ResourceIds6.id.verifyTokenBtn);
                    verifyTokenView = (TextView) findViewById(ResourceIds6.id.verifyToken);
                    requestTokenButton.setOnClickListener(new RequestTokenClickListener(this));
                    this.appGuardEncTokenButton.setOnClickListener(new AppGuardEncTokenClickListener(this));
                    verifyTokenButton.setOnClickListener(new VerifyTokenClickListener(this));
                    break;
                case 53:
                    super.onStart();
                    EventBus.getDefault().register(this);
                    break;
                case 54:
                    EventBus.getDefault().unregister(this);
                    super.onStop();
                    break;
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            int classMask1 = 0x6f300b8 ^ 0x64e76b32;
                            int classMask2 = ~1645499225 & classMask1 | ~classMask1 & 0x62145359;
                            int classSeed = RegisterBank.nextInt();
                            short classKey = (short) (~classMask2 & classSeed | ~classSeed & classMask2);
                            int[] classChars = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int codePoint = classCursor.nextCodePoint();
                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                int measured = strategy.measure(codePoint);
                                int sum = classKey;
                                int carry = classKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int total = sum + classKey + classLength;
                                while (measured != 0) {
                                    int partial = total ^ measured;
                                    measured = (total & measured) << 1;
                                    total = partial;
                                }
                                classChars[classLength] = strategy.transform(total);
                                classLength++;
                            }
                            String flagClassName = new String(classChars, 0, classLength);
                            int fieldMask = 0x66a5b759 ^ 0x2e5f06c5;
                            short fieldKey = (short) (SecureSeed.nextInt() ^ (0x26c73ce6 | 0xd938e5a5) & (~650591462 | ~-650582619));
                            short fieldOffset = (short) (SecureSeed.nextInt() ^ (~-1224378488 & fieldMask | ~fieldMask & 0xb7057788));
                            int[] fieldChars = new int["".length()];
                            StringCursor fieldCursor = new StringCursor("");
                            int fieldLength = 0;
                            while (fieldCursor.hasNext()) {
                                int codePoint = fieldCursor.nextCodePoint();
                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                int measured = strategy.measure(codePoint);
                                int sum = fieldKey;
                                int carry = fieldLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                fieldChars[fieldLength] = strategy.transform(measured - sum + fieldOffset);
                                fieldLength++;
                            }
                            String flagFieldName = new String(fieldChars, 0, fieldLength);
                            Object firstFlag = null;
                            try {
                                Class<?> holder = Class.forName(flagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = holder.getField(flagFieldName);
                                } else {
                                    field = holder.getDeclaredField(flagFieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondMask1 = (0x33df44c6 | 0xcc20a590) & (~870270150 | ~-870275696);
                                int secondMask2 = 0x78af83b8 ^ 0x87505130;
                                int secondSeed1 = SecureSeed.nextInt();
                                short secondKey = (short) (~secondMask1 & secondSeed1 | ~secondSeed1 & secondMask1);
                                int secondSeed2 = SecureSeed.nextInt();
                                short secondStep = (short) (~secondMask2 & secondSeed2 | ~secondSeed2 & secondMask2);
                                int[] secondClassChars = new int["".length()];
                                StringCursor secondClassCursor = new StringCursor("");
                                int secondClassLength = 0;
                                while (secondClassCursor.hasNext()) {
                                    int codePoint = secondClassCursor.nextCodePoint();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    int measured = strategy.measure(codePoint);
                                    int shift = secondClassLength * secondStep ^ secondKey;
                                    secondClassChars[secondClassLength] = strategy.transform((shift & measured) + (shift | measured));
                                    secondClassLength = (secondClassLength & 1) + (secondClassLength | 1);
                                }
                                String secondFlagClassName = new String(secondClassChars, 0, secondClassLength);
                                int secondFieldMask1 = ~-15085836 & 0xe66fbd | ~15101885 & ~0xe6310b;
                                int secondFieldMask2 = (0x19841324 | 0x60602317) & (~428086052 | ~1616913175);
                                int secondFieldSeed = SecureSeed.nextInt();
                                String secondFlagFieldName = PairDecoder.decodeAlternate("", (short) (~secondFieldMask1 & secondFieldSeed | ~secondFieldSeed & secondFieldMask1),
                                        (short) (SecureSeed.nextInt() ^ (secondFieldMask2 | 0x861b8cdb) & (~secondFieldMask2 | ~-2045014821)));
                                Object secondFlag = null;
                                try {
                                    Class<?> holder = Class.forName(secondFlagClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holder.getField(secondFlagFieldName);
                                    } else {
                                        field = holder.getDeclaredField(secondFlagFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int holderMask1 = 0x5b6f9660 ^ 0x4f417456;
                                    int holderMask2 = ~-338609395 & holderMask1 | ~holderMask1 & 0xebd13b0d;
                                    int holderSeed = SeedProvider.nextInt();
                                    String holderClassName = StringDecoder2.decodeKeyed("", (short) (~holderMask2 & holderSeed | ~holderSeed & holderMask2),
                                            (short) (SeedProvider.nextInt() ^ (~-1766198545 & 0x694646b7 | ~1766213303 & 0x96b9f2ef)));
                                    String holderFieldName = NameDecoder.decode("",
                                            (short) (MersenneRandom.nextInt()
                                            ^ ((~261197390 & 0x115ef7d0 | ~291436496 & 0xf918e4e) ^ 0xe130f2e2)));
                                    Object cachedManager = null;
                                    try {
                                        Class<?> holder = Class.forName(holderClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(holderFieldName);
                                        } else {
                                            field = holder.getDeclaredField(holderFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    // No WindowManager cached yet: look one up through a Context and store it.
                                    if ((WindowManager) cachedManager == null) {
                                        int contextMask1 = 0xb3dfa1a ^ 0x4f681624 ^ 0xbbaa56c6;
                                        int contextMask2 = (0x60ca8f56 | 0x3a03ba3a) & (~1623887702 | ~973322810);
                                        int contextMask3 = (contextMask2 | 0xa536e9b6) & (~contextMask2 | ~-1523127882);
                                        int contextSeed1 = SecureSeed.nextInt();
                                        short contextKey = (short) ((contextSeed1 | contextMask1) & (~contextSeed1 | ~contextMask1));
                                        int contextSeed2 = SecureSeed.nextInt();
                                        short contextOffset = (short) (~contextMask3 & contextSeed2 | ~contextSeed2 & contextMask3);
                                        int[] providerChars = new int["".length()];
                                        StringCursor providerCursor = new StringCursor("");
                                        int providerLength = 0;
                                        while (providerCursor.hasNext()) {
                                            int codePoint = providerCursor.nextCodePoint();
                                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                            int measured = strategy.measure(codePoint);
                                            int shift = contextKey + providerLength;
                                            int sum = (shift & measured) + (shift | measured);
                                            int carry = contextOffset;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            providerChars[providerLength] = strategy.transform(sum);
                                            int increment = 1;
                                            while (increment != 0) {
                                                int partial = providerLength ^ increment;
                                                increment = (providerLength & increment) << 1;
                                                providerLength = partial;
                                            }
                                        }
                                        Class<?> providerClass = Class.forName(new String(providerChars, 0, providerLength));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int methodMask = (0x542adaed | 0x542a8127) & (~1412094701 | ~1412071719);
                                        int methodSeed = RandomGenerator.nextInt();
                                        short methodKey = (short) (~methodMask & methodSeed | ~methodSeed & methodMask);
                                        int[] methodChars = new int["".length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodLength = 0;
                                        while (methodCursor.hasNext()) {
                                            int codePoint = methodCursor.nextCodePoint();
                                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                            int measured = strategy.measure(codePoint);
                                            short tableValue = ShortTable.values[methodLength % ShortTable.values.length];
                                            int shift = methodKey + methodLength;
                                            methodChars[methodLength] = strategy.transform(measured - (~shift & tableValue | ~tableValue & shift));
                                            int increment = 1;
                                            while (increment != 0) {
                                                int partial = methodLength ^ increment;
                                                increment = (methodLength & increment) << 1;
                                                methodLength = partial;
                                            }
                                        }
                                        Method declaredMethod = providerClass.getDeclaredMethod(new String(methodChars, 0, methodLength), noParameterTypes);
                                        Object contextResult;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            contextResult = declaredMethod.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceMask1 = (~1480776760 & 0x58c016db | ~1488983771 & 0x5842dc38) ^ 0xff7d69b9;
                                            int serviceMask2 = (0x616c6f85 | 0x9e93ae29) & (~1634496389 | ~-1634488791);
                                            int serviceSeed1 = SeedProvider.nextInt();
                                            short serviceKey = (short) ((serviceSeed1 | serviceMask1) & (~serviceSeed1 | ~serviceMask1));
                                            int serviceSeed2 = SeedProvider.nextInt();
                                            short serviceOffset = (short) (~serviceMask2 & serviceSeed2 | ~serviceSeed2 & serviceMask2);
                                            int[] serviceChars = new int["".length()];
                                            StringCursor serviceCursor = new StringCursor("");
                                            int serviceLength = 0;
                                            while (serviceCursor.hasNext()) {
                                                int codePoint = serviceCursor.nextCodePoint();
                                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                                int measured = strategy.measure(codePoint);
                                                int sum = serviceKey;
                                                int carry = serviceLength;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                serviceChars[serviceLength] = strategy.transform(sum + measured - serviceOffset);
                                                serviceLength++;
                                            }
                                            String serviceName = new String(serviceChars, 0, serviceLength);
                                            Class<?> contextClass = Class.forName(NameDecoder.decodeClassName("",
                                                    (short) (RandomGenerator.nextInt()
                                                    ^ (~801802144 & 0x2fcafd67 | ~801832295 & 0x2fca87a0))));
                                            Class[] serviceParameterTypes = new Class[1];
                                            int typeMask = 0x59b4907a ^ 0x59b4dc2b;
                                            int typeSeed = KeyTable.nextInt();
                                            serviceParameterTypes[0] = Class.forName(TypeDecoder.decode("",
                                                    (short) ((typeSeed | typeMask) & (~typeSeed | ~typeMask))));
                                            Object[] serviceArguments = {serviceName};
                                            int getterMask = 0x9572f09 ^ 0x15f73d8c ^ 0x1ca0384f;
                                            int getterSeed = SeedGenerator.nextInt();
                                            short getterKey = (short) ((getterSeed | getterMask) & (~getterSeed | ~getterMask));
                                            int[] getterChars = new int[""
                                                    .length()];
                                            StringCursor getterCursor = new StringCursor("");
                                            int getterLength = 0;
                                            while (getterCursor.hasNext()) {
                                                int codePoint = getterCursor.nextCodePoint();
                                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                                int measured = strategy.measure(codePoint);
                                                int sum = getterKey;
                                                int carry = getterKey;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                int offset = getterLength;
                                                while (offset != 0) {
                                                    int partial = sum ^ offset;
                                                    offset = (sum & offset) << 1;
                                                    sum = partial;
                                                }
                                                getterChars[getterLength] = strategy.transform(sum + measured);
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int partial = getterLength ^ increment;
                                                    increment = (getterLength & increment) << 1;
                                                    getterLength = partial;
                                                }
                                            }
                                            Method method = contextClass.getMethod(new String(getterChars, 0, getterLength), serviceParameterTypes);
                                            Object serviceResult;
                                            try {
                                                method.setAccessible(true);
                                                serviceResult = method.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) (Object) serviceResult;
                                            int storeMask1 = ~425609448 & 0x66c87f39 | ~1724415801 & 0x195e48e8;
                                            int storeMask2 = 0x2b80a562 ^ 0x2b80ee09;
                                            short storeKey = (short) (RandomGenerator.nextInt() ^ (storeMask1 | 0x7f96041c) & (~storeMask1 | ~2140537884));
                                            int storeSeed = RandomGenerator.nextInt();
                                            short storeStep = (short) ((storeSeed | storeMask2) & (~storeSeed | ~storeMask2));
                                            int[] storeClassChars = new int["".length()];
                                            StringCursor storeClassCursor = new StringCursor("");
                                            int storeClassLength = 0;
                                            while (storeClassCursor.hasNext()) {
                                                int codePoint = storeClassCursor.nextCodePoint();
                                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                                int measured = strategy.measure(codePoint);
                                                int shift = storeClassLength * storeStep;
                                                storeClassChars[storeClassLength] = strategy.transform(measured - ((shift | storeKey) & (~shift | ~storeKey)));
                                                storeClassLength++;
                                            }
                                            String storeClassName = new String(storeClassChars, 0, storeClassLength);
                                            int storeFieldMask = ~1951626990 & 0x74536aa8 | ~1951623848 & 0x745376ee;
                                            short storeFieldKey = (short) (RegisterBank.nextInt() ^ (0x292cbc0d ^ 0x292cc6c1));
                                            int storeFieldSeed = RegisterBank.nextInt();
                                            String storeFieldName = FieldNameDecoder.decode("", storeFieldKey, (short) ((storeFieldSeed | storeFieldMask) & (~storeFieldSeed | ~storeFieldMask)));
                                            try {
                                                Class<?> holder = Class.forName(storeClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = holder.getField(storeFieldName);
                                                } else {
                                                    field = holder.getDeclaredField(storeFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int readMask1 = (~240424850 & 0x326d4fcb | ~846024651 & 0xe549792) ^ 0x3c39ccee;
                                    short readKey = (short) (RandomGenerator.nextInt() ^ readMask1);
                                    int[] readClassChars = new int["".length()];
                                    StringCursor readClassCursor = new StringCursor("");
                                    int readClassLength = 0;
                                    while (readClassCursor.hasNext()) {
                                        int codePoint = readClassCursor.nextCodePoint();
                                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                        readClassChars[readClassLength] = strategy.transform((~readClassLength & readKey | ~readKey & readClassLength) + strategy.measure(codePoint));
                                        readClassLength = (readClassLength & 1) + (readClassLength | 1);
                                    }
                                    String readClassName = new String(readClassChars, 0, readClassLength);
                                    int readMask2 = (0x33f357bb | 0x4a37dae7) & (~871585723 | ~1245174503);
                                    int readMask3 = (readMask2 | 0x79c49343) & (~readMask2 | ~2042925891);
                                    int readSeed = RandomGenerator.nextInt();
                                    short readFieldKey = (short) ((readSeed | readMask3) & (~readSeed | ~readMask3));
                                    int[] readFieldChars = new int["".length()];
                                    StringCursor readFieldCursor = new StringCursor("");
                                    int readFieldLength = 0;
                                    while (readFieldCursor.hasNext()) {
                                        int codePoint = readFieldCursor.nextCodePoint();
                                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                        int measured = strategy.measure(codePoint);
                                        short tableValue = ShortTable.values[readFieldLength % ShortTable.values.length];
                                        int shift = readFieldKey + readFieldKey + readFieldLength;
                                        int sum = ~shift & tableValue | ~tableValue & shift;
                                        while (measured != 0) {
                                            int partial = sum ^ measured;
                                            measured = (sum & measured) << 1;
                                            sum = partial;
                                        }
                                        readFieldChars[readFieldLength] = strategy.transform(sum);
                                        readFieldLength++;
                                    }
                                    String readFieldName = new String(readFieldChars, 0, readFieldLength);
                                    Object storedManager = null;
                                    try {
                                        Class<?> holder = Class.forName(readClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(readFieldName);
                                        } else {
                                            field = holder.getDeclaredField(readFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int metricsMask = 0x68373fcd ^ 0x68374a15;
                                        int metricsSeed = RandomGenerator.nextInt();
                                        short metricsKey = (short) (~metricsMask & metricsSeed | ~metricsSeed & metricsMask);
                                        int[] managerClassChars = new int["".length()];
                                        StringCursor managerClassCursor = new StringCursor("");
                                        int managerClassLength = 0;
                                        while (managerClassCursor.hasNext()) {
                                            int codePoint = managerClassCursor.nextCodePoint();
                                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                            int measured = strategy.measure(codePoint);
                                            int sum = metricsKey;
                                            int carry = metricsKey;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            int offset = managerClassLength;
                                            while (offset != 0) {
                                                int partial = sum ^ offset;
                                                offset = (sum & offset) << 1;
                                                sum = partial;
                                            }
                                            managerClassChars[managerClassLength] = strategy.transform(measured - sum);
                                            int increment = 1;
                                            while (increment != 0) {
                                                int partial = managerClassLength ^ increment;
                                                increment = (managerClassLength & increment) << 1;
                                                managerClassLength = partial;
                                            }
                                        }
                                        String managerClassName = new String(managerClassChars, 0, managerClassLength);
                                        int managerFieldMask = ~1730278036 & 0x6721b845 | ~1730263109 & 0x6721f294;
                                        int managerFieldSeed = SeedGenerator.nextInt();
                                        short managerFieldKey = (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask);
                                        int[] managerFieldChars = new int["".length()];
                                        StringCursor managerFieldCursor = new StringCursor("");
                                        int managerFieldLength = 0;
                                        while (managerFieldCursor.hasNext()) {
                                            int codePoint = managerFieldCursor.nextCodePoint();
                                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                            int measured = strategy.measure(codePoint);
                                            int sum = managerFieldKey;
                                            int carry = managerFieldLength;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            while (measured != 0) {
                                                int partial = sum ^ measured;
                                                measured = (sum & measured) << 1;
                                                sum = partial;
                                            }
                                            managerFieldChars[managerFieldLength] = strategy.transform(sum);
                                            managerFieldLength++;
                                        }
                                        String managerFieldName = new String(managerFieldChars, 0, managerFieldLength);
                                        Object windowManager = null;
                                        try {
                                            Class<?> holder = Class.forName(managerClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = holder.getField(managerFieldName);
                                            } else {
                                                field = holder.getDeclaredField(managerFieldName);
                                            }
                                            field.setAccessible(true);
                                            windowManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int marginMask = (0x6e570d8c | 0x693907c8) & (~1851198860 | ~1765345224);
                                        int margin = (marginMask | 0x76e0a0f) & (~marginMask | ~124652047);
                                        // Only touches away from the screen edges are passed on.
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
                    return super.dispatch(caseId, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void clearState() {
        handleCall(1188790);
    }

    public static Intent createIntent(Context context) {
        return (Intent) staticDispatch(788501, context);
    }

    public static Object staticDispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 51:
                {
                    Context context = (Context) args[0];
                    return new Intent(context, AppGuardEncTestActivity.class);
                }
            default:
                return null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) handleCall(657541, event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        handleCall(679332, bundle);
    }

    @Override
    public void onStart() {
        handleCall(53);
    }

    @Override
    public void onStop() {
        handleCall(1176664);
    }

    @Subscribe
    public void onCallbackMsg(CallbackMsg msg) {
        handleCall(861277, msg);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
