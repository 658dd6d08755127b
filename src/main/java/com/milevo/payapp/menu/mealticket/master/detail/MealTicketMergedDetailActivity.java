package com.milevo.payapp.menu.mealticket.master.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.mealticket.detail.widget.MealTicketDetailInformationView;
import com.milevo.payapp.model.mealticket.master.MealTicketMergedDetail;
import com.milevo.payapp.widget.button.CloseButton;
import com.milevo.payapp.widget.dialog.bottomsheet.views.PaycoBottomSheetDialogMessageView;

import app.ui.ActivityLauncher7;
import app.ui.BottomSheetDialogFactory;
import app.ui.ByteUtils4;
import app.ui.CancelMergeClickListener;
import app.ui.CharCodec;
import app.ui.CloseClickListener20;
import app.ui.CodePointIterator;
import app.ui.CustomToast;
import app.ui.DelayedViewHost;
import app.ui.DialogEnums;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.MealTicketDetailClickListener;
import app.ui.MealTicketPresenter;
import app.ui.MealTicketPresenter2;
import app.ui.MealTicketView;
import app.ui.MergeDialogListener;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PaycoAlertDialog;
import app.ui.PaycoDialogBuilder;
import app.ui.DialogInfo;
import app.ui.PcgRandom;
import app.ui.ProgressDialogs;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ResourceIds5;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringDecoder2;
import app.ui.StringDecoderM;
import app.ui.StringDecoderR;
import app.ui.StringUtils2;
import app.ui.TextDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class MealTicketMergedDetailActivity extends SubGnbActivity implements MealTicketView {
    public static final String stringConstantA;
    public static final String stringConstantB;
    public static final String stringConstantC;
    public static final String stringConstantD;
    public TextView togetherMealTicketLabelTextView;
    public TextView titleTextView;
    public CloseButton closeButton;
    public MealTicketDetailInformationView mealTicketDetailInformationView;
    public MealTicketPresenter2 mergedDetailTask;
    public View cancelMergeButton;
    public View useButton;
    public TextView totalAmountTextView;
    public TextView joinedEmployeeNameTextView;
    public BroadcastReceiver cancelReceiver = new DelayedViewHost(this);

    static {
        int firstSeed = SeedProviderT.seed();
        int mask = (firstSeed | 0x26ec1e08) & (~firstSeed | ~653008392);
        int secondSeed = SeedProviderT.seed();
        short shift = (short) (~mask & secondSeed | ~secondSeed & mask);
        int[] codesA = new int["".length()];
        CodePointIterator iteratorA = new CodePointIterator("");
        int lengthA = 0;
        while (iteratorA.hasNext()) {
            int codePoint = iteratorA.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            int sum = shift + shift;
            int carry = shift;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int offset = lengthA;
            while (offset != 0) {
                int next = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = next;
            }
            codesA[lengthA] = codec.fromCode(code - sum);
            lengthA++;
        }
        stringConstantA = new String(codesA, 0, lengthA);
        int xorB = 0x457b7087 ^ 0x1ec6498a;
        int maskB = ~1539140495 & xorB | ~xorB & 0x5bbd6b8f;
        int seedB = SeedGenerator.seed();
        stringConstantB = PayloadCodec.decodeString("", (short) (~maskB & seedB | ~seedB & maskB));
        int partC = (0x3ede2f47 | 0x39b0ae48) & (~1054748487 | ~967880264);
        int maskC = (partC | 0x76ec2a6) & (~partC | ~124699302);
        int seedC = MersenneRandom.seed();
        short baseC = (short) ((seedC | maskC) & (~seedC | ~maskC));
        short stepC = (short) (MersenneRandom.seed() ^ (~1291676347 & 0x4cfd6aea | ~1291676394 & 0x4cfd6abb));
        int[] codesC = new int["".length()];
        CodePointIterator iteratorC = new CodePointIterator("");
        int lengthC = 0;
        while (iteratorC.hasNext()) {
            int codePoint = iteratorC.next();
            CharCodec codec = CharCodec.of(codePoint);
            codesC[lengthC] = codec.fromCode(codec.toCode(codePoint) - (lengthC * stepC ^ baseC));
            int carry = 1;
            while (carry != 0) {
                int next = lengthC ^ carry;
                carry = (lengthC & carry) << 1;
                lengthC = next;
            }
        }
        stringConstantC = new String(codesC, 0, lengthC);
        int maskD = SeedProviderT.seed() ^ 0x26ec6d58;
        short stepD = (short) (PcgRandom.seed() ^ (~264815348 & 0xfc8a87c | ~264808572 & 0xfc8c2f4));
        int seedD = PcgRandom.seed();
        short baseD = (short) (~maskD & seedD | ~seedD & maskD);
        int[] codesD = new int["".length()];
        CodePointIterator iteratorD = new CodePointIterator("");
        int lengthD = 0;
        while (iteratorD.hasNext()) {
            int codePoint = iteratorD.next();
            CharCodec codec = CharCodec.of(codePoint);
            codesD[lengthD] = codec.fromCode(codec.toCode(codePoint) - ((stepD & lengthD) + (stepD | lengthD)) - baseD);
            int carry = 1;
            while (carry != 0) {
                int next = lengthD ^ carry;
                carry = (lengthD & carry) << 1;
                lengthD = next;
            }
        }
        stringConstantD = new String(codesD, 0, lengthD);
    }

    // Routes static action codes to their handlers.
    public static Object dispatchStatic(int action, Object... inputs) {
        Intent intent = null;
        switch (action % (0x586c8949 ^ SecureSeed.seed())) {
            case 17:
                {
                    MealTicketMergedDetailActivity mergedDetailActivity = (MealTicketMergedDetailActivity) inputs[0];
                    if (mergedDetailActivity.mergedDetailTask == null) {
                        break;
                    }
                    PaycoDialogBuilder builder = new PaycoDialogBuilder();
                    builder.dialogType = DialogEnums.DIALOG_TYPE.CONFIRM;
                    builder.cancelText = mergedDetailActivity.getString(ResourceIds5.string.mealticket_no);
                    builder.confirmText = mergedDetailActivity.getString(ResourceIds5.string.mealticket_yes);
                    builder.message = mergedDetailActivity.getString(ResourceIds5.string.separate_all_merged_meal_ticket);
                    DialogInfo build = builder.build();
                    MergeDialogListener mergeDialogListener = new MergeDialogListener(mergedDetailActivity);
                    PaycoBottomSheetDialogMessageView createWithSpec = PaycoBottomSheetDialogMessageView.createWithSpec(mergedDetailActivity, build);
                    createWithSpec.setSpec(build);
                    BottomSheetDialogFactory.createBottomSheetWithView(mergedDetailActivity, build, mergeDialogListener, createWithSpec, true);
                    break;
                }
            case 18:
                {
                    Context context = (Context) inputs[0];
                    String employeeNo = (String) inputs[1];
                    String mealTicketNo = (String) inputs[2];
                    String hbdiCrypto = (String) inputs[3];
                    intent = new Intent(context, MealTicketMergedDetailActivity.class);
                    intent.putExtra(StringDecoderR.decode("",
                            (short) (RegisterBank.seed() ^ 0xffffe527)), employeeNo);
                    int seed = RegisterBank.seed();
                    intent.putExtra(PayloadCodec.decodeStringWithKey("", (short) (~-21382 & seed | ~seed & ~0x5385)), mealTicketNo);
                    int randomSeed = RandomGenerator.seed();
                    short shift = (short) ((randomSeed | 0xffffafeb) & (~randomSeed | ~-20501));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        int doubled = (shift & shift) + (shift | shift);
                        codes[length] = codec.fromCode(code - ((doubled & length) + (doubled | length)));
                        int carry = 1;
                        while (carry != 0) {
                            int next = length ^ carry;
                            carry = (length & carry) << 1;
                            length = next;
                        }
                    }
                    intent.putExtra(new String(codes, 0, length), hbdiCrypto);
                    break;
                }
            default:
                return null;
        }
        return intent;
    }

    public static void showCancelConfirmDialog(MealTicketMergedDetailActivity mergedDetailActivity) {
        dispatchStatic(594387, mergedDetailActivity);
    }

    // Routes instance action codes to their handlers.
    private Object dispatchInstance(int action, Object... inputs) {
        try {
            Object obj = null;
            int intValue = action % (0x586c8949 ^ SecureSeed.seed());
            switch (intValue) {
                case 8:
                    obj = ResourceIds6.layout.activity_meal_ticket_merged_detail;
                    break;
                case 9:
                    obj = SubGnbType.MEAL_TICKET_MERGED_DETAIL;
                    break;
                case 19:
                    {
                        super.onCreate((Bundle) inputs[0]);
                        if (getIntent() == null) {
                            showErrorMessage(getString(ResourceIds6.string.invalidate_information_error_message));
                            break;
                        }
                        Intent firstIntent = getIntent();
                        int seed = RandomGenerator.seed();
                        String employeeNo = firstIntent.getStringExtra(StringDecoderR.decodeText("",
                                (short) ((seed | 0xffffb3e9) & (~seed | ~-19479))));
                        Intent secondIntent = getIntent();
                        int registerSeed = RegisterBank.seed();
                        String mealTicketNo = secondIntent.getStringExtra(ByteUtils4.decodeText("",
                                (short) ((registerSeed | 0xffffa09f) & (~registerSeed | ~-24417))));
                        Intent thirdIntent = getIntent();
                        short offset = (short) (SecureSeed.seed() ^ 0xffffd30d);
                        short adjust = (short) (SecureSeed.seed() ^ 0xffffb8dc);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            int sum = offset;
                            int carry = length;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int value = code - sum;
                            int extra = adjust;
                            while (extra != 0) {
                                int next = value ^ extra;
                                extra = (value & extra) << 1;
                                value = next;
                            }
                            codes[length] = codec.fromCode(value);
                            int increment = 1;
                            while (increment != 0) {
                                int next = length ^ increment;
                                increment = (length & increment) << 1;
                                length = next;
                            }
                        }
                        String hbdiCrypto = thirdIntent.getStringExtra(new String(codes, 0, length));
                        if (!StringUtils2.isEmpty(employeeNo) && !StringUtils2.isEmpty(mealTicketNo) && !StringUtils2.isEmpty(hbdiCrypto)) {
                            hideSubGnb();
                            this.closeButton = (CloseButton) findViewById(ResourceIds6.id.close_button);
                            this.titleTextView = (TextView) findViewById(ResourceIds6.id.title_text_view);
                            this.totalAmountTextView = (TextView) findViewById(ResourceIds6.id.total_amount_text_view);
                            this.togetherMealTicketLabelTextView = (TextView) findViewById(ResourceIds6.id.together_meal_ticket_label_text_view);
                            this.cancelMergeButton = findViewById(ResourceIds6.id.cancel_merge_button);
                            this.joinedEmployeeNameTextView = (TextView) findViewById(ResourceIds6.id.joined_employee_name_text_view);
                            this.mealTicketDetailInformationView = (MealTicketDetailInformationView) findViewById(ResourceIds6.id.meal_ticket_detail_information_view);
                            this.useButton = findViewById(ResourceIds6.id.use_button);
                            this.closeButton.setOnClickListener(new CloseClickListener20(this));
                            this.cancelMergeButton.setOnClickListener(new CancelMergeClickListener(this));
                            this.useButton.setOnClickListener(new MealTicketDetailClickListener(this));
                            MealTicketPresenter2 mealTicketPresenter2 = new MealTicketPresenter2(this, employeeNo, mealTicketNo, hbdiCrypto);
                            this.mergedDetailTask = mealTicketPresenter2;
                            mealTicketPresenter2.start();
                            break;
                        }
                        showErrorMessage(getString(ResourceIds6.string.invalidate_information_error_message));
                        break;
                    }
                case 20:
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(this.cancelReceiver);
                    super.onDestroy();
                    break;
                case 293:
                    {
                        Object[] labelArgs = new Object[1];
                        Object[] titleArgs = new Object[2];
                        MealTicketMergedDetail detail = (MealTicketMergedDetail) inputs[0];
                        int titleResId = ResourceIds5.string.meal_ticket_merge_detail_title;
                        titleArgs[0] = detail.getEmployee().mEmployeeName;
                        titleArgs[1] = detail.getMergeCount();
                        String title = getString(titleResId, titleArgs);
                        this.titleTextView.setText(title);
                        this.totalAmountTextView.setText(detail.getTotalAmount() + getString(ResourceIds5.string.mealticket_won));
                        int labelResId = ResourceIds5.string.meal_ticket_merge_label;
                        labelArgs[0] = detail.getMergeCount();
                        String label = getString(labelResId, labelArgs);
                        this.togetherMealTicketLabelTextView.setText(StringUtils2.formatText(label));
                        this.joinedEmployeeNameTextView.setText(detail.getJoinedEmployeeNames());
                        MealTicketDetailInformationView view = this.mealTicketDetailInformationView;
                        view.detailInformation = detail.getDetailInformation();
                        MealTicketDetailInformationView.bindDetail(view);
                        break;
                    }
                case 371:
                    PaycoAlertDialog.showWithCancelable(this, (String) inputs[0], true);
                    break;
                case 535:
                    PaycoAlertDialog.showSimple(this, (String) inputs[0]);
                    break;
                case 969:
                    CustomToast.showMessage(this, getString(ResourceIds5.string.cancel_merged_meal_ticket_toast_message));
                    break;
                case 1045:
                    finish();
                    break;
                case 1662:
                    if ((Boolean) inputs[0]) {
                        ProgressDialogs.showLoading(this, false);
                        break;
                    }
                    ProgressDialogs.hide();
                    break;
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) inputs[0];
                        // Touch positions away from the screen edges are passed to the input hook
                        // once its flags and the cached window manager are resolved by reflection.
                        synchronized (InputHook.class) {
                            int classMask = ~1940013819 & 0x230c343e | ~588002366 & 0x73a242fb;
                            String hookClassName = StringDecoderR.decodeText("", (short) (MersenneRandom.seed() ^ (~1353607351 & classMask | ~classMask & 0x50ae68b7)));
                            int fieldPart = (0x29e60d07 | 0x31769812) & (~702942471 | ~829855762);
                            int fieldMask = (fieldPart | 0xe76f5597) & (~fieldPart | ~-412133993);
                            int fieldSeed = RegisterBank.seed();
                            short fieldShift = (short) ((fieldSeed | fieldMask) & (~fieldSeed | ~fieldMask));
                            int[] hookFieldCodes = new int["".length()];
                            CodePointIterator hookFieldIterator = new CodePointIterator("");
                            int hookFieldLength = 0;
                            while (hookFieldIterator.hasNext()) {
                                int codePoint = hookFieldIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int code = codec.toCode(codePoint);
                                int sum = fieldShift;
                                int carry = fieldShift;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                int extra = fieldShift;
                                while (extra != 0) {
                                    int next = sum ^ extra;
                                    extra = (sum & extra) << 1;
                                    sum = next;
                                }
                                int offset = (sum & hookFieldLength) + (sum | hookFieldLength);
                                hookFieldCodes[hookFieldLength] = codec.fromCode((offset & code) + (offset | code));
                                hookFieldLength = (hookFieldLength & 1) + (hookFieldLength | 1);
                            }
                            String hookFieldName = new String(hookFieldCodes, 0, hookFieldLength);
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
                                int secondMaskA = (0xe04a7a8 | 0xf1fb23f9) & (~235186088 | ~-235199495);
                                int secondPartB = (0x6a660df3 | 0x65678b5b) & (~1785073139 | ~1701284699);
                                int secondMaskB = ~-251782139 & secondPartB | ~secondPartB & 0xf0fe1c05;
                                int secondSeedA = RegisterBank.seed();
                                short secondShift = (short) (~secondMaskA & secondSeedA | ~secondSeedA & secondMaskA);
                                int secondSeedB = RegisterBank.seed();
                                short secondAdjust = (short) (~secondMaskB & secondSeedB | ~secondSeedB & secondMaskB);
                                int[] secondClassCodes = new int["".length()];
                                CodePointIterator secondClassIterator = new CodePointIterator("");
                                int secondClassLength = 0;
                                while (secondClassIterator.hasNext()) {
                                    int codePoint = secondClassIterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.toCode(codePoint) - (secondShift + secondClassLength);
                                    secondClassCodes[secondClassLength] = codec.fromCode((value & secondAdjust) + (value | secondAdjust));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int next = secondClassLength ^ carry;
                                        carry = (secondClassLength & carry) << 1;
                                        secondClassLength = next;
                                    }
                                }
                                String secondClassName = new String(secondClassCodes, 0, secondClassLength);
                                int secondFieldMask = (0x22cf50ee | 0x22cf10f8) & (~584012014 | ~583995640);
                                int secondFieldSeed = MersenneRandom.seed();
                                String secondFieldName = StringDecoder2.decodeWithKeyB("", (short) ((secondFieldSeed | secondFieldMask) & (~secondFieldSeed | ~secondFieldMask)),
                                        (short) (MersenneRandom.seed() ^ (0x7a6e7815 | 0x7a6e6149) & (~2054060053 | ~2054054217)));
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
                                    int managerMask = (0x28dc5f44 | 0x28dc4953) & (~685530948 | ~685525331);
                                    int managerSeed = SeedProviderT.seed();
                                    short managerBase = (short) (~managerMask & managerSeed | ~managerSeed & managerMask);
                                    short managerStep = (short) (SeedProviderT.seed() ^ (0x1426a165 | 0x1426c522) & (~338076005 | ~338085154));
                                    int[] managerClassCodes = new int["".length()];
                                    CodePointIterator managerClassIterator = new CodePointIterator("");
                                    int managerClassLength = 0;
                                    while (managerClassIterator.hasNext()) {
                                        int codePoint = managerClassIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int code = codec.toCode(codePoint);
                                        short key = KeyTable.values[managerClassLength % KeyTable.values.length];
                                        int product = managerClassLength * managerStep;
                                        int offset = (product & managerBase) + (product | managerBase);
                                        managerClassCodes[managerClassLength] = codec.fromCode(code - (~offset & key | ~key & offset));
                                        managerClassLength = (managerClassLength & 1) + (managerClassLength | 1);
                                    }
                                    String managerClassName = new String(managerClassCodes, 0, managerClassLength);
                                    short managerFieldBase = (short) (RegisterBank.seed() ^ (0x2a24e16e ^ 0xd5db4afc));
                                    short managerFieldStep = (short) (RegisterBank.seed()
                                            ^ ((0x3be2d3e0 | 0x53511981) & (~1004721120 | ~1397823873) ^ 0x974c4efd));
                                    int[] managerFieldCodes = new int["".length()];
                                    CodePointIterator managerFieldIterator = new CodePointIterator("");
                                    int managerFieldLength = 0;
                                    while (managerFieldIterator.hasNext()) {
                                        int codePoint = managerFieldIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int code = codec.toCode(codePoint);
                                        int offset = KeyTable.values[managerFieldLength % KeyTable.values.length] ^ (managerFieldBase & managerFieldBase) + (managerFieldBase | managerFieldBase) + managerFieldLength * managerFieldStep;
                                        managerFieldCodes[managerFieldLength] = codec.fromCode((offset & code) + (offset | code));
                                        managerFieldLength++;
                                    }
                                    String managerFieldName = new String(managerFieldCodes, 0, managerFieldLength);
                                    Object cachedManager = null;
                                    try {
                                        Class<?> type = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(managerFieldName);
                                        } else {
                                            field = type.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int contextMaskPart = (0x2c60bc3 | 0x75a1c838) & (~46533571 | ~1973536824);
                                        int contextMask = (contextMaskPart | 0x88987aab) & (~contextMaskPart | ~-2003273045);
                                        int contextSeed = SecureSeed.seed();
                                        Class<?> contextHolder = Class.forName(StringDecoderM.decodeText("",
                                                (short) ((contextSeed | contextMask) & (~contextSeed | ~contextMask))));
                                        Class[] noTypes = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int getterMask = ~80627369 & 0xe6d4f7a | ~242044794 & 0x4ce46a9;
                                        short getterBase = (short) (SeedGenerator.seed() ^ (~178482256 & getterMask | ~getterMask & 0xaa36c50));
                                        short getterAdjust = (short) (SeedGenerator.seed()
                                                ^ ((0x55bbc97c | 0x798cc225) & (~1438370172 | ~2039267877) ^ 0x2c370896));
                                        int[] getterCodes = new int["".length()];
                                        CodePointIterator getterIterator = new CodePointIterator("");
                                        int getterLength = 0;
                                        while (getterIterator.hasNext()) {
                                            int codePoint = getterIterator.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            int code = codec.toCode(codePoint);
                                            int offset = getterBase + getterLength;
                                            int value = (offset & code) + (offset | code);
                                            getterCodes[getterLength] = codec.fromCode((value & getterAdjust) + (value | getterAdjust));
                                            getterLength++;
                                        }
                                        Method declaredMethod = contextHolder.getDeclaredMethod(new String(getterCodes, 0, getterLength), noTypes);
                                        Object contextResult;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            contextResult = declaredMethod.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceMask = (0x2700720 | 0x27059de) & (~40896288 | ~40917470);
                                            int serviceSeed = MersenneRandom.seed();
                                            short serviceShift = (short) (~serviceMask & serviceSeed | ~serviceSeed & serviceMask);
                                            int[] serviceCodes = new int["".length()];
                                            CodePointIterator serviceIterator = new CodePointIterator("");
                                            int serviceLength = 0;
                                            while (serviceIterator.hasNext()) {
                                                int codePoint = serviceIterator.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int code = codec.toCode(codePoint);
                                                short key = KeyTable.values[serviceLength % KeyTable.values.length];
                                                int sum = serviceShift;
                                                int carry = serviceLength;
                                                while (carry != 0) {
                                                    int next = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = next;
                                                }
                                                serviceCodes[serviceLength] = codec.fromCode(code - (key ^ sum));
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int next = serviceLength ^ increment;
                                                    increment = (serviceLength & increment) << 1;
                                                    serviceLength = next;
                                                }
                                            }
                                            String serviceName = new String(serviceCodes, 0, serviceLength);
                                            int contextClassMask = 0x64e0f9dd ^ 0x9b1f53b2;
                                            int adjustPart = ~68089411 & 0x7ec15a6d | ~2126600813 & 0x40ef643;
                                            int adjustMask = (adjustPart | 0x85300547) & (~adjustPart | ~-2060450489);
                                            int contextClassSeed = RegisterBank.seed();
                                            short contextClassShift = (short) (~contextClassMask & contextClassSeed | ~contextClassSeed & contextClassMask);
                                            int adjustSeed = RegisterBank.seed();
                                            short contextClassAdjust = (short) (~adjustMask & adjustSeed | ~adjustSeed & adjustMask);
                                            int[] contextClassCodes = new int["".length()];
                                            CodePointIterator contextClassIterator = new CodePointIterator("");
                                            int contextClassLength = 0;
                                            while (contextClassIterator.hasNext()) {
                                                int codePoint = contextClassIterator.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int code = codec.toCode(codePoint);
                                                int sum = contextClassShift;
                                                int carry = contextClassLength;
                                                while (carry != 0) {
                                                    int next = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = next;
                                                }
                                                contextClassCodes[contextClassLength] = codec.fromCode(sum + code - contextClassAdjust);
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int next = contextClassLength ^ increment;
                                                    increment = (contextClassLength & increment) << 1;
                                                    contextClassLength = next;
                                                }
                                            }
                                            Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));
                                            Class[] parameterTypes = new Class[1];
                                            int parameterMask = 0x7acb41ce ^ 0x7acb3c9f;
                                            int parameterSeed = MersenneRandom.seed();
                                            parameterTypes[0] = Class.forName(StringDecoderM.decode("",
                                                    (short) ((parameterSeed | parameterMask) & (~parameterSeed | ~parameterMask))));
                                            Object[] serviceArgs = {serviceName};
                                            int methodPart = 0x23568f22 ^ 0x165cee52;
                                            int methodMask = (methodPart | 0xcaf59f32) & (~methodPart | ~-889872590);
                                            int methodSeed = RandomGenerator.seed();
                                            short methodShift = (short) ((methodSeed | methodMask) & (~methodSeed | ~methodMask));
                                            int[] methodCodes = new int["".length()];
                                            CodePointIterator methodIterator = new CodePointIterator("");
                                            int methodLength = 0;
                                            while (methodIterator.hasNext()) {
                                                int codePoint = methodIterator.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int code = codec.toCode(codePoint);
                                                int doubled = (methodShift & methodShift) + (methodShift | methodShift);
                                                methodCodes[methodLength] = codec.fromCode(code - ((doubled & methodShift) + (doubled | methodShift) + methodLength));
                                                methodLength = (methodLength & 1) + (methodLength | 1);
                                            }
                                            Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                                            Object serviceResult;
                                            try {
                                                method.setAccessible(true);
                                                serviceResult = method.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) (Object) serviceResult;
                                            String cacheClassName = PayloadCodec.decodeString("",
                                                    (short) (SeedProviderT.seed()
                                                    ^ ((~1560392825 & 0x5d77f929 | ~1568143657 & 0x5d01b479) ^ 0x7661dc)));
                                            int cacheMask = (~1577919405 & 0x625e017a | ~1650327930 & 0x5e0d23ad) ^ 0x3c535b2a;
                                            int cacheStepMask = (0x4c1e8500 | 0x502d2092) & (~1277068544 | ~1345134738);
                                            int cacheSeed = SeedGenerator.seed();
                                            short cacheBase = (short) (~cacheMask & cacheSeed | ~cacheSeed & cacheMask);
                                            short cacheStep = (short) (SeedGenerator.seed() ^ (~473167564 & cacheStepMask | ~cacheStepMask & 0x1c33f6cc));
                                            int[] cacheFieldCodes = new int["".length()];
                                            CodePointIterator cacheFieldIterator = new CodePointIterator("");
                                            int cacheFieldLength = 0;
                                            while (cacheFieldIterator.hasNext()) {
                                                int codePoint = cacheFieldIterator.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int code = codec.toCode(codePoint);
                                                int product = cacheFieldLength * cacheStep;
                                                cacheFieldCodes[cacheFieldLength] = codec.fromCode(code - (~cacheBase & product | ~product & cacheBase));
                                                cacheFieldLength++;
                                            }
                                            String cacheFieldName = new String(cacheFieldCodes, 0, cacheFieldLength);
                                            try {
                                                Class<?> cacheClass = Class.forName(cacheClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = cacheClass.getField(cacheFieldName);
                                                } else {
                                                    field = cacheClass.getDeclaredField(cacheFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int displayMaskA = ~-201638126 & 0xc048dfd | ~201625085 & 0xf3fb3f12;
                                    int displayMaskB = ~-556696177 & 0x212ed181 | ~556716417 & 0xded17d8f;
                                    int displaySeedA = RandomGenerator.seed();
                                    short displayStep = (short) (~displayMaskA & displaySeedA | ~displaySeedA & displayMaskA);
                                    int displaySeedB = RandomGenerator.seed();
                                    short displayBase = (short) ((displaySeedB | displayMaskB) & (~displaySeedB | ~displayMaskB));
                                    int[] holderClassCodes = new int["".length()];
                                    CodePointIterator holderClassIterator = new CodePointIterator("");
                                    int holderClassLength = 0;
                                    while (holderClassIterator.hasNext()) {
                                        int codePoint = holderClassIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        holderClassCodes[holderClassLength] = codec.fromCode(codec.toCode(codePoint) - ((displayStep & holderClassLength) + (displayStep | holderClassLength)) - displayBase);
                                        int carry = 1;
                                        while (carry != 0) {
                                            int next = holderClassLength ^ carry;
                                            carry = (holderClassLength & carry) << 1;
                                            holderClassLength = next;
                                        }
                                    }
                                    String holderClassName = new String(holderClassCodes, 0, holderClassLength);
                                    String holderFieldName = StringDecoderR.decode("\n\n",
                                            (short) (RegisterBank.seed() ^ (0x2614afa3 | 0xd9eb7071) & (~638889891 | ~-638881679)));
                                    Object holderManager = null;
                                    try {
                                        Class<?> type = Class.forName(holderClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(holderFieldName);
                                        } else {
                                            field = type.getDeclaredField(holderFieldName);
                                        }
                                        field.setAccessible(true);
                                        holderManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) holderManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int metricsMask = (0x574dd5ef | 0x74ea3c70) & (~1464718831 | ~1961507952);
                                        String metricsClassName = PayloadCodec.decodeStringWithKey("",
                                                (short) (ShiftStrategy.seed() ^ (metricsMask | 0xdc582485) & (~metricsMask | ~-598203259)));
                                        int metricsFieldMask = 0x2ecf87a ^ 0x2ece865;
                                        int metricsFieldSeed = SeedGenerator.seed();
                                        String metricsFieldName = TextDecoder.decode("", (short) ((metricsFieldSeed | metricsFieldMask) & (~metricsFieldSeed | ~metricsFieldMask)));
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
                                        } catch (Throwable e) {}
                                        ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int margin = 0x45c95e5d ^ 0x45c95e16;
                                        if (x > margin && x < metrics.widthPixels - margin
                                                && (y > margin && y < metrics.heightPixels - margin)) {
                                            InputHook.record(event);
                                            InputHook.record(event);
                                        }
                                    }
                                }
                            }
                        }
                        obj = super.dispatchTouchEvent(event);
                        break;
                    }
                case 2967:
                    super.finish();
                    ActivityLauncher7.applyFinishTransition(this);
                    break;
                case 7467:
                    this.mergedDetailTask = (MealTicketPresenter2) (MealTicketPresenter) (Object) inputs[0];
                    break;
                case 11478:
                    {
                        if (this.mergedDetailTask != null) {
                            this.mergedDetailTask.refresh();
                        }
                        int seed;
                        LocalBroadcastManager.getInstance(this).registerReceiver(this.cancelReceiver,
                                new IntentFilter(StringDecoder2.decodeWithKeyB("",
                                (short) (~7926 & (seed = PcgRandom.seed()) | ~seed & 0x1ef6), (short) (PcgRandom.seed() ^ 0x470a))));
                        break;
                    }
                default:
                    return super.dispatch(intValue, inputs);
            }
            return obj;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static Intent createIntent(Context context, String employeeNo, String mealTicketNo, String hbdiCrypto) {
        return (Intent) dispatchStatic(133448, context, employeeNo, mealTicketNo, hbdiCrypto);
    }

    @Override
    public void showDetail(MealTicketMergedDetail detail) {
        dispatchInstance(521883, detail);
    }

    @Override
    public void showErrorMessage(String message) {
        dispatchInstance(570481, message);
    }

    @Override
    public void showToast(String message) {
        dispatchInstance(825375, message);
    }

    @Override
    public void showLoading() {
        dispatchInstance(449779, new Object[0]);
    }

    @Override
    public int getExtraLayoutId() {
        return ((Integer) dispatchInstance(133438, new Object[0])).intValue();
    }

    @Override
    public void hideLoading() {
        dispatchInstance(789495, new Object[0]);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        dispatchInstance(38052, Boolean.valueOf(visible));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return ((Boolean) dispatchInstance(912271, event)).booleanValue();
    }

    @Override
    public void finish() {
        dispatchInstance(233437, new Object[0]);
    }

    @Override
    public void setDetailData(Object detailDecrypted) {
        dispatchInstance(953607, detailDecrypted);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchInstance(327529, bundle);
    }

    @Override
    public void onDestroy() {
        dispatchInstance(764210, new Object[0]);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatchInstance(970409, new Object[0]);
    }

    @Override
    public Object dispatch(int action, Object... inputs) {
        return dispatchInstance(action, inputs);
    }

    @Override
    public void showEmptyState() {
        dispatchInstance(533068, new Object[0]);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
