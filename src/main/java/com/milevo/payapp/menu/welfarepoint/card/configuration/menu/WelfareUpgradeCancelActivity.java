package com.milevo.payapp.menu.welfarepoint.card.configuration.menu;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.address.widget.CheckBox;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.ixdatro.payco.api.ApiUrlV2;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.ApiClient4;
import app.ui.ApiResponseModel;
import app.ui.ApkCertLoader;
import app.ui.CardReissueConfig;
import app.ui.CertificateUtil;
import app.ui.CharCodec;
import app.ui.ClassKey;
import app.ui.CodePointIterator;
import app.ui.DispatchKey;
import app.ui.DualShortDecoder;
import app.ui.FailureAwareTask;
import app.ui.FinishOnReceiveReceiver2;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.KeyedDecoder;
import app.ui.LookupKey;
import app.ui.MemberKey;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShortDecoder;
import app.ui.ShortPairDecoder;
import app.ui.ShortTable;
import app.ui.WelfareUpgradeCancelCallback;
import app.ui.WelfareUpgradeCancelListener;
import app.ui.WelfareUpgradeCancelReceiver;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class WelfareUpgradeCancelActivity extends PaycoCompatActivity {
    public DotTextListView guidanceListView;
    public LinearLayout termsWrapper;
    public CheckBox termsCheckBox;
    public TextView termsTitle;
    public TextView showLink;
    public BottomActionButtonBar cancellationButton;

    public BroadcastReceiver finishReceiver = new FinishOnReceiveReceiver2(this);
    public BroadcastReceiver withdrawReceiver = new WelfareUpgradeCancelReceiver(this);

    private void bindViews() {
        ((PaycoAppBar) findViewById(R.id.paycoAppBar)).setup(null).setTheme(R.color.payco_white, R.color.payco_black);
        this.guidanceListView = (DotTextListView) findViewById(R.id.guidanceListView);
        this.termsWrapper = (LinearLayout) findViewById(R.id.termsWrapper);
        this.termsCheckBox = (CheckBox) findViewById(R.id.termsCheckBox);
        this.termsTitle = ((TextView) findViewById(R.id.termsTitle));
        this.showLink = ((TextView) findViewById(R.id.showLink));
        this.cancellationButton = ((BottomActionButtonBar) findViewById(R.id.cancellationButton));
        this.cancellationButton.setOnBottomActionButtonListener(new WelfareUpgradeCancelListener(this));
        List<String> beforeGuidance = CardReissueConfig.getInstance(this).beforeCancellationGuidance;
        if (beforeGuidance != null) {
            for (String text : beforeGuidance) {
                this.guidanceListView.addItem(text);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welfare_payco_pointcard_upgrade_cancel_activity);

        PaycoAppBar paycoAppBar = (PaycoAppBar) findViewById(R.id.paycoAppBar);
        paycoAppBar.setup(null).setTheme(R.color.payco_white, R.color.payco_black);

        guidanceListView = (DotTextListView) findViewById(R.id.guidanceListView);
        termsWrapper = (LinearLayout) findViewById(R.id.termsWrapper);
        termsCheckBox = (CheckBox) findViewById(R.id.termsCheckBox);
        termsTitle = (TextView) findViewById(R.id.termsTitle);
        showLink = (TextView) findViewById(R.id.showLink);
        cancellationButton = (BottomActionButtonBar) findViewById(R.id.cancellationButton);
        cancellationButton.setOnBottomActionButtonListener(new WelfareUpgradeCancelListener(this));

        List<String> beforeGuidance = CardReissueConfig.getInstance(this).beforeCancellationGuidance;
        if (beforeGuidance != null) {
            for (String text : beforeGuidance) {
                guidanceListView.addItem(text);
            }
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, new IntentFilter(CertificateUtil.decodeStringB("", (short) (KeyTable.getIntValue() ^ 0x49db))));
        int receiverSeed;
        LocalBroadcastManager.getInstance(this).registerReceiver(withdrawReceiver, new IntentFilter(PayloadParser.transformString("", (short) (~27716 & (receiverSeed = SeedGenerator.getCachedInt()) | ~receiverSeed & 0x6c44))));
        WelfareUpgradeCancelCallback callback = new WelfareUpgradeCancelCallback(this);
        HashMap<String, String> params = new HashMap<>();
        int keySeed = SeedGenerator.getCachedInt();
        String paramKey = PayloadCodec.decodeString("", (short) (~22117 & keySeed | ~keySeed & 0x5665));
        short valueKey = (short) (SecureSeed.randomInt() ^ 0x3a7f);
        int valueSeed = SecureSeed.randomInt();
        params.put(paramKey, ApkCertLoader.decodeStringWithKey("", valueKey, (short) (~23394 & valueSeed | ~valueSeed & 0x5b62)));
        ApiClient4.requestWithType(ApiUrlV2.WELFARE_UPGRADE_CANCEL, this, ApiUrlMethodType.GET, params, new FailureAwareTask(ApiResponseModel.class, callback, callback));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(withdrawReceiver);
        super.onDestroy();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WelfareUpgradeCancelActivity.class);
        intent.setFlags(67108864);
        activity.startActivity(intent);
    }

    // Static entry point selected by a reduced call code.
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 49:
                start((Activity) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // Passes touches away from the screen edges to the input hook unless its flags are set.
            synchronized (InputHook.class) {
                short hookKey = (short) (RegisterBank.computeIntHash()
                        ^ ((~797247010 & 0xabfd944 | ~180345156 & 0x2f850622) ^ 0x253af8e0));
                int[] hookChars = new int["".length()];
                CodePointIterator hookIterator = new CodePointIterator("");
                int hookLength = 0;
                while (hookIterator.hasNext()) {
                    int codePoint = hookIterator.nextIdx();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    hookChars[hookLength] = codec.transform(codec.measure(codePoint) - (hookKey + hookLength));
                    hookLength++;
                }
                String hookClassName = new String(hookChars, 0, hookLength);
                int touchFlagKey = ~1233959731 & 0x498ced08 | ~1233972488 & 0x498cbb33;
                int touchFlagSeed = RegisterBank.computeIntHash();
                String touchFlagName = PayloadParser.transformString("", (short) ((touchFlagSeed | touchFlagKey) & (~touchFlagSeed | ~touchFlagKey)));
                Object touchFlag = null;
                try {
                    Class<?> ownerClass = Class.forName(hookClassName);
                    Field field;
                    if (0 != 0) {
                        field = ownerClass.getField(touchFlagName);
                    } else {
                        field = ownerClass.getDeclaredField(touchFlagName);
                    }
                    field.setAccessible(true);
                    touchFlag = field.get(null);
                } catch (Throwable e) {
                }
                boolean isAboveTouchEnable = ((AtomicBoolean) touchFlag).get();
                if (!isAboveTouchEnable) {
                    int secondClassKey = 0x4fe72316 ^ 0x30b0e331 ^ 0x7f57d1e3;
                    int secondClassSeed = RegisterBank.computeIntHash();
                    String secondClassName = PayloadCodec.decodeString("", (short) ((secondClassSeed | secondClassKey) & (~secondClassSeed | ~secondClassKey)));
                    int secondFieldKeyA = 0x44f427da ^ 0x782b1151 ^ 0xc320b325;
                    int secondFieldKeyB = 0xd6b7774 ^ 0xf2948ca5;
                    int secondFieldSeedA = LookupKey.value();
                    int secondFieldSeedB = LookupKey.value();
                    String secondFieldName = ApkCertLoader.decodeStringWithKey("", (short) ((secondFieldSeedA | secondFieldKeyA) & (~secondFieldSeedA | ~secondFieldKeyA)),
                            (short) ((secondFieldSeedB | secondFieldKeyB) & (~secondFieldSeedB | ~secondFieldKeyB)));
                    Object secondFlag = null;
                    try {
                        Class<?> ownerClass = Class.forName(secondClassName);
                        Field field;
                        if (0 != 0) {
                            field = ownerClass.getField(secondFieldName);
                        } else {
                            field = ownerClass.getDeclaredField(secondFieldName);
                        }
                        field.setAccessible(true);
                        secondFlag = field.get(null);
                    } catch (Throwable e) {
                    }
                    if (!((AtomicBoolean) secondFlag).get()) {
                        int managerClassMask = 0x46f8793 ^ 0x70e6e15e;
                        int managerClassKey = (managerClassMask | 0x748972d9) & (~managerClassMask | ~1955164889);
                        int managerClassSeed = KeyTable.getIntValue();
                        String managerOwnerName = DualShortDecoder.decode("", (short) ((managerClassSeed | managerClassKey) & (~managerClassSeed | ~managerClassKey)),
                                (short) (KeyTable.getIntValue() ^ (~1909093742 & 0x71ca0acd | ~1909066445 & 0x71ca756e)));
                        int managerFieldMask = ~2063337546 & 0x5fc33517 | ~1606628631 & 0x7afc084a;
                        int managerFieldKey = ~624897142 & managerFieldMask | ~managerFieldMask & 0x253f2c76;
                        int managerFieldSeed = KeyTable.getIntValue();
                        short managerFieldShift = (short) ((managerFieldSeed | managerFieldKey) & (~managerFieldSeed | ~managerFieldKey));
                        int[] managerFieldChars = new int["".length()];
                        CodePointIterator managerFieldIterator = new CodePointIterator("");
                        int managerFieldLength = 0;
                        while (managerFieldIterator.hasNext()) {
                            int codePoint = managerFieldIterator.nextIdx();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            managerFieldChars[managerFieldLength] = codec.transform((managerFieldShift ^ managerFieldLength) + codec.measure(codePoint));
                            managerFieldLength++;
                        }
                        String managerFieldName = new String(managerFieldChars, 0, managerFieldLength);
                        Object cachedManager = null;
                        try {
                            Class<?> ownerClass = Class.forName(managerOwnerName);
                            Field field;
                            if (0 != 0) {
                                field = ownerClass.getField(managerFieldName);
                            } else {
                                field = ownerClass.getDeclaredField(managerFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable e) {
                        }
                        if ((WindowManager) cachedManager == null) {
                            short appClassKey = (short) (ClassKey.value()
                                    ^ (0x7ed03068 | 0x812fb604) & (~2127573096 | ~-2127579644));
                            int[] appClassChars = new int["".length()];
                            CodePointIterator appClassIterator = new CodePointIterator("");
                            int appClassLength = 0;
                            while (appClassIterator.hasNext()) {
                                int codePoint = appClassIterator.nextIdx();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int measured = codec.measure(codePoint);
                                short tableValue = ShortTable.values[appClassLength % ShortTable.values.length];
                                int doubledKey = appClassKey + appClassKey;
                                int offset = (doubledKey & appClassLength) + (doubledKey | appClassLength);
                                int mixed = ~offset & tableValue | ~tableValue & offset;
                                appClassChars[appClassLength] = codec.transform((mixed & measured) + (mixed | measured));
                                int carry = 1;
                                while (carry != 0) {
                                    int next = appClassLength ^ carry;
                                    carry = (appClassLength & carry) << 1;
                                    appClassLength = next;
                                }
                            }
                            Class<?> appClass = Class.forName(new String(appClassChars, 0, appClassLength));
                            Class[] noParameterTypes = new Class[0];
                            Object[] noArguments = new Object[0];
                            int contextMethodKey = ~-1534049872 & 0x5b6fbb72 | ~1534049138 & 0xa49041b0;
                            int contextMethodSeed = LookupKey.value();
                            Method contextMethod = appClass.getDeclaredMethod(ApkCertLoader.decodeString("",
                                    (short) (~contextMethodKey & contextMethodSeed | ~contextMethodSeed & contextMethodKey)), noParameterTypes);
                            Object contextResult;
                            try {
                                contextMethod.setAccessible(true);
                                contextResult = contextMethod.invoke(null, noArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                int serviceKeySource = 0x33a56d59 ^ 0x1ce4547a ^ 0x2f417f45;
                                int serviceSeed = SecureSeed.randomInt();
                                short serviceKey = (short) ((serviceSeed | serviceKeySource) & (~serviceSeed | ~serviceKeySource));
                                int[] serviceChars = new int["".length()];
                                CodePointIterator serviceIterator = new CodePointIterator("");
                                int serviceLength = 0;
                                while (serviceIterator.hasNext()) {
                                    int codePoint = serviceIterator.nextIdx();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    int measured = codec.measure(codePoint);
                                    int sum = serviceKey;
                                    int addend = serviceLength;
                                    while (addend != 0) {
                                        int next = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = next;
                                    }
                                    serviceChars[serviceLength] = codec.transform(sum + measured);
                                    serviceLength = (serviceLength & 1) + (serviceLength | 1);
                                }
                                String serviceName = new String(serviceChars, 0, serviceLength);
                                Class<?> contextClass = Class.forName(ShortDecoder.decode("",
                                        (short) (ClassKey.value() ^ ((~1427484119 & 0x675b9d96
                                        | ~1734057366 & 0x5515add7) ^ 0xcdb186c6))));
                                Class[] parameterTypes = new Class[1];
                                int stringClassKey = ~-1649288904 & 0x624e1dd4 | ~1649286612 & 0x9db1d938;
                                int stringClassSeed = DispatchKey.value();
                                parameterTypes[0] = Class.forName(ShortPairDecoder.decode("",
                                        (short) (~stringClassKey & stringClassSeed | ~stringClassSeed & stringClassKey),
                                        (short) (DispatchKey.value()
                                        ^ (~-1694990864 & 0x6507df7e | ~1695014782 & 0x9af87df0))));
                                Object[] serviceArguments = {serviceName};
                                int methodNameMask = (0x686e2253 | 0x9791e120) & (~1752048211 | ~-1752047328);
                                int methodNameSeed = MemberKey.value();
                                short methodNameKey = (short) (~methodNameMask & methodNameSeed | ~methodNameSeed & methodNameMask);
                                short methodNameStep = (short) (MemberKey.value() ^ (0x2b807dbd ^ 0x2285c91f ^ 0xf6fa1312));
                                int[] methodNameChars = new int["".length()];
                                CodePointIterator methodNameIterator = new CodePointIterator("");
                                int methodNameLength = 0;
                                while (methodNameIterator.hasNext()) {
                                    int codePoint = methodNameIterator.nextIdx();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    int measured = codec.measure(codePoint);
                                    int shift = methodNameLength * methodNameStep ^ methodNameKey;
                                    methodNameChars[methodNameLength] = codec.transform((shift & measured) + (shift | measured));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int next = methodNameLength ^ carry;
                                        carry = (methodNameLength & carry) << 1;
                                        methodNameLength = next;
                                    }
                                }
                                Method serviceMethod = contextClass.getMethod(new String(methodNameChars, 0, methodNameLength), parameterTypes);
                                Object serviceResult;
                                try {
                                    serviceMethod.setAccessible(true);
                                    serviceResult = serviceMethod.invoke(context, serviceArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceResult;
                                int holderClassKeyA = ~-71690251 & 0x445ae89 | ~71675529 & 0xfbba17f5;
                                int holderClassKeyB = (0x42c089fa | 0xbd3f44c5) & (~1119914490 | ~-1119927099);
                                int holderSeedA = DispatchKey.value();
                                int holderSeedB = DispatchKey.value();
                                String holderClassName = ShortPairDecoder.decodeMixed("", (short) (~holderClassKeyA & holderSeedA | ~holderSeedA & holderClassKeyA),
                                        (short) (~holderClassKeyB & holderSeedB | ~holderSeedB & holderClassKeyB));
                                int holderFieldMask = 0x426584de ^ 0x35231427;
                                short holderFieldKey = (short) (ClassKey.value() ^ (0x5388883e ^ 0x75d99905 ^ 0xd9aeea19));
                                short holderFieldStep = (short) (ClassKey.value() ^ (~-2001135778 & holderFieldMask | ~holderFieldMask & 0x88b9175e));
                                int[] holderFieldChars = new int["".length()];
                                CodePointIterator holderFieldIterator = new CodePointIterator("");
                                int holderFieldLength = 0;
                                while (holderFieldIterator.hasNext()) {
                                    int codePoint = holderFieldIterator.nextIdx();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    int measured = codec.measure(codePoint);
                                    int shift = ShortTable.values[holderFieldLength % ShortTable.values.length]
                                            ^ (holderFieldKey & holderFieldKey) + (holderFieldKey | holderFieldKey) + holderFieldLength * holderFieldStep;
                                    holderFieldChars[holderFieldLength] = codec.transform((shift & measured) + (shift | measured));
                                    holderFieldLength = (holderFieldLength & 1) + (holderFieldLength | 1);
                                }
                                String holderFieldName = new String(holderFieldChars, 0, holderFieldLength);
                                try {
                                    Class<?> holderClass = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holderClass.getField(holderFieldName);
                                    } else {
                                        field = holderClass.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    field.set(null, manager);
                                } catch (Throwable e) {
                                }
                            }
                        }
                        int displayClassKey = (0x26273f8c | 0xd9d8f136) & (~640106380 | ~-640093898);
                        int displayClassSeed = MemberKey.value();
                        String displayOwnerName = CertificateUtil.decodeString("", (short) ((displayClassSeed | displayClassKey) & (~displayClassSeed | ~displayClassKey)));
                        int displayFieldMask = 0x2f38a9ee ^ 0x69bcdc7f ^ 0x46843a91;
                        short displayFieldShift = (short) (KeyTable.getIntValue()
                                ^ (0x46743350 | 0x4674633c) & (~1182020432 | ~1182032700));
                        int displayFieldSeed = KeyTable.getIntValue();
                        short displayFieldKey = (short) ((displayFieldSeed | displayFieldMask) & (~displayFieldSeed | ~displayFieldMask));
                        int[] displayFieldChars = new int["".length()];
                        CodePointIterator displayFieldIterator = new CodePointIterator("");
                        int displayFieldLength = 0;
                        while (displayFieldIterator.hasNext()) {
                            int codePoint = displayFieldIterator.nextIdx();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int sum = displayFieldShift + displayFieldLength + codec.measure(codePoint);
                            int addend = displayFieldKey;
                            while (addend != 0) {
                                int next = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = next;
                            }
                            displayFieldChars[displayFieldLength] = codec.transform(sum);
                            int carry = 1;
                            while (carry != 0) {
                                int incremented = displayFieldLength ^ carry;
                                carry = (displayFieldLength & carry) << 1;
                                displayFieldLength = incremented;
                            }
                        }
                        String displayFieldName = new String(displayFieldChars, 0, displayFieldLength);
                        Object storedManager = null;
                        try {
                            Class<?> ownerClass = Class.forName(displayOwnerName);
                            Field field;
                            if (0 != 0) {
                                field = ownerClass.getField(displayFieldName);
                            } else {
                                field = ownerClass.getDeclaredField(displayFieldName);
                            }
                            field.setAccessible(true);
                            storedManager = field.get(null);
                        } catch (Throwable e) {
                        }
                        if ((WindowManager) storedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int metricsClassKey = 0x494deb7 ^ 0x5e8410ad ^ 0x5a10f223;
                            int metricsClassSeed = SecureSeed.randomInt();
                            String metricsOwnerName = PayloadParser.decodeString("", (short) (~metricsClassKey & metricsClassSeed | ~metricsClassSeed & metricsClassKey));
                            int metricsFieldKeyA = 0xf82586c ^ 0xf8217b4;
                            int metricsFieldKeyB = ~1727692623 & 0x66fa247a | ~1727669370 & 0x66fa7f4f;
                            int metricsSeedA = RegisterBank.computeIntHash();
                            int metricsSeedB = RegisterBank.computeIntHash();
                            String metricsFieldName = KeyedDecoder.decode("", (short) ((metricsSeedA | metricsFieldKeyA) & (~metricsSeedA | ~metricsFieldKeyA)),
                                    (short) (~metricsFieldKeyB & metricsSeedB | ~metricsSeedB & metricsFieldKeyB));
                            Object windowManager = null;
                            try {
                                Class<?> ownerClass = Class.forName(metricsOwnerName);
                                Field field;
                                if (0 != 0) {
                                    field = ownerClass.getField(metricsFieldName);
                                } else {
                                    field = ownerClass.getDeclaredField(metricsFieldName);
                                }
                                field.setAccessible(true);
                                windowManager = field.get(null);
                            } catch (Throwable e) {
                            }
                            ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int margin = (0xda6fa6a | 0xda6fa21) & (~229046890 | ~229046817);
                            if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)) {
                                InputHook.record(event);
                                InputHook.record(event);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Routes reduced call codes to this activity's handlers; unknown codes go to the superclass.
    @Override
    public Object dispatch(int code, Object... args) {
        int reducedCode = code % (0x586c8949 ^ DispatchKey.value());
        switch (reducedCode) {
            case 48:
                bindViews();
                return null;
            case 50:
                onCreate((Bundle) args[0]);
                return null;
            case 51:
                onDestroy();
                return null;
            case 2521:
                return dispatchTouchEvent((MotionEvent) args[0]);
            default:
                return super.dispatch(reducedCode, args);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
