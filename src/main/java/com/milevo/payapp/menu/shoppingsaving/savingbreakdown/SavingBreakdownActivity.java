package com.milevo.payapp.menu.shoppingsaving.savingbreakdown;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.shoppingsaving.widget.ShoppingSavingNoticeListView;
import com.milevo.payapp.model.shoppingsaving.SavingBreakdown;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.EarnedPointClickListener;
import app.ui.SavingBreakdownPresenter;
import app.ui.AmountFormatter;
import app.ui.PayloadCodec;
import app.ui.SavingView;
import app.ui.SeedGenerator;
import app.ui.ResultCallback12;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.PdsResources;
import app.ui.ShiftStrategy;
import app.ui.DrawableTinter;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.PaycoAlertDialog;
import app.ui.ResourceIds6;
import app.ui.PayloadParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class SavingBreakdownActivity extends PaycoCompatActivity implements SavingView {
    static {
        int seed = RandomGenerator.nextInt();
        short key = (short) ((seed | 0xffffd497) & (~seed | ~-11113));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            chars[index] = strategy.transform(((key | index) & (~key | ~index)) + strategy.measure(code));
            index = (index & 1) + (index | 1);
        }
        label = new String(chars, 0, index);
        borderRectWhiteStrokeRes = ResourceIds6.drawable.border_rect_white_stroke;
        grayColorRes = ResourceIds6.color.gray_a8acb3;
    }

    public TextView cumulativePointTextView;
    public TextView earnedPointTextView;
    public View earnedPointDetailButton;
    public ShoppingSavingNoticeListView noticeListView;
    public PaycoAppBar appBar;

    public static final String label;
    public static final int borderRectWhiteStrokeRes;
    public static final int grayColorRes;

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 49:
                {
                    Context context = (Context) args[0];
                    return new Intent(context, SavingBreakdownActivity.class);
                }
            default:
                return null;
        }
    }

    public static Intent createIntent(Context context) {
        return (Intent) dispatchStatic(909799, context);
    }

    @Override
    public Object invokeMethod(int i, Object... args) {
        return dispatch(i, args);
    }

    public SavingBreakdownPresenter presenter;

    // Routes every entry point of this screen by its call code.
    private Object dispatch(int i, Object... args) {
        try {
            Boolean result = null;
            int selector = i % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (selector) {
                case 50:
                    super.onCreate((Bundle) args[0]);
                    setContentView(ResourceIds6.layout.activity_saving_breakdown);
                    this.appBar = (PaycoAppBar) findViewById(ResourceIds6.id.payco_app_bar);
                    this.appBar.setNavigation(null).setTitleText(getString(ResourceIds6.string.shopping_saving_break_down), null).setTheme(PdsResources.color.pds_payco_white, PdsResources.color.pds_payco_black);
                    this.cumulativePointTextView = (TextView) findViewById(ResourceIds6.id.cumulative_point_text_view);
                    this.earnedPointTextView = (TextView) findViewById(ResourceIds6.id.earned_point_text_view);
                    this.earnedPointDetailButton = findViewById(ResourceIds6.id.earned_point_detail_button);
                    this.noticeListView = (ShoppingSavingNoticeListView) findViewById(ResourceIds6.id.notice_list_view);
                    this.earnedPointDetailButton.setOnClickListener(new EarnedPointClickListener(this));
                    ViewCompat.setBackground(this.earnedPointDetailButton, DrawableTinter.tint(this, borderRectWhiteStrokeRes, grayColorRes));
                    this.presenter = new SavingBreakdownPresenter(this);
                    this.presenter.start();
                    break;
                case 371:
                    PaycoAlertDialog.showWithCancelable(this, (String) args[0], true);
                    break;
                case 535:
                    PaycoAlertDialog.showSimple(this, (String) args[0]);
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
                        MotionEvent motionEvent = (MotionEvent) args[0];
                        // Touches away from the screen edges are passed to InputHook once the reflected state is ready.
                        synchronized (InputHook.class) {
                            int classMask = (0xb5687fc | 0x8d5a5a5) & (~190220284 | ~148219301);
                            int classKeyMask = (classMask | 0xfc7caecc) & (~classMask | ~-58937652);
                            int classSeed = PcgRandom.seedInt();
                            String flagClassName = PayloadCodec.decodeStringWithKey("", (short) (~classKeyMask & classSeed | ~classSeed & classKeyMask));
                            int fieldKeyMask = ~-1299103739 & 0x4d6eacc4 | ~1299098820 & 0xb2914005;
                            int fieldSeed = SeedProviderT.getSeed();
                            short fieldKey = (short) (~fieldKeyMask & fieldSeed | ~fieldSeed & fieldKeyMask);
                            int[] fieldChars = new int["".length()];
                            StringCursor fieldCursor = new StringCursor("");
                            int fieldLength = 0;
                            while (fieldCursor.hasNext()) {
                                int code = fieldCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);
                                int shift = (fieldKey & fieldKey) + (fieldKey | fieldKey);
                                int carry = fieldLength;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                fieldChars[fieldLength] = strategy.transform(measured - shift);
                                int increment = 1;
                                while (increment != 0) {
                                    int sum = fieldLength ^ increment;
                                    increment = (fieldLength & increment) << 1;
                                    fieldLength = sum;
                                }
                            }
                            String flagFieldName = new String(fieldChars, 0, fieldLength);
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
                                short secondClassKey = (short) (SeedProviderT.getSeed() ^ (~-1158575575 & 0x450e7dd6 | ~1158577622 & 0xbaf18a29));
                                int[] secondClassChars = new int["".length()];
                                StringCursor secondClassCursor = new StringCursor("");
                                int secondClassLength = 0;
                                while (secondClassCursor.hasNext()) {
                                    int code = secondClassCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    secondClassChars[secondClassLength] = strategy.transform((secondClassKey & secondClassLength) + (secondClassKey | secondClassLength) + strategy.measure(code));
                                    int increment = 1;
                                    while (increment != 0) {
                                        int sum = secondClassLength ^ increment;
                                        increment = (secondClassLength & increment) << 1;
                                        secondClassLength = sum;
                                    }
                                }
                                String secondFlagClassName = new String(secondClassChars, 0, secondClassLength);
                                int secondMask = 0x2e75f348 ^ 0x60b94b48;
                                int secondFieldMask = (secondMask | 0xb1334a47) & (~secondMask | ~-1322038713);
                                int secondSeed = PcgRandom.seedInt();
                                short secondFieldKey = (short) (~secondFieldMask & secondSeed | ~secondSeed & secondFieldMask);
                                int[] secondFieldChars = new int["".length()];
                                StringCursor secondFieldCursor = new StringCursor("");
                                int secondFieldLength = 0;
                                while (secondFieldCursor.hasNext()) {
                                    int code = secondFieldCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    int measured = strategy.measure(code);
                                    int shift = secondFieldKey + secondFieldKey;
                                    int carry = secondFieldKey;
                                    while (carry != 0) {
                                        int sum = shift ^ carry;
                                        carry = (shift & carry) << 1;
                                        shift = sum;
                                    }
                                    int indexCarry = secondFieldLength;
                                    while (indexCarry != 0) {
                                        int sum = shift ^ indexCarry;
                                        indexCarry = (shift & indexCarry) << 1;
                                        shift = sum;
                                    }
                                    secondFieldChars[secondFieldLength] = strategy.transform((shift & measured) + (shift | measured));
                                    secondFieldLength = (secondFieldLength & 1) + (secondFieldLength | 1);
                                }
                                String secondFlagFieldName = new String(secondFieldChars, 0, secondFieldLength);
                                Object secondFlag = null;
                                try {
                                    Class<?> secondFlagClass = Class.forName(secondFlagClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = secondFlagClass.getField(secondFlagFieldName);
                                    } else {
                                        field = secondFlagClass.getDeclaredField(secondFlagFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    short holderClassKey = (short) (RandomGenerator.nextInt()
                                            ^ ((~1717787970 & 0x11018d46 | ~285314374 & 0x66635d42) ^ 0x889d45e9));
                                    short holderClassOffset = (short) (RandomGenerator.nextInt() ^ (0x4a50ba00 ^ 0x62526084 ^ 0xd7fd7811));
                                    int[] holderClassChars = new int["".length()];
                                    StringCursor holderClassCursor = new StringCursor("");
                                    int holderClassLength = 0;
                                    while (holderClassCursor.hasNext()) {
                                        int code = holderClassCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        holderClassChars[holderClassLength] = strategy.transform(strategy.measure(code) - (holderClassKey + holderClassLength) + holderClassOffset);
                                        holderClassLength = (holderClassLength & 1) + (holderClassLength | 1);
                                    }
                                    String holderClassName = new String(holderClassChars, 0, holderClassLength);
                                    int holderMask = 0x7715c6ce ^ 0x7cbf7187;
                                    int holderFieldMask = ~-195755114 & holderMask | ~holderMask & 0xf4550396;
                                    int holderFieldOffsetMask = 0x393f0073 ^ 0xc6c0ace9;
                                    int holderSeed = SeedProviderT.getSeed();
                                    int holderOffsetSeed = SeedProviderT.getSeed();
                                    String holderFieldName = StringDecoder2.decodeWithKeyA("", (short) ((holderSeed | holderFieldMask) & (~holderSeed | ~holderFieldMask)),
                                            (short) ((holderOffsetSeed | holderFieldOffsetMask) & (~holderOffsetSeed | ~holderFieldOffsetMask)));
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
                                    if ((WindowManager) cachedManager == null) {
                                        int contextClassMask = (0x64fcf887 | 0x5a7d4f38) & (~1694300295 | ~1518161720);
                                        int contextClassKeyMask = ~1048702372 & contextClassMask | ~contextClassMask & 0x3e81eda4;
                                        int contextOffsetMask = 0x405a1c49 ^ 0x71246393;
                                        int contextClassOffsetMask = ~830367366 & contextOffsetMask | ~contextOffsetMask & 0x317e6686;
                                        int contextSeed = SecureSeed.randomInt();
                                        int contextOffsetSeed = SecureSeed.randomInt();
                                        Class<?> contextHolderClass = Class.forName(AppUtils2.decodeWithKey("",
                                                (short) ((contextSeed | contextClassKeyMask) & (~contextSeed | ~contextClassKeyMask)),
                                                (short) (~contextClassOffsetMask & contextOffsetSeed | ~contextOffsetSeed & contextClassOffsetMask)));
                                        Class[] parameterTypes = new Class[0];
                                        Object[] arguments = new Object[0];
                                        int methodKeyMask = 0x539c8cf3 ^ 0x539cebf6;
                                        int methodStepMask = ~659794817 & 0x27539e11 | ~659791377 & 0x2753ab81;
                                        int methodSeed = KeyTable.getIntValue();
                                        short methodKey = (short) ((methodSeed | methodKeyMask) & (~methodSeed | ~methodKeyMask));
                                        int methodStepSeed = KeyTable.getIntValue();
                                        short methodStep = (short) ((methodStepSeed | methodStepMask) & (~methodStepSeed | ~methodStepMask));
                                        int[] methodChars = new int["".length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodLength = 0;
                                        while (methodCursor.hasNext()) {
                                            int code = methodCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int measured = strategy.measure(code);
                                            short tableValue = ShortTable.values[methodLength % ShortTable.values.length];
                                            int shift = methodKey;
                                            int carry = methodKey;
                                            while (carry != 0) {
                                                int sum = shift ^ carry;
                                                carry = (shift & carry) << 1;
                                                shift = sum;
                                            }
                                            int offset = tableValue ^ shift + methodLength * methodStep;
                                            methodChars[methodLength] = strategy.transform((offset & measured) + (offset | measured));
                                            methodLength++;
                                        }
                                        Method declaredMethod = contextHolderClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
                                        Object contextResult;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            contextResult = declaredMethod.invoke(null, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            String methodArgument = CertificateUtil.decodeString("",
                                                    (short) (PcgRandom.seedInt()
                                                    ^ (~-847458090 & 0x328379c1 | ~847477185 & 0xcd7cd0d6)));
                                            int contextTypeMask = 0x4c653d19 ^ 0x76d59beb ^ 0x3ab0c44a;
                                            short contextTypeKey = (short) (KeyTable.getIntValue() ^ (0x63d75150 ^ 0x63d75299));
                                            int contextTypeSeed = KeyTable.getIntValue();
                                            Class<?> contextClass = Class.forName(ReflectionHelper.decodeString("", contextTypeKey,
                                                    (short) (~contextTypeMask & contextTypeSeed | ~contextTypeSeed & contextTypeMask)));
                                            Class[] argumentTypes = new Class[1];
                                            int argumentMask = 0x5f253b13 ^ 0x2bb404b9;
                                            int argumentTypeMask = ~-1955667585 & argumentMask | ~argumentMask & 0x8b6ee17f;
                                            int argumentSeed = PcgRandom.seedInt();
                                            argumentTypes[0] = Class.forName(PayloadParser.transformStringWithTable("",
                                                    (short) ((argumentSeed | argumentTypeMask) & (~argumentSeed | ~argumentTypeMask))));
                                            Object[] callArguments = {methodArgument};
                                            int lookupMask = (0x1bf2a6a3 | 0x667c6506) & (~468887203 | ~1719428358);
                                            int lookupKeyMask = ~-2106506478 & lookupMask | ~lookupMask & 0x82714312;
                                            int lookupSeed = MersenneRandom.nextInt();
                                            short lookupKey = (short) ((lookupSeed | lookupKeyMask) & (~lookupSeed | ~lookupKeyMask));
                                            short lookupOffset = (short) (MersenneRandom.nextInt() ^ (0x5f6b5dec ^ 0xa09492b0));
                                            int[] lookupChars = new int["".length()];
                                            StringCursor lookupCursor = new StringCursor("");
                                            int lookupLength = 0;
                                            while (lookupCursor.hasNext()) {
                                                int code = lookupCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                int measured = strategy.measure(code);
                                                int shift = lookupKey;
                                                int carry = lookupLength;
                                                while (carry != 0) {
                                                    int sum = shift ^ carry;
                                                    carry = (shift & carry) << 1;
                                                    shift = sum;
                                                }
                                                lookupChars[lookupLength] = strategy.transform((shift & measured) + (shift | measured) - lookupOffset);
                                                lookupLength = (lookupLength & 1) + (lookupLength | 1);
                                            }
                                            Method method = contextClass.getMethod(new String(lookupChars, 0, lookupLength), argumentTypes);
                                            Object managerResult;
                                            try {
                                                method.setAccessible(true);
                                                managerResult = method.invoke(context, callArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) managerResult;
                                            short targetClassKey = (short) (MersenneRandom.nextInt()
                                                    ^ (0xe44b3cb | 0xf1bb4db2) & (~239383499 | ~-239383118));
                                            int[] targetClassChars = new int["".length()];
                                            StringCursor targetClassCursor = new StringCursor("");
                                            int targetClassLength = 0;
                                            while (targetClassCursor.hasNext()) {
                                                int code = targetClassCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                int measured = strategy.measure(code);
                                                int shift = targetClassKey;
                                                int carry = targetClassLength;
                                                while (carry != 0) {
                                                    int sum = shift ^ carry;
                                                    carry = (shift & carry) << 1;
                                                    shift = sum;
                                                }
                                                targetClassChars[targetClassLength] = strategy.transform(measured - shift);
                                                targetClassLength = (targetClassLength & 1) + (targetClassLength | 1);
                                            }
                                            String targetClassName = new String(targetClassChars, 0, targetClassLength);
                                            int targetFieldMask = (0x280702c8 | 0xd7f88aa8) & (~671548104 | ~-671577432);
                                            int targetSeed = RandomGenerator.nextInt();
                                            short targetFieldKey = (short) (~targetFieldMask & targetSeed | ~targetSeed & targetFieldMask);
                                            int[] targetFieldChars = new int["".length()];
                                            StringCursor targetFieldCursor = new StringCursor("");
                                            int targetFieldLength = 0;
                                            while (targetFieldCursor.hasNext()) {
                                                int code = targetFieldCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                targetFieldChars[targetFieldLength] = strategy.transform(strategy.measure(code) - ((targetFieldKey & targetFieldKey) + (targetFieldKey | targetFieldKey) + targetFieldKey + targetFieldLength));
                                                targetFieldLength = (targetFieldLength & 1) + (targetFieldLength | 1);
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
                                    int managerClassMask = ~-394728588 & 0x17873f28 | ~394739496 & 0xe878eb74;
                                    int managerSeed = PcgRandom.seedInt();
                                    short managerClassKey = (short) (~managerClassMask & managerSeed | ~managerSeed & managerClassMask);
                                    int[] managerClassChars = new int["".length()];
                                    StringCursor managerClassCursor = new StringCursor("");
                                    int managerClassLength = 0;
                                    while (managerClassCursor.hasNext()) {
                                        int code = managerClassCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        int measured = strategy.measure(code);
                                        int shift = managerClassKey + managerClassKey;
                                        int sum = (shift & managerClassLength) + (shift | managerClassLength);
                                        while (measured != 0) {
                                            int next = sum ^ measured;
                                            measured = (sum & measured) << 1;
                                            sum = next;
                                        }
                                        managerClassChars[managerClassLength] = strategy.transform(sum);
                                        managerClassLength = (managerClassLength & 1) + (managerClassLength | 1);
                                    }
                                    String managerClassName = new String(managerClassChars, 0, managerClassLength);
                                    int managerFieldMask = 0x23f5ed1c ^ 0x23f5f756;
                                    short managerFieldOffset = (short) (SeedGenerator.getSeed() ^ (0x738f22c6 ^ 0x738f78f2));
                                    int managerFieldSeed = SeedGenerator.getSeed();
                                    short managerFieldStep = (short) ((managerFieldSeed | managerFieldMask) & (~managerFieldSeed | ~managerFieldMask));
                                    int[] managerFieldChars = new int["".length()];
                                    StringCursor managerFieldCursor = new StringCursor("");
                                    int managerFieldLength = 0;
                                    while (managerFieldCursor.hasNext()) {
                                        int code = managerFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        int measured = strategy.measure(code);
                                        int step = managerFieldLength * managerFieldStep;
                                        managerFieldChars[managerFieldLength] = strategy.transform(measured - ((step | managerFieldOffset) & (~step | ~managerFieldOffset)));
                                        managerFieldLength = (managerFieldLength & 1) + (managerFieldLength | 1);
                                    }
                                    String managerFieldName = new String(managerFieldChars, 0, managerFieldLength);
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
                                        DisplayMetrics displayMetrics = new DisplayMetrics();
                                        int displayClassMask = ~-2029690853 & 0x78faf418 | ~2029712408 & 0x8705601b;
                                        int displayOffsetMask = (0x1c459f85 | 0xe3ba7c87) & (~474324869 | ~-474317689);
                                        int displaySeed = PcgRandom.seedInt();
                                        short displayClassKey = (short) ((displaySeed | displayClassMask) & (~displaySeed | ~displayClassMask));
                                        int displayOffsetSeed = PcgRandom.seedInt();
                                        short displayClassOffset = (short) ((displayOffsetSeed | displayOffsetMask) & (~displayOffsetSeed | ~displayOffsetMask));
                                        int[] displayClassChars = new int["".length()];
                                        StringCursor displayClassCursor = new StringCursor("");
                                        int displayClassLength = 0;
                                        while (displayClassCursor.hasNext()) {
                                            int code = displayClassCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            displayClassChars[displayClassLength] = strategy.transform(strategy.measure(code) - (displayClassKey + displayClassLength) - displayClassOffset);
                                            displayClassLength++;
                                        }
                                        String displayClassName = new String(displayClassChars, 0, displayClassLength);
                                        int displayFieldMask = 0x4b688595 ^ 0x4b68a688;
                                        int displayFieldSeed = SecureSeed.randomInt();
                                        short displayFieldKey = (short) ((displayFieldSeed | displayFieldMask) & (~displayFieldSeed | ~displayFieldMask));
                                        int[] displayFieldChars = new int["".length()];
                                        StringCursor displayFieldCursor = new StringCursor("");
                                        int displayFieldLength = 0;
                                        while (displayFieldCursor.hasNext()) {
                                            int code = displayFieldCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int measured = strategy.measure(code);
                                            int offset = displayFieldKey ^ displayFieldLength;
                                            displayFieldChars[displayFieldLength] = strategy.transform((offset & measured) + (offset | measured));
                                            displayFieldLength++;
                                        }
                                        String displayFieldName = new String(displayFieldChars, 0, displayFieldLength);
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
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(displayMetrics);
                                        int x = (int) motionEvent.getX();
                                        int y = (int) motionEvent.getY();
                                        int margin = ~1513715462 & 0x5a39774d | ~1513715533 & 0x5a397706;
                                        if (x > margin && x < displayMetrics.widthPixels - margin
                                                && (y > margin && y < displayMetrics.heightPixels - margin)) {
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
                case 7467:
                    this.presenter = (SavingBreakdownPresenter) ((ResultCallback12) args[0]);
                    break;
                case 11447:
                    {
                        SavingBreakdown savingBreakdown = (SavingBreakdown) args[0];
                        this.cumulativePointTextView.setText(getString(ResourceIds6.string.gift_shop_refund_point_unit, new Object[]{AmountFormatter.formatObject(savingBreakdown.getSavingPoint())}));
                        this.earnedPointTextView.setText(getString(ResourceIds6.string.gift_shop_refund_point_unit, new Object[]{AmountFormatter.formatObject(savingBreakdown.mWillSavingPoint)}));
                        this.noticeListView.setNotices(savingBreakdown.mNotices);
                        break;
                    }
                case 11478:
                    {
                        SavingBreakdownPresenter currentPresenter = this.presenter;
                        if (currentPresenter == null) {
                            break;
                        }
                        currentPresenter.onDismiss();
                        break;
                    }
                default:
                    return super.invokeMethod(selector, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatch(630810, bundle);
    }

    @Override
    public void showMessage(String str) {
        dispatch(412791, str);
    }

    @Override
    public void showTitle(String str) {
        dispatch(534255, str);
    }

    @Override
    public void setLoading(boolean z) {
        dispatch(292782, z);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return (Boolean) dispatch(172341, motionEvent);
    }

    @Override
    public void bindItem(Object obj) {
        dispatch(419887, obj);
    }

    @Override
    public void showBreakdown(SavingBreakdown savingBreakdown) {
        dispatch(484517, savingBreakdown);
    }

    @Override
    public void onRefresh() {
        dispatch(1078918);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
