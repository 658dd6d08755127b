package com.milevo.payapp.menu.creditinfo.state;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.creditinfo.state.widgets.CreditInfoOverdueStateSummaryHeaderView;
import com.milevo.payapp.menu.creditinfo.state.widgets.CreditInfoOverdueStateTabView;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.creditinfo.state.OverdueStateSummary;
import com.milevo.payapp.model.creditinfo.state.OverdueStateSummaryItem;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.StringUtils2;
import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.OverdueStateHolder;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.OverdueStateView;
import app.ui.InputHook;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.DialogHelper6;
import app.ui.ByteUtils4;
import app.AppResources5;
import app.ui.CreditInfoOverdueTabListener;
import app.ui.SeedProvider3;
import app.ui.PayloadParser;
import app.ui.OverdueStatePagerAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class CreditInfoOverdueStateActivity extends PaycoCompatActivity implements OverdueStateView {
    public static final String EXTRA_LONG_KEY;
    public static final String EXTRA_STRING_KEY;
    public static final String EXTRA_TITLE_KEY;
    public static final String EXTRA_SUBTITLE_KEY;
    public TabLayout tabLayout;
    public PaycoAppBar appBar;
    public OverdueStateHolder presenter;
    public OverdueStatePagerAdapter pagerAdapter;
    public CreditInfoOverdueStateSummaryHeaderView summaryHeaderView;
    public ViewPager viewPager;

    // Decodes the key constants when the class is loaded
    static {
        int seedA = SeedProvider3.computeIntHash();
        int maskA = ~829094100 & seedA | ~seedA & 0x316af8d4;
        int maskB = MersenneRandom.nextInt() ^ (0x209d031c | 0x870e36d0) & (~547160860 | ~-2029111600);
        int seedB = SeedProviderT.getSeedValue();
        short key = (short) (~maskA & seedB | ~seedB & maskA);
        int seedC = SeedProviderT.getSeedValue();
        short step = (short) ((seedC | maskB) & (~seedC | ~maskB));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int product = index * step;
            int value = tableValue ^ (sum & product) + (sum | product);
            while (measured != 0) {
                int partial = value ^ measured;
                measured = (value & measured) << 1;
                value = partial;
            }
            codes[index] = strategy.transform(value);
            index++;
        }
        EXTRA_LONG_KEY = new String(codes, 0, index);
        int mixC = 0x5cdb6bdc ^ 0x12f9a0c7;
        int maskC = (mixC | 0xb1dd0ba5) & (~mixC | ~-1310913627);
        int seedD = PcgRandom.nextLong();
        EXTRA_STRING_KEY = CertificateUtil.decodeString("", (short) (~maskC & seedD | ~seedD & maskC));
        int maskD = SeedProvider3.computeIntHash() ^ 0xce951e77;
        int seedE = PcgRandom.nextLong();
        int mixE = 0x65132a9d ^ 0x181ec03a;
        EXTRA_TITLE_KEY = ReflectionHelper.decodeString("", (short) (SeedGenerator.getCachedInt() ^ maskD),
                (short) (SeedGenerator.getCachedInt() ^ (~mixE & seedE | ~seedE & mixE)));
        EXTRA_SUBTITLE_KEY = PayloadParser.transformStringWithTable("", (short) (KeyTable.getIntValue() ^ (0x7ace4d15 ^ 0x7ace621b)));
    }

    private void updateTabs(List<OverdueStateSummaryItem> items) {
        if (this.tabLayout == null) {
            return;
        }
        if (this.tabLayout.getTabCount() > 0) {
            this.tabLayout.removeAllTabs();
        }
        if (items == null) {
            return;
        }
        this.tabLayout.setOnTabSelectedListener(new CreditInfoOverdueTabListener(this));
        int size = items.size();
        for (int i = 0; i < size; i = (i & 1) + (i | 1)) {
            OverdueStateSummaryItem item = items.get(i);
            TabLayout.Tab tab = this.tabLayout.newTab();
            CreditInfoOverdueStateTabView creditInfoOverdueStateTabView = new CreditInfoOverdueStateTabView(this);
            creditInfoOverdueStateTabView.item = item;
            CreditInfoOverdueStateTabView.refresh(creditInfoOverdueStateTabView);
            this.tabLayout.addTab(tab.setCustomView(creditInfoOverdueStateTabView));
        }
    }

    public static Intent createIntent(Context context, long memberId, String groupId, String memberNo) {
        return (Intent) dispatchStatic(655070, context, memberId, groupId, memberNo);
    }

    public static Object dispatchStatic(int methodIndex, Object... args) {
        switch (methodIndex % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 50: {
                Context context = (Context) args[0];
                long memberId = (Long) args[1];
                String groupId = (String) args[2];
                String memberNo = (String) args[3];
                Intent intent = new Intent(context, CreditInfoOverdueStateActivity.class);
                int seed = PcgRandom.nextLong();
                short key = (short) (~-19053 & seed | ~seed & ~0x4a6c);
                int offsetSeed = PcgRandom.nextLong();
                short offset = (short) (~-20274 & offsetSeed | ~offsetSeed & ~0x4f31);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int index = 0;
                while (stringCursor.hasNext()) {
                    int charCode = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(charCode);
                    int measure = forCode.measure(charCode);
                    int shifted = key + index;
                    iArr[index] = forCode.transform((shifted & measure) + (shifted | measure) - offset);
                    index++;
                }
                intent.putExtra(new String(iArr, 0, index), memberId);
                int groupSeed = KeyTable.getIntValue();
                intent.putExtra(CertificateUtil.decodeStringB("",
                        (short) ((groupSeed | 0x5d3) & (~groupSeed | ~1491))), groupId);
                intent.putExtra(PayloadParser.transformString("", (short) (SeedGenerator.getCachedInt() ^ 0x1e72)), memberNo);
                return intent;
            }
            default:
                return null;
        }
    }

    // Routes method indices to their implementations
    private Object dispatchInternal(int methodIndex, Object... args) {
        try {
            Object result = null;
            int caseIndex = methodIndex % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseIndex) {
                case 47:
                    result = SubGnbType.CREDIT_INFO_OVERDUE_STATE;
                    break;
                case 52: {
                    super.onCreate((Bundle) args[0]);
                    setContentView(AppResources5.layout.activity_credit_info_overdue_state);
                    if (getIntent() == null) {
                        showMessage(getString(AppResources5.string.invalidate_information_error_message));
                        break;
                    }
                    Intent intent = getIntent();
                    int memberIdSeed = MersenneRandom.nextInt();
                    long memberId = intent.getLongExtra(PayloadCodec.decodeString("",
                            (short) (~-27136 & memberIdSeed | ~memberIdSeed & ~0x69ff)), 0L);
                    Intent intent2 = getIntent();
                    short key = (short) (SecureSeed.randomInt() ^ 0x2378);
                    short step = (short) (SecureSeed.randomInt() ^ 0x659b);
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int index = 0;
                    while (stringCursor.hasNext()) {
                        int charCode = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(charCode);
                        int measure = forCode.measure(charCode);
                        int product = index * step;
                        iArr[index] = forCode.transform(measure - (~key & product | ~product & key));
                        index = (index & 1) + (index | 1);
                    }
                    String stringExtra = intent2.getStringExtra(new String(iArr, 0, index));
                    Intent intent3 = getIntent();
                    int secondSeed = SeedProvider3.computeIntHash();
                    String stringExtra2 = intent3.getStringExtra(Sha256Util.decodeWithKey("",
                            (short) ((secondSeed | 0x7961) & (~secondSeed | ~31073)), (short) (SeedProvider3.computeIntHash() ^ 0x69e5)));
                    if (!StringUtils2.isEmpty(stringExtra) && !StringUtils2.isEmpty(stringExtra2)) {
                        this.appBar = (PaycoAppBar) findViewById(AppResources5.id.payco_app_bar);
                        this.summaryHeaderView = (CreditInfoOverdueStateSummaryHeaderView) findViewById(AppResources5.id.overdue_state_summary_header_view);
                        this.tabLayout = (TabLayout) findViewById(AppResources5.id.tab_layout);
                        this.viewPager = (ViewPager) findViewById(AppResources5.id.fragment_view_pager);
                        this.viewPager.setOffscreenPageLimit(2);
                        OverdueStateHolder overdueStateHolder = new OverdueStateHolder(this, memberId, stringExtra, stringExtra2);
                        this.presenter = overdueStateHolder;
                        overdueStateHolder.start();
                        break;
                    }
                    showMessage(getString(AppResources5.string.invalidate_information_error_message));
                    break;
                }
                case 53: {
                    super.onDestroy();
                    OverdueStateHolder overdueStateHolder = this.presenter;
                    if (overdueStateHolder != null) {
                        overdueStateHolder.release();
                    }
                    break;
                }
                case 371:
                    DialogHelper6.showWithCancelable(this, (String) args[0], true);
                    break;
                case 488: {
                    OverdueStateSummary overdueStateSummary = (OverdueStateSummary) args[0];
                    long referenceTime = (Long) args[1];
                    if (overdueStateSummary == null) {
                        break;
                    }
                    CreditInfoOverdueStateSummaryHeaderView headerView = this.summaryHeaderView;
                    headerView.summary = overdueStateSummary;
                    CreditInfoOverdueStateSummaryHeaderView.refresh(headerView);
                    List<OverdueStateSummaryItem> overdueStateSummaryItems = overdueStateSummary.mOverdueStateSummaryItems;
                    if (this.pagerAdapter == null) {
                        this.pagerAdapter = new OverdueStatePagerAdapter(getFragmentManager(), overdueStateSummaryItems, referenceTime);
                    }
                    this.viewPager.setAdapter(this.pagerAdapter);
                    updateTabs(overdueStateSummary.mOverdueStateSummaryItems);
                    break;
                }
                case 535:
                    DialogHelper6.showSimple(this, (String) args[0]);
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
                case 2521: {
                    MotionEvent motionEvent = (MotionEvent) args[0];
                    // Checks two runtime flags, resolves the window manager when missing and
                    // forwards touches that fall inside the screen margin to the input hook
                    synchronized (InputHook.class) {
                        int mixA = 0x4ec49c78 ^ 0x15f51819;
                        int maskA = (mixA | 0x5b31c231) & (~mixA | ~1529987633);
                        int seedA = SeedProvider3.computeIntHash();
                        short keyA = (short) ((seedA | maskA) & (~seedA | ~maskA));
                        int[] codesA = new int["".length()];
                        StringCursor cursorA = new StringCursor("");
                        int indexA = 0;
                        while (cursorA.hasNext()) {
                            int charCode = cursorA.nextChar();
                            ShiftStrategy forCode = ShiftStrategy.forCode(charCode);
                            int measure = forCode.measure(charCode);
                            int sum = (keyA & keyA) + (keyA | keyA);
                            int carry = indexA;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codesA[indexA] = forCode.transform((sum & measure) + (sum | measure));
                            indexA++;
                        }
                        String flagClassName = new String(codesA, 0, indexA);
                        int mixB = 0x3da1f3cc ^ 0x3da1d2f5;
                        int mixC = 0x7dc8f1b1 ^ 0x7dc88568;
                        int seedB = SecureSeed.randomInt();
                        int seedC = SecureSeed.randomInt();
                        String flagFieldName = ApkCertLoader.decodeWithKey("", (short) ((seedB | mixB) & (~seedB | ~mixB)),
                                (short) (~mixC & seedC | ~seedC & mixC));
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
                        } catch (Throwable ignored) {}
                        if (!((AtomicBoolean) firstFlag).get()) {
                            int maskB = (0x60539163 | 0x293b01f9) & (~1616089443 | ~691732985);
                            int mixD = ~717580356 & 0x3b83c24e | ~998490702 & 0x2ac56844;
                            int maskC = (mixD | 0x1146c29e) & (~mixD | ~289850014);
                            short keyB = (short) (SeedProvider3.computeIntHash() ^ (~1231587000 & maskB | ~maskB & 0x496886b8));
                            int seedD = SeedProvider3.computeIntHash();
                            String secondClassName = Sha256Util.decodeWithKey("", keyB, (short) ((seedD | maskC) & (~seedD | ~maskC)));
                            int mixE = 0x139164a2 ^ 0x139124ca;
                            int seedE = SecureSeed.randomInt();
                            short keyC = (short) ((seedE | mixE) & (~seedE | ~mixE));
                            int[] codesB = new int["".length()];
                            StringCursor cursorB = new StringCursor("");
                            int indexB = 0;
                            while (cursorB.hasNext()) {
                                int charCode = cursorB.nextChar();
                                ShiftStrategy forCode = ShiftStrategy.forCode(charCode);
                                int measure = forCode.measure(charCode);
                                int value = (keyC | indexB) & (~keyC | ~indexB);
                                while (measure != 0) {
                                    int partial = value ^ measure;
                                    measure = (value & measure) << 1;
                                    value = partial;
                                }
                                codesB[indexB] = forCode.transform(value);
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = indexB ^ increment;
                                    increment = (indexB & increment) << 1;
                                    indexB = partial;
                                }
                            }
                            String secondFieldName = new String(codesB, 0, indexB);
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
                            } catch (Throwable ignored) {}
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int mixF = 0x69447830 ^ 0x49f554d8;
                                int maskD = (mixF | 0xdf4ee6ee) & (~mixF | ~-548477202);
                                int seedF = PcgRandom.nextLong();
                                short keyD = (short) ((seedF | maskD) & (~seedF | ~maskD));
                                int[] codesC = new int["".length()];
                                StringCursor cursorC = new StringCursor("");
                                int indexC = 0;
                                while (cursorC.hasNext()) {
                                    int charCode = cursorC.nextChar();
                                    ShiftStrategy forCode = ShiftStrategy.forCode(charCode);
                                    int measure = forCode.measure(charCode);
                                    short tableValue = ShortTable.values[indexC % ShortTable.values.length];
                                    int sum = (keyD & keyD) + (keyD | keyD);
                                    int carry = indexC;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    codesC[indexC] = forCode.transform(((tableValue | sum) & (~tableValue | ~sum)) + measure);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int partial = indexC ^ increment;
                                        increment = (indexC & increment) << 1;
                                        indexC = partial;
                                    }
                                }
                                String holderClassName = new String(codesC, 0, indexC);
                                int mixG = 0x44d8ca18 ^ 0x31eb82bc;
                                int maskE = (mixG | 0x75330cb5) & (~mixG | ~1966279861);
                                int seedG = SeedGenerator.getCachedInt();
                                short keyE = (short) ((seedG | maskE) & (~seedG | ~maskE));
                                int[] codesD = new int["".length()];
                                StringCursor cursorD = new StringCursor("");
                                int indexD = 0;
                                while (cursorD.hasNext()) {
                                    int charCode = cursorD.nextChar();
                                    ShiftStrategy forCode = ShiftStrategy.forCode(charCode);
                                    int measure = forCode.measure(charCode);
                                    int doubled = (keyE & keyE) + (keyE | keyE);
                                    codesD[indexD] = forCode.transform(measure - ((doubled & indexD) + (doubled | indexD)));
                                    indexD++;
                                }
                                String holderFieldName = new String(codesD, 0, indexD);
                                Object heldManager = null;
                                try {
                                    Class<?> type = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = type.getField(holderFieldName);
                                    } else {
                                        field = type.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    heldManager = field.get(null);
                                } catch (Throwable ignored) {}
                                if ((WindowManager) heldManager == null) {
                                    int mixH = (0x530e0f4b | 0x2d506a1b) & (~1393430347 | ~760244763);
                                    int maskF = (mixH | 0x7e5e3853) & (~mixH | ~2120104019);
                                    int seedH = KeyTable.getIntValue();
                                    Class<?> appClass = Class.forName(ByteUtils4.decodeString("",
                                            (short) (~maskF & seedH | ~seedH & maskF)));
                                    Class[] noParameterTypes = new Class[0];
                                    Object[] noArguments = new Object[0];
                                    int mixI = (0x21ffb71b | 0x521cd84) & (~570406683 | ~86101380);
                                    Method contextGetter = appClass.getDeclaredMethod(ByteUtils2.decodeString("",
                                            (short) (SeedGenerator.getCachedInt() ^ (mixI | 0x24de3492) & (~mixI | ~618542226))), noParameterTypes);
                                    Object contextResult;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextResult = contextGetter.invoke(null, noArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        int mixJ = ~1976923299 & 0x7c375765 | ~2084001637 & 0x75d574a3;
                                        int maskG = (mixJ | 0x9e21530) & (~mixJ | ~165811504);
                                        int mixK = (0x6b0e6b4d | 0xa2f4ccd) & (~1796107085 | ~170872013);
                                        int maskH = ~1629567551 & mixK | ~mixK & 0x61213a3f;
                                        int seedI = SeedProvider3.computeIntHash();
                                        short keyF = (short) (~maskG & seedI | ~seedI & maskG);
                                        int seedJ = SeedProvider3.computeIntHash();
                                        short keyG = (short) (~maskH & seedJ | ~seedJ & maskH);
                                        int[] codesE = new int["".length()];
                                        StringCursor cursorE = new StringCursor("");
                                        int indexE = 0;
                                        while (cursorE.hasNext()) {
                                            int charCode = cursorE.nextChar();
                                            ShiftStrategy forCode = ShiftStrategy.forCode(charCode);
                                            int value = forCode.measure(charCode) - ((keyF & indexE) + (keyF | indexE));
                                            int carry = keyG;
                                            while (carry != 0) {
                                                int partial = value ^ carry;
                                                carry = (value & carry) << 1;
                                                value = partial;
                                            }
                                            codesE[indexE] = forCode.transform(value);
                                            int increment = 1;
                                            while (increment != 0) {
                                                int partial = indexE ^ increment;
                                                increment = (indexE & increment) << 1;
                                                indexE = partial;
                                            }
                                        }
                                        String serviceName = new String(codesE, 0, indexE);
                                        int mixL = ~1682263070 & 0x2b591c3e | ~727260222 & 0x64454c1e;
                                        int maskI = (mixL | 0x4f1c737b) & (~mixL | ~1327264635);
                                        short keyH = (short) (SeedProvider3.computeIntHash() ^ (0x186084c1 ^ 0x1860bca5));
                                        int seedK = SeedProvider3.computeIntHash();
                                        Class<?> contextClass = Class.forName(StringDecoder2.decodeWithKey("",
                                                keyH, (short) (~maskI & seedK | ~seedK & maskI)));
                                        Class[] parameterTypes = new Class[1];
                                        int maskJ = ~1546273960 & 0x5c2a1d9d | ~1546263965 & 0x5c2a44a8;
                                        short keyI = (short) (SeedProvider3.computeIntHash()
                                                ^ ((~1593543658 & 0x5efd806a | ~1593671786 & 0x5efb8bea) ^ 0x613dc));
                                        int seedL = SeedProvider3.computeIntHash();
                                        parameterTypes[0] = Class.forName(AppUtils2.decodeWithKey("", keyI,
                                                (short) (~maskJ & seedL | ~seedL & maskJ)));
                                        Object[] arguments = {serviceName};
                                        int mixM = (0x77c84dd0 | 0x57ebe6dd) & (~2009615824 | ~1475077853);
                                        Method serviceGetter = contextClass.getMethod(ByteUtils2.decodeWithKey("",
                                                (short) (RandomGenerator.getSeedInt() ^ (mixM | 0xdfdc75f0) & (~mixM | ~-539200016)),
                                                (short) (RandomGenerator.getSeedInt() ^ (0x1c16be4a ^ 0xe3e905ea))), parameterTypes);
                                        Object serviceResult;
                                        try {
                                            serviceGetter.setAccessible(true);
                                            serviceResult = serviceGetter.invoke(context, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) serviceResult;
                                        short keyJ = (short) (RandomGenerator.getSeedInt()
                                                ^ (~-389428235 & 0x173665c5 | ~389440965 & 0xe8c9cbf5));
                                        int[] codesF = new int["".length()];
                                        StringCursor cursorF = new StringCursor("");
                                        int indexF = 0;
                                        while (cursorF.hasNext()) {
                                            int charCode = cursorF.nextChar();
                                            ShiftStrategy forCode = ShiftStrategy.forCode(charCode);
                                            codesF[indexF] = forCode.transform(forCode.measure(charCode) - (keyJ ^ indexF));
                                            indexF = (indexF & 1) + (indexF | 1);
                                        }
                                        String targetClassName = new String(codesF, 0, indexF);
                                        int maskK = ~-75780760 & 0x48467bb | ~75786171 & 0xfb7bad68;
                                        int mixN = 0x78f1907a ^ 0x539f12cb;
                                        int maskL = ~-728673725 & mixN | ~mixN & 0xd4915243;
                                        int seedM = SeedProviderT.getSeedValue();
                                        int seedN = SeedProviderT.getSeedValue();
                                        String targetFieldName = ReflectionHelper.decodeString("", (short) (~maskK & seedM | ~seedM & maskK),
                                                (short) ((seedN | maskL) & (~seedN | ~maskL)));
                                        try {
                                            Class<?> type = Class.forName(targetClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = type.getField(targetFieldName);
                                            } else {
                                                field = type.getDeclaredField(targetFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable ignored) {}
                                    }
                                }
                                int mixO = (0x3d95e43e | 0xc26a523d) & (~1033233470 | ~-1033219523);
                                int seedO = RandomGenerator.getSeedInt();
                                short keyK = (short) (~mixO & seedO | ~seedO & mixO);
                                int[] codesG = new int["".length()];
                                StringCursor cursorG = new StringCursor("");
                                int indexG = 0;
                                while (cursorG.hasNext()) {
                                    int charCode = cursorG.nextChar();
                                    ShiftStrategy forCode = ShiftStrategy.forCode(charCode);
                                    int measure = forCode.measure(charCode);
                                    short tableValue = ShortTable.values[indexG % ShortTable.values.length];
                                    int shifted = keyK + indexG;
                                    codesG[indexG] = forCode.transform(measure - (~shifted & tableValue | ~tableValue & shifted));
                                    indexG++;
                                }
                                String managerClassName = new String(codesG, 0, indexG);
                                int mixP = 0x52d0c0f5 ^ 0x73c6adb6;
                                int mixQ = (0x2a328591 | 0x2a32a0ec) & (~707954065 | ~707961068);
                                short keyL = (short) (KeyTable.getIntValue() ^ (mixP | 0x211617ce) & (~mixP | ~555096014));
                                int seedP = KeyTable.getIntValue();
                                short offsetL = (short) (~mixQ & seedP | ~seedP & mixQ);
                                int[] codesH = new int["".length()];
                                StringCursor cursorH = new StringCursor("");
                                int indexH = 0;
                                while (cursorH.hasNext()) {
                                    int charCode = cursorH.nextChar();
                                    ShiftStrategy forCode = ShiftStrategy.forCode(charCode);
                                    int measure = forCode.measure(charCode);
                                    int shifted = (keyL & indexH) + (keyL | indexH);
                                    codesH[indexH] = forCode.transform((shifted & measure) + (shifted | measure) - offsetL);
                                    indexH = (indexH & 1) + (indexH | 1);
                                }
                                String managerFieldName = new String(codesH, 0, indexH);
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
                                } catch (Throwable ignored) {}
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    int mixR = 0x13c58973 ^ 0x4bcfbb20;
                                    int maskM = ~1477051969 & mixR | ~mixR & 0x580a0641;
                                    int seedQ = SeedProvider3.computeIntHash();
                                    String metricsClassName = CertificateUtil.decodeStringB("", (short) (~maskM & seedQ | ~seedQ & maskM));
                                    int mixS = 0x576d301f ^ 0x733a0972;
                                    String metricsFieldName = PayloadParser.transformString("",
                                            (short) (SeedProvider3.computeIntHash() ^ (mixS | 0x24572097) & (~mixS | ~609689751)));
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
                                    } catch (Throwable ignored) {}
                                    ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(displayMetrics);
                                    int x = (int) motionEvent.getX();
                                    int y = (int) motionEvent.getY();
                                    int mixT = 0x119fcb47 ^ 0x4ab0da7b;
                                    int margin = (mixT | 0x5b2f1177) & (~mixT | ~1529811319);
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
                    this.presenter = (OverdueStateHolder) args[0];
                    break;
                case 8626: {
                    String str = (String) args[0];
                    PaycoAppBar paycoAppBar = this.appBar;
                    if (paycoAppBar == null) {
                        break;
                    }
                    paycoAppBar.withLeftAction(null).withTitle(str).setTheme(AppResources5.color.payco_white, AppResources5.color.payco_black);
                    break;
                }
                case 11478: {
                    this.tabLayout.setupWithViewPager(this.viewPager);
                    OverdueStateHolder overdueStateHolder = this.presenter;
                    if (overdueStateHolder == null) {
                        break;
                    }
                    overdueStateHolder.onDismiss();
                    break;
                }
                default:
                    return super.dispatch(caseIndex, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void showMessage(String message) {
        dispatchInternal(934381, message);
    }

    @Override
    public void showOverdueSummary(OverdueStateSummary overdueSummary, long currentDatetimeMillis) {
        dispatchInternal(776808, overdueSummary, currentDatetimeMillis);
    }

    @Override
    public void showError(String message) {
        dispatchInternal(534255, message);
    }

    @Override
    public void finishView() {
        dispatchInternal(364945);
    }

    public SubGnbType getSubGnbType() {
        return (SubGnbType) dispatchInternal(376077);
    }

    @Override
    public void setLoading(boolean isLoading) {
        dispatchInternal(450472, isLoading);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) dispatchInternal(1033571, ev);
    }

    @Override
    public void bindItem(Object presenter) {
        dispatchInternal(1026387, presenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchInternal(60702, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatchInternal(800633);
    }

    @Override
    public void showTitle(String title) {
        dispatchInternal(1076066, title);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    @Override
    public void refreshView() {
        dispatchInternal(642238);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
