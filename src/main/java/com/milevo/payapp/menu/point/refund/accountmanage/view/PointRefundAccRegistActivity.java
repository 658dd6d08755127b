package com.milevo.payapp.menu.point.refund.accountmanage.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.milevo.payapp.menu.sendmoney.widget.BankSelectBtnView;
import com.milevo.payapp.widget.button.SubmitRedFlatButton;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.PointRefundAccountClickListener;
import app.ui.ActivityNavigator2;
import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.MealTicketLifecycleObserver;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.RefundAccountRegistAction;
import app.ui.MersenneRandom;
import app.ui.TransferContract;
import app.ui.RefundFormData;
import app.ui.ActivityTransition;
import app.ui.PointWithdrawPresenter;
import app.ui.PointRefundAccountCallback;
import app.ui.InputHook;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.PointRefundAccRegistCallback;
import app.ui.CertificateUtil;
import app.ui.PaycoAlertDialog;
import app.ui.ProgressDialogs;
import app.ui.ToolbarHost;
import app.ui.ByteUtils4;
import com.milevo.payapp.R;
import app.ui.RegisterBank;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 선불결제대금 반환 이체계좌 등록 화면
 */
public class PointRefundAccRegistActivity extends PointRefundAccBaseActivity implements TransferContract, ToolbarHost {

    public PaycoAppBar appBar;

    public PointWithdrawPresenter presenter;

    public BankSelectBtnView bankSelectBtnView;
    public SubmitRedFlatButton confirmButton;
    public MealTicketLifecycleObserver lifecycleObserver;

    public TextView accountHolderName;
    public RefundFormData formData;

    /** Maps one decoded character value at the given position to its plain value. */
    private interface CharShift {
        int apply(int value, int index);
    }

    public static void openForResult(Activity activity, int reqCode) {
        activity.startActivityForResult(new Intent(activity, PointRefundAccRegistActivity.class), reqCode);
        ActivityLauncher7.applyActivityTransition(activity);
    }

    public static void openForResult(Activity activity, Intent intent, int reqCode) {
        Intent activityIntent = new Intent(activity, PointRefundAccRegistActivity.class);
        activityIntent.putExtras(intent);
        activity.startActivityForResult(activityIntent, reqCode);
        ActivityLauncher7.applyActivityTransition(activity);
    }

    public static void openForResult(Activity activity, int reqCode, String dialogMessage) {
        Intent activityIntent = new Intent(activity, PointRefundAccRegistActivity.class);
        short flagKey = (short) (SeedProviderT.value() ^ 0xffff8c36);
        short flagOffset = (short) (SeedProviderT.value() ^ 0xffffc7b3);
        activityIntent.putExtra(decodeString("", (value, index) -> value - (flagKey + index) - flagOffset), true);
        short messageKey = (short) (KeyTable.value() ^ 0x878);
        activityIntent.putExtra(decodeString("", (value, index) -> (messageKey ^ index) + value), dialogMessage);
        activity.startActivityForResult(activityIntent, reqCode);
        ActivityLauncher7.applyActivityTransition(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_refund_acc_regist);

        setNeedAnimationForFinish(true, ActivityTransition.AnimationType.DEFAULT);
        /** setting the action bar */
        appBar = (PaycoAppBar) findViewById(R.id.payco_app_bar);
        appBar.setOnBackClickListener(null)
                .setTitle(getString(R.string.setting_point_refund_title))
                .setTheme(R.color.white, R.color.black);

        accountHolderName = (TextView) findViewById(R.id.accHolderName);

        confirmButton = (SubmitRedFlatButton) findViewById(R.id.whiteConfirmBtn);
        confirmButton.setEnabled(false);

        bankSelectBtnView = (BankSelectBtnView) findViewById(R.id.bankSelectBtnView);
        bankSelectBtnView.setBankSelectInitNoneFocused();
        bankSelectBtnView.hintText.setText(getString(R.string.point_withdraw_select_bank_hint));
        bankSelectBtnView.setBankSelectBtnClickListener(new PointRefundAccRegistCallback(this));

        lifecycleObserver = new MealTicketLifecycleObserver(this);
        getLifecycle().addObserver(lifecycleObserver);

        presenter = new PointWithdrawPresenter(this);
        presenter.initialize(getBaseContext(), getIntent());
    }

    public void initView() {
        setNeedAnimationForFinish(true, ActivityTransition.AnimationType.DEFAULT);
        /** setting the action bar */
        appBar = (PaycoAppBar) findViewById(R.id.payco_app_bar);
        appBar.setOnBackClickListener(null)
                .setTitle(getString(R.string.setting_point_refund_title))
                .setTheme(R.color.white, R.color.black);

        accountHolderName = (TextView) findViewById(R.id.accHolderName);

        confirmButton = (SubmitRedFlatButton) findViewById(R.id.whiteConfirmBtn);
        confirmButton.setEnabled(false);

        bankSelectBtnView = (BankSelectBtnView) findViewById(R.id.bankSelectBtnView);
        bankSelectBtnView.setBankSelectInitNoneFocused();
        bankSelectBtnView.hintText.setText(getString(R.string.point_withdraw_select_bank_hint));
        bankSelectBtnView.setBankSelectBtnClickListener(new PointRefundAccRegistCallback(this));

        lifecycleObserver = new MealTicketLifecycleObserver(this);
        getLifecycle().addObserver(lifecycleObserver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        presenter.handleActivityResult(this, requestCode, resultCode, intent);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.release();
        }
        super.onDestroy();
        getLifecycle().removeObserver(lifecycleObserver);
    }

    @Override
    public void startFlow(Context context, RefundFormData account) {
        this.formData = account;
        bankSelectBtnView.setBankSelectUrl(account.name, account.code);
        confirmButton.setOnClickListener(new PointRefundAccountClickListener(this, context, account));
        confirmButton.setEnabled(true);
    }

    @Override
    public void updateAccountHolderText(String accountHolder) {
        accountHolderName.setText(accountHolder);
    }

    @Override
    public void setWithdrawalButton() {
        confirmButton.setText(getString(R.string.change));
    }

    @Override
    public void refresh() {
        setResult(RESULT_OK);
        finishScreen();
    }

    @Override
    public void showProgress() {
        ProgressDialogs.showLoading(this, false);
    }

    @Override
    public void hideProgress() {
        ProgressDialogs.hideProgress();
    }

    @Override
    public void showMessage(String message) {
        PaycoAlertDialog.showSimple(this, message);
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    public void showError2(String message) {
        PaycoAlertDialog.createFull(this, message
                , null, false
                , getString(R.string.point_withdraw_mig_dialog_confirm)
                , getString(R.string.cancel), null
                , new RefundAccountRegistAction(this)
                , new PointRefundAccountCallback(this));
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public RefundFormData getRequest() {
        return formData;
    }

    /**
     * Once both flags of the input hook are cleared, touches away from the screen edges are passed
     * to the hook; the window manager used for the screen size is looked up and cached by reflection.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            synchronized (InputHook.class) {
                short firstOwnerKey = (short) (PcgRandom.value() ^ (0x780fc5fd ^ 0x68222e70 ^ 0xefd25838));
                String firstFlagOwner = decodeString("", (value, index) ->
                        value + (ShortTable.values[index % ShortTable.values.length] ^ (firstOwnerKey + firstOwnerKey + index)));
                short firstFieldKey = (short) (KeyTable.value() ^ (0x186e3d10 ^ 0x186e667a));
                String firstFlagField = decodeString("", (value, index) -> value - (firstFieldKey + firstFieldKey + index));
                Object firstFlag = readStaticField(firstFlagOwner, firstFlagField);
                if (!((AtomicBoolean) firstFlag).get()) {
                    int secondOwnerSeed = ~977197635 & 0x13e5b41c | ~333820956 & 0x3a3eda43;
                    int secondOwnerMask = (secondOwnerSeed | 0xd624b981) & (~secondOwnerSeed | ~-702236287);
                    int secondOwnerRandom = RandomGenerator.value();
                    String secondFlagOwner = ByteUtils4.decodeWithKey("", (short) (secondOwnerMask ^ secondOwnerRandom));
                    int secondFieldSeed = 0x6e3cc1bf ^ 0x4a352737;
                    int secondFieldMask = ~-604620311 & secondFieldSeed | ~secondFieldSeed & 0xdbf639e9;
                    short secondFieldKey = (short) (SeedProviderT.value() ^ secondFieldMask);
                    String secondFlagField = decodeString("", (value, index) ->
                            value + (secondFieldKey + secondFieldKey + secondFieldKey + index));
                    Object secondFlag = readStaticField(secondFlagOwner, secondFlagField);
                    if (!((AtomicBoolean) secondFlag).get()) {
                        int managerOwnerSeed = ~1878140139 & 0x2f6401fb | ~795083259 & 0x6ff224eb;
                        int managerOwnerMask = ~-1083588269 & managerOwnerSeed | ~managerOwnerSeed & 0xbf69c153;
                        int managerOwnerOffsetMask = ~-829063495 & 0x316ac647 | ~829081159 & 0xce957eb9;
                        short managerOwnerKey = (short) (SeedProviderT.value() ^ managerOwnerMask);
                        short managerOwnerOffset = (short) (SeedProviderT.value() ^ managerOwnerOffsetMask);
                        String managerOwner = decodeString("", (value, index) ->
                                value - (managerOwnerKey + index) + managerOwnerOffset);
                        int managerFieldMask = (0x74ffe88f | 0x8b001461) & (~1962928271 | ~-1962929055);
                        int managerFieldOffsetMask = ~-1678654653 & 0x640e5013 | ~1678659603 & 0x9bf1c343;
                        int managerFieldRandom = PcgRandom.value();
                        int managerFieldOffsetRandom = PcgRandom.value();
                        String managerField = StringDecoder2.decode("",
                                (short) (managerFieldMask ^ managerFieldRandom),
                                (short) (managerFieldOffsetMask ^ managerFieldOffsetRandom));
                        WindowManager cachedManager = (WindowManager) readStaticField(managerOwner, managerField);
                        if (cachedManager == null) {
                            int contextOwnerSeed = ~1032747355 & 0x7d7292b8 | ~2104660664 & 0x3d8e795b;
                            int contextOwnerMask = ~-1090304255 & contextOwnerSeed | ~contextOwnerSeed & 0xbf034701;
                            short contextOwnerOffset = (short) (SeedProviderT.value() ^ (0x1a7515ab ^ 0x7e03fc20 ^ 0x9b897d51));
                            short contextOwnerKey = (short) (SeedProviderT.value() ^ contextOwnerMask);
                            Class<?> contextOwner = Class.forName(decodeString("", (value, index) ->
                                    value - (ShortTable.values[index % ShortTable.values.length] ^ index * contextOwnerKey + contextOwnerOffset)));
                            Class<?>[] contextGetterTypes = new Class[0];
                            Object[] contextGetterArguments = new Object[0];
                            int contextGetterKeyMask = ~-2047690811 & 0x7a0d0ef8 | ~2047676152 & 0x85f2b7c5;
                            int contextGetterSeed = (0x25e1629 | 0x67c5fc92) & (~39720489 | ~1741028498);
                            int contextGetterStepMask = ~-1704719247 & contextGetterSeed | ~contextGetterSeed & 0x9a640c71;
                            short contextGetterKey = (short) (SeedProviderT.value() ^ contextGetterKeyMask);
                            short contextGetterStep = (short) (SeedProviderT.value() ^ contextGetterStepMask);
                            Method contextGetter = contextOwner.getDeclaredMethod(decodeString("", (value, index) ->
                                    value + (ShortTable.values[index % ShortTable.values.length]
                                            ^ (contextGetterKey + contextGetterKey + index * contextGetterStep))), contextGetterTypes);
                            Object contextResult;
                            try {
                                contextGetter.setAccessible(true);
                                contextResult = contextGetter.invoke(null, contextGetterArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                int serviceNameMask = ~-1556191958 & 0x5cc1ce10 | ~1556205072 & 0xa33e652a;
                                int serviceNameRandom = MersenneRandom.value();
                                String serviceName = CertificateUtil.decode("", (short) (serviceNameMask ^ serviceNameRandom));
                                int serviceOwnerKeyMask = (0x8aa4db2 | 0x8aa0418) & (~145378738 | ~145359896);
                                int serviceOwnerOffsetMask = (0x65c4d927 | 0x2f9c3441) & (~1707399463 | ~798766145)
                                        ^ 0x4a58a014;
                                short serviceOwnerKey = (short) (serviceOwnerKeyMask ^ RegisterBank.value());
                                short serviceOwnerOffset = (short) (RegisterBank.value() ^ serviceOwnerOffsetMask);
                                Class<?> serviceOwner = Class.forName(decodeString("", (value, index) ->
                                        serviceOwnerKey + index + value + serviceOwnerOffset));
                                Class<?>[] serviceParameterTypes = new Class[1];
                                int parameterTypeSeed = 0x4c8ba530 ^ 0x5e50b82e;
                                short parameterTypeKey = (short) (SeedProviderT.value()
                                        ^ (parameterTypeSeed | 0xed24b1dd) & (~parameterTypeSeed | ~-316362275));
                                serviceParameterTypes[0] = Class.forName(decodeString("", (value, index) ->
                                        value - ((parameterTypeKey + index) ^ ShortTable.values[index % ShortTable.values.length])));
                                Object[] serviceArguments = {serviceName};
                                int serviceGetterSeed = (0x40e5432c | 0x7a4f67d1) & (~1088766764 | ~2052024273);
                                int serviceGetterMask = (serviceGetterSeed | 0x3aaa7a80) & (~serviceGetterSeed | ~984251008);
                                short serviceGetterKey = (short) (KeyTable.value() ^ (0x1ce0ce2f ^ 0x1ce0b75f));
                                short serviceGetterOffset = (short) (serviceGetterMask ^ KeyTable.value());
                                Method serviceGetter = serviceOwner.getMethod(decodeString("", (value, index) ->
                                        serviceGetterKey + index + value - serviceGetterOffset), serviceParameterTypes);
                                Object serviceResult;
                                try {
                                    serviceGetter.setAccessible(true);
                                    serviceResult = serviceGetter.invoke(context, serviceArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceResult;
                                int cacheOwnerMask = (0x256aaa09 | 0xda9573a3) & (~627747337 | ~-627739741);
                                short cacheOwnerKey = (short) (SeedProviderT.value() ^ cacheOwnerMask);
                                String cacheOwner = decodeString("", (value, index) -> value - (cacheOwnerKey + index));
                                short cacheFieldKey = (short) (PcgRandom.value()
                                        ^ (0x2aad364d | 0xd5528c06) & (~715994701 | ~-716010490));
                                String cacheField = decodeString("", (value, index) ->
                                        value - (cacheFieldKey + cacheFieldKey + cacheFieldKey + index));
                                writeStaticField(cacheOwner, cacheField, manager);
                            }
                        }
                        int displayOwnerMask = 0x343bff49 ^ 0xcbc40212;
                        int displayOwnerRandom = MersenneRandom.value();
                        String displayManagerOwner = PayloadCodec.decode("", (short) (displayOwnerMask ^ displayOwnerRandom));
                        int displayFieldKeyMask = ~-1079138788 & 0x40522a61 | ~1079126625 & 0xbfada61c;
                        int displayFieldOffsetMask = (0x1d997179 | 0x7736fe44) & (~496595321 | ~2000092740) ^ 0x95501091;
                        int displayFieldKeyRandom = SeedProviderT.value();
                        int displayFieldOffsetRandom = SeedProviderT.value();
                        String displayManagerField = ApkCertLoader.decode("",
                                (short) (displayFieldKeyMask ^ displayFieldKeyRandom),
                                (short) (displayFieldOffsetMask ^ displayFieldOffsetRandom));
                        if ((WindowManager) readStaticField(displayManagerOwner, displayManagerField) != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int metricsOwnerKeyMask = ~885355819 & 0x34c516fa | ~885331706 & 0x34c5752b;
                            int metricsOwnerOffsetMask = (0xd4fc2d0 | 0xd4f82ce) & (~223331024 | ~223314638);
                            short metricsOwnerKey = (short) (metricsOwnerKeyMask ^ SeedGenerator.value());
                            short metricsOwnerOffset = (short) (SeedGenerator.value() ^ metricsOwnerOffsetMask);
                            String metricsOwner = decodeString("", (value, index) ->
                                    value - (metricsOwnerKey + index) - metricsOwnerOffset);
                            String metricsField = ByteUtils4.decodeShifted("",
                                    (short) (MersenneRandom.value() ^ (0x4ddfd261 ^ 0xb2204bba)));
                            ((WindowManager) readStaticField(metricsOwner, metricsField)).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) ev.getX();
                            int y = (int) ev.getY();
                            int min = 75;
                            if (x > min && x < (metrics.widthPixels - min) && y > min && y < (metrics.heightPixels - min)) {
                                InputHook.record(ev);
                                InputHook.record(ev);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void moveToHome() {
        ActivityLauncher7.launchHome(this, ActivityNavigator2.AppInflowPath.DEFAULT.getInflowPath());
    }

    @Override
    public PaycoAppBar getPaycoAppBar() {
        return appBar;
    }

    private static String decodeString(String encoded, CharShift shift) {
        int[] codePoints = new int[encoded.length()];
        StringCursor cursor = new StringCursor(encoded);
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            codePoints[index] = strategy.encode(shift.apply(strategy.decode(codePoint), index));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    private static Object readStaticField(String className, String fieldName) {
        Object result = null;
        try {
            Class<?> owner = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = owner.getField(fieldName);
            } else {
                field = owner.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            result = field.get(null);
        } catch (Throwable e) {}
        return result;
    }

    private static void writeStaticField(String className, String fieldName, Object value) {
        try {
            Class<?> owner = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = owner.getField(fieldName);
            } else {
                field = owner.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            field.set(null, value);
        } catch (Throwable e) {}
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
