package com.milevo.payapp.menu.payment.membership.register.self;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.milevo.payapp.menu.payment.membership.register.self.view.CameraRotationButton;
import com.milevo.payapp.menu.payment.membership.register.self.view.MembershipCameraFocusView;
import com.milevo.payapp.widget.barcode.BarcodeReaderView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.BarcodeScanCallback;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.WindowInsetsPaddingListener;
import app.ui.InputHook;
import app.ui.CameraFocusClickListener;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.BarcodeResultClickListener;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.PayloadParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class MembershipBarcodeReaderActivity extends AppCompatActivity {

    public String className = MembershipBarcodeReaderActivity.class.getCanonicalName(); //복붙시 클래스명 변경하기!!!! **********

    public BarcodeReaderView barcodeReaderView;
    public TextView buttonsView;
    public MembershipCameraFocusView focusView;
    public CameraRotationButton cameraRotationButton;
    public TextView guideTextView;

    public int counter = 0;

    public String cachedCode;
    public String cachedMessage;

    public HashMap<String, Integer> map = new HashMap<>();

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // 보안 모듈이 준비된 경우 화면 가장자리를 제외한 터치 이벤트를 전달
            synchronized (InputHook.class) {
                String hookClassName = ApkCertLoader.decodeString("",
                        (short) (RandomGenerator.getSeedValue() ^ (~-1349462842 & 0x506f7d66 | ~1349483878 & 0xaf90d4c6)));
                int hookMask = 0x21f53c93 ^ 0x2590362;
                int hookKey = (hookMask | 0x23ac6843) & (~hookMask | ~598501443);
                String hookFieldName = ByteUtils4.decode("", (short) (hookKey ^ SecureSeed.getSeedValue()));
                if (!((AtomicBoolean) readStaticField(hookClassName, hookFieldName)).get()) {
                    int guardMask = 0x393c8c64 ^ 0x3ee6d78e;
                    int guardKey = ~131741062 & guardMask | ~guardMask & 0x7da3586;
                    short guardShift = (short) (SeedGenerator.getSeedValue() ^ guardKey);
                    int[] guardClassChars = new int["".length()];
                    StringCursor guardClassCursor = new StringCursor("");
                    int guardClassLength = 0;
                    while (guardClassCursor.hasNext()) {
                        int ch = guardClassCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int code = strategy.toCode(ch);
                        guardClassChars[guardClassLength] = strategy.fromCode(
                                guardShift + guardShift + guardShift + guardClassLength + code);
                        guardClassLength++;
                    }
                    String guardClassName = new String(guardClassChars, 0, guardClassLength);
                    int guardFieldMask = (0x5a57c004 | 0x38095f96) & (~1515700228 | ~940138390);
                    int guardFieldKey = ~-1650383137 & guardFieldMask | ~guardFieldMask & 0x9da126df;
                    int guardFieldOffset = 0x3198cf6e ^ 0x6c3bf519 ^ 0xa25ce97c;
                    short guardFieldShift = (short) (MersenneRandom.getSeedValue() ^ guardFieldKey);
                    short guardFieldBias = (short) (guardFieldOffset ^ MersenneRandom.getSeedValue());
                    int[] guardFieldChars = new int["".length()];
                    StringCursor guardFieldCursor = new StringCursor("");
                    int guardFieldLength = 0;
                    while (guardFieldCursor.hasNext()) {
                        int ch = guardFieldCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        guardFieldChars[guardFieldLength] = strategy.fromCode(
                                strategy.toCode(ch) - (guardFieldShift + guardFieldLength) + guardFieldBias);
                        guardFieldLength++;
                    }
                    String guardFieldName = new String(guardFieldChars, 0, guardFieldLength);
                    if (!((AtomicBoolean) readStaticField(guardClassName, guardFieldName)).get()) {
                        int holderMask = (0x57c21f55 | 0xa83d8a2d) & (~1472339797 | ~-1472361939);
                        int holderSubMask = ~1909897 & 0x20a09601 | ~547395073 & 0x1d2489;
                        int holderKey = (holderSubMask | 0xdf42025e) & (~holderSubMask | ~-549322146);
                        String holderClassName = StringDecoder2.decode("",
                                (short) (holderMask ^ RandomGenerator.getSeedValue()),
                                (short) (RandomGenerator.getSeedValue() ^ holderKey));
                        int holderFieldMask = ~482484348 & 0x1cc21e43 | ~482483779 & 0x1cc2207c;
                        String holderFieldName = AppUtils2.decode("",
                                (short) (holderFieldMask ^ KeyTable.getSeedValue()),
                                (short) (KeyTable.getSeedValue() ^ (0x59223aeb | 0x5922137d) & (~1495415531 | ~1495405437)));
                        WindowManager windowManager = (WindowManager) readStaticField(holderClassName, holderFieldName);
                        if (windowManager == null) {
                            // WindowManager가 없으면 Context에서 얻어 저장
                            int contextMask = 0x643d15b4 ^ 0x73211e3a;
                            int contextKey = ~-387712460 & contextMask | ~contextMask & 0xe8e3fa34;
                            short contextShift = (short) (SeedProviderT.getSeedValue() ^ contextKey);
                            short contextStep = (short) (SeedProviderT.getSeedValue() ^ (0x1b059278 ^ 0xe4fa3c9c));
                            int[] contextClassChars = new int["".length()];
                            StringCursor contextClassCursor = new StringCursor("");
                            int contextClassLength = 0;
                            while (contextClassCursor.hasNext()) {
                                int ch = contextClassCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                int code = strategy.toCode(ch);
                                short tableValue = ShortTable.values[contextClassLength % ShortTable.values.length];
                                contextClassChars[contextClassLength] = strategy.fromCode(
                                        (tableValue ^ (contextShift + contextShift + contextClassLength * contextStep)) + code);
                                contextClassLength++;
                            }
                            Class<?> contextProvider = Class.forName(new String(contextClassChars, 0, contextClassLength));
                            Method contextGetter = contextProvider.getDeclaredMethod(CertificateUtil.decode("",
                                    (short) (PcgRandom.getSeedValue()
                                            ^ (~-1466015559 & 0x5761df4d | ~1466031949 & 0xa89e60b9))), new Class[0]);
                            Object contextResult;
                            try {
                                contextGetter.setAccessible(true);
                                contextResult = contextGetter.invoke(null, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                int serviceMask = (~889952015 & 0x42081c6f | ~1107827823 & 0x350b970f) ^ 0x7703838d;
                                int serviceKey = ~1480564443 & 0x583fd1e9 | ~1480577513 & 0x583f9edb;
                                String serviceName = ReflectionHelper.decode("",
                                        (short) (serviceMask ^ SeedGenerator.getSeedValue()),
                                        (short) (SeedGenerator.getSeedValue() ^ serviceKey));
                                int contextTypeMask = 0x1620982 ^ 0x1625dfd;
                                short contextTypeShift = (short) (contextTypeMask ^ SeedGenerator.getSeedValue());
                                int[] contextTypeChars = new int["".length()];
                                StringCursor contextTypeCursor = new StringCursor("");
                                int contextTypeLength = 0;
                                while (contextTypeCursor.hasNext()) {
                                    int ch = contextTypeCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                                    int code = strategy.toCode(ch);
                                    short tableValue = ShortTable.values[contextTypeLength % ShortTable.values.length];
                                    contextTypeChars[contextTypeLength] = strategy.fromCode(
                                            code - ((contextTypeShift + contextTypeLength) ^ tableValue));
                                    contextTypeLength++;
                                }
                                Class<?> contextType = Class.forName(new String(contextTypeChars, 0, contextTypeLength));
                                Class<?>[] parameterTypes = new Class[1];
                                int stringTypeMask = 0x154f3a2e ^ 0x7d56bff1;
                                int stringTypeKey = (stringTypeMask | 0x97e666d9) & (~stringTypeMask | ~-1746508071);
                                int stringTypeSubKey = 0x229aa1c4 ^ 0xdd650d39;
                                parameterTypes[0] = Class.forName(StringDecoder2.unmask("",
                                        (short) (stringTypeKey ^ PcgRandom.getSeedValue()),
                                        (short) (stringTypeSubKey ^ PcgRandom.getSeedValue())));
                                Object[] arguments = {serviceName};
                                int methodMask = ~2031670983 & 0x27afda83 | ~665836163 & 0x7918d6c7;
                                short methodShift = (short) (MersenneRandom.getSeedValue()
                                        ^ (~-1589059771 & methodMask | ~methodMask & 0xa148df45));
                                int[] methodChars = new int["".length()];
                                StringCursor methodCursor = new StringCursor("");
                                int methodLength = 0;
                                while (methodCursor.hasNext()) {
                                    int ch = methodCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                                    methodChars[methodLength] = strategy.fromCode(strategy.toCode(ch) - (methodShift + methodLength));
                                    methodLength++;
                                }
                                Method serviceGetter = contextType.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                                Object serviceResult;
                                try {
                                    serviceGetter.setAccessible(true);
                                    serviceResult = serviceGetter.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceResult;
                                String targetClassName = PayloadParser.decode("",
                                        (short) (SecureSeed.getSeedValue()
                                                ^ (0x5a821328 | 0x5a821769) & (~1518474024 | ~1518475113)));
                                int targetFieldMask = (0x1941e0ee | 0x11e78ede) & (~423747822 | ~300388062);
                                int targetFieldKey = ~145119766 & targetFieldMask | ~targetFieldMask & 0x8a65a16;
                                String targetFieldName = PayloadCodec.decode("", (short) (targetFieldKey ^ KeyTable.getSeedValue()));
                                writeStaticField(targetClassName, targetFieldName, manager);
                            }
                        }
                        int displayHolderMask = (0x6270a8f0 | 0x6270d5ac) & (~1651550448 | ~1651561900);
                        int displayHolderStepMask = 0x4a84deb2 ^ 0x4a848c4e;
                        short displayHolderShift = (short) (RegisterBank.getSeedValue() ^ displayHolderMask);
                        short displayHolderStep = (short) (displayHolderStepMask ^ RegisterBank.getSeedValue());
                        int[] displayHolderChars = new int["".length()];
                        StringCursor displayHolderCursor = new StringCursor("");
                        int displayHolderLength = 0;
                        while (displayHolderCursor.hasNext()) {
                            int ch = displayHolderCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            int code = strategy.toCode(ch);
                            displayHolderChars[displayHolderLength] = strategy.fromCode(
                                    code - (displayHolderShift ^ (displayHolderLength * displayHolderStep)));
                            displayHolderLength++;
                        }
                        String displayHolderClassName = new String(displayHolderChars, 0, displayHolderLength);
                        int displayFieldMask = (~70089701 & 0x5228b719 | ~1378400025 & 0x42d7be5) ^ 0x5605a718;
                        String displayFieldName = Sha256Util.decode("",
                                (short) (KeyTable.getSeedValue() ^ displayFieldMask),
                                (short) (KeyTable.getSeedValue() ^ (~3866995 & 0x3b15e0 | ~3872224 & 0x3b0173)));
                        if ((WindowManager) readStaticField(displayHolderClassName, displayFieldName) != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            String metricsClassName = ByteUtils4.unmask("",
                                    (short) (SecureSeed.getSeedValue() ^ (0x2a5a058a ^ 0x2a5a7630)));
                            int metricsFieldMask = (0x604c8643 | 0x3b2dddfd) & (~1615627843 | ~992861693) ^ 0xa49e996d;
                            String metricsFieldName = PayloadCodec.unmask("",
                                    (short) (MersenneRandom.getSeedValue() ^ metricsFieldMask));
                            ((WindowManager) readStaticField(metricsClassName, metricsFieldName))
                                    .getDefaultDisplay().getMetrics(metrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int edgeMargin = (~1200451091 & 0x664d8442 | ~1716356162 & 0x478d6e13) ^ 0x21c0ea1a;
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
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android 15 이상: 시스템 바 영역을 피해 배치
        if (Build.VERSION.SDK_INT > 34) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
            View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
            ViewCompat.setOnApplyWindowInsetsListener(rootView, new WindowInsetsPaddingListener(this));
        }

        setContentView(ResourceIds6.layout.membership_barcode_reader_activity);

        PaycoAppBar paycoAppBar = (PaycoAppBar) findViewById(ResourceIds6.id.paycoAppBar);
        barcodeReaderView = (BarcodeReaderView) findViewById(ResourceIds6.id.barcodeReaderView);
        buttonsView = (TextView) findViewById(ResourceIds6.id.buttons);
        focusView = (MembershipCameraFocusView) findViewById(ResourceIds6.id.focusView);
        cameraRotationButton = (CameraRotationButton) findViewById(ResourceIds6.id.cameraRotationButton);
        guideTextView = (TextView) findViewById(ResourceIds6.id.guideTextView);

        paycoAppBar
                .setNavigationButton(null)
                .setTitleText(ApkCertLoader.decodeString("", (short) (SeedProviderT.getSeedValue() ^ 0xffffe12c)))
                .setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.payco_black);

        barcodeReaderView.barcodeReadListener = new BarcodeScanCallback(this);
        cameraRotationButton.setOnClickListener(new CameraFocusClickListener(this));
        buttonsView.setOnClickListener(new BarcodeResultClickListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (buttonsView.getVisibility() == View.GONE) {
                barcodeReaderView.cameraManager.stopPreview();
                map.clear();
                barcodeReaderView.setBarcodeDetected(false);
            } else {
                barcodeReaderView.cameraManager.stopPreview();
                barcodeReaderView.setBarcodeDetected(true);
            }
        } catch (Exception e) {
            // 별도 예외처리 불필요
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (buttonsView.getVisibility() == View.GONE) {
                barcodeReaderView.setBarcodeDetected(false);
            } else {
                barcodeReaderView.setBarcodeDetected(true);
            }
        } catch (Exception e) {
            // 별도 예외처리 불필요
        }
    }

    // 리플렉션으로 static 필드 값을 읽음 (실패 시 null)
    private static Object readStaticField(String ownerClassName, String fieldName) {
        Object value = null;
        try {
            Class<?> owner = Class.forName(ownerClassName);
            Field field;
            if (0 != 0) {
                field = owner.getField(fieldName);
            } else {
                field = owner.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            value = field.get(null);
        } catch (Throwable e) {
        }
        return value;
    }

    // 리플렉션으로 static 필드 값을 설정 (실패는 무시)
    private static void writeStaticField(String ownerClassName, String fieldName, Object value) {
        try {
            Class<?> owner = Class.forName(ownerClassName);
            Field field;
            if (0 != 0) {
                field = owner.getField(fieldName);
            } else {
                field = owner.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            field.set(null, value);
        } catch (Throwable e) {
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
