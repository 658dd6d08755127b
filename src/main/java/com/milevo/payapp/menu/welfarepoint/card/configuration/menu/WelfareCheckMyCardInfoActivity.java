package com.milevo.payapp.menu.welfarepoint.card.configuration.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardConfigMyCardInfo;
import com.milevo.payapp.menu.welfarepoint.card.configuration.widget.WelfareKeyValueListView;
import com.milevo.payapp.menu.welfarepoint.card.configuration.widget.WelfareKeyValueView;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.ByteUtils4;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.PayloadParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 내 카드 정보 확인 액티비티
 * WelfarePointCardConfigMyCardInfo의 PointCardDetail key, value를 순서대로 보여줌
 */
public class WelfareCheckMyCardInfoActivity extends PaycoCompatActivity {
    public static final String STATIC_TEXT;
    public WelfarePointCardConfigMyCardInfo myCardInfo;
    public WelfareKeyValueListView keyValueList;
    public DotTextListView dotTextList;

    static {
        int textKey = ~1672847952 & 0x110272f | ~17835823 & 0x63b5a250;
        int textMask = textKey ^ 0x62a5fe64;
        STATIC_TEXT = PayloadParser.decode("", (short) (ShiftStrategy.seed() ^ textMask));
    }

    public static void start(final Activity activity, final WelfarePointCardConfigMyCardInfo cardInfo) {
        dispatchStatic(133479, activity, cardInfo);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.seed())) {
            case 49: {
                Activity activity = (Activity) args[0];
                WelfarePointCardConfigMyCardInfo cardInfo = (WelfarePointCardConfigMyCardInfo) args[1];
                Intent intent = new Intent(activity, WelfareCheckMyCardInfoActivity.class);
                // Intent extra 키 복원
                short keyShift = (short) (ShiftStrategy.seed() ^ 0x339a);
                short keyOffset = (short) (ShiftStrategy.seed() ^ 0x2044);
                int[] keyChars = new int["".length()];
                StringCursor keyCursor = new StringCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                    int ch = keyCursor.next();
                    Sha256Util codec = Sha256Util.forChar(ch);
                    keyChars[keyLength] = codec.fromCode(keyShift + keyLength + codec.toCode(ch) - keyOffset);
                    keyLength++;
                }
                intent.putExtra(new String(keyChars, 0, keyLength), cardInfo);
                activity.startActivity(intent);
                ActivityLauncher7.applyActivityTransition(activity);
                return null;
            }
            default:
                return null;
        }
    }

    private Object handle(int code, Object... args) {
        try {
            Boolean result = null;
            int caseCode = code % (0x586c8949 ^ MersenneRandom.seed());
            switch (caseCode) {
                case 50: {
                    super.onCreate((Bundle) args[0]);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    setContentView(R.layout.welfare_payco_pointcard_check_my_card_info_activity);

                    PaycoAppBar appBar = (PaycoAppBar) findViewById(R.id.paycoAppBar);
                    appBar.configure(null).setTheme(R.color.payco_white, R.color.payco_black);

                    keyValueList = (WelfareKeyValueListView) findViewById(R.id.keyValueListView);
                    dotTextList = (DotTextListView) findViewById(R.id.dotTextListView);

                    Intent intent = getIntent();

                    //내 카드정보 받아옴
                    short extraKeyShift = (short) (ShiftStrategy.seed() ^ 0x764e);
                    int[] extraKeyChars = new int["".length()];
                    StringCursor extraKeyCursor = new StringCursor("");
                    int extraKeyLength = 0;
                    while (extraKeyCursor.hasNext()) {
                        int ch = extraKeyCursor.next();
                        Sha256Util codec = Sha256Util.forChar(ch);
                        extraKeyChars[extraKeyLength] = codec.fromCode(codec.toCode(ch) - (extraKeyShift + extraKeyLength));
                        extraKeyLength++;
                    }
                    myCardInfo = (WelfarePointCardConfigMyCardInfo) intent.getParcelableExtra(new String(extraKeyChars, 0, extraKeyLength));

                    //리스트뷰 만들기
                    List<WelfarePointCardConfigMyCardInfo.PointCardDetail> pointCardDetails = myCardInfo.pointCardDetail;
                    List<String> notices = myCardInfo.notices;
                    String visaYn = myCardInfo.visaYn;

                    //키밸류목록 만들기
                    if (pointCardDetails != null) {
                        int index = 0;
                        for (final WelfarePointCardConfigMyCardInfo.PointCardDetail pointCardDetail : pointCardDetails) {
                            //첫번째 항목이면 visaYn 값에 따라 Visa 아이콘을 함께 표시
                            boolean withVisaIcon = false;
                            if (index == 0) {
                                short visaShift = (short) (RandomGenerator.seed() ^ 0xffffe333);
                                int[] visaChars = new int["".length()];
                                StringCursor visaCursor = new StringCursor("");
                                int visaLength = 0;
                                while (visaCursor.hasNext()) {
                                    int ch = visaCursor.next();
                                    Sha256Util codec = Sha256Util.forChar(ch);
                                    visaChars[visaLength] = codec.fromCode(codec.toCode(ch) - (visaShift + visaShift + visaShift + visaLength));
                                    visaLength++;
                                }
                                withVisaIcon = new String(visaChars, 0, visaLength).equals(visaYn);
                            }
                            WelfareKeyValueView keyValueView = new WelfareKeyValueView(keyValueList.getContext());
                            keyValueView.setKeyValue(pointCardDetail.key, pointCardDetail.value);
                            if (withVisaIcon) {
                                keyValueView.iconView.setImageResource(R.drawable.ic_symbol_cardid_sign_visa2);
                                keyValueView.iconView.setVisibility(View.VISIBLE);
                            }
                            keyValueList.addView(keyValueView);
                            keyValueList.invalidate();
                            keyValueList.requestLayout();
                            index++;
                        }
                    }

                    //주의사항목록 만들기
                    if (notices != null) {
                        for (final String notice : notices) {
                            dotTextList.addItem(notice);
                        }
                    }
                    break;
                }
                case 51:
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    super.onDestroy();
                    break;
                case 2521: {
                    MotionEvent ev = (MotionEvent) args[0];
                    synchronized (InputHook.class) {
                        int flagClassKey = ~-2034140533 & 0x793e956b | ~2034144619 & 0x86c17a8b;
                        short flagClassShift = (short) (MersenneRandom.seed() ^ flagClassKey);
                        int[] flagClassChars = new int["".length()];
                        StringCursor flagClassCursor = new StringCursor("");
                        int flagClassLength = 0;
                        while (flagClassCursor.hasNext()) {
                            int ch = flagClassCursor.next();
                            Sha256Util codec = Sha256Util.forChar(ch);
                            flagClassChars[flagClassLength] = codec.fromCode(codec.toCode(ch) - (flagClassShift + flagClassLength));
                            flagClassLength++;
                        }
                        String decodedClassName = new String(flagClassChars, 0, flagClassLength);
                        int flagFieldKey = 0x6bd2c015 ^ 0x942d46f2;
                        String decodedMethodName = PayloadParser.unmask("", (short) (flagFieldKey ^ SeedProviderT.seed()));
                        Object methodName = null;
                        try {
                            Class<?> callerClass = Class.forName(decodedClassName);
                            Field methodField;
                            if (0 != 0) {
                                methodField = callerClass.getField(decodedMethodName);
                            } else {
                                methodField = callerClass.getDeclaredField(decodedMethodName);
                            }
                            methodField.setAccessible(true);
                            methodName = methodField.get(null);
                        } catch (Throwable t) {
                        }
                        AtomicBoolean allowFlag = (AtomicBoolean) methodName;
                        if (!allowFlag.get()) {
                            int classKey2 = (~2112685758 & 0x1c7b1792 | ~477829010 & 0x7ded06be) ^ 0x9e6982a8;
                            String decodedClassName2 = PayloadCodec.decode("", (short) (MersenneRandom.seed() ^ classKey2));
                            int fieldKey2 = ~-1459194029 & 0x56f9dd70 | ~1459215728 & 0xa9067753;
                            short fieldShift2 = (short) (RandomGenerator.seed() ^ (0x7a73572a ^ 0x858caa12));
                            String decodedMethodName2 = ApkCertLoader.decode("", fieldShift2, (short) (RandomGenerator.seed() ^ fieldKey2));
                            Object methodName2 = null;
                            try {
                                Class<?> callerClass2 = Class.forName(decodedClassName2);
                                Field methodField2;
                                if (0 != 0) {
                                    methodField2 = callerClass2.getField(decodedMethodName2);
                                } else {
                                    methodField2 = callerClass2.getDeclaredField(decodedMethodName2);
                                }
                                methodField2.setAccessible(true);
                                methodName2 = methodField2.get(null);
                            } catch (Throwable t) {
                            }
                            AtomicBoolean allowFlag2 = (AtomicBoolean) methodName2;
                            if (!allowFlag2.get()) {
                                int classKey3 = (0x196d7d37 | 0xa65d9dc) & (~426605879 | ~174447068);
                                int classMask3 = ~1824439178 & 0x6cbed71f | ~1824446239 & 0x6cbebb8a;
                                short classShift3 = (short) (SeedGenerator.seed() ^ (~319325392 & classKey3 | ~classKey3 & 0x130884d0));
                                String decodedClassName3 = KeyTable.decode("", classShift3, (short) (SeedGenerator.seed() ^ classMask3));
                                int fieldKey3 = (0x9e4457 | 0x4a5da691) & (~10372183 | ~1247651473) ^ 0xb53c2ad8;
                                String decodedMethodName3 = ByteUtils4.decode("", (short) (fieldKey3 ^ PcgRandom.seed()));
                                Object vaultInstance = null;
                                try {
                                    Class<?> callerClass3 = Class.forName(decodedClassName3);
                                    Field methodField3;
                                    if (0 != 0) {
                                        methodField3 = callerClass3.getField(decodedMethodName3);
                                    } else {
                                        methodField3 = callerClass3.getDeclaredField(decodedMethodName3);
                                    }
                                    methodField3.setAccessible(true);
                                    vaultInstance = methodField3.get(null);
                                } catch (Throwable t) {
                                }
                                if ((WindowManager) vaultInstance == null) {
                                    // Dynamic method call
                                    int contextClassKey = 0x76906f1 ^ 0x3582f52b;
                                    int contextClassMask = contextClassKey ^ 0xcd140004;
                                    Class<?> contextHolderClass = Class.forName(PayloadCodec.unmask("",
                                            (short) (contextClassMask ^ MersenneRandom.seed())));
                                    Class<?>[] methodArgs = new Class<?>[0];
                                    Object[] extractorArgs = new Object[0];
                                    Method extractMethod = contextHolderClass.getDeclaredMethod(ApkCertLoader.unmask("",
                                            (short) (SeedGenerator.seed()
                                            ^ ((0x26805f9b | 0x305c3381) & (~645947291 | ~811348865) ^ 0x16dc5241))),
                                            methodArgs);
                                    Object contextObject;
                                    try {
                                        extractMethod.setAccessible(true);
                                        contextObject = extractMethod.invoke(null, extractorArgs);
                                    } catch (InvocationTargetException ite) {
                                        throw ite.getCause();
                                    }
                                    Context context = (Context) contextObject;
                                    if (context != null) {
                                        short serviceShift = (short) (SeedProviderT.seed() ^ (0x13195ae ^ 0xfece4691));
                                        int[] serviceChars = new int["".length()];
                                        StringCursor serviceCursor = new StringCursor("");
                                        int serviceLength = 0;
                                        while (serviceCursor.hasNext()) {
                                            int ch = serviceCursor.next();
                                            Sha256Util codec = Sha256Util.forChar(ch);
                                            serviceChars[serviceLength] = codec.fromCode(serviceShift + serviceLength + codec.toCode(ch));
                                            serviceLength++;
                                        }
                                        String serviceName = new String(serviceChars, 0, serviceLength);

                                        int contextTypeKey = ~-702672477 & 0x29e1f153 | ~702673235 & 0xd61e11a3;
                                        short contextTypeShift = (short) (SeedProviderT.seed() ^ contextTypeKey);
                                        int[] contextTypeChars = new int["".length()];
                                        StringCursor contextTypeCursor = new StringCursor("");
                                        int contextTypeLength = 0;
                                        while (contextTypeCursor.hasNext()) {
                                            int ch = contextTypeCursor.next();
                                            Sha256Util codec = Sha256Util.forChar(ch);
                                            contextTypeChars[contextTypeLength] = codec.fromCode(
                                                    contextTypeShift + contextTypeShift + contextTypeShift + contextTypeLength + codec.toCode(ch));
                                            contextTypeLength++;
                                        }
                                        Class<?> contextType = Class.forName(new String(contextTypeChars, 0, contextTypeLength));

                                        Class<?>[] methodArgs3 = new Class<?>[1];
                                        short paramShift = (short) (PcgRandom.seed()
                                                ^ (0x200d19bd | 0xdff2a6c0) & (~537729469 | ~-537745728));
                                        short paramOffset = (short) (PcgRandom.seed()
                                                ^ ((~284555041 & 0xdbcebda | ~230484954 & 0x10f5f721) ^ 0xe2b68270));
                                        int[] paramChars = new int["".length()];
                                        StringCursor paramCursor = new StringCursor("");
                                        int paramLength = 0;
                                        while (paramCursor.hasNext()) {
                                            int ch = paramCursor.next();
                                            Sha256Util codec = Sha256Util.forChar(ch);
                                            paramChars[paramLength] = codec.fromCode(codec.toCode(ch) - (paramShift + paramLength) + paramOffset);
                                            paramLength++;
                                        }
                                        methodArgs3[0] = Class.forName(new String(paramChars, 0, paramLength));
                                        Object[] extractorArgs3 = {serviceName};

                                        int methodNameMask = 0x32428f54 ^ 0xcdbd221f;
                                        short methodNameShift = (short) (RandomGenerator.seed()
                                                ^ (~-1208876368 & 0x480df621 | ~1208874529 & 0xb7f202b0));
                                        short methodNameStep = (short) (RandomGenerator.seed() ^ methodNameMask);
                                        int[] methodNameChars = new int["".length()];
                                        StringCursor methodNameCursor = new StringCursor("");
                                        int methodNameLength = 0;
                                        while (methodNameCursor.hasNext()) {
                                            int ch = methodNameCursor.next();
                                            Sha256Util codec = Sha256Util.forChar(ch);
                                            methodNameChars[methodNameLength] = codec.fromCode(
                                                    (methodNameShift ^ (methodNameLength * methodNameStep)) + codec.toCode(ch));
                                            methodNameLength++;
                                        }
                                        Method extractMethod3 = contextType.getMethod(new String(methodNameChars, 0, methodNameLength), methodArgs3);
                                        Object serviceObject;
                                        try {
                                            extractMethod3.setAccessible(true);
                                            serviceObject = extractMethod3.invoke(context, extractorArgs3);
                                        } catch (InvocationTargetException ite) {
                                            throw ite.getCause();
                                        }
                                        WindowManager windowManager = (WindowManager) serviceObject;

                                        int holderKey = (0x1dc6ae05 | 0x7f517daa) & (~499559941 | ~2136047018);
                                        int holderMask = (0x1201807c | 0x33966826) & (~302088316 | ~865495078);
                                        short holderShift = (short) (MersenneRandom.seed() ^ (~-1654119260 & holderKey | ~holderKey & 0x9d6824a4));
                                        short holderStep = (short) (MersenneRandom.seed() ^ (~-563603132 & holderMask | ~holderMask & 0xde681944));
                                        int[] holderChars = new int["".length()];
                                        StringCursor holderCursor = new StringCursor("");
                                        int holderLength = 0;
                                        while (holderCursor.hasNext()) {
                                            int ch = holderCursor.next();
                                            Sha256Util codec = Sha256Util.forChar(ch);
                                            short tableValue = ShortTable.values[holderLength % ShortTable.values.length];
                                            holderChars[holderLength] = codec.fromCode(
                                                    codec.toCode(ch) - (tableValue ^ (holderLength * holderStep + holderShift)));
                                            holderLength++;
                                        }
                                        String holderClassName = new String(holderChars, 0, holderLength);

                                        int holderFieldKey = ~1701963669 & 0x1b120f94 | ~454168468 & 0x6571e795;
                                        int holderFieldMask = 0x2862cf5e ^ 0x7e61a695 ^ 0xa9fceb66;
                                        short holderFieldShift = (short) (RandomGenerator.seed()
                                                ^ (~-2120458878 & holderFieldKey | ~holderFieldKey & 0x819c5d82));
                                        short holderFieldStep = (short) (holderFieldMask ^ RandomGenerator.seed());
                                        int[] holderFieldChars = new int["".length()];
                                        StringCursor holderFieldCursor = new StringCursor("");
                                        int holderFieldLength = 0;
                                        while (holderFieldCursor.hasNext()) {
                                            int ch = holderFieldCursor.next();
                                            Sha256Util codec = Sha256Util.forChar(ch);
                                            short tableValue = ShortTable.values[holderFieldLength % ShortTable.values.length];
                                            int mix = holderFieldShift + holderFieldShift + holderFieldLength * holderFieldStep;
                                            holderFieldChars[holderFieldLength] = codec.fromCode((tableValue ^ mix) + codec.toCode(ch));
                                            holderFieldLength++;
                                        }
                                        String holderFieldName = new String(holderFieldChars, 0, holderFieldLength);
                                        // 얻은 WindowManager를 static 필드에 저장
                                        try {
                                            Class<?> holderClass = Class.forName(holderClassName);
                                            Field holderField;
                                            if (0 != 0) {
                                                holderField = holderClass.getField(holderFieldName);
                                            } else {
                                                holderField = holderClass.getDeclaredField(holderFieldName);
                                            }
                                            holderField.setAccessible(true);
                                            holderField.set(null, windowManager);
                                        } catch (Throwable t) {
                                        }
                                    }
                                }

                                int managerClassKey = 0x37a909d6 ^ 0x1f1e5e73;
                                int managerClassMask = managerClassKey ^ 0x28b70c6d;
                                short managerClassShift = (short) (RegisterBank.seed() ^ managerClassMask);
                                int[] managerClassChars = new int["".length()];
                                StringCursor managerClassCursor = new StringCursor("");
                                int managerClassLength = 0;
                                while (managerClassCursor.hasNext()) {
                                    int ch = managerClassCursor.next();
                                    Sha256Util codec = Sha256Util.forChar(ch);
                                    managerClassChars[managerClassLength] = codec.fromCode(codec.toCode(ch) - (managerClassShift ^ managerClassLength));
                                    managerClassLength++;
                                }
                                String decodedClassName4 = new String(managerClassChars, 0, managerClassLength);
                                int managerFieldMask = (0x78b7ad01 | 0x87486b72) & (~2025303297 | ~-2025297038);
                                short managerFieldShift = (short) (PcgRandom.seed()
                                        ^ (~-1158164249 & 0x45083103 | ~1158164739 & 0xbaf7d0e7));
                                String decodedMethodName4 = ReflectionHelper.decode("", managerFieldShift, (short) (managerFieldMask ^ PcgRandom.seed()));
                                Object vaultInstance2 = null;
                                try {
                                    Class<?> callerClass4 = Class.forName(decodedClassName4);
                                    Field methodField4;
                                    if (0 != 0) {
                                        methodField4 = callerClass4.getField(decodedMethodName4);
                                    } else {
                                        methodField4 = callerClass4.getDeclaredField(decodedMethodName4);
                                    }
                                    methodField4.setAccessible(true);
                                    vaultInstance2 = methodField4.get(null);
                                } catch (Throwable t) {
                                }
                                if ((WindowManager) vaultInstance2 != null) {
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    int managerClassKey2 = (0x34d2dff3 | 0xcb2d17da) & (~886235123 | ~-886237222);
                                    String decodedClassName5 = PayloadParser.decode("", (short) (managerClassKey2 ^ RandomGenerator.seed()));
                                    int managerFieldKey2 = 0x1eb5fa61 ^ 0x132003d1;
                                    short managerFieldShift2 = (short) (SeedProviderT.seed()
                                            ^ (managerFieldKey2 | 0xf26a4e51) & (~managerFieldKey2 | ~-227914159));
                                    short managerFieldOffset2 = (short) (SeedProviderT.seed() ^ (0x1d2d0794 ^ 0xe2d28980));
                                    int[] managerFieldChars = new int["".length()];
                                    StringCursor managerFieldCursor = new StringCursor("");
                                    int managerFieldLength = 0;
                                    while (managerFieldCursor.hasNext()) {
                                        int ch = managerFieldCursor.next();
                                        Sha256Util codec = Sha256Util.forChar(ch);
                                        managerFieldChars[managerFieldLength] = codec.fromCode(
                                                managerFieldShift2 + managerFieldLength + codec.toCode(ch) - managerFieldOffset2);
                                        managerFieldLength++;
                                    }
                                    String decodedMethodName5 = new String(managerFieldChars, 0, managerFieldLength);
                                    Object windowManagerObject = null;
                                    try {
                                        Class<?> callerClass5 = Class.forName(decodedClassName5);
                                        Field methodField5;
                                        if (0 != 0) {
                                            methodField5 = callerClass5.getField(decodedMethodName5);
                                        } else {
                                            methodField5 = callerClass5.getDeclaredField(decodedMethodName5);
                                        }
                                        methodField5.setAccessible(true);
                                        windowManagerObject = methodField5.get(null);
                                    } catch (Throwable t) {
                                    }
                                    ((WindowManager) windowManagerObject).getDefaultDisplay().getMetrics(displayMetrics);
                                    int x = (int) ev.getX();
                                    int y = (int) ev.getY();
                                    int margin = (~2143277439 & 0x3573babc | ~896776892 & 0x7fbfd17f) ^ 0x4acc6b88;
                                    // 화면 가장자리 여백 안쪽의 터치만 전달
                                    if (x > margin && x < displayMetrics.widthPixels - margin
                                            && (y > margin && y < displayMetrics.heightPixels - margin)) {
                                        InputHook.record(ev);
                                        InputHook.record(ev);
                                    }
                                }
                            }
                        }
                    }
                    result = super.dispatchTouchEvent(ev);
                    break;
                }
                default:
                    return super.dispatch(caseCode, args);
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) handle(14651, ev);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        handle(266910, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        handle(885541);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
