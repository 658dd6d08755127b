package com.milevo.payapp.menu.certification.main.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityLauncher7;
import app.AppResources5;
import app.ui.CertificationInfoFragment;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.InputHook;
import app.ui.KeySeed;
import app.ui.LabelDecoder;
import app.ui.MaskSeed;
import app.ui.MersenneRandom;
import app.ui.NameDecoder;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedSource;
import app.ui.ShortTable;
import app.ui.StringDecoder;
import app.ui.StringUtils2;
import app.ui.SymbolDecoder;
import app.ui.TextDecoder;
import app.ui.ThemeManager2;
import app.ui.TokenDecoder;
import app.ui.WordDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaycoCertificationInfoActivity extends PaycoCompatActivity {
    public PaycoAppBar appBar;

    public static void launch(Activity activity) {
        launchWithTransition(436728, activity);
    }

    private Object routeCall(int opcode, Object... args) {
        try {
            int reduced = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (reduced) {
                case 49: {
                    Bundle savedInstanceState = (Bundle) args[0];
                    super.onCreate(savedInstanceState);
                    setContentView(AppResources5.layout.payco_certification_info_activity);
                    this.appBar = (PaycoAppBar) findViewById(AppResources5.id.app_bar);
                    this.appBar.withTitle(null).setTheme(AppResources5.color.payco_white, AppResources5.color.payco_black);
                    int seed = MersenneRandom.nextInt();
                    short key = (short) ((seed | 0xffffe163) & (~seed | ~-7837));
                    int[] decoded = new int["z?@ABCD".length()];
                    CodePointIterator codePoints = new CodePointIterator("z?@ABCD");
                    int index = 0;
                    while (codePoints.hasNext()) {
                        int codePoint = codePoints.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measure = codec.measure(codePoint);
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        decoded[index] = codec.transform(measure - sum);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = index ^ increment;
                            increment = (index & increment) << 1;
                            index = partial;
                        }
                    }
                    ThemeManager2.applyColor(this, StringUtils2.parseColor(new String(decoded, 0, index), AppResources5.color.payco_white));
                    ThemeManager2.applyTheme(this, ThemeManager2.THEME.LIGHT);
                    this.appBar.reset();
                    this.appBar.withTitle(null).setTheme(AppResources5.color.payco_white, AppResources5.color.payco_black);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(AppResources5.id.frame_layout, CertificationInfoFragment.newInstance());
                    transaction.commit();
                    return null;
                }
                case 2521: {
                    MotionEvent motionEvent = (MotionEvent) args[0];
                    synchronized (InputHook.class) {
                        short classKey = (short) (SecureSeed.nextInt()
                                ^ ((~1747257741 & 0x375b7aa7 | ~928742055 & 0x6825098d) ^ 0xa081d11a));
                        int[] classChars = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classIndex = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measure = codec.measure(codePoint);
                            int sum = classKey;
                            int carry = classIndex;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            classChars[classIndex] = codec.transform(measure - sum);
                            classIndex = (classIndex & 1) + (classIndex | 1);
                        }
                        String firstClassName = new String(classChars, 0, classIndex);
                        int firstMaskBase = ~316248145 & 0x37a955a6 | ~933844390 & 0x12d99051;
                        int firstMask = (firstMaskBase | 0x2570904e) & (~firstMaskBase | ~628133966);
                        int firstSeed = RandomGenerator.nextInt();
                        String firstFieldName = StringDecoder.decode("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask));
                        Object firstFlag = null;
                        try {
                            Class<?> firstClass = Class.forName(firstClassName);
                            Field field = 0 != 0 ? firstClass.getField(firstFieldName) : firstClass.getDeclaredField(firstFieldName);
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        if (!((AtomicBoolean) firstFlag).get()) {
                            int secondMask = (0x726dbbfd | 0x726d8a85) & (~1919794173 | ~1919781509);
                            int secondSeed = SeedSource.nextInt();
                            String secondClassName = TextDecoder.decode("", (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
                            int baseMask = (~14887374 & 0x7faeb5cc | ~2142156236 & 0xe329ce) ^ 0x80b259a2;
                            int baseSeed = SeedGenerator.nextInt();
                            short baseKey = (short) ((baseSeed | baseMask) & (~baseSeed | ~baseMask));
                            short stepKey = (short) (SeedGenerator.nextInt() ^ (0x3ee472c7 ^ 0xc11bcd4a));
                            int[] secondChars = new int["".length()];
                            CodePointIterator secondIterator = new CodePointIterator("");
                            int secondIndex = 0;
                            while (secondIterator.hasNext()) {
                                int codePoint = secondIterator.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int measure = codec.measure(codePoint);
                                int step = secondIndex * stepKey;
                                secondChars[secondIndex] = codec.transform(measure - ((step | baseKey) & (~step | ~baseKey)));
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = secondIndex ^ increment;
                                    increment = (secondIndex & increment) << 1;
                                    secondIndex = partial;
                                }
                            }
                            String secondFieldName = new String(secondChars, 0, secondIndex);
                            Object secondFlag = null;
                            try {
                                Class<?> secondClass = Class.forName(secondClassName);
                                Field field = 0 != 0 ? secondClass.getField(secondFieldName) : secondClass.getDeclaredField(secondFieldName);
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable ignored) {
                            }
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int managerMask = ~-912990370 & 0x366b6fd0 | ~913010640 & 0xc994df5e;
                                int managerSeed = MersenneRandom.nextInt();
                                String managerClassName = PayloadCodec.decode("", (short) (~managerMask & managerSeed | ~managerSeed & managerMask),
                                        (short) (MersenneRandom.nextInt() ^ (~-1108209277 & 0x420df076 | ~1108209782 & 0xbdf21183)));
                                int managerFieldMask = 0x7350d1d7 ^ 0x9f7aeb7;
                                String managerFieldName = PayloadParser.decode("",
                                        (short) (MersenneRandom.nextInt() ^ (managerFieldMask | 0x85589b93) & (~managerFieldMask | ~-2057790573)));
                                Object cachedManager = null;
                                try {
                                    Class<?> managerClass = Class.forName(managerClassName);
                                    Field field = 0 != 0 ? managerClass.getField(managerFieldName) : managerClass.getDeclaredField(managerFieldName);
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable ignored) {
                                }
                                // Resolve the window manager through reflection and store it when none is cached yet.
                                if ((WindowManager) cachedManager == null) {
                                    int contextMask = 0x41b1649b ^ 0x41b14203;
                                    int contextSeed = KeySeed.nextInt();
                                    Class<?> contextHolder = Class.forName(TextDecoder.unmask("",
                                            (short) ((contextSeed | contextMask) & (~contextSeed | ~contextMask))));
                                    Class[] noTypes = new Class[0];
                                    Object[] noArgs = new Object[0];
                                    Method contextGetter = contextHolder.getDeclaredMethod(SymbolDecoder.decode("",
                                            (short) (RandomGenerator.nextInt()
                                            ^ (0x3ede56d8 | 0x3ede581d) & (~1054758616 | ~1054758941))), noTypes);
                                    Object contextResult;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextResult = contextGetter.invoke(null, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        String serviceName = PayloadParser.unmask("",
                                                (short) (SeedGenerator.nextInt()
                                                ^ ((~1062957095 & 0xe0ef92d | ~235862317 & 0x3f5b7027) ^ 0xceaa78e3)));
                                        int serviceMaskBase = 0x61e85399 ^ 0x5851a949;
                                        int serviceMask = ~968481177 & serviceMaskBase | ~serviceMaskBase & 0x39b9d999;
                                        int serviceSeed = RandomGenerator.nextInt();
                                        short contextKey = (short) (~serviceMask & serviceSeed | ~serviceSeed & serviceMask);
                                        int[] contextChars = new int["".length()];
                                        CodePointIterator contextIterator = new CodePointIterator("");
                                        int contextIndex = 0;
                                        while (contextIterator.hasNext()) {
                                            int codePoint = contextIterator.nextChar();
                                            CharCodec codec = CharCodec.forCode(codePoint);
                                            int measure = codec.measure(codePoint);
                                            int doubled = contextKey + contextKey;
                                            int shift = (doubled & contextKey) + (doubled | contextKey) + contextIndex;
                                            contextChars[contextIndex] = codec.transform((shift & measure) + (shift | measure));
                                            contextIndex++;
                                        }
                                        Class<?> contextClass = Class.forName(new String(contextChars, 0, contextIndex));
                                        Class[] parameterTypes = new Class[1];
                                        int typeMaskA = (0x2f797fdf | 0x2f795bdc) & (~796491743 | ~796482524);
                                        int typeMaskB = (0x44b8e144 | 0x44b8d814) & (~1152966980 | ~1152964628);
                                        int typeSeedA = MaskSeed.nextInt();
                                        int typeSeedB = MaskSeed.nextInt();
                                        parameterTypes[0] = Class.forName(TokenDecoder.decode("",
                                                (short) ((typeSeedA | typeMaskA) & (~typeSeedA | ~typeMaskA)),
                                                (short) ((typeSeedB | typeMaskB) & (~typeSeedB | ~typeMaskB))));
                                        Object[] serviceArgs = {serviceName};
                                        int methodMaskA = 0x30ff0fa1 ^ 0x30ff0a72;
                                        int methodMaskB = (0x72854c99 | 0xa561346) & (~1921338521 | ~173413190);
                                        int methodSeed = MaskSeed.nextInt();
                                        Method serviceGetter = contextClass.getMethod(WordDecoder.decode("",
                                                (short) (~methodMaskA & methodSeed | ~methodSeed & methodMaskA),
                                                (short) (MaskSeed.nextInt() ^ (~2027109496 & methodMaskB | ~methodMaskB & 0x78d33c78))), parameterTypes);
                                        Object service;
                                        try {
                                            serviceGetter.setAccessible(true);
                                            service = serviceGetter.invoke(context, serviceArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) service;
                                        int storeMaskA = 0xaa61355 ^ 0xaa61244;
                                        int storeMaskB = (0x61fc24c8 | 0x61fc518d) & (~1643914440 | ~1643925901);
                                        int storeSeedA = KeySeed.nextInt();
                                        short storeBaseKey = (short) ((storeSeedA | storeMaskA) & (~storeSeedA | ~storeMaskA));
                                        int storeSeedB = KeySeed.nextInt();
                                        short storeStepKey = (short) ((storeSeedB | storeMaskB) & (~storeSeedB | ~storeMaskB));
                                        int[] storeChars = new int["".length()];
                                        CodePointIterator storeIterator = new CodePointIterator("");
                                        int storeIndex = 0;
                                        while (storeIterator.hasNext()) {
                                            int codePoint = storeIterator.nextChar();
                                            CharCodec codec = CharCodec.forCode(codePoint);
                                            int measure = codec.measure(codePoint);
                                            short tableValue = ShortTable.values[storeIndex % ShortTable.values.length];
                                            int step = storeIndex * storeStepKey;
                                            storeChars[storeIndex] = codec.transform(measure - (tableValue ^ (step & storeBaseKey) + (step | storeBaseKey)));
                                            int increment = 1;
                                            while (increment != 0) {
                                                int partial = storeIndex ^ increment;
                                                increment = (storeIndex & increment) << 1;
                                                storeIndex = partial;
                                            }
                                        }
                                        String storeClassName = new String(storeChars, 0, storeIndex);
                                        int storeFieldMaskA = (0x7c6274df | 0x2019b9b) & (~2086827231 | ~33659803) ^ 0x7e63b879;
                                        int storeFieldMaskB = (0x5c1ec1ce | 0x11d9a088) & (~1545519566 | ~299475080)
                                                ^ 0x4dc7344a;
                                        int storeFieldSeedA = SeedSource.nextInt();
                                        int storeFieldSeedB = SeedSource.nextInt();
                                        String storeFieldName = NameDecoder.decode("",
                                                (short) ((storeFieldSeedA | storeFieldMaskA) & (~storeFieldSeedA | ~storeFieldMaskA)),
                                                (short) ((storeFieldSeedB | storeFieldMaskB) & (~storeFieldSeedB | ~storeFieldMaskB)));
                                        try {
                                            Class<?> storeClass = Class.forName(storeClassName);
                                            Field field = 0 != 0 ? storeClass.getField(storeFieldName) : storeClass.getDeclaredField(storeFieldName);
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable ignored) {
                                        }
                                    }
                                }
                                int readMask = (0x1080b002 | 0xef7f1621) & (~276869122 | ~-276883935);
                                short readKey = (short) (SeedGenerator.nextInt() ^ readMask);
                                int[] readChars = new int["".length()];
                                CodePointIterator readIterator = new CodePointIterator("");
                                int readIndex = 0;
                                while (readIterator.hasNext()) {
                                    int codePoint = readIterator.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    readChars[readIndex] = codec.transform(codec.measure(codePoint) - (~readIndex & readKey | ~readKey & readIndex));
                                    readIndex++;
                                }
                                String readClassName = new String(readChars, 0, readIndex);
                                int readFieldMaskA = 0x5f62e527 ^ 0xa09d7620;
                                int readFieldBase = ~1251170299 & 0x6209d9c7 | ~1644812743 & 0x4a9357fb;
                                int readFieldMaskB = (readFieldBase | 0xd7654dc9) & (~readFieldBase | ~-681226807);
                                int readSeedA = SecureSeed.nextInt();
                                int readSeedB = SecureSeed.nextInt();
                                String readFieldName = LabelDecoder.decode("", (short) ((readSeedA | readFieldMaskA) & (~readSeedA | ~readFieldMaskA)),
                                        (short) (~readFieldMaskB & readSeedB | ~readSeedB & readFieldMaskB));
                                Object storedManager = null;
                                try {
                                    Class<?> readClass = Class.forName(readClassName);
                                    Field field = 0 != 0 ? readClass.getField(readFieldName) : readClass.getDeclaredField(readFieldName);
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable ignored) {
                                }
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    int metricsMask = 0x3c8ad3da ^ 0x3c8a841a;
                                    int metricsSeed = RandomGenerator.nextInt();
                                    String metricsClassName = StringDecoder.unmask("", (short) ((metricsSeed | metricsMask) & (~metricsSeed | ~metricsMask)));
                                    int metricsBase = ~1658289501 & 0x8b16a52 | ~145844818 & 0x62d77d5d;
                                    int metricsMaskA = (metricsBase | 0x9599caf0) & (~metricsBase | ~-1785083152);
                                    int metricsMaskB = 0x5f45d969 ^ 0xa0ba190b;
                                    int metricsSeedA = MersenneRandom.nextInt();
                                    short metricsAddKey = (short) (~metricsMaskA & metricsSeedA | ~metricsSeedA & metricsMaskA);
                                    int metricsSeedB = MersenneRandom.nextInt();
                                    short metricsSubKey = (short) (~metricsMaskB & metricsSeedB | ~metricsSeedB & metricsMaskB);
                                    int[] metricsChars = new int["".length()];
                                    CodePointIterator metricsIterator = new CodePointIterator("");
                                    int metricsIndex = 0;
                                    while (metricsIterator.hasNext()) {
                                        int codePoint = metricsIterator.nextChar();
                                        CharCodec codec = CharCodec.forCode(codePoint);
                                        int measure = codec.measure(codePoint);
                                        int sum = metricsAddKey;
                                        int carry = metricsIndex;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        metricsChars[metricsIndex] = codec.transform(sum + measure - metricsSubKey);
                                        metricsIndex++;
                                    }
                                    String metricsFieldName = new String(metricsChars, 0, metricsIndex);
                                    Object metricsManager = null;
                                    try {
                                        Class<?> metricsClass = Class.forName(metricsClassName);
                                        Field field = 0 != 0 ? metricsClass.getField(metricsFieldName) : metricsClass.getDeclaredField(metricsFieldName);
                                        field.setAccessible(true);
                                        metricsManager = field.get(null);
                                    } catch (Throwable ignored) {
                                    }
                                    ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(displayMetrics);
                                    int x = (int) motionEvent.getX();
                                    int y = (int) motionEvent.getY();
                                    int marginBase = ~1399177834 & 0x60aa19d4 | ~1621760468 & 0x5365c26a;
                                    int margin = (marginBase | 0x33cfdbf5) & (~marginBase | ~869260277);
                                    // Only touches away from the screen edges are passed to the input hook.
                                    if (x > margin && x < displayMetrics.widthPixels - margin
                                            && (y > margin && y < displayMetrics.heightPixels - margin)) {
                                        InputHook.record(motionEvent);
                                        InputHook.record(motionEvent);
                                    }
                                }
                            }
                        }
                    }
                    return super.dispatchTouchEvent(motionEvent);
                }
                default:
                    return super.dispatch(reduced, args);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Object launchWithTransition(int method, Object... args) {
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 48: {
                Activity activity = (Activity) args[0];
                activity.startActivity(new Intent(activity, PaycoCertificationInfoActivity.class));
                ActivityLauncher7.applyActivityTransition(activity);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) routeCall(754581, ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        routeCall(727849, savedInstanceState);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return routeCall(id, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
