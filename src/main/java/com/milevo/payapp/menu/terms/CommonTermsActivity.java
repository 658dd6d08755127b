package com.milevo.payapp.menu.terms;
import app.ui.InputHook;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.menu.terms.agreement.TermsAgreementView;
import com.milevo.payapp.widget.button.CloseButton;

import app.ui.ActivityTransitions;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.KeySeed;
import app.ui.KeyTable;
import app.ui.MaskDecoder;
import app.ui.MaskSeed;
import app.ui.MixSeed;
import app.ui.OffsetDecoder;
import app.ui.OffsetSeed;
import app.ui.PairDecoder;
import com.milevo.payapp.R;
import app.ui.ProgressDialogs;
import app.ui.RequestParams3;
import app.ui.RotateDecoder;
import app.ui.SaltSeed;
import app.ui.ShiftDecoder;
import app.ui.ShiftSeed;
import app.ui.StepDecoder;
import app.ui.TableDecoder;
import app.ui.TermsApi;
import app.ui.TermsContentCallback;
import app.ui.TermsDialogClickListener;
import app.ui.CertiResults;
import app.ui.CommonTermsClickListener;
import app.ui.CommonTermsHandler;
import app.ui.TermsAgreeClickListener2;
import app.ui.TermsViewPresenter;
import app.ui.UserAgentProvider;
import app.ui.XorSeed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class CommonTermsActivity extends LoginBaseActivity {
    public static final String KEY;
    public String termsCode;
    public View termsWrap;
    public ImageView termsLogo;
    public TextView termsTitle;
    public TermsAgreementView termsList;
    public CloseButton closeButton;
    public Button sendButton;
    public boolean readOnly = false;
    public DialogInterface.OnClickListener dialogClickListener = new TermsDialogClickListener(this);

    static {
        int firstMask = 0x1743c415 ^ 0x49f58dff;
        int keySeed = KeySeed.value();
        int secondMask = 0xf141533 ^ 0x8de63e59;
        KEY = ShiftDecoder.decode("", (short) (DispatchSeed.value() ^ (firstMask | 0xa149ccd4) & (~firstMask | ~-1588998956)),
                (short) (DispatchSeed.value() ^ (keySeed | secondMask) & (~keySeed | ~secondMask)));
    }

    private void requestTerms() {
        dispatchMember(133437);
    }

    public static Intent createIntent(Context context, String code) {
        return (Intent) dispatchStatic(958278, context, code);
    }

    public static Intent createIntent(Context context, String code, boolean flag) {
        return (Intent) dispatchStatic(1128099, context, code, flag);
    }

    // Routes member calls by id; unknown ids go to the base class
    private Object dispatchMember(int id, Object... args) {
        try {
            Boolean result = null;
            int caseId = id % (0x586c8949 ^ DispatchSeed.value());
            switch (caseId) {
                case 6:
                    sendButton.setOnClickListener(new CommonTermsClickListener(this));
                    closeButton.setOnClickListener(new TermsAgreeClickListener2(this));
                    termsList.setOnAllRequiredCheckedChangeListener(new TermsViewPresenter(this));
                    break;
                case 7:
                    {
                        ProgressDialogs.showLoading(this, false);
                        String code = termsCode;
                        RequestParams3 config = new RequestParams3();
                        CommonTermsHandler callback = new CommonTermsHandler(this);
                        short key = (short) (KeySeed.value() ^ 0xfffff7ad);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            int sum = ~index & key | ~key & index;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codes[index] = codec.encode(sum);
                            int carry = 1;
                            while (carry != 0) {
                                int partial = index ^ carry;
                                carry = (index & carry) << 1;
                                index = partial;
                            }
                        }
                        TermsApi.requestTerms(this, code, new String(codes, 0, index), config, callback);
                        break;
                    }
                case 10:
                    {
                        String code = (String) args[0];
                        ProgressDialogs.showLoading(this, false);
                        TermsApi.agreeTerms(this, code, termsList.getTermTexts(), new RequestParams3(), new TermsContentCallback(this));
                        break;
                    }
                case 12:
                    CertiResults.TermsAgreeResultType.sendCancel();
                    super.onBackPressed();
                    break;
                case 13:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(R.layout.activity_common_terms);
                        closeButton = (CloseButton) findViewById(R.id.close_button);
                        sendButton = (Button) findViewById(R.id.send_button);
                        termsTitle = (TextView) findViewById(R.id.terms_title);
                        termsLogo = (ImageView) findViewById(R.id.terms_logo);
                        termsWrap = findViewById(R.id.terms_wrap);
                        termsList = (TermsAgreementView) findViewById(R.id.terms_list);
                        sendButton.setOnClickListener(new CommonTermsClickListener(this));
                        closeButton.setOnClickListener(new TermsAgreeClickListener2(this));
                        termsList.setOnAllRequiredCheckedChangeListener(new TermsViewPresenter(this));
                        if (getIntent() != null) {
                            Intent intent = getIntent();
                            int maskSeed = MaskSeed.value();
                            termsCode = intent.getStringExtra(PairDecoder.decode("",
                                    (short) ((maskSeed | 0xffffae33) & (~maskSeed | ~-20941)), (short) (MaskSeed.value() ^ 0xffff8c1e)));
                            Intent flagIntent = getIntent();
                            int shiftSeed = ShiftSeed.value();
                            short key = (short) ((shiftSeed | 0x174a) & (~shiftSeed | ~5962));
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                codes[index] = codec.encode(codec.decode(codePoint) - (~index & key | ~key & index));
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = partial;
                                }
                            }
                            readOnly = flagIntent.getBooleanExtra(new String(codes, 0, index), false);
                        } else {
                            CertiResults.TermsAgreeResultType.sendError();
                            finish();
                        }
                        ProgressDialogs.showLoading(this, false);
                        String code = termsCode;
                        RequestParams3 config = new RequestParams3();
                        CommonTermsHandler callback = new CommonTermsHandler(this);
                        int offsetSeed = OffsetSeed.value();
                        short firstKey = (short) ((offsetSeed | 0x555f) & (~offsetSeed | ~21855));
                        int secondSeed = OffsetSeed.value();
                        short secondKey = (short) ((secondSeed | 0x7255) & (~secondSeed | ~29269));
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int sum = (firstKey & index) + (firstKey | index) + codec.decode(codePoint);
                            int addend = secondKey;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            codes[index] = codec.encode(sum);
                            int carry = 1;
                            while (carry != 0) {
                                int partial = index ^ carry;
                                carry = (index & carry) << 1;
                                index = partial;
                            }
                        }
                        TermsApi.requestTerms(this, code, new String(codes, 0, index), config, callback);
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            int firstMask = 0x7420c302 ^ 0x7420bad1;
                            int secondMask = (0x38fb9890 | 0x38fb9c1e) & (~956012688 | ~956013598);
                            int firstSeed = OffsetSeed.value();
                            int secondSeed = OffsetSeed.value();
                            String collectorClassName = PairDecoder.decode("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask),
                                    (short) (~secondMask & secondSeed | ~secondSeed & secondMask));
                            short collectorKey = (short) (MaskSeed.value() ^ (~-37117305 & 0x236625f | ~37118559 & 0xfdc9a287));
                            int[] collectorCodes = new int["".length()];
                            CodePointIterator collectorIterator = new CodePointIterator("");
                            int collectorLength = 0;
                            while (collectorIterator.hasNext()) {
                                int codePoint = collectorIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                collectorCodes[collectorLength] = codec.encode(codec.decode(codePoint) - (~collectorLength & collectorKey | ~collectorKey & collectorLength));
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = collectorLength ^ carry;
                                    carry = (collectorLength & carry) << 1;
                                    collectorLength = partial;
                                }
                            }
                            String collectorFieldName = new String(collectorCodes, 0, collectorLength);
                            Object firstFlag = null;
                            try {
                                Class<?> holder = Class.forName(collectorClassName);
                                Field field;
                                if (0 != 0) {
                                    field = holder.getField(collectorFieldName);
                                } else {
                                    field = holder.getDeclaredField(collectorFieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int flagMask = (~2119502160 & 0x14526479 | ~340943993 & 0x7e550950) ^ 0x6a0756a1;
                                int saltSeed = SaltSeed.value();
                                short flagKey = (short) ((saltSeed | flagMask) & (~saltSeed | ~flagMask));
                                short flagShift = (short) (SaltSeed.value() ^ (~1292658000 & 0x4d0c0612 | ~1292633618 & 0x4d0c6550));
                                int[] flagClassCodes = new int["".length()];
                                CodePointIterator flagClassIterator = new CodePointIterator("");
                                int flagClassLength = 0;
                                while (flagClassIterator.hasNext()) {
                                    int codePoint = flagClassIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int sum = flagKey + flagClassLength + codec.decode(codePoint);
                                    int addend = flagShift;
                                    while (addend != 0) {
                                        int partial = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = partial;
                                    }
                                    flagClassCodes[flagClassLength] = codec.encode(sum);
                                    flagClassLength = (flagClassLength & 1) + (flagClassLength | 1);
                                }
                                String flagClassName = new String(flagClassCodes, 0, flagClassLength);
                                int flagFieldMask = ~20043586 & 0x21d49038 | ~567578680 & 0x131d742;
                                String flagFieldName = MaskDecoder.decode("", (short) (KeySeed.value() ^ (flagFieldMask | 0xdf1ac06a) & (~flagFieldMask | ~-551894934)));
                                Object secondFlag = null;
                                try {
                                    Class<?> holder = Class.forName(flagClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holder.getField(flagFieldName);
                                    } else {
                                        field = holder.getDeclaredField(flagFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    short managerClassKey = (short) (ShiftSeed.value()
                                            ^ (0x740a7738 | 0x740a5e80) & (~1946842936 | ~1946836608));
                                    short managerClassShift = (short) (ShiftSeed.value() ^ (0x46dbebb2 ^ 0x46dbb9ae));
                                    int[] managerClassCodes = new int["".length()];
                                    CodePointIterator managerClassIterator = new CodePointIterator("");
                                    int managerClassLength = 0;
                                    while (managerClassIterator.hasNext()) {
                                        int codePoint = managerClassIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int value = codec.decode(codePoint);
                                        int sum = managerClassKey + managerClassLength;
                                        while (value != 0) {
                                            int partial = sum ^ value;
                                            value = (sum & value) << 1;
                                            sum = partial;
                                        }
                                        managerClassCodes[managerClassLength] = codec.encode(sum - managerClassShift);
                                        managerClassLength = (managerClassLength & 1) + (managerClassLength | 1);
                                    }
                                    String managerClassName = new String(managerClassCodes, 0, managerClassLength);
                                    int managerFieldBase = (0x58de016d | 0x1a97c22a) & (~1490944365 | ~446153258);
                                    int managerFieldMask = ~1112132751 & managerFieldBase | ~managerFieldBase & 0x4249cc8f;
                                    int mixSeed = MixSeed.value();
                                    short managerFieldKey = (short) (~managerFieldMask & mixSeed | ~mixSeed & managerFieldMask);
                                    int[] managerFieldCodes = new int["".length()];
                                    CodePointIterator managerFieldIterator = new CodePointIterator("");
                                    int managerFieldLength = 0;
                                    while (managerFieldIterator.hasNext()) {
                                        int codePoint = managerFieldIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        managerFieldCodes[managerFieldLength] = codec.encode(codec.decode(codePoint) - ((managerFieldKey & managerFieldLength) + (managerFieldKey | managerFieldLength)));
                                        managerFieldLength++;
                                    }
                                    String managerFieldName = new String(managerFieldCodes, 0, managerFieldLength);
                                    Object cachedManager = null;
                                    try {
                                        Class<?> holder = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(managerFieldName);
                                        } else {
                                            field = holder.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        Class<?> contextSource = Class.forName(MaskDecoder.decodeKeyed("",
                                                (short) (MixSeed.value() ^ (0x23ccae33 | 0x23cc91e7) & (~600616499 | ~600609255))));
                                        Class[] noTypes = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int getterMask = (0x3605f107 | 0xc9fa6609) & (~906359047 | ~-906336759);
                                        int maskSeed = MaskSeed.value();
                                        short getterKey = (short) ((maskSeed | getterMask) & (~maskSeed | ~getterMask));
                                        int[] getterCodes = new int["".length()];
                                        CodePointIterator getterIterator = new CodePointIterator("");
                                        int getterLength = 0;
                                        while (getterIterator.hasNext()) {
                                            int codePoint = getterIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.decode(codePoint);
                                            int sum = getterKey + getterKey + getterLength;
                                            getterCodes[getterLength] = codec.encode((sum & value) + (sum | value));
                                            getterLength = (getterLength & 1) + (getterLength | 1);
                                        }
                                        Method declaredMethod = contextSource.getDeclaredMethod(new String(getterCodes, 0, getterLength), noTypes);
                                        Object contextResult;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            contextResult = declaredMethod.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceBase = ~205261008 & 0x75422b33 | ~1967270707 & 0xc3c08d0;
                                            int serviceMask = ~-2038330361 & serviceBase | ~serviceBase & 0x86818c07;
                                            int stepBase = 0x19e5837b ^ 0x11c831e;
                                            int stepMask = ~-419000896 & stepBase | ~stepBase & 0xe7068dc0;
                                            int serviceSeed = KeySeed.value();
                                            short serviceKey = (short) (~serviceMask & serviceSeed | ~serviceSeed & serviceMask);
                                            int stepSeed = KeySeed.value();
                                            short serviceStep = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
                                            int[] serviceCodes = new int["".length()];
                                            CodePointIterator serviceIterator = new CodePointIterator("");
                                            int serviceLength = 0;
                                            while (serviceIterator.hasNext()) {
                                                int codePoint = serviceIterator.next();
                                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                                serviceCodes[serviceLength] = codec.encode(codec.decode(codePoint) - (serviceLength * serviceStep ^ serviceKey));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int partial = serviceLength ^ carry;
                                                    carry = (serviceLength & carry) << 1;
                                                    serviceLength = partial;
                                                }
                                            }
                                            String serviceName = new String(serviceCodes, 0, serviceLength);
                                            int contextClassBase = ~2005037761 & 0x7ee0c12e | ~2128658734 & 0x778272c1;
                                            int contextClassMask = ~-157473489 & contextClassBase | ~contextClassBase & 0xf69d252f;
                                            int contextShiftBase = ~1433234034 & 0x5dd3aef0 | ~1574153968 & 0x556d6a72;
                                            int contextShiftMask = ~-146724076 & contextShiftBase | ~contextShiftBase & 0xf7412b14;
                                            int contextClassSeed = KeySeed.value();
                                            short contextClassKey = (short) ((contextClassSeed | contextClassMask) & (~contextClassSeed | ~contextClassMask));
                                            int contextShiftSeed = KeySeed.value();
                                            short contextClassShift = (short) (~contextShiftMask & contextShiftSeed | ~contextShiftSeed & contextShiftMask);
                                            int[] contextClassCodes = new int["".length()];
                                            CodePointIterator contextClassIterator = new CodePointIterator("");
                                            int contextClassLength = 0;
                                            while (contextClassIterator.hasNext()) {
                                                int codePoint = contextClassIterator.next();
                                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                                contextClassCodes[contextClassLength] = codec.encode(codec.decode(codePoint) - (contextClassKey + contextClassLength) - contextClassShift);
                                                contextClassLength = (contextClassLength & 1) + (contextClassLength | 1);
                                            }
                                            Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));
                                            Class[] serviceTypes = new Class[1];
                                            int stringClassBase = (0x27bd2898 | 0x59fb5d02) & (~666708120 | ~1509645570);
                                            int stringClassMask = (stringClassBase | 0x81b9ddaf) & (~stringClassBase | ~-2118525521);
                                            int stringClassSeed = KeySeed.value();
                                            serviceTypes[0] = Class.forName(RotateDecoder.decode("",
                                                    (short) ((stringClassSeed | stringClassMask) & (~stringClassSeed | ~stringClassMask))));
                                            Object[] serviceArgs = {serviceName};
                                            short serviceMethodKey = (short) (OffsetSeed.value()
                                                    ^ (0x6350bf20 | 0x6350b640) & (~1666236192 | ~1666233920));
                                            int[] serviceMethodCodes = new int[""
                                                    .length()];
                                            CodePointIterator serviceMethodIterator = new CodePointIterator("");
                                            int serviceMethodLength = 0;
                                            while (serviceMethodIterator.hasNext()) {
                                                int codePoint = serviceMethodIterator.next();
                                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                                int value = codec.decode(codePoint);
                                                int sum = KeyTable.KEYS[serviceMethodLength % KeyTable.KEYS.length] ^ (serviceMethodKey & serviceMethodKey) + (serviceMethodKey | serviceMethodKey) + serviceMethodLength;
                                                while (value != 0) {
                                                    int partial = sum ^ value;
                                                    value = (sum & value) << 1;
                                                    sum = partial;
                                                }
                                                serviceMethodCodes[serviceMethodLength] = codec.encode(sum);
                                                serviceMethodLength = (serviceMethodLength & 1) + (serviceMethodLength | 1);
                                            }
                                            Method method = contextClass.getMethod(new String(serviceMethodCodes, 0, serviceMethodLength), serviceTypes);
                                            Object serviceResult;
                                            try {
                                                method.setAccessible(true);
                                                serviceResult = method.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) (Object) serviceResult;
                                            int targetClassBase = ~913132996 & 0x2c8cbb1e | ~747420446 & 0x366d4dc4;
                                            int targetClassMask = ~451013286 & targetClassBase | ~targetClassBase & 0x1ae1eaa6;
                                            int targetClassSeed = MixSeed.value();
                                            String targetClassName = OffsetDecoder.decode("", (short) ((targetClassSeed | targetClassMask) & (~targetClassSeed | ~targetClassMask)));
                                            int targetFieldBase = ~1774574229 & 0x4bf40cf | ~79642831 & 0x69c5da95;
                                            int targetFieldMask = ~1836770804 & targetFieldBase | ~targetFieldBase & 0x6d7ae5f4;
                                            int targetFieldSeed = OffsetSeed.value();
                                            short targetFieldKey = (short) (~targetFieldMask & targetFieldSeed | ~targetFieldSeed & targetFieldMask);
                                            int[] targetFieldCodes = new int["".length()];
                                            CodePointIterator targetFieldIterator = new CodePointIterator("");
                                            int targetFieldLength = 0;
                                            while (targetFieldIterator.hasNext()) {
                                                int codePoint = targetFieldIterator.next();
                                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                                int value = codec.decode(codePoint);
                                                int sum = targetFieldKey;
                                                int addend = targetFieldLength;
                                                while (addend != 0) {
                                                    int partial = sum ^ addend;
                                                    addend = (sum & addend) << 1;
                                                    sum = partial;
                                                }
                                                while (value != 0) {
                                                    int partial = sum ^ value;
                                                    value = (sum & value) << 1;
                                                    sum = partial;
                                                }
                                                targetFieldCodes[targetFieldLength] = codec.encode(sum);
                                                targetFieldLength++;
                                            }
                                            String targetFieldName = new String(targetFieldCodes, 0, targetFieldLength);
                                            try {
                                                Class<?> holder = Class.forName(targetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = holder.getField(targetFieldName);
                                                } else {
                                                    field = holder.getDeclaredField(targetFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int checkClassBase = (0x1af3dfa4 | 0x127a4202) & (~452190116 | ~310002178);
                                    int checkClassMask = (checkClassBase | 0xf7760856) & (~checkClassBase | ~-143259562);
                                    int checkClassSeed = MaskSeed.value();
                                    String checkClassName = PairDecoder.decodeMasked("", (short) (~checkClassMask & checkClassSeed | ~checkClassSeed & checkClassMask));
                                    int checkFieldMask = ~-1773739403 & 0x69b9139f | ~1773736863 & 0x9646e275;
                                    int checkFieldSeed = XorSeed.value();
                                    String checkFieldName = StepDecoder.decode("", (short) (~checkFieldMask & checkFieldSeed | ~checkFieldSeed & checkFieldMask),
                                            (short) (XorSeed.value() ^ (~-1675267796 & 0x63dad7cd | ~1675286477 & 0x9c25712c)));
                                    Object checkedManager = null;
                                    try {
                                        Class<?> holder = Class.forName(checkClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(checkFieldName);
                                        } else {
                                            field = holder.getDeclaredField(checkFieldName);
                                        }
                                        field.setAccessible(true);
                                        checkedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) checkedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int displayClassBase = ~1503593173 & 0x5005bd45 | ~1342553413 & 0x599f02d5;
                                        int displayClassMask = (displayClassBase | 0x99ab916) & (~displayClassBase | ~161134870);
                                        int displayShiftMask = ~893945472 & 0x796f13e | ~127332670 & 0x35488680;
                                        int displayClassSeed = SaltSeed.value();
                                        String displayClassName = TableDecoder.decode("", (short) (~displayClassMask & displayClassSeed | ~displayClassSeed & displayClassMask),
                                                (short) (SaltSeed.value() ^ (~853419171 & displayShiftMask | ~displayShiftMask & 0x32de24a3)));
                                        int displayFieldBase = ~165144150 & 0x5367da3b | ~1399315003 & 0x9d7e656;
                                        int displayFieldMask = ~1521494645 & displayFieldBase | ~displayFieldBase & 0x5ab02a75;
                                        int displayFieldSeed = SaltSeed.value();
                                        short displayFieldKey = (short) (~displayFieldMask & displayFieldSeed | ~displayFieldSeed & displayFieldMask);
                                        short displayFieldStep = (short) (SaltSeed.value()
                                                ^ (0x23820bcf | 0x23826f93) & (~595725263 | ~595750803));
                                        int[] displayFieldCodes = new int["".length()];
                                        CodePointIterator displayFieldIterator = new CodePointIterator("");
                                        int displayFieldLength = 0;
                                        while (displayFieldIterator.hasNext()) {
                                            int codePoint = displayFieldIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.decode(codePoint);
                                            short tableKey = KeyTable.KEYS[displayFieldLength % KeyTable.KEYS.length];
                                            int sum = displayFieldLength * displayFieldStep;
                                            int addend = displayFieldKey;
                                            while (addend != 0) {
                                                int partial = sum ^ addend;
                                                addend = (sum & addend) << 1;
                                                sum = partial;
                                            }
                                            displayFieldCodes[displayFieldLength] = codec.encode(value - (~sum & tableKey | ~tableKey & sum));
                                            displayFieldLength = (displayFieldLength & 1) + (displayFieldLength | 1);
                                        }
                                        String displayFieldName = new String(displayFieldCodes, 0, displayFieldLength);
                                        Object displayManager = null;
                                        try {
                                            Class<?> holder = Class.forName(displayClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = holder.getField(displayFieldName);
                                            } else {
                                                field = holder.getDeclaredField(displayFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int margin = ~1269701844 & 0x4bae1c9f | ~1269701791 & 0x4bae1cd4;
                                        // Only touches away from the screen edges are handed to the collector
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
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void agreeTerms(String code) {
        dispatchMember(1128100, code);
    }

    public static Object dispatchStatic(int id, Object... args) {
        try {
            Intent intent = null;
            switch (id % (0x586c8949 ^ DispatchSeed.value())) {
                case 8:
                    {
                        Context context = (Context) args[0];
                        String code = (String) args[1];
                        synchronized (CommonTermsActivity.class) {
                            intent = createIntent(context, code, false);
                        }
                        break;
                    }
                case 9:
                    {
                        Context context = (Context) args[0];
                        String code = (String) args[1];
                        boolean booleanValue = (Boolean) args[2];
                        Class<CommonTermsActivity> activityClass = CommonTermsActivity.class;
                        synchronized (activityClass) {
                            intent = new Intent(context, activityClass);
                            int saltSeed = SaltSeed.value();
                            short key = (short) (~32067 & saltSeed | ~saltSeed & 0x7d43);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.decode(codePoint);
                                short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                                int sum = (key & key) + (key | key);
                                int addend = index;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                codes[index] = codec.encode((~sum & tableKey | ~tableKey & sum) + value);
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = partial;
                                }
                            }
                            intent.putExtra(new String(codes, 0, index), code);
                            intent.putExtra(OffsetDecoder.decode("",
                                    (short) (SaltSeed.value() ^ 0x6768)), booleanValue);
                        }
                        break;
                    }
                case 11:
                    {
                        Context context = (Context) args[0];
                        String code = (String) args[1];
                        Class<CommonTermsActivity> activityClass = CommonTermsActivity.class;
                        synchronized (activityClass) {
                            Intent startIntent;
                            if (!UserAgentProvider.isTopActivity(PaycoApplication.instance, activityClass)) {
                                startIntent = new Intent(context, activityClass);
                                startIntent.addFlags(268435456);
                                short codeKey = (short) (OffsetSeed.value() ^ 0x4c6c);
                                int[] codeCodes = new int["".length()];
                                CodePointIterator codeIterator = new CodePointIterator("");
                                int codeLength = 0;
                                while (codeIterator.hasNext()) {
                                    int codePoint = codeIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.decode(codePoint);
                                    int sum = codeKey + codeLength;
                                    while (value != 0) {
                                        int partial = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = partial;
                                    }
                                    codeCodes[codeLength] = codec.encode(sum);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = codeLength ^ carry;
                                        carry = (codeLength & carry) << 1;
                                        codeLength = partial;
                                    }
                                }
                                startIntent.putExtra(new String(codeCodes, 0, codeLength), code);
                                short flagKey = (short) (SaltSeed.value() ^ 0x4b57);
                                int[] flagCodes = new int["".length()];
                                CodePointIterator flagIterator = new CodePointIterator("");
                                int flagLength = 0;
                                while (flagIterator.hasNext()) {
                                    int codePoint = flagIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.decode(codePoint);
                                    int sum = (flagKey & flagKey) + (flagKey | flagKey);
                                    int addend = flagKey;
                                    while (addend != 0) {
                                        int partial = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = partial;
                                    }
                                    int offset = flagLength;
                                    while (offset != 0) {
                                        int partial = sum ^ offset;
                                        offset = (sum & offset) << 1;
                                        sum = partial;
                                    }
                                    flagCodes[flagLength] = codec.encode((sum & value) + (sum | value));
                                    flagLength = (flagLength & 1) + (flagLength | 1);
                                }
                                startIntent.putExtra(new String(flagCodes, 0, flagLength), false);
                            } else {
                                startIntent = null;
                            }
                            short contextKey = (short) (XorSeed.value() ^ 0xffff87f2);
                            int xorSeed = XorSeed.value();
                            short contextShift = (short) ((xorSeed | 0xffffc9f4) & (~xorSeed | ~-13836));
                            int[] contextCodes = new int[""
                                    .length()];
                            CodePointIterator contextIterator = new CodePointIterator("");
                            int contextLength = 0;
                            while (contextIterator.hasNext()) {
                                int codePoint = contextIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                contextCodes[contextLength] = codec.encode(codec.decode(codePoint) - ((contextKey & contextLength) + (contextKey | contextLength)) + contextShift);
                                contextLength++;
                            }
                            String contextClassName = new String(contextCodes, 0, contextLength);
                            Class<?> contextClass = Class.forName(contextClassName);
                            Class[] parameterTypes = new Class[1];
                            int intentSeed = XorSeed.value();
                            short intentKey = (short) (~-27707 & intentSeed | ~intentSeed & ~0x6c3a);
                            short intentStep = (short) (XorSeed.value() ^ 0xffff95e4);
                            int[] intentCodes = new int["".length()];
                            CodePointIterator intentIterator = new CodePointIterator("");
                            int intentLength = 0;
                            while (intentIterator.hasNext()) {
                                int codePoint = intentIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.decode(codePoint);
                                int step = intentLength * intentStep;
                                intentCodes[intentLength] = codec.encode((~intentKey & step | ~step & intentKey) + value);
                                intentLength = (intentLength & 1) + (intentLength | 1);
                            }
                            String intentClassName = new String(intentCodes, 0, intentLength);
                            parameterTypes[0] = Class.forName(intentClassName);
                            Object[] parameters = {startIntent};
                            short methodKey = (short) (SaltSeed.value() ^ 0x2c9a);
                            int saltSeed = SaltSeed.value();
                            short methodStep = (short) ((saltSeed | 0x7628) & (~saltSeed | ~30248));
                            int[] methodCodes = new int["".length()];
                            CodePointIterator methodIterator = new CodePointIterator("");
                            int methodLength = 0;
                            while (methodIterator.hasNext()) {
                                int codePoint = methodIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.decode(codePoint);
                                short tableKey = KeyTable.KEYS[methodLength % KeyTable.KEYS.length];
                                int step = methodLength * methodStep + methodKey;
                                methodCodes[methodLength] = codec.encode(value - ((tableKey | step) & (~tableKey | ~step)));
                                methodLength = (methodLength & 1) + (methodLength | 1);
                            }
                            String methodName = new String(methodCodes, 0, methodLength);
                            Method method = contextClass.getMethod(methodName, parameterTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(context, parameters);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            if (context instanceof Activity) {
                                ActivityTransitions.enterFromRight((Activity) context);
                            }
                        }
                        break;
                    }
                default:
                    return null;
            }
            return intent;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void setListeners() {
        dispatchMember(727806);
    }

    public static void start(Context context, String code) {
        dispatchStatic(48531, context, code);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatchMember(51041, event);
    }

    @Override
    public void onBackPressed() {
        dispatchMember(48532);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchMember(157703, bundle);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchMember(id, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
