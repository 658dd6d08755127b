package com.milevo.payapp.menu.coupon.promotion;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.milevo.payapp.menu.gnb.LoginBaseActivity;

import app.ui.CharCodec;
import app.ui.CloseButtonClickListener;
import app.ui.CloseWrapClickListener;
import app.ui.DispatchKey;
import app.ui.DualKeyDecoder;
import app.ui.FieldKey;
import app.ui.KeyTable;
import app.ui.MemberDecoder;
import app.ui.NameKey;
import app.ui.OffsetDecoder;
import app.ui.OwnerKey;
import app.ui.PairDecoder;
import app.ui.PrimaryKey;
import com.milevo.payapp.R;
import app.ui.RegistPasswordClickListener;
import app.ui.SecondaryKey;
import app.ui.ShortDecoder;
import app.ui.SingleKeyDecoder;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.TargetKey;
import app.ui.TouchRecorder;
import app.ui.TypeKey;
import app.ui.TypeNameDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class PromotionBizPlusRegistPasswordActivity extends LoginBaseActivity {
    public Button registPasswordButton;
    public FrameLayout closeButtonWrap;
    public ImageView closeButton;

    // Every member call is routed through here by an index reduced with a runtime key.
    private Object route(int index, Object... args) {
        try {
            Boolean handled = null;
            int caseIndex = index % (0x586c8949 ^ DispatchKey.get());
            switch (caseIndex) {
                case 5:
                    closeButtonWrap.setOnClickListener(new CloseWrapClickListener(this));
                    closeButton.setOnClickListener(new CloseButtonClickListener(this));
                    registPasswordButton.setOnClickListener(new RegistPasswordClickListener(this));
                    break;
                case 6:
                    super.onBackPressed();
                    break;
                case 7:
                    super.onCreate((Bundle) args[0]);
                    setContentView(R.layout.activity_biz_plus_regist_password_page);
                    closeButton = (ImageView) findViewById(R.id.close_button);
                    closeButtonWrap = (FrameLayout) findViewById(R.id.close_button_wrap);
                    registPasswordButton = (Button) findViewById(R.id.regist_password_button);
                    closeButtonWrap.setOnClickListener(new CloseWrapClickListener(this));
                    closeButton.setOnClickListener(new CloseButtonClickListener(this));
                    registPasswordButton.setOnClickListener(new RegistPasswordClickListener(this));
                    break;
                case 8:
                    super.onDestroy();
                    break;
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // Touches inside the screen margin are passed to the touch recorder
                        // while the flags read by reflection are not set.
                        synchronized (TouchRecorder.class) {
                            int firstOwnerKey = (0x41483b4 | 0x41487c3) & (~68453300 | ~68454339);
                            int firstOwnerSeed = PrimaryKey.get();
                            String firstFlagOwner = StringDecoder.decode("", (short) ((firstOwnerSeed | firstOwnerKey) & (~firstOwnerSeed | ~firstOwnerKey)));
                            short firstNameShift = (short) (SecondaryKey.get() ^ (~1020900312 & 0x3cd9bb86 | ~1020902278 & 0x3cd9b3d8));
                            int[] firstNameChars = new int["".length()];
                            StringCursor firstNameCursor = new StringCursor("");
                            int firstNameLength = 0;
                            while (firstNameCursor.hasNext()) {
                                int ch = firstNameCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                int offset = (firstNameShift & firstNameShift) + (firstNameShift | firstNameShift) + firstNameShift;
                                int carry = firstNameLength;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                firstNameChars[firstNameLength] = codec.fromCode(offset + code);
                                int step = 1;
                                while (step != 0) {
                                    int sum = firstNameLength ^ step;
                                    step = (firstNameLength & step) << 1;
                                    firstNameLength = sum;
                                }
                            }
                            String firstFlagName = new String(firstNameChars, 0, firstNameLength);
                            Object firstFlag = null;
                            try {
                                Class<?> c = Class.forName(firstFlagOwner);
                                Field field;
                                if (0 != 0) {
                                    field = c.getField(firstFlagName);
                                } else {
                                    field = c.getDeclaredField(firstFlagName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondOwnerMask = ~1743583695 & 0x23851baa | ~595925930 & 0x67ecf9cf;
                                int secondOwnerKey = (secondOwnerMask | 0xbb96650b) & (~secondOwnerMask | ~-1147771637);
                                int secondOwnerOffsetKey = (0x756acb5d | 0x32e69de4) & (~1969933149 | ~853974500);
                                int secondOwnerSeed = FieldKey.get();
                                short secondOwnerStep = (short) (~secondOwnerKey & secondOwnerSeed | ~secondOwnerSeed & secondOwnerKey);
                                short secondOwnerOffset = (short) (FieldKey.get() ^ (secondOwnerOffsetKey | 0xb873a3f3) & (~secondOwnerOffsetKey | ~-1200380941));
                                int[] secondOwnerChars = new int["".length()];
                                StringCursor secondOwnerCursor = new StringCursor("");
                                int secondOwnerLength = 0;
                                while (secondOwnerCursor.hasNext()) {
                                    int ch = secondOwnerCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    secondOwnerChars[secondOwnerLength] = codec.fromCode(codec.toCode(ch) - ((secondOwnerStep & secondOwnerLength) + (secondOwnerStep | secondOwnerLength)) + secondOwnerOffset);
                                    secondOwnerLength++;
                                }
                                String secondFlagOwner = new String(secondOwnerChars, 0, secondOwnerLength);
                                int secondNameMask = (0x6a71bae8 | 0x66a73081) & (~1785838312 | ~1722232961);
                                int secondNameKey = ~215397536 & secondNameMask | ~secondNameMask & 0xcd6b4a0;
                                short secondNameOffset = (short) (PrimaryKey.get() ^ (0x4b9c2f2 | 0x4b9e62b) & (~79282930 | ~79291947));
                                int secondNameSeed = PrimaryKey.get();
                                short secondNameStep = (short) (~secondNameKey & secondNameSeed | ~secondNameSeed & secondNameKey);
                                int[] secondNameChars = new int["".length()];
                                StringCursor secondNameCursor = new StringCursor("");
                                int secondNameLength = 0;
                                while (secondNameCursor.hasNext()) {
                                    int ch = secondNameCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.toCode(ch);
                                    int scaled = secondNameLength * secondNameStep;
                                    secondNameChars[secondNameLength] = codec.fromCode(((scaled | secondNameOffset) & (~scaled | ~secondNameOffset)) + code);
                                    secondNameLength++;
                                }
                                String secondFlagName = new String(secondNameChars, 0, secondNameLength);
                                Object secondFlag = null;
                                try {
                                    Class<?> c = Class.forName(secondFlagOwner);
                                    Field field;
                                    if (0 != 0) {
                                        field = c.getField(secondFlagName);
                                    } else {
                                        field = c.getDeclaredField(secondFlagName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int managerOwnerKey = 0x3b0bdcb1 ^ 0xc4f43518;
                                    int managerOwnerMask = ~446258290 & 0x3fc57203 | ~1069904387 & 0x1a995c72;
                                    int managerOwnerStepKey = (managerOwnerMask | 0xdaa3c279) & (~managerOwnerMask | ~-626802055);
                                    int managerOwnerSeed = FieldKey.get();
                                    short managerOwnerBase = (short) (~managerOwnerKey & managerOwnerSeed | ~managerOwnerSeed & managerOwnerKey);
                                    int managerOwnerStepSeed = FieldKey.get();
                                    short managerOwnerStep = (short) ((managerOwnerStepSeed | managerOwnerStepKey) & (~managerOwnerStepSeed | ~managerOwnerStepKey));
                                    int[] managerOwnerChars = new int["".length()];
                                    StringCursor managerOwnerCursor = new StringCursor("");
                                    int managerOwnerLength = 0;
                                    while (managerOwnerCursor.hasNext()) {
                                        int ch = managerOwnerCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toCode(ch);
                                        short tableValue = KeyTable.values[managerOwnerLength % KeyTable.values.length];
                                        int offset = managerOwnerLength * managerOwnerStep;
                                        int carry = managerOwnerBase;
                                        while (carry != 0) {
                                            int sum = offset ^ carry;
                                            carry = (offset & carry) << 1;
                                            offset = sum;
                                        }
                                        managerOwnerChars[managerOwnerLength] = codec.fromCode(code - (tableValue ^ offset));
                                        int step = 1;
                                        while (step != 0) {
                                            int sum = managerOwnerLength ^ step;
                                            step = (managerOwnerLength & step) << 1;
                                            managerOwnerLength = sum;
                                        }
                                    }
                                    String managerOwner = new String(managerOwnerChars, 0, managerOwnerLength);
                                    int managerNameMask = (0x742cbe8d | 0x1d776d5f) & (~1949089421 | ~494366047);
                                    int managerNameKey = (~100672501 & 0x56551850 | ~1448417360 & 0x60023f5) ^ 0x50556a8d;
                                    short managerNameFirst = (short) (NameKey.get() ^ (~1767632640 & managerNameMask | ~managerNameMask & 0x695bef00));
                                    int managerNameSeed = NameKey.get();
                                    String managerFieldName = PairDecoder.decode("", managerNameFirst, (short) ((managerNameSeed | managerNameKey) & (~managerNameSeed | ~managerNameKey)));
                                    Object cachedManager = null;
                                    try {
                                        Class<?> c = Class.forName(managerOwner);
                                        Field field;
                                        if (0 != 0) {
                                            field = c.getField(managerFieldName);
                                        } else {
                                            field = c.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int contextOwnerMask = 0x75999973 ^ 0x1026b947;
                                        int contextOwnerKey = (contextOwnerMask | 0x65bf31e8) & (~contextOwnerMask | ~1707028968);
                                        int contextOwnerSeed = PrimaryKey.get();
                                        short contextOwnerShift = (short) (~contextOwnerKey & contextOwnerSeed | ~contextOwnerSeed & contextOwnerKey);
                                        int[] contextOwnerChars = new int["".length()];
                                        StringCursor contextOwnerCursor = new StringCursor("");
                                        int contextOwnerLength = 0;
                                        while (contextOwnerCursor.hasNext()) {
                                            int ch = contextOwnerCursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            contextOwnerChars[contextOwnerLength] = codec.fromCode(codec.toCode(ch) - (contextOwnerShift ^ contextOwnerLength));
                                            contextOwnerLength = (contextOwnerLength & 1) + (contextOwnerLength | 1);
                                        }
                                        Class<?> contextOwner = Class.forName(new String(contextOwnerChars, 0, contextOwnerLength));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int contextMethodMask = (0x6123d6f2 | 0x1448c3f5) & (~1629738738 | ~340313077);
                                        int contextMethodKey = ~1969971073 & contextMethodMask | ~contextMethodMask & 0x756b5f81;
                                        int contextMethodSeed = SecondaryKey.get();
                                        short contextMethodBase = (short) ((contextMethodSeed | contextMethodKey) & (~contextMethodSeed | ~contextMethodKey));
                                        short contextMethodOffset = (short) (SecondaryKey.get()
                                                ^ (~1599358916 & 0x5f5406cc | ~1599342284 & 0x5f5447c4));
                                        int[] contextMethodChars = new int["".length()];
                                        StringCursor contextMethodCursor = new StringCursor("");
                                        int contextMethodLength = 0;
                                        while (contextMethodCursor.hasNext()) {
                                            int ch = contextMethodCursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int code = codec.toCode(ch);
                                            int total = contextMethodBase + contextMethodLength;
                                            while (code != 0) {
                                                int sum = total ^ code;
                                                code = (total & code) << 1;
                                                total = sum;
                                            }
                                            contextMethodChars[contextMethodLength] = codec.fromCode(total + contextMethodOffset);
                                            contextMethodLength++;
                                        }
                                        Method contextGetter = contextOwner.getDeclaredMethod(new String(contextMethodChars, 0, contextMethodLength), noParameterTypes);
                                        Object contextResult;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextResult = contextGetter.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceNameKey = (~185007100 & 0x479983fa | ~1201243130 & 0xb06fbfc) ^ 0x4c9f4e3c;
                                            int serviceNameSeed = PrimaryKey.get();
                                            String serviceName = ShortDecoder.decode("",
                                                    (short) ((serviceNameSeed | serviceNameKey) & (~serviceNameSeed | ~serviceNameKey)));
                                            int contextClassKey = 0x1e986179 ^ 0xe167d160;
                                            int contextClassSeed = DispatchKey.get();
                                            Class<?> contextClass = Class.forName(DualKeyDecoder.decode("",
                                                    (short) ((contextClassSeed | contextClassKey) & (~contextClassSeed | ~contextClassKey)),
                                                    (short) (DispatchKey.get() ^ ((0x32e8a40c | 0x159e1b89)
                                                    & (~854107148 | ~362683273) ^ 0xd8893b63))));
                                            Class[] serviceParameterTypes = new Class[1];
                                            int parameterTypeKey = ~-1311573519 & 0x4e2d5350 | ~1311593296 & 0xb1d2f9f1;
                                            int parameterTypeSeed = TypeKey.get();
                                            serviceParameterTypes[0] = Class.forName(TypeNameDecoder.decode("",
                                                    (short) ((parameterTypeSeed | parameterTypeKey) & (~parameterTypeSeed | ~parameterTypeKey))));
                                            Object[] serviceArguments = {serviceName};
                                            int serviceMethodMask = (0x675fcc9b | 0x38f69a7b) & (~1734331547 | ~955685499);
                                            int serviceMethodKey = (serviceMethodMask | 0x5fa90236) & (~serviceMethodMask | ~1604911670);
                                            int serviceMethodSeed = PrimaryKey.get();
                                            Method serviceGetter = contextClass.getMethod(ShortDecoder.decodeAlternate("",
                                                    (short) ((serviceMethodSeed | serviceMethodKey) & (~serviceMethodSeed | ~serviceMethodKey))), serviceParameterTypes);
                                            Object service;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                service = serviceGetter.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) service;
                                            int cacheOwnerMask = 0x755182fb ^ 0x6c135f6;
                                            int cacheOwnerKey = ~1938875303 & cacheOwnerMask | ~cacheOwnerMask & 0x7390e3a7;
                                            int cacheOwnerSeed = NameKey.get();
                                            short cacheOwnerShift = (short) ((cacheOwnerSeed | cacheOwnerKey) & (~cacheOwnerSeed | ~cacheOwnerKey));
                                            int[] cacheOwnerChars = new int["".length()];
                                            StringCursor cacheOwnerCursor = new StringCursor("");
                                            int cacheOwnerLength = 0;
                                            while (cacheOwnerCursor.hasNext()) {
                                                int ch = cacheOwnerCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.toCode(ch);
                                                int offset = cacheOwnerShift + cacheOwnerShift + cacheOwnerLength;
                                                cacheOwnerChars[cacheOwnerLength] = codec.fromCode((offset & code) + (offset | code));
                                                cacheOwnerLength = (cacheOwnerLength & 1) + (cacheOwnerLength | 1);
                                            }
                                            String cacheOwner = new String(cacheOwnerChars, 0, cacheOwnerLength);
                                            int cacheNameKey = 0x5240cbc3 ^ 0x5240bd1d;
                                            int cacheNameSeed = TargetKey.get();
                                            short cacheNameBase = (short) ((cacheNameSeed | cacheNameKey) & (~cacheNameSeed | ~cacheNameKey));
                                            short cacheNameStep = (short) (TargetKey.get() ^ (0x761f6e64 ^ 0x761f213f));
                                            int[] cacheNameChars = new int["".length()];
                                            StringCursor cacheNameCursor = new StringCursor("");
                                            int cacheNameLength = 0;
                                            while (cacheNameCursor.hasNext()) {
                                                int ch = cacheNameCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.toCode(ch);
                                                int scaled = cacheNameLength * cacheNameStep;
                                                cacheNameChars[cacheNameLength] = codec.fromCode(code - ((scaled | cacheNameBase) & (~scaled | ~cacheNameBase)));
                                                cacheNameLength++;
                                            }
                                            String cacheName = new String(cacheNameChars, 0, cacheNameLength);
                                            try {
                                                Class<?> cacheOwnerClass = Class.forName(cacheOwner);
                                                Field field;
                                                if (0 != 0) {
                                                    field = cacheOwnerClass.getField(cacheName);
                                                } else {
                                                    field = cacheOwnerClass.getDeclaredField(cacheName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int displayOwnerMask = (0x17cc94bb | 0x5cc77613) & (~399283387 | ~1556575763);
                                    int displayOwnerKey = (displayOwnerMask | 0xb4f46588) & (~displayOwnerMask | ~-1259051640);
                                    int displayOwnerOffsetKey = (0x988febe | 0xf6770740) & (~159973054 | ~-159971520);
                                    int displayOwnerSeed = OwnerKey.get();
                                    String displayOwner = OffsetDecoder.decode("", (short) ((displayOwnerSeed | displayOwnerKey) & (~displayOwnerSeed | ~displayOwnerKey)),
                                            (short) (OwnerKey.get() ^ displayOwnerOffsetKey));
                                    int displayNameKey = 0x7d68f4c1 ^ 0x7d688849;
                                    int displayNameSeed = PrimaryKey.get();
                                    String displayFieldName = StringDecoder.decodeAlternate("", (short) (~displayNameKey & displayNameSeed | ~displayNameSeed & displayNameKey));
                                    Object displayManager = null;
                                    try {
                                        Class<?> c = Class.forName(displayOwner);
                                        Field field;
                                        if (0 != 0) {
                                            field = c.getField(displayFieldName);
                                        } else {
                                            field = c.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) displayManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int metricsOwnerKey = ~808425288 & 0x1d9380bc | ~496206012 & 0x302f9748;
                                        String metricsOwner = SingleKeyDecoder.decode("",
                                                (short) (NameKey.get() ^ (~767313861 & metricsOwnerKey | ~metricsOwnerKey & 0x2dbc47c5)));
                                        int metricsNameKey = 0x1bd1bf62 ^ 0x1bd1d5ef;
                                        int metricsNameSeed = PrimaryKey.get();
                                        String metricsFieldName = MemberDecoder.decode("\n\f", (short) ((metricsNameSeed | metricsNameKey) & (~metricsNameSeed | ~metricsNameKey)));
                                        Object metricsManager = null;
                                        try {
                                            Class<?> c = Class.forName(metricsOwner);
                                            Field field;
                                            if (0 != 0) {
                                                field = c.getField(metricsFieldName);
                                            } else {
                                                field = c.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            metricsManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int margin = (0x4cc3e080 | 0x4cc3e0cb) & (~1287905408 | ~1287905483);
                                        if (x > margin && x < metrics.widthPixels - margin
                                                && (y > margin && y < metrics.heightPixels - margin)) {
                                            TouchRecorder.record(event);
                                            TouchRecorder.update(event);
                                        }
                                    }
                                }
                            }
                        }
                        handled = super.dispatchTouchEvent(event);
                        break;
                    }
                case 2967:
                    super.finish();
                    overridePendingTransition(R.anim.anim_display_behind, R.anim.slide_out_to_bottom_short);
                    break;
                default:
                    return super.dispatch(caseIndex, args);
            }
            return handled;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void initListeners() {
        route(1128095);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) route(742451, event);
    }

    @Override
    public void finish() {
        route(936977);
    }

    @Override
    public void onBackPressed() {
        route(181956);
    }

    @Override
    public void onCreate(Bundle bundle) {
        route(970407, bundle);
    }

    @Override
    public void onDestroy() {
        route(327518);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return route(index, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
