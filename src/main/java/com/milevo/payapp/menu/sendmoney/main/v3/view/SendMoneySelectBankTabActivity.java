package com.milevo.payapp.menu.sendmoney.main.v3.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.menu.payment.widget.CustomViewPager;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.BankCodes;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.Codelist;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMoneySearchAcceptBankCodeResult;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.StockCodes;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.CodelistCallback;
import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.CancelButtonListener;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ActivityTransition;
import app.ui.BlankViewClickListener;
import app.ui.InputHook;
import app.ui.SelectBankFragment;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.DensityUtil;
import app.ui.TabPagerAdapter3;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.PayloadParser;
import app.ui.AccessibilityHelper4;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class SendMoneySelectBankTabActivity extends LoginBaseActivity implements CodelistCallback {
    public static String CODELIST_EXTRA_KEY;
    public static String LIST_EXTRA_KEY;
    public static String RESULT_EXTRA_KEY;
    public final String tag;
    public BottomActionButtonBar cancelButton;
    public TabLayout tabLayout;
    public TabPagerAdapter3 tabPagerAdapter;
    public CustomViewPager viewPager;
    public View blankView;

    public SendMoneySearchAcceptBankCodeResult resultData;

    public SendMoneySelectBankTabActivity() {
        int seed = SecureSeed.nextInt();
        tag = PayloadCodec.decode("",
                (short) ((seed | 0x46d) & (~seed | ~1133)));
    }

    public static void startFromFragmentForResult(Activity activity, Fragment fragment, SendMoneySearchAcceptBankCodeResult searchAcceptBankCodeResult, int flags) {
        launchDispatch(181959, activity, fragment, searchAcceptBankCodeResult, Integer.valueOf(flags));
    }

    public static void startForResult(Activity activity, SendMoneySearchAcceptBankCodeResult searchAcceptBankCodeResult, int flags) {
        launchDispatch(594380, activity, searchAcceptBankCodeResult, Integer.valueOf(flags));
    }

    public static Intent createIntent(Context context, SendMoneySearchAcceptBankCodeResult searchAcceptBankCodeResult) {
        return (Intent) launchDispatch(764196, context, searchAcceptBankCodeResult);
    }

    public static Object launchDispatch(int id, Object... args) {
        Intent intent = null;
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6:
                {
                    Context context = (Context) args[0];
                    SendMoneySearchAcceptBankCodeResult result = (SendMoneySearchAcceptBankCodeResult) args[1];
                    intent = new Intent(context, SendMoneySelectBankTabActivity.class);
                    intent.putExtra(RESULT_EXTRA_KEY, result);
                    break;
                }
            case 9:
                {
                    Activity activity = (Activity) args[0];
                    Fragment fragment = (Fragment) args[1];
                    SendMoneySearchAcceptBankCodeResult result = (SendMoneySearchAcceptBankCodeResult) args[2];
                    int requestCode = (Integer) args[3];
                    Intent launchIntent = new Intent(activity, SendMoneySelectBankTabActivity.class);
                    launchIntent.putExtra(RESULT_EXTRA_KEY, result);
                    fragment.startActivityForResult(launchIntent, requestCode);
                    ActivityLauncher7.applyOpenTransition(activity);
                    break;
                }
            case 10:
                {
                    Activity activity = (Activity) args[0];
                    SendMoneySearchAcceptBankCodeResult result = (SendMoneySearchAcceptBankCodeResult) args[1];
                    int requestCode = (Integer) args[2];
                    Intent launchIntent = new Intent(activity, SendMoneySelectBankTabActivity.class);
                    launchIntent.putExtra(RESULT_EXTRA_KEY, result);
                    activity.startActivityForResult(launchIntent, requestCode);
                    ActivityLauncher7.applyOpenTransition(activity);
                    break;
                }
            default:
                return null;
        }
        return intent;
    }

    private void readIntentExtras() {
        dispatchState(8);
    }

    private void setupViews() {
        dispatchState(970407);
    }

    // Decodes the extra keys once when the class is loaded.
    static {
        LIST_EXTRA_KEY = "";
        RESULT_EXTRA_KEY = "";
        SendMoneySelectBankTabActivity.CODELIST_EXTRA_KEY = "";
        String previousCodelistKey = SendMoneySelectBankTabActivity.CODELIST_EXTRA_KEY;
        int seed = SeedProviderT.nextInt();
        short base = (short) (~-19703 & seed | ~seed & ~0x4cf6);
        short step = (short) (SeedProviderT.nextInt() ^ 0xffffdd2e);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int code = strategy.toCode(ch);
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            int offset = index * step;
            int shifted = (offset & base) + (offset | base);
            codes[index] = strategy.fromCode(code - ((tableValue | shifted) & (~tableValue | ~shifted)));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        SendMoneySelectBankTabActivity.CODELIST_EXTRA_KEY = new String(codes, 0, index);
        String previousListKey = LIST_EXTRA_KEY;
        short listBase = (short) (MersenneRandom.nextInt() ^ 0xffffee97);
        int listSeed = MersenneRandom.nextInt();
        short listStep = (short) ((listSeed | 0xffffd6f1) & (~listSeed | ~-10511));
        int[] listCodes = new int["".length()];
        StringCursor listCursor = new StringCursor("");
        int listIndex = 0;
        while (listCursor.hasNext()) {
            int ch = listCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int code = strategy.toCode(ch);
            int offset = listIndex * listStep;
            int key = ~listBase & offset | ~offset & listBase;
            while (code != 0) {
                int sum = key ^ code;
                code = (key & code) << 1;
                key = sum;
            }
            listCodes[listIndex] = strategy.fromCode(key);
            listIndex++;
        }
        LIST_EXTRA_KEY = new String(listCodes, 0, listIndex);
        String previousResultKey = RESULT_EXTRA_KEY;
        short resultBase = (short) (MersenneRandom.nextInt() ^ 0xffffb791);
        short resultStep = (short) (MersenneRandom.nextInt() ^ 0xffffbec8);
        int[] resultCodes = new int["".length()];
        StringCursor resultCursor = new StringCursor("");
        int resultIndex = 0;
        while (resultCursor.hasNext()) {
            int ch = resultCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int code = strategy.toCode(ch);
            int key = resultBase;
            int addend = resultIndex;
            while (addend != 0) {
                int sum = key ^ addend;
                addend = (key & addend) << 1;
                key = sum;
            }
            int value = code - key;
            int extra = resultStep;
            while (extra != 0) {
                int sum = value ^ extra;
                extra = (value & extra) << 1;
                value = sum;
            }
            resultCodes[resultIndex] = strategy.fromCode(value);
            int carry = 1;
            while (carry != 0) {
                int sum = resultIndex ^ carry;
                carry = (resultIndex & carry) << 1;
                resultIndex = sum;
            }
        }
        RESULT_EXTRA_KEY = new String(resultCodes, 0, resultIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchState(897631, savedInstanceState);
    }

    @Override
    public void onCodelist(Codelist codelist) {
        dispatchState(570593, codelist);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return ((Boolean) dispatchState(220861, ev)).booleanValue();
    }

    public Object invokeMember(int id, Object... args) {
        return dispatchState(id, args);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private Object dispatchState(int id, Object... args) {
        try {
            int caseId = id % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseId) {
                case 7:
                    {
                        setNeedAnimationForFinish(true, ActivityTransition.AnimationType.CLOSE);
                        this.cancelButton = (BottomActionButtonBar) findViewById(ResourceIds6.id.cancelBtn);
                        this.cancelButton.setOnBottomActionButtonListener(new CancelButtonListener(this));
                        this.blankView = findViewById(ResourceIds6.id.blankView);
                        this.viewPager = (CustomViewPager) findViewById(ResourceIds6.id.customViewPager);
                        this.tabLayout = (TabLayout) findViewById(ResourceIds6.id.tabLayout);
                        this.blankView.setOnClickListener(new BlankViewClickListener(this));
                        BankCodes bankCodes = this.resultData.bankCodes;
                        StockCodes stockCodes = this.resultData.stockCodes;
                        if (bankCodes == null || stockCodes == null) {
                            finish();
                        } else {
                            ArrayList<Codelist> codelist = bankCodes.getCodelist();
                            ArrayList<Codelist> codelist2 = stockCodes.getCodelist();
                            if (codelist.size() == 0 || codelist2.size() == 0) {
                                finish();
                            }
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList(LIST_EXTRA_KEY, codelist);
                            Bundle bundle2 = new Bundle();
                            bundle2.putParcelableArrayList(LIST_EXTRA_KEY, codelist2);
                            this.tabPagerAdapter = new TabPagerAdapter3(this, this.viewPager, this.tabLayout);
                            TabLayout.Tab text = this.tabLayout.newTab().setText(PaycoApplication.instance.getString(ResourceIds6.string.bank));
                            text.view.setPadding(DensityUtil.roundPx(8.0f), 0, DensityUtil.roundPx(8.0f), 0);
                            text.view.setMinimumWidth(0);
                            text.view.setMinimumHeight(0);
                            TabLayout.Tab text2 = this.tabLayout.newTab().setText(PaycoApplication.instance.getString(ResourceIds6.string.stock));
                            text2.view.setPadding(DensityUtil.roundPx(8.0f), 0, DensityUtil.roundPx(8.0f), 0);
                            text2.view.setMinimumWidth(0);
                            text2.view.setMinimumHeight(0);
                            this.tabPagerAdapter.addTab(text, SelectBankFragment.class, bundle);
                            this.tabPagerAdapter.addTab(text2, SelectBankFragment.class, bundle2);
                        }
                        return null;
                    }
                case 8:
                    {
                        Intent intent = getIntent();
                        if (intent == null) {
                            finish();
                        } else {
                            this.resultData = (SendMoneySearchAcceptBankCodeResult) intent.getParcelableExtra(RESULT_EXTRA_KEY);
                        }
                        return null;
                    }
                case 11:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(ResourceIds6.layout.activity_sendmoney_select_bank_tab);
                        AccessibilityHelper4.announceResource(this, ResourceIds6.string.accessibility_select_bank);
                        readIntentExtras();
                        setNeedAnimationForFinish(true, ActivityTransition.AnimationType.CLOSE);
                        this.cancelButton = (BottomActionButtonBar) findViewById(ResourceIds6.id.cancelBtn);
                        this.cancelButton.setOnBottomActionButtonListener(new CancelButtonListener(this));
                        this.blankView = findViewById(ResourceIds6.id.blankView);
                        this.viewPager = (CustomViewPager) findViewById(ResourceIds6.id.customViewPager);
                        this.tabLayout = (TabLayout) findViewById(ResourceIds6.id.tabLayout);
                        this.blankView.setOnClickListener(new BlankViewClickListener(this));
                        BankCodes bankCodes = this.resultData.bankCodes;
                        StockCodes stockCodes = this.resultData.stockCodes;
                        if (bankCodes == null || stockCodes == null) {
                            finish();
                        } else {
                            ArrayList<Codelist> codelist = bankCodes.getCodelist();
                            ArrayList<Codelist> codelist2 = stockCodes.getCodelist();
                            if (codelist.size() == 0 || codelist2.size() == 0) {
                                finish();
                            }
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList(LIST_EXTRA_KEY, codelist);
                            Bundle bundle2 = new Bundle();
                            bundle2.putParcelableArrayList(LIST_EXTRA_KEY, codelist2);
                            this.tabPagerAdapter = new TabPagerAdapter3(this, this.viewPager, this.tabLayout);
                            TabLayout.Tab text = this.tabLayout.newTab().setText(PaycoApplication.instance.getString(ResourceIds6.string.bank));
                            text.view.setPadding(DensityUtil.roundPx(8.0f), 0, DensityUtil.roundPx(8.0f), 0);
                            text.view.setMinimumWidth(0);
                            text.view.setMinimumHeight(0);
                            TabLayout.Tab text2 = this.tabLayout.newTab().setText(PaycoApplication.instance.getString(ResourceIds6.string.stock));
                            text2.view.setPadding(DensityUtil.roundPx(8.0f), 0, DensityUtil.roundPx(8.0f), 0);
                            text2.view.setMinimumWidth(0);
                            text2.view.setMinimumHeight(0);
                            this.tabPagerAdapter.addTab(text, SelectBankFragment.class, bundle);
                            this.tabPagerAdapter.addTab(text2, SelectBankFragment.class, bundle2);
                        }
                        return null;
                    }
                case 483:
                    {
                        Codelist codelist = (Codelist) args[0];
                        Intent intent2 = new Intent();
                        intent2.putExtra(CODELIST_EXTRA_KEY, codelist);
                        setResult(-1, intent2);
                        finish();
                        return null;
                    }
                case 2521:
                    {
                        MotionEvent motionEvent = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            int hookMask = 0x77b61ab5 ^ 0x8849d357;
                            short hookClassKey = (short) (SeedProviderT.nextInt() ^ (~-1300490981 & 0x4d83abbe | ~1300474814 & 0xb27c151b));
                            int hookSeed = SeedProviderT.nextInt();
                            String hookClassName = ApkCertLoader.decode("", hookClassKey, (short) (~hookMask & hookSeed | ~hookSeed & hookMask));
                            int hookFieldMask = (0xa3dc8b1 | 0xd17cb6a) & (~171821233 | ~219663210);
                            short hookFieldBase = (short) (RegisterBank.nextInt() ^ (~120196199 & hookFieldMask | ~hookFieldMask & 0x72a0c67));
                            short hookFieldStep = (short) (RegisterBank.nextInt() ^ (0x1a5d5b3d ^ 0x1a5d34b5));
                            int[] hookFieldCodes = new int["".length()];
                            StringCursor hookFieldCursor = new StringCursor("");
                            int hookFieldIndex = 0;
                            while (hookFieldCursor.hasNext()) {
                                int ch = hookFieldCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                int code = strategy.toCode(ch);
                                int key = hookFieldBase;
                                int addend = hookFieldIndex;
                                while (addend != 0) {
                                    int sum = key ^ addend;
                                    addend = (key & addend) << 1;
                                    key = sum;
                                }
                                hookFieldCodes[hookFieldIndex] = strategy.fromCode(code - key - hookFieldStep);
                                hookFieldIndex++;
                            }
                            String hookFieldName = new String(hookFieldCodes, 0, hookFieldIndex);
                            Object firstFlag = null;
                            try {
                                Class<?> type = Class.forName(hookClassName);
                                Field field;
                                if (0 != 0) {
                                    field = type.getField(hookFieldName);
                                } else {
                                    field = type.getDeclaredField(hookFieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondMaskPart = ~1851952281 & 0x38ba17be | ~951719870 & 0x6e628c99;
                                int secondMask = (secondMaskPart | 0x56d8e1ba) & (~secondMaskPart | ~1457054138);
                                int secondSeed = SecureSeed.nextInt();
                                String secondClassName = ByteUtils4.decode("", (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
                                int secondFieldMask = (0x6692e8cf | 0x1470c10f) & (~1720903887 | ~342933775);
                                String secondFieldName = PayloadCodec.decodeAlt("",
                                        (short) (SeedGenerator.nextInt() ^ (secondFieldMask | 0x72e2223a) & (~secondFieldMask | ~1927422522)));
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
                                    short holderKey = (short) (RandomGenerator.nextInt() ^ (~-501884545 & 0x1dea78dd | ~501905629 & 0xe215d97f));
                                    int[] holderCodes = new int["".length()];
                                    StringCursor holderCursor = new StringCursor("");
                                    int holderIndex = 0;
                                    while (holderCursor.hasNext()) {
                                        int ch = holderCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                                        int code = strategy.toCode(ch);
                                        int key = holderKey;
                                        int addend = holderKey;
                                        while (addend != 0) {
                                            int sum = key ^ addend;
                                            addend = (key & addend) << 1;
                                            key = sum;
                                        }
                                        holderCodes[holderIndex] = strategy.fromCode(code - (key + holderIndex));
                                        holderIndex++;
                                    }
                                    String holderClassName = new String(holderCodes, 0, holderIndex);
                                    String holderFieldName = ByteUtils4.decodeSecond("",
                                            (short) (MersenneRandom.nextInt() ^ (~-1577304566 & 0x5e03e577 | ~1577313655 & 0xa1fc3e0a)));
                                    Object cachedManager = null;
                                    try {
                                        Class<?> type = Class.forName(holderClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(holderFieldName);
                                        } else {
                                            field = type.getDeclaredField(holderFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    // Resolve the WindowManager once and store it for later touches.
                                    if ((WindowManager) cachedManager == null) {
                                        int contextMask = (0x1ab3102a | 0xe54cea22) & (~447942698 | ~-447944158);
                                        int contextSeed = RandomGenerator.nextInt();
                                        short contextKey = (short) ((contextSeed | contextMask) & (~contextSeed | ~contextMask));
                                        int[] contextClassCodes = new int["".length()];
                                        StringCursor contextClassCursor = new StringCursor("");
                                        int contextClassIndex = 0;
                                        while (contextClassCursor.hasNext()) {
                                            int ch = contextClassCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                                            int code = strategy.toCode(ch);
                                            int key = contextKey;
                                            int addend = contextKey;
                                            while (addend != 0) {
                                                int sum = key ^ addend;
                                                addend = (key & addend) << 1;
                                                key = sum;
                                            }
                                            int value = (key & contextKey) + (key | contextKey);
                                            int offset = contextClassIndex;
                                            while (offset != 0) {
                                                int sum = value ^ offset;
                                                offset = (value & offset) << 1;
                                                value = sum;
                                            }
                                            while (code != 0) {
                                                int sum = value ^ code;
                                                code = (value & code) << 1;
                                                value = sum;
                                            }
                                            contextClassCodes[contextClassIndex] = strategy.fromCode(value);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = contextClassIndex ^ carry;
                                                carry = (contextClassIndex & carry) << 1;
                                                contextClassIndex = sum;
                                            }
                                        }
                                        Class<?> contextProvider = Class.forName(new String(contextClassCodes, 0, contextClassIndex));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int getterMask = (0x46092752 | 0xb9f6b289) & (~1175005010 | ~-1175014775);
                                        int getterSeed = SeedProviderT.nextInt();
                                        short getterBase = (short) ((getterSeed | getterMask) & (~getterSeed | ~getterMask));
                                        short getterStep = (short) (SeedProviderT.nextInt() ^ (0x507f2a9d ^ 0xaf80d84c));
                                        int[] getterCodes = new int["".length()];
                                        StringCursor getterCursor = new StringCursor("");
                                        int getterIndex = 0;
                                        while (getterCursor.hasNext()) {
                                            int ch = getterCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                                            getterCodes[getterIndex] = strategy.fromCode(strategy.toCode(ch) - (getterBase + getterIndex) + getterStep);
                                            getterIndex++;
                                        }
                                        Method getter = contextProvider.getDeclaredMethod(new String(getterCodes, 0, getterIndex), noParameterTypes);
                                        Object contextResult;
                                        try {
                                            getter.setAccessible(true);
                                            contextResult = getter.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceBase = 0x7e40e9ae ^ 0x7e40cc80;
                                            int serviceStepPart = ~377007568 & 0xd8982c1 | ~227115713 & 0x1678add0;
                                            int serviceStepMask = ~468786152 & serviceStepPart | ~serviceStepPart & 0x1bf11be8;
                                            int serviceSeed = SeedGenerator.nextInt();
                                            short serviceKey = (short) ((serviceSeed | serviceBase) & (~serviceSeed | ~serviceBase));
                                            int serviceStepSeed = SeedGenerator.nextInt();
                                            short serviceStep = (short) ((serviceStepSeed | serviceStepMask) & (~serviceStepSeed | ~serviceStepMask));
                                            int[] serviceCodes = new int["".length()];
                                            StringCursor serviceCursor = new StringCursor("");
                                            int serviceIndex = 0;
                                            while (serviceCursor.hasNext()) {
                                                int ch = serviceCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                                int code = strategy.toCode(ch);
                                                int key = serviceIndex * serviceStep ^ serviceKey;
                                                serviceCodes[serviceIndex] = strategy.fromCode((key & code) + (key | code));
                                                serviceIndex++;
                                            }
                                            String serviceName = new String(serviceCodes, 0, serviceIndex);
                                            int receiverPart = ~1753789448 & 0x33071e9b | ~856104603 & 0x6888b408;
                                            int receiverBaseMask = (receiverPart | 0x5b8faeaf) & (~receiverPart | ~1536143023);
                                            int receiverStepPart = ~1850271199 & 0x37fdf3fa | ~939389946 & 0x6e48e5df;
                                            int receiverStepMask = (receiverStepPart | 0x59b51051) & (~receiverStepPart | ~1505038417);
                                            int receiverSeed = RegisterBank.nextInt();
                                            short receiverBase = (short) ((receiverSeed | receiverBaseMask) & (~receiverSeed | ~receiverBaseMask));
                                            int receiverStepSeed = RegisterBank.nextInt();
                                            short receiverStep = (short) (~receiverStepMask & receiverStepSeed | ~receiverStepSeed & receiverStepMask);
                                            int[] receiverCodes = new int["".length()];
                                            StringCursor receiverCursor = new StringCursor("");
                                            int receiverIndex = 0;
                                            while (receiverCursor.hasNext()) {
                                                int ch = receiverCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                                int code = strategy.toCode(ch);
                                                short tableValue = ShortTable.values[receiverIndex % ShortTable.values.length];
                                                int key = receiverIndex * receiverStep + receiverBase;
                                                receiverCodes[receiverIndex] = strategy.fromCode(code - (~key & tableValue | ~tableValue & key));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = receiverIndex ^ carry;
                                                    carry = (receiverIndex & carry) << 1;
                                                    receiverIndex = sum;
                                                }
                                            }
                                            Class<?> receiverType = Class.forName(new String(receiverCodes, 0, receiverIndex));
                                            Class[] parameterTypes = new Class[1];
                                            int paramPart = 0x7ac7ca5c ^ 0x6b7df472;
                                            int paramMask = (paramPart | 0xee45e036) & (~paramPart | ~-297410506);
                                            int paramSeed = PcgRandom.nextInt();
                                            short paramBase = (short) ((paramSeed | paramMask) & (~paramSeed | ~paramMask));
                                            short paramStep = (short) (PcgRandom.nextInt()
                                                    ^ ((~139793511 & 0x1d509690 | ~491820688 & 0x8551467) ^ 0xeafa6c74));
                                            int[] paramCodes = new int["".length()];
                                            StringCursor paramCursor = new StringCursor("");
                                            int paramIndex = 0;
                                            while (paramCursor.hasNext()) {
                                                int ch = paramCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                                int code = strategy.toCode(ch);
                                                short tableValue = ShortTable.values[paramIndex % ShortTable.values.length];
                                                int key = (paramBase & paramBase) + (paramBase | paramBase);
                                                int offset = paramIndex * paramStep;
                                                while (offset != 0) {
                                                    int sum = key ^ offset;
                                                    offset = (key & offset) << 1;
                                                    key = sum;
                                                }
                                                int mixedKey = ~key & tableValue | ~tableValue & key;
                                                paramCodes[paramIndex] = strategy.fromCode((mixedKey & code) + (mixedKey | code));
                                                paramIndex = (paramIndex & 1) + (paramIndex | 1);
                                            }
                                            parameterTypes[0] = Class.forName(new String(paramCodes, 0, paramIndex));
                                            Object[] serviceArguments = {serviceName};
                                            int lookupPart = 0x730fcbdd ^ 0x2f47ffca;
                                            int lookupMask = (lookupPart | 0x5c4817c9) & (~lookupPart | ~1548228553);
                                            int lookupSeed = SeedGenerator.nextInt();
                                            short lookupKey = (short) ((lookupSeed | lookupMask) & (~lookupSeed | ~lookupMask));
                                            int[] lookupCodes = new int["".length()];
                                            StringCursor lookupCursor = new StringCursor("");
                                            int lookupIndex = 0;
                                            while (lookupCursor.hasNext()) {
                                                int ch = lookupCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                                lookupCodes[lookupIndex] = strategy.fromCode(strategy.toCode(ch) - (~lookupIndex & lookupKey | ~lookupKey & lookupIndex));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = lookupIndex ^ carry;
                                                    carry = (lookupIndex & carry) << 1;
                                                    lookupIndex = sum;
                                                }
                                            }
                                            Method serviceGetter = receiverType.getMethod(new String(lookupCodes, 0, lookupIndex), parameterTypes);
                                            Object serviceResult;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                serviceResult = serviceGetter.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) (Object) serviceResult;
                                            int targetClassMask = 0x13b3148e ^ 0x3b8863b4;
                                            int targetStepMask = ~419220895 & 0x1dadaa44 | ~497920580 & 0x18fccd9f;
                                            String targetClassName = ReflectionHelper.decode("",
                                                    (short) (MersenneRandom.nextInt() ^ (targetClassMask | 0xd7c4ebdb) & (~targetClassMask | ~-674960421)),
                                                    (short) (MersenneRandom.nextInt() ^ (targetStepMask | 0xfaae8cf2) & (~targetStepMask | ~-89223950)));
                                            short targetFieldKey = (short) (SeedProviderT.nextInt()
                                                    ^ (~-1806580987 & 0x6bae7c6e | ~1806597230 & 0x9451c305));
                                            int[] targetFieldCodes = new int["".length()];
                                            StringCursor targetFieldCursor = new StringCursor("");
                                            int targetFieldIndex = 0;
                                            while (targetFieldCursor.hasNext()) {
                                                int ch = targetFieldCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                                int code = strategy.toCode(ch);
                                                short tableValue = ShortTable.values[targetFieldIndex % ShortTable.values.length];
                                                int key = targetFieldKey;
                                                int addend = targetFieldIndex;
                                                while (addend != 0) {
                                                    int sum = key ^ addend;
                                                    addend = (key & addend) << 1;
                                                    key = sum;
                                                }
                                                targetFieldCodes[targetFieldIndex] = strategy.fromCode(code - (tableValue ^ key));
                                                targetFieldIndex = (targetFieldIndex & 1) + (targetFieldIndex | 1);
                                            }
                                            String targetFieldName = new String(targetFieldCodes, 0, targetFieldIndex);
                                            try {
                                                Class<?> targetType = Class.forName(targetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = targetType.getField(targetFieldName);
                                                } else {
                                                    field = targetType.getDeclaredField(targetFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int managerPart = (0x2ef6d35d | 0xaac2479) & (~787927901 | ~179053689);
                                    int managerMask = ~-609918245 & managerPart | ~managerPart & 0xdba562db;
                                    int managerStepMask = 0x5c1e2864 ^ 0xa3e1f290;
                                    int managerSeed = PcgRandom.nextInt();
                                    String managerClassName = StringDecoder2.decode("", (short) ((managerSeed | managerMask) & (~managerSeed | ~managerMask)),
                                            (short) (PcgRandom.nextInt() ^ managerStepMask));
                                    int managerFieldMask = (0x3b7f4408 | 0x3b7f2108) & (~998196232 | ~998187272);
                                    int managerFieldSeed = KeyTable.nextInt();
                                    String managerFieldName = CertificateUtil.decode("", (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask));
                                    Object storedManager = null;
                                    try {
                                        Class<?> type = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(managerFieldName);
                                        } else {
                                            field = type.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int metricsClassMask = ~1807306623 & 0x4ee20e10 | ~1323437584 & 0x6bb94f7f;
                                        String metricsClassName = PayloadParser.decode("",
                                                (short) (RandomGenerator.nextInt() ^ (metricsClassMask | 0xdaa48c2b) & (~metricsClassMask | ~-626750421)));
                                        int metricsFieldPart = (0x27d01438 | 0x642d5ab8) & (~667948088 | ~1680693944);
                                        int metricsFieldMask = ~-1140675715 & metricsFieldPart | ~metricsFieldPart & 0xbc02ab7d;
                                        int metricsFieldSeed = SeedProviderT.nextInt();
                                        String metricsFieldName = PayloadCodec.decode("", (short) (~metricsFieldMask & metricsFieldSeed | ~metricsFieldSeed & metricsFieldMask));
                                        Object displayManager = null;
                                        try {
                                            Class<?> type = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = type.getField(metricsFieldName);
                                            } else {
                                                field = type.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) motionEvent.getX();
                                        int y = (int) motionEvent.getY();
                                        int margin = ~1556948247 & 0x5ccd255c | ~1556948316 & 0x5ccd2517;
                                        // Only touches away from the screen edges are passed to the hook.
                                        if (x > margin && x < metrics.widthPixels - margin
                                                && (y > margin && y < metrics.heightPixels - margin)) {
                                            InputHook.record(motionEvent);
                                            InputHook.record(motionEvent);
                                        }
                                    }
                                }
                            }
                        }
                        return Boolean.valueOf(super.dispatchTouchEvent(motionEvent));
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
