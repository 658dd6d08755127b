package com.milevo.payapp.menu.addressbook.multi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.addressbook.Contact;

import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MultiSelectCloseListener;
import app.ui.MersenneRandom;
import app.ui.ActivityTransition;
import app.ui.MultiSelectDoneListener;
import app.ui.InputHook;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.MultiSelectContactFragment2;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.MultiSelectListener;
import app.ui.AppUtils2;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.PayloadParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class MultiSelectContactActivity extends PaycoCompatActivity implements MultiSelectListener {

    public static final int REQUEST_CODE = 12345;
    public static String bundleExtraKey;
    public static final String contactExtraKey;
    public static final String resultExtraKey;
    public View confirmButton;
    public TextView confirmText;
    public TextView confirmCountText;
    public View closeButton;
    public boolean singleSelect = false;

    static {
        short bundleKeySeed = (short) (SeedGenerator.seed() ^ 0x3eaa);
        int bundleOffsetSeed = SeedGenerator.seed();
        bundleExtraKey = AppUtils2.decode("", bundleKeySeed, (short) ((bundleOffsetSeed | 0x3d1c) & (~bundleOffsetSeed | ~15644)));
        int contactKeySeed = PcgRandom.seed();
        int contactOffsetSeed = PcgRandom.seed();
        contactExtraKey = Sha256Util.decode("", (short) (~-4529 & contactKeySeed | ~contactKeySeed & ~0x11b0),
                (short) (~-20143 & contactOffsetSeed | ~contactOffsetSeed & ~0x4eae));
        int resultKeySeed = KeyTable.seed();
        resultExtraKey = ByteUtils4.decode("",
                (short) (~14376 & resultKeySeed | ~resultKeySeed & 0x3828));
    }

    public static void launchForResult(Activity activity, int maxSelectCount, int requestCodeValue) {
        dispatchStatic(315430, activity, Integer.valueOf(maxSelectCount), Integer.valueOf(requestCodeValue));
    }

    public static void launchWithFlag(Activity activity, int maxSelectCount) {
        dispatchStatic(315431, activity, Integer.valueOf(maxSelectCount));
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.seed())) {
            case 50: {
                Activity activity = (Activity) args[0];
                int maxSelectCount = ((Integer) args[1]).intValue();
                int requestCode = ((Integer) args[2]).intValue();
                Bundle bundle = new Bundle();
                // Decodes the bundle key for the integer argument.
                int seed = SecureSeed.seed();
                short key = (short) ((seed | 0x76f9) & (~seed | ~30457));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    int code = strategy.toCode(ch);
                    int shift = (key & key) + (key | key);
                    int carry = index;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    chars[index] = strategy.fromCode(code - shift);
                    index++;
                }
                bundle.putInt(new String(chars, 0, index), maxSelectCount);
                Intent intent = new Intent(activity, MultiSelectContactActivity.class);
                intent.putExtra(bundleExtraKey, bundle);
                activity.startActivityForResult(intent, requestCode);
                ActivityLauncher7.closeAndGoBack(activity);
                return null;
            }
            case 51: {
                Activity activity = (Activity) args[0];
                int requestCode = ((Integer) args[1]).intValue();
                Bundle bundle = new Bundle();
                // Decodes the bundle key for the boolean flag.
                int seed = PcgRandom.seed();
                short key = (short) (~-19665 & seed | ~seed & ~0x4cd0);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    int code = strategy.toCode(ch);
                    int shift = key + index;
                    while (code != 0) {
                        int sum = shift ^ code;
                        code = (shift & code) << 1;
                        shift = sum;
                    }
                    chars[index] = strategy.fromCode(shift);
                    index++;
                }
                bundle.putBoolean(new String(chars, 0, index), true);
                Intent intent = new Intent(activity, MultiSelectContactActivity.class);
                intent.putExtra(bundleExtraKey, bundle);
                activity.startActivityForResult(intent, requestCode);
                ActivityLauncher7.closeAndGoBack(activity);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        try {
            int action = op % (0x586c8949 ^ MersenneRandom.seed());
            switch (action) {
                case 49: {
                    setNeedAnimationForFinish(true, ActivityTransition.AnimationType.FINISH);
                    this.confirmText = (TextView) findViewById(ResourceIds6.id.confirmTxt);
                    this.confirmCountText = (TextView) findViewById(ResourceIds6.id.confirmCntTxt);
                    this.confirmButton = findViewById(ResourceIds6.id.confirmBtn);
                    View findViewById = findViewById(ResourceIds6.id.closeBtn);
                    this.closeButton = findViewById;
                    findViewById.setOnClickListener(new MultiSelectCloseListener(this));
                    if (!this.singleSelect) {
                        this.confirmButton.setOnClickListener(new MultiSelectDoneListener(this));
                    }
                    Bundle bundle = new Bundle();
                    if (getIntent().getBundleExtra(bundleExtraKey) != null) {
                        bundle.putAll(getIntent().getBundleExtra(bundleExtraKey));
                    }
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    int containerId = ResourceIds6.id.fragment_container_view;
                    Class<MultiSelectContactFragment2> fragmentClass = MultiSelectContactFragment2.class;
                    int tagSeed = RegisterBank.seed();
                    transaction.add(containerId, fragmentClass, bundle,
                            PayloadCodec.decode("", (short) (~15014 & tagSeed | ~tagSeed & 0x3aa6))).commit();
                    return null;
                }
                case 52: {
                    super.onCreate((Bundle) args[0]);
                    setContentView(ResourceIds6.layout.activity_multi_select_contact);
                    Intent intent = getIntent();
                    // Decodes the intent key of the single selection flag.
                    short key = (short) (PcgRandom.seed() ^ 0xffff8ffe);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int code = strategy.toCode(ch);
                        int shift = key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        carry = key;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int offset = shift + index;
                        chars[index] = strategy.fromCode((offset & code) + (offset | code));
                        index++;
                    }
                    this.singleSelect = intent.getBooleanExtra(new String(chars, 0, index), false);
                    setNeedAnimationForFinish(true, ActivityTransition.AnimationType.FINISH);
                    this.confirmText = (TextView) findViewById(ResourceIds6.id.confirmTxt);
                    this.confirmCountText = (TextView) findViewById(ResourceIds6.id.confirmCntTxt);
                    this.confirmButton = findViewById(ResourceIds6.id.confirmBtn);
                    View findViewById = findViewById(ResourceIds6.id.closeBtn);
                    this.closeButton = findViewById;
                    findViewById.setOnClickListener(new MultiSelectCloseListener(this));
                    if (!this.singleSelect) {
                        this.confirmButton.setOnClickListener(new MultiSelectDoneListener(this));
                    }
                    Bundle bundle3 = new Bundle();
                    if (getIntent().getBundleExtra(bundleExtraKey) != null) {
                        bundle3.putAll(getIntent().getBundleExtra(bundleExtraKey));
                    }
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    int containerId = ResourceIds6.id.fragment_container_view;
                    // Decodes the fragment tag.
                    int tagKeySeed = MersenneRandom.seed();
                    short tagKey = (short) (~-29632 & tagKeySeed | ~tagKeySeed & ~0x73bf);
                    int tagOffsetSeed = MersenneRandom.seed();
                    short tagOffset = (short) (~-5172 & tagOffsetSeed | ~tagOffsetSeed & ~0x1433);
                    int[] tagChars = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int code = strategy.toCode(ch);
                        int shift = tagKey;
                        int carry = tagLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int value = code - shift;
                        carry = tagOffset;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        tagChars[tagLength] = strategy.fromCode(value);
                        tagLength = (tagLength & 1) + (tagLength | 1);
                    }
                    transaction.add(containerId, MultiSelectContactFragment2.class, bundle3, new String(tagChars, 0, tagLength)).commit();
                    return null;
                }
                case 487:
                    this.confirmText.setTextColor(((Integer) args[0]).intValue());
                    return null;
                case 972:
                    if (((Boolean) args[0]).booleanValue()) {
                        this.confirmCountText.setVisibility(0);
                    } else {
                        this.confirmCountText.setVisibility(8);
                    }
                    return null;
                case 2521: {
                    MotionEvent event = (MotionEvent) args[0];
                    // Reads the hook state by reflection and forwards touches away from the screen edges.
                    synchronized (InputHook.class) {
                        short flagClassKey = (short) (RegisterBank.seed() ^ (~498963273 & 0x1dbdbd92 | ~498974098 & 0x1dbd9349));
                        int[] flagClassChars = new int["".length()];
                        StringCursor flagClassCursor = new StringCursor("");
                        int flagClassLength = 0;
                        while (flagClassCursor.hasNext()) {
                            int ch = flagClassCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            int code = strategy.toCode(ch);
                            int shift = flagClassKey + flagClassKey;
                            int carry = flagClassKey;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            flagClassChars[flagClassLength] = strategy.fromCode((shift & flagClassLength) + (shift | flagClassLength) + code);
                            carry = 1;
                            while (carry != 0) {
                                int sum = flagClassLength ^ carry;
                                carry = (flagClassLength & carry) << 1;
                                flagClassLength = sum;
                            }
                        }
                        String flagClassName = new String(flagClassChars, 0, flagClassLength);
                        int flagMask = 0x317a00e8 ^ 0x14630875;
                        int flagBase = (0x56b8640d | 0x3008f0f6) & (~1454924813 | ~805892342);
                        int flagOffset = ~-1722845890 & flagBase | ~flagBase & 0x994f753e;
                        short flagFieldKey = (short) (SeedProviderT.seed() ^ (flagMask | 0xdae6d86b) & (~flagMask | ~-622405525));
                        int flagSeed = SeedProviderT.seed();
                        String flagFieldName = AppUtils2.unscramble("", flagFieldKey, (short) ((flagSeed | flagOffset) & (~flagSeed | ~flagOffset)));
                        Object flagValue = null;
                        try {
                            Class<?> flagClass = Class.forName(flagClassName);
                            Field field;
                            if (0 != 0) {
                                field = flagClass.getField(flagFieldName);
                            } else {
                                field = flagClass.getDeclaredField(flagFieldName);
                            }
                            field.setAccessible(true);
                            flagValue = field.get(null);
                        } catch (Throwable e) {}
                        if (!((AtomicBoolean) flagValue).get()) {
                            int secondClassBase = (0x60f53a2b | 0x218ade59) & (~1626683947 | ~562749017);
                            int secondClassOffset = 0x4bd64fe5 ^ 0xb429a39f;
                            short secondClassKey = (short) (PcgRandom.seed() ^ (~-1098891096 & secondClassBase | ~secondClassBase & 0xbe8040a8));
                            int secondClassSeed = PcgRandom.seed();
                            String secondFlagClassName = StringDecoder2.decode("", secondClassKey,
                                    (short) ((secondClassSeed | secondClassOffset) & (~secondClassSeed | ~secondClassOffset)));
                            int secondFieldBase = (0x64b8b4c3 | 0x64b8a1ae) & (~1689826499 | ~1689821614);
                            short secondFieldKey = (short) (SeedGenerator.seed() ^ (0x6689b104 ^ 0x6689aaeb));
                            int secondFieldSeed = SeedGenerator.seed();
                            short secondFieldStep = (short) ((secondFieldSeed | secondFieldBase) & (~secondFieldSeed | ~secondFieldBase));
                            int[] secondFieldChars = new int["".length()];
                            StringCursor secondFieldCursor = new StringCursor("");
                            int secondFieldLength = 0;
                            while (secondFieldCursor.hasNext()) {
                                int ch = secondFieldCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                int code = strategy.toCode(ch);
                                short tableValue = ShortTable.values[secondFieldLength % ShortTable.values.length];
                                int shift = secondFieldLength * secondFieldStep;
                                int carry = secondFieldKey;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                secondFieldChars[secondFieldLength] = strategy.fromCode(code - (tableValue ^ shift));
                                carry = 1;
                                while (carry != 0) {
                                    int sum = secondFieldLength ^ carry;
                                    carry = (secondFieldLength & carry) << 1;
                                    secondFieldLength = sum;
                                }
                            }
                            String secondFlagFieldName = new String(secondFieldChars, 0, secondFieldLength);
                            Object secondFlagValue = null;
                            try {
                                Class<?> secondFlagClass = Class.forName(secondFlagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = secondFlagClass.getField(secondFlagFieldName);
                                } else {
                                    field = secondFlagClass.getDeclaredField(secondFlagFieldName);
                                }
                                field.setAccessible(true);
                                secondFlagValue = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) secondFlagValue).get()) {
                                int managerClassMask = 0x7652c860 ^ 0x1c79f7b4 ^ 0x6a2b6111;
                                int managerClassBase = ~1872857605 & 0x2cc4cfc2 | ~751095746 & 0x6fa18a05;
                                int managerClassOffset = (managerClassBase | 0x436512c2) & (~managerClassBase | ~1130697410);
                                int managerKeySeed = KeyTable.seed();
                                short managerClassKey = (short) (~managerClassMask & managerKeySeed | ~managerKeySeed & managerClassMask);
                                int managerStepSeed = KeyTable.seed();
                                short managerClassStep = (short) ((managerStepSeed | managerClassOffset) & (~managerStepSeed | ~managerClassOffset));
                                int[] managerClassChars = new int["".length()];
                                StringCursor managerClassCursor = new StringCursor("");
                                int managerClassLength = 0;
                                while (managerClassCursor.hasNext()) {
                                    int ch = managerClassCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                                    int code = strategy.toCode(ch);
                                    short tableValue = ShortTable.values[managerClassLength % ShortTable.values.length];
                                    int shift = managerClassKey + managerClassKey + managerClassLength * managerClassStep;
                                    int mixed = (tableValue | shift) & (~tableValue | ~shift);
                                    managerClassChars[managerClassLength] = strategy.fromCode((mixed & code) + (mixed | code));
                                    managerClassLength = (managerClassLength & 1) + (managerClassLength | 1);
                                }
                                String managerClassName = new String(managerClassChars, 0, managerClassLength);
                                int managerFieldMask = ~715237685 & 0x2aa1c12e | ~715243822 & 0x2aa1a935;
                                int managerFieldSeed = SecureSeed.seed();
                                short managerFieldKey = (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask);
                                int[] managerFieldChars = new int["".length()];
                                StringCursor managerFieldCursor = new StringCursor("");
                                int managerFieldLength = 0;
                                while (managerFieldCursor.hasNext()) {
                                    int ch = managerFieldCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                                    managerFieldChars[managerFieldLength] = strategy.fromCode(strategy.toCode(ch) - (managerFieldKey ^ managerFieldLength));
                                    managerFieldLength = (managerFieldLength & 1) + (managerFieldLength | 1);
                                }
                                String managerFieldName = new String(managerFieldChars, 0, managerFieldLength);
                                Object cachedManager = null;
                                try {
                                    Class<?> managerClass = Class.forName(managerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = managerClass.getField(managerFieldName);
                                    } else {
                                        field = managerClass.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) cachedManager == null) {
                                    // Obtains a window manager from the application context and stores it.
                                    int contextClassMask = (~29374186 & 0x7d22a128 | ~2099421480 & 0x1c036ea) ^ 0x831d21ed;
                                    int contextClassBase = (0x19be1bfa | 0x30ff1139) & (~431889402 | ~822022457);
                                    int contextClassOffset = (contextClassBase | 0xd6be8309) & (~contextClassBase | ~-692157687);
                                    int contextKeySeed = PcgRandom.seed();
                                    short contextClassKey = (short) ((contextKeySeed | contextClassMask) & (~contextKeySeed | ~contextClassMask));
                                    int contextShiftSeed = PcgRandom.seed();
                                    short contextClassShift = (short) ((contextShiftSeed | contextClassOffset) & (~contextShiftSeed | ~contextClassOffset));
                                    int[] contextClassChars = new int["".length()];
                                    StringCursor contextClassCursor = new StringCursor("");
                                    int contextClassLength = 0;
                                    while (contextClassCursor.hasNext()) {
                                        int ch = contextClassCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                                        int value = (contextClassKey & contextClassLength) + (contextClassKey | contextClassLength) + strategy.toCode(ch);
                                        contextClassChars[contextClassLength] = strategy.fromCode((value & contextClassShift) + (value | contextClassShift));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = contextClassLength ^ carry;
                                            carry = (contextClassLength & carry) << 1;
                                            contextClassLength = sum;
                                        }
                                    }
                                    Class<?> contextClass = Class.forName(new String(contextClassChars, 0, contextClassLength));
                                    Class[] noTypes = new Class[0];
                                    Object[] noArgs = new Object[0];
                                    Method contextGetter = contextClass.getDeclaredMethod(PayloadParser.decode("",
                                            (short) (MersenneRandom.seed()
                                            ^ (0x3974d968 | 0xc68b717f) & (~963959144 | ~-963939969))), noTypes);
                                    Object contextResult;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextResult = contextGetter.invoke(null, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        int serviceKeyMask = 0x7093d9f ^ 0xf8f6bed1;
                                        int serviceOffsetMask = (0x72317cea | 0x8dcefd93) & (~1915845866 | ~-1915814509);
                                        int serviceKeySeed = SeedProviderT.seed();
                                        int serviceOffsetSeed = SeedProviderT.seed();
                                        String serviceName = StringDecoder2.unscramble("", (short) (~serviceKeyMask & serviceKeySeed | ~serviceKeySeed & serviceKeyMask),
                                                (short) (~serviceOffsetMask & serviceOffsetSeed | ~serviceOffsetSeed & serviceOffsetMask));
                                        int typeBase = 0x3dd4eda9 ^ 0x32897674;
                                        int typeMask = (typeBase | 0xf0a20fe3) & (~typeBase | ~-257814557);
                                        int typeSeed = MersenneRandom.seed();
                                        short typeKey = (short) (~typeMask & typeSeed | ~typeSeed & typeMask);
                                        int[] contextTypeChars = new int["".length()];
                                        StringCursor contextTypeCursor = new StringCursor("");
                                        int contextTypeLength = 0;
                                        while (contextTypeCursor.hasNext()) {
                                            int ch = contextTypeCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                                            contextTypeChars[contextTypeLength] = strategy.fromCode(strategy.toCode(ch) - ((typeKey & contextTypeLength) + (typeKey | contextTypeLength)));
                                            contextTypeLength++;
                                        }
                                        Class<?> contextType = Class.forName(new String(contextTypeChars, 0, contextTypeLength));
                                        Class[] parameterTypes = new Class[1];
                                        int parameterBase = 0x744fe20b ^ 0x3765cb4c;
                                        int parameterMask = ~1126844720 & parameterBase | ~parameterBase & 0x432a4930;
                                        int parameterSeed = KeyTable.seed();
                                        parameterTypes[0] = Class.forName(PayloadParser.unscramble("",
                                                (short) ((parameterSeed | parameterMask) & (~parameterSeed | ~parameterMask))));
                                        Object[] arguments = {serviceName};
                                        int getterMask = 0x2a0c5d65 ^ 0x36f3d481 ^ 0x1cff8bc8;
                                        int getterSeed = SeedGenerator.seed();
                                        short getterKey = (short) ((getterSeed | getterMask) & (~getterSeed | ~getterMask));
                                        int[] getterNameChars = new int["".length()];
                                        StringCursor getterNameCursor = new StringCursor("");
                                        int getterNameLength = 0;
                                        while (getterNameCursor.hasNext()) {
                                            int ch = getterNameCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                                            int code = strategy.toCode(ch);
                                            int shift = getterKey + getterKey;
                                            getterNameChars[getterNameLength] = strategy.fromCode((shift & getterNameLength) + (shift | getterNameLength) + code);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = getterNameLength ^ carry;
                                                carry = (getterNameLength & carry) << 1;
                                                getterNameLength = sum;
                                            }
                                        }
                                        Method serviceGetter = contextType.getMethod(new String(getterNameChars, 0, getterNameLength), parameterTypes);
                                        Object service;
                                        try {
                                            serviceGetter.setAccessible(true);
                                            service = serviceGetter.invoke(context, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) service;
                                        int targetClassMask = 0x66322f21 ^ 0x99cda274;
                                        short targetClassKey = (short) (PcgRandom.seed() ^ ((~921705314 & 0x659a26a9
                                                | ~1704601257 & 0x36f01b62) ^ 0xac95d8c5));
                                        int targetClassSeed = PcgRandom.seed();
                                        String targetClassName = ApkCertLoader.decode("", targetClassKey,
                                                (short) (~targetClassMask & targetClassSeed | ~targetClassSeed & targetClassMask));
                                        int targetFieldBase = ~1659005426 & 0x39d99420 | ~970560544 & 0x62e269f2;
                                        int targetFieldMask = ~1530646402 & targetFieldBase | ~targetFieldBase & 0x5b3bcf82;
                                        short targetFieldKey = (short) (SecureSeed.seed()
                                                ^ (~1840445298 & 0x6db2d664 | ~1840436836 & 0x6db2f772));
                                        int targetFieldSeed = SecureSeed.seed();
                                        short targetFieldShift = (short) ((targetFieldSeed | targetFieldMask) & (~targetFieldSeed | ~targetFieldMask));
                                        int[] targetFieldChars = new int["".length()];
                                        StringCursor targetFieldCursor = new StringCursor("");
                                        int targetFieldLength = 0;
                                        while (targetFieldCursor.hasNext()) {
                                            int ch = targetFieldCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                                            targetFieldChars[targetFieldLength] = strategy.fromCode(strategy.toCode(ch) - ((targetFieldKey & targetFieldLength) + (targetFieldKey | targetFieldLength)) - targetFieldShift);
                                            targetFieldLength++;
                                        }
                                        String targetFieldName = new String(targetFieldChars, 0, targetFieldLength);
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
                                int holderBase = 0x4f606e3d ^ 0x5e05a964;
                                int holderMask = (holderBase | 0x1165c3fd) & (~holderBase | ~291881981);
                                short holderClassKey = (short) (RegisterBank.seed() ^ holderMask);
                                int[] holderClassChars = new int["".length()];
                                StringCursor holderClassCursor = new StringCursor("");
                                int holderClassLength = 0;
                                while (holderClassCursor.hasNext()) {
                                    int ch = holderClassCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                                    int code = strategy.toCode(ch);
                                    int shift = ~holderClassLength & holderClassKey | ~holderClassKey & holderClassLength;
                                    while (code != 0) {
                                        int sum = shift ^ code;
                                        code = (shift & code) << 1;
                                        shift = sum;
                                    }
                                    holderClassChars[holderClassLength] = strategy.fromCode(shift);
                                    holderClassLength++;
                                }
                                String holderClassName = new String(holderClassChars, 0, holderClassLength);
                                int holderFieldMask = 0x50c5be2e ^ 0x9341f09 ^ 0x59f1b240;
                                int holderFieldSeed = KeyTable.seed();
                                String holderFieldName = PayloadCodec.decode("", (short) (~holderFieldMask & holderFieldSeed | ~holderFieldSeed & holderFieldMask));
                                Object heldManager = null;
                                try {
                                    Class<?> holderClass = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holderClass.getField(holderFieldName);
                                    } else {
                                        field = holderClass.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    heldManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) heldManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int metricsClassBase = ~402347712 & 0x5a93cdf7 | ~1519635959 & 0x17fb56c0;
                                    String metricsClassName = ApkCertLoader.unscramble("",
                                            (short) (KeyTable.seed() ^ (metricsClassBase | 0x4d68d12b) & (~metricsClassBase | ~1298714923)));
                                    int metricsFieldBase = 0x5bb097d6 ^ 0x162fd8be;
                                    int metricsFieldMask = (metricsFieldBase | 0x4d9f7c0a) & (~metricsFieldBase | ~1302297610);
                                    int metricsFieldSeed = KeyTable.seed();
                                    short metricsFieldKey = (short) ((metricsFieldSeed | metricsFieldMask) & (~metricsFieldSeed | ~metricsFieldMask));
                                    int[] metricsFieldChars = new int["".length()];
                                    StringCursor metricsFieldCursor = new StringCursor("");
                                    int metricsFieldLength = 0;
                                    while (metricsFieldCursor.hasNext()) {
                                        int ch = metricsFieldCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                                        int code = strategy.toCode(ch);
                                        int shift = metricsFieldKey;
                                        int carry = metricsFieldLength;
                                        while (carry != 0) {
                                            int sum = shift ^ carry;
                                            carry = (shift & carry) << 1;
                                            shift = sum;
                                        }
                                        metricsFieldChars[metricsFieldLength] = strategy.fromCode((shift & code) + (shift | code));
                                        carry = 1;
                                        while (carry != 0) {
                                            int sum = metricsFieldLength ^ carry;
                                            carry = (metricsFieldLength & carry) << 1;
                                            metricsFieldLength = sum;
                                        }
                                    }
                                    String metricsFieldName = new String(metricsFieldChars, 0, metricsFieldLength);
                                    Object metricsManager = null;
                                    try {
                                        Class<?> metricsClass = Class.forName(metricsClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = metricsClass.getField(metricsFieldName);
                                        } else {
                                            field = metricsClass.getDeclaredField(metricsFieldName);
                                        }
                                        field.setAccessible(true);
                                        metricsManager = field.get(null);
                                    } catch (Throwable e) {}
                                    ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                                    int x = (int) event.getX();
                                    int y = (int) event.getY();
                                    int margin = (0x33506961 | 0x3350692a) & (~860907873 | ~860907818);
                                    if (x > margin && x < metrics.widthPixels - margin
                                            && (y > margin && y < metrics.heightPixels - margin)) {
                                        InputHook.record(event);
                                        InputHook.record(event);
                                    }
                                }
                            }
                        }
                    }
                    return Boolean.valueOf(super.dispatchTouchEvent(event));
                }
                case 7082:
                    this.confirmButton.setEnabled(((Boolean) args[0]).booleanValue());
                    return null;
                case 8625:
                    this.confirmCountText.setText((String) args[0]);
                    return null;
                case 10638:
                    if (((Boolean) args[0]).booleanValue()) {
                        this.confirmButton.setVisibility(0);
                    } else {
                        this.confirmButton.setVisibility(8);
                    }
                    return null;
                case 11403: {
                    Contact contact = (Contact) args[0];
                    Intent resultIntent = new Intent();
                    // Decodes the result extra key for the selected contact.
                    int keySeed = RandomGenerator.seed();
                    short key = (short) (~-23381 & keySeed | ~keySeed & ~0x5b54);
                    int stepSeed = RandomGenerator.seed();
                    short step = (short) ((stepSeed | 0xffffc530) & (~stepSeed | ~-15056));
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int code = strategy.toCode(ch);
                        int scaled = index * step;
                        int shift = (scaled | key) & (~scaled | ~key);
                        while (code != 0) {
                            int sum = shift ^ code;
                            code = (shift & code) << 1;
                            shift = sum;
                        }
                        chars[index] = strategy.fromCode(shift);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    resultIntent.putExtra(new String(chars, 0, index), contact);
                    setResult(-1, resultIntent);
                    finish();
                    return null;
                }
                default:
                    return super.dispatch(action, args);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void refreshState() {
        dispatch(1018969);
    }

    @Override
    public void setConfirmTextColor(int color) {
        dispatch(243087, Integer.valueOf(color));
    }

    @Override
    public void setConfirmCountVisible(boolean visible) {
        dispatch(98012, Boolean.valueOf(visible));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return ((Boolean) dispatch(427071, motionEvent)).booleanValue();
    }

    @Override
    public void setConfirmEnabled(boolean z) {
        dispatch(856182, Boolean.valueOf(z));
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatch(849152, bundle);
    }

    @Override
    public void setConfirmCountText(String contactCount) {
        dispatch(69275, contactCount);
    }

    @Override
    public void setConfirmVisible(boolean visible) {
        dispatch(653528, Boolean.valueOf(visible));
    }

    @Override
    public void onContactSelected(Contact contact) {
        dispatch(981803, contact);
    }

    @Override
    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
