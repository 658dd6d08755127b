package com.milevo.payapp.menu.welfarepoint.card.configuration.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardLoseReportInfo;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.PcgRandom;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.Sha256Util;
import app.ui.CharCodec;
import app.ui.KeyTable;
import app.ui.CodePointIterator;
import app.ui.ConfirmButtonListener;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.AppResources5;
import app.ui.SeedProvider3;
import app.ui.AlertHelper;
import app.ui.PayloadParser;
import app.ui.ByteUtils4;
import app.ui.StringDecoder2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class WelfareReportCancelCompleteActivity extends PaycoCompatActivity {

    public static final String decodedKey;
    public TextView cardInfoText;
    public TextView reportDateText;
    public BottomActionButtonBar confirmButton;
    public TextView reportCancelDateText;
    public ImageView visaIcon;

    // Decodes the obfuscated string constant.
    static {
        int mask = ~430839172 & 0x307edabf | ~813619903 & 0x19ae1584;
        short key = (short) (SecureSeed.randomInt() ^ (mask | 0x29d0e177) & (~mask | ~701555063));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (~index & key | ~key & index));
            index++;
        }
        decodedKey = new String(codes, 0, index);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.getSeed())) {
            case 50:
                {
                    Activity activity = (Activity) args[0];
                    WelfarePointCardLoseReportInfo reportInfo = (WelfarePointCardLoseReportInfo) args[1];
                    Intent intent = new Intent(activity, WelfareReportCancelCompleteActivity.class);
                    int keySeed = SeedProviderT.getSeed();
                    short key = (short) ((keySeed | 0xffffddf8) & (~keySeed | ~-8712));
                    int offsetSeed = SeedProviderT.getSeed();
                    short offset = (short) ((offsetSeed | 0xffffe9eb) & (~offsetSeed | ~-5653));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int shifted = sum + value;
                        codes[index] = codec.fromValue((shifted & offset) + (shifted | offset));
                        index = (index & 1) + (index | 1);
                    }
                    intent.putExtra(new String(codes, 0, index), reportInfo);
                    activity.startActivity(intent);
                    return null;
                }
            default:
                return null;
        }
    }

    public static void launch(Activity activity, WelfarePointCardLoseReportInfo reportInfo) {
        dispatchStatic(921930, activity, reportInfo);
    }

    private Object dispatchInt(int selector, Object... args) {
        try {
            Boolean result = null;
            int caseId = selector % (0x586c8949 ^ MersenneRandom.getSeed());
            switch (caseId) {
                case 49:
                    cardInfoText = (TextView) findViewById(AlertHelper.id.cardInfo);
                    this.visaIcon = (ImageView) findViewById(AlertHelper.id.visaIcon);
                    reportDateText = (TextView) findViewById(AlertHelper.id.reportDateTextView);
                    reportCancelDateText = (TextView) findViewById(AlertHelper.id.reportCancelDateTextView);
                    (confirmButton = (BottomActionButtonBar) findViewById(AlertHelper.id.confirmButton))
                            .setOnBottomActionButtonListener(new ConfirmButtonListener(this));
                    break;
                case 51:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(AlertHelper.layout.welfare_payco_pointcard_report_cancel_complete_activity);
                        int seed = RandomGenerator.getSeedInt();
                        ByteUtils4.register(this,
                                StringDecoder2.decode("",
                                (short) ((seed | 0xffffc39c) & (~seed | ~-15460))));
                        Intent intent = getIntent();
                        int pcgSeed = PcgRandom.getNextIntMod();
                        WelfarePointCardLoseReportInfo reportInfo = (WelfarePointCardLoseReportInfo) intent.getParcelableExtra(CertificateUtil.decodeStringB("",
                                (short) (~-10929 & pcgSeed | ~pcgSeed & ~0x2ab0), (short) (PcgRandom.getNextIntMod() ^ 0xffffbc49)));
                        cardInfoText = (TextView) findViewById(AlertHelper.id.cardInfo);
                        this.visaIcon = (ImageView) findViewById(AlertHelper.id.visaIcon);
                        reportDateText = (TextView) findViewById(AlertHelper.id.reportDateTextView);
                        reportCancelDateText = (TextView) findViewById(AlertHelper.id.reportCancelDateTextView);
                        (confirmButton = (BottomActionButtonBar) findViewById(AlertHelper.id.confirmButton))
                                .setOnBottomActionButtonListener(new ConfirmButtonListener(this));
                        WelfarePointCardLoseReportInfo.CardInfo cardInfo = reportInfo.getCardInfo();
                        if (cardInfo.isVisaYn()) {
                            this.visaIcon.setVisibility(0);
                        } else {
                            this.visaIcon.setVisibility(8);
                        }
                        this.cardInfoText.setText(cardInfo.cardNo);
                        this.reportDateText.setText(reportInfo.reportDate);
                        this.reportCancelDateText.setText(reportInfo.releaseDate);
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // Hands touches that are away from the screen edges to the input hook.
                        synchronized (InputHook.class) {
                            int classKey = (0x67263f1 | 0x38030c21) & (~108159985 | ~939723809) ^ 0xc18e945d;
                            int seed = RandomGenerator.getSeedInt();
                            String hookClassName = StringDecoder2.decode("", (short) (~classKey & seed | ~seed & classKey));
                            int keyBits = 0x5710cec3 ^ 0xd8b53f3 ^ 0x5a9bc26e;
                            int offsetBits = ~1610598762 & 0x5fff8d1f | ~1610583327 & 0x5fffc96a;
                            int keySeed = SeedGenerator.getSeed();
                            short key = (short) ((keySeed | keyBits) & (~keySeed | ~keyBits));
                            int offsetSeed = SeedGenerator.getSeed();
                            short offset = (short) (~offsetBits & offsetSeed | ~offsetSeed & offsetBits);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codes[index] = codec.fromValue(key + index + codec.toValue(codePoint) - offset);
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = partial;
                                }
                            }
                            String hookFieldName = new String(codes, 0, index);
                            Object firstFlag = null;
                            try {
                                Class<?> hookClass = Class.forName(hookClassName);
                                Field field;
                                if (0 != 0) {
                                    field = hookClass.getField(hookFieldName);
                                } else {
                                    field = hookClass.getDeclaredField(hookFieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondClassKey = 0x32d179c9 ^ 0x32d1685e;
                                int secureSeed = SecureSeed.randomInt();
                                String secondClassName = AppUtils2.decode("", (short) (~secondClassKey & secureSeed | ~secureSeed & secondClassKey));
                                int secondFieldKey = ~1305086495 & 0x120e75e | ~18933598 & 0x4dca0a1f;
                                String secondFieldName = StringDecoder2.decodeAlt("", (short) (RandomGenerator.getSeedInt() ^ (secondFieldKey | 0xb31551ea) & (~secondFieldKey | ~-1290448406)));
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
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int managerClassBits = ~1705708995 & 0x293c6cd9 | ~691825881 & 0x65ab0dc3;
                                    short managerClassKey = (short) (SecureSeed.randomInt() ^ (~1284978663 & managerClassBits | ~managerClassBits & 0x4c9737e7));
                                    int[] managerClassCodes = new int["".length()];
                                    CodePointIterator managerClassIterator = new CodePointIterator("");
                                    int managerClassIndex = 0;
                                    while (managerClassIterator.hasNext()) {
                                        int codePoint = managerClassIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int value = codec.toValue(codePoint);
                                        int doubledKey = (managerClassKey & managerClassKey) + (managerClassKey | managerClassKey);
                                        managerClassCodes[managerClassIndex] = codec.fromValue((doubledKey & managerClassIndex) + (doubledKey | managerClassIndex) + value);
                                        int carry = 1;
                                        while (carry != 0) {
                                            int partial = managerClassIndex ^ carry;
                                            carry = (managerClassIndex & carry) << 1;
                                            managerClassIndex = partial;
                                        }
                                    }
                                    String managerClassName = new String(managerClassCodes, 0, managerClassIndex);
                                    int managerFieldKeyBits = (~1824313461 & 0x3f51e2ec | ~1062331116 & 0x6cbcd075) ^ 0xac12e352;
                                    int managerFieldStepMask = 0x36504cb9 ^ 0x6690260d;
                                    int managerFieldStepBits = (managerFieldStepMask | 0xaf3fa39b) & (~managerFieldStepMask | ~-1354783845);
                                    int mersenneSeed = MersenneRandom.getSeed();
                                    short managerFieldKey = (short) ((mersenneSeed | managerFieldKeyBits) & (~mersenneSeed | ~managerFieldKeyBits));
                                    int stepSeed = MersenneRandom.getSeed();
                                    short managerFieldStep = (short) (~managerFieldStepBits & stepSeed | ~stepSeed & managerFieldStepBits);
                                    int[] managerFieldCodes = new int["".length()];
                                    CodePointIterator managerFieldIterator = new CodePointIterator("");
                                    int managerFieldIndex = 0;
                                    while (managerFieldIterator.hasNext()) {
                                        int codePoint = managerFieldIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        managerFieldCodes[managerFieldIndex] = codec.fromValue(codec.toValue(codePoint) - (managerFieldIndex * managerFieldStep ^ managerFieldKey));
                                        managerFieldIndex = (managerFieldIndex & 1) + (managerFieldIndex | 1);
                                    }
                                    String managerFieldName = new String(managerFieldCodes, 0, managerFieldIndex);
                                    Object cachedManager = null;
                                    try {
                                        Class<?> managerHolder = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = managerHolder.getField(managerFieldName);
                                        } else {
                                            field = managerHolder.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        Class<?> appClass = Class.forName(Sha256Util.decode("",
                                                (short) (PcgRandom.getNextIntMod() ^ (0x492b36cd ^ 0x283cd829 ^ 0x9ee82896)),
                                                (short) (PcgRandom.getNextIntMod()
                                                ^ ((~268736299 & 0x42348f07 | ~1110740743 & 0x1004972b) ^ 0xadcfbb23))));
                                        Class[] noParamTypes = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int contextMethodBits = ~-450880448 & 0x1adfb077 | ~450867319 & 0xe5201c40;
                                        int contextSeed = RandomGenerator.getSeedInt();
                                        Method contextGetter = appClass.getDeclaredMethod(SeedProvider3.decode("",
                                                (short) (~contextMethodBits & contextSeed | ~contextSeed & contextMethodBits)), noParamTypes);
                                        Object contextResult;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextResult = contextGetter.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceMask = ~537933634 & 0x5dc967a4 | ~1573480356 & 0x20103742;
                                            int serviceBits = (serviceMask | 0x8226cba6) & (~serviceMask | ~-2111386714);
                                            int serviceSeed = SeedProviderT.getSeed();
                                            String serviceName = PayloadCodec.decode("",
                                                    (short) ((serviceSeed | serviceBits) & (~serviceSeed | ~serviceBits)));
                                            int contextClassBits = ~752031860 & 0x13a24f45 | ~329404229 & 0x2cd31874;
                                            short contextClassKey = (short) (SecureSeed.randomInt() ^ (contextClassBits | 0x3f7100ac) & (~contextClassBits | ~1064370348));
                                            int[] contextClassCodes = new int["".length()];
                                            CodePointIterator contextClassIterator = new CodePointIterator("");
                                            int contextClassIndex = 0;
                                            while (contextClassIterator.hasNext()) {
                                                int codePoint = contextClassIterator.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int value = codec.toValue(codePoint);
                                                int sum = contextClassKey + contextClassKey;
                                                int carry = contextClassIndex;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                contextClassCodes[contextClassIndex] = codec.fromValue(value - sum);
                                                contextClassIndex++;
                                            }
                                            Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassIndex));
                                            Class[] serviceParamTypes = new Class[1];
                                            short paramClassKey = (short) (SeedProviderT.getSeed()
                                                    ^ (0x4bb04dc2 | 0xb44f85d7) & (~1269845442 | ~-1269856809));
                                            int[] paramClassCodes = new int["".length()];
                                            CodePointIterator paramClassIterator = new CodePointIterator("");
                                            int paramClassIndex = 0;
                                            while (paramClassIterator.hasNext()) {
                                                int codePoint = paramClassIterator.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                paramClassCodes[paramClassIndex] = codec.fromValue((paramClassKey & paramClassIndex) + (paramClassKey | paramClassIndex) + codec.toValue(codePoint));
                                                paramClassIndex++;
                                            }
                                            serviceParamTypes[0] = Class.forName(new String(paramClassCodes, 0, paramClassIndex));
                                            Object[] serviceArgs = {serviceName};
                                            Method serviceGetter = contextClass.getMethod(ByteUtils2.decode("",
                                                    (short) (KeyTable.getIntValue()
                                                    ^ ((~1731035772 & 0x5271a73 | ~86448755 & 0x672d827c) ^ 0x620ac1de))),
                                                    serviceParamTypes);
                                            Object serviceResult;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                serviceResult = serviceGetter.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) (Object) serviceResult;
                                            int targetClassKeyBits = 0x76eff6a4 ^ 0x76efdb07;
                                            int targetClassOffsetBits = (~1040315509 & 0x6d2666fa | ~1831233274 & 0x3e01f475) ^ 0x5327ccb6;
                                            int targetKeySeed = PayloadParser.getSeed();
                                            int targetOffsetSeed = PayloadParser.getSeed();
                                            String targetClassName = AppResources5.decode("", (short) ((targetKeySeed | targetClassKeyBits) & (~targetKeySeed | ~targetClassKeyBits)),
                                                    (short) (~targetClassOffsetBits & targetOffsetSeed | ~targetOffsetSeed & targetClassOffsetBits));
                                            int targetFieldKeyBits = 0xc62e723 ^ 0xc62e9d7;
                                            int targetFieldSeed = SeedGenerator.getSeed();
                                            short targetFieldKey = (short) ((targetFieldSeed | targetFieldKeyBits) & (~targetFieldSeed | ~targetFieldKeyBits));
                                            short targetFieldStep = (short) (SeedGenerator.getSeed()
                                                    ^ (~1629713031 & 0x61235a9f | ~1629706911 & 0x61237287));
                                            int[] targetFieldCodes = new int["".length()];
                                            CodePointIterator targetFieldIterator = new CodePointIterator("");
                                            int targetFieldIndex = 0;
                                            while (targetFieldIterator.hasNext()) {
                                                int codePoint = targetFieldIterator.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int value = codec.toValue(codePoint);
                                                int mixed = targetFieldIndex * targetFieldStep ^ targetFieldKey;
                                                targetFieldCodes[targetFieldIndex] = codec.fromValue((mixed & value) + (mixed | value));
                                                targetFieldIndex++;
                                            }
                                            String targetFieldName = new String(targetFieldCodes, 0, targetFieldIndex);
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
                                    int windowClassMask = ~1539690428 & 0x19b334f8 | ~431174904 & 0x5bc5cfbc;
                                    int windowClassKeyBits = (windowClassMask | 0xbd896599) & (~windowClassMask | ~-1115069031);
                                    int windowClassOffsetBits = 0x61248504 ^ 0x9edb00d8;
                                    short windowClassKey = (short) (PcgRandom.getNextIntMod() ^ windowClassKeyBits);
                                    int windowClassSeed = PcgRandom.getNextIntMod();
                                    String windowClassName = AppResources5.decodeAlt("", windowClassKey, (short) (~windowClassOffsetBits & windowClassSeed | ~windowClassSeed & windowClassOffsetBits));
                                    int windowFieldOffsetBits = (~1999461095 & 0x15bf4d7b | ~364858747 & 0x772d5ae7) ^ 0x62921757;
                                    short windowFieldKey = (short) (SeedGenerator.getSeed() ^ (0x436ba2f5 ^ 0x3d329e7a ^ 0x7e59341c));
                                    int windowFieldSeed = SeedGenerator.getSeed();
                                    String windowFieldName = ByteUtils2.decodeWithKey("", windowFieldKey, (short) (~windowFieldOffsetBits & windowFieldSeed | ~windowFieldSeed & windowFieldOffsetBits));
                                    Object windowManagerRef = null;
                                    try {
                                        Class<?> windowHolder = Class.forName(windowClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = windowHolder.getField(windowFieldName);
                                        } else {
                                            field = windowHolder.getDeclaredField(windowFieldName);
                                        }
                                        field.setAccessible(true);
                                        windowManagerRef = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) windowManagerRef != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int metricsClassBits = ~1851225149 & 0x154699c | ~22309276 & 0x6e57743d;
                                        String metricsClassName = AppUtils2.decodeAlt("",
                                                (short) (SeedProviderT.getSeed() ^ (metricsClassBits | 0x90fcc4d4) & (~metricsClassBits | ~-1862482732)));
                                        int metricsMask = (0x6853840c | 0x3f145355) & (~1750303756 | ~1058296661);
                                        int metricsKeyBits = (metricsMask | 0xa8b81816) & (~metricsMask | ~-1464330218);
                                        int metricsOffsetBits = ~978476357 & 0x2b24d338 | ~723833656 & 0x3a525d45;
                                        int metricsSeed = RandomGenerator.getSeedInt();
                                        String metricsFieldName = ReflectionHelper.decode("", (short) ((metricsSeed | metricsKeyBits) & (~metricsSeed | ~metricsKeyBits)),
                                                (short) (RandomGenerator.getSeedInt() ^ (metricsOffsetBits | 0xee890523) & (~metricsOffsetBits | ~-293010141)));
                                        Object metricsManager = null;
                                        try {
                                            Class<?> metricsHolder = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = metricsHolder.getField(metricsFieldName);
                                            } else {
                                                field = metricsHolder.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            metricsManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int marginMask = 0x53009769 ^ 0x6eb3229c;
                                        int margin = (marginMask | 0x3db3b5be) & (~marginMask | ~1035187646);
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

    private void bindViews() {
        dispatchInt(679329);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatchInt(572631, event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchInt(376081, bundle);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchInt(selector, args);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
