package com.milevo.payapp.menu.point.card.issuance.register;

import pointcard.ActivityHolder2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.PayloadCodec;
import app.ui.PointCardUseResultBackCallback;
import app.ui.PointCardRegistDialogListener;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.PointCardDialogs2;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.BroadcastHelper;
import app.ui.PayloadParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaycoPointCardUseRegistResultActivity extends PaycoCompatActivity {
    public BottomActionButtonBar confirmButtonBar;
    public PaycoPointCardInflowPath inflowPath;

    public static void launch(Activity activity, PaycoPointCardInflowPath path) {
        dispatchStatic(885539, activity, path);
    }

    // Instance calls are routed here by opcode.
    private Object routeCall(int opcode, Object... args) {
        try {
            Boolean result = null;
            int selector = opcode % (0x586c8949 ^ MersenneRandom.seed());
            switch (selector) {
                case 50:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(ResourceIds6.layout.payco_pointcard_use_regist_result_activity);
                        Intent intent = getIntent();
                        int seed = MersenneRandom.seed();
                        this.inflowPath = (PaycoPointCardInflowPath) intent.getSerializableExtra(PayloadCodec.decode("",
                                (short) ((seed | 0xffffe786) & (~seed | ~-6266))));
                        int actionSeed = PcgRandom.seed();
                        BroadcastHelper.sendAction(this, ApkCertLoader.decode("",
                                (short) ((actionSeed | 0xffffd475) & (~actionSeed | ~-11147))));
                        (confirmButtonBar = (BottomActionButtonBar) findViewById(ResourceIds6.id.confirm_button_view))
                                .setOnBottomActionButtonListener(new PointCardRegistDialogListener(this));
                        getOnBackPressedDispatcher().addCallback(this, new PointCardUseResultBackCallback(this, true));
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            String hookClassName = PayloadCodec.decode("",
                                    (short) (SeedGenerator.seed() ^ (0x47b260d4 ^ 0x35dbfd53 ^ 0x7269d165)));
                            int mask = (0x4397605d | 0x67a14f52) & (~1133994077 | ~1738624850);
                            int keyMask = (mask | 0xdbc98610) & (~mask | ~-607549936);
                            int seed = MersenneRandom.seed();
                            short key = (short) (~keyMask & seed | ~seed & keyMask);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                int code = strategy.toCode(ch);
                                int sum = key + key;
                                int carry = index;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                codes[index] = strategy.fromCode(code - sum);
                                index++;
                            }
                            String blockedFieldName = new String(codes, 0, index);
                            Object blocked = null;
                            try {
                                Class<?> targetClass = Class.forName(hookClassName);
                                Field field;
                                if (0 != 0) {
                                    field = targetClass.getField(blockedFieldName);
                                } else {
                                    field = targetClass.getDeclaredField(blockedFieldName);
                                }
                                field.setAccessible(true);
                                blocked = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) blocked).get()) {
                                String flagClassName = ByteUtils4.decode("",
                                        (short) (RandomGenerator.seed()
                                        ^ ((0x70b5b0a7 | 0x64b62ece) & (~1890955431 | ~1689661134) ^ 0xebfc7398)));
                                int flagMask = 0x5fc62218 ^ 0xa039e53a;
                                int flagSeed = SeedProviderT.seed();
                                String flagFieldName = ByteUtils2.decode("", (short) (~flagMask & flagSeed | ~flagSeed & flagMask));
                                Object flag = null;
                                try {
                                    Class<?> targetClass = Class.forName(flagClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = targetClass.getField(flagFieldName);
                                    } else {
                                        field = targetClass.getDeclaredField(flagFieldName);
                                    }
                                    field.setAccessible(true);
                                    flag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) flag).get()) {
                                    int holderMask = (0x2b9f0af0 | 0x3e60d291) & (~731843312 | ~1046532753) ^ 0x15ffe801;
                                    int holderMask2 = 0x2ea61286 ^ 0x2ea676fd;
                                    int holderSeed = RegisterBank.seed();
                                    short holderKey = (short) (~holderMask & holderSeed | ~holderSeed & holderMask);
                                    int holderSeed2 = RegisterBank.seed();
                                    short holderOffset = (short) ((holderSeed2 | holderMask2) & (~holderSeed2 | ~holderMask2));
                                    int[] holderCodes = new int["".length()];
                                    StringCursor holderCursor = new StringCursor("");
                                    int holderIndex = 0;
                                    while (holderCursor.hasNext()) {
                                        int ch = holderCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                                        int code = strategy.toCode(ch);
                                        int shift = holderKey;
                                        int carry = holderIndex;
                                        while (carry != 0) {
                                            int partial = shift ^ carry;
                                            carry = (shift & carry) << 1;
                                            shift = partial;
                                        }
                                        int value = code - shift;
                                        int addend = holderOffset;
                                        while (addend != 0) {
                                            int partial = value ^ addend;
                                            addend = (value & addend) << 1;
                                            value = partial;
                                        }
                                        holderCodes[holderIndex] = strategy.fromCode(value);
                                        holderIndex++;
                                    }
                                    String holderClassName = new String(holderCodes, 0, holderIndex);
                                    int managerMask = (0x47d1d7a5 | 0x2687375b) & (~1204934565 | ~646395739) ^ 0x9ea922de;
                                    int managerSeed = PcgRandom.seed();
                                    String managerFieldName = StringDecoder2.decode("",
                                            (short) ((managerSeed | managerMask) & (~managerSeed | ~managerMask)),
                                            (short) (PcgRandom.seed()
                                            ^ ((~53324697 & 0x5f138d8e | ~1595116942 & 0x32dab99) ^ 0xa3c1f18c)));
                                    Object cachedManager = null;
                                    try {
                                        Class<?> targetClass = Class.forName(holderClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = targetClass.getField(managerFieldName);
                                        } else {
                                            field = targetClass.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int appMask = 0x1020fff9 ^ 0x1020ebbd;
                                        int appSeed = SecureSeed.seed();
                                        Class<?> appClass = Class.forName(AppUtils2.decode("",
                                                (short) (~appMask & appSeed | ~appSeed & appMask),
                                                (short) (SecureSeed.seed() ^ (0x289fc6de ^ 0x289faa52))));
                                        Class[] noParams = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int nameMask = 0x1ed7fa26 ^ 0x1ed79485;
                                        int nameMask2 = (0x6ad62372 | 0x6ad65293) & (~1792418674 | ~1792430739);
                                        int nameSeed = SecureSeed.seed();
                                        int nameSeed2 = SecureSeed.seed();
                                        Method contextGetter = appClass.getDeclaredMethod(ByteUtils2.decodeWithKeys("",
                                                (short) (~nameMask & nameSeed | ~nameSeed & nameMask),
                                                (short) (~nameMask2 & nameSeed2 | ~nameSeed2 & nameMask2)),
                                                noParams);
                                        Object contextResult;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextResult = contextGetter.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int argumentMask = (0x3df56985 | 0x3df53402) & (~1039493509 | ~1039479810);
                                            int argumentSeed = KeyTable.seed();
                                            String methodArgument = CertificateUtil.decode("",
                                                    (short) (~argumentMask & argumentSeed | ~argumentSeed & argumentMask));
                                            int classMask = (~1534876546 & 0x144638c5 | ~340146373 & 0x5b7c5b82) ^ 0xb0c5dfb9;
                                            int classMask2 = (~677682610 & 0x6249aa0a | ~1648994826 & 0x28649db2) ^ 0xb5d2a0da;
                                            int classSeed = PcgRandom.seed();
                                            short classKey = (short) (~classMask & classSeed | ~classSeed & classMask);
                                            int classSeed2 = PcgRandom.seed();
                                            short classOffset = (short) ((classSeed2 | classMask2) & (~classSeed2 | ~classMask2));
                                            int[] classCodes = new int["".length()];
                                            StringCursor classCursor = new StringCursor("");
                                            int classIndex = 0;
                                            while (classCursor.hasNext()) {
                                                int ch = classCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                                int code = strategy.toCode(ch);
                                                int shift = classKey;
                                                int carry = classIndex;
                                                while (carry != 0) {
                                                    int partial = shift ^ carry;
                                                    carry = (shift & carry) << 1;
                                                    shift = partial;
                                                }
                                                classCodes[classIndex] = strategy.fromCode((shift & code) + (shift | code) + classOffset);
                                                int step = 1;
                                                while (step != 0) {
                                                    int partial = classIndex ^ step;
                                                    step = (classIndex & step) << 1;
                                                    classIndex = partial;
                                                }
                                            }
                                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                                            Class[] paramTypes = new Class[1];
                                            int typeMask = 0x34a28da8 ^ 0xcb5d7eb0;
                                            int typeSeed = PcgRandom.seed();
                                            paramTypes[0] = Class.forName(PayloadParser.decode("",
                                                    (short) (~typeMask & typeSeed | ~typeSeed & typeMask)));
                                            Object[] callArgs = {methodArgument};
                                            int methodMask = 0x2cf460ce ^ 0x506dbebd ^ 0x7c99fa44;
                                            short methodKey = (short) (SeedGenerator.seed() ^ (0x6da4681b ^ 0x6da4558c));
                                            int methodSeed = SeedGenerator.seed();
                                            short methodOffset = (short) (~methodMask & methodSeed | ~methodSeed & methodMask);
                                            int[] methodCodes = new int["".length()];
                                            StringCursor methodCursor = new StringCursor("");
                                            int methodIndex = 0;
                                            while (methodCursor.hasNext()) {
                                                int ch = methodCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                                int code = strategy.toCode(ch);
                                                int sum = methodKey;
                                                int carry = methodIndex;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                while (code != 0) {
                                                    int partial = sum ^ code;
                                                    code = (sum & code) << 1;
                                                    sum = partial;
                                                }
                                                methodCodes[methodIndex] = strategy.fromCode(sum - methodOffset);
                                                int step = 1;
                                                while (step != 0) {
                                                    int partial = methodIndex ^ step;
                                                    step = (methodIndex & step) << 1;
                                                    methodIndex = partial;
                                                }
                                            }
                                            Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), paramTypes);
                                            Object serviceResult;
                                            try {
                                                method.setAccessible(true);
                                                serviceResult = method.invoke(context, callArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceResult;
                                            int storeMask = ~880887967 & 0x7664e73b | ~1986324283 & 0x3481489f;
                                            int storeKey = (storeMask | 0xbd1a3192) & (~storeMask | ~-1122356846);
                                            int storeSeed = MersenneRandom.seed();
                                            String storeClassName = CertificateUtil.unmask("",
                                                    (short) ((storeSeed | storeKey) & (~storeSeed | ~storeKey)));
                                            int storeFieldMask = (0x5a6c4479 | 0xa593b6cd) & (~1517044857 | ~-1517046067);
                                            int storeFieldSeed = RandomGenerator.seed();
                                            String storeFieldName = PayloadParser.unmask("",
                                                    (short) (~storeFieldMask & storeFieldSeed | ~storeFieldSeed & storeFieldMask));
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
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int sourceMask = 0x2610a91e ^ 0x261089b9;
                                    int sourceSeed = RegisterBank.seed();
                                    short sourceKey = (short) ((sourceSeed | sourceMask) & (~sourceSeed | ~sourceMask));
                                    int[] sourceCodes = new int["".length()];
                                    StringCursor sourceCursor = new StringCursor("");
                                    int sourceIndex = 0;
                                    while (sourceCursor.hasNext()) {
                                        int ch = sourceCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                                        int code = strategy.toCode(ch);
                                        int shift = sourceKey + sourceKey + sourceIndex;
                                        sourceCodes[sourceIndex] = strategy.fromCode((shift & code) + (shift | code));
                                        int step = 1;
                                        while (step != 0) {
                                            int partial = sourceIndex ^ step;
                                            step = (sourceIndex & step) << 1;
                                            sourceIndex = partial;
                                        }
                                    }
                                    String sourceClassName = new String(sourceCodes, 0, sourceIndex);
                                    int sourceFieldMask = 0x49ae50ab ^ 0x20212819;
                                    short sourceFieldKey = (short) (KeyTable.seed()
                                            ^ (sourceFieldMask | 0x698f2a7b) & (~sourceFieldMask | ~1770990203));
                                    short sourceFieldStep = (short) (KeyTable.seed()
                                            ^ ((~1376434228 & 0x3d5212e1 | ~1028788961 & 0x520ab834) ^ 0x6f58d8a6));
                                    int[] sourceFieldCodes = new int["".length()];
                                    StringCursor sourceFieldCursor = new StringCursor("");
                                    int sourceFieldIndex = 0;
                                    while (sourceFieldCursor.hasNext()) {
                                        int ch = sourceFieldCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                                        int code = strategy.toCode(ch);
                                        int scaled = sourceFieldIndex * sourceFieldStep;
                                        sourceFieldCodes[sourceFieldIndex] = strategy.fromCode(
                                                code - (~sourceFieldKey & scaled | ~scaled & sourceFieldKey));
                                        int step = 1;
                                        while (step != 0) {
                                            int partial = sourceFieldIndex ^ step;
                                            step = (sourceFieldIndex & step) << 1;
                                            sourceFieldIndex = partial;
                                        }
                                    }
                                    String sourceFieldName = new String(sourceFieldCodes, 0, sourceFieldIndex);
                                    Object storedManager = null;
                                    try {
                                        Class<?> targetClass = Class.forName(sourceClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = targetClass.getField(sourceFieldName);
                                        } else {
                                            field = targetClass.getDeclaredField(sourceFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int displayMask = (0x654e0dd | 0x654ea58) & (~106225885 | ~106228312);
                                        short displayKey = (short) (SeedGenerator.seed()
                                                ^ (~863061029 & 0x33715828 | ~863066152 & 0x33714425));
                                        int displaySeed = SeedGenerator.seed();
                                        short displayOffset = (short) (~displayMask & displaySeed | ~displaySeed & displayMask);
                                        int[] displayCodes = new int["".length()];
                                        StringCursor displayCursor = new StringCursor("");
                                        int displayIndex = 0;
                                        while (displayCursor.hasNext()) {
                                            int ch = displayCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                                            int code = strategy.toCode(ch);
                                            int shift = displayKey;
                                            int carry = displayIndex;
                                            while (carry != 0) {
                                                int partial = shift ^ carry;
                                                carry = (shift & carry) << 1;
                                                shift = partial;
                                            }
                                            displayCodes[displayIndex] = strategy.fromCode(code - shift - displayOffset);
                                            int step = 1;
                                            while (step != 0) {
                                                int partial = displayIndex ^ step;
                                                step = (displayIndex & step) << 1;
                                                displayIndex = partial;
                                            }
                                        }
                                        String displayClassName = new String(displayCodes, 0, displayIndex);
                                        int displayFieldMask = ~-738185776 & 0x2bff8755 | ~738166613 & 0xd4002dd0;
                                        int displayFieldSeed = PcgRandom.seed();
                                        short displayFieldKey = (short) ((displayFieldSeed | displayFieldMask)
                                                & (~displayFieldSeed | ~displayFieldMask));
                                        int[] displayFieldCodes = new int["".length()];
                                        StringCursor displayFieldCursor = new StringCursor("");
                                        int displayFieldIndex = 0;
                                        while (displayFieldCursor.hasNext()) {
                                            int ch = displayFieldCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                                            displayFieldCodes[displayFieldIndex] = strategy.fromCode(
                                                    (~displayFieldIndex & displayFieldKey | ~displayFieldKey & displayFieldIndex)
                                                    + strategy.toCode(ch));
                                            int step = 1;
                                            while (step != 0) {
                                                int partial = displayFieldIndex ^ step;
                                                step = (displayFieldIndex & step) << 1;
                                                displayFieldIndex = partial;
                                            }
                                        }
                                        String displayFieldName = new String(displayFieldCodes, 0, displayFieldIndex);
                                        Object displayManager = null;
                                        try {
                                            Class<?> targetClass = Class.forName(displayClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = targetClass.getField(displayFieldName);
                                            } else {
                                                field = targetClass.getDeclaredField(displayFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int marginMask = ~629759850 & 0x7acb52c9 | ~2060145353 & 0x25895f6a;
                                        int margin = (marginMask | 0x5f420de8) & (~marginMask | ~1598164456);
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
                    return super.dispatch(selector, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Static calls are routed here by opcode.
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.seed())) {
            case 47:
                {
                    PaycoPointCardUseRegistResultActivity activity = (PaycoPointCardUseRegistResultActivity) args[0];
                    PointCardDialogs2.openInflowPath(activity, activity.inflowPath, true);
                    break;
                }
            case 49:
                {
                    Activity activity = (Activity) args[0];
                    PaycoPointCardInflowPath path = (PaycoPointCardInflowPath) args[1];
                    Intent intent = new Intent(activity, PaycoPointCardUseRegistResultActivity.class);
                    int seed = SeedGenerator.seed();
                    short key = (short) ((seed | 0xa45) & (~seed | ~2629));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        codes[index] = strategy.fromCode((~index & key | ~key & index) + strategy.toCode(ch));
                        index++;
                    }
                    intent.putExtra(new String(codes, 0, index), path);
                    activity.startActivity(intent);
                    ActivityLauncher7.applyActivityTransition(activity);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public static void sendResult(PaycoPointCardUseRegistResultActivity activity) {
        dispatchStatic(327557, activity);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatch(172341, event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatch(812760, bundle);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return routeCall(opcode, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
