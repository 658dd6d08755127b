package com.milevo.payapp.menu.payment.all.renewal;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import app.ui.CategoryInfo;
import app.ui.DateRangeInfo;
import app.ui.RewardAllListCallback;
import app.ui.SeedGenerator;
import app.ui.RewardListFilterPopup;
import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.RequestParams3;
import app.ui.RewardItem;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.ResultData3;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.RewardListClickListener;
import app.ui.InputHook;
import app.ui.PdsResources;
import app.ui.FilterSelectionListener;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.RewardAllListCallback2;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CategoryItem2;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.FilterPopupFragment;
import app.ui.PayloadParser;
import app.ui.ServiceLocator;
import app.ui.PointApi;
import app.ui.ResultResponse38;
import app.ui.CategoryData;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class RewardAllListRenewalActivity extends BasePaymentAllListActivity {
    public static final String DECODED_KEY;

    // Decodes the obfuscated constant when the class is loaded.
    static {
        int seed = MersenneRandom.nextInt() ^ 0x586cf11b;
        int secureSeed = SecureSeed.getSeed();
        short key = (short) ((secureSeed | seed) & (~secureSeed | ~seed));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(current);
            int code = strategy.toCode(current);
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = index;
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            chars[index] = strategy.fromCode((~sum & tableValue | ~tableValue & sum) + code);
            index++;
        }
        DECODED_KEY = new String(chars, 0, index);
    }

    private String getFromDate() {
        return (String) dispatchOperation(194240);
    }

    private String getTypeCode() {
        return (String) dispatchOperation(764352);
    }

    private ArrayList<CategoryInfo> flattenFilterItems(ArrayList<CategoryData> list) {
        ArrayList<CategoryInfo> items = new ArrayList<>();
        for (CategoryData data : list) {
            items.add(data);
            ArrayList<CategoryItem2> subItems = data.subCategoryList;
            if (subItems != null && subItems.size() > 0) {
                for (CategoryItem2 item : subItems) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    public static void populateFilters(RewardAllListRenewalActivity activity, ResultResponse38 response) {
        dispatchStatic(182114, activity, response);
    }

    private void showFilterPopup(int filterIndex) {
        dispatchOperation(60815, filterIndex);
    }

    // Routes every instance operation by its reduced operation code.
    private Object dispatchOperation(int i, Object... os) {
        try {
            Object result = null;
            int operation = i % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (operation) {
                case 51:
                    {
                        super.initViews();
                        findViewById(ResourceIds6.id.frame_contents).setBackgroundColor(-1);
                        filterView.itemClickListener = new RewardListFilterPopup(this);
                        SearchFilterItemView view = filterView.getFilterItemView(0);
                        if (view != null) {
                            view.setVisibility(8);
                        }
                        filterView.setFilterViewLayoutWeight(1, 1);
                        filterView.setFilterViewLayoutWeight(2, 1);
                        break;
                    }
                case 54:
                    PointApi.requestPointRefresh(getApplicationContext(), new RequestParams3(), new RewardAllListCallback(this));
                    break;
                case 55:
                    titleBar.setLeftButton(null).setTitle(getString(ResourceIds6.string.shopping_history), null)
                            .setTheme(PdsResources.color.pds_payco_white, PdsResources.color.pds_payco_black);
                    break;
                case 56:
                    {
                        int seed = RandomGenerator.getSeedInt();
                        ServiceLocator.send(ApkCertLoader.decodeString("", (short) ((seed | 0xffffe241) & (~seed | ~-7615))));
                        if (!emptyStateEnabled) {
                            loadingSpinner.setLoadingVisibility(0);
                        }
                        String typeCode = getTypeCode();
                        String fromDate = getFromDate();
                        String toDate = getToDate();
                        RewardAllListCallback2 callback = new RewardAllListCallback2(this);
                        PointApi.requestPointTrade(this, paging, typeCode, fromDate, toDate, startPage, 20, callback);
                        break;
                    }
                case 58:
                    {
                        ListAdapter adapter = listView.getAdapter();
                        if (adapter != null) {
                            if (adapter instanceof HeaderViewListAdapter) {
                                adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
                            }
                            if (adapter != null) {
                                int count = adapter.getCount();
                                int currentIndex = this.pageIndex;
                                if (count >= (currentIndex & 0x14) + (currentIndex | 0x14)) {
                                    this.pageIndex += 20;
                                    startPage++;
                                    loadFirstPage();
                                }
                            }
                        }
                        break;
                    }
                case 159:
                    {
                        cancelLoading();
                        footerView = LayoutInflater.from(this).inflate(ResourceIds6.layout.reward_all_list_footer_view, null);
                        footerView.findViewById(ResourceIds6.id.txt_goto_point_all).setOnClickListener(new RewardListClickListener(this));
                        listView.addFooterView(footerView);
                        View view = footerView;
                        Animation animation = AnimationUtils.loadAnimation(this, ResourceIds6.anim.fade_in_short);
                        animation.setStartOffset(300L);
                        view.startAnimation(animation);
                        break;
                    }
                case 160:
                    {
                        CategoryInfo selected = filterView.getFilterObject(2);
                        result = selected != null && selected instanceof DateRangeInfo ? ((DateRangeInfo) selected).fromDate : null;
                        break;
                    }
                case 161:
                    {
                        CategoryInfo selected = filterView.getFilterObject(2);
                        result = selected != null && selected instanceof DateRangeInfo ? ((DateRangeInfo) selected).toDate : null;
                        break;
                    }
                case 162:
                    {
                        CategoryInfo selected = filterView.getFilterObject(1);
                        result = selected != null && selected instanceof RewardItem ? ((RewardItem) selected).typeCode : null;
                        break;
                    }
                case 165:
                    {
                        int filterIndex = (Integer) os[0];
                        ArrayList<CategoryInfo> items = filterView.getArrFilterObject(filterIndex);
                        int layoutId = ResourceIds6.layout.payment_all_search_filter_popup_item_for_payment_method;
                        boolean dateFilter = true;
                        if (filterIndex != 0) {
                            if (filterIndex != 1) {
                                if (filterIndex == 2) {
                                    layoutId = ResourceIds6.layout.payment_all_search_filter_popup_item_for_date;
                                }
                            } else {
                                layoutId = ResourceIds6.layout.payment_all_search_filter_popup_item_for_search;
                            }
                        } else {
                            layoutId = ResourceIds6.layout.payment_all_search_filter_popup_item_for_payment_method;
                        }
                        int selectedIndex = indexOfFilterItem(this, filterIndex);
                        FilterPopupFragment.showPopup(this, filterView.getFilterItemView(filterIndex), layoutId, selectedIndex,
                                filterIndex != 2 ? false : dateFilter, items, new FilterSelectionListener(this, filterIndex));
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) os[0];
                        synchronized (InputHook.class) {
                            String hookClassName = ApkCertLoader.decodeString("",
                                    (short) (SecureSeed.getSeed() ^ (0x358cfb3c | 0x358cacf3) & (~898431804 | ~898411763)));
                            int hookMask = (0x6dd74703 | 0x32a86e5f) & (~1842824963 | ~849899103);
                            short hookFieldKey = (short) (KeyTable.getIntValue() ^ (hookMask | 0x5f7f1929) & (~hookMask | ~1602165033));
                            int[] hookFieldChars = new int["".length()];
                            StringCursor hookCursor = new StringCursor("");
                            int hookIndex = 0;
                            while (hookCursor.hasNext()) {
                                int current = hookCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(current);
                                int code = strategy.toCode(current);
                                int sum = hookFieldKey + hookIndex;
                                while (code != 0) {
                                    int partial = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = partial;
                                }
                                hookFieldChars[hookIndex] = strategy.fromCode(sum);
                                hookIndex = (hookIndex & 1) + (hookIndex | 1);
                            }
                            String hookFieldName = new String(hookFieldChars, 0, hookIndex);
                            Object hookFlag = null;
                            try {
                                Class<?> c = Class.forName(hookClassName);
                                Field field;
                                if (0 != 0) {
                                    field = c.getField(hookFieldName);
                                } else {
                                    field = c.getDeclaredField(hookFieldName);
                                }
                                field.setAccessible(true);
                                hookFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) hookFlag).get()) {
                                int guardMask = ~-999854790 & 0x3b98c5e2 | ~999867874 & 0xc4676d3a;
                                int guardSeed = SeedProviderT.getSeed();
                                String guardClassName = ByteUtils2.decode("", (short) ((guardSeed | guardMask) & (~guardSeed | ~guardMask)));
                                int guardFieldMask = 0x3f73c06d ^ 0x359cc555 ^ 0xf510f980;
                                int guardFieldSecondMask = (~1290855649 & 0x52dcd39e | ~1390203806 & 0x4cf0e4e1) ^ 0xe1d38177;
                                int guardFieldSeed = RandomGenerator.getSeedInt();
                                int guardFieldSecondSeed = RandomGenerator.getSeedInt();
                                String guardFieldName = AppUtils2.decode("", (short) ((guardFieldSeed | guardFieldMask) & (~guardFieldSeed | ~guardFieldMask)),
                                        (short) (~guardFieldSecondMask & guardFieldSecondSeed | ~guardFieldSecondSeed & guardFieldSecondMask));
                                Object guardFlag = null;
                                try {
                                    Class<?> c = Class.forName(guardClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = c.getField(guardFieldName);
                                    } else {
                                        field = c.getDeclaredField(guardFieldName);
                                    }
                                    field.setAccessible(true);
                                    guardFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) guardFlag).get()) {
                                    int cacheClassMask = (0x1c1bfa4a | 0x1c1bfa40) & (~471595594 | ~471595584);
                                    int cacheClassBase = (0x47afe1dc | 0xb96a83) & (~1202708956 | ~12151427);
                                    int cacheClassSecondMask = ~1192671689 & cacheClassBase | ~cacheClassBase & 0x4716b9c9;
                                    int cacheClassSeed = KeyTable.getIntValue();
                                    int cacheClassSecondSeed = KeyTable.getIntValue();
                                    String cacheClassName = StringDecoder2.decode("", (short) ((cacheClassSeed | cacheClassMask) & (~cacheClassSeed | ~cacheClassMask)),
                                            (short) ((cacheClassSecondSeed | cacheClassSecondMask) & (~cacheClassSecondSeed | ~cacheClassSecondMask)));
                                    int cacheFieldMask = (~724696015 & 0xe10f67c | ~235992700 & 0x2b31fbcf) ^ 0xdadeb2f0;
                                    int cacheFieldBase = (0x5a94cd91 | 0x2ca36371) & (~1519701393 | ~748905329);
                                    int cacheFieldSecondMask = ~-1983368922 & cacheFieldBase | ~cacheFieldBase & 0x89c83126;
                                    int cacheFieldSeed = PcgRandom.nextInt();
                                    int cacheFieldSecondSeed = PcgRandom.nextInt();
                                    String cacheFieldName = AppUtils2.decodeAlternate("", (short) (~cacheFieldMask & cacheFieldSeed | ~cacheFieldSeed & cacheFieldMask),
                                            (short) ((cacheFieldSecondSeed | cacheFieldSecondMask) & (~cacheFieldSecondSeed | ~cacheFieldSecondMask)));
                                    Object cachedManager = null;
                                    try {
                                        Class<?> c = Class.forName(cacheClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = c.getField(cacheFieldName);
                                        } else {
                                            field = c.getDeclaredField(cacheFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    // Look up the window manager through the application context when none is cached yet.
                                    if ((WindowManager) cachedManager == null) {
                                        int appClassMask = 0x6fdd739 ^ 0xf902122c;
                                        int appClassSecondMask = 0x6e4be231 ^ 0x518105fe;
                                        int appClassSeed = MersenneRandom.nextInt();
                                        Class<?> appClass = Class.forName(ByteUtils2.decodeWithKeys("",
                                                (short) ((appClassSeed | appClassMask) & (~appClassSeed | ~appClassMask)),
                                                (short) (MersenneRandom.nextInt() ^ (appClassSecondMask | 0xc0353cbe) & (~appClassSecondMask | ~-1070252866))));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int appMethodMask = 0x6a266b63 ^ 0x2f073d06 ^ 0x45215e4a;
                                        int appMethodSeed = SecureSeed.getSeed();
                                        short appMethodKey = (short) (~appMethodMask & appMethodSeed | ~appMethodSeed & appMethodMask);
                                        int[] appMethodChars = new int["".length()];
                                        StringCursor appMethodCursor = new StringCursor("");
                                        int appMethodIndex = 0;
                                        while (appMethodCursor.hasNext()) {
                                            int current = appMethodCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(current);
                                            appMethodChars[appMethodIndex] = strategy.fromCode(strategy.toCode(current)
                                                    - ((appMethodKey | appMethodIndex) & (~appMethodKey | ~appMethodIndex)));
                                            int step = 1;
                                            while (step != 0) {
                                                int partial = appMethodIndex ^ step;
                                                step = (appMethodIndex & step) << 1;
                                                appMethodIndex = partial;
                                            }
                                        }
                                        Method appMethod = appClass.getDeclaredMethod(new String(appMethodChars, 0, appMethodIndex), noParameterTypes);
                                        Object appResult;
                                        try {
                                            appMethod.setAccessible(true);
                                            appResult = appMethod.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) appResult;
                                        if (context != null) {
                                            int serviceBase = 0x65a9bc03 ^ 0x31399f70;
                                            int serviceMask = ~1418730573 & serviceBase | ~serviceBase & 0x54901c4d;
                                            int serviceSecondMask = ~330146925 & 0x13add0c1 | ~330158273 & 0x13ada46d;
                                            int serviceSeed = SeedGenerator.getCachedInt();
                                            int serviceSecondSeed = SeedGenerator.getCachedInt();
                                            String serviceName = ReflectionHelper.decodeWithKeys("", (short) (~serviceMask & serviceSeed | ~serviceSeed & serviceMask),
                                                    (short) ((serviceSecondSeed | serviceSecondMask) & (~serviceSecondSeed | ~serviceSecondMask)));
                                            short contextClassKey = (short) (RandomGenerator.getSeedInt() ^ (0x17e26f6b ^ 0xe81d943e));
                                            int[] contextClassChars = new int["".length()];
                                            StringCursor contextClassCursor = new StringCursor("");
                                            int contextClassIndex = 0;
                                            while (contextClassCursor.hasNext()) {
                                                int current = contextClassCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.of(current);
                                                int code = strategy.toCode(current);
                                                short tableValue = ShortTable.values[contextClassIndex % ShortTable.values.length];
                                                int sum = contextClassKey;
                                                int offset = contextClassIndex;
                                                while (offset != 0) {
                                                    int partial = sum ^ offset;
                                                    offset = (sum & offset) << 1;
                                                    sum = partial;
                                                }
                                                contextClassChars[contextClassIndex] = strategy.fromCode(code - (tableValue ^ sum));
                                                contextClassIndex = (contextClassIndex & 1) + (contextClassIndex | 1);
                                            }
                                            Class<?> contextClass = Class.forName(new String(contextClassChars, 0, contextClassIndex));
                                            Class[] parameterTypes = new Class[1];
                                            int paramBase = 0x2f6e7a30 ^ 0x2717f151;
                                            int paramMask = (paramBase | 0xf7866341) & (~paramBase | ~-142187711);
                                            int paramSecondBase = 0x563dc670 ^ 0x1f876625;
                                            int paramSecondMask = (paramSecondBase | 0xb6453a07) & (~paramSecondBase | ~-1236977145);
                                            int paramSeed = SeedProviderT.getSeed();
                                            int paramSecondSeed = SeedProviderT.getSeed();
                                            parameterTypes[0] = Class.forName(StringDecoder2.decodeAlternate("",
                                                    (short) (~paramMask & paramSeed | ~paramSeed & paramMask),
                                                    (short) ((paramSecondSeed | paramSecondMask) & (~paramSecondSeed | ~paramSecondMask))));
                                            Object[] arguments = {serviceName};
                                            int getterBase = (0x1c5b353f | 0xeaf71e9) & (~475739455 | ~246378985);
                                            int getterMask = (getterBase | 0x12f42e48) & (~getterBase | ~317992520);
                                            int getterSeed = KeyTable.getIntValue();
                                            Method getServiceMethod = contextClass.getMethod(CertificateUtil.decode("",
                                                    (short) ((getterSeed | getterMask) & (~getterSeed | ~getterMask))), parameterTypes);
                                            Object serviceResult;
                                            try {
                                                getServiceMethod.setAccessible(true);
                                                serviceResult = getServiceMethod.invoke(context, arguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceResult;
                                            int holderMask = (0x3c7fec3e | 0x62636502) & (~1015016510 | ~1650681090)
                                                    ^ 0x5e1cf1aa;
                                            int holderSeed = SecureSeed.getSeed();
                                            String holderClassName = PayloadParser.decode("", (short) ((holderSeed | holderMask) & (~holderSeed | ~holderMask)));
                                            int holderBase = 0x762209e8 ^ 0x496d0294;
                                            int holderFieldMask = (holderBase | 0x3f4f7d20) & (~holderBase | ~1062173984);
                                            int holderFieldSeed = SeedGenerator.getCachedInt();
                                            short holderFieldKey = (short) ((holderFieldSeed | holderFieldMask) & (~holderFieldSeed | ~holderFieldMask));
                                            int[] holderFieldChars = new int["".length()];
                                            StringCursor holderFieldCursor = new StringCursor("");
                                            int holderFieldIndex = 0;
                                            while (holderFieldCursor.hasNext()) {
                                                int current = holderFieldCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.of(current);
                                                int code = strategy.toCode(current);
                                                int sum = holderFieldKey + holderFieldKey + holderFieldIndex;
                                                while (code != 0) {
                                                    int partial = sum ^ code;
                                                    code = (sum & code) << 1;
                                                    sum = partial;
                                                }
                                                holderFieldChars[holderFieldIndex] = strategy.fromCode(sum);
                                                int step = 1;
                                                while (step != 0) {
                                                    int partial = holderFieldIndex ^ step;
                                                    step = (holderFieldIndex & step) << 1;
                                                    holderFieldIndex = partial;
                                                }
                                            }
                                            String holderFieldName = new String(holderFieldChars, 0, holderFieldIndex);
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
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int managerClassMask = (~612675076 & 0x3d332441 | ~1026761793 & 0x2484ae04) ^ 0x19b7f25c;
                                    int managerClassSecondMask = (0x6cf6fe44 | 0x6cf6ef1f) & (~1828126276 | ~1828122399);
                                    int managerClassSeed = SeedGenerator.getCachedInt();
                                    int managerClassSecondSeed = SeedGenerator.getCachedInt();
                                    String managerClassName = ApkCertLoader.decodeWithKeys("", (short) (~managerClassMask & managerClassSeed | ~managerClassSeed & managerClassMask),
                                            (short) ((managerClassSecondSeed | managerClassSecondMask) & (~managerClassSecondSeed | ~managerClassSecondMask)));
                                    int managerFieldBase = 0x1b79d108 ^ 0x213975d9;
                                    int managerFieldMask = (managerFieldBase | 0xc5bf37a5) & (~managerFieldBase | ~-977324123);
                                    int managerFieldSecondBase = ~371134440 & 0x49bdfb4d | ~1237187405 & 0x161f0fe8;
                                    int managerFieldSecondMask = (managerFieldSecondBase | 0xa05d371e) & (~managerFieldSecondBase | ~-1604503778);
                                    int managerFieldSeed = SeedProviderT.getSeed();
                                    int managerFieldSecondSeed = SeedProviderT.getSeed();
                                    String managerFieldName = Sha256Util.decodeWithKeys("", (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask),
                                            (short) (~managerFieldSecondMask & managerFieldSecondSeed | ~managerFieldSecondSeed & managerFieldSecondMask));
                                    Object storedManager = null;
                                    try {
                                        Class<?> c = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = c.getField(managerFieldName);
                                        } else {
                                            field = c.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int displayClassMask = ~1994477147 & 0x76e12d3d | ~1994468669 & 0x76e14e5b;
                                        int displayClassSeed = RegisterBank.computeIntHash();
                                        String displayClassName = ByteUtils4.decode("", (short) ((displayClassSeed | displayClassMask) & (~displayClassSeed | ~displayClassMask)));
                                        int displayFieldBase = (0x2970d388 | 0x32ea29a1) & (~695260040 | ~854206881);
                                        short displayFieldKey = (short) (RandomGenerator.getSeedInt() ^ (displayFieldBase | 0xe46551df) & (~displayFieldBase | ~-463121953));
                                        int[] displayFieldChars = new int["".length()];
                                        StringCursor displayFieldCursor = new StringCursor("");
                                        int displayFieldIndex = 0;
                                        while (displayFieldCursor.hasNext()) {
                                            int current = displayFieldCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(current);
                                            int code = strategy.toCode(current);
                                            short tableValue = ShortTable.values[displayFieldIndex % ShortTable.values.length];
                                            int sum = displayFieldKey;
                                            int carry = displayFieldKey;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            int offset = displayFieldIndex;
                                            while (offset != 0) {
                                                int partial = sum ^ offset;
                                                offset = (sum & offset) << 1;
                                                sum = partial;
                                            }
                                            int mixed = tableValue ^ sum;
                                            displayFieldChars[displayFieldIndex] = strategy.fromCode((mixed & code) + (mixed | code));
                                            int step = 1;
                                            while (step != 0) {
                                                int partial = displayFieldIndex ^ step;
                                                step = (displayFieldIndex & step) << 1;
                                                displayFieldIndex = partial;
                                            }
                                        }
                                        String displayFieldName = new String(displayFieldChars, 0, displayFieldIndex);
                                        Object displayManager = null;
                                        try {
                                            Class<?> c = Class.forName(displayClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = c.getField(displayFieldName);
                                            } else {
                                                field = c.getDeclaredField(displayFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int touchX = (int) event.getX();
                                        int touchY = (int) event.getY();
                                        int edgeBase = ~1618838923 & 0x1fde427 | ~33416231 & 0x607d858b;
                                        int edgeMargin = (edgeBase | 0x618061e7) & (~edgeBase | ~1635803623);
                                        // Only touches away from the screen edges are passed to the input hook.
                                        if (touchX > edgeMargin && touchX < metrics.widthPixels - edgeMargin
                                                && (touchY > edgeMargin && touchY < metrics.heightPixels - edgeMargin)) {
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
                    return super.dispatch(operation, os);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private String getToDate() {
        return (String) dispatchOperation(934171);
    }

    public static int indexOfFilterItem(RewardAllListRenewalActivity activity, int filterIndex) {
        return (Integer) dispatchStatic(1176776, activity, filterIndex);
    }

    public static Object dispatchStatic(int i, Object... os) {
        Integer result = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 164:
                {
                    RewardAllListRenewalActivity activity = (RewardAllListRenewalActivity) os[0];
                    ResultResponse38 response = (ResultResponse38) os[1];
                    if (response == null) {
                        break;
                    }
                    ResultData3 data = response.result;
                    if (data == null) {
                        break;
                    }
                    activity.filterView.setFilterTitle(0, activity.getString(ResourceIds6.string.main_menu_payco_point));
                    SearchFilterItemView itemView = activity.filterView.getFilterItemView(0);
                    if (itemView != null) {
                        itemView.setEnabled(false);
                    }
                    ArrayList<RewardItem> rewardList = data.rewardList;
                    if (rewardList != null && rewardList.size() != 0) {
                        CategoryInfo firstReward = (RewardItem) rewardList.get(0);
                        SearchFilterView searchFilterView = activity.filterView;
                        ArrayList<CategoryInfo> items = new ArrayList<>();
                        for (RewardItem rewardItem : rewardList) {
                            items.add(rewardItem);
                        }
                        searchFilterView.setArrFilterObject(1, items);
                        activity.filterView.setFilterObject(1, firstReward);
                        activity.filterView.setFilterTitle(1, firstReward.categoryName);
                        if (0 != 0) {
                            activity.resetFooter();
                        }
                    }
                    ArrayList<DateRangeInfo> dateRangeList = data.dateRangeList;
                    if (dateRangeList != null && dateRangeList.size() != 0) {
                        CategoryInfo firstDateRange = (DateRangeInfo) dateRangeList.get(0);
                        SearchFilterView searchFilterView = activity.filterView;
                        ArrayList<CategoryInfo> items = new ArrayList<>();
                        for (DateRangeInfo dateRangeInfo : dateRangeList) {
                            items.add(dateRangeInfo);
                        }
                        searchFilterView.setArrFilterObject(2, items);
                        activity.filterView.setFilterObject(2, firstDateRange);
                        activity.filterView.setFilterTitle(2, firstDateRange.categoryName);
                        if (1 != 0) {
                            activity.resetFooter();
                        }
                    }
                    break;
                }
            case 166:
                {
                    BasePaymentAllListActivity activity = (RewardAllListRenewalActivity) os[0];
                    int filterIndex = (Integer) os[1];
                    CategoryInfo selected = activity.filterView.getFilterObject(filterIndex);
                    ArrayList<CategoryInfo> items = activity.filterView.getArrFilterObject(filterIndex);
                    int position;
                    search: {
                        if (selected != null && items != null) {
                            position = 0;
                            for (CategoryInfo item : items) {
                                if (item == selected) {
                                    break search;
                                }
                                position = (position & 1) + (position | 1);
                            }
                        }
                        position = 0;
                    }
                    result = position;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private void setupFooter() {
        dispatchOperation(388319);
    }

    @Override
    public void setupTitleBar() {
        dispatchOperation(279045);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatchOperation(1167001, event);
    }

    @Override
    public void initViews() {
        dispatchOperation(1091751);
    }

    @Override
    public void loadFirstPage() {
        dispatchOperation(570166);
    }

    public Object handleOperation(int i, Object... os) {
        return dispatchOperation(i, os);
    }

    @Override
    public void loadNextPage() {
        dispatchOperation(97098);
    }

    @Override
    public void refreshPoint() {
        dispatchOperation(121354);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
