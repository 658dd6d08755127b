package com.milevo.payapp.menu.payment.membership.renewal.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityLauncher7;
import app.ui.ActivityUtils;
import app.ui.CertificateUtil;
import app.ui.EaseInOutQuintInterpolator;
import app.ui.EventListCallback;
import app.ui.InputHook;
import app.ui.KeyProvider;
import app.ui.KeyTable;
import app.ui.KeyedDecoder;
import app.ui.Launcher;
import app.ui.MembershipEventAdapter2;
import app.ui.MembershipEventClickListener;
import app.ui.MembershipEventListPresenter;
import app.ui.MembershipOwner;
import app.ui.MersenneRandom;
import app.ui.NameDecoder;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.SeedGenerator;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringDecoderN;
import app.ui.StringUtils2;
import app.ui.TextDecoder;
import app.ui.ThemeManager2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class MembershipEventListActivity extends PaycoCompatActivity {

    public static final String KEY;

    public RecyclerView eventList;
    public MembershipEventAdapter2 adapter;
    public String themeColor;
    public String membershipId;
    public String themeName;
    public boolean scrollToTopShown;
    public EmptyFactoryView emptyView;
    public View scrollToTopButton;
    public String appBarTitle;

    static {
        int mask = SeedGenerator.getCachedInt() ^ 0xa740be0f;
        int seed = KeyTable.getIntValue();
        KEY = StringDecoder2.decode("",
                (short) ((seed | mask) & (~seed | ~mask)));
    }

    private void loadEvents() {
        dispatch(885539);
    }

    private void initViews() {
        dispatch(460990);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 51:
                {
                    MembershipEventListActivity activity = (MembershipEventListActivity) args[0];
                    boolean shown = (Boolean) args[1];
                    boolean animate = (Boolean) args[2];
                    if (ActivityUtils.isAlive(activity)) {
                        if (animate && shown != activity.scrollToTopShown) {
                            int dimensionPixelSize = activity.getResources()
                                    .getDimensionPixelSize(R.dimen.membership_scroll_to_top_icon_animate_scroll_y);
                            activity.scrollToTopButton.animate().setInterpolator(new EaseInOutQuintInterpolator(activity)).setDuration(600L)
                                    .alpha(shown ? 1.0F : 0.0F)
                                    .translationY(!shown ? dimensionPixelSize : 0.0F).start();
                        }
                        activity.scrollToTopShown = shown;
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    // Routes every call of this activity by its id to the matching case.
    public Object dispatch(int id, Object... args) {
        try {
            Boolean result = null;
            int caseId = id % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseId) {
                case 49:
                    {
                        adapter = new MembershipEventAdapter2(this, new ArrayList<>(), themeColor, themeName);
                        eventList.setAdapter(adapter);
                        MembershipEventListPresenter presenter = new MembershipEventListPresenter(this);
                        Launcher.loadEventList(this, membershipId, presenter);
                        break;
                    }
                case 50:
                    {
                        ((PaycoAppBar) findViewById(R.id.payco_app_bar)).setTitle(appBarTitle).setSubtitle(null)
                                .setRightButton(getString(R.string.close), new EventListCallback(this)).setTheme(themeColor, themeName);
                        eventList = (RecyclerView) findViewById(R.id.membership_event_list);
                        eventList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        ViewCompat.setNestedScrollingEnabled(eventList, false);
                        emptyView = (EmptyFactoryView) findViewById(R.id.empty_view);
                        scrollToTopButton = findViewById(R.id.scroll_to_top);
                        scrollToTopButton.setOnClickListener(new MembershipEventClickListener(this));
                        int threshold = (int) (getResources().getDisplayMetrics().density * 3.0F);
                        eventList.setOnTouchListener(new MembershipOwner(this, threshold));
                        break;
                    }
                case 52:
                    super.onBackPressed();
                    ActivityLauncher7.afterBackPressed(this);
                    break;
                case 53:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(R.layout.activity_membership_event_list);
                        Intent intent = getIntent();

                        int idSeed = MersenneRandom.nextInt();
                        short idKey = (short) (~-4529 & idSeed | ~idSeed & ~0x11b0);
                        int[] idChars = new int["".length()];
                        StringCursor idCursor = new StringCursor("");
                        int idLength = 0;
                        while (idCursor.hasNext()) {
                            int codePoint = idCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measure = strategy.measure(codePoint);
                            int shift = idKey + idLength;
                            idChars[idLength] = strategy.transform((shift & measure) + (shift | measure));
                            idLength = (idLength & 1) + (idLength | 1);
                        }
                        membershipId = intent.getStringExtra(new String(idChars, 0, idLength));

                        int titleSeed = SeedGenerator.getCachedInt();
                        short titleKey = (short) ((titleSeed | 0x23b6) & (~titleSeed | ~9142));
                        int[] titleChars = new int["".length()];
                        StringCursor titleCursor = new StringCursor("");
                        int titleLength = 0;
                        while (titleCursor.hasNext()) {
                            int codePoint = titleCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measure = strategy.measure(codePoint);
                            int sum = titleKey;
                            int carry = titleKey;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int total = sum + titleKey;
                            int addend = titleLength;
                            while (addend != 0) {
                                int next = total ^ addend;
                                addend = (total & addend) << 1;
                                total = next;
                            }
                            while (measure != 0) {
                                int next = total ^ measure;
                                measure = (total & measure) << 1;
                                total = next;
                            }
                            titleChars[titleLength] = strategy.transform(total);
                            titleLength = (titleLength & 1) + (titleLength | 1);
                        }
                        appBarTitle = intent.getStringExtra(new String(titleChars, 0, titleLength));

                        short colorKey = (short) (KeyTable.getIntValue() ^ 0xffffdd24);
                        int colorSeed = KeyTable.getIntValue();
                        short colorOffset = (short) ((colorSeed | 0xffffd637) & (~colorSeed | ~-10697));
                        int[] colorChars = new int["".length()];
                        StringCursor colorCursor = new StringCursor("");
                        int colorLength = 0;
                        while (colorCursor.hasNext()) {
                            int codePoint = colorCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            colorChars[colorLength] = strategy.transform(strategy.measure(codePoint) - (colorKey + colorLength) + colorOffset);
                            colorLength++;
                        }
                        themeColor = intent.getStringExtra(new String(colorChars, 0, colorLength));

                        int themeSeed = SeedGenerator.getCachedInt();
                        short themeKey = (short) (~19351 & themeSeed | ~themeSeed & 0x4b97);
                        int themeStepSeed = SeedGenerator.getCachedInt();
                        short themeStep = (short) (~10936 & themeStepSeed | ~themeStepSeed & 0x2ab8);
                        int[] themeChars = new int["".length()];
                        StringCursor themeCursor = new StringCursor("");
                        int themeLength = 0;
                        while (themeCursor.hasNext()) {
                            int codePoint = themeCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            themeChars[themeLength] = strategy.transform((themeLength * themeStep ^ themeKey) + strategy.measure(codePoint));
                            themeLength = (themeLength & 1) + (themeLength | 1);
                        }
                        if (!StringUtils2.isEmpty(themeName = intent.getStringExtra(new String(themeChars, 0, themeLength)))) {
                            String theme = themeName;
                            int firstSeed = RegisterBank.computeIntHash();
                            int secondSeed = RegisterBank.computeIntHash();
                            if (theme.contains(StringDecoderN.decode("", (short) ((firstSeed | 0x68aa) & (~firstSeed | ~26794)),
                                    (short) ((secondSeed | 0x26ff) & (~secondSeed | ~9983))))) {
                                ThemeManager2.setTheme(this, ThemeManager2.THEME.LIGHT);
                            } else {
                                ThemeManager2.setTheme(this, ThemeManager2.THEME.DARK);
                            }
                        } else {
                            ThemeManager2.setTheme(this, ThemeManager2.THEME.DARK);
                        }
                        String color = themeColor;
                        // Black unless the extra holds a parsable color.
                        int statusBarColor = -16777216;
                        try {
                            statusBarColor = Color.parseColor(color);
                        } catch (Exception e) {
                        }
                        getWindow().setStatusBarColor(statusBarColor);
                        ((PaycoAppBar) findViewById(R.id.payco_app_bar)).setTitle(appBarTitle).setSubtitle(null)
                                .setRightButton(getString(R.string.close), new EventListCallback(this)).setTheme(themeColor, themeName);
                        eventList = (RecyclerView) findViewById(R.id.membership_event_list);
                        eventList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        ViewCompat.setNestedScrollingEnabled(eventList, false);
                        emptyView = (EmptyFactoryView) findViewById(R.id.empty_view);
                        scrollToTopButton = findViewById(R.id.scroll_to_top);
                        scrollToTopButton.setOnClickListener(new MembershipEventClickListener(this));
                        int threshold = (int) (getResources().getDisplayMetrics().density * 3.0F);
                        eventList.setOnTouchListener(new MembershipOwner(this, threshold));
                        adapter = new MembershipEventAdapter2(this, new ArrayList<>(), themeColor, themeName);
                        eventList.setAdapter(adapter);
                        MembershipEventListPresenter presenter = new MembershipEventListPresenter(this);
                        Launcher.loadEventList(this, membershipId, presenter);
                        scrollToTopShown = false;
                        int dimensionPixelSize = getResources()
                                .getDimensionPixelSize(R.dimen.membership_scroll_to_top_icon_animate_scroll_y);
                        scrollToTopButton.setTranslationY(dimensionPixelSize);
                        scrollToTopButton.setAlpha(0.0F);
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // Reports touches away from the screen edges to InputHook.
                        synchronized (InputHook.class) {
                            int firstClassMask = 0xcbcf771 ^ 0xcbcafb5;
                            int firstClassSeed = RandomGenerator.getSeedInt();
                            short firstClassKey = (short) (~firstClassMask & firstClassSeed | ~firstClassSeed & firstClassMask);
                            int[] firstClassChars = new int["".length()];
                            StringCursor firstClassCursor = new StringCursor("");
                            int firstClassLength = 0;
                            while (firstClassCursor.hasNext()) {
                                int codePoint = firstClassCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int measure = strategy.measure(codePoint);
                                int sum = firstClassKey;
                                int carry = firstClassLength;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                firstClassChars[firstClassLength] = strategy.transform(sum + measure);
                                firstClassLength++;
                            }
                            String firstFlagClass = new String(firstClassChars, 0, firstClassLength);
                            int firstFieldMask = 0xfa5bc6f ^ 0x3115a3aa;
                            short firstFieldKey = (short) (SeedGenerator.getCachedInt() ^ (~1051749435 & firstFieldMask | ~firstFieldMask & 0x3eb06c3b));
                            int[] firstFieldChars = new int["".length()];
                            StringCursor firstFieldCursor = new StringCursor("");
                            int firstFieldLength = 0;
                            while (firstFieldCursor.hasNext()) {
                                int codePoint = firstFieldCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int measure = strategy.measure(codePoint);
                                int sum = firstFieldKey;
                                int carry = firstFieldKey;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                int total = (sum & firstFieldKey) + (sum | firstFieldKey);
                                int addend = firstFieldLength;
                                while (addend != 0) {
                                    int next = total ^ addend;
                                    addend = (total & addend) << 1;
                                    total = next;
                                }
                                firstFieldChars[firstFieldLength] = strategy.transform(total + measure);
                                int step = 1;
                                while (step != 0) {
                                    int next = firstFieldLength ^ step;
                                    step = (firstFieldLength & step) << 1;
                                    firstFieldLength = next;
                                }
                            }
                            String firstFlagField = new String(firstFieldChars, 0, firstFieldLength);
                            Object firstFlag = null;
                            try {
                                Class<?> holder = Class.forName(firstFlagClass);
                                Field field;
                                if (0 != 0) {
                                    field = holder.getField(firstFlagField);
                                } else {
                                    field = holder.getDeclaredField(firstFlagField);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondClassMask = 0x1c58f006 ^ 0x3426f405;
                                int secondClassKeyMask = ~679372875 & secondClassMask | ~secondClassMask & 0x287e684b;
                                int secondClassOffsetBase = ~304621832 & 0x7e4f0bd9 | ~2119109593 & 0x12282908;
                                int secondClassOffsetMask = (secondClassOffsetBase | 0x6c670443) & (~secondClassOffsetBase | ~1818690627);
                                int secondClassSeed = RegisterBank.computeIntHash();
                                short secondClassKey = (short) ((secondClassSeed | secondClassKeyMask) & (~secondClassSeed | ~secondClassKeyMask));
                                int secondClassOffsetSeed = RegisterBank.computeIntHash();
                                short secondClassOffset = (short) (~secondClassOffsetMask & secondClassOffsetSeed | ~secondClassOffsetSeed & secondClassOffsetMask);
                                int[] secondClassChars = new int["".length()];
                                StringCursor secondClassCursor = new StringCursor("");
                                int secondClassLength = 0;
                                while (secondClassCursor.hasNext()) {
                                    int codePoint = secondClassCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    int shifted = strategy.measure(codePoint) - (secondClassKey + secondClassLength);
                                    secondClassChars[secondClassLength] = strategy.transform((shifted & secondClassOffset) + (shifted | secondClassOffset));
                                    int step = 1;
                                    while (step != 0) {
                                        int next = secondClassLength ^ step;
                                        step = (secondClassLength & step) << 1;
                                        secondClassLength = next;
                                    }
                                }
                                String secondFlagClass = new String(secondClassChars, 0, secondClassLength);
                                int secondFieldBase = 0x5678c7c ^ 0x5ab386c;
                                int secondFieldMask = (secondFieldBase | 0xccd182) & (~secondFieldBase | ~13422978);
                                int secondFieldSeed = RegisterBank.computeIntHash();
                                String secondFlagField = Sha256Util.decodeString("", (short) ((secondFieldSeed | secondFieldMask) & (~secondFieldSeed | ~secondFieldMask)),
                                        (short) (RegisterBank.computeIntHash() ^ (~1304643399 & 0x4dc3686c | ~1304651884 & 0x4dc34747)));
                                Object secondFlag = null;
                                try {
                                    Class<?> holder = Class.forName(secondFlagClass);
                                    Field field;
                                    if (0 != 0) {
                                        field = holder.getField(secondFlagField);
                                    } else {
                                        field = holder.getDeclaredField(secondFlagField);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int ownerClassBase = ~242759961 & 0x4d56ce1b | ~1297534491 & 0xe783919;
                                    int ownerClassStepMask = 0x401caec1 ^ 0xbfe32a56;
                                    short ownerClassKey = (short) (KeyTable.getIntValue() ^ (~-1127123840 & ownerClassBase | ~ownerClassBase & 0xbcd17480));
                                    int ownerClassSeed = KeyTable.getIntValue();
                                    short ownerClassStep = (short) ((ownerClassSeed | ownerClassStepMask) & (~ownerClassSeed | ~ownerClassStepMask));
                                    int[] ownerClassChars = new int["".length()];
                                    StringCursor ownerClassCursor = new StringCursor("");
                                    int ownerClassLength = 0;
                                    while (ownerClassCursor.hasNext()) {
                                        int codePoint = ownerClassCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                        int measure = strategy.measure(codePoint);
                                        short tableValue = ShortTable.values[ownerClassLength % ShortTable.values.length];
                                        int sum = ownerClassLength * ownerClassStep;
                                        int carry = ownerClassKey;
                                        while (carry != 0) {
                                            int next = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = next;
                                        }
                                        ownerClassChars[ownerClassLength] = strategy.transform(measure - (tableValue ^ sum));
                                        ownerClassLength = (ownerClassLength & 1) + (ownerClassLength | 1);
                                    }
                                    String managerOwnerClass = new String(ownerClassChars, 0, ownerClassLength);
                                    int ownerFieldFirstMask = 0x28bc27ff ^ 0xd743ef75;
                                    int ownerFieldSecondMask = 0x3e9bfb9c ^ 0xc1643616;
                                    int ownerFieldFirstSeed = KeyTable.getIntValue();
                                    int ownerFieldSecondSeed = KeyTable.getIntValue();
                                    String managerOwnerField = TextDecoder.decode("", (short) (~ownerFieldFirstMask & ownerFieldFirstSeed | ~ownerFieldFirstSeed & ownerFieldFirstMask),
                                            (short) ((ownerFieldSecondSeed | ownerFieldSecondMask) & (~ownerFieldSecondSeed | ~ownerFieldSecondMask)));
                                    Object cachedManager = null;
                                    try {
                                        Class<?> holder = Class.forName(managerOwnerClass);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(managerOwnerField);
                                        } else {
                                            field = holder.getDeclaredField(managerOwnerField);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int providerMask = ~-450128492 & 0x1ad4189e | ~450107550 & 0xe52b9594;
                                        int providerSeed = KeyProvider.getKey();
                                        Class<?> providerClass = Class.forName(NameDecoder.decode("",
                                                (short) ((providerSeed | providerMask) & (~providerSeed | ~providerMask))));
                                        Class[] providerParameterTypes = new Class[0];
                                        Object[] providerArguments = new Object[0];
                                        int providerMethodMask = 0x1c95a454 ^ 0x1c959765;
                                        int providerMethodBase = ~2083593732 & 0x6f2d68ee | ~1865246958 & 0x7c311e04;
                                        int providerMethodOffsetMask = ~320631836 & providerMethodBase | ~providerMethodBase & 0x131c741c;
                                        int providerMethodSeed = SeedGenerator.getCachedInt();
                                        short providerMethodKey = (short) ((providerMethodSeed | providerMethodMask) & (~providerMethodSeed | ~providerMethodMask));
                                        int providerMethodOffsetSeed = SeedGenerator.getCachedInt();
                                        short providerMethodOffset = (short) (~providerMethodOffsetMask & providerMethodOffsetSeed | ~providerMethodOffsetSeed & providerMethodOffsetMask);
                                        int[] providerMethodChars = new int["".length()];
                                        StringCursor providerMethodCursor = new StringCursor("");
                                        int providerMethodLength = 0;
                                        while (providerMethodCursor.hasNext()) {
                                            int codePoint = providerMethodCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                            int sum = (providerMethodKey & providerMethodLength) + (providerMethodKey | providerMethodLength) + strategy.measure(codePoint);
                                            int carry = providerMethodOffset;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            providerMethodChars[providerMethodLength] = strategy.transform(sum);
                                            providerMethodLength = (providerMethodLength & 1) + (providerMethodLength | 1);
                                        }
                                        Method providerMethod = providerClass.getDeclaredMethod(new String(providerMethodChars, 0, providerMethodLength), providerParameterTypes);
                                        Object providerResult;
                                        try {
                                            providerMethod.setAccessible(true);
                                            providerResult = providerMethod.invoke(null, providerArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) providerResult;
                                        if (context != null) {
                                            int serviceMask = (0x54737d3 | 0x54717ec) & (~88553427 | ~88545260);
                                            int serviceSeed = RandomGenerator.getSeedInt();
                                            short serviceKey = (short) ((serviceSeed | serviceMask) & (~serviceSeed | ~serviceMask));
                                            int[] serviceChars = new int["".length()];
                                            StringCursor serviceCursor = new StringCursor("");
                                            int serviceLength = 0;
                                            while (serviceCursor.hasNext()) {
                                                int codePoint = serviceCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                int measure = strategy.measure(codePoint);
                                                short tableValue = ShortTable.values[serviceLength % ShortTable.values.length];
                                                int sum = serviceKey;
                                                int carry = serviceLength;
                                                while (carry != 0) {
                                                    int next = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = next;
                                                }
                                                serviceChars[serviceLength] = strategy.transform(measure - (tableValue ^ sum));
                                                serviceLength = (serviceLength & 1) + (serviceLength | 1);
                                            }
                                            String serviceName = new String(serviceChars, 0, serviceLength);
                                            int contextClassMask = 0x1292757b ^ 0x560a365f;
                                            Class<?> contextClass = Class.forName(Sha256Util.decodeShifted("",
                                                    (short) (RandomGenerator.getSeedInt() ^ (~1150827996 & contextClassMask | ~contextClassMask & 0x44983ddc)),
                                                    (short) (RandomGenerator.getSeedInt() ^ (0x7b3ff5b0 ^ 0x20e277c2 ^ 0x5bdde8b3))));
                                            Class[] serviceParameterTypes = new Class[1];
                                            int parameterBase = (0x9988dff | 0x67670fad) & (~160992767 | ~1734807469);
                                            int parameterMask = (parameterBase | 0x91005e86) & (~parameterBase | ~-1862246778);
                                            int parameterSeed = MersenneRandom.nextInt();
                                            short parameterKey = (short) ((parameterSeed | parameterMask) & (~parameterSeed | ~parameterMask));
                                            int[] parameterChars = new int["".length()];
                                            StringCursor parameterCursor = new StringCursor("");
                                            int parameterLength = 0;
                                            while (parameterCursor.hasNext()) {
                                                int codePoint = parameterCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                parameterChars[parameterLength] = strategy.transform(strategy.measure(codePoint) - ((parameterKey & parameterLength) + (parameterKey | parameterLength)));
                                                int step = 1;
                                                while (step != 0) {
                                                    int next = parameterLength ^ step;
                                                    step = (parameterLength & step) << 1;
                                                    parameterLength = next;
                                                }
                                            }
                                            serviceParameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterLength));
                                            Object[] serviceArguments = {serviceName};
                                            int serviceMethodMask = (0x7678f8e3 | 0x89877728) & (~1987639523 | ~-1987610840);
                                            int serviceMethodSeed = KeyProvider.getKey();
                                            short serviceMethodKey = (short) ((serviceMethodSeed | serviceMethodMask) & (~serviceMethodSeed | ~serviceMethodMask));
                                            int[] serviceMethodChars = new int["".length()];
                                            StringCursor serviceMethodCursor = new StringCursor("");
                                            int serviceMethodLength = 0;
                                            while (serviceMethodCursor.hasNext()) {
                                                int codePoint = serviceMethodCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                int measure = strategy.measure(codePoint);
                                                int sum = serviceMethodKey;
                                                int carry = serviceMethodKey;
                                                while (carry != 0) {
                                                    int next = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = next;
                                                }
                                                int total = (sum & serviceMethodKey) + (sum | serviceMethodKey);
                                                serviceMethodChars[serviceMethodLength] = strategy.transform(measure - ((total & serviceMethodLength) + (total | serviceMethodLength)));
                                                serviceMethodLength++;
                                            }
                                            Method serviceMethod = contextClass.getMethod(new String(serviceMethodChars, 0, serviceMethodLength), serviceParameterTypes);
                                            Object serviceResult;
                                            try {
                                                serviceMethod.setAccessible(true);
                                                serviceResult = serviceMethod.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceResult;
                                            short targetClassKey = (short) (KeyTable.getIntValue()
                                                    ^ (0x75601198 | 0x8a9f8f57) & (~1969230232 | ~-1969254569));
                                            int[] targetClassChars = new int["".length()];
                                            StringCursor targetClassCursor = new StringCursor("");
                                            int targetClassLength = 0;
                                            while (targetClassCursor.hasNext()) {
                                                int codePoint = targetClassCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                int measure = strategy.measure(codePoint);
                                                int sum = targetClassKey;
                                                int carry = targetClassKey;
                                                while (carry != 0) {
                                                    int next = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = next;
                                                }
                                                int addend = targetClassLength;
                                                while (addend != 0) {
                                                    int next = sum ^ addend;
                                                    addend = (sum & addend) << 1;
                                                    sum = next;
                                                }
                                                targetClassChars[targetClassLength] = strategy.transform((sum & measure) + (sum | measure));
                                                int step = 1;
                                                while (step != 0) {
                                                    int next = targetClassLength ^ step;
                                                    step = (targetClassLength & step) << 1;
                                                    targetClassLength = next;
                                                }
                                            }
                                            String targetClass = new String(targetClassChars, 0, targetClassLength);
                                            int targetFieldBase = (0x551e12dc | 0x1f9bf6a) & (~1428034268 | ~33144682);
                                            int targetStepBase = (0x5aaff87e | 0x69e29ead) & (~1521481854 | ~1776459437);
                                            int targetStepMask = ~860711022 & targetStepBase | ~targetStepBase & 0x334d686e;
                                            short targetFieldKey = (short) (SeedGenerator.getCachedInt() ^ (targetFieldBase | 0x54e7ae3a) & (~targetFieldBase | ~1424469562));
                                            int targetStepSeed = SeedGenerator.getCachedInt();
                                            short targetFieldStep = (short) (~targetStepMask & targetStepSeed | ~targetStepSeed & targetStepMask);
                                            int[] targetFieldChars = new int["".length()];
                                            StringCursor targetFieldCursor = new StringCursor("");
                                            int targetFieldLength = 0;
                                            while (targetFieldCursor.hasNext()) {
                                                int codePoint = targetFieldCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                int measure = strategy.measure(codePoint);
                                                int product = targetFieldLength * targetFieldStep;
                                                targetFieldChars[targetFieldLength] = strategy.transform(measure - ((product | targetFieldKey) & (~product | ~targetFieldKey)));
                                                targetFieldLength++;
                                            }
                                            String targetField = new String(targetFieldChars, 0, targetFieldLength);
                                            try {
                                                Class<?> holder = Class.forName(targetClass);
                                                Field field;
                                                if (0 != 0) {
                                                    field = holder.getField(targetField);
                                                } else {
                                                    field = holder.getDeclaredField(targetField);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int windowClassMask = 0x4c683817 ^ 0xb397d8e4;
                                    int windowClassOffsetMask = 0x5226fc31 ^ 0xadd96a91;
                                    short windowClassKey = (short) (MersenneRandom.nextInt() ^ windowClassMask);
                                    int windowClassSeed = MersenneRandom.nextInt();
                                    String windowManagerClass = CertificateUtil.decodeStringA("", windowClassKey, (short) (~windowClassOffsetMask & windowClassSeed | ~windowClassSeed & windowClassOffsetMask));
                                    int windowFieldMask = ~794221635 & 0x2f56b87d | ~794212477 & 0x2f56dc43;
                                    int windowFieldSeed = RegisterBank.computeIntHash();
                                    String windowManagerField = KeyedDecoder.decode("", (short) (~windowFieldMask & windowFieldSeed | ~windowFieldSeed & windowFieldMask));
                                    Object storedManager = null;
                                    try {
                                        Class<?> holder = Class.forName(windowManagerClass);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(windowManagerField);
                                        } else {
                                            field = holder.getDeclaredField(windowManagerField);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int displayClassMask = (0x45c80028 | 0xba37ffce) & (~1170735144 | ~-1170735154);
                                        int displayClassSeed = KeyTable.getIntValue();
                                        short displayClassKey = (short) (~displayClassMask & displayClassSeed | ~displayClassSeed & displayClassMask);
                                        int[] displayClassChars = new int["".length()];
                                        StringCursor displayClassCursor = new StringCursor("");
                                        int displayClassLength = 0;
                                        while (displayClassCursor.hasNext()) {
                                            int codePoint = displayClassCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                            int measure = strategy.measure(codePoint);
                                            short tableValue = ShortTable.values[displayClassLength % ShortTable.values.length];
                                            int sum = displayClassKey;
                                            int carry = displayClassKey;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            int mixed = tableValue ^ sum + displayClassLength;
                                            displayClassChars[displayClassLength] = strategy.transform((mixed & measure) + (mixed | measure));
                                            displayClassLength = (displayClassLength & 1) + (displayClassLength | 1);
                                        }
                                        String displayManagerClass = new String(displayClassChars, 0, displayClassLength);
                                        int displayFieldMask = ~-1123238043 & 0x42f343f1 | ~1123238897 & 0xbd0cbf65;
                                        int displayFieldSeed = KeyProvider.getKey();
                                        short displayFieldKey = (short) (~displayFieldMask & displayFieldSeed | ~displayFieldSeed & displayFieldMask);
                                        int[] displayFieldChars = new int["".length()];
                                        StringCursor displayFieldCursor = new StringCursor("");
                                        int displayFieldLength = 0;
                                        while (displayFieldCursor.hasNext()) {
                                            int codePoint = displayFieldCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                            int measure = strategy.measure(codePoint);
                                            int sum = displayFieldKey;
                                            int carry = displayFieldKey;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            displayFieldChars[displayFieldLength] = strategy.transform(measure - (sum + displayFieldLength));
                                            int step = 1;
                                            while (step != 0) {
                                                int next = displayFieldLength ^ step;
                                                step = (displayFieldLength & step) << 1;
                                                displayFieldLength = next;
                                            }
                                        }
                                        String displayManagerField = new String(displayFieldChars, 0, displayFieldLength);
                                        Object displayManager = null;
                                        try {
                                            Class<?> holder = Class.forName(displayManagerClass);
                                            Field field;
                                            if (0 != 0) {
                                                field = holder.getField(displayManagerField);
                                            } else {
                                                field = holder.getDeclaredField(displayManagerField);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int margin = (0x7b6e5a41 | 0x7b6e5a0a) & (~2070829633 | ~2070829578);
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
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static void setScrollToTopShown(MembershipEventListActivity activity, boolean shown, boolean animate) {
        dispatchStatic(1176661, activity, shown, animate);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatch(742451, event);
    }

    @Override
    public void onBackPressed() {
        dispatch(545902);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(909803, savedInstanceState);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
