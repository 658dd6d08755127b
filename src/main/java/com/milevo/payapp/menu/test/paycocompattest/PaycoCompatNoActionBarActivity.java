package com.milevo.payapp.menu.test.paycocompattest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.menu.TitleMenuView;

import app.ui.ActivityTransition;
import app.ui.BlackButtonClickListener;
import app.ui.CharShifter;
import app.ui.CodePointIterator;
import app.ui.DarkButtonClickListener;
import app.ui.DispatchSeed;
import app.ui.KeyTable;
import app.ui.LabelCodec;
import app.ui.LightButtonClickListener;
import app.ui.LightRedButtonClickListener;
import app.ui.LiteralCodec;
import app.ui.MaskSource;
import app.ui.NameCodec;
import app.ui.NoiseSource;
import app.ui.OffsetSource;
import app.ui.OpenDialogButtonClickListener;
import app.ui.PadSource;
import app.ui.PairCodec;
import com.milevo.payapp.R;
import app.ui.RedButtonClickListener;
import app.ui.SaltSource;
import app.ui.ShiftSource;
import app.ui.SymbolCodec;
import com.dranerio.samlib.TextCodec;
import app.ui.TokenCodec;
import app.ui.TouchRecorder;
import app.ui.ValueCodec;
import app.ui.WhiteButtonClickListener;
import app.ui.XorSource;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PaycoCompatNoActionBarActivity extends PaycoCompatActivity {

    public TitleMenuView titleMenuView;

    public static android.content.Intent newLaunchIntent(Context context) {
        return (android.content.Intent) buildIntent(934058, context);
    }

    public static Object buildIntent(int method, Object... args) {
        Object result = null;
        switch (method % (0x586c8949 ^ DispatchSeed.value())) {
            case 48:
                android.content.Intent intent = new android.content.Intent((Context) args[0],
                        PaycoCompatNoActionBarActivity.class);
                result = intent;
                break;
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        route(545899, savedInstanceState);
    }

    private Object route(int method, final Object... args) {
        try {
            switch (method % (0x586c8949 ^ DispatchSeed.value())) {
                case 49:
                    Bundle savedInstanceState = (Bundle) args[0];
                    super.onCreate(savedInstanceState);
                    setContentView(R.layout.activity_payco_compat_no_action_bar);
                    setNeedAnimationForFinish(true, ActivityTransition.AnimationType.DEFAULT);
                    this.titleMenuView = (TitleMenuView) findViewById(R.id.title_menu_view);
                    this.titleMenuView.setLeftIcon(R.drawable.ic_24_common_back_black);
                    TitleMenuView titleMenuView = this.titleMenuView;
                    int titleSeed = SaltSource.value();
                    titleMenuView.setTitleText(TextCodec.decode("", (short) (((titleSeed ^ -1) & -4875) | ((-4875 ^ -1) & titleSeed))));
                    findViewById(R.id.red_button).setOnClickListener(new RedButtonClickListener(this));
                    findViewById(R.id.white_button).setOnClickListener(new WhiteButtonClickListener(this));
                    findViewById(R.id.black_button).setOnClickListener(new BlackButtonClickListener(this));
                    findViewById(R.id.light_red_button).setOnClickListener(new LightRedButtonClickListener(this));
                    findViewById(R.id.dark_button).setOnClickListener(new DarkButtonClickListener(this));
                    findViewById(R.id.light_button).setOnClickListener(new LightButtonClickListener(this));
                    findViewById(R.id.open_dialog_button).setOnClickListener(new OpenDialogButtonClickListener(this));
                    return null;
                case 2521:
                    MotionEvent motionEvent = (MotionEvent) args[0];
                    synchronized (TouchRecorder.class) {
                        // First flag: class name decoded with the key table, field name with paired keys
                        int firstMaskBase = (0x5f98c04e | 0x3d6b655f) & (~1603846222 | ~1030448479);
                        short firstFlagKey = (short) (DispatchSeed.value() ^ (~-1660125916 & firstMaskBase | ~firstMaskBase & 0x9d0c7d24));
                        int[] firstClassChars = new int["".length()];
                        CodePointIterator firstClassIterator = new CodePointIterator("");
                        int firstClassLength = 0;
                        while (firstClassIterator.hasNext()) {
                            int codePoint = firstClassIterator.next();
                            CharShifter shifter = CharShifter.forCodePoint(codePoint);
                            firstClassChars[firstClassLength] = shifter.fromOffset(shifter.toOffset(codePoint)
                                    - (KeyTable.keys[firstClassLength % KeyTable.keys.length] ^ firstFlagKey + firstClassLength));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = firstClassLength ^ carry;
                                carry = (firstClassLength & carry) << 1;
                                firstClassLength = sum;
                            }
                        }
                        String firstFlagClass = new String(firstClassChars, 0, firstClassLength);
                        int firstFieldMaskBase = 0x797efc96 ^ 0x2c7f96a;
                        int firstFieldMaskA = ~2075750077 & firstFieldMaskBase | ~firstFieldMaskBase & 0x7bb96ebd;
                        int firstFieldMaskB = (0xea03ade | 0xea06f89) & (~245381854 | ~245395337);
                        int firstFieldSeedA = MaskSource.value();
                        int firstFieldSeedB = MaskSource.value();
                        String firstFlagField = PairCodec.decode("",
                                (short) (~firstFieldMaskA & firstFieldSeedA | ~firstFieldSeedA & firstFieldMaskA),
                                (short) (~firstFieldMaskB & firstFieldSeedB | ~firstFieldSeedB & firstFieldMaskB));
                        Object firstFlag = null;
                        try {
                            Class<?> holder = Class.forName(firstFlagClass);
                            Field field;
                            if (0 != 0) {
                                field = holder.getField(firstFlagField);
                            } else {
                                field = holder.getDeclaredField(firstFlagField);
                            }
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable ignored) {}
                        if (!((AtomicBoolean) firstFlag).get()) {
                            // Second flag
                            int secondClassMaskBase = (0xfedb937 | 0x2cec0894) & (~267237687 | ~753666196);
                            int secondClassMask = ~587319397 & secondClassMaskBase | ~secondClassMaskBase & 0x2301c865;
                            int secondClassSeed = OffsetSource.value();
                            String secondFlagClass = LiteralCodec.decode("",
                                    (short) ((secondClassSeed | secondClassMask) & (~secondClassSeed | ~secondClassMask)));
                            int secondFieldMask = (0x479938a3 | 0x47996006) & (~1201223843 | ~1201233926);
                            int secondFieldSeed = ShiftSource.value();
                            short secondFieldKey = (short) (~secondFieldMask & secondFieldSeed | ~secondFieldSeed & secondFieldMask);
                            int[] secondFieldChars = new int["".length()];
                            CodePointIterator secondFieldIterator = new CodePointIterator("");
                            int secondFieldLength = 0;
                            while (secondFieldIterator.hasNext()) {
                                int codePoint = secondFieldIterator.next();
                                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                                int offset = shifter.toOffset(codePoint);
                                int doubledKey = (secondFieldKey & secondFieldKey) + (secondFieldKey | secondFieldKey);
                                secondFieldChars[secondFieldLength] = shifter.fromOffset(offset
                                        - ((doubledKey & secondFieldKey) + (doubledKey | secondFieldKey) + secondFieldLength));
                                secondFieldLength = (secondFieldLength & 1) + (secondFieldLength | 1);
                            }
                            String secondFlagField = new String(secondFieldChars, 0, secondFieldLength);
                            Object secondFlag = null;
                            try {
                                Class<?> holder = Class.forName(secondFlagClass);
                                Field field;
                                if (0 != 0) {
                                    field = holder.getField(secondFlagField);
                                } else {
                                    field = holder.getDeclaredField(secondFlagField);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable ignored) {}
                            if (!((AtomicBoolean) secondFlag).get()) {
                                // Cached window manager; created from the application context when missing
                                int managerClassMask = (0x5988257f | 0xa677ba26) & (~1502094719 | ~-1502103002);
                                int managerClassSeed = XorSource.value();
                                String managerClassName = NameCodec.decode("",
                                        (short) ((managerClassSeed | managerClassMask) & (~managerClassSeed | ~managerClassMask)));
                                int managerFieldMaskA = 0x2c4fc7a7 ^ 0xd3b008e9;
                                int managerFieldMaskB = (~914547793 & 0x6bef1f7f | ~1810833279 & 0x3682e451) ^ 0xa2920638;
                                int managerFieldSeedA = DispatchSeed.value();
                                short managerFieldKeyA = (short) ((managerFieldSeedA | managerFieldMaskA) & (~managerFieldSeedA | ~managerFieldMaskA));
                                int managerFieldSeedB = DispatchSeed.value();
                                short managerFieldKeyB = (short) (~managerFieldMaskB & managerFieldSeedB | ~managerFieldSeedB & managerFieldMaskB);
                                int[] managerFieldChars = new int["".length()];
                                CodePointIterator managerFieldIterator = new CodePointIterator("");
                                int managerFieldLength = 0;
                                while (managerFieldIterator.hasNext()) {
                                    int codePoint = managerFieldIterator.next();
                                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                                    int offset = shifter.toOffset(codePoint);
                                    int scaled = managerFieldLength * managerFieldKeyB;
                                    managerFieldChars[managerFieldLength] = shifter.fromOffset(offset
                                            - ((scaled | managerFieldKeyA) & (~scaled | ~managerFieldKeyA)));
                                    managerFieldLength = (managerFieldLength & 1) + (managerFieldLength | 1);
                                }
                                String managerFieldName = new String(managerFieldChars, 0, managerFieldLength);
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
                                } catch (Throwable ignored) {}
                                if ((WindowManager) cachedManager == null) {
                                    int contextHolderMaskA = ~1259375564 & 0x4b10c379 | ~1259389817 & 0x4b108bcc;
                                    int contextHolderMaskB = ~1974091284 & 0x75aa1e21 | ~1974083105 & 0x75aa3e14;
                                    int contextHolderSeedA = ShiftSource.value();
                                    int contextHolderSeedB = ShiftSource.value();
                                    Class<?> contextHolder = Class.forName(SymbolCodec.decode("",
                                            (short) (~contextHolderMaskA & contextHolderSeedA | ~contextHolderSeedA & contextHolderMaskA),
                                            (short) (~contextHolderMaskB & contextHolderSeedB | ~contextHolderSeedB & contextHolderMaskB)));
                                    Class[] noParameterTypes = new Class[0];
                                    Object[] noArguments = new Object[0];
                                    int contextGetterMask = 0x136c4cc1 ^ 0x136c328f;
                                    int contextGetterSeed = PadSource.value();
                                    Method contextGetter = contextHolder.getDeclaredMethod(ValueCodec.decode("",
                                            (short) ((contextGetterSeed | contextGetterMask) & (~contextGetterSeed | ~contextGetterMask))), noParameterTypes);
                                    Object contextResult;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextResult = contextGetter.invoke(null, noArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        int serviceNameMask = ~-232371988 & 0xdd9fe6f | ~232390255 & 0xf22648ec;
                                        int serviceNameSeed = NoiseSource.value();
                                        String serviceName = NameCodec.decodeVariant("",
                                                (short) (~serviceNameMask & serviceNameSeed | ~serviceNameSeed & serviceNameMask));
                                        int contextClassMaskBase = ~763628824 & 0x1ba48df | ~28985567 & 0x2d840d18;
                                        int contextClassMask = ~742271754 & contextClassMaskBase | ~contextClassMaskBase & 0x2c3e2b0a;
                                        int contextClassSeed = MaskSource.value();
                                        short contextClassKey = (short) ((contextClassSeed | contextClassMask) & (~contextClassSeed | ~contextClassMask));
                                        int[] contextClassChars = new int["".length()];
                                        CodePointIterator contextClassIterator = new CodePointIterator("");
                                        int contextClassLength = 0;
                                        while (contextClassIterator.hasNext()) {
                                            int codePoint = contextClassIterator.next();
                                            CharShifter shifter = CharShifter.forCodePoint(codePoint);
                                            int offset = shifter.toOffset(codePoint);
                                            int doubledKey = contextClassKey;
                                            int carry = contextClassKey;
                                            while (carry != 0) {
                                                int sum = doubledKey ^ carry;
                                                carry = (doubledKey & carry) << 1;
                                                doubledKey = sum;
                                            }
                                            contextClassChars[contextClassLength] = shifter.fromOffset(offset - (doubledKey + contextClassLength));
                                            contextClassLength++;
                                        }
                                        Class<?> contextClass = Class.forName(new String(contextClassChars, 0, contextClassLength));
                                        Class[] serviceParameterTypes = new Class[1];
                                        int parameterClassMask = 0x6eaee42f ^ 0x62e8cd3f ^ 0xf3b9fb92;
                                        int parameterClassSeed = SaltSource.value();
                                        serviceParameterTypes[0] = Class.forName(ValueCodec.decodeVariant("",
                                                (short) (~parameterClassMask & parameterClassSeed | ~parameterClassSeed & parameterClassMask)));
                                        Object[] serviceArguments = {serviceName};
                                        int serviceGetterMaskBase = 0x4a3e4848 ^ 0x48f2c14c;
                                        int serviceGetterMask = ~46971943 & serviceGetterMaskBase | ~serviceGetterMaskBase & 0x2ccbc27;
                                        int serviceGetterSeed = OffsetSource.value();
                                        Method serviceGetter = contextClass.getMethod(LabelCodec.decode("",
                                                (short) ((serviceGetterSeed | serviceGetterMask) & (~serviceGetterSeed | ~serviceGetterMask))), serviceParameterTypes);
                                        Object serviceResult;
                                        try {
                                            serviceGetter.setAccessible(true);
                                            serviceResult = serviceGetter.invoke(context, serviceArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager windowManager = (WindowManager) (Object) serviceResult;
                                        int targetClassMaskBase = 0x19835c7b ^ 0x4818f897;
                                        int targetClassMaskA = ~1369170504 & targetClassMaskBase | ~targetClassMaskBase & 0x519be248;
                                        int targetClassMaskB = (0x4787fea2 | 0x4787c153) & (~1200094882 | ~1200079187);
                                        int targetClassSeedA = ShiftSource.value();
                                        int targetClassSeedB = ShiftSource.value();
                                        String targetClassName = TokenCodec.decode("",
                                                (short) ((targetClassSeedA | targetClassMaskA) & (~targetClassSeedA | ~targetClassMaskA)),
                                                (short) ((targetClassSeedB | targetClassMaskB) & (~targetClassSeedB | ~targetClassMaskB)));
                                        int targetFieldMaskBase = (0x291eb485 | 0x3cce570) & (~689878149 | ~63759728);
                                        int targetFieldMask = (targetFieldMaskBase | 0x2ad2258e) & (~targetFieldMaskBase | ~718415246);
                                        short targetFieldKey = (short) (OffsetSource.value()
                                                ^ (~1036424570 & 0x3dc6f83b | ~1036449851 & 0x3dc6957a));
                                        int targetFieldSeed = OffsetSource.value();
                                        String targetFieldName = PairCodec.decodeVariant("", targetFieldKey,
                                                (short) ((targetFieldSeed | targetFieldMask) & (~targetFieldSeed | ~targetFieldMask)));
                                        try {
                                            Class<?> holder = Class.forName(targetClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = holder.getField(targetFieldName);
                                            } else {
                                                field = holder.getDeclaredField(targetFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, windowManager);
                                        } catch (Throwable ignored) {}
                                    }
                                }
                                int storedClassMaskA = 0x6a26584b ^ 0x6a265bbb;
                                int storedClassMaskBase = 0x4cd6000 ^ 0x53913831;
                                int storedClassMaskB = (storedClassMaskBase | 0x575c298b) & (~storedClassMaskBase | ~1465657739);
                                int storedClassSeedA = ShiftSource.value();
                                short storedClassKeyA = (short) (~storedClassMaskA & storedClassSeedA | ~storedClassSeedA & storedClassMaskA);
                                int storedClassSeedB = ShiftSource.value();
                                short storedClassKeyB = (short) ((storedClassSeedB | storedClassMaskB) & (~storedClassSeedB | ~storedClassMaskB));
                                int[] storedClassChars = new int["".length()];
                                CodePointIterator storedClassIterator = new CodePointIterator("");
                                int storedClassLength = 0;
                                while (storedClassIterator.hasNext()) {
                                    int codePoint = storedClassIterator.next();
                                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                                    int offset = shifter.toOffset(codePoint);
                                    short tableKey = KeyTable.keys[storedClassLength % KeyTable.keys.length];
                                    int scaled = storedClassLength * storedClassKeyB;
                                    storedClassChars[storedClassLength] = shifter.fromOffset(offset
                                            - (tableKey ^ (scaled & storedClassKeyA) + (scaled | storedClassKeyA)));
                                    storedClassLength++;
                                }
                                String storedClassName = new String(storedClassChars, 0, storedClassLength);
                                int storedFieldMaskA = (0x59441d66 | 0x59445548) & (~1497636198 | ~1497650504);
                                int storedFieldMaskB = ~330423404 & 0x13b1f622 | ~330429986 & 0x13b1dc6c;
                                int storedFieldSeedA = PadSource.value();
                                int storedFieldSeedB = PadSource.value();
                                String storedFieldName = LabelCodec.decodeKeyed("",
                                        (short) (~storedFieldMaskA & storedFieldSeedA | ~storedFieldSeedA & storedFieldMaskA),
                                        (short) (~storedFieldMaskB & storedFieldSeedB | ~storedFieldSeedB & storedFieldMaskB));
                                Object storedManager = null;
                                try {
                                    Class<?> holder = Class.forName(storedClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holder.getField(storedFieldName);
                                    } else {
                                        field = holder.getDeclaredField(storedFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable ignored) {}
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    int displayClassMask = ~719581700 & 0x2ae3e9c7 | ~719579591 & 0x2ae3f204;
                                    int displayClassSeed = MaskSource.value();
                                    short displayClassKey = (short) (~displayClassMask & displayClassSeed | ~displayClassSeed & displayClassMask);
                                    int[] displayClassChars = new int["".length()];
                                    CodePointIterator displayClassIterator = new CodePointIterator("");
                                    int displayClassLength = 0;
                                    while (displayClassIterator.hasNext()) {
                                        int codePoint = displayClassIterator.next();
                                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                                        displayClassChars[displayClassLength] = shifter.fromOffset(shifter.toOffset(codePoint)
                                                - (displayClassKey ^ displayClassLength));
                                        displayClassLength++;
                                    }
                                    String displayClassName = new String(displayClassChars, 0, displayClassLength);
                                    int displayFieldMaskBaseA = (0x54d89a27 | 0x631f4b24) & (~1423481383 | ~1662995236);
                                    int displayFieldMaskA = ~-935824751 & displayFieldMaskBaseA | ~displayFieldMaskBaseA & 0xc8387291;
                                    int displayFieldMaskBaseB = ~1247563688 & 0x7b3bd285 | ~2067518085 & 0x4a5c4fa8;
                                    int displayFieldMaskB = ~-828888691 & displayFieldMaskBaseB | ~displayFieldMaskBaseB & 0xce98298d;
                                    int displayFieldSeedA = DispatchSeed.value();
                                    short displayFieldKeyA = (short) (~displayFieldMaskA & displayFieldSeedA | ~displayFieldSeedA & displayFieldMaskA);
                                    int displayFieldSeedB = DispatchSeed.value();
                                    short displayFieldKeyB = (short) ((displayFieldSeedB | displayFieldMaskB) & (~displayFieldSeedB | ~displayFieldMaskB));
                                    int[] displayFieldChars = new int["".length()];
                                    CodePointIterator displayFieldIterator = new CodePointIterator("");
                                    int displayFieldLength = 0;
                                    while (displayFieldIterator.hasNext()) {
                                        int codePoint = displayFieldIterator.next();
                                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                                        int offset = shifter.toOffset(codePoint);
                                        int shiftedKey = displayFieldKeyA + displayFieldLength;
                                        int shiftedOffset = (shiftedKey & offset) + (shiftedKey | offset);
                                        displayFieldChars[displayFieldLength] = shifter.fromOffset((shiftedOffset & displayFieldKeyB) + (shiftedOffset | displayFieldKeyB));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = displayFieldLength ^ carry;
                                            carry = (displayFieldLength & carry) << 1;
                                            displayFieldLength = sum;
                                        }
                                    }
                                    String displayFieldName = new String(displayFieldChars, 0, displayFieldLength);
                                    Object displayManager = null;
                                    try {
                                        Class<?> holder = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(displayFieldName);
                                        } else {
                                            field = holder.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable ignored) {}
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(displayMetrics);
                                    int x = (int) motionEvent.getX();
                                    int y = (int) motionEvent.getY();
                                    // Touches inside this margin from the screen edges are not recorded
                                    int edgeMargin = ~1944025572 & 0x73df79af | ~1944025519 & 0x73df79e4;
                                    if (x > edgeMargin && x < displayMetrics.widthPixels - edgeMargin
                                            && (y > edgeMargin && y < displayMetrics.heightPixels - edgeMargin)) {
                                        TouchRecorder.captureTouch(motionEvent);
                                        TouchRecorder.processTouch(motionEvent);
                                    }
                                }
                            }
                        }
                    }
                    return Boolean.valueOf(super.dispatchTouchEvent(motionEvent));
                default:
                    return super.handleInvocation(method % (0x586c8949 ^ DispatchSeed.value()), args);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object handleInvocation(int method, Object... args) {
        return route(method, args);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return ((Boolean) route(123821, ev)).booleanValue();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
