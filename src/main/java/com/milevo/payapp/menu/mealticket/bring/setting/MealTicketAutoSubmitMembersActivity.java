package com.milevo.payapp.menu.mealticket.bring.setting;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMergedView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;
import com.milevo.payapp.widget.ClearEditText;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.ActivityLauncher7;
import app.ui.InputHook;
import app.ui.KickoffMembersAdapter;
import app.ui.LabelDecoder;
import app.ui.MealTicketCheckListener;
import app.ui.MealTicketConfirmListener;
import app.ui.MealTicketEditorActionListener;
import app.ui.MealTicketFocusListener;
import app.ui.MealTicketLoadListener;
import app.ui.MemberSearchWatcher;
import app.ui.MemberSelectionController;
import app.ui.MersenneRandom;
import app.ui.NameDecoder;
import app.ui.PcgRandom;
import app.ui.ProgressDialogs;
import app.ui.RandomGenerator;
import app.ui.ResourceIds;
import app.ui.ResponseSource;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedSource;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StateListener;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.SymbolDecoder;
import app.ui.TextDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MealTicketAutoSubmitMembersActivity extends PaycoCompatActivity {

    public static final String TAG;

    // Decodes TAG when the class is loaded
    static {
        int offsetMask = (0x671c6abe | 0x10f86669) & (~1729915582 | ~284714601) ^ 0x881b8831;
        int stepBase = (0x7b927b93 | 0x67663ccd) & (~2073197459 | ~1734753485);
        int stepMask = (stepBase | 0xe30b972d) & (~stepBase | ~-485779667);
        int offsetSeed = MersenneRandom.nextInt();
        short offset = (short) (~offsetMask & offsetSeed | ~offsetSeed & offsetMask);
        int stepSeed = MersenneRandom.nextInt();
        short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            codes[length] = strategy.fromValue((length * step ^ offset) + strategy.toValue(codePoint));
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        TAG = new String(codes, 0, length);
    }

    public List<MealTicketBringMember> bringMembers;

    public int checkedCount = 0;

    public static Intent createIntent(Context context) {
        return (Intent) dispatchStatic(1055360, context);
    }

    public static Object dispatchStatic(int key, Object... params) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 50:
                {
                    Context context = (Context) params[0];
                    Intent intent = new Intent(context, MealTicketAutoSubmitMembersActivity.class);
                    intent.addFlags(536870912);
                    return intent;
                }
            default:
                return null;
        }
    }

    public PaycoAppBar appBar;
    public ClearEditText searchEditor;
    public InputUnderLineView searchLineView;
    public RecyclerView recyclerView;


    public KickoffMembersAdapter adapter;

    public StateListener memberListener = new MealTicketCheckListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchAction(824893, savedInstanceState);
    }

    @Override
    public void finish() {
        dispatchAction(148527);
    }

    private void reloadMembers() {
        dispatchAction(460991);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return ((Boolean) dispatchAction(75301, ev)).booleanValue();
    }

    private void dismissKeyboard() {
        dispatchAction(279039);
    }

    private void showSubmitDialog() {
        dispatchAction(169872);
    }

    private Object dispatchAction(int key, Object... params) {
        try {
            int caseKey = key % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseKey) {
                case 49:
                    this.searchEditor.addTextChangedListener(new MemberSearchWatcher(this));
                    this.searchEditor.setOnEditorActionListener(new MealTicketEditorActionListener(this));
                    this.searchEditor.setOnFocusChangeListener(new MealTicketFocusListener(this));
                    return null;
                case 51:
                    {
                        ProgressDialogs.showLoading(this, false);
                        List<String> employeeNoList = new ArrayList<>();
                        for (MealTicketBringMember member : this.bringMembers) {
                            if (member.isChecked) {
                                employeeNoList.add(member.employeeNo);
                            }
                        }
                        MemberSelectionController.requestEmployeeList(this, employeeNoList, new ResponseSource(this));
                        return null;
                    }
                case 52:
                    ProgressDialogs.showLoading(this, false);
                    MemberSelectionController.requestMealTicketSettings(this, new MealTicketLoadListener(this));
                    return null;
                case 53:
                    {
                        super.onCreate((Bundle) params[0]);
                        setContentView(ResourceIds.layout.meal_ticket_kickoff_members_activity);
                        this.appBar = (PaycoAppBar) findViewById(ResourceIds.id.appBar);
                        this.searchEditor = (ClearEditText) findViewById(ResourceIds.id.editor_search);
                        this.searchLineView = (InputUnderLineView) findViewById(ResourceIds.id.editor_search_line);
                        this.recyclerView = (RecyclerView) findViewById(ResourceIds.id.editor_recycler);
                        this.appBar.setLeftButton(null).setTitle(getResources().getString(ResourceIds.string.mealticket_bring_auto_submit_members_appbar)).setRightTextButton(getResources().getString(ResourceIds.string.confirm), new MealTicketConfirmListener(this)).setTheme(ResourceIds.color.payco_white, ResourceIds.color.payco_black);
                        this.adapter = new KickoffMembersAdapter(this, this.memberListener);
                        this.recyclerView.setAdapter(this.adapter);
                        this.searchEditor.addTextChangedListener(new MemberSearchWatcher(this));
                        this.searchEditor.setOnEditorActionListener(new MealTicketEditorActionListener(this));
                        this.searchEditor.setOnFocusChangeListener(new MealTicketFocusListener(this));
                        ProgressDialogs.showLoading(this, false);
                        MemberSelectionController.requestMealTicketSettings(this, new MealTicketLoadListener(this));
                        return null;
                    }
                case 2521:
                    {
                        MotionEvent motionEvent = (MotionEvent) params[0];
                        // Touches inside the screen margin are passed to InputHook unless its flags are set
                        synchronized (InputHook.class) {
                            int flagClassOffsetMask = ~-1954283975 & 0x747c30e1 | ~1954296033 & 0x8b83fe39;
                            int flagClassStepBase = ~643639122 & 0x506bb2f9 | ~1349235449 & 0x265d2752;
                            int flagClassStepMask = (flagClassStepBase | 0x89c928be) & (~flagClassStepBase | ~-1983305538);
                            int flagClassOffsetSeed = MersenneRandom.nextInt();
                            short flagClassOffset = (short) (~flagClassOffsetMask & flagClassOffsetSeed | ~flagClassOffsetSeed & flagClassOffsetMask);
                            int flagClassStepSeed = MersenneRandom.nextInt();
                            short flagClassStep = (short) ((flagClassStepSeed | flagClassStepMask) & (~flagClassStepSeed | ~flagClassStepMask));
                            int[] flagClassCodes = new int["".length()];
                            StringCursor flagClassCursor = new StringCursor("");
                            int flagClassLength = 0;
                            while (flagClassCursor.hasNext()) {
                                int codePoint = flagClassCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                int value = strategy.toValue(codePoint);
                                short tableKey = ShortTable.values[flagClassLength % ShortTable.values.length];
                                int mix = flagClassLength * flagClassStep + flagClassOffset;
                                flagClassCodes[flagClassLength] = strategy.fromValue(value - (~mix & tableKey | ~tableKey & mix));
                                flagClassLength++;
                            }
                            String flagClassName = new String(flagClassCodes, 0, flagClassLength);
                            int flagFieldOffsetMask = (0x779182e8 | 0x7791e44c) & (~2006024936 | ~2006049868);
                            int flagFieldStepMask = 0x2db6e46b ^ 0x2db6a9e4;
                            int flagFieldOffsetSeed = RandomGenerator.nextInt();
                            short flagFieldOffset = (short) ((flagFieldOffsetSeed | flagFieldOffsetMask) & (~flagFieldOffsetSeed | ~flagFieldOffsetMask));
                            int flagFieldStepSeed = RandomGenerator.nextInt();
                            short flagFieldStep = (short) ((flagFieldStepSeed | flagFieldStepMask) & (~flagFieldStepSeed | ~flagFieldStepMask));
                            int[] flagFieldCodes = new int["".length()];
                            StringCursor flagFieldCursor = new StringCursor("");
                            int flagFieldLength = 0;
                            while (flagFieldCursor.hasNext()) {
                                int codePoint = flagFieldCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                int value = strategy.toValue(codePoint);
                                int mix = ShortTable.values[flagFieldLength % ShortTable.values.length] ^ (flagFieldOffset & flagFieldOffset) + (flagFieldOffset | flagFieldOffset) + flagFieldLength * flagFieldStep;
                                flagFieldCodes[flagFieldLength] = strategy.fromValue((mix & value) + (mix | value));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = flagFieldLength ^ carry;
                                    carry = (flagFieldLength & carry) << 1;
                                    flagFieldLength = sum;
                                }
                            }
                            String flagFieldName = new String(flagFieldCodes, 0, flagFieldLength);
                            Object firstFlag = null;
                            try {
                                Class<?> owner = Class.forName(flagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = owner.getField(flagFieldName);
                                } else {
                                    field = owner.getDeclaredField(flagFieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                short secondFlagClassKey = (short) (RandomGenerator.nextInt() ^ (~668247274 & 0x27d4d011 | ~668258321 & 0x27d4a4ea));
                                int[] secondFlagClassCodes = new int["".length()];
                                StringCursor secondFlagClassCursor = new StringCursor("");
                                int secondFlagClassLength = 0;
                                while (secondFlagClassCursor.hasNext()) {
                                    int codePoint = secondFlagClassCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    secondFlagClassCodes[secondFlagClassLength] = strategy.fromValue(strategy.toValue(codePoint) - (~secondFlagClassLength & secondFlagClassKey | ~secondFlagClassKey & secondFlagClassLength));
                                    secondFlagClassLength++;
                                }
                                String secondFlagClassName = new String(secondFlagClassCodes, 0, secondFlagClassLength);
                                int secondFlagFieldMask = (~1888726539 & 0x3240940f | ~843093007 & 0x7093ae0b) ^ 0x42d32fae;
                                int secondFlagFieldSeed = PcgRandom.nextInt();
                                String secondFlagFieldName = StringDecoder.decode("", (short) ((secondFlagFieldSeed | secondFlagFieldMask) & (~secondFlagFieldSeed | ~secondFlagFieldMask)),
                                        (short) (PcgRandom.nextInt() ^ (0x3da4dfe8 ^ 0x3da4e335)));
                                Object secondFlag = null;
                                try {
                                    Class<?> owner = Class.forName(secondFlagClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = owner.getField(secondFlagFieldName);
                                    } else {
                                        field = owner.getDeclaredField(secondFlagFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    short holderClassKey = (short) (PcgRandom.nextInt()
                                            ^ (0x6f737885 | 0x6f733f34) & (~1869838469 | ~1869823796));
                                    int[] holderClassCodes = new int["".length()];
                                    StringCursor holderClassCursor = new StringCursor("");
                                    int holderClassLength = 0;
                                    while (holderClassCursor.hasNext()) {
                                        int codePoint = holderClassCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                        int value = strategy.toValue(codePoint);
                                        short tableKey = ShortTable.values[holderClassLength % ShortTable.values.length];
                                        int total = holderClassKey;
                                        int addend = holderClassLength;
                                        while (addend != 0) {
                                            int sum = total ^ addend;
                                            addend = (total & addend) << 1;
                                            total = sum;
                                        }
                                        holderClassCodes[holderClassLength] = strategy.fromValue(value - ((tableKey | total) & (~tableKey | ~total)));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = holderClassLength ^ carry;
                                            carry = (holderClassLength & carry) << 1;
                                            holderClassLength = sum;
                                        }
                                    }
                                    String holderClassName = new String(holderClassCodes, 0, holderClassLength);
                                    int holderFieldOffsetMask = (0x594d1d9b | 0xa6b2e9c9) & (~1498226075 | ~-1498224183);
                                    int holderFieldBiasBase = 0x4ea176b6 ^ 0x4dc9b2cf;
                                    int holderFieldBiasMask = ~-57187788 & holderFieldBiasBase | ~holderFieldBiasBase & 0xfc976234;
                                    int holderFieldOffsetSeed = SeedSource.nextInt();
                                    short holderFieldOffset = (short) (~holderFieldOffsetMask & holderFieldOffsetSeed | ~holderFieldOffsetSeed & holderFieldOffsetMask);
                                    int holderFieldBiasSeed = SeedSource.nextInt();
                                    short holderFieldBias = (short) (~holderFieldBiasMask & holderFieldBiasSeed | ~holderFieldBiasSeed & holderFieldBiasMask);
                                    int[] holderFieldCodes = new int["".length()];
                                    StringCursor holderFieldCursor = new StringCursor("");
                                    int holderFieldLength = 0;
                                    while (holderFieldCursor.hasNext()) {
                                        int codePoint = holderFieldCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                        holderFieldCodes[holderFieldLength] = strategy.fromValue(holderFieldOffset + holderFieldLength + strategy.toValue(codePoint) - holderFieldBias);
                                        holderFieldLength = (holderFieldLength & 1) + (holderFieldLength | 1);
                                    }
                                    String holderFieldName = new String(holderFieldCodes, 0, holderFieldLength);
                                    Object cachedManager = null;
                                    try {
                                        Class<?> owner = Class.forName(holderClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = owner.getField(holderFieldName);
                                        } else {
                                            field = owner.getDeclaredField(holderFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int appClassBase = 0x7d4b8ceb ^ 0x2642449f;
                                        int appClassMask = (appClassBase | 0x5b09a934) & (~appClassBase | ~1527359796);
                                        int appClassSeed = SecureSeed.nextInt();
                                        Class<?> appClass = Class.forName(TextDecoder.decode("", (short) (~appClassMask & appClassSeed | ~appClassSeed & appClassMask)));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int appMethodMask = 0x10acacea ^ 0x7bd39753 ^ 0x9480fc2b;
                                        int appMethodSeed = MersenneRandom.nextInt();
                                        Method declaredMethod = appClass.getDeclaredMethod(NameDecoder.decode("",
                                                (short) (~appMethodMask & appMethodSeed | ~appMethodSeed & appMethodMask)), noParameterTypes);
                                        Object appResult;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            appResult = declaredMethod.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) appResult;
                                        if (context != null) {
                                            int argumentMask = ~237366743 & 0xe25f4ff | ~237368575 & 0xe25edd7;
                                            int argumentSeed = SecureSeed.nextInt();
                                            short argumentKey = (short) ((argumentSeed | argumentMask) & (~argumentSeed | ~argumentMask));
                                            int[] argumentCodes = new int["".length()];
                                            StringCursor argumentCursor = new StringCursor("");
                                            int argumentLength = 0;
                                            while (argumentCursor.hasNext()) {
                                                int codePoint = argumentCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                                int value = strategy.toValue(codePoint);
                                                int doubled = argumentKey + argumentKey;
                                                int mix = (doubled & argumentLength) + (doubled | argumentLength);
                                                argumentCodes[argumentLength] = strategy.fromValue((mix & value) + (mix | value));
                                                argumentLength = (argumentLength & 1) + (argumentLength | 1);
                                            }
                                            String argument = new String(argumentCodes, 0, argumentLength);
                                            int receiverOffsetMask = 0x7b511973 ^ 0x7b515aab;
                                            int receiverStepBase = 0x2b5a5688 ^ 0xad7cbeb;
                                            int receiverStepMask = (receiverStepBase | 0x218d8082) & (~receiverStepBase | ~562921602);
                                            int receiverOffsetSeed = RandomGenerator.nextInt();
                                            short receiverOffset = (short) (~receiverOffsetMask & receiverOffsetSeed | ~receiverOffsetSeed & receiverOffsetMask);
                                            int receiverStepSeed = RandomGenerator.nextInt();
                                            short receiverStep = (short) (~receiverStepMask & receiverStepSeed | ~receiverStepSeed & receiverStepMask);
                                            int[] receiverCodes = new int[""
                                                    .length()];
                                            StringCursor receiverCursor = new StringCursor("");
                                            int receiverLength = 0;
                                            while (receiverCursor.hasNext()) {
                                                int codePoint = receiverCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                                int value = strategy.toValue(codePoint);
                                                int mix = receiverLength * receiverStep;
                                                receiverCodes[receiverLength] = strategy.fromValue(value - (~receiverOffset & mix | ~mix & receiverOffset));
                                                receiverLength = (receiverLength & 1) + (receiverLength | 1);
                                            }
                                            Class<?> receiverClass = Class.forName(new String(receiverCodes, 0, receiverLength));
                                            Class[] parameterTypes = new Class[1];
                                            int parameterOffsetMask = (0x5a76abd0 | 0xa5893c4a) & (~1517726672 | ~-1517732790);
                                            int parameterBiasMask = (0x6bfb403 | 0xf940664c) & (~113226755 | ~-113220020);
                                            int parameterOffsetSeed = SeedGenerator.nextInt();
                                            short parameterOffset = (short) ((parameterOffsetSeed | parameterOffsetMask) & (~parameterOffsetSeed | ~parameterOffsetMask));
                                            int parameterBiasSeed = SeedGenerator.nextInt();
                                            short parameterBias = (short) (~parameterBiasMask & parameterBiasSeed | ~parameterBiasSeed & parameterBiasMask);
                                            int[] parameterCodes = new int["".length()];
                                            StringCursor parameterCursor = new StringCursor("");
                                            int parameterLength = 0;
                                            while (parameterCursor.hasNext()) {
                                                int codePoint = parameterCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                                parameterCodes[parameterLength] = strategy.fromValue(strategy.toValue(codePoint) - (parameterOffset + parameterLength) - parameterBias);
                                                parameterLength++;
                                            }
                                            parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));
                                            Object[] arguments = {argument};
                                            int getterMask = 0x6ef6cdc4 ^ 0x6ef6c2a1;
                                            int getterSeed = SecureSeed.nextInt();
                                            short getterKey = (short) ((getterSeed | getterMask) & (~getterSeed | ~getterMask));
                                            int[] getterCodes = new int["".length()];
                                            StringCursor getterCursor = new StringCursor("");
                                            int getterLength = 0;
                                            while (getterCursor.hasNext()) {
                                                int codePoint = getterCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                                int value = strategy.toValue(codePoint);
                                                int mix = (getterKey | getterLength) & (~getterKey | ~getterLength);
                                                getterCodes[getterLength] = strategy.fromValue((mix & value) + (mix | value));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = getterLength ^ carry;
                                                    carry = (getterLength & carry) << 1;
                                                    getterLength = sum;
                                                }
                                            }
                                            Method method = receiverClass.getMethod(new String(getterCodes, 0, getterLength), parameterTypes);
                                            Object getterResult;
                                            try {
                                                method.setAccessible(true);
                                                getterResult = method.invoke(context, arguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) (Object) getterResult;
                                            int cacheClassMask = ~-1890257064 & 0x70ab3e53 | ~1890270803 & 0x8f54f758;
                                            int cacheClassSeed = SeedGenerator.nextInt();
                                            short cacheClassKey = (short) ((cacheClassSeed | cacheClassMask) & (~cacheClassSeed | ~cacheClassMask));
                                            int[] cacheClassCodes = new int["".length()];
                                            StringCursor cacheClassCursor = new StringCursor("");
                                            int cacheClassLength = 0;
                                            while (cacheClassCursor.hasNext()) {
                                                int codePoint = cacheClassCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                                int value = strategy.toValue(codePoint);
                                                short tableKey = ShortTable.values[cacheClassLength % ShortTable.values.length];
                                                int total = (cacheClassKey & cacheClassKey) + (cacheClassKey | cacheClassKey);
                                                int addend = cacheClassLength;
                                                while (addend != 0) {
                                                    int sum = total ^ addend;
                                                    addend = (total & addend) << 1;
                                                    total = sum;
                                                }
                                                cacheClassCodes[cacheClassLength] = strategy.fromValue((tableKey ^ total) + value);
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = cacheClassLength ^ carry;
                                                    carry = (cacheClassLength & carry) << 1;
                                                    cacheClassLength = sum;
                                                }
                                            }
                                            String cacheClassName = new String(cacheClassCodes, 0, cacheClassLength);
                                            int cacheFieldBase = 0x79667ada ^ 0x2aa22509;
                                            int cacheFieldMask = ~-1405374864 & cacheFieldBase | ~cacheFieldBase & 0xac3bae70;
                                            int cacheFieldSeed = SeedSource.nextInt();
                                            short cacheFieldKey = (short) ((cacheFieldSeed | cacheFieldMask) & (~cacheFieldSeed | ~cacheFieldMask));
                                            int[] cacheFieldCodes = new int["".length()];
                                            StringCursor cacheFieldCursor = new StringCursor("");
                                            int cacheFieldLength = 0;
                                            while (cacheFieldCursor.hasNext()) {
                                                int codePoint = cacheFieldCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                                int value = strategy.toValue(codePoint);
                                                int total = cacheFieldKey;
                                                int addend = cacheFieldKey;
                                                while (addend != 0) {
                                                    int sum = total ^ addend;
                                                    addend = (total & addend) << 1;
                                                    total = sum;
                                                }
                                                cacheFieldCodes[cacheFieldLength] = strategy.fromValue(value - (total + cacheFieldLength));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = cacheFieldLength ^ carry;
                                                    carry = (cacheFieldLength & carry) << 1;
                                                    cacheFieldLength = sum;
                                                }
                                            }
                                            String cacheFieldName = new String(cacheFieldCodes, 0, cacheFieldLength);
                                            try {
                                                Class<?> owner = Class.forName(cacheClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = owner.getField(cacheFieldName);
                                                } else {
                                                    field = owner.getDeclaredField(cacheFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int managerClassMask = 0x67c721e2 ^ 0x67c71e6e;
                                    int managerClassSeed = RandomGenerator.nextInt();
                                    String managerClassName = SymbolDecoder.decode("", (short) ((managerClassSeed | managerClassMask) & (~managerClassSeed | ~managerClassMask)));
                                    int managerFieldBase = 0x889f69 ^ 0x1d5e0353;
                                    int managerFieldMask = (managerFieldBase | 0x1dd68bf8) & (~managerFieldBase | ~500599800);
                                    int managerFieldSeed = PcgRandom.nextInt();
                                    short managerFieldKey = (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask);
                                    int[] managerFieldCodes = new int["".length()];
                                    StringCursor managerFieldCursor = new StringCursor("");
                                    int managerFieldLength = 0;
                                    while (managerFieldCursor.hasNext()) {
                                        int codePoint = managerFieldCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                        int value = strategy.toValue(codePoint);
                                        int total = managerFieldKey;
                                        int addend = managerFieldKey;
                                        while (addend != 0) {
                                            int sum = total ^ addend;
                                            addend = (total & addend) << 1;
                                            total = sum;
                                        }
                                        int tripled = total + managerFieldKey;
                                        int mix = (tripled & managerFieldLength) + (tripled | managerFieldLength);
                                        while (value != 0) {
                                            int sum = mix ^ value;
                                            value = (mix & value) << 1;
                                            mix = sum;
                                        }
                                        managerFieldCodes[managerFieldLength] = strategy.fromValue(mix);
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = managerFieldLength ^ carry;
                                            carry = (managerFieldLength & carry) << 1;
                                            managerFieldLength = sum;
                                        }
                                    }
                                    String managerFieldName = new String(managerFieldCodes, 0, managerFieldLength);
                                    Object windowManager = null;
                                    try {
                                        Class<?> owner = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = owner.getField(managerFieldName);
                                        } else {
                                            field = owner.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        windowManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) windowManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int metricsClassOffsetBase = ~594737350 & 0x191f1d3e | ~421469502 & 0x2372f8c6;
                                        int metricsClassStepBase = (0x269f268b | 0x4ec36875) & (~647964299 | ~1321429109);
                                        int metricsClassStepMask = ~1750880996 & metricsClassStepBase | ~metricsClassStepBase & 0x685c52e4;
                                        short metricsClassOffset = (short) (SecureSeed.nextInt() ^ (metricsClassOffsetBase | 0x3a6dda44) & (~metricsClassOffsetBase | ~980277828));
                                        int metricsClassStepSeed = SecureSeed.nextInt();
                                        String metricsClassName = LabelDecoder.decode("", metricsClassOffset, (short) (~metricsClassStepMask & metricsClassStepSeed | ~metricsClassStepSeed & metricsClassStepMask));
                                        int metricsFieldOffsetMask = (~1184194049 & 0x43f20623 | ~1139934755 & 0x46955e01) ^ 0xfa98e462;
                                        int metricsFieldOffsetSeed = SeedGenerator.nextInt();
                                        short metricsFieldOffset = (short) ((metricsFieldOffsetSeed | metricsFieldOffsetMask) & (~metricsFieldOffsetSeed | ~metricsFieldOffsetMask));
                                        short metricsFieldStep = (short) (SeedGenerator.nextInt()
                                                ^ ((~550784903 & 0x631f0482 | ~1662977154 & 0x20d44f87) ^ 0xbc34c6c5));
                                        int[] metricsFieldCodes = new int["".length()];
                                        StringCursor metricsFieldCursor = new StringCursor("");
                                        int metricsFieldLength = 0;
                                        while (metricsFieldCursor.hasNext()) {
                                            int codePoint = metricsFieldCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                            int value = strategy.toValue(codePoint);
                                            int scaled = metricsFieldLength * metricsFieldStep;
                                            int mix = (scaled | metricsFieldOffset) & (~scaled | ~metricsFieldOffset);
                                            metricsFieldCodes[metricsFieldLength] = strategy.fromValue((mix & value) + (mix | value));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = metricsFieldLength ^ carry;
                                                carry = (metricsFieldLength & carry) << 1;
                                                metricsFieldLength = sum;
                                            }
                                        }
                                        String metricsFieldName = new String(metricsFieldCodes, 0, metricsFieldLength);
                                        Object displayManager = null;
                                        try {
                                            Class<?> owner = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = owner.getField(metricsFieldName);
                                            } else {
                                                field = owner.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) motionEvent.getX();
                                        int y = (int) motionEvent.getY();
                                        int margin = 0x554672a3 ^ 0x554672e8;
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
                case 2967:
                    super.finish();
                    ActivityLauncher7.applyFinishTransition(this);
                    return null;
                default:
                    return super.dispatchCall(caseKey, params);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int key, Object... params) {
        return dispatchAction(key, params);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
