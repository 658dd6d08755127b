package com.milevo.payapp.menu.certification.main.manage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.certification.enums.PaycoCertificateVersion;
import com.milevo.payapp.menu.certification.password.PaycoCertificationFidoActivity;
import com.milevo.payapp.menu.certification.password.PaycoCertificationPasswordActivity;
import com.milevo.payapp.model.certification.AuthPasswordReason;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.StringUtils2;
import app.ui.PayloadCodec;
import app.ui.ManagementClickListener;
import app.ui.CertificateManagementClickListener;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.CertificateManageClickListener;
import app.ui.RandomGenerator;
import app.ui.RevokeCertificateClickListener;
import app.ui.SeedProviderT;
import app.ui.ActivityHost2;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.CertificationHelper2;
import app.ui.MersenneRandom;
import app.ui.SessionCertificate;
import app.ui.CertificateHistoryClickListener;
import app.ui.CallbackProxy;
import app.ui.InputHook;
import app.ui.CertificateClickAction;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.CertificateManageClickListener2;
import app.ui.KeyTable;
import app.ui.FinishOnClickListener16;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateInfo5;
import app.ui.CertificateUtil;
import app.ui.CertificateHelper;
import app.ui.PaycoAlertDialog;
import app.ui.SignedPayload;
import app.ui.ActivityStateChecker;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.PayloadParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaycoCertificateManagementActivity extends PaycoCompatActivity implements CallbackProxy {

    public PaycoAppBar appBar;
    public ConstraintLayout useHistoryView;
    public LinearLayout revokeCertificateView;
    public ConstraintLayout useCertificateTermsView;
    public ConstraintLayout customerCenterView;

    public String sessionId;
    public SessionCertificate certificateInfo;
    public SignedPayload certificateResult;
    public X509Certificate certificate;

    public CertificateInfo5 presenter;

    // Every call below is routed by its number through one of the dispatch methods.
    public static Object launchWithExtra(int route, Object... args) {
        switch (route % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 48:
                {
                    View view = (View) args[0];
                    break;
                }
            case 49:
                {
                    View view = (View) args[0];
                    break;
                }
            case 51:
                {
                    Activity activity = (Activity) args[0];
                    String sessionId = (String) args[1];
                    Intent intent = new Intent(activity, PaycoCertificateManagementActivity.class);
                    int key = KeyTable.getKey();
                    short base = (short) ((key | 0x66b7) & (~key | ~26295));
                    int shiftKey = KeyTable.getKey();
                    short shift = (short) (~12 & shiftKey | ~shiftKey & 0xc);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int sum = base;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        chars[index] = strategy.transform(measured - sum + shift);
                        index = (index & 1) + (index | 1);
                    }
                    intent.putExtra(new String(chars, 0, index), sessionId);
                    activity.startActivity(intent);
                    ActivityLauncher7.applyTransition(activity);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public static void refreshView(View view) {
        launchWithExtra(72828, view);
    }

    public static void setupView(View view) {
        launchWithExtra(861279, view);
    }

    public static void openManagement(Activity activity, String sessionId) {
        launchWithExtra(727851, activity, sessionId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleEvent(60703, savedInstanceState);
    }

    @Override
    public void loadCertificate() {
        handleEvent(1189923);
    }

    @Override
    public void setCertificateInfo(SessionCertificate certificateInfo) {
        handleEvent(630040, certificateInfo);
    }

    @Override
    public void showToast(String message) {
        handleEvent(655801, message);
    }

    @Override
    public void showMessage(String message) {
        handleEvent(570645, message);
    }

    @Override
    public void showFinishMessage(String message) {
        handleEvent(48891, message);
    }

    @Override
    public void setLoading(boolean isLoading) {
        handleEvent(232132, isLoading);
    }

    @Override
    public void reloadData() {
        handleEvent(156972);
    }

    @Override
    public void onLoadFailed() {
        handleEvent(524262);
    }

    @Override
    public void requestAuth(String title, String message) {
        handleEvent(509766, title, message);
    }

    @Override
    public void bindItem(Object presenter) {
        handleEvent(456277, presenter);
    }

    @Override
    public void completeV1Flow(String signedData) {
        handleEvent(498207, signedData);
    }

    @Override
    public void completeV2Flow(String signedData) {
        handleEvent(388813, signedData);
    }

    private void requestConfirm(String title, String message, boolean isOneButton, View.OnClickListener onClickListener) {
        handleEvent(254780, title, message, isOneButton, onClickListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleEvent(897672, requestCode, resultCode, data);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) handleEvent(1009311, event);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleEvent(id, args);
    }

    private Object handleEvent(int id, Object... args) {
        try {
            Boolean result = null;
            int route = id % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (route) {
                case 50:
                    {
                        String title = (String) args[0];
                        String message = (String) args[1];
                        boolean isOneButton = (Boolean) args[2];
                        View.OnClickListener onClickListener = (View.OnClickListener) args[3];
                        PaycoAlertDialog.createWithCallbacks(this, title, message, isOneButton, null, null,
                                new CertificateClickAction(this, onClickListener));
                        break;
                    }
                case 52:
                    {
                        int requestCode = (Integer) args[0];
                        int resultCode = (Integer) args[1];
                        Intent data = (Intent) args[2];
                        super.onActivityResult(requestCode, resultCode, data);
                        if (requestCode == 700) {
                            if (resultCode == 200) {
                                int seed = RandomGenerator.getSeedInt();
                                short base = (short) (~-31946 & seed | ~seed & ~0x7cc9);
                                short shift = (short) (RandomGenerator.getSeedInt() ^ 0xffffceba);
                                int[] chars = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    int measured = strategy.measure(codePoint);
                                    int sum = (base & index) + (base | index);
                                    while (measured != 0) {
                                        int partial = sum ^ measured;
                                        measured = (sum & measured) << 1;
                                        sum = partial;
                                    }
                                    chars[index] = strategy.transform(sum + shift);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int partial = index ^ increment;
                                        increment = (index & increment) << 1;
                                        index = partial;
                                    }
                                }
                                String signedData = data.getStringExtra(new String(chars, 0, index));
                                if (CertificateHelper.getCertificateVersion(this.certificate) == PaycoCertificateVersion.V1) {
                                    completeV1Flow(signedData);
                                    break;
                                }
                                completeV2Flow(signedData);
                                break;
                            }
                            if (resultCode == 400) {
                                AuthPasswordReason reason = AuthPasswordReason.REVOKE;
                                String session = certificateInfo.session;
                                X509Certificate certificate = this.certificate;
                                int seed = MersenneRandom.nextInt();
                                Class<?> certificateClass = Class.forName(PayloadParser.decode("",
                                        (short) (~-9682 & seed | ~seed & ~0x25d1)));
                                Class[] parameterTypes = new Class[0];
                                Object[] arguments = new Object[0];
                                int baseSeed = RandomGenerator.getSeedInt();
                                short base = (short) (~-24378 & baseSeed | ~baseSeed & ~0x5f39);
                                short shift = (short) (RandomGenerator.getSeedInt() ^ 0xffffbd42);
                                int[] chars = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    int measured = strategy.measure(codePoint);
                                    int sum = (base & index) + (base | index);
                                    while (measured != 0) {
                                        int partial = sum ^ measured;
                                        measured = (sum & measured) << 1;
                                        sum = partial;
                                    }
                                    chars[index] = strategy.transform(sum - shift);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int partial = index ^ increment;
                                        increment = (index & increment) << 1;
                                        index = partial;
                                    }
                                }
                                Method method = certificateClass.getMethod(new String(chars, 0, index), parameterTypes);
                                Object value;
                                try {
                                    method.setAccessible(true);
                                    value = method.invoke(certificate, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                PaycoCertificationPasswordActivity.launch(this, reason, session, certificate,
                                        ((BigInteger) value).toString(), sessionId, certificateInfo.secret.primary,
                                        certificateInfo.secret.secondary);
                                break;
                            }
                            AuthPasswordReason reason = AuthPasswordReason.REVOKE;
                            String session = certificateInfo.session;
                            X509Certificate certificate = this.certificate;
                            int seed = KeyTable.getKey();
                            Class<?> certificateClass = Class.forName(CertificateUtil.decodeStringB("",
                                    (short) ((seed | 0x5290) & (~seed | ~21136))));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            int baseSeed = MersenneRandom.nextInt();
                            short base = (short) (~-24074 & baseSeed | ~baseSeed & ~0x5e09);
                            int[] chars = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                chars[index] = strategy.transform(strategy.measure(codePoint) - (base + base + base + index));
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = partial;
                                }
                            }
                            Method method = certificateClass.getMethod(new String(chars, 0, index), parameterTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(certificate, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            PaycoCertificationPasswordActivity.launch(this, reason, session, certificate,
                                    ((BigInteger) value).toString(), sessionId, certificateInfo.secret.primary,
                                    certificateInfo.secret.secondary);
                            break;
                        }
                        if (data != null) {
                            int seed = SeedGenerator.getCachedInt();
                            String key = PayloadCodec.decodeString("", (short) (~2558 & seed | ~seed & 0x9fe));
                            if (!StringUtils2.isEmpty(data.getStringExtra(key))) {
                                String signedData = data.getStringExtra(key);
                                if (CertificateHelper.getCertificateVersion(this.certificate) == PaycoCertificateVersion.V1) {
                                    completeV1Flow(signedData);
                                    break;
                                }
                                completeV2Flow(signedData);
                            }
                        }
                        break;
                    }
                case 53:
                    super.onCreate((Bundle) args[0]);
                    setContentView(ResourceIds6.layout.payco_certificate_management_activity);
                    (presenter = new ActivityHost2(this, this)).start();
                    break;
                case 306:
                    {
                        String title = (String) args[0];
                        String message = (String) args[1];
                        setLoading(false);
                        if (ActivityStateChecker.isAlive(this)) {
                            requestConfirm(title, message, true, new ManagementClickListener());
                        }
                        break;
                    }
                case 371:
                    {
                        String message = (String) args[0];
                        setLoading(false);
                        if (ActivityStateChecker.isAlive(this)) {
                            requestConfirm("", message, false, new FinishOnClickListener16(this));
                        }
                        break;
                    }
                case 535:
                    {
                        String message = (String) args[0];
                        setLoading(false);
                        if (ActivityStateChecker.isAlive(this)) {
                            requestConfirm("", message, true, new CertificateManagementClickListener());
                        }
                        break;
                    }
                case 653:
                    {
                        String signedData = (String) args[0];
                        CertificateInfo5 presenter = this.presenter;
                        String sessionId = this.sessionId;
                        String session = certificateInfo.session;
                        SignedPayload currentStore = this.certificateResult;
                        X509Certificate certificate = this.certificate;
                        int seed = PcgRandom.nextInt();
                        Class<?> certificateClass = Class.forName(ByteUtils4.decodeTextAlt("",
                                (short) ((seed | 0xffffee71) & (~seed | ~-4495))));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int baseSeed = RegisterBank.computeIntHash();
                        short base = (short) (~14950 & baseSeed | ~baseSeed & 0x3a66);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            short tableValue = ShortTable.values[index % ShortTable.values.length];
                            int doubled = base + base;
                            chars[index] = strategy.transform((tableValue ^ (doubled & index) + (doubled | index)) + measured);
                            index = (index & 1) + (index | 1);
                        }
                        Method method = certificateClass.getMethod(new String(chars, 0, index), parameterTypes);
                        Object value;
                        try {
                            method.setAccessible(true);
                            value = method.invoke(certificate, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        presenter.revokeCertificateV2(sessionId, session, currentStore, signedData,
                                ((BigInteger) value).toString(), this.certificate);
                        break;
                    }
                case 781:
                    {
                        String message = (String) args[0];
                        if (ActivityStateChecker.isAlive(this)) {
                            Toast.makeText(this, message, 0).show();
                        }
                        break;
                    }
                case 877:
                    {
                        String signedData = (String) args[0];
                        CertificateInfo5 presenter = this.presenter;
                        String sessionId = this.sessionId;
                        String session = certificateInfo.session;
                        SignedPayload currentStore = this.certificateResult;
                        X509Certificate certificate = this.certificate;
                        int classSeed = SeedProviderT.getSeed();
                        int classShiftSeed = SeedProviderT.getSeed();
                        Class<?> certificateClass = Class.forName(ApkCertLoader.decode("",
                                (short) ((classSeed | 0xffffef5e) & (~classSeed | ~-4258)),
                                (short) ((classShiftSeed | 0xffffa54c) & (~classShiftSeed | ~-23220))));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int methodSeed = SeedProviderT.getSeed();
                        int methodShiftSeed = SeedProviderT.getSeed();
                        Method method = certificateClass.getMethod(Sha256Util.decodeString("",
                                (short) (~-13537 & methodSeed | ~methodSeed & ~0x34e0),
                                (short) (~-10569 & methodShiftSeed | ~methodShiftSeed & ~0x2948)), parameterTypes);
                        Object value;
                        try {
                            method.setAccessible(true);
                            value = method.invoke(certificate, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        presenter.revokeCertificateV1(sessionId, session, currentStore, signedData,
                                ((BigInteger) value).toString(), this.certificate);
                        break;
                    }
                case 1183:
                    {
                        Intent intent = getIntent();
                        short base = (short) (SeedGenerator.getCachedInt() ^ 0xcc7);
                        int seed = SeedGenerator.getCachedInt();
                        short step = (short) ((seed | 0x5a46) & (~seed | ~23110));
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            short tableValue = ShortTable.values[index % ShortTable.values.length];
                            int sum = base;
                            int carry = base;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int addend = index * step;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            chars[index] = strategy.transform((tableValue ^ sum) + measured);
                            index++;
                        }
                        sessionId = intent.getStringExtra(new String(chars, 0, index));
                        PaycoAppBar bar = appBar.setBackListener(null);
                        int titleSeed = MersenneRandom.nextInt();
                        bar.setTitle(CertificateUtil.decodeStringA("",
                                (short) ((titleSeed | 0xfffffb91) & (~titleSeed | ~-1135))))
                                .setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.payco_black);
                        useHistoryView.setOnClickListener(new CertificateHistoryClickListener(this));
                        if ((this.certificateResult = CertificationHelper2.loadStore(this, sessionId)) == null) {
                            this.revokeCertificateView.setVisibility(8);
                            this.revokeCertificateView.setOnClickListener(null);
                        } else {
                            this.revokeCertificateView.setVisibility(0);
                            this.certificate = this.certificateResult.certificates.get(this.certificateResult.certificates.size() - 1);
                            this.revokeCertificateView.setOnClickListener(new RevokeCertificateClickListener(this));
                        }
                        this.useCertificateTermsView.setOnClickListener(new CertificateManageClickListener(this));
                        customerCenterView.setOnClickListener(new CertificateManageClickListener2(this));
                        break;
                    }
                case 1662:
                    if ((Boolean) args[0]) {
                        showProgressDialog();
                        break;
                    }
                    dismissProgressDialog();
                    break;
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // Passes touches inside the screen margin to InputHook unless either flag is set.
                        synchronized (InputHook.class) {
                            int firstMask = ~464963936 & 0x1bb69270 | ~464949872 & 0x1bb6c960;
                            int firstKey = KeyTable.getKey();
                            short firstBase = (short) ((firstKey | firstMask) & (~firstKey | ~firstMask));
                            int[] firstClassChars = new int["".length()];
                            StringCursor firstClassCursor = new StringCursor("");
                            int firstClassLength = 0;
                            while (firstClassCursor.hasNext()) {
                                int codePoint = firstClassCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                firstClassChars[firstClassLength] = strategy.transform(strategy.measure(codePoint)
                                        - ((firstBase & firstBase) + (firstBase | firstBase) + firstClassLength));
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = firstClassLength ^ increment;
                                    increment = (firstClassLength & increment) << 1;
                                    firstClassLength = partial;
                                }
                            }
                            String firstFlagClass = new String(firstClassChars, 0, firstClassLength);
                            short firstFieldBase = (short) (KeyTable.getKey() ^ (0x2530fa47 | 0x2530bcd8) & (~623966791 | ~623951064));
                            int[] firstFieldChars = new int["".length()];
                            StringCursor firstFieldCursor = new StringCursor("");
                            int firstFieldLength = 0;
                            while (firstFieldCursor.hasNext()) {
                                int codePoint = firstFieldCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                firstFieldChars[firstFieldLength] = strategy.transform((firstFieldBase & firstFieldLength)
                                        + (firstFieldBase | firstFieldLength) + strategy.measure(codePoint));
                                firstFieldLength = (firstFieldLength & 1) + (firstFieldLength | 1);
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
                                int secondMask = (0x1aaee10c | 0x1aaec48e) & (~447668492 | ~447661198);
                                int secondKey = SeedGenerator.getCachedInt();
                                String secondFlagClass = ByteUtils2.decode("", (short) ((secondKey | secondMask) & (~secondKey | ~secondMask)));
                                int fieldMask = ~1500380159 & 0x596dc46c | ~1500365932 & 0x596dfbff;
                                int partialMask = 0x7d911b8e ^ 0x11bc4cf6;
                                int shiftMask = ~1814901951 & partialMask | ~partialMask & 0x6c2d34bf;
                                int fieldKey = KeyTable.getKey();
                                short fieldBase = (short) ((fieldKey | fieldMask) & (~fieldKey | ~fieldMask));
                                int shiftKey = KeyTable.getKey();
                                short fieldShift = (short) (~shiftMask & shiftKey | ~shiftKey & shiftMask);
                                int[] secondFieldChars = new int["".length()];
                                StringCursor secondFieldCursor = new StringCursor("");
                                int secondFieldLength = 0;
                                while (secondFieldCursor.hasNext()) {
                                    int codePoint = secondFieldCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    int measured = strategy.measure(codePoint);
                                    int sum = fieldBase;
                                    int carry = secondFieldLength;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    int difference = measured - sum;
                                    secondFieldChars[secondFieldLength] = strategy.transform((difference & fieldShift) + (difference | fieldShift));
                                    secondFieldLength++;
                                }
                                String secondFlagField = new String(secondFieldChars, 0, secondFieldLength);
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
                                    int holderMask = (0xeb729fa | 0x156b1719) & (~246884858 | ~359339801);
                                    int holderStepMask = ~270755365 & 0x4dadf2ba | ~1303245498 & 0x10236625;
                                    short holderBase = (short) (RandomGenerator.getSeedInt() ^ (~-467428315 & holderMask | ~holderMask & 0xe4239c25));
                                    short holderStep = (short) (RandomGenerator.getSeedInt() ^ (holderStepMask | 0xa271507f) & (~holderStepMask | ~-1569632129));
                                    int[] holderChars = new int["".length()];
                                    StringCursor holderCursor = new StringCursor("");
                                    int holderLength = 0;
                                    while (holderCursor.hasNext()) {
                                        int codePoint = holderCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                        int measured = strategy.measure(codePoint);
                                        int product = holderLength * holderStep;
                                        int sum = (product | holderBase) & (~product | ~holderBase);
                                        while (measured != 0) {
                                            int partial = sum ^ measured;
                                            measured = (sum & measured) << 1;
                                            sum = partial;
                                        }
                                        holderChars[holderLength] = strategy.transform(sum);
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = holderLength ^ increment;
                                            increment = (holderLength & increment) << 1;
                                            holderLength = partial;
                                        }
                                    }
                                    String managerHolderClass = new String(holderChars, 0, holderLength);
                                    int managerFieldMask = ~1406744956 & 0x3612f7bb | ~907212731 & 0x53d9397c;
                                    int managerFieldPart = 0x2fdbf68a ^ 0xc60665;
                                    int managerStepMask = ~790468357 & managerFieldPart | ~managerFieldPart & 0x2f1d9705;
                                    short managerFieldBase = (short) (SecureSeed.getValue() ^ (~1707859544 & managerFieldMask | ~managerFieldMask & 0x65cbde58));
                                    int managerKey = SecureSeed.getValue();
                                    short managerFieldStep = (short) (~managerStepMask & managerKey | ~managerKey & managerStepMask);
                                    int[] managerFieldChars = new int["".length()];
                                    StringCursor managerFieldCursor = new StringCursor("");
                                    int managerFieldLength = 0;
                                    while (managerFieldCursor.hasNext()) {
                                        int codePoint = managerFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                        int measured = strategy.measure(codePoint);
                                        short tableValue = ShortTable.values[managerFieldLength % ShortTable.values.length];
                                        int sum = managerFieldLength * managerFieldStep;
                                        int carry = managerFieldBase;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        managerFieldChars[managerFieldLength] = strategy.transform(measured - ((tableValue | sum) & (~tableValue | ~sum)));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = managerFieldLength ^ increment;
                                            increment = (managerFieldLength & increment) << 1;
                                            managerFieldLength = partial;
                                        }
                                    }
                                    String managerFieldName = new String(managerFieldChars, 0, managerFieldLength);
                                    Object cachedManager = null;
                                    try {
                                        Class<?> holder = Class.forName(managerHolderClass);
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
                                        int providerMask = (0x84ac465 | 0xf7b539e1) & (~139117669 | ~-139118111);
                                        int providerStepMask = ~-1243327099 & 0x4a1bf14e | ~1243345230 & 0xb5e45585;
                                        int providerKey = RandomGenerator.getSeedInt();
                                        short providerBase = (short) ((providerKey | providerMask) & (~providerKey | ~providerMask));
                                        int providerStepKey = RandomGenerator.getSeedInt();
                                        short providerStep = (short) (~providerStepMask & providerStepKey | ~providerStepKey & providerStepMask);
                                        int[] providerChars = new int["".length()];
                                        StringCursor providerCursor = new StringCursor("");
                                        int providerLength = 0;
                                        while (providerCursor.hasNext()) {
                                            int codePoint = providerCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                            int measured = strategy.measure(codePoint);
                                            short tableValue = ShortTable.values[providerLength % ShortTable.values.length];
                                            int doubled = providerBase + providerBase;
                                            int product = providerLength * providerStep;
                                            int mixed = tableValue ^ (doubled & product) + (doubled | product);
                                            providerChars[providerLength] = strategy.transform((mixed & measured) + (mixed | measured));
                                            int increment = 1;
                                            while (increment != 0) {
                                                int partial = providerLength ^ increment;
                                                increment = (providerLength & increment) << 1;
                                                providerLength = partial;
                                            }
                                        }
                                        Class<?> providerClass = Class.forName(new String(providerChars, 0, providerLength));
                                        Class[] providerParameterTypes = new Class[0];
                                        Object[] providerArguments = new Object[0];
                                        int methodMask = ~1643719794 & 0x4b61fc0a | ~1264712714 & 0x61f92c72;
                                        short methodBase = (short) (RegisterBank.computeIntHash() ^ (~714661337 & methodMask | ~methodMask & 0x2a98ddd9));
                                        int[] methodChars = new int["".length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodLength = 0;
                                        while (methodCursor.hasNext()) {
                                            int codePoint = methodCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                            methodChars[methodLength] = strategy.transform(strategy.measure(codePoint)
                                                    - (~methodLength & methodBase | ~methodBase & methodLength));
                                            methodLength++;
                                        }
                                        Method providerMethod = providerClass.getDeclaredMethod(new String(methodChars, 0, methodLength), providerParameterTypes);
                                        Object provided;
                                        try {
                                            providerMethod.setAccessible(true);
                                            provided = providerMethod.invoke(null, providerArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) provided;
                                        if (context != null) {
                                            int serviceMask = ~1136289602 & 0x284f96cb | ~676304587 & 0x43ba6742;
                                            int serviceStepMask = (serviceMask | 0x940a02fd) & (~serviceMask | ~-1811283203);
                                            short serviceBase = (short) (SeedProviderT.getSeed()
                                                    ^ (~-952096813 & 0x38bff8c8 | ~952105160 & 0xc74027d3));
                                            int serviceKey = SeedProviderT.getSeed();
                                            String serviceName = ReflectionHelper.decodeString("", serviceBase,
                                                    (short) (~serviceStepMask & serviceKey | ~serviceKey & serviceStepMask));
                                            int contextMask = 0x5bd6061c ^ 0x191c4312;
                                            short contextBase = (short) (KeyTable.getKey() ^ (contextMask | 0x42ca69cf) & (~contextMask | ~1120561615));
                                            int[] contextChars = new int["".length()];
                                            StringCursor contextCursor = new StringCursor("");
                                            int contextLength = 0;
                                            while (contextCursor.hasNext()) {
                                                int codePoint = contextCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                int measured = strategy.measure(codePoint);
                                                short tableValue = ShortTable.values[contextLength % ShortTable.values.length];
                                                int sum = contextBase;
                                                int carry = contextLength;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                contextChars[contextLength] = strategy.transform(measured - ((tableValue | sum) & (~tableValue | ~sum)));
                                                contextLength++;
                                            }
                                            Class<?> contextClass = Class.forName(new String(contextChars, 0, contextLength));
                                            Class[] serviceParameterTypes = new Class[1];
                                            int typeMask = (0x158e4c14 | 0x5cafbfb0) & (~361647124 | ~1555021744);
                                            int typeStepMask = (typeMask | 0xb6de1750) & (~typeMask | ~-1226959024);
                                            int typeKey = PcgRandom.nextInt();
                                            serviceParameterTypes[0] = Class.forName(StringDecoder2.decodeWithKeyB("",
                                                    (short) ((typeKey | typeStepMask) & (~typeKey | ~typeStepMask)),
                                                    (short) (PcgRandom.nextInt()
                                                    ^ (~-1976337813 & 0x75ccc772 | ~1976354674 & 0x8a337a6b))));
                                            Object[] serviceArguments = {serviceName};
                                            int getterMask = 0x56309b75 ^ 0x5630f298;
                                            int getterKey = KeyTable.getKey();
                                            Method serviceMethod = contextClass.getMethod(CertificateUtil.decodeStringB("",
                                                    (short) (~getterMask & getterKey | ~getterKey & getterMask)), serviceParameterTypes);
                                            Object service;
                                            try {
                                                serviceMethod.setAccessible(true);
                                                service = serviceMethod.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) service;
                                            int storeMask = ~2072232880 & 0xed324e8 | ~248718568 & 0x7b83c3b0;
                                            int storeKeyMask = (storeMask | 0x7550e9bf) & (~storeMask | ~1968236991);
                                            int storeKey = KeyTable.getKey();
                                            short storeBase = (short) ((storeKey | storeKeyMask) & (~storeKey | ~storeKeyMask));
                                            int[] storeClassChars = new int["".length()];
                                            StringCursor storeClassCursor = new StringCursor("");
                                            int storeClassLength = 0;
                                            while (storeClassCursor.hasNext()) {
                                                int codePoint = storeClassCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                storeClassChars[storeClassLength] = strategy.transform(strategy.measure(codePoint)
                                                        - (storeBase + storeBase + storeBase + storeClassLength));
                                                storeClassLength++;
                                            }
                                            String storeClassName = new String(storeClassChars, 0, storeClassLength);
                                            int storeFieldMask = 0x4b2d84bf ^ 0x6a03ad13 ^ 0x212e4b58;
                                            int storeFieldKey = SeedGenerator.getCachedInt();
                                            short storeFieldBase = (short) ((storeFieldKey | storeFieldMask) & (~storeFieldKey | ~storeFieldMask));
                                            int[] storeFieldChars = new int["".length()];
                                            StringCursor storeFieldCursor = new StringCursor("");
                                            int storeFieldLength = 0;
                                            while (storeFieldCursor.hasNext()) {
                                                int codePoint = storeFieldCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                                int measured = strategy.measure(codePoint);
                                                int doubled = storeFieldBase + storeFieldBase;
                                                int sum = (doubled & storeFieldLength) + (doubled | storeFieldLength);
                                                while (measured != 0) {
                                                    int partial = sum ^ measured;
                                                    measured = (sum & measured) << 1;
                                                    sum = partial;
                                                }
                                                storeFieldChars[storeFieldLength] = strategy.transform(sum);
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int partial = storeFieldLength ^ increment;
                                                    increment = (storeFieldLength & increment) << 1;
                                                    storeFieldLength = partial;
                                                }
                                            }
                                            String storeFieldName = new String(storeFieldChars, 0, storeFieldLength);
                                            try {
                                                Class<?> storeClass = Class.forName(storeClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = storeClass.getField(storeFieldName);
                                                } else {
                                                    field = storeClass.getDeclaredField(storeFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int managerClassMask = 0x4bc7997d ^ 0xb43802f0;
                                    int managerClassStepMask = 0x392f82be ^ 0xc6d0468a;
                                    int managerClassKey = SeedProviderT.getSeed();
                                    int managerClassStepKey = SeedProviderT.getSeed();
                                    String managerClassName = ApkCertLoader.decode("",
                                            (short) (~managerClassMask & managerClassKey | ~managerClassKey & managerClassMask),
                                            (short) ((managerClassStepKey | managerClassStepMask) & (~managerClassStepKey | ~managerClassStepMask)));
                                    int managerNameMask = ~-1512644991 & 0x5a292e68 | ~1512648296 & 0xa5d6de81;
                                    int managerNameKey = RandomGenerator.getSeedInt();
                                    String managerName = Sha256Util.decodeString("",
                                            (short) ((managerNameKey | managerNameMask) & (~managerNameKey | ~managerNameMask)),
                                            (short) (RandomGenerator.getSeedInt()
                                            ^ ((0x1d4d6018 | 0x6481dfd2) & (~491610136 | ~1686233042) ^ 0x86336672)));
                                    Object storedManager = null;
                                    try {
                                        Class<?> holder = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(managerName);
                                        } else {
                                            field = holder.getDeclaredField(managerName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int metricsMask = 0x585bfd11 ^ 0x10eee9df;
                                        int metricsKeyMask = (metricsMask | 0xb74ae353) & (~metricsMask | ~-1219828909);
                                        int metricsKey = RandomGenerator.getSeedInt();
                                        short metricsBase = (short) ((metricsKey | metricsKeyMask) & (~metricsKey | ~metricsKeyMask));
                                        int[] windowClassChars = new int["".length()];
                                        StringCursor windowClassCursor = new StringCursor("");
                                        int windowClassLength = 0;
                                        while (windowClassCursor.hasNext()) {
                                            int codePoint = windowClassCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                            windowClassChars[windowClassLength] = strategy.transform(((metricsBase | windowClassLength)
                                                    & (~metricsBase | ~windowClassLength)) + strategy.measure(codePoint));
                                            int increment = 1;
                                            while (increment != 0) {
                                                int partial = windowClassLength ^ increment;
                                                increment = (windowClassLength & increment) << 1;
                                                windowClassLength = partial;
                                            }
                                        }
                                        String windowClassName = new String(windowClassChars, 0, windowClassLength);
                                        String windowFieldName = PayloadCodec.decodeText("",
                                                (short) (PcgRandom.nextInt()
                                                ^ ((0x467150dd | 0x5a902418) & (~1181831389 | ~1519395864) ^ 0xe31eb1fa)));
                                        Object windowManager = null;
                                        try {
                                            Class<?> holder = Class.forName(windowClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = holder.getField(windowFieldName);
                                            } else {
                                                field = holder.getDeclaredField(windowFieldName);
                                            }
                                            field.setAccessible(true);
                                            windowManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int edgeMargin = (0x25d3ecf9 | 0x2c1f01bd) & (~634645753 | ~740229565) ^ 0x9cced0f;
                                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin
                                                && (y > edgeMargin && y < metrics.heightPixels - edgeMargin)) {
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
                case 2672:
                    this.revokeCertificateView.setVisibility(8);
                    this.revokeCertificateView.setOnClickListener(null);
                    break;
                case 7467:
                    presenter = (CertificateInfo5) args[0];
                    break;
                case 11410:
                    {
                        SessionCertificate sessionCertificate = (SessionCertificate) args[0];
                        certificateInfo = sessionCertificate;
                        if (CertificationHelper2.isCertificationStored(this, sessionId)) {
                            PaycoCertificationFidoActivity.startCertificationForResult(this, sessionId);
                            break;
                        }
                        AuthPasswordReason reason = AuthPasswordReason.REVOKE;
                        String session = sessionCertificate.session;
                        X509Certificate certificate = this.certificate;
                        int seed = SeedGenerator.getCachedInt();
                        Class<?> certificateClass = Class.forName(StringDecoder2.decodeWithKeyA("",
                                (short) ((seed | 0x10f8) & (~seed | ~4344)), (short) (SeedGenerator.getCachedInt() ^ 0x78fd)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short base = (short) (RandomGenerator.getSeedInt() ^ 0xfffff6c9);
                        int stepSeed = RandomGenerator.getSeedInt();
                        short step = (short) (~-7571 & stepSeed | ~stepSeed & ~0x1d92);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            short tableValue = ShortTable.values[index % ShortTable.values.length];
                            int offset = index * step + base;
                            chars[index] = strategy.transform(measured - ((tableValue | offset) & (~tableValue | ~offset)));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index ^ increment;
                                increment = (index & increment) << 1;
                                index = partial;
                            }
                        }
                        Method method = certificateClass.getMethod(new String(chars, 0, index), parameterTypes);
                        Object value;
                        try {
                            method.setAccessible(true);
                            value = method.invoke(certificate, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        PaycoCertificationPasswordActivity.launch(this, reason, session, certificate,
                                ((BigInteger) value).toString(), sessionId, sessionCertificate.secret.primary,
                                sessionCertificate.secret.secondary);
                        break;
                    }
                case 11412:
                    this.appBar = (PaycoAppBar) findViewById(ResourceIds6.id.payco_app_bar_view);
                    this.useHistoryView = (ConstraintLayout) findViewById(ResourceIds6.id.use_history_view);
                    this.revokeCertificateView = (LinearLayout) findViewById(ResourceIds6.id.revoke_certificate_view);
                    this.useCertificateTermsView = (ConstraintLayout) findViewById(ResourceIds6.id.use_certificate_terms_view);
                    this.customerCenterView = (ConstraintLayout) findViewById(ResourceIds6.id.customer_center_view);
                    break;
                default:
                    return super.dispatch(route, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
