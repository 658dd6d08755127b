package com.milevo.payapp.menu.welfarepoint.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.mealticket.home.widgets.MealTicketLaunchingMenuView;
import com.milevo.payapp.menu.mealticket.home.widgets.UserInformationBusinessCardView;
import com.milevo.payapp.menu.welfarepoint.home.widget.WelfarePointView;
import com.milevo.payapp.model.mealticket.MealTicketLaunchingMenu;
import com.milevo.payapp.model.mealticket.welfarepoint.WelfarePointHome;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.MealTicketListener;
import app.ui.StringUtils2;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.WelfarePointHomeReceiver;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ApiErrorCode;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.WelfarePointHomeHandler;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.FinishActivityAction21;
import app.ui.ThemeManager2;
import app.ui.Sha256Util;
import app.ui.DynamicMenuLauncher;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.WelfarePointRefreshListener;
import app.ui.WelfarePointFinishAction;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.WelfarePointHomeView;
import app.ui.AppUtils2;
import app.ui.PaycoAlertDialog;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.WelfarePointHomePresenter;
import app.ui.PayloadParser;
import app.ui.ProgressDialogHelper2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class WelfarePointHomeActivity extends PaycoCompatActivity implements WelfarePointHomeView {

    public static final String TAG;

    static {
        int key = SeedGenerator.getCachedInt() ^ (0x36bd5d91 ^ 0x6e027bf1);
        int hash = RegisterBank.computeIntHash();
        TAG = ByteUtils4.decode("", (short) (~key & hash | ~hash & key));
    }

    public PaycoAppBar appBar;
    public WelfarePointHomePresenter presenter;
    public SwipeRefreshLayout refreshLayout;
    public UserInformationBusinessCardView businessCardView;
    public WelfarePointView welfarePointView;
    public MealTicketLaunchingMenuView launchingMenuView;
    public boolean pendingRefresh = false;

    public BroadcastReceiver reloadReceiver = new WelfarePointHomeReceiver(this);
    public MealTicketListener menuItemListener = new WelfarePointHomeHandler(this);

    public static Intent createIntent(Context context) {
        return (Intent) dispatchStatic127(121351, context);
    }

    public static Object dispatchStatic127(int what, Object... param) {
        Intent intent = null;
        switch (what % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 50: {
                WelfarePointHomePresenter presenter = ((WelfarePointHomeActivity) param[0]).presenter;
                if (presenter == null) {
                    break;
                }
                presenter.reload();
                break;
            }
            case 51: {
                Context context = (Context) param[0];
                intent = new Intent(context, WelfarePointHomeActivity.class);
                break;
            }
            default:
                return null;
        }
        return intent;
    }

    public static void refresh(WelfarePointHomeActivity activity) {
        dispatchStatic127(994710, activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchInstance127(145612, savedInstanceState);
    }

    private Object dispatchInstance127(int what, Object... param) {
        try {
            Boolean b = null;
            int index = what % (0x586C8949 ^ MersenneRandom.nextInt());
            switch (index) {
                case 47: {
                    MealTicketLaunchingMenu menu = (MealTicketLaunchingMenu) param[0];
                    if (menu.getMenuType() == ApiErrorCode.MENU_TYPE.UNKNOWN) {
                        PaycoAlertDialog.createFull(WelfarePointHomeActivity.this, getString(ResourceIds6.string.app_update_optional_msg), null, false, null, null, null, new FinishActivityAction21(WelfarePointHomeActivity.this), new WelfarePointFinishAction(WelfarePointHomeActivity.this));
                        break;
                    } else if (menu.getMenuType() == ApiErrorCode.MENU_TYPE.USAGE_HISTORY) {
                        pendingRefresh = true;
                    }
                    else if (menu.getMenuType() == ApiErrorCode.MENU_TYPE.PAYCO_POINT_MAIN) {
                        pendingRefresh = true;
                    }

                    Bundle extras = new Bundle();
                    int seed = MersenneRandom.nextInt();
                    extras.putBoolean(AppUtils2.decodeWithOffset("", (short) (~-28390 & seed | ~seed & ~0x6ee5),(short) (MersenneRandom.nextInt()^0xffff90f1)), true);
                    DynamicMenuLauncher.launch(WelfarePointHomeActivity.this, menu, DynamicMenuLauncher.Where.None, menu.mLinkType, menu.mUrl, menu.mLoginType, menu.mTitle, null, extras);
                    break;
                }
                case 52: {
                    super.onCreate((Bundle) param[0]);
                    ThemeManager2.initTheme(WelfarePointHomeActivity.this);
                    ThemeManager2.setTheme(WelfarePointHomeActivity.this, ThemeManager2.THEME.DARK);
                    setContentView(ResourceIds6.layout.activity_welfare_point_home);
                    appBar = (PaycoAppBar) findViewById(ResourceIds6.id.payco_app_bar);
                    refreshLayout = (SwipeRefreshLayout) findViewById(ResourceIds6.id.swipe_refresh_layout);
                    businessCardView = (UserInformationBusinessCardView) findViewById(ResourceIds6.id.user_information_business_card_view);
                    welfarePointView = (WelfarePointView) findViewById(ResourceIds6.id.welfare_point_view);
                    launchingMenuView = (MealTicketLaunchingMenuView) findViewById(ResourceIds6.id.launching_menu_view);

                    int seed = PcgRandom.seedInt();
                    LocalBroadcastManager.getInstance(this).registerReceiver(reloadReceiver, new IntentFilter(ByteUtils2.decodeWithShift("", (short) (~-25434 & seed | ~seed & ~0x6359))));
                    presenter = new WelfarePointHomePresenter(this);
                    presenter.start();
                    break;
                }
                case 53: {
                    super.onDestroy();
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(reloadReceiver);
                    break;
                }
                case 54: {
                    super.onResume();
                    if (pendingRefresh) {
                        pendingRefresh = false;
                        refresh(WelfarePointHomeActivity.this);
                    }
                    break;
                }
                case 371: {
                    String msg = (String) param[0];
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                    PaycoAlertDialog.showWithCancelable(WelfarePointHomeActivity.this, msg, true);
                    break;
                }
                case 535: {
                    String errorMsg = (String) param[0];
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                    PaycoAlertDialog.showSimple(WelfarePointHomeActivity.this, errorMsg);
                    break;
                }
                case 1662: {
                    boolean loading = (Boolean) param[0];
                    if (loading) {
                        ProgressDialogHelper2.showProgress(WelfarePointHomeActivity.this);
                    } else {
                        ProgressDialogHelper2.dismissProgress();
                    }
                    break;
                }
                case 1797: {
                    WelfarePointHome welfarePointHome = (WelfarePointHome) param[0];
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                    if (welfarePointHome == null) {
                        break;
                    }
                    String title = welfarePointHome.getTitle();
                    appBar.reset();
                    if (StringUtils2.isEmpty(title)) {
                        appBar.setTitle(getString(ResourceIds6.string.welfare_point)).setMenu(null).setTheme(ResourceIds6.color.meal_ticket_home_background_color, ResourceIds6.color.black);
                    } else {
                        appBar.setTitle(title).setMenu(null).setTheme(ResourceIds6.color.meal_ticket_home_background_color, ResourceIds6.color.black);
                    }
                    businessCardView.setUserInformation(welfarePointHome.mEmployeeInformation);
                    welfarePointView.setWelfarePoint(welfarePointHome.mWelfarePoint);
                    launchingMenuView.launchingMenus = welfarePointHome.mMealTicketLaunchingMenus;
                    MealTicketLaunchingMenuView.refreshMenus(launchingMenuView);
                    break;
                }
                case 2521: {
                    MotionEvent event = (MotionEvent) param[0];
                    // Reads InputHook's state by reflection and passes touches inside the screen margin to it.
                    synchronized (InputHook.class) {
                        int flags1 = ~1540739256 & 0x5bd5b066 | ~1540730982 & 0x5bd5d0b8;
                        int seed1 = SeedGenerator.getCachedInt();
                        String clsName = ByteUtils2.decodeWithShift("", (short) ((seed1 | flags1) & (~seed1 | ~flags1)));
                        int flags3 = (0x520a642a | 0x520a17e0) & (~1376412714 | ~1376393184);
                        int flags4 = ~1620503411 & 0x6096ead5 | ~1620503253 & 0x6096eb73;
                        int seed3 = SecureSeed.randomInt();
                        int seed4 = SecureSeed.randomInt();
                        String name = AppUtils2.decodeWithOffset("", (short) ((seed3 | flags3) & (~seed3 | ~flags3)),
                                (short) ((seed4 | flags4) & (~seed4 | ~flags4)));
                        Object firstFlag = null;
                        try {
                            Class<?> objectClass = Class.forName(clsName);
                            Field targetField;
                            if (0 != 0) {
                                targetField = objectClass.getField(name);
                            } else {
                                targetField = objectClass.getDeclaredField(name);
                            }
                            targetField.setAccessible(true);
                            firstFlag = targetField.get(null);
                        } catch (Throwable cause) {
                            // a failed lookup leaves the value null
                        }
                        if (!((AtomicBoolean) firstFlag).get()) {
                            int flags17 = ~863643307 & 0x2e57424c | ~777470540 & 0x337a26ab;
                            int seed17 = 0x3ec1db79 ^ 0x3ec18d87;
                            short offset16 = (short) (RegisterBank.computeIntHash() ^ (flags17 | 0x1d2d073e) & (~flags17 | ~489490238));
                            int hash17 = RegisterBank.computeIntHash();
                            String clsName17 = StringDecoder2.decode("", offset16, (short) ((hash17 | seed17) & (~hash17 | ~seed17)));
                            int flags19 = (0x2c2973b2 | 0x2c295da3) & (~740914098 | ~740908451);
                            int seed19 = (0x31c2c760 | 0x61b3a0ba) & (~834848608 | ~1639162042) ^ 0x50711a23;
                            int seed20 = SecureSeed.randomInt();
                            short offset18 = (short) ((seed20 | flags19) & (~seed20 | ~flags19));
                            int seed21 = SecureSeed.randomInt();
                            short offset19 = (short) ((seed21 | seed19) & (~seed21 | ~seed19));
                            int[] keys19 = new int[""
                                    .length()];
                            StringCursor cursor19 = new StringCursor(
                                    "");
                            int len19 = 0;
                            while (cursor19.hasNext()) {
                                int code19 = cursor19.nextChar();
                                ShiftStrategy decoder19 = ShiftStrategy
                                        .forCode(code19);
                                keys19[len19] = decoder19
                                        .transform(decoder19.measure(code19) - (ShortTable.values[len19
                                                % ShortTable.values.length]
                                                ^ len19 * offset19 + offset18));
                                int carry19 = 1;
                                while (carry19 != 0) {
                                    int sum19 = len19 ^ carry19;
                                    carry19 = (len19 & carry19) << 1;
                                    len19 = sum19;
                                }
                            }
                            String name17 = new String(keys19, 0, len19);
                            Object secondFlag = null;
                            try {
                                Class<?> objectClass17 = Class.forName(clsName17);
                                Field targetField17;
                                if (0 != 0) {
                                    targetField17 = objectClass17.getField(name17);
                                } else {
                                    targetField17 = objectClass17
                                            .getDeclaredField(name17);
                                }
                                targetField17.setAccessible(true);
                                secondFlag = targetField17.get(null);
                            } catch (Throwable cause17) {
                            }
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int flags35 = ~-1111533874 & 0x4240ba15 | ~1111538197 & 0xbdbf56ce;
                                int seed35 = PcgRandom.seedInt();
                                String clsName33 = ByteUtils2.decodeWithKeys("", (short) ((seed35 | flags35) & (~seed35 | ~flags35)),
                                        (short) (PcgRandom.seedInt()
                                        ^ ((~709472569 & 0x3b066612 | ~990275090 & 0x2a49b139) ^ 0xeeb056cf)));
                                int flags37 = 0x2b4ebb0a ^ 0x2b4e8853;
                                int seed37 = SeedGenerator.getCachedInt();
                                short offset36 = (short) (~flags37 & seed37 | ~seed37 & flags37);
                                int[] keys35 = new int[""
                                        .length()];
                                StringCursor cursor35 = new StringCursor(
                                        "");
                                int len35 = 0;
                                while (cursor35.hasNext()) {
                                    int code35 = cursor35.nextChar();
                                    ShiftStrategy decoder35 = ShiftStrategy
                                            .forCode(code35);
                                    keys35[len35] = decoder35
                                            .transform(decoder35.measure(code35) - ((offset36 | len35) & (~offset36 | ~len35)));
                                    int carry35 = 1;
                                    while (carry35 != 0) {
                                        int sum35 = len35 ^ carry35;
                                        carry35 = (len35 & carry35) << 1;
                                        len35 = sum35;
                                    }
                                }
                                String name35 = new String(keys35, 0, len35);
                                Object storedManager = null;
                                try {
                                    Class<?> objectClass35 = Class.forName(clsName33);
                                    Field targetField35;
                                    if (0 != 0) {
                                        targetField35 = objectClass35.getField(name35);
                                    } else {
                                        targetField35 = objectClass35
                                                .getDeclaredField(name35);
                                    }
                                    targetField35.setAccessible(true);
                                    storedManager = targetField35.get(null);
                                } catch (Throwable cause35) {
                                }
                                if ((WindowManager) storedManager == null) {
                                    int flags41 = 0x7d1f2584 ^ 0x4fd3249a;
                                    int seed41 = ~-852246686 & flags41 | ~flags41 & 0xcd33bf62;
                                    int random41 = MersenneRandom.nextInt();
                                    short offset39 = (short) (~seed41 & random41 | ~random41 & seed41);
                                    short offset40 = (short) (MersenneRandom.nextInt()
                                            ^ (~-510373824 & 0x1e6ba7ce | ~510371790 & 0xe1945040));
                                    int[] keys40 = new int[""
                                            .length()];
                                    StringCursor cursor40 = new StringCursor(
                                            "");
                                    int len40 = 0;
                                    while (cursor40.hasNext()) {
                                        int code40 = cursor40.nextChar();
                                        ShiftStrategy decoder40 = ShiftStrategy
                                                .forCode(code40);
                                        int shift40 = (offset39 & len40) + (offset39 | len40) + decoder40.measure(code40);
                                        int carry40 = offset40;
                                        while (carry40 != 0) {
                                            int sum40 = shift40 ^ carry40;
                                            carry40 = (shift40 & carry40) << 1;
                                            shift40 = sum40;
                                        }
                                        keys40[len40] = decoder40
                                                .transform(shift40);
                                        len40 = (len40 & 1) + (len40 | 1);
                                    }
                                    Class<?> objectClass53 = Class
                                            .forName(new String(keys40, 0, len40));
                                    Class<?>[] clses53 = new Class<?>[0];
                                    Object[] objects53 = new Object[0];
                                    Method method53 = objectClass53
                                            .getDeclaredMethod(
                                                    PayloadParser.transformStringWithTable(
                                                            "", (short) (RegisterBank.computeIntHash()
                                                            ^ (0x4365da09 | 0x43658e63) & (~1130748425 | ~1130729059))),
                                                    clses53);
                                    Object obj53;
                                    try {
                                        method53.setAccessible(true);
                                        obj53 = method53.invoke(null, objects53);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) obj53;
                                    if (context != null) {
                                        int flags43 = 0x10089c56 ^ 0x24db545e;
                                        int seed43 = ~886300844 & flags43 | ~flags43 & 0x34d3e0ac;
                                        int seed44 = (0x1aa6838 | 0x1aa3155) & (~27945016 | ~27930965);
                                        int value43 = KeyTable.getIntValue();
                                        short offset37 = (short) (~seed43 & value43 | ~value43 & seed43);
                                        int value44 = KeyTable.getIntValue();
                                        short offset38 = (short) (~seed44 & value44 | ~value44 & seed44);
                                        int[] keys38 = new int[""
                                                .length()];
                                        StringCursor cursor38 = new StringCursor(
                                                "");
                                        int len38 = 0;
                                        while (cursor38.hasNext()) {
                                            int code38 = cursor38.nextChar();
                                            ShiftStrategy decoder38 = ShiftStrategy
                                                    .forCode(code38);
                                            int size38 = decoder38
                                                    .measure(code38);
                                            int shift38 = offset37 + len38;
                                            while (size38 != 0) {
                                                int tmp38 = shift38 ^ size38;
                                                size38 = (shift38 & size38) << 1;
                                                shift38 = tmp38;
                                            }
                                            keys38[len38] = decoder38
                                                    .transform(shift38 - offset38);
                                            int carry38 = 1;
                                            while (carry38 != 0) {
                                                int sum38 = len38 ^ carry38;
                                                carry38 = (len38 & carry38) << 1;
                                                len38 = sum38;
                                            }
                                        }
                                        String name53 = new String(keys38, 0,
                                                len38);
                                        int flags45 = (0x36ecfa02 | 0x35b2cac0) & (~921500162 | ~900909760) ^ 0x35e5483;
                                        int seed45 = SecureSeed.randomInt();
                                        short offset41 = (short) ((seed45 | flags45) & (~seed45 | ~flags45));
                                        int[] keys45 = new int[""
                                                .length()];
                                        StringCursor cursor45 = new StringCursor(
                                                "");
                                        int len45 = 0;
                                        while (cursor45.hasNext()) {
                                            int code45 = cursor45.nextChar();
                                            ShiftStrategy decoder45 = ShiftStrategy
                                                    .forCode(code45);
                                            keys45[len45] = decoder45
                                                    .transform(decoder45.measure(code45) - ((offset41 & len45) + (offset41 | len45)));
                                            int carry45 = 1;
                                            while (carry45 != 0) {
                                                int sum45 = len45 ^ carry45;
                                                carry45 = (len45 & carry45) << 1;
                                                len45 = sum45;
                                            }
                                        }
                                        Class<?> objectClass55 = Class
                                                .forName(new String(keys45, 0, len45));
                                        Class<?>[] clses55 = new Class<?>[1];
                                        int flags51 = (0x4850e614 | 0xb7af68e2) & (~1213261332 | ~-1213241118);
                                        int seed51 = SeedProviderT.getSeed();
                                        clses55[0] = Class.forName(PayloadParser.transformString("",
                                                (short) (~flags51 & seed51 | ~seed51 & flags51)));
                                        Object[] objects55 = {name53};
                                        int flags53 = (0x675dcf77 | 0x3cb0c735) & (~1734201207 | ~1018218293)
                                                ^ 0xa412e8b4;
                                        int seed53 = RandomGenerator.getSeedInt();
                                        short offset46 = (short) ((seed53 | flags53) & (~seed53 | ~flags53));
                                        int[] keys47 = new int[""
                                                .length()];
                                        StringCursor cursor47 = new StringCursor(
                                                "");
                                        int len47 = 0;
                                        while (cursor47.hasNext()) {
                                            int code47 = cursor47.nextChar();
                                            ShiftStrategy decoder47 = ShiftStrategy
                                                    .forCode(code47);
                                            int size47 = decoder47
                                                    .measure(code47);
                                            int doubled47 = (offset46 & offset46) + (offset46 | offset46);
                                            int shift47 = (doubled47 & len47) + (doubled47 | len47);
                                            keys47[len47] = decoder47
                                                    .transform((shift47 & size47) + (shift47 | size47));
                                            len47++;
                                        }
                                        Method method62 = objectClass55.getMethod(
                                                new String(keys47, 0, len47), clses55);
                                        Object obj60;
                                        try {
                                            method62.setAccessible(true);
                                            obj60 = method62.invoke(
                                                    context, objects55);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager60 = (WindowManager) obj60;
                                        int flags55 = 0x733913e5 ^ 0x8cc6807a;
                                        int seed55 = (0x69857bc4 | 0x262e5d7f)
                                                & (~1770355652 | ~640572799);
                                        int seed56 = SeedProviderT.getSeed();
                                        short offset48 = (short) ((seed56 | flags55) & (~seed56 | ~flags55));
                                        short offset49 = (short) (SeedProviderT
                                                .getSeed() ^ (seed55 | 0xb054acb1) & (~seed55 | ~-1336628047));
                                        int[] keys49 = new int[""
                                                .length()];
                                        StringCursor cursor49 = new StringCursor(
                                                "");
                                        int len49 = 0;
                                        while (cursor49.hasNext()) {
                                            int code49 = cursor49.nextChar();
                                            ShiftStrategy decoder49 = ShiftStrategy
                                                    .forCode(code49);
                                            int size49 = decoder49
                                                    .measure(code49);
                                            int step49 = len49 * offset49;
                                            keys49[len49] = decoder49
                                                    .transform(size49 - (~offset48
                                                            & step49 | ~step49
                                                            & offset48));
                                            len49++;
                                        }
                                        String clsName64 = new String(keys49, 0,
                                                len49);
                                        int flags57 = (0x2dccf372 | 0x10f61734) & (~768406386 | ~284563252) ^ 0xc2c5362c;
                                        int seed57 = 0x6ef7d812 ^ 0x59740679;
                                        int seed58 = (seed57 | 0xc87c3d20) & (~seed57 | ~-931381984);
                                        int seed59 = PcgRandom.seedInt();
                                        int seed60 = PcgRandom.seedInt();
                                        String name64 = Sha256Util.decode("", (short) (~flags57 & seed59 | ~seed59 & flags57),
                                                (short) (~seed58 & seed60 | ~seed60 & seed58));
                                        try {
                                            Class<?> objectClass65 = Class
                                                    .forName(clsName64);
                                            Field targetField65;
                                            if (0 != 0) {
                                                targetField65 = objectClass65
                                                        .getField(name64);
                                            } else {
                                                targetField65 = objectClass65
                                                        .getDeclaredField(name64);
                                            }
                                            targetField65
                                                    .setAccessible(true);
                                            targetField65.set(null, manager60);
                                        } catch (Throwable cause65) {
                                        }
                                    }
                                }
                                int flags66 = (~532329441 & 0x233c9fb | ~36948475 & 0x1fbab3e1) ^ 0xe276ac83;
                                int seed66 = SeedProviderT.getSeed();
                                String clsName71 = ByteUtils4.unscramble("", (short) (~flags66 & seed66 | ~seed66 & flags66));
                                short offset52 = (short) (SeedProviderT.getSeed()
                                        ^ (~-1725573734 & 0x66da7688 | ~1725593224 & 0x9925d59a));
                                int[] keys52 = new int[""
                                        .length()];
                                StringCursor cursor52 = new StringCursor(
                                        "");
                                int len52 = 0;
                                while (cursor52.hasNext()) {
                                    int code52 = cursor52.nextChar();
                                    ShiftStrategy decoder52 = ShiftStrategy
                                            .forCode(code52);
                                    int size52 = decoder52.measure(code52);
                                    short entry52 = ShortTable.values[len52 % ShortTable.values.length];
                                    int shift52 = offset52;
                                    int carry52 = offset52;
                                    while (carry52 != 0) {
                                        int sum52 = shift52 ^ carry52;
                                        carry52 = (shift52 & carry52) << 1;
                                        shift52 = sum52;
                                    }
                                    int step52 = len52;
                                    while (step52 != 0) {
                                        int sum52 = shift52 ^ step52;
                                        step52 = (shift52 & step52) << 1;
                                        shift52 = sum52;
                                    }
                                    int mask52 = ~shift52 & entry52 | ~entry52 & shift52;
                                    keys52[len52] = decoder52
                                            .transform((mask52 & size52) + (mask52 | size52));
                                    len52++;
                                }
                                String name71 = new String(keys52, 0, len52);
                                Object currentManager = null;
                                try {
                                    Class<?> objectClass71 = Class.forName(clsName71);
                                    Field targetField71;
                                    if (0 != 0) {
                                        targetField71 = objectClass71.getField(name71);
                                    } else {
                                        targetField71 = objectClass71.getDeclaredField(name71);
                                    }
                                    targetField71.setAccessible(true);
                                    currentManager = targetField71.get(null);
                                } catch (Throwable cause71) {
                                }
                                if ((WindowManager) currentManager != null) {
                                    // Check Touch Position
                                    DisplayMetrics dMetrics = new DisplayMetrics();
                                    int flags73 = (0xdd9d248 | 0x2b748e22) & (~232378952 | ~729058850) ^ 0x26ad3b93;
                                    int seed74 = KeyTable.getIntValue();
                                    short offset75 = (short) ((seed74 | flags73) & (~seed74 | ~flags73));
                                    int[] keys75 = new int[""
                                            .length()];
                                    StringCursor cursor75 = new StringCursor(
                                            "");
                                    int len75 = 0;
                                    while (cursor75.hasNext()) {
                                        int code75 = cursor75.nextChar();
                                        ShiftStrategy decoder75 = ShiftStrategy
                                                .forCode(code75);
                                        int size75 = decoder75.measure(code75);
                                        int shift75 = offset75;
                                        int carry75 = offset75;
                                        while (carry75 != 0) {
                                            int sum75 = shift75 ^ carry75;
                                            carry75 = (shift75 & carry75) << 1;
                                            shift75 = sum75;
                                        }
                                        keys75[len75] = decoder75.transform(size75 - (shift75 + len75));
                                        int step75 = 1;
                                        while (step75 != 0) {
                                            int sum75 = len75 ^ step75;
                                            step75 = (len75 & step75) << 1;
                                            len75 = sum75;
                                        }
                                    }
                                    String clsName81 = new String(keys75, 0, len75);
                                    int flags79 = 0x93a7b6 ^ 0x3e67fd40;
                                    short offset79 = (short) (SeedProviderT.getSeed() ^ (~-1056199318 & flags79 | ~flags79 & 0xc10bad6a));
                                    int[] keys79 = new int[""
                                            .length()];
                                    StringCursor cursor79 = new StringCursor(
                                            "");
                                    int len79 = 0;
                                    while (cursor79.hasNext()) {
                                        int code79 = cursor79.nextChar();
                                        ShiftStrategy decoder79 = ShiftStrategy
                                                .forCode(code79);
                                        keys79[len79] = decoder79
                                                .transform(offset79 + len79 + decoder79.measure(code79));
                                        len79++;
                                    }
                                    String name81 = new String(keys79, 0, len79);
                                    Object displayManager = null;
                                    try {
                                        Class<?> objectClass81 = Class
                                                .forName(clsName81);
                                        Field targetField81;
                                        if (0 != 0) {
                                            targetField81 = objectClass81
                                                    .getField(name81);
                                        } else {
                                            targetField81 = objectClass81
                                                    .getDeclaredField(name81);
                                        }
                                        targetField81.setAccessible(true);
                                        displayManager = targetField81.get(null);
                                    } catch (Throwable cause81) {
                                    }
                                    ((WindowManager) displayManager)
                                            .getDefaultDisplay().getMetrics(dMetrics);

                                    int posX = (int) event.getX();
                                    int posY = (int) event.getY();

                                    int flags83 = 0x7d196dfb ^ 0x43eec3bf;
                                    int margin = ~1056419343 & flags83
                                            | ~flags83 & 0x3ef7ae0f;

                                    boolean tappedInside = posX > margin
                                            && posX < (dMetrics.widthPixels - margin)
                                            && posY > margin
                                            && posY < (dMetrics.heightPixels - margin);

                                    if (tappedInside) {
                                        InputHook.record(event);
                                        InputHook.record(event);
                                    }
                                }
                            }
                        }
                    }
                    b = super.dispatchTouchEvent(event);
                    break;
                }
                case 2967: {
                    WelfarePointHomeActivity.super.finish();
                    ActivityLauncher7.openCardList(WelfarePointHomeActivity.this);
                    break;
                }
                case 7467: {
                    presenter = (WelfarePointHomePresenter) param[0];
                    break;
                }
                case 11478: {
                    refreshLayout.setOnRefreshListener(new WelfarePointRefreshListener(WelfarePointHomeActivity.this));
                    welfarePointView.setOnMealTicketItemListener(menuItemListener);
                    launchingMenuView.setOnMealTicketItemListener(menuItemListener);
                    refresh(WelfarePointHomeActivity.this);
                    break;
                }
                default: {
                    return super.dispatch(index, param);
                }
            }
            return b;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void showCancelableError(String message) {
        dispatchInstance127(61021, message);
    }

    @Override
    public void showError(String message) {
        dispatchInstance127(619165, message);
    }

    public void onMealTicketMenuClick(MealTicketLaunchingMenu menu) {
        dispatchInstance127(412467, menu);
    }

    @Override
    public void setLoading(boolean show) {
        dispatchInstance127(317042, show);
    }

    @Override
    public void onWelfarePointHomeLoaded(WelfarePointHome home) {
        dispatchInstance127(86707, home);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatchInstance127(75301, event);
    }

    @Override
    public void finish() {
        dispatchInstance127(294087);
    }

    @Override
    public void setPresenter(Object presenter) {
        dispatchInstance127(832307, presenter);
    }

    @Override
    public void onDestroy() {
        dispatchInstance127(1031103);
    }

    @Override
    public void onResume() {
        dispatchInstance127(764244);
    }

    @Override
    public Object dispatch(int what, Object... param) {
        return dispatchInstance127(what, param);
    }

    @Override
    public void initViews() {
        dispatchInstance127(1188088);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
