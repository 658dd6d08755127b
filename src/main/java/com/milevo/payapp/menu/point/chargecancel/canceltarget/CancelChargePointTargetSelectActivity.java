package com.milevo.payapp.menu.point.chargecancel.canceltarget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.model.point.cancelcharge.CancelChargePoint;
import com.milevo.payapp.model.point.cancelcharge.CancelChargePointItem;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.point.CancelTargetPointTabView;

import app.ui.ApiUrls;
import app.ui.SeedGenerator;
import app.ui.StringDecoder2;
import app.ui.RandomGenerator;
import app.ui.RequestParams3;
import app.ui.CancelChargeTabListener;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.CancelChargePagerAdapter;
import app.ui.InputHook;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.CancelChargePointListCallback;
import app.ui.StringCursor;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.ByteUtils4;
import app.ui.ByteUtils2;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.PointApi;
import app.ui.ProgressDialogs;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 포인트 충전 취소 대상 선택
 * 기프트 캐쉬 / 핀 / 모바일 티머니 탭을 가진다
 */
public class CancelChargePointTargetSelectActivity extends PaycoCompatActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CancelChargePointTargetSelectActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_SELECT);
        ActivityLauncher7.applyActivityTransition(activity);
    }

    public static final int REQUEST_CODE_SELECT = 1004;
    public static final int TAB_COUNT = 3;
    public static final String DECODED_TEXT;

    public PaycoAppBar appBar;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public CancelChargePagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_charge_point_target_select);
        appBar = (PaycoAppBar) findViewById(R.id.paycoAppBar);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setOffscreenPageLimit(TAB_COUNT - 1);

        appBar.initialize();
        appBar.setBackAction(null).setTitle(getString(R.string.cancel_charge_point_target_select))
                .setTheme(R.color.white, R.color.black);
        setupTabs();
        setupListeners();
        reloadList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if(requestCode == 1000 && resultCode == Activity.RESULT_OK){
            reloadList();
        }
    }

    private void setupTabs(){

        if(tabLayout == null) {
            return;
        }

        if(tabLayout.getTabCount() > 0){
            tabLayout.removeAllTabs();
        }

        for(int pos = 0; pos < TAB_COUNT; pos++) {
            TabLayout.Tab tab = tabLayout.newTab();
            CancelTargetPointTabView tabView = new CancelTargetPointTabView(this);
            switch (pos) {
                case 0:
                    tabView.setTabLabel(getString(R.string.gift_card_cash));
                    break;
                case 1:
                    tabView.setTabLabel(getString(R.string.pin_number));
                    break;
                case 2:
                    tabView.setTabLabel(getString(R.string.mobile_tmoney));
                    break;
            }
            tabLayout.addTab(tab.setCustomView(tabView));
        }
    }

    private void setupListeners(){

        if(tabLayout == null){
            return;
        }

        if(viewPager == null){
            return;
        }

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new CancelChargeTabListener(this));
    }

    private void reloadList() {
        ProgressDialogs.showLoading(this, false);

        final String requestUrl = ApiUrls.POINT_CANCEL_CHARGE_URL.POINT_CANCEL_CHARGE_LIST.getURL();
        PointApi.requestPointSummary(this, new RequestParams3(), new CancelChargePointListCallback(
                this, requestUrl));
    }

    public static int defaultTabIndex(CancelChargePointTargetSelectActivity activity, CancelChargePoint response) {
        int position = 0;
        List<CancelChargePointItem> outComeList = response.getCashList();
        if (outComeList != null && response.mCashList.size() > 0) {
            position = 0;
        } else if (response.mPinList != null && response.mPinList.size() > 0) {
            position = 1;
        } else if (response.mTmoneyList != null && response.mTmoneyList.size() > 0) {
            position = 2;
        }
        return position;
    }

    /**
     * Unless one of two reflected flags is set, touches lying away from the screen edges are
     * handed to InputHook before normal dispatch. The WindowManager used for the screen size is
     * looked up once and kept in a static field.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                int classSeed = (0x2f2b8e14 | 0x2dcf05dc) & (~791383572 | ~768542172);
                int classSeed2 = (classSeed | 0x2e49835) & (~classSeed | ~48535605);
                short classKey = (short) (RegisterBank.computeIntHash() ^ classSeed2);
                int[] classChars = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    classChars[classLength] = strategy.transform((classKey ^ classLength) + strategy.measure(codePoint));
                    classLength++;
                }
                String flagClassName = new String(classChars, 0, classLength);

                int fieldSeed = (0x1157cfa0 | 0x11578ed3) & (~290967456 | ~290950867);
                short fieldKey = (short) (KeyTable.getIntValue() ^ fieldSeed);
                int[] fieldChars = new int["".length()];
                StringCursor fieldCursor = new StringCursor("");
                int fieldLength = 0;
                while (fieldCursor.hasNext()) {
                    int codePoint = fieldCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    short tableValue = ShortTable.values[fieldLength % ShortTable.values.length];
                    int offset = fieldKey + fieldKey + fieldLength;
                    fieldChars[fieldLength] = strategy.transform((offset ^ tableValue) + measured);
                    fieldLength++;
                }
                String flagFieldName = new String(fieldChars, 0, fieldLength);

                Object firstFlag = readStaticField(flagClassName, flagFieldName);
                if (!((AtomicBoolean) firstFlag).get()) {
                    String secondClassName = ApkCertLoader.decode("",
                            (short) (MersenneRandom.nextInt() ^ (0x363290ad ^ 0xc9cd070d)));
                    String secondFieldName = ByteUtils2.decode("",
                            (short) (SeedGenerator.nextSeed() ^ (0x3862cd97 ^ 0x3862d6c5)));
                    Object secondFlag = readStaticField(secondClassName, secondFieldName);
                    if (!((AtomicBoolean) secondFlag).get()) {
                        int holderSeed = ~622483037 & 0x519143ed | ~1368474605 & 0x251a565d;
                        int holderSeed2 = (holderSeed | 0x8b74cea9) & (~holderSeed | ~-1955279191);
                        short holderKey = (short) (RandomGenerator.getSeedInt() ^ holderSeed2);
                        int[] holderChars = new int["".length()];
                        StringCursor holderCursor = new StringCursor("");
                        int holderLength = 0;
                        while (holderCursor.hasNext()) {
                            int codePoint = holderCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            holderChars[holderLength] = strategy.transform(holderKey + holderKey + holderKey + holderLength + measured);
                            holderLength++;
                        }
                        String holderClassName = new String(holderChars, 0, holderLength);
                        String holderFieldName = ByteUtils4.decode("",
                                (short) (KeyTable.getIntValue() ^ (0x588dd602 ^ 0x588dd99b)),
                                (short) (KeyTable.getIntValue() ^ (0x29ae1e8b ^ 0x39084b22 ^ 0x10a6662b)));
                        Object storedManager = readStaticField(holderClassName, holderFieldName);
                        if ((WindowManager) storedManager == null) {
                            int contextSeed = (0x581ff79e | 0x4b090345) & (~1478490014 | ~1258881861) ^ 0xece94fe1;
                            int contextSeed2 = ~1753231566 & 0x378dabec | ~932031468 & 0x688030ce;
                            int contextSeed3 = ~-1594729401 & contextSeed2 | ~contextSeed2 & 0xa0f25c47;
                            Class<?> contextOwnerClass = Class.forName(CertificateUtil.decode("",
                                    (short) (MersenneRandom.nextInt() ^ contextSeed),
                                    (short) (MersenneRandom.nextInt() ^ contextSeed3)));
                            Class<?>[] noParameterTypes = new Class<?>[0];
                            Object[] noArguments = new Object[0];
                            int getterSeed = 0x64ba97b7 ^ 0x79e41baa;
                            int getterSeed2 = (getterSeed | 0xe2a12ed0) & (~getterSeed | ~-492753200);
                            int getterSeed3 = ~1580538662 & 0xca8ee6e | ~212397678 & 0x5e351b26;
                            short getterKey = (short) (SeedProviderT.getSeed() ^ getterSeed2);
                            short getterStep = (short) (SeedProviderT.getSeed()
                                    ^ (getterSeed3 | 0xad6269aa) & (~getterSeed3 | ~-1386059350));
                            int[] getterChars = new int["".length()];
                            StringCursor getterCursor = new StringCursor("");
                            int getterLength = 0;
                            while (getterCursor.hasNext()) {
                                int codePoint = getterCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int measured = strategy.measure(codePoint);
                                short tableValue = ShortTable.values[getterLength % ShortTable.values.length];
                                int offset = getterLength * getterStep + getterKey;
                                getterChars[getterLength] = strategy.transform(measured - (tableValue ^ offset));
                                getterLength++;
                            }
                            Method contextGetter = contextOwnerClass.getDeclaredMethod(
                                    new String(getterChars, 0, getterLength), noParameterTypes);
                            Object contextResult;
                            try {
                                contextGetter.setAccessible(true);
                                contextResult = contextGetter.invoke(null, noArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                int serviceSeed = ~1836136899 & 0x105849a3 | ~274221475 & 0x6d7139c3;
                                int serviceSeed2 = ~2099856855 & serviceSeed | ~serviceSeed & 0x7d2945d7;
                                int serviceSeed3 = ~1122904861 & 0x44fe53f8 | ~1157518328 & 0x42ee2b1d;
                                int serviceSeed4 = (serviceSeed3 | 0x6107b8b) & (~serviceSeed3 | ~101743499);
                                String serviceName = StringDecoder2.decode("",
                                        (short) (SeedGenerator.nextSeed() ^ serviceSeed2),
                                        (short) (SeedGenerator.nextSeed() ^ serviceSeed4));
                                Class<?> serviceOwnerClass = Class.forName(AppUtils2.decode("",
                                        (short) (KeyTable.getIntValue()
                                        ^ (0x11b244b2 | 0x11b22344) & (~296895666 | ~296887108))));
                                Class<?>[] serviceParameterTypes = new Class<?>[1];
                                int parameterSeed = (0x139d60e6 | 0x75c9ec0) & (~329081062 | ~123510464);
                                int parameterSeed2 = (parameterSeed | 0x14c1fefa) & (~parameterSeed | ~348258042);
                                short parameterKey = (short) (RegisterBank.computeIntHash() ^ parameterSeed2);
                                short parameterKey2 = (short) (RegisterBank.computeIntHash()
                                        ^ (0x6870dfb6 | 0x68709ad1) & (~1752227766 | ~1752210129));
                                int[] parameterChars = new int["".length()];
                                StringCursor parameterCursor = new StringCursor("");
                                int parameterLength = 0;
                                while (parameterCursor.hasNext()) {
                                    int codePoint = parameterCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    int measured = strategy.measure(codePoint);
                                    parameterChars[parameterLength] = strategy.transform(parameterKey + parameterLength + measured + parameterKey2);
                                    parameterLength++;
                                }
                                serviceParameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterLength));
                                Object[] serviceArguments = {serviceName};
                                short serviceMethodKey = (short) (RandomGenerator.getSeedInt() ^ (0x33d00681 ^ 0x658b3f82 ^ 0xa9a4bb58));
                                int[] serviceMethodChars = new int["".length()];
                                StringCursor serviceMethodCursor = new StringCursor("");
                                int serviceMethodLength = 0;
                                while (serviceMethodCursor.hasNext()) {
                                    int codePoint = serviceMethodCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    int measured = strategy.measure(codePoint);
                                    short tableValue = ShortTable.values[serviceMethodLength % ShortTable.values.length];
                                    int offset = serviceMethodKey + serviceMethodLength;
                                    serviceMethodChars[serviceMethodLength] = strategy.transform(measured - (tableValue ^ offset));
                                    serviceMethodLength++;
                                }
                                Method serviceGetter = serviceOwnerClass.getMethod(
                                        new String(serviceMethodChars, 0, serviceMethodLength), serviceParameterTypes);
                                Object serviceResult;
                                try {
                                    serviceGetter.setAccessible(true);
                                    serviceResult = serviceGetter.invoke(context, serviceArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceResult;
                                int targetSeed = (0x3a31a83e | 0x40df42d4) & (~976332862 | ~1088373460);
                                int targetSeed2 = ~-2062451816 & targetSeed | ~targetSeed & 0x85117b98;
                                String targetClassName = CertificateUtil.decodeShifted("",
                                        (short) (MersenneRandom.nextInt() ^ targetSeed2),
                                        (short) (MersenneRandom.nextInt() ^ (0x60991b24 ^ 0x9f66c771)));
                                short targetKey = (short) (SeedGenerator.nextSeed() ^ (0x74a694c3 ^ 0x74a6d909));
                                int[] targetChars = new int["".length()];
                                StringCursor targetCursor = new StringCursor("");
                                int targetLength = 0;
                                while (targetCursor.hasNext()) {
                                    int codePoint = targetCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    int measured = strategy.measure(codePoint);
                                    targetChars[targetLength] = strategy.transform(measured - (targetKey + targetLength));
                                    targetLength++;
                                }
                                String targetFieldName = new String(targetChars, 0, targetLength);
                                try {
                                    Field targetField = Class.forName(targetClassName).getDeclaredField(targetFieldName);
                                    targetField.setAccessible(true);
                                    targetField.set(null, manager);
                                } catch (Throwable ignored) {
                                }
                            }
                        }

                        short readerKey = (short) (SeedProviderT.getSeed() ^ (0x9ed1f3b ^ 0xf61290f2));
                        int[] readerChars = new int["".length()];
                        StringCursor readerCursor = new StringCursor("");
                        int readerLength = 0;
                        while (readerCursor.hasNext()) {
                            int codePoint = readerCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            readerChars[readerLength] = strategy.transform(measured - (readerKey + readerKey + readerKey + readerLength));
                            readerLength++;
                        }
                        String readerClassName = new String(readerChars, 0, readerLength);
                        short readerFieldKey = (short) (SeedProviderT.getSeed()
                                ^ ((~700395861 & 0x5655b190 | ~1448456592 & 0x29bf3155) ^ 0x801565c3));
                        int[] readerFieldChars = new int["".length()];
                        StringCursor readerFieldCursor = new StringCursor("");
                        int readerFieldLength = 0;
                        while (readerFieldCursor.hasNext()) {
                            int codePoint = readerFieldCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            readerFieldChars[readerFieldLength] = strategy.transform(readerFieldKey + readerFieldKey + readerFieldLength + measured);
                            readerFieldLength++;
                        }
                        String readerFieldName = new String(readerFieldChars, 0, readerFieldLength);
                        Object readerManager = readStaticField(readerClassName, readerFieldName);
                        if ((WindowManager) readerManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int metricsSeed = (0x72e6ef7 | 0x4b0fd7c2) & (~120483575 | ~1259329474);
                            int metricsSeed2 = ~-1061742752 & 0x3f48ae27 | ~1061727783 & 0xc0b71760;
                            short metricsKey = (short) (MersenneRandom.nextInt()
                                    ^ (~-1277266038 & metricsSeed | ~metricsSeed & 0xb3de778a));
                            short metricsStep = (short) (MersenneRandom.nextInt() ^ metricsSeed2);
                            int[] metricsChars = new int["".length()];
                            StringCursor metricsCursor = new StringCursor("");
                            int metricsLength = 0;
                            while (metricsCursor.hasNext()) {
                                int codePoint = metricsCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int measured = strategy.measure(codePoint);
                                int offset = metricsLength * metricsStep;
                                metricsChars[metricsLength] = strategy.transform(measured - (offset ^ metricsKey));
                                metricsLength++;
                            }
                            String metricsClassName = new String(metricsChars, 0, metricsLength);
                            int metricsFieldSeed = ~1596881397 & 0x534c1f3 | ~87343603 & 0x5f2e79f5;
                            String metricsFieldName = Sha256Util.decode("",
                                    (short) (SecureSeed.getSeed() ^ (~1511696145 & metricsFieldSeed | ~metricsFieldSeed & 0x5a1aa711)),
                                    (short) (SecureSeed.getSeed() ^ (~1437917147 & 0x55b49a4d | ~1437899341 & 0x55b4dfdb)));
                            Object metricsManager = readStaticField(metricsClassName, metricsFieldName);
                            ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int edgeMargin = ~360212791 & 0x1578697c | ~360212860 & 0x15786937;
                            if (x > edgeMargin && x < metrics.widthPixels - edgeMargin
                                    && (y > edgeMargin && y < metrics.heightPixels - edgeMargin)) {
                                InputHook.record(event);
                                InputHook.record(event);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void finish() {
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    static {
        int seed = MersenneRandom.nextInt() ^ (0x38e9dfec | 0x9f7acd4e) & (~954851308 | ~-1619342002);
        int seed2 = 0x30eba799 ^ 0xcf1450da;
        short key = (short) (MersenneRandom.nextInt() ^ seed);
        short key2 = (short) (MersenneRandom.nextInt() ^ seed2);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            codePoints[length] = strategy.transform(strategy.measure(codePoint) - (key + length) - key2);
            length++;
        }
        DECODED_TEXT = new String(codePoints, 0, length);
    }

    // Routes static calls by id to the static members of this activity
    public static Object dispatchStaticCall(int methodId, Object... args) {
        Integer result = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 52:
                start((Activity) args[0]);
                break;
            case 53:
                result = defaultTabIndex((CancelChargePointTargetSelectActivity) args[0], (CancelChargePoint) args[1]);
                break;
            default:
                return null;
        }
        return result;
    }

    // Routes calls by id to the members of this activity, the rest to the parent
    @Override
    public Object dispatch(int methodId, Object... args) {
        int caseId = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 49:
                setupListeners();
                return null;
            case 50:
                reloadList();
                return null;
            case 51:
                setupTabs();
                return null;
            case 54:
                // onActivityResult
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                return null;
            case 55:
                // onCreate
                onCreate((Bundle) args[0]);
                return null;
            case 2521:
                // dispatchTouchEvent
                return dispatchTouchEvent((MotionEvent) args[0]);
            case 2967:
                finish();
                return null;
            default:
                return super.dispatch(caseId, args);
        }
    }

    private static Object readStaticField(String className, String fieldName) {
        Object value = null;
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(null);
        } catch (Throwable ignored) {
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
