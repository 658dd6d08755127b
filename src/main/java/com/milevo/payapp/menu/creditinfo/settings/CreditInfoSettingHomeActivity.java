package com.milevo.payapp.menu.creditinfo.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.creditinfo.settings.CreditInfoSetting;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.CharCodec;
import app.ui.CharDecoder;
import app.ui.CreditInfoRefresher;
import app.ui.CreditInfoSettingAdapter;
import app.ui.CreditInfoSettingItemListener;
import app.ui.CreditInfoSettingPresenter;
import app.ui.CreditInfoSettingsView;
import app.ui.PaycoAlertDialog;
import app.ui.InputHook;
import app.ui.KeyDecoder;
import app.ui.MersenneRandom;
import app.ui.NameDecoder;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RandomSeed;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.SymbolDecoder;
import app.ui.TextDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class CreditInfoSettingHomeActivity extends PaycoCompatActivity implements CreditInfoSettingsView {

    public PaycoAppBar appBar;
    public RecyclerView recyclerView;

    public CreditInfoRefresher presenter;
    public CreditInfoSettingAdapter adapter;
    public CreditInfoSettingItemListener listener = new CreditInfoSettingPresenter(this);

    public static final String EXTRA_KEY_PRIMARY;
    public static final String EXTRA_KEY_SECONDARY;

    // Decodes the string constants.
    static {
        int primaryKey = 0x63dfc04c ^ 0x63dfab87;
        int primaryKey2 = (0x6b2cb51b | 0x6b2cea80) & (~1798092059 | ~1798105728);
        int seed = SeedGenerator.seed();
        short shift = (short) (~primaryKey & seed | ~seed & primaryKey);
        int seed2 = SeedGenerator.seed();
        short offset = (short) (~primaryKey2 & seed2 | ~seed2 & primaryKey2);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int sum = shift;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.fromCode((sum & code) + (sum | code) - offset);
            index = (index & 1) + (index | 1);
        }
        EXTRA_KEY_PRIMARY = new String(codes, 0, index);
        int secondaryKey = SecureSeed.seed() ^ 0x7d0df932;
        int secondarySeed = RandomGenerator.seed();
        short secondaryShift = (short) (~secondaryKey & secondarySeed | ~secondarySeed & secondaryKey);
        int[] secondaryCodes = new int["".length()];
        StringCursor secondaryCursor = new StringCursor("");
        int secondaryIndex = 0;
        while (secondaryCursor.hasNext()) {
            int ch = secondaryCursor.next();
            CharCodec codec = CharCodec.of(ch);
            secondaryCodes[secondaryIndex] = codec.fromCode(codec.toCode(ch)
                    - ((secondaryShift & secondaryIndex) + (secondaryShift | secondaryIndex)));
            int step = 1;
            while (step != 0) {
                int next = secondaryIndex ^ step;
                step = (secondaryIndex & step) << 1;
                secondaryIndex = next;
            }
        }
        EXTRA_KEY_SECONDARY = new String(secondaryCodes, 0, secondaryIndex);
    }

    public static Intent createIntentWithFlag(Context context, boolean useStaticContent) {
        return (Intent) invokeStatic(897671, context, useStaticContent);
    }

    // Routes static calls by id to the matching implementation.
    public static Object invokeStatic(int id, Object... args) {
        Intent intent;
        switch (id % (0x586c8949 ^ MersenneRandom.seed())) {
            case 50:
                {
                    Context context = (Context) args[0];
                    intent = new Intent(context, CreditInfoSettingHomeActivity.class);
                    break;
                }
            case 51:
                {
                    Context context = (Context) args[0];
                    boolean useStaticContent = (Boolean) args[1];
                    intent = new Intent(context, CreditInfoSettingHomeActivity.class);
                    short key = (short) (SecureSeed.seed() ^ 0xffffd752);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.fromCode(code - (sum + key + index));
                        index = (index & 1) + (index | 1);
                    }
                    intent.putExtra(new String(codes, 0, index), useStaticContent);
                    break;
                }
            default:
                return null;
        }
        return intent;
    }

    // Routes instance calls by id to the matching implementation.
    private Object invoke(int id, Object... args) {
        try {
            Object result = null;
            int caseId = id % (0x586c8949 ^ MersenneRandom.seed());
            switch (caseId) {
                case 47:
                    result = SubGnbType.CREDIT_INFO_SETTING_HOME;
                    break;
                case 52:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(R.layout.activity_credit_info_settings_home);
                        this.appBar = (PaycoAppBar) findViewById(R.id.payco_app_bar);
                        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
                        Intent intent = getIntent();
                        boolean hasLoaded = false;
                        if (intent != null) {
                            Intent currentIntent = getIntent();
                            int seed = MersenneRandom.seed();
                            short key = (short) ((seed | 0xffffb90c) & (~seed | ~-18164));
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                int sum = key;
                                int carry = key;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int shifted = sum + index;
                                codes[index] = codec.fromCode((shifted & code) + (shifted | code));
                                index = (index & 1) + (index | 1);
                            }
                            String extraKey = new String(codes, 0, index);
                            if (currentIntent.hasExtra(extraKey)) {
                                hasLoaded = getIntent().getBooleanExtra(extraKey, false);
                            }
                        }
                        if (hasLoaded) {
                            this.presenter = new CreditInfoRefresher(this, true);
                        } else {
                            this.presenter = new CreditInfoRefresher(this);
                        }
                        this.presenter.start();
                        break;
                    }
                case 53:
                    super.onDestroy();
                    break;
                case 371:
                    PaycoAlertDialog.showAlert(this, (String) args[0], true);
                    break;
                case 535:
                    PaycoAlertDialog.showMessage(this, (String) args[0]);
                    break;
                case 1045:
                    finish();
                    break;
                case 1662:
                    if ((Boolean) args[0]) {
                        showProgressDialog(false);
                        break;
                    }
                    dismissProgressDialog();
                    break;
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            int classKey = (0x76abad77 | 0x389bed76) & (~1990962551 | ~949742966);
                            String flagClassName = StringDecoder.decode("",
                                    (short) (SeedProvider.seed() ^ (classKey | 0xb1cfaf1d) & (~classKey | ~-1311789283)));
                            int nameKey = 0x787045bb ^ 0x878fb714;
                            int nameKey2 = ~-421983081 & 0x1926b60f | ~421967375 & 0xe6d90c97;
                            int nameSeed = SecureSeed.seed();
                            int nameSeed2 = SecureSeed.seed();
                            String flagFieldName = PayloadCodec.decode("", (short) (~nameKey & nameSeed | ~nameSeed & nameKey),
                                    (short) (~nameKey2 & nameSeed2 | ~nameSeed2 & nameKey2));
                            Object firstFlag = null;
                            try {
                                Class<?> type = Class.forName(flagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = type.getField(flagFieldName);
                                } else {
                                    field = type.getDeclaredField(flagFieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int partKey = ~936733061 & 0x15a33f8d | ~363020173 & 0x37d56985;
                                int secondClassKey = ~578171980 & partKey | ~partKey & 0x2276344c;
                                int secondClassSeed = RandomGenerator.seed();
                                String secondClassName = PayloadParser.decode("",
                                        (short) ((secondClassSeed | secondClassKey) & (~secondClassSeed | ~secondClassKey)),
                                        (short) (RandomGenerator.seed() ^ (~88654468 & 0x548a90d | ~88647949 & 0x548c284)));
                                int fieldKey = 0x4e085844 ^ 0x714fdd07 ^ 0xc0b85b59;
                                int fieldSeed = MersenneRandom.seed();
                                short fieldShift = (short) ((fieldSeed | fieldKey) & (~fieldSeed | ~fieldKey));
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[index] = codec.fromCode(((fieldShift | index) & (~fieldShift | ~index)) + codec.toCode(ch));
                                    int step = 1;
                                    while (step != 0) {
                                        int next = index ^ step;
                                        step = (index & step) << 1;
                                        index = next;
                                    }
                                }
                                String secondFieldName = new String(codes, 0, index);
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
                                    short tableShift = (short) (RandomSeed.seed() ^ (~922626682 & 0x36fe65ff | ~922641919 & 0x36fe2a7a));
                                    int[] classCodes = new int["".length()];
                                    StringCursor classCursor = new StringCursor("");
                                    int classIndex = 0;
                                    while (classCursor.hasNext()) {
                                        int ch = classCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toCode(ch);
                                        short tableValue = ShortTable.values[classIndex % ShortTable.values.length];
                                        int sum = tableShift;
                                        int carry = tableShift;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        int shifted = sum + classIndex;
                                        int mixed = ~shifted & tableValue | ~tableValue & shifted;
                                        classCodes[classIndex] = codec.fromCode((mixed & code) + (mixed | code));
                                        classIndex++;
                                    }
                                    String windowClassName = new String(classCodes, 0, classIndex);
                                    int windowKey = 0x47798fa4 ^ 0x4779d2fb;
                                    int windowSeed = RandomGenerator.seed();
                                    short windowShift = (short) ((windowSeed | windowKey) & (~windowSeed | ~windowKey));
                                    int[] fieldCodes = new int["".length()];
                                    StringCursor fieldCursor = new StringCursor("");
                                    int fieldIndex = 0;
                                    while (fieldCursor.hasNext()) {
                                        int ch = fieldCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toCode(ch);
                                        int sum = (windowShift & windowShift) + (windowShift | windowShift);
                                        int carry = fieldIndex;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        fieldCodes[fieldIndex] = codec.fromCode(code - sum);
                                        int step = 1;
                                        while (step != 0) {
                                            int next = fieldIndex ^ step;
                                            step = (fieldIndex & step) << 1;
                                            fieldIndex = next;
                                        }
                                    }
                                    String windowFieldName = new String(fieldCodes, 0, fieldIndex);
                                    Object cachedManager = null;
                                    try {
                                        Class<?> type = Class.forName(windowClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(windowFieldName);
                                        } else {
                                            field = type.getDeclaredField(windowFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int contextKey = ~-484628929 & 0x1ce2e2dd | ~484631261 & 0xe31d263f;
                                        int contextSeed = SeedProvider.seed();
                                        short contextShift = (short) ((contextSeed | contextKey) & (~contextSeed | ~contextKey));
                                        int[] contextCodes = new int["".length()];
                                        StringCursor contextCursor = new StringCursor("");
                                        int contextIndex = 0;
                                        while (contextCursor.hasNext()) {
                                            int ch = contextCursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int code = codec.toCode(ch);
                                            int sum = contextShift;
                                            int carry = contextIndex;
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
                                            contextCodes[contextIndex] = codec.fromCode(sum);
                                            contextIndex++;
                                        }
                                        Class<?> contextClass = Class.forName(new String(contextCodes, 0, contextIndex));
                                        Class[] noTypes = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int methodKey = ~1713980420 & 0x66292c15 | ~1713974293 & 0x66294404;
                                        int methodSeed = RandomGenerator.seed();
                                        Method contextGetter = contextClass.getDeclaredMethod(TextDecoder.decode("",
                                                (short) ((methodSeed | methodKey) & (~methodSeed | ~methodKey))), noTypes);
                                        Object contextResult;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextResult = contextGetter.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceKey = 0x1e6fba3e ^ 0x1e6fa35e;
                                            int serviceKey2 = 0x1145da5e ^ 0x65bd9119;
                                            int serviceSeed = RandomGenerator.seed();
                                            short serviceShift = (short) (~serviceKey & serviceSeed | ~serviceSeed & serviceKey);
                                            short serviceOffset = (short) (RandomGenerator.seed() ^ (serviceKey2 | 0x74f864cc) & (~serviceKey2 | ~1962435788));
                                            int[] serviceCodes = new int["".length()];
                                            StringCursor serviceCursor = new StringCursor("");
                                            int serviceIndex = 0;
                                            while (serviceCursor.hasNext()) {
                                                int ch = serviceCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int value = codec.toCode(ch) - (serviceShift + serviceIndex);
                                                serviceCodes[serviceIndex] = codec.fromCode((value & serviceOffset) + (value | serviceOffset));
                                                serviceIndex++;
                                            }
                                            String serviceName = new String(serviceCodes, 0, serviceIndex);
                                            Class<?> contextType = Class.forName(CharDecoder.decode("",
                                                    (short) (RandomSeed.seed() ^ (0x7d41b29d ^ 0x2f1059e ^ 0x7fb0f8b9)),
                                                    (short) (RandomSeed.seed() ^ (0x27a4a3cd ^ 0x27a4d348))));
                                            Class[] paramTypes = new Class[1];
                                            int typeKey = 0x39de0d7a ^ 0xc621ec59;
                                            short typeShift = (short) (SecureSeed.seed() ^ ((0x6bf7f377 | 0xd2bca50)
                                                    & (~1811411831 | ~220973648) ^ 0x99239c5e));
                                            int typeSeed = SecureSeed.seed();
                                            paramTypes[0] = Class.forName(SymbolDecoder.decode("", typeShift,
                                                    (short) ((typeSeed | typeKey) & (~typeSeed | ~typeKey))));
                                            Object[] serviceArgs = {serviceName};
                                            int getterMask = 0xfd11c5a ^ 0x39f5db0f;
                                            int getterKey = (getterMask | 0xc9db7c65) & (~getterMask | ~-908362651);
                                            short getterShift = (short) (SecureSeed.seed() ^ (0x4cfe3a0b ^ 0x246054fa ^ 0x9761cc49));
                                            int getterSeed = SecureSeed.seed();
                                            short getterStep = (short) (~getterKey & getterSeed | ~getterSeed & getterKey);
                                            int[] getterCodes = new int["".length()];
                                            StringCursor getterCursor = new StringCursor("");
                                            int getterIndex = 0;
                                            while (getterCursor.hasNext()) {
                                                int ch = getterCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.toCode(ch);
                                                short tableValue = ShortTable.values[getterIndex % ShortTable.values.length];
                                                int shifted = (getterShift & getterShift) + (getterShift | getterShift) + getterIndex * getterStep;
                                                int mixed = (tableValue | shifted) & (~tableValue | ~shifted);
                                                getterCodes[getterIndex] = codec.fromCode((mixed & code) + (mixed | code));
                                                getterIndex = (getterIndex & 1) + (getterIndex | 1);
                                            }
                                            Method serviceGetter = contextType.getMethod(new String(getterCodes, 0, getterIndex), paramTypes);
                                            Object serviceResult;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                serviceResult = serviceGetter.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceResult;
                                            String targetClassName = KeyDecoder.decode("",
                                                    (short) (RandomSeed.seed()
                                                    ^ (0x3ed1db25 | 0x3ed1b65b) & (~1053940517 | ~1053931099)));
                                            int targetMask = ~51071717 & 0x1c8ce7ee | ~478996462 & 0x30b4ae5;
                                            int targetKey = (targetMask | 0x1f878c77) & (~targetMask | ~528977015);
                                            int targetKey2 = (~1040725533 & 0x3a6fcac9 | ~980404937 & 0x3e08361d) ^ 0x4678a4e;
                                            int targetSeed = SeedGenerator.seed();
                                            short targetShift = (short) ((targetSeed | targetKey) & (~targetSeed | ~targetKey));
                                            int targetSeed2 = SeedGenerator.seed();
                                            short targetOffset = (short) ((targetSeed2 | targetKey2) & (~targetSeed2 | ~targetKey2));
                                            int[] targetCodes = new int["".length()];
                                            StringCursor targetCursor = new StringCursor("");
                                            int targetIndex = 0;
                                            while (targetCursor.hasNext()) {
                                                int ch = targetCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.toCode(ch);
                                                int sum = targetShift;
                                                int carry = targetIndex;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                int total = sum + code;
                                                targetCodes[targetIndex] = codec.fromCode((total & targetOffset) + (total | targetOffset));
                                                targetIndex = (targetIndex & 1) + (targetIndex | 1);
                                            }
                                            String targetFieldName = new String(targetCodes, 0, targetIndex);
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
                                    int displayMask = ~1836846713 & 0x50c2c693 | ~1354942099 & 0x6d7c0e79;
                                    int displayKey = (displayMask | 0xc24100aa) & (~displayMask | ~-1035927382);
                                    int displaySeed = SeedProvider.seed();
                                    short displayShift = (short) ((displaySeed | displayKey) & (~displaySeed | ~displayKey));
                                    int[] displayClassCodes = new int["".length()];
                                    StringCursor displayClassCursor = new StringCursor("");
                                    int displayClassIndex = 0;
                                    while (displayClassCursor.hasNext()) {
                                        int ch = displayClassCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toCode(ch);
                                        short tableValue = ShortTable.values[displayClassIndex % ShortTable.values.length];
                                        int sum = displayShift;
                                        int carry = displayClassIndex;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        displayClassCodes[displayClassIndex] = codec.fromCode(code - (tableValue ^ sum));
                                        displayClassIndex = (displayClassIndex & 1) + (displayClassIndex | 1);
                                    }
                                    String displayClassName = new String(displayClassCodes, 0, displayClassIndex);
                                    int displayFieldKey = 0x50d7b038 ^ 0x30c4dc21 ^ 0x9fec981d;
                                    short displayFieldShift = (short) (PcgRandom.seed() ^ (0x1d9295b9 ^ 0xe26d2cb3));
                                    int displayFieldSeed = PcgRandom.seed();
                                    short displayFieldOffset = (short) ((displayFieldSeed | displayFieldKey) & (~displayFieldSeed | ~displayFieldKey));
                                    int[] displayFieldCodes = new int["".length()];
                                    StringCursor displayFieldCursor = new StringCursor("");
                                    int displayFieldIndex = 0;
                                    while (displayFieldCursor.hasNext()) {
                                        int ch = displayFieldCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        displayFieldCodes[displayFieldIndex] = codec.fromCode(displayFieldShift + displayFieldIndex + codec.toCode(ch) - displayFieldOffset);
                                        displayFieldIndex++;
                                    }
                                    String displayFieldName = new String(displayFieldCodes, 0, displayFieldIndex);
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
                                        short metricsShift = (short) (RandomSeed.seed()
                                                ^ (0x310b1126 | 0x310b3c21) & (~822808870 | ~822819873));
                                        int[] metricsCodes = new int["".length()];
                                        StringCursor metricsCursor = new StringCursor("");
                                        int metricsIndex = 0;
                                        while (metricsCursor.hasNext()) {
                                            int ch = metricsCursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int code = codec.toCode(ch);
                                            int sum = metricsShift;
                                            int carry = metricsIndex;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            metricsCodes[metricsIndex] = codec.fromCode(code - sum);
                                            int step = 1;
                                            while (step != 0) {
                                                int next = metricsIndex ^ step;
                                                step = (metricsIndex & step) << 1;
                                                metricsIndex = next;
                                            }
                                        }
                                        String metricsClassName = new String(metricsCodes, 0, metricsIndex);
                                        String metricsFieldName = NameDecoder.decode("",
                                                (short) (MersenneRandom.seed()
                                                ^ ((0x2793e002 | 0x136c06df) & (~664002562 | ~325846751) ^ 0xcb0056bb)));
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
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int margin = (0x1b507387 | 0x1b5073cc) & (~458257287 | ~458257356);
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
                case 7467:
                    this.presenter = (CreditInfoRefresher) args[0];
                    break;
                case 11478:
                    this.appBar.setNavigation(null).setTitleText(getString(R.string.settings)).setTheme(R.color.payco_white, R.color.payco_black);
                    this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    this.adapter = new CreditInfoSettingAdapter(this, new ArrayList<>());
                    this.adapter.itemListener = this.listener;
                    this.recyclerView.setAdapter(this.adapter);
                    break;
                default:
                    return super.callMethod(caseId, args);
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static Intent createIntent(Context context) {
        return (Intent) invokeStatic(630810, context);
    }

    @Override
    public void showAlert(String message) {
        invoke(279361, message);
    }

    @Override
    public void showMessage(String message) {
        invoke(619165, message);
    }

    @Override
    public void closeScreen() {
        invoke(486245);
    }

    @Override
    public void setLoading(boolean status) {
        invoke(1129752, status);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) invoke(366421, ev);
    }

    @Override
    public void showSettings(List<CreditInfoSetting> models) {
        if (adapter == null) {
            adapter = new CreditInfoSettingAdapter(this, new ArrayList<CreditInfoSetting>());
            adapter.itemListener = listener;
            recyclerView.setAdapter(adapter);
        }
        adapter.settings = models;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(Object presenter) {
        invoke(262197, presenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        invoke(958322, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        invoke(24313);
    }

    public SubGnbType getGnbType() {
        return (SubGnbType) invoke(109217);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }

    @Override
    public void initView() {
        invoke(254078);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
