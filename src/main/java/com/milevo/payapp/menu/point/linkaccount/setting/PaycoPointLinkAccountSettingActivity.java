package com.milevo.payapp.menu.point.linkaccount.setting;
import app.ui.BroadcastHelper;
import app.ui.ProgressDialogHelper2;
import app.ui.InputHook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import app.ui.AutoChargeSettings;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DialogHelper6;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import app.ui.LinkAccountCheckedListener;
import app.ui.LinkAccountSettingPresenter;
import app.ui.LinkAccountSettingPresenterImpl;
import app.ui.LinkAccountSettingView;
import app.ui.LinkAccountToggleAction;
import app.ui.PointLinkConfig;
import app.ui.PointRefresher;
import com.milevo.payapp.R;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderW;
import app.ui.StringDecoderB;
import app.ui.StringDecoderF;
import app.ui.StringDecoderH;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderL;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;
import app.ui.StringDecoderW;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaycoPointLinkAccountSettingActivity extends PaycoCompatActivity implements LinkAccountSettingView {

    public PaycoAppBar appBar;

    public TextView directDebitTitleView;
    public CheckBox directDebitSwitch;
    public DotTextListView guideMessageListView;

    public AutoChargeSettings linkAccountSetting;

    public LinkAccountSettingPresenter presenter;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new LinkAccountCheckedListener(this);

    // Starts this activity through a method resolved by reflection on the given context.
    public static void launch(Context context) {
        try {
            Intent intent = new Intent(context, PaycoPointLinkAccountSettingActivity.class);
            Class<?> contextType = Class.forName(StringDecoderW.decodeString("",
                    (short) (SeedProvider3.computeIntHash() ^ 0x613d), (short) (SeedProvider3.computeIntHash() ^ 0x394b)));
            Class<?>[] parameterTypes = {Class.forName(StringDecoderU.decodeString("",
                    (short) (SeedProviderH.seed() ^ 0x66e0)))};
            Object[] arguments = {intent};
            short methodKey = (short) (SeedProvider2.seed() ^ 0xffffc6f2);
            int methodSeed = SeedProvider2.seed();
            Method method = contextType.getMethod(StringDecoderJ.decodeString("",
                    methodKey, (short) (~-6937 & methodSeed | ~methodSeed & ~0x1b18)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payco_point_link_account_setting);

        this.presenter = new LinkAccountSettingPresenterImpl(getBaseContext(), this);
        this.presenter.start();
    }

    @Override
    public void finish() {
        super.finish();
        PointRefresher.refresh(this);
    }

    @Override
    public void findViewById() {
        appBar = (PaycoAppBar) findViewById(R.id.app_bar);
        directDebitTitleView = (TextView) findViewById(R.id.direct_debit_title_view);
        directDebitSwitch = (CheckBox) findViewById(R.id.direct_debit_switch_view);
        guideMessageListView = (DotTextListView) findViewById(R.id.guide_message_list_view);
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (LinkAccountSettingPresenter) presenter;
    }

    @Override
    public void setUpView() {
        PaycoAppBar bar = appBar.leftButton(null);
        int titleFirstSeed = SeedProvider2.seed();
        int titleSecondSeed = SeedProvider2.seed();
        PaycoAppBar titledBar = bar.title(StringDecoderF.decodeString("",
                (short) (~-25613 & titleFirstSeed | ~titleFirstSeed & ~0x640c),
                (short) ((titleSecondSeed | 0xffff82f0) & (~titleSecondSeed | ~-32016))));
        titledBar.backButton.setVisibility(View.VISIBLE);
        int firstThemeSeed = SeedProvider.seed();
        String firstTheme = StringDecoderR.decodeString("", (short) ((firstThemeSeed | 0xffffd7be) & (~firstThemeSeed | ~-10306)));
        int secondThemeSeed = SeedProviderK.seed();
        titledBar.setTheme(firstTheme, StringDecoderH.decodeText("", (short) (~32497 & secondThemeSeed | ~secondThemeSeed & 0x7ef1)));

        presenter.sync();
    }

    @Override
    public void showDetail(AutoChargeSettings autoChargeSettings) {
        linkAccountSetting = autoChargeSettings;

        directDebitTitleView.setText(String.format(getString(R.string.point_link_setting_direct_debit), linkAccountSetting.selectedAccount.accountNumber));
        directDebitSwitch.setChecked(autoChargeSettings.isUseDirectDebit());

        updateGuideMessages(this, autoChargeSettings.isUseDirectDebit());
        directDebitSwitch.setOnCheckedChangeListener(checkedChangeListener);
    }

    public static void updateGuideMessages(PaycoPointLinkAccountSettingActivity activity, boolean isChecked) {
        activity.guideMessageListView.clearItems();

        List<String> messageList = isChecked ?
                PointLinkConfig.get(activity).guideMessages.checkedMessages
                : PointLinkConfig.get(activity).guideMessages.uncheckedMessages;
        activity.guideMessageListView.addItems(messageList);
    }

    @Override
    public void setLoading(boolean ing) {
        if (ing) {
            ProgressDialogHelper2.showProgress(this);
        } else {
            ProgressDialogHelper2.dismissProgress();
        }
    }

    @Override
    public void showMessage(String message) {
        DialogHelper6.showWithCancelable(this, message, true);
    }

    @Override
    public void showErrorMessage(String message) {
        DialogHelper6.showWithCancelable(this, message, false);
    }

    @Override
    public void finishWithMessage() {
        int eventSeed = SeedProvider.seed();
        BroadcastHelper.sendAction(this, StringDecoderH.decodeString("", (short) ((eventSeed | 0xffffa3fc) & (~eventSeed | ~-23556))));
        int toastFirstSeed = SeedProvider2.seed();
        int toastSecondSeed = SeedProvider2.seed();
        Toast.makeText(this, StringDecoderB.decodeString("",
                (short) (~-10858 & toastFirstSeed | ~toastFirstSeed & ~0x2a69),
                (short) ((toastSecondSeed | 0xffffe429) & (~toastSecondSeed | ~-7127))), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void showResult(boolean success, String message) {
        if (success) {
            String resultMessage;
            if (directDebitSwitch.isChecked()) {
                int checkedSeed = SeedProvider3.computeIntHash();
                resultMessage = StringDecoderM.decodeStringB("", (short) ((checkedSeed | 0x3331) & (~checkedSeed | ~13105)));
            } else {
                int uncheckedSeed = KeyProvider2.nextInt();
                short uncheckedKey = (short) ((uncheckedSeed | 0xffff8e23) & (~uncheckedSeed | ~-29149));
                int[] messageChars = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toOffset(codePoint);
                    int doubled = uncheckedKey;
                    int addend = uncheckedKey;
                    while (addend != 0) {
                        int sum = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = sum;
                    }
                    int shift = (doubled & uncheckedKey) + (doubled | uncheckedKey);
                    int offset = messageLength;
                    while (offset != 0) {
                        int sum = shift ^ offset;
                        offset = (shift & offset) << 1;
                        shift = sum;
                    }
                    messageChars[messageLength] = codec.fromOffset(value - shift);
                    messageLength = (messageLength & 1) + (messageLength | 1);
                }
                resultMessage = new String(messageChars, 0, messageLength);
            }
            Toast.makeText(this, resultMessage, Toast.LENGTH_LONG).show();
        } else {
            DialogHelper6.createWithCallbacks(this, message, null, false,
                    null, null
                    , new LinkAccountToggleAction(this));
        }
    }

    // Touches away from the screen edges are passed to TouchEventHelper while both static flags are unset;
    // the WindowManager used for the screen size is looked up and cached by reflection.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            synchronized (InputHook.class) {
                int firstClassMask = 0x4cc15ae8 ^ 0xb33ebc1f;
                short firstClassKey = (short) (SeedProvider.seed() ^ (~-286625372 & 0x1115a928 | ~286632232 & 0xeeea71a4));
                int firstClassSeed = SeedProvider.seed();
                String firstClassName = StringDecoderF.decodeString("", firstClassKey, (short) ((firstClassSeed | firstClassMask) & (~firstClassSeed | ~firstClassMask)));
                int firstFieldMask = 0x16601ea ^ 0x1664c29;
                int firstFieldSeed = SeedProviderH.seed();
                short firstFieldKey = (short) ((firstFieldSeed | firstFieldMask) & (~firstFieldSeed | ~firstFieldMask));
                int[] firstFieldChars = new int["".length()];
                CodePointIterator firstFieldIterator = new CodePointIterator("");
                int firstFieldLength = 0;
                while (firstFieldIterator.hasNext()) {
                    int codePoint = firstFieldIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toOffset(codePoint);
                    int shift = ~firstFieldLength & firstFieldKey | ~firstFieldKey & firstFieldLength;
                    while (value != 0) {
                        int sum = shift ^ value;
                        value = (shift & value) << 1;
                        shift = sum;
                    }
                    firstFieldChars[firstFieldLength] = codec.fromOffset(shift);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = firstFieldLength ^ carry;
                        carry = (firstFieldLength & carry) << 1;
                        firstFieldLength = sum;
                    }
                }
                String firstFieldName = new String(firstFieldChars, 0, firstFieldLength);
                Object firstFlag = null;
                try {
                    Class<?> ownerClass = Class.forName(firstClassName);
                    Field field;
                    if (0 != 0) {
                        field = ownerClass.getField(firstFieldName);
                    } else {
                        field = ownerClass.getDeclaredField(firstFieldName);
                    }
                    field.setAccessible(true);
                    firstFlag = field.get(null);
                } catch (Throwable e) {}
                if (!((AtomicBoolean) firstFlag).get()) {
                    int secondClassBase = 0x20f29d8d ^ 0x2153048c;
                    int secondClassMask = (secondClassBase | 0x1a186fc) & (~secondClassBase | ~27363068);
                    int secondClassSeed = SeedProviderW.seed();
                    short secondClassKey = (short) ((secondClassSeed | secondClassMask) & (~secondClassSeed | ~secondClassMask));
                    int[] secondClassChars = new int["".length()];
                    CodePointIterator secondClassIterator = new CodePointIterator("");
                    int secondClassLength = 0;
                    while (secondClassIterator.hasNext()) {
                        int codePoint = secondClassIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toOffset(codePoint);
                        short tableKey = KeyTable.values[secondClassLength % KeyTable.values.length];
                        int doubled = secondClassKey + secondClassKey;
                        int shift = tableKey ^ (doubled & secondClassLength) + (doubled | secondClassLength);
                        while (value != 0) {
                            int sum = shift ^ value;
                            value = (shift & value) << 1;
                            shift = sum;
                        }
                        secondClassChars[secondClassLength] = codec.fromOffset(shift);
                        secondClassLength = (secondClassLength & 1) + (secondClassLength | 1);
                    }
                    String secondClassName = new String(secondClassChars, 0, secondClassLength);
                    int secondFieldMask = 0x5e109606 ^ 0xa1ef2e35;
                    int secondFieldSeed = SeedProvider.seed();
                    String secondFieldName = StringDecoderB.decodeText("", (short) (~secondFieldMask & secondFieldSeed | ~secondFieldSeed & secondFieldMask));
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
                    } catch (Throwable e) {}
                    if (!((AtomicBoolean) secondFlag).get()) {
                        int managerClassBase = ~533134743 & 0x5cffec29 | ~1560276009 & 0x1fc6fd97;
                        int managerClassMask = (managerClassBase | 0x43396c72) & (~managerClassBase | ~1127836786);
                        int managerClassSeed = SeedProviderK.seed();
                        short managerClassKey = (short) (~managerClassMask & managerClassSeed | ~managerClassSeed & managerClassMask);
                        int[] managerClassChars = new int["".length()];
                        CodePointIterator managerClassIterator = new CodePointIterator("");
                        int managerClassLength = 0;
                        while (managerClassIterator.hasNext()) {
                            int codePoint = managerClassIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            managerClassChars[managerClassLength] = codec.fromOffset((managerClassKey & managerClassLength) + (managerClassKey | managerClassLength) + codec.toOffset(codePoint));
                            managerClassLength = (managerClassLength & 1) + (managerClassLength | 1);
                        }
                        String managerClassName = new String(managerClassChars, 0, managerClassLength);
                        int managerFieldBase = ~844318029 & 0x1c949990 | ~479500688 & 0x3253454d;
                        int managerFieldMask = ~784856604 & managerFieldBase | ~managerFieldBase & 0x2ec7f61c;
                        int managerFieldSeed = SeedProviderK.seed();
                        String managerFieldName = StringDecoderL.decodeString("", (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask));
                        Object cachedManager = null;
                        try {
                            Class<?> ownerClass = Class.forName(managerClassName);
                            Field field;
                            if (0 != 0) {
                                field = ownerClass.getField(managerFieldName);
                            } else {
                                field = ownerClass.getDeclaredField(managerFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable e) {}
                        if ((WindowManager) cachedManager == null) {
                            int holderFirstMask = 0x304e428e ^ 0x304e6075;
                            int holderSecondMask = 0x8db2c4d ^ 0x8db032b;
                            int holderFirstSeed = SeedProvider3.computeIntHash();
                            short holderFirstKey = (short) ((holderFirstSeed | holderFirstMask) & (~holderFirstSeed | ~holderFirstMask));
                            int holderSecondSeed = SeedProvider3.computeIntHash();
                            short holderSecondKey = (short) (~holderSecondMask & holderSecondSeed | ~holderSecondSeed & holderSecondMask);
                            int[] holderClassChars = new int["".length()];
                            CodePointIterator holderClassIterator = new CodePointIterator("");
                            int holderClassLength = 0;
                            while (holderClassIterator.hasNext()) {
                                int codePoint = holderClassIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toOffset(codePoint);
                                int shift = holderFirstKey;
                                int addend = holderClassLength;
                                while (addend != 0) {
                                    int sum = shift ^ addend;
                                    addend = (shift & addend) << 1;
                                    shift = sum;
                                }
                                holderClassChars[holderClassLength] = codec.fromOffset(value - shift + holderSecondKey);
                                holderClassLength = (holderClassLength & 1) + (holderClassLength | 1);
                            }
                            Class<?> contextHolderClass = Class.forName(new String(holderClassChars, 0, holderClassLength));
                            Class<?>[] noParameterTypes = new Class[0];
                            Object[] noArguments = new Object[0];
                            int getterMask = 0x1879e429 ^ 0xe7860741;
                            int getterSeed = SeedProviderQ.seed();
                            Method contextGetter = contextHolderClass.getDeclaredMethod(StringDecoderJ.decodeText("",
                                    (short) ((getterSeed | getterMask) & (~getterSeed | ~getterMask)),
                                    (short) (SeedProviderQ.seed() ^ (0x1ab3ca17 ^ 0x6e7723d1 ^ 0x8b3b2e9e))), noParameterTypes);
                            Object contextObject;
                            try {
                                contextGetter.setAccessible(true);
                                contextObject = contextGetter.invoke(null, noArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextObject;
                            if (context != null) {
                                int lookupFirstBase = ~277369193 & 0x492fe4be | ~1227875518 & 0x10885169;
                                int lookupFirstMask = ~-1504154867 & lookupFirstBase | ~lookupFirstBase & 0xa6586b0d;
                                int lookupSecondBase = ~638374244 & 0x640a4a24 | ~1678395940 & 0x260cd164;
                                int lookupSecondMask = (lookupSecondBase | 0xbdf90ed1) & (~lookupSecondBase | ~-1107751215);
                                int lookupFirstSeed = SeedProvider2.seed();
                                int lookupSecondSeed = SeedProvider2.seed();
                                String managerLookupKey = StringDecoderN.decodeString("", (short) (~lookupFirstMask & lookupFirstSeed | ~lookupFirstSeed & lookupFirstMask),
                                        (short) (~lookupSecondMask & lookupSecondSeed | ~lookupSecondSeed & lookupSecondMask));
                                int contextTypeBase = ~1003827400 & 0x3050e0a1 | ~810606753 & 0x3bd530c8;
                                int contextTypeMix = 0x5a622117 ^ 0x3f7b7b14;
                                short contextTypeFirstKey = (short) (SeedProviderK.seed() ^ (contextTypeBase | 0xb85b778) & (~contextTypeBase | ~193312632));
                                short contextTypeSecondKey = (short) (SeedProviderK.seed() ^ (~1696160974 & contextTypeMix | ~contextTypeMix & 0x65195cce));
                                int[] contextTypeChars = new int["".length()];
                                CodePointIterator contextTypeIterator = new CodePointIterator("");
                                int contextTypeLength = 0;
                                while (contextTypeIterator.hasNext()) {
                                    int codePoint = contextTypeIterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.toOffset(codePoint);
                                    short tableKey = KeyTable.values[contextTypeLength % KeyTable.values.length];
                                    int doubled = (contextTypeFirstKey & contextTypeFirstKey) + (contextTypeFirstKey | contextTypeFirstKey);
                                    int scaled = contextTypeLength * contextTypeSecondKey;
                                    int shift = (doubled & scaled) + (doubled | scaled);
                                    contextTypeChars[contextTypeLength] = codec.fromOffset(((tableKey | shift) & (~tableKey | ~shift)) + value);
                                    contextTypeLength = (contextTypeLength & 1) + (contextTypeLength | 1);
                                }
                                Class<?> contextType = Class.forName(new String(contextTypeChars, 0, contextTypeLength));
                                Class<?>[] lookupParameterTypes = new Class[1];
                                int parameterMask = 0x5eff7da5 ^ 0x41ecf49d;
                                lookupParameterTypes[0] = Class.forName(StringDecoderM.decodeText("",
                                        (short) (SeedProvider.seed() ^ (~-521388991 & parameterMask | ~parameterMask & 0xe0ec3c41))));
                                Object[] lookupArguments = {managerLookupKey};
                                int managerGetterFirstMask = (0x43a7b55 | 0xfbc5b7c4) & (~70941525 | ~-70928444);
                                int managerGetterSecondMask = 0x5e4cb076 ^ 0xa1b37901;
                                int managerGetterFirstSeed = KeyProvider2.nextInt();
                                int managerGetterSecondSeed = KeyProvider2.nextInt();
                                Method managerGetter = contextType.getMethod(StringDecoderW.decodeString("",
                                        (short) ((managerGetterFirstSeed | managerGetterFirstMask) & (~managerGetterFirstSeed | ~managerGetterFirstMask)),
                                        (short) ((managerGetterSecondSeed | managerGetterSecondMask) & (~managerGetterSecondSeed | ~managerGetterSecondMask))), lookupParameterTypes);
                                Object managerObject;
                                try {
                                    managerGetter.setAccessible(true);
                                    managerObject = managerGetter.invoke(context, lookupArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) managerObject;
                                String targetClassName = StringDecoderU.decodeString("",
                                        (short) (KeyProvider2.nextInt() ^ (0xb3f0291 ^ 0xf4c0eb90)));
                                int targetFirstMask = 0x4e640a15 ^ 0xb19b9272;
                                int targetSecondMask = 0x58beb927 ^ 0x277c54df ^ 0x803d14d6;
                                int targetFirstSeed = SeedProviderQ.seed();
                                int targetSecondSeed = SeedProviderQ.seed();
                                String targetFieldName = StringDecoderJ.decodeString("", (short) (~targetFirstMask & targetFirstSeed | ~targetFirstSeed & targetFirstMask),
                                        (short) (~targetSecondMask & targetSecondSeed | ~targetSecondSeed & targetSecondMask));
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
                        int storedClassMask = ~-2122943469 & 0x7e89ad5a | ~2122952026 & 0x81767413;
                        String storedClassName = StringDecoderM.decodeStringB("", (short) (SeedProvider2.seed() ^ storedClassMask));
                        int storedFieldBase = (0x47acbd03 | 0x7d0f003a) & (~1202502915 | ~2098135098);
                        short storedFieldKey = (short) (SeedProviderH.seed() ^ (storedFieldBase | 0x3aa3fd4f) & (~storedFieldBase | ~983825743));
                        int[] storedFieldChars = new int["".length()];
                        CodePointIterator storedFieldIterator = new CodePointIterator("");
                        int storedFieldLength = 0;
                        while (storedFieldIterator.hasNext()) {
                            int codePoint = storedFieldIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toOffset(codePoint);
                            int shift = (storedFieldKey & storedFieldKey) + (storedFieldKey | storedFieldKey);
                            int addend = storedFieldKey;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            storedFieldChars[storedFieldLength] = codec.fromOffset(value - ((shift & storedFieldLength) + (shift | storedFieldLength)));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = storedFieldLength ^ carry;
                                carry = (storedFieldLength & carry) << 1;
                                storedFieldLength = sum;
                            }
                        }
                        String storedFieldName = new String(storedFieldChars, 0, storedFieldLength);
                        Object storedManager = null;
                        try {
                            Class<?> ownerClass = Class.forName(storedClassName);
                            Field field;
                            if (0 != 0) {
                                field = ownerClass.getField(storedFieldName);
                            } else {
                                field = ownerClass.getDeclaredField(storedFieldName);
                            }
                            field.setAccessible(true);
                            storedManager = field.get(null);
                        } catch (Throwable e) {}
                        if ((WindowManager) storedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int displayClassMask = ~-1392101038 & 0x52f98697 | ~1392084631 & 0xad063952;
                            int displayClassSeed = KeyProvider2.nextInt();
                            String displayClassName = StringDecoderH.decodeString("",
                                    (short) (~displayClassMask & displayClassSeed | ~displayClassSeed & displayClassMask));
                            int displayFieldMask = ~-1768121919 & 0x69631a58 | ~1768102488 & 0x969c99c1;
                            short displayFieldKey = (short) (SeedProvider2.seed() ^ (0x611ace1a ^ 0x9ee53852));
                            int displayFieldSeed = SeedProvider2.seed();
                            String displayFieldName = StringDecoderB.decodeString("", displayFieldKey, (short) (~displayFieldMask & displayFieldSeed | ~displayFieldSeed & displayFieldMask));
                            Object displayManager = null;
                            try {
                                Class<?> ownerClass = Class.forName(displayClassName);
                                Field field;
                                if (0 != 0) {
                                    field = ownerClass.getField(displayFieldName);
                                } else {
                                    field = ownerClass.getDeclaredField(displayFieldName);
                                }
                                field.setAccessible(true);
                                displayManager = field.get(null);
                            } catch (Throwable e) {}
                            ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) ev.getX();
                            int y = (int) ev.getY();
                            int margin = (0x300ceaf0 | 0x300ceabb) & (~806152944 | ~806152891);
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
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, including checked ones.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
