package com.milevo.payapp.menu.payment.membership.renewal.point;

import app.ui.MealTicketLifecycleObserver;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.StringUtils2;
import app.ui.PointTradeAdapter;
import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.TradeItem;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.PointInfoDetail;
import app.ui.ExtraClickListener;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.MembershipInfo5;
import app.ui.PointInfoRenderer;
import app.ui.ThemeManager2;
import app.ui.Sha256Util;
import app.ui.KeyValueItem;
import app.ui.CloseOnClickListener;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.PointPrivacyInfoClickListener;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.MenuInfo;
import app.ui.ByteUtils4;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.MembershipPointRenewalAdapter;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MembershipPointRenewalActivity extends PaycoCompatActivity {

    public static final String ExtraKey;
    public static final String EmptyExtraKey;

    public BaseRecyclerView recyclerTrade;

    public MembershipInfo5 membershipInfo;

    public View emptyFrame;

    public PointInfoRenderer pointInfoRenderer = new PointInfoRenderer();

    static {
        int firstMask = (0x4ed0dd1a | 0xb12f1973) & (~1322310938 | ~-1322313357);
        int secondMask = 0x68f5af25 ^ 0x970a7d1c;
        int firstSeed = PcgRandom.seedInt();
        int secondSeed = PcgRandom.seedInt();
        ExtraKey = StringDecoder2.decodeWithKey("",
                (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
                (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
        int emptyMask = PcgRandom.seedInt() ^ 0x7d0ddc61;
        int emptyShiftMask = (~1066561850 & 0x43e8f803 | ~1139341315 & 0x3f92713a) ^ 0x7c7a9adf;
        short emptyKey = (short) (KeyTable.getLongValue() ^ emptyMask);
        int emptySeed = KeyTable.getLongValue();
        EmptyExtraKey = AppUtils2.decodeWithOffset("", emptyKey,
                (short) ((emptySeed | emptyShiftMask) & (~emptySeed | ~emptyShiftMask)));
    }

    // Routes obfuscated static call ids to their bodies
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 49: {
                Context context = (Context) args[0];
                MembershipInfo5 membershipInfo = (MembershipInfo5) args[1];
                Intent intent = new Intent(context, MembershipPointRenewalActivity.class);
                int firstSeed = MersenneRandom.nextInt();
                int secondSeed = MersenneRandom.nextInt();
                intent.putExtra(ByteUtils2.decodeWithKey("",
                        (short) ((firstSeed | 0xffff953d) & (~firstSeed | ~-27331)),
                        (short) (~-1347 & secondSeed | ~secondSeed & ~0x542)), membershipInfo);
                return intent;
            }
            default:
                return null;
        }
    }

    public static Intent newIntent(Context context, MembershipInfo5 membershipInfo) {
        return (Intent) dispatchStatic(679329, context, membershipInfo);
    }

    // Routes obfuscated instance call ids to their bodies; unknown ids go to the base class
    public Object dispatch(int id, Object... args) {
        try {
            Boolean result = null;
            int reducedId = id % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (reducedId) {
                case 50: {
                    super.onCreate((Bundle) args[0]);

                    setContentView(R.layout.membership_point_renewal_activity);
                    Intent intent = getIntent();
                    int extraSeed = MersenneRandom.nextInt();
                    short extraKey = (short) (~-25367 & extraSeed | ~extraSeed & ~0x6316);
                    int[] extraChars = new int["".length()];
                    StringCursor extraCursor = new StringCursor("");
                    int extraLength = 0;
                    while (extraCursor.hasNext()) {
                        int ch = extraCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        extraChars[extraLength] = strategy.transform(strategy.measure(ch)
                                - ((extraKey | extraLength) & (~extraKey | ~extraLength)));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = extraLength ^ carry;
                            carry = (extraLength & carry) << 1;
                            extraLength = sum;
                        }
                    }
                    Serializable obj = intent.getSerializableExtra(new String(extraChars, 0, extraLength));
                    if (obj == null || (!(obj instanceof MembershipInfo5))) {
                        finish();
                    } else {
                        membershipInfo = (MembershipInfo5) obj;
                    }
                    emptyFrame = findViewById(R.id.frame_empty);
                    TextView emptyNotice = findViewById(R.id.empty_notice);
                    if (membershipInfo != null && membershipInfo.noticeList != null && membershipInfo.noticeList.size() > 0) {
                        emptyNotice.setText(membershipInfo.noticeList.get(0));
                    }

                    recyclerTrade = findViewById(R.id.recycler_trade);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    layoutManager.scrollToPosition(0);
                    recyclerTrade.setLayoutManager(layoutManager);

                    View topFrame = findViewById(R.id.frame_topbar);

                    PointInfoRenderer renderer = pointInfoRenderer;
                    MembershipInfo5 info = membershipInfo;
                    PaycoAppBar appBar = topFrame.findViewById(R.id.payco_app_bar);
                    String mainTextColor = info.mainTextColor;
                    boolean lightBgColor = (StringUtils2.indexOf(mainTextColor, -1) != -1);

                    PaycoAppBar titleBar = appBar.setLeftButton(null);
                    String membershipName = info.membershipName;
                    short titleKey = (short) (PcgRandom.seedInt() ^ 0xffff8e9b);
                    int titleSeed = PcgRandom.seedInt();
                    titleBar.setTitle(membershipName
                                    + ReflectionHelper.decodeString("", titleKey, (short) (~-15825 & titleSeed | ~titleSeed & ~0x3dd0))
                                    + getString(R.string.use_list))
                            .setRightTextButton(getString(R.string.close), new CloseOnClickListener(renderer, this));

                    final TextView txtPointTitle = topFrame.findViewById(R.id.txt_point_title);
                    final TextView txtPoint = topFrame.findViewById(R.id.txt_point);

                    if (lightBgColor) {
                        int themeSeed = RegisterBank.computeIntHash();
                        short themeKey = (short) ((themeSeed | 0x7c76) & (~themeSeed | ~31862));
                        int[] themeChars = new int["".length()];
                        StringCursor themeCursor = new StringCursor("");
                        int themeLength = 0;
                        while (themeCursor.hasNext()) {
                            int ch = themeCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            themeChars[themeLength] = strategy.transform(strategy.measure(ch)
                                    - (ShortTable.values[themeLength % ShortTable.values.length] ^ themeKey + themeLength));
                            themeLength = (themeLength & 1) + (themeLength | 1);
                        }
                        appBar.setTheme(info.mainBgColor, new String(themeChars, 0, themeLength));
                        txtPointTitle.setTextColor(Color.BLACK);
                        txtPoint.setTextColor(Color.BLACK);
                        ThemeManager2.apply(this, ThemeManager2.THEME.LIGHT);
                    } else {
                        appBar.setTheme(info.mainBgColor, StringDecoder2.decodeWithKeyB("",
                                (short) (RandomGenerator.getSeedInt() ^ 0xffffd3c3),
                                (short) (RandomGenerator.getSeedInt() ^ 0xffffeda3)));
                        ThemeManager2.apply(this, ThemeManager2.THEME.DARK);
                    }
                    int topFrameBackgroundColor;
                    try {
                        topFrameBackgroundColor = Color.parseColor(info.mainBgColor);
                    } catch (Exception e) {
                        topFrameBackgroundColor = -1;
                    }
                    topFrame.setBackgroundColor(topFrameBackgroundColor);
                    int statusbarColor;
                    try {
                        statusbarColor = Color.parseColor(info.mainBgColor);
                    } catch (Exception e) {
                        statusbarColor = 0xFF000000;
                    }
                    getWindow().setStatusBarColor(statusbarColor);

                    if (info.pointInfo != null) {
                        PointInfoDetail pointInfoDetail = info.pointInfo;
                        txtPointTitle.setText(pointInfoDetail.title);
                        txtPoint.setText(Html.fromHtml(pointInfoDetail.htmlText), TextView.BufferType.SPANNABLE);

                        List<KeyValueItem> items = pointInfoDetail.items;
                        if (items != null && items.size() > 0) {
                            RecyclerView recyclerInfo = topFrame.findViewById(R.id.recycler_info);
                            recyclerInfo.setVisibility(View.VISIBLE);
                            LinearLayoutManager _layoutManager = new LinearLayoutManager(this);
                            _layoutManager.setOrientation(RecyclerView.VERTICAL);
                            _layoutManager.scrollToPosition(0);
                            recyclerInfo.setLayoutManager(_layoutManager);

                            if (renderer.adapter != null) {
                                renderer.adapter.activity = null;
                            }

                            renderer.adapter = new MembershipPointRenewalAdapter(this, info);
                            recyclerInfo.setAdapter(renderer.adapter);
                            renderer.adapter.replaceItems(items);
                        }
                    }

                    View extraFrame = topFrame.findViewById(R.id.frame_extra);
                    View dummySpace = topFrame.findViewById(R.id.dummy_space);
                    MenuInfo extraMenuInfo = info.extraMenuInfo;
                    if (extraMenuInfo != null) {
                        extraFrame.setVisibility(View.VISIBLE);
                        dummySpace.setVisibility(View.GONE);
                        TextView txt_extra_title = extraFrame.findViewById(R.id.txt_extra_title);
                        txt_extra_title.setText(extraMenuInfo.menuName);

                        extraFrame.setOnClickListener(new ExtraClickListener(renderer, extraMenuInfo, this, info));
                    } else {
                        extraFrame.setVisibility(View.GONE);
                        dummySpace.setVisibility(View.VISIBLE);
                    }

                    List<TradeItem> mList = membershipInfo.tradeList;
                    if (mList != null && mList.size() > 0) {
                        emptyFrame.setVisibility(View.GONE);
                        recyclerTrade.setVisibility(View.VISIBLE);
                        final PointTradeAdapter pointTradeAdapter = new PointTradeAdapter(this);
                        recyclerTrade.setAdapter(pointTradeAdapter);
                        pointTradeAdapter.replaceItems(mList);
                        pointTradeAdapter.items2 = membershipInfo.noticeList;
                    } else {
                        emptyFrame.setVisibility(View.VISIBLE);
                        recyclerTrade.setVisibility(View.GONE);
                    }

                    LinearLayout privacyWrapper = findViewById(R.id.privacyWrapper);
                    privacyWrapper.setOnClickListener(new PointPrivacyInfoClickListener(this));
                    break;
                }
                case 2521: {
                    MotionEvent event = (MotionEvent) args[0];
                    // Touches inside the screen margins go to the input hook while both flags are unset
                    synchronized (InputHook.class) {
                        int flagClassBase = ~1525712489 & 0x7fce87f8 | ~2144241656 & 0x5af08669;
                        int flagClassMask = ~624842549 & flagClassBase | ~flagClassBase & 0x253e5735;
                        int flagClassSeed = SeedGenerator.getCachedInt();
                        short flagClassKey = (short) (~flagClassMask & flagClassSeed | ~flagClassSeed & flagClassMask);
                        int[] flagClassChars = new int["".length()];
                        StringCursor flagClassCursor = new StringCursor("");
                        int flagClassLength = 0;
                        while (flagClassCursor.hasNext()) {
                            int ch = flagClassCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            flagClassChars[flagClassLength] = strategy.transform(strategy.measure(ch)
                                    - (~flagClassLength & flagClassKey | ~flagClassKey & flagClassLength));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = flagClassLength ^ carry;
                                carry = (flagClassLength & carry) << 1;
                                flagClassLength = sum;
                            }
                        }
                        String flagClassName = new String(flagClassChars, 0, flagClassLength);
                        int flagFieldBase = (0x14db7528 | 0x5a496f) & (~349926696 | ~5917039);
                        int flagFieldMask = 0x21ea85ae ^ 0x2fc33349 ^ 0xf1d67cf0;
                        short flagFieldKey = (short) (PcgRandom.seedInt() ^ (~-344014607 & flagFieldBase | ~flagFieldBase & 0xeb7ec0f1));
                        int flagFieldSeed = PcgRandom.seedInt();
                        short flagFieldShift = (short) (~flagFieldMask & flagFieldSeed | ~flagFieldSeed & flagFieldMask);
                        int[] flagFieldChars = new int["".length()];
                        StringCursor flagFieldCursor = new StringCursor("");
                        int flagFieldLength = 0;
                        while (flagFieldCursor.hasNext()) {
                            int ch = flagFieldCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int shifted = (flagFieldKey & flagFieldLength) + (flagFieldKey | flagFieldLength) + strategy.measure(ch);
                            flagFieldChars[flagFieldLength] = strategy.transform((shifted & flagFieldShift) + (shifted | flagFieldShift));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = flagFieldLength ^ carry;
                                carry = (flagFieldLength & carry) << 1;
                                flagFieldLength = sum;
                            }
                        }
                        String flagFieldName = new String(flagFieldChars, 0, flagFieldLength);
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
                            short guardClassKey = (short) (RandomGenerator.getSeedInt() ^ (~-991317659 & 0x3b161340 | ~991302464 & 0xc4e9b165));
                            int[] guardClassChars = new int["".length()];
                            StringCursor guardClassCursor = new StringCursor("");
                            int guardClassLength = 0;
                            while (guardClassCursor.hasNext()) {
                                int ch = guardClassCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int code = strategy.measure(ch);
                                short tableValue = ShortTable.values[guardClassLength % ShortTable.values.length];
                                int offset = guardClassKey + guardClassLength;
                                guardClassChars[guardClassLength] = strategy.transform(code - ((tableValue | offset) & (~tableValue | ~offset)));
                                guardClassLength++;
                            }
                            String guardClassName = new String(guardClassChars, 0, guardClassLength);
                            int guardFieldBase = ~914882675 & 0x46cfb7d4 | ~1188018132 & 0x36880073;
                            int guardFieldMask = ~804936721 & 0x2ffa14e3 | ~804918499 & 0x2ffa5c11;
                            short guardFieldKey = (short) (SeedGenerator.getCachedInt() ^ (guardFieldBase | 0x7047dae3) & (~guardFieldBase | ~1883757283));
                            int guardFieldSeed = SeedGenerator.getCachedInt();
                            short guardFieldShift = (short) ((guardFieldSeed | guardFieldMask) & (~guardFieldSeed | ~guardFieldMask));
                            int[] guardFieldChars = new int["".length()];
                            StringCursor guardFieldCursor = new StringCursor("");
                            int guardFieldLength = 0;
                            while (guardFieldCursor.hasNext()) {
                                int ch = guardFieldCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                guardFieldChars[guardFieldLength] = strategy.transform((guardFieldKey & guardFieldLength)
                                        + (guardFieldKey | guardFieldLength) + strategy.measure(ch) - guardFieldShift);
                                guardFieldLength++;
                            }
                            String guardFieldName = new String(guardFieldChars, 0, guardFieldLength);
                            Object guard = null;
                            try {
                                Class<?> guardClass = Class.forName(guardClassName);
                                Field field;
                                if (0 != 0) {
                                    field = guardClass.getField(guardFieldName);
                                } else {
                                    field = guardClass.getDeclaredField(guardFieldName);
                                }
                                field.setAccessible(true);
                                guard = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) guard).get()) {
                                int managerClassBase = 0x1d2c7c69 ^ 0x4e3653d0;
                                int managerClassMask = ~1394244621 & managerClassBase | ~managerClassBase & 0x531a7c0d;
                                int managerClassSeed = RegisterBank.computeIntHash();
                                String managerClassName = CertificateUtil.decode("",
                                        (short) ((managerClassSeed | managerClassMask) & (~managerClassSeed | ~managerClassMask)));
                                int managerFieldMask = 0x6853946e ^ 0x3c7ce976 ^ 0x542f69b6;
                                int managerFieldSeed = SecureSeed.randomInt();
                                short managerFieldKey = (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask);
                                int[] managerFieldChars = new int["".length()];
                                StringCursor managerFieldCursor = new StringCursor("");
                                int managerFieldLength = 0;
                                while (managerFieldCursor.hasNext()) {
                                    int ch = managerFieldCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int code = strategy.measure(ch);
                                    int doubled = managerFieldKey;
                                    int doubledCarry = managerFieldKey;
                                    while (doubledCarry != 0) {
                                        int sum = doubled ^ doubledCarry;
                                        doubledCarry = (doubled & doubledCarry) << 1;
                                        doubled = sum;
                                    }
                                    int tripled = (doubled & managerFieldKey) + (doubled | managerFieldKey);
                                    managerFieldChars[managerFieldLength] = strategy.transform(code
                                            - ((tripled & managerFieldLength) + (tripled | managerFieldLength)));
                                    managerFieldLength++;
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
                                    int contextClassMask = ~-367789282 & 0x15ec72a2 | ~367817378 & 0xea13fb1e;
                                    int contextClassSeed = RandomGenerator.getSeedInt();
                                    Class<?> contextClass = Class.forName(PayloadCodec.decodeString("",
                                            (short) (~contextClassMask & contextClassSeed | ~contextClassSeed & contextClassMask)));
                                    Class[] noParams = new Class[0];
                                    Object[] noArgs = new Object[0];
                                    int contextMethodBase = 0x59d5093b ^ 0x669e7df0;
                                    int contextMethodMask = (contextMethodBase | 0x3f4b6311) & (~contextMethodBase | ~1061905169);
                                    int contextMethodShiftMask = 0x11d8ee95 ^ 0x26a8b6b ^ 0x13b21e67;
                                    int contextMethodSeed = SecureSeed.randomInt();
                                    short contextMethodKey = (short) (~contextMethodMask & contextMethodSeed | ~contextMethodSeed & contextMethodMask);
                                    int contextMethodShiftSeed = SecureSeed.randomInt();
                                    short contextMethodShift = (short) ((contextMethodShiftSeed | contextMethodShiftMask)
                                            & (~contextMethodShiftSeed | ~contextMethodShiftMask));
                                    int[] contextMethodChars = new int["".length()];
                                    StringCursor contextMethodCursor = new StringCursor("");
                                    int contextMethodLength = 0;
                                    while (contextMethodCursor.hasNext()) {
                                        int ch = contextMethodCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        contextMethodChars[contextMethodLength] = strategy.transform(strategy.measure(ch)
                                                - (contextMethodLength * contextMethodShift ^ contextMethodKey));
                                        contextMethodLength++;
                                    }
                                    Method contextGetter = contextClass.getDeclaredMethod(
                                            new String(contextMethodChars, 0, contextMethodLength), noParams);
                                    Object contextResult;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextResult = contextGetter.invoke(null, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        int serviceNameMask = 0x24337bee ^ 0xdbccc7d3;
                                        int serviceNameShiftBase = 0x503b8679 ^ 0x538d2c4;
                                        int serviceNameShiftMask = (serviceNameShiftBase | 0xaafc8e85) & (~serviceNameShiftBase | ~-1426289019);
                                        int serviceNameSeed = RandomGenerator.getSeedInt();
                                        int serviceNameShiftSeed = RandomGenerator.getSeedInt();
                                        String serviceName = Sha256Util.decode("",
                                                (short) ((serviceNameSeed | serviceNameMask) & (~serviceNameSeed | ~serviceNameMask)),
                                                (short) (~serviceNameShiftMask & serviceNameShiftSeed | ~serviceNameShiftSeed & serviceNameShiftMask));
                                        Class<?> contextType = Class.forName(ByteUtils4.decodeTextAlt("",
                                                (short) (SecureSeed.randomInt()
                                                ^ (0x95d73fa | 0x95d069c) & (~157119482 | ~157091484))));
                                        Class[] paramTypes = new Class[1];
                                        int serviceParamBase = 0x5ab8d77c ^ 0x75a0a7a4;
                                        int serviceParamMask = ~-790122692 & serviceParamBase | ~serviceParamBase & 0xd0e7af3c;
                                        int serviceParamSeed = PcgRandom.seedInt();
                                        short serviceParamKey = (short) (~serviceParamMask & serviceParamSeed | ~serviceParamSeed & serviceParamMask);
                                        int[] serviceParamChars = new int["".length()];
                                        StringCursor serviceParamCursor = new StringCursor("");
                                        int serviceParamLength = 0;
                                        while (serviceParamCursor.hasNext()) {
                                            int ch = serviceParamCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int code = strategy.measure(ch);
                                            short tableValue = ShortTable.values[serviceParamLength % ShortTable.values.length];
                                            int doubled = serviceParamKey + serviceParamKey;
                                            int offset = tableValue ^ (doubled & serviceParamLength) + (doubled | serviceParamLength);
                                            serviceParamChars[serviceParamLength] = strategy.transform((offset & code) + (offset | code));
                                            serviceParamLength = (serviceParamLength & 1) + (serviceParamLength | 1);
                                        }
                                        paramTypes[0] = Class.forName(new String(serviceParamChars, 0, serviceParamLength));
                                        Object[] serviceArgs = {serviceName};
                                        short serviceMethodKey = (short) (PcgRandom.seedInt() ^ ((~1888850326 & 0x42c96445
                                                | ~1120494661 & 0x70959196) ^ 0xcda30df5));
                                        int[] serviceMethodChars = new int["".length()];
                                        StringCursor serviceMethodCursor = new StringCursor("");
                                        int serviceMethodLength = 0;
                                        while (serviceMethodCursor.hasNext()) {
                                            int ch = serviceMethodCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int code = strategy.measure(ch);
                                            int doubled = serviceMethodKey;
                                            int doubledCarry = serviceMethodKey;
                                            while (doubledCarry != 0) {
                                                int sum = doubled ^ doubledCarry;
                                                doubledCarry = (doubled & doubledCarry) << 1;
                                                doubled = sum;
                                            }
                                            serviceMethodChars[serviceMethodLength] = strategy.transform(code - (doubled + serviceMethodLength));
                                            serviceMethodLength++;
                                        }
                                        Method serviceGetter = contextType.getMethod(
                                                new String(serviceMethodChars, 0, serviceMethodLength), paramTypes);
                                        Object serviceResult;
                                        try {
                                            serviceGetter.setAccessible(true);
                                            serviceResult = serviceGetter.invoke(context, serviceArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager windowManager = (WindowManager) serviceResult;
                                        String storeClassName = ByteUtils4.decodeText("",
                                                (short) (SecureSeed.randomInt()
                                                ^ (~936942424 & 0x37d8f8c8 | ~936966344 & 0x37d89b58)));
                                        int storeFieldBase = (0x160ca811 | 0x4cd6f76f) & (~369928209 | ~1289156463);
                                        int storeFieldMask = (storeFieldBase | 0xa525f9cc) & (~storeFieldBase | ~-1524237876);
                                        int storeFieldSeed = MersenneRandom.nextInt();
                                        String storeFieldName = ByteUtils2.decodeWithShift("",
                                                (short) (~storeFieldMask & storeFieldSeed | ~storeFieldSeed & storeFieldMask));
                                        try {
                                            Class<?> storeClass = Class.forName(storeClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = storeClass.getField(storeFieldName);
                                            } else {
                                                field = storeClass.getDeclaredField(storeFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, windowManager);
                                        } catch (Throwable e) {}
                                    }
                                }
                                int holderClassMask = 0x182f550c ^ 0xe7d0a362;
                                int holderClassShiftBase = (0x1d36e826 | 0x30105b89) & (~490137638 | ~806378377);
                                int holderClassShiftMask = (holderClassShiftBase | 0xd2d935c1) & (~holderClassShiftBase | ~-757516863);
                                int holderClassSeed = SeedProviderT.nextSeed();
                                int holderClassShiftSeed = SeedProviderT.nextSeed();
                                String holderClassName = AppUtils2.decodeWithKey("",
                                        (short) (~holderClassMask & holderClassSeed | ~holderClassSeed & holderClassMask),
                                        (short) ((holderClassShiftSeed | holderClassShiftMask) & (~holderClassShiftSeed | ~holderClassShiftMask)));
                                int holderFieldMask = 0x2ca1bfea ^ 0x2ca1c3c8;
                                int holderFieldShiftBase = (0x51d4a9fb | 0x73a89716) & (~1372891643 | ~1940428566);
                                int holderFieldSeed = SeedGenerator.getCachedInt();
                                short holderFieldKey = (short) (~holderFieldMask & holderFieldSeed | ~holderFieldSeed & holderFieldMask);
                                short holderFieldShift = (short) (SeedGenerator.getCachedInt()
                                        ^ (~578567876 & holderFieldShiftBase | ~holderFieldShiftBase & 0x227c3ec4));
                                int[] holderFieldChars = new int["".length()];
                                StringCursor holderFieldCursor = new StringCursor("");
                                int holderFieldLength = 0;
                                while (holderFieldCursor.hasNext()) {
                                    int ch = holderFieldCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    holderFieldChars[holderFieldLength] = strategy.transform((holderFieldLength * holderFieldShift ^ holderFieldKey)
                                            + strategy.measure(ch));
                                    holderFieldLength = (holderFieldLength & 1) + (holderFieldLength | 1);
                                }
                                String holderFieldName = new String(holderFieldChars, 0, holderFieldLength);
                                Object storedManager = null;
                                try {
                                    Class<?> holderClass = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holderClass.getField(holderFieldName);
                                    } else {
                                        field = holderClass.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int metricsClassMask = ~686266606 & 0x28e791a5 | ~686264741 & 0x28e798ee;
                                    short metricsClassKey = (short) (KeyTable.getLongValue()
                                            ^ (0x76675ac2 | 0x7667750e) & (~1986484930 | ~1986491662));
                                    int metricsClassSeed = KeyTable.getLongValue();
                                    short metricsClassShift = (short) ((metricsClassSeed | metricsClassMask) & (~metricsClassSeed | ~metricsClassMask));
                                    int[] metricsClassChars = new int["".length()];
                                    StringCursor metricsClassCursor = new StringCursor("");
                                    int metricsClassLength = 0;
                                    while (metricsClassCursor.hasNext()) {
                                        int ch = metricsClassCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int code = strategy.measure(ch);
                                        short tableValue = ShortTable.values[metricsClassLength % ShortTable.values.length];
                                        int product = metricsClassLength * metricsClassShift;
                                        int productCarry = metricsClassKey;
                                        while (productCarry != 0) {
                                            int sum = product ^ productCarry;
                                            productCarry = (product & productCarry) << 1;
                                            product = sum;
                                        }
                                        metricsClassChars[metricsClassLength] = strategy.transform(code - (~product & tableValue | ~tableValue & product));
                                        metricsClassLength = (metricsClassLength & 1) + (metricsClassLength | 1);
                                    }
                                    String metricsClassName = new String(metricsClassChars, 0, metricsClassLength);
                                    int metricsFieldMask = (0x2970d23f | 0xd68f4552) & (~695259711 | ~-695253678);
                                    int metricsFieldSeed = MersenneRandom.nextInt();
                                    String metricsFieldName = ByteUtils2.decodeWithKey("",
                                            (short) ((metricsFieldSeed | metricsFieldMask) & (~metricsFieldSeed | ~metricsFieldMask)),
                                            (short) (MersenneRandom.nextInt() ^ (0x61463d7c ^ 0x9eb9fa50)));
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
                                    int margin = (~799039202 & 0x2d7de49a | ~763225242 & 0x2fa05ee2) ^ 0x2ddba33;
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
                    return super.dispatch(reducedId, args);
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) dispatch(900141, ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(630810, savedInstanceState);
    }

    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
