package com.milevo.payapp.menu.point.chargecancel.complete;
import app.ui.InputHook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.model.point.cancelcharge.CalculatedCancelPointSummary;
import com.milevo.payapp.model.point.cancelcharge.CancelChargePointItem;
import com.milevo.payapp.widget.DashedLineView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.point.CancelChargePointCalculateView;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.ActivityTransition;
import app.ui.AnalyticsTracker;
import app.ui.BuildSeed;
import app.ui.CharCodec;
import app.ui.ClassSeed;
import app.ui.CodePointIterator;
import app.ui.ConfirmClickListener;
import app.ui.DecodeTable;
import app.ui.InstallSeed;
import app.ui.MaskDecoder;
import app.ui.MixDecoder;
import app.ui.ModuleSeed;
import app.ui.OffsetDecoder;
import app.ui.DispatchSeed;
import app.ui.PinNumberFormatter;
import app.ui.ProcessSeed;
import com.milevo.payapp.R;
import app.ui.RotateDecoder;
import app.ui.RuntimeSeed;
import app.ui.SessionSeed;
import app.ui.ShiftDecoder;
import app.ui.StepDecoder;
import app.ui.TableDecoder;
import app.ui.VisibilityHelper;
import app.ui.XorDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class PointCancelCompleteActivity extends PaycoCompatActivity {

    public static final int REQUEST_CODE = 1001;

    public static final String EXTRA_SUMMARY;
    public static final String EXTRA_ITEM;
    public static final String EXTRA_FROM_PIN_FLOW;
    public static final String EXTRA_RESULT;

    public View pinTypeInfoView;
    public boolean fromPinFlow;
    public TextView pgNameTextView;
    public TextView pgNameWithIdTextView;
    public TextView pinNoTextView;
    public TextView pointRefundGuideTextView;
    public DashedLineView dashLineView;
    public TextView cashTypeGuideTextView;
    public View cashTypeInfoView;
    public PaycoAppBar appBar;
    public CancelChargePointCalculateView calculateView;
    public BottomActionButtonBar confirmButton;
    public CalculatedCancelPointSummary summary;

    static {
        int summaryShiftMask = 0x943097a ^ 0x363ccf24 ^ 0x3f7ff9f2;
        int summaryStepMask = SessionSeed.value() ^ 0x7d0d9fe6;
        short summaryShift = (short) (RuntimeSeed.value() ^ summaryShiftMask);
        short summaryStep = (short) (RuntimeSeed.value() ^ summaryStepMask);
        int[] summaryCodes = new int["".length()];
        CodePointIterator summaryIterator = new CodePointIterator("");
        int summaryLength = 0;
        while (summaryIterator.hasNext()) {
            int codePoint = summaryIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            summaryCodes[summaryLength] = codec.fromValue(codec.toValue(codePoint) - (summaryLength * summaryStep ^ summaryShift));
            summaryLength++;
        }
        EXTRA_SUMMARY = new String(summaryCodes, 0, summaryLength);

        int itemShiftMask = (0x7224ef7e ^ 0x2a9bba20) ^ RuntimeSeed.value();
        int itemOffsetMask = 0x599bb353 ^ 0x599ba6ab;
        short itemShift = (short) (ProcessSeed.value() ^ itemShiftMask);
        short itemOffset = (short) (ProcessSeed.value() ^ itemOffsetMask);
        int[] itemCodes = new int["".length()];
        CodePointIterator itemIterator = new CodePointIterator("");
        int itemLength = 0;
        while (itemIterator.hasNext()) {
            int codePoint = itemIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            itemCodes[itemLength] = codec.fromValue(codec.toValue(codePoint) - (itemShift + itemLength) - itemOffset);
            itemLength++;
        }
        EXTRA_ITEM = new String(itemCodes, 0, itemLength);

        short pinFlowKey = (short) (BuildSeed.value() ^ (0x38eeb3fc ^ 0x56eb20f5 ^ 0x91fa1a83));
        int[] pinFlowCodes = new int["".length()];
        CodePointIterator pinFlowIterator = new CodePointIterator("");
        int pinFlowLength = 0;
        while (pinFlowIterator.hasNext()) {
            int codePoint = pinFlowIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            pinFlowCodes[pinFlowLength] = codec.fromValue((pinFlowLength ^ pinFlowKey) + codec.toValue(codePoint));
            pinFlowLength++;
        }
        EXTRA_FROM_PIN_FLOW = new String(pinFlowCodes, 0, pinFlowLength);

        int resultSeed = InstallSeed.value();
        int resultMask = 0x63b423e7 ^ 0x7c999786;
        EXTRA_RESULT = ShiftDecoder.decode("", (short) (ClassSeed.value() ^ resultSeed ^ resultMask));
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ BuildSeed.value())) {
            case 49: {
                Activity activity = (Activity) objArr[0];
                CalculatedCancelPointSummary calculatedCancelPointSummary = (CalculatedCancelPointSummary) objArr[1];
                CancelChargePointItem cancelPointItem = (CancelChargePointItem) objArr[2];
                boolean fromPinFlow = ((Boolean) objArr[3]).booleanValue();
                Intent intent = new Intent(activity, PointCancelCompleteActivity.class);

                short summaryKey = (short) (ProcessSeed.value() ^ 0x33c0);
                int[] summaryKeyCodes = new int["".length()];
                CodePointIterator summaryKeyIterator = new CodePointIterator("");
                int summaryKeyLength = 0;
                while (summaryKeyIterator.hasNext()) {
                    int codePoint = summaryKeyIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    summaryKeyCodes[summaryKeyLength] = codec.fromValue(codec.toValue(codePoint) - (summaryKey + summaryKey + summaryKeyLength));
                    summaryKeyLength++;
                }
                intent.putExtra(new String(summaryKeyCodes, 0, summaryKeyLength), calculatedCancelPointSummary);

                short itemKey = (short) (DispatchSeed.get() ^ 0x2a7);
                int[] itemKeyCodes = new int["".length()];
                CodePointIterator itemKeyIterator = new CodePointIterator("");
                int itemKeyLength = 0;
                while (itemKeyIterator.hasNext()) {
                    int codePoint = itemKeyIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    itemKeyCodes[itemKeyLength] = codec.fromValue(itemKey + itemKeyLength + codec.toValue(codePoint));
                    itemKeyLength++;
                }
                intent.putExtra(new String(itemKeyCodes, 0, itemKeyLength), cancelPointItem);

                intent.putExtra(XorDecoder.decode("", (short) (ModuleSeed.value() ^ 0xffff9323)), fromPinFlow);
                activity.startActivityForResult(intent, REQUEST_CODE);
                ActivityTransition.applyOpen(activity);
                return null;
            }
            default:
                return null;
        }
    }

    public static void start(Activity activity, CalculatedCancelPointSummary calculatedCancelPointSummary, CancelChargePointItem cancelPointItem, boolean fromPinFlow) {
        dispatchStatic(485249, activity, calculatedCancelPointSummary, cancelPointItem, Boolean.valueOf(fromPinFlow));
    }

    private Object handleCall(int i, Object... objArr) {
        try {
            Boolean result = null;
            int selector = i % (0x586c8949 ^ BuildSeed.value());
            switch (selector) {
                case 50: {
                    Bundle bundle = (Bundle) objArr[0];
                    super.onCreate(bundle);
                    if (getIntent() == null) {
                        finish();
                        break;
                    }

                    setContentView(R.layout.activity_point_cancel_complete);

                    short summaryShift = (short) (DispatchSeed.get() ^ 0x12d9);
                    int summarySeed = DispatchSeed.get();
                    this.summary = (CalculatedCancelPointSummary) getIntent().getParcelableExtra(
                            StepDecoder.decode("", summaryShift, (short) (summarySeed ^ 0x3b3f)));

                    short pinFlowShift = (short) (DispatchSeed.get() ^ 0x7ad3);
                    int pinFlowSeed = DispatchSeed.get();
                    this.fromPinFlow = getIntent().getBooleanExtra(
                            TableDecoder.decode("", pinFlowShift, (short) (pinFlowSeed ^ 0x7a1b)), false);

                    this.confirmButton = (BottomActionButtonBar) findViewById(R.id.confirm_button);
                    this.cashTypeInfoView = findViewById(R.id.cash_type_info_view);
                    this.pinTypeInfoView = findViewById(R.id.pin_type_info_view);
                    this.pgNameWithIdTextView = ((TextView) findViewById(R.id.pg_name_with_id_text_view));
                    this.pgNameTextView = ((TextView) findViewById(R.id.pg_name_text_view));
                    this.cashTypeGuideTextView = ((TextView) findViewById(R.id.cash_type_guide_text_view));
                    this.pinNoTextView = ((TextView) findViewById(R.id.pin_no_text_view));
                    this.calculateView = ((CancelChargePointCalculateView) findViewById(R.id.cancel_point_calculate_view));
                    this.dashLineView = ((DashedLineView) findViewById(R.id.dash_line_view));
                    this.pointRefundGuideTextView = ((TextView) findViewById(R.id.point_refund_guide_text_view));

                    this.appBar = (PaycoAppBar) findViewById(R.id.paycoAppBar);
                    this.appBar.initialize();
                    this.appBar
                            .setTitleText(null)
                            .setTheme(R.color.white, R.color.black);

                    this.dashLineView.setDashColor(ContextCompat.getColor(this, R.color.gray_bcbcbc));
                    this.dashLineView.setDashGap(2.0f);
                    this.dashLineView.setDashLength(1.0f);
                    this.dashLineView.setDashThickness(1.0f);

                    this.calculateView.setSummary(this.summary);

                    VisibilityHelper.setVisible(this.cashTypeInfoView, !this.summary.isPinType());
                    VisibilityHelper.setVisible(this.pinTypeInfoView, this.summary.isPinType());

                    if (this.summary.isPinType()) {
                        this.pgNameTextView.setText(this.summary.mPgCodeName);

                        if (this.fromPinFlow) {
                            this.pinNoTextView.setVisibility(8);
                        } else {
                            this.pinNoTextView.setText(PinNumberFormatter.format(this.summary.mGiftPinNo));
                        }

                        this.pointRefundGuideTextView.setVisibility(8);
                    } else {
                        this.pgNameWithIdTextView.setText(this.summary.getPgNameWithId());

                        this.pointRefundGuideTextView.setVisibility(0);
                    }

                    VisibilityHelper.setVisible(this.pgNameWithIdTextView, !this.summary.isRefundGuideHidden());
                    VisibilityHelper.setVisible(this.cashTypeGuideTextView, !this.summary.isRefundGuideHidden());
                    VisibilityHelper.setVisible(this.pointRefundGuideTextView, !this.summary.isRefundGuideHidden());

                    short screenShift = (short) (ClassSeed.value() ^ 0x54db);
                    short screenStep = (short) (ClassSeed.value() ^ 0x37b3);
                    int[] screenCodes = new int["".length()];
                    CodePointIterator screenIterator = new CodePointIterator("");
                    int screenLength = 0;
                    while (screenIterator.hasNext()) {
                        int codePoint = screenIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        short tableKey = DecodeTable.keys[screenLength % DecodeTable.keys.length];
                        screenCodes[screenLength] = codec.fromValue(codec.toValue(codePoint) - ((screenLength * screenStep + screenShift) ^ tableKey));
                        screenLength++;
                    }
                    AnalyticsTracker.sendScreen(this, new String(screenCodes, 0, screenLength));

                    short categoryBase = (short) (BuildSeed.value() ^ 0xffff8cf0);
                    short categoryStep = (short) (BuildSeed.value() ^ 0xffff9c6e);
                    int[] categoryCodes = new int["".length()];
                    CodePointIterator categoryIterator = new CodePointIterator("");
                    int categoryLength = 0;
                    while (categoryIterator.hasNext()) {
                        int codePoint = categoryIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        short tableKey = DecodeTable.keys[categoryLength % DecodeTable.keys.length];
                        categoryCodes[categoryLength] = codec.fromValue((tableKey ^ (categoryBase + categoryBase + categoryLength * categoryStep)) + codec.toValue(codePoint));
                        categoryLength++;
                    }
                    AnalyticsTracker.sendScreen(this, new String(categoryCodes, 0, categoryLength));

                    AnalyticsTracker.sendScreen(this, RotateDecoder.decode("", (short) (DispatchSeed.get() ^ 0x7b76)));

                    setResult(-1);
                    this.confirmButton.setOnBottomActionButtonListener(new ConfirmClickListener(this));
                    break;
                }
                case 2521: {
                    MotionEvent event = (MotionEvent) objArr[0];
                    // Touches away from the screen edges go to the touch collector unless collection is switched off.
                    synchronized (InputHook.class) {
                        int stopClassShiftMask = 0x21354380 ^ 0x21354bba;
                        int stopClassStepMask = 0x2c5a73c0 ^ 0x2a6ef20b ^ 0x6348b95;
                        String stopFlagClassName = StepDecoder.decode("", (short) (ProcessSeed.value() ^ stopClassShiftMask),
                                (short) (ProcessSeed.value() ^ stopClassStepMask));
                        int stopFieldShiftMask = 0x3a18f0b1 ^ 0x55d7ad52 ^ 0x6fcf6aad;
                        int stopFieldStepMask = 0x12832680 ^ 0x21b50f99 ^ 0x33365443;
                        short stopFieldShift = (short) (ProcessSeed.value() ^ stopFieldShiftMask);
                        short stopFieldStep = (short) (ProcessSeed.value() ^ stopFieldStepMask);
                        int[] stopFieldCodes = new int["".length()];
                        CodePointIterator stopFieldIterator = new CodePointIterator("");
                        int stopFieldLength = 0;
                        while (stopFieldIterator.hasNext()) {
                            int codePoint = stopFieldIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            stopFieldCodes[stopFieldLength] = codec.fromValue(codec.toValue(codePoint) + (stopFieldLength * stopFieldStep ^ stopFieldShift));
                            stopFieldLength++;
                        }
                        String stopFlagFieldName = new String(stopFieldCodes, 0, stopFieldLength);
                        Object stopFlag = null;
                        try {
                            Class<?> flagClass = Class.forName(stopFlagClassName);
                            Field field;
                            if (0 != 0) {
                                field = flagClass.getField(stopFlagFieldName);
                            } else {
                                field = flagClass.getDeclaredField(stopFlagFieldName);
                            }
                            field.setAccessible(true);
                            stopFlag = field.get(null);
                        } catch (Throwable e) {
                        }
                        if (!((AtomicBoolean) stopFlag).get()) {
                            int pauseClassStepMask = 0x2527b776 ^ 0xdad820bb;
                            short pauseClassShift = (short) (InstallSeed.value() ^ (0x632bdd74 ^ 0x3e2aca40 ^ 0xa2fea0de));
                            short pauseClassStep = (short) (InstallSeed.value() ^ pauseClassStepMask);
                            int[] pauseClassCodes = new int["".length()];
                            CodePointIterator pauseClassIterator = new CodePointIterator("");
                            int pauseClassLength = 0;
                            while (pauseClassIterator.hasNext()) {
                                int codePoint = pauseClassIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                short tableKey = DecodeTable.keys[pauseClassLength % DecodeTable.keys.length];
                                pauseClassCodes[pauseClassLength] = codec.fromValue(codec.toValue(codePoint) - (tableKey ^ (pauseClassLength * pauseClassStep + pauseClassShift)));
                                pauseClassLength++;
                            }
                            String pauseFlagClassName = new String(pauseClassCodes, 0, pauseClassLength);
                            int pauseFieldBaseMask = 0x1c252885 ^ 0x1c25090e;
                            int pauseFieldStepMask = 0x1cd7dac3 ^ 0x1cd7b642;
                            short pauseFieldBase = (short) (ProcessSeed.value() ^ pauseFieldBaseMask);
                            short pauseFieldStep = (short) (ProcessSeed.value() ^ pauseFieldStepMask);
                            int[] pauseFieldCodes = new int["".length()];
                            CodePointIterator pauseFieldIterator = new CodePointIterator("");
                            int pauseFieldLength = 0;
                            while (pauseFieldIterator.hasNext()) {
                                int codePoint = pauseFieldIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                short tableKey = DecodeTable.keys[pauseFieldLength % DecodeTable.keys.length];
                                pauseFieldCodes[pauseFieldLength] = codec.fromValue(((pauseFieldBase + pauseFieldBase + pauseFieldLength * pauseFieldStep) ^ tableKey) + codec.toValue(codePoint));
                                pauseFieldLength++;
                            }
                            String pauseFlagFieldName = new String(pauseFieldCodes, 0, pauseFieldLength);
                            Object pauseFlag = null;
                            try {
                                Class<?> flagClass = Class.forName(pauseFlagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = flagClass.getField(pauseFlagFieldName);
                                } else {
                                    field = flagClass.getDeclaredField(pauseFlagFieldName);
                                }
                                field.setAccessible(true);
                                pauseFlag = field.get(null);
                            } catch (Throwable e) {
                            }
                            if (!((AtomicBoolean) pauseFlag).get()) {
                                int holderClassMask = 0xa6dec35 ^ 0x4428c321 ^ 0x4e450525;
                                String holderClassName = RotateDecoder.decode("", (short) (RuntimeSeed.value() ^ holderClassMask));
                                int holderFieldShiftMask = 0x12716248 ^ 0x7596b536 ^ 0x98184f02;
                                int holderFieldStepMask = 0x4974c30f ^ 0x673e42d2 ^ 0xd1b57193;
                                String holderFieldName = MaskDecoder.decode("\n\n", (short) (SessionSeed.value() ^ holderFieldShiftMask),
                                        (short) (SessionSeed.value() ^ holderFieldStepMask));
                                Object cachedWindowManager = null;
                                try {
                                    Class<?> holderClass = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holderClass.getField(holderFieldName);
                                    } else {
                                        field = holderClass.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedWindowManager = field.get(null);
                                } catch (Throwable e) {
                                }
                                // Caches the window manager of the application context when none is cached yet.
                                if ((WindowManager) cachedWindowManager == null) {
                                    int contextProviderMask = 0x79937bdb ^ 0x5718ec75 ^ 0xd1743b1c;
                                    short contextProviderKey = (short) (BuildSeed.value() ^ contextProviderMask);
                                    int[] contextProviderCodes = new int["".length()];
                                    CodePointIterator contextProviderIterator = new CodePointIterator("");
                                    int contextProviderLength = 0;
                                    while (contextProviderIterator.hasNext()) {
                                        int codePoint = contextProviderIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        short tableKey = DecodeTable.keys[contextProviderLength % DecodeTable.keys.length];
                                        contextProviderCodes[contextProviderLength] = codec.fromValue(codec.toValue(codePoint) - (tableKey ^ (contextProviderKey + contextProviderLength)));
                                        contextProviderLength++;
                                    }
                                    Class<?> contextProviderClass = Class.forName(new String(contextProviderCodes, 0, contextProviderLength));
                                    Class<?>[] noParameterTypes = new Class[0];
                                    Object[] noArguments = new Object[0];
                                    int contextGetterShiftMask = 0x30a1dfcf ^ 0x6e1d28f6 ^ 0x5ebcb9d3;
                                    int contextGetterOffsetMask = 0x99d144b ^ 0x99d2366;
                                    short contextGetterShift = (short) (ProcessSeed.value() ^ contextGetterShiftMask);
                                    short contextGetterOffset = (short) (ProcessSeed.value() ^ contextGetterOffsetMask);
                                    int[] contextGetterCodes = new int["".length()];
                                    CodePointIterator contextGetterIterator = new CodePointIterator("");
                                    int contextGetterLength = 0;
                                    while (contextGetterIterator.hasNext()) {
                                        int codePoint = contextGetterIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        contextGetterCodes[contextGetterLength] = codec.fromValue(contextGetterShift + contextGetterLength + codec.toValue(codePoint) - contextGetterOffset);
                                        contextGetterLength++;
                                    }
                                    Method contextGetter = contextProviderClass.getDeclaredMethod(new String(contextGetterCodes, 0, contextGetterLength), noParameterTypes);
                                    Object contextResult;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextResult = contextGetter.invoke(null, noArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        int serviceNameMask = 0x7d97f769 ^ 0x2922c3b2 ^ 0x54b50502;
                                        String serviceName = RotateDecoder.decodeAlternate("", (short) (ClassSeed.value() ^ serviceNameMask));
                                        int contextClassMask = 0x8bdce45e ^ 0x74235df7;
                                        short contextClassKey = (short) (SessionSeed.value() ^ contextClassMask);
                                        int[] contextClassCodes = new int["".length()];
                                        CodePointIterator contextClassIterator = new CodePointIterator("");
                                        int contextClassLength = 0;
                                        while (contextClassIterator.hasNext()) {
                                            int codePoint = contextClassIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            contextClassCodes[contextClassLength] = codec.fromValue(codec.toValue(codePoint) - (contextClassKey + contextClassKey + contextClassKey + contextClassLength));
                                            contextClassLength++;
                                        }
                                        Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));
                                        Class<?>[] serviceGetterTypes = new Class[1];
                                        int stringClassMask = 0x619a4232 ^ 0x9e65b99c;
                                        serviceGetterTypes[0] = Class.forName(ShiftDecoder.decodeAlternate("", (short) (BuildSeed.value() ^ stringClassMask)));
                                        Object[] serviceGetterArguments = {serviceName};
                                        int serviceGetterShiftMask = 0x2faaa85c ^ 0x2faa9b14;
                                        int serviceGetterStepMask = 0x58e6a7cd ^ 0x58e68017;
                                        short serviceGetterShift = (short) (ClassSeed.value() ^ serviceGetterShiftMask);
                                        short serviceGetterStep = (short) (ClassSeed.value() ^ serviceGetterStepMask);
                                        int[] serviceGetterCodes = new int["".length()];
                                        CodePointIterator serviceGetterIterator = new CodePointIterator("");
                                        int serviceGetterLength = 0;
                                        while (serviceGetterIterator.hasNext()) {
                                            int codePoint = serviceGetterIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            serviceGetterCodes[serviceGetterLength] = codec.fromValue(codec.toValue(codePoint) - (serviceGetterLength * serviceGetterStep ^ serviceGetterShift));
                                            serviceGetterLength++;
                                        }
                                        Method serviceGetter = contextClass.getMethod(new String(serviceGetterCodes, 0, serviceGetterLength), serviceGetterTypes);
                                        Object serviceResult;
                                        try {
                                            serviceGetter.setAccessible(true);
                                            serviceResult = serviceGetter.invoke(context, serviceGetterArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) serviceResult;
                                        String targetClassName = OffsetDecoder.decode("",
                                                (short) (ProcessSeed.value() ^ (0x5968b6e4 ^ 0x5968a91f)),
                                                (short) (ProcessSeed.value() ^ (0x5c251feb ^ 0x5c2551e3)));
                                        int targetFieldMask = 0x29feb9af ^ 0x15992d7c ^ 0x3c67f424;
                                        short targetFieldKey = (short) (ProcessSeed.value() ^ targetFieldMask);
                                        int[] targetFieldCodes = new int["".length()];
                                        CodePointIterator targetFieldIterator = new CodePointIterator("");
                                        int targetFieldLength = 0;
                                        while (targetFieldIterator.hasNext()) {
                                            int codePoint = targetFieldIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            targetFieldCodes[targetFieldLength] = codec.fromValue((targetFieldKey ^ targetFieldLength) + codec.toValue(codePoint));
                                            targetFieldLength++;
                                        }
                                        String targetFieldName = new String(targetFieldCodes, 0, targetFieldLength);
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
                                        } catch (Throwable e) {
                                        }
                                    }
                                }
                                int displayClassMask = 0x25fab7e3 ^ 0x25fa9b81;
                                String displayHolderClassName = ShiftDecoder.decode("", (short) (RuntimeSeed.value() ^ displayClassMask));
                                int displayFieldMask = 0x53b41751 ^ 0x29be07b3 ^ 0x7a0a0808;
                                short displayFieldKey = (short) (ClassSeed.value() ^ displayFieldMask);
                                int[] displayFieldCodes = new int["\n\f".length()];
                                CodePointIterator displayFieldIterator = new CodePointIterator("\n\f");
                                int displayFieldLength = 0;
                                while (displayFieldIterator.hasNext()) {
                                    int codePoint = displayFieldIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    displayFieldCodes[displayFieldLength] = codec.fromValue(codec.toValue(codePoint) - (displayFieldKey + displayFieldKey + displayFieldLength));
                                    displayFieldLength++;
                                }
                                String displayHolderFieldName = new String(displayFieldCodes, 0, displayFieldLength);
                                Object checkedWindowManager = null;
                                try {
                                    Class<?> displayHolderClass = Class.forName(displayHolderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = displayHolderClass.getField(displayHolderFieldName);
                                    } else {
                                        field = displayHolderClass.getDeclaredField(displayHolderFieldName);
                                    }
                                    field.setAccessible(true);
                                    checkedWindowManager = field.get(null);
                                } catch (Throwable e) {
                                }
                                if ((WindowManager) checkedWindowManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int metricsClassMask = 0x3f07cca0 ^ 0x3f07f6bc;
                                    String metricsClassName = MixDecoder.decode("", (short) (ClassSeed.value() ^ metricsClassMask));
                                    int metricsFieldMask = 0x43c077c7 ^ 0x12ec51ab ^ 0x512c7f84;
                                    short metricsFieldKey = (short) (ClassSeed.value() ^ metricsFieldMask);
                                    int[] metricsFieldCodes = new int["".length()];
                                    CodePointIterator metricsFieldIterator = new CodePointIterator("");
                                    int metricsFieldLength = 0;
                                    while (metricsFieldIterator.hasNext()) {
                                        int codePoint = metricsFieldIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        metricsFieldCodes[metricsFieldLength] = codec.fromValue(metricsFieldKey + metricsFieldKey + metricsFieldKey + metricsFieldLength + codec.toValue(codePoint));
                                        metricsFieldLength++;
                                    }
                                    String metricsFieldName = new String(metricsFieldCodes, 0, metricsFieldLength);
                                    Object windowManager = null;
                                    try {
                                        Class<?> metricsClass = Class.forName(metricsClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = metricsClass.getField(metricsFieldName);
                                        } else {
                                            field = metricsClass.getDeclaredField(metricsFieldName);
                                        }
                                        field.setAccessible(true);
                                        windowManager = field.get(null);
                                    } catch (Throwable e) {
                                    }
                                    ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
                                    int x = (int) event.getX();
                                    int y = (int) event.getY();
                                    int margin = 0x357baba7 ^ 0x357babec;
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
                    return super.dispatch(selector, objArr);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return (Boolean) dispatch(245121, motionEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatch(703590, bundle);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
