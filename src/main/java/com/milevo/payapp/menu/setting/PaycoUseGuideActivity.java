package com.milevo.payapp.menu.setting;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.CertificateUtil;
import app.ui.CharCodec;
import app.ui.GuideFragment;
import app.ui.InputHook;
import app.ui.MaskDecoder;
import app.ui.MersenneRandom;
import app.ui.NameDecoder;
import app.ui.OffsetDecoder;
import app.ui.PairDecoder;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.TableDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaycoUseGuideActivity extends PaycoCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.payco_compat_sub_gnb_layout_frame);

        PaycoAppBar appBar = ((PaycoAppBar) findViewById(R.id.payco_app_bar)).setListener(null)
                .setTitleText(getString(R.string.leftmenu_callcenter_usage_guide));
        appBar.lineView.setVisibility(View.VISIBLE);
        appBar.setTheme(R.color.white, R.color.black);

        // Set guide content
        GuideFragment guideFragment = new GuideFragment();
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        int tagSeed = SeedProviderT.value();
        transaction.add(R.id.content_frame, guideFragment,
                CertificateUtil.decodeStringB("",
                        (short) ((tagSeed | 0xffffe8c4) & (~tagSeed | ~-5948))));
        transaction.show(guideFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            synchronized (InputHook.class) {
                int flagClassMask = (0x77b07172 | 0x77b04410) & (~2008052082 | ~2008040464);
                int flagClassSeed = SeedGenerator.value();
                String flagClassName = CertificateUtil.decodeStringB("",
                        (short) (~flagClassMask & flagClassSeed | ~flagClassSeed & flagClassMask));
                String flagFieldName = PayloadParser.transformString("",
                        (short) (ShiftStrategy.value() ^ (0x653193ea ^ 0x65318e30)));
                Object hookFlag = null;
                try {
                    Class<?> flagClass = Class.forName(flagClassName);
                    Field field;
                    if (0 != 0) {
                        field = flagClass.getField(flagFieldName);
                    } else {
                        field = flagClass.getDeclaredField(flagFieldName);
                    }
                    field.setAccessible(true);
                    hookFlag = field.get(null);
                } catch (Throwable ignored) {
                }
                if (!((AtomicBoolean) hookFlag).get()) {
                    short secondKey = (short) (MersenneRandom.value()
                            ^ (~1906939138 & 0x71a99a55 | ~1906940501 & 0x71a99502));
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int ch = secondCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int decoded = codec.decode(ch);
                        int sum = secondKey;
                        int carry = secondKey;
                        // addition done with xor and carry shifts
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int offset = sum + secondLength;
                        secondCodes[secondLength] = codec.encode((offset & decoded) + (offset | decoded));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = secondLength ^ increment;
                            increment = (secondLength & increment) << 1;
                            secondLength = partial;
                        }
                    }
                    String secondClassName = new String(secondCodes, 0, secondLength);
                    int secondBase = (0x5715caaa | 0x17f7ec23) & (~1461045930 | ~402123811);
                    int secondMask = ~1088565155 & secondBase | ~secondBase & 0x40e22fa3;
                    int secondSeed = ShiftStrategy.value();
                    String secondFieldName = PairDecoder.decode("",
                            (short) (~secondMask & secondSeed | ~secondSeed & secondMask),
                            (short) (ShiftStrategy.value()
                                    ^ (0x405e2c1a | 0x405e0e81) & (~1079913498 | ~1079905921)));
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
                    } catch (Throwable ignored) {
                    }
                    if (!((AtomicBoolean) secondFlag).get()) {
                        int managerBase = ~1383953353 & 0x64f39ba6 | ~1693686694 & 0x527d73c9;
                        int managerMask = ~-915319113 & managerBase | ~managerBase & 0xc97156b7;
                        short managerKey = (short) (PcgRandom.value()
                                ^ (0x3f734f88 | 0xc08cd9ed) & (~1064521608 | ~-1064510995));
                        int managerSeed = PcgRandom.value();
                        String managerClassName = OffsetDecoder.decode("", managerKey,
                                (short) (~managerMask & managerSeed | ~managerSeed & managerMask));
                        int managerFieldBase = ~591575608 & 0x4451fc54 | ~1146223700 & 0x2342ba38;
                        int managerFieldMask = (managerFieldBase | 0x67130694) & (~managerFieldBase | ~1729300116);
                        int managerFieldSeed = SeedGenerator.value();
                        String managerFieldName = StringDecoder2.decodeWithKey("",
                                (short) ((managerFieldSeed | managerFieldMask) & (~managerFieldSeed | ~managerFieldMask)));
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
                        } catch (Throwable ignored) {
                        }
                        if ((WindowManager) storedManager == null) {
                            // Look up a window manager through a context and store it
                            int contextBase = ~1714289062 & 0x5c32f784 | ~1546844036 & 0x662df9a6;
                            int contextMask = ~-975129153 & contextBase | ~contextBase & 0xc5e0b5bf;
                            int contextSeed = RandomGenerator.value();
                            short contextKey = (short) (~contextMask & contextSeed | ~contextSeed & contextMask);
                            int[] contextCodes = new int["".length()];
                            StringCursor contextCursor = new StringCursor("");
                            int contextLength = 0;
                            while (contextCursor.hasNext()) {
                                int ch = contextCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int decoded = codec.decode(ch);
                                short tableKey = ShortTable.values[contextLength % ShortTable.values.length];
                                int sum = contextKey + contextKey;
                                int carry = contextLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                contextCodes[contextLength] = codec.encode((tableKey ^ sum) + decoded);
                                contextLength++;
                            }
                            Class<?> contextHolder = Class.forName(new String(contextCodes, 0, contextLength));
                            Class[] noTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            int getterMask = ~-936668496 & 0x37d424f7 | ~936649975 & 0xc82b92b0;
                            int getterSeed = RandomGenerator.value();
                            short getterKey = (short) ((getterSeed | getterMask) & (~getterSeed | ~getterMask));
                            int[] getterCodes = new int["".length()];
                            StringCursor getterCursor = new StringCursor("");
                            int getterLength = 0;
                            while (getterCursor.hasNext()) {
                                int ch = getterCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int decoded = codec.decode(ch);
                                int sum = getterKey + getterKey;
                                int carry = getterLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                getterCodes[getterLength] = codec.encode(decoded - sum);
                                getterLength = (getterLength & 1) + (getterLength | 1);
                            }
                            Method contextGetter = contextHolder.getDeclaredMethod(
                                    new String(getterCodes, 0, getterLength), noTypes);
                            Object contextResult;
                            try {
                                contextGetter.setAccessible(true);
                                contextResult = contextGetter.invoke(null, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                int serviceBase = (0x7486796f | 0x701df1db) & (~1954969967 | ~1881010651);
                                int serviceMask = (serviceBase | 0x49bd1b1) & (~serviceBase | ~77320625);
                                int serviceSeed = ShiftStrategy.value();
                                String serviceName = StringDecoder2.decodeWithKeyB("",
                                        (short) ((serviceSeed | serviceMask) & (~serviceSeed | ~serviceMask)));
                                int contextClassMask = (0x2ca36b61 | 0x2ca350d6) & (~748907361 | ~748900566);
                                int contextClassSeed = RegisterBank.value();
                                Class<?> contextClass = Class.forName(NameDecoder.decode("",
                                        (short) ((contextClassSeed | contextClassMask)
                                                & (~contextClassSeed | ~contextClassMask))));
                                Class[] serviceTypes = new Class[1];
                                int paramBase = ~1138852995 & 0x2c319349 | ~741446473 & 0x43e18483;
                                int paramMask = ~-1875907988 & paramBase | ~paramBase & 0x902fea6c;
                                short paramKey = (short) (PcgRandom.value() ^ (0x63d1b313 ^ 0x9c2e0a97));
                                int paramSeed = PcgRandom.value();
                                short paramMaskKey = (short) ((paramSeed | paramMask) & (~paramSeed | ~paramMask));
                                int[] paramCodes = new int["".length()];
                                StringCursor paramCursor = new StringCursor("");
                                int paramLength = 0;
                                while (paramCursor.hasNext()) {
                                    int ch = paramCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int shifted = codec.decode(ch) - (paramKey + paramLength);
                                    paramCodes[paramLength] = codec.encode((shifted & paramMaskKey) + (shifted | paramMaskKey));
                                    paramLength++;
                                }
                                serviceTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
                                Object[] serviceArgs = {serviceName};
                                int lookupMask = (0x769c3e73 | 0x20cf283f) & (~1989951091 | ~550447167)
                                        ^ 0xa9ac823d;
                                int lookupBase = 0x170bf1c5 ^ 0x707d5185;
                                int lookupSeed = SecureSeed.value();
                                short lookupKey = (short) ((lookupSeed | lookupMask) & (~lookupSeed | ~lookupMask));
                                short lookupStep = (short) (SecureSeed.value()
                                        ^ (~-1735837490 & lookupBase | ~lookupBase & 0x988938ce));
                                int[] lookupCodes = new int["".length()];
                                StringCursor lookupCursor = new StringCursor("");
                                int lookupLength = 0;
                                while (lookupCursor.hasNext()) {
                                    int ch = lookupCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int decoded = codec.decode(ch);
                                    int step = lookupLength * lookupStep;
                                    lookupCodes[lookupLength] = codec.encode(((step | lookupKey) & (~step | ~lookupKey)) + decoded);
                                    lookupLength++;
                                }
                                Method serviceGetter = contextClass.getMethod(
                                        new String(lookupCodes, 0, lookupLength), serviceTypes);
                                Object serviceResult;
                                try {
                                    serviceGetter.setAccessible(true);
                                    serviceResult = serviceGetter.invoke(context, serviceArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceResult;
                                short targetKey = (short) (ShiftStrategy.value() ^ (0x4543a57b ^ 0x45439db3));
                                short targetStep = (short) (ShiftStrategy.value()
                                        ^ (0x41715d19 ^ 0x1ce3df15 ^ 0x5d92e27b));
                                int[] targetCodes = new int["".length()];
                                StringCursor targetCursor = new StringCursor("");
                                int targetLength = 0;
                                while (targetCursor.hasNext()) {
                                    int ch = targetCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    targetCodes[targetLength] = codec.encode(codec.decode(ch)
                                            - (ShortTable.values[targetLength % ShortTable.values.length]
                                                    ^ targetLength * targetStep + targetKey));
                                    int increment = 1;
                                    while (increment != 0) {
                                        int partial = targetLength ^ increment;
                                        increment = (targetLength & increment) << 1;
                                        targetLength = partial;
                                    }
                                }
                                String targetClassName = new String(targetCodes, 0, targetLength);
                                int targetFieldMask = (0x7542e8ab | 0xb2661c8) & (~1967319211 | ~187064776)
                                        ^ 0x819b2dd1;
                                int targetFieldBase = ~-1516958689 & 0x5a6af9a5 | ~1516960165 & 0xa5950c1f;
                                int targetFieldSeed = SecureSeed.value();
                                short targetFieldKey = (short) ((targetFieldSeed | targetFieldMask)
                                        & (~targetFieldSeed | ~targetFieldMask));
                                int targetStepSeed = SecureSeed.value();
                                short targetFieldStep = (short) (~targetFieldBase & targetStepSeed
                                        | ~targetStepSeed & targetFieldBase);
                                int[] targetFieldCodes = new int["".length()];
                                StringCursor targetFieldCursor = new StringCursor("");
                                int targetFieldLength = 0;
                                while (targetFieldCursor.hasNext()) {
                                    int ch = targetFieldCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int decoded = codec.decode(ch);
                                    short tableKey = ShortTable.values[targetFieldLength % ShortTable.values.length];
                                    int sum = (targetFieldKey & targetFieldKey) + (targetFieldKey | targetFieldKey);
                                    int carry = targetFieldLength * targetFieldStep;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    int mixed = ~sum & tableKey | ~tableKey & sum;
                                    targetFieldCodes[targetFieldLength] = codec.encode((mixed & decoded) + (mixed | decoded));
                                    int increment = 1;
                                    while (increment != 0) {
                                        int partial = targetFieldLength ^ increment;
                                        increment = (targetFieldLength & increment) << 1;
                                        targetFieldLength = partial;
                                    }
                                }
                                String targetFieldName = new String(targetFieldCodes, 0, targetFieldLength);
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
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        int readMask = 0x70855633 ^ 0x8f7aebcc;
                        int readSeed = PcgRandom.value();
                        short readKey = (short) ((readSeed | readMask) & (~readSeed | ~readMask));
                        int[] readCodes = new int["".length()];
                        StringCursor readCursor = new StringCursor("");
                        int readLength = 0;
                        while (readCursor.hasNext()) {
                            int ch = readCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            readCodes[readLength] = codec.encode(codec.decode(ch) - (~readLength & readKey | ~readKey & readLength));
                            readLength++;
                        }
                        String readClassName = new String(readCodes, 0, readLength);
                        int readFieldMask = (0x7ea13ff4 | 0x359b5a4e) & (~2124496884 | ~899373646) ^ 0xb4c5ce1c;
                        int readFieldBase = (0x13bd3fee | 0xec42f63a) & (~331169774 | ~-331155910);
                        int readFieldSeed = RandomGenerator.value();
                        int readStepSeed = RandomGenerator.value();
                        String readFieldName = MaskDecoder.decode("",
                                (short) (~readFieldMask & readFieldSeed | ~readFieldSeed & readFieldMask),
                                (short) (~readFieldBase & readStepSeed | ~readStepSeed & readFieldBase));
                        Object checkedManager = null;
                        try {
                            Class<?> readClass = Class.forName(readClassName);
                            Field field;
                            if (0 != 0) {
                                field = readClass.getField(readFieldName);
                            } else {
                                field = readClass.getDeclaredField(readFieldName);
                            }
                            field.setAccessible(true);
                            checkedManager = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        if ((WindowManager) checkedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            short metricsKey = (short) (RandomGenerator.value()
                                    ^ (~-1150460418 & 0x4492dc04 | ~1150475268 & 0xbb6d5dfe));
                            int[] metricsCodes = new int["".length()];
                            StringCursor metricsCursor = new StringCursor("");
                            int metricsLength = 0;
                            while (metricsCursor.hasNext()) {
                                int ch = metricsCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int decoded = codec.decode(ch);
                                short tableKey = ShortTable.values[metricsLength % ShortTable.values.length];
                                int sum = (metricsKey & metricsLength) + (metricsKey | metricsLength);
                                metricsCodes[metricsLength] = codec.encode(decoded - (~sum & tableKey | ~tableKey & sum));
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = metricsLength ^ increment;
                                    increment = (metricsLength & increment) << 1;
                                    metricsLength = partial;
                                }
                            }
                            String metricsClassName = new String(metricsCodes, 0, metricsLength);
                            int metricsFieldMask = (0x2e253226 | 0xd1dae413) & (~774189606 | ~-774183917);
                            int metricsFieldBase = 0x5dff8908 ^ 0xa2001a32;
                            int metricsFieldSeed = SecureSeed.value();
                            int metricsStepSeed = SecureSeed.value();
                            String metricsFieldName = TableDecoder.decode("",
                                    (short) (~metricsFieldMask & metricsFieldSeed | ~metricsFieldSeed & metricsFieldMask),
                                    (short) (~metricsFieldBase & metricsStepSeed | ~metricsStepSeed & metricsFieldBase));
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
                            } catch (Throwable ignored) {
                            }
                            ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) ev.getX();
                            int y = (int) ev.getY();
                            int margin = (~1611357702 & 0x6fe2f017 | ~1877143575 & 0x600b5e06) ^ 0xfe9ae5a;
                            // Only touches away from the screen edges are passed on
                            if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)) {
                                InputHook.record(ev);
                                InputHook.record(ev);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Object dispatch(int what, Object... args) {
        int index = what % (0x586c8949 ^ PcgRandom.value());
        switch (index) {
            case 48:
                onCreate((Bundle) args[0]);
                return null;
            case 2521:
                return dispatchTouchEvent((MotionEvent) args[0]);
            default:
                return super.dispatch(index, args);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
