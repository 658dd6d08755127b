package com.milevo.payapp.menu.fastapply;

import com.milevo.payapp.PaycoApplication;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.menu.point.autocharge.AutoChargeBaseActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.common.banner.featurebanner.FeatureBannerView;

import app.ui.ActivityTransitionUtil;
import app.ui.CharCodec;
import app.ui.CipherSeed;
import app.ui.CodePointIterator;
import app.ui.CustomToast;
import app.ui.EasyPaymentRegistInfo;
import app.ui.FastApplyCardAdapter;
import app.ui.FastApplyPresenter;
import app.ui.FieldDecoder;
import app.ui.InputHook;
import app.ui.KeySeed;
import app.ui.KeyTable;
import app.ui.LabelDecoder;
import app.ui.MaskSeed;
import app.ui.NPassConstants;
import app.ui.NameDecoder;
import app.ui.OffsetSeed;
import app.ui.PaycoAlertDialog;
import app.ui.PaymentActionListener;
import app.ui.PaymentApi3;
import app.ui.PaymentItemArg;
import app.ui.QuickRegistInfo;
import com.milevo.payapp.R;
import app.ui.SaltSeed;
import app.ui.SeedSource;
import app.ui.ShiftSeed;
import app.ui.StringDecoder;
import app.ui.StringUtils2;
import app.ui.SymbolDecoder;
import app.ui.TextDecoder;
import app.ui.TokenDecoder;
import app.ui.ValueDecoder;
import app.ui.XorSeed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppCardFastApplyActivity extends PaycoFidoNPassAuthCompatActivity implements PaymentActionListener {
    public PaymentApi3 presenter;
    public PaycoAppBar appBar;
    public TextView nameTextView;
    public TextView descriptionTextView;
    public RecyclerView recyclerView;
    public FeatureBannerView bannerView;

    public ConstraintLayout emptyLayout;
    public TextView emptyTitleTextView;
    public TextView emptyDescriptionTextView;

    public String fastApplyKey;

    public static final int REQUEST_CODE_RESULT = 10000;

    public static final String DECODED_STRING;

    // Touches closer than this many pixels to a screen edge are not passed to InputHook
    private static final int TOUCH_MARGIN = 75;

    static {
        short key = (short) (CipherSeed.value() ^ 0xce70);
        DECODED_STRING = decodeWithOffset("", index -> -(key + key + key + index));
    }

    public static Intent createIntent(Context context, String fastApplyKey) {
        Intent intent = new Intent(context, AppCardFastApplyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        if (StringUtils2.isEmpty(fastApplyKey) == false) {
            short key = (short) ~(SeedSource.value() ^ 0x66b1);
            intent.putExtra(decodeWithOffset("", index -> key + key + index), fastApplyKey);
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appcard_fast_apply_activity);

        fastApplyKey = getIntent().getStringExtra(TextDecoder.decode("", (short) (SaltSeed.value() ^ 0x1a), (short) (SaltSeed.value() ^ 0x57fd)));

        presenter = new FastApplyPresenter(this, this, this);
        presenter.start();
    }

    @Override
    public void findLayoutById() {
        appBar = (PaycoAppBar) findViewById(R.id.fast_apply_appbar);
        nameTextView = (TextView) findViewById(R.id.fast_apply_name_textview);
        descriptionTextView = (TextView) findViewById(R.id.fast_apply_description_textview);
        recyclerView = (RecyclerView) findViewById(R.id.fast_apply_recycler);
        bannerView = (FeatureBannerView) findViewById(R.id.fast_apply_feature_banner);

        emptyLayout = (ConstraintLayout) findViewById(R.id.fast_apply_empty_layout);
        emptyTitleTextView = (TextView) findViewById(R.id.fast_apply_empty_0_textview);
        emptyDescriptionTextView = (TextView) findViewById(R.id.fast_apply_empty_1_textview);

        appBar.setup(null).setTheme(R.color.payco_white, R.color.payco_black);
        presenter.requestList(fastApplyKey);
    }

    @Override
    public void setListener(QuickRegistInfo data) {
        List<EasyPaymentRegistInfo> list = data.quickRegistList;
        if (list != null && list.size() > 0) {
            applyViewState(View.GONE, data);
            nameTextView.setText(data.title);
            descriptionTextView.setText(data.subTitle);

            String type = data.termsViewType;
            FastApplyCardAdapter adapter = new FastApplyCardAdapter(this, this, type, list, presenter);

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        } else {
            applyViewState(View.VISIBLE, data);
        }
    }

    private void applyViewState(int visibility, QuickRegistInfo data) {
        if (visibility == View.VISIBLE) {
            bannerView.setVisibility(View.GONE);
            emptyTitleTextView.setText(data.title);
            emptyDescriptionTextView.setText(data.subTitle);
        } else {
            bannerView.setBannerKey(StringDecoder.decode("", (short) (KeySeed.value() ^ 0x9fe), (short) (KeySeed.value() ^ 0x58e5)));
        }
        emptyLayout.setVisibility(visibility);
    }

    @Override
    public void showMessage(String message) {
        PaycoAlertDialog.showSimple(this, message);
    }

    @Override
    public void onItemChosen(PaymentItemArg data) {
        startActivityForResult(AppCardFastApplyResultActivity.newIntent(this, data.cardCode, data.cardName, data.cardType), REQUEST_CODE_RESULT);
        ActivityTransitionUtil.applyActivityTransition(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == NPassConstants.NPASS_RESULT_CODE) {
            if (resultCode == AutoChargeBaseActivity.RESULT_CANCEL) {
                presenter.requestList(fastApplyKey);
            } else {
                finish();
            }
        } else if (requestCode == AutoChargeBaseActivity.REQUEST_CODE_CERTIFICATION) {
            if (resultCode == Activity.RESULT_OK) {
                CustomToast.showResource(this, R.string.point_ext_serti_success);
                presenter.requestList(fastApplyKey);
            } else {
                finish();
            }
        } else if (requestCode == REQUEST_CODE_RESULT) {
            if (resultCode == Activity.RESULT_OK) {
                int cnt = presenter.getRecord().result != null ? presenter.getRecord().result.size() : 0;
                if (cnt < 2) {
                    finish();
                } else {
                    presenter.requestList(fastApplyKey);
                }
            }
        } else {
            if (resultCode == Activity.RESULT_OK) {
                presenter.requestList(fastApplyKey);
            } else {
                finish();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        ActivityTransitionUtil.openFromActivity(this);
    }

    @Override
    public void showToast(String message) {
        PaycoAlertDialog.showToastOfNetworkError(this, message, true);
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
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            synchronized (InputHook.class) {
                trackTouch(ev);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Passes the touch to InputHook when both runtime flags are off and the touch is away from the screen edges,
     * first caching the window manager in a static field when it is missing.
     */
    private void trackTouch(MotionEvent ev) throws Throwable {
        String flagClassName = TextDecoder.decode("", (short) (MaskSeed.value() ^ 0xb7f5), (short) (MaskSeed.value() ^ 0xae57));
        String flagFieldName = LabelDecoder.decode("", (short) (CipherSeed.value() ^ 0xd799));
        if (((AtomicBoolean) readStaticField(flagClassName, flagFieldName)).get()) {
            return;
        }

        short secondFlagClassKey = (short) (ShiftSeed.value() ^ 0x17af);
        String secondFlagClassName = decodeWithOffset("",
                index -> KeyTable.values[index % KeyTable.values.length] ^ (secondFlagClassKey + secondFlagClassKey + index));
        short secondFlagFieldKey = (short) (OffsetSeed.value() ^ 0x2347);
        String secondFlagFieldName = decodeWithOffset("", index -> -(secondFlagFieldKey + secondFlagFieldKey + index));
        if (((AtomicBoolean) readStaticField(secondFlagClassName, secondFlagFieldName)).get()) {
            return;
        }

        short holderClassKey = (short) (KeySeed.value() ^ 0x5a6f);
        String holderClassName = decodeWithOffset("", index -> holderClassKey + index);
        short holderFieldKey = (short) (XorSeed.value() ^ 0x9b3d);
        String holderFieldName = decodeWithOffset("", index -> holderFieldKey + holderFieldKey + holderFieldKey + index);
        if ((WindowManager) readStaticField(holderClassName, holderFieldName) == null) {
            short contextClassKey = (short) (CipherSeed.value() ^ 0xd1a3);
            Class<?> contextClass = Class.forName(SymbolDecoder.decode("", contextClassKey, (short) (CipherSeed.value() ^ 0xf300)));
            short contextMethodKey = (short) (SaltSeed.value() ^ 0x163b);
            short contextMethodStep = (short) (SaltSeed.value() ^ 0x58f6);
            Method contextGetter = contextClass.getDeclaredMethod(
                    decodeWithOffset("", index -> contextMethodKey ^ (index * contextMethodStep)));
            Object contextObject;
            try {
                contextGetter.setAccessible(true);
                contextObject = contextGetter.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Context context = (Context) contextObject;
            if (context != null) {
                short serviceKey = (short) (XorSeed.value() ^ 0xe92f);
                short serviceStep = (short) (XorSeed.value() ^ 0xb0c6);
                String serviceName = decodeWithOffset("",
                        index -> -(KeyTable.values[index % KeyTable.values.length] ^ (index * serviceStep + serviceKey)));
                short ownerKey = (short) (MaskSeed.value() ^ 0x9866);
                short ownerStep = (short) (MaskSeed.value() ^ 0xe42d);
                Class<?> ownerClass = Class.forName(decodeWithOffset("",
                        index -> KeyTable.values[index % KeyTable.values.length] ^ (ownerKey + ownerKey + index * ownerStep)));
                short parameterKey = (short) (XorSeed.value() ^ 0x9ce4);
                Class<?> parameterClass = Class.forName(decodeWithOffset("", index -> -(parameterKey ^ index)));
                Method serviceGetter = ownerClass.getMethod(
                        TokenDecoder.decode("", (short) (SaltSeed.value() ^ 0x5765), (short) (SaltSeed.value() ^ 0x5f)),
                        parameterClass);
                Object service;
                try {
                    serviceGetter.setAccessible(true);
                    service = serviceGetter.invoke(context, serviceName);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                WindowManager manager = (WindowManager) service;

                short targetClassKey = (short) (ShiftSeed.value() ^ 0x6bce);
                String targetClassName = decodeWithOffset("",
                        index -> -(KeyTable.values[index % KeyTable.values.length] ^ (targetClassKey + index)));
                short targetFieldKey = (short) (OffsetSeed.value() ^ 0x73b7);
                short targetFieldShift = (short) (OffsetSeed.value() ^ 0x3a0d);
                String targetFieldName = decodeWithOffset("", index -> targetFieldKey + index - targetFieldShift);
                writeStaticField(targetClassName, targetFieldName, manager);
            }
        }

        String managerClassName = NameDecoder.decode("", (short) (MaskSeed.value() ^ 0x8ad5));
        String managerFieldName = FieldDecoder.decode("", (short) (MaskSeed.value() ^ 0x9945));
        if ((WindowManager) readStaticField(managerClassName, managerFieldName) != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            String displayClassName = ValueDecoder.decode("", (short) (SaltSeed.value() ^ 0x5b52));
            short displayFieldKey = (short) (KeySeed.value() ^ 0x25de);
            short displayFieldStep = (short) (KeySeed.value() ^ 0x6d16);
            String displayFieldName = decodeWithOffset("", index -> -(displayFieldKey ^ (index * displayFieldStep)));
            WindowManager windowManager = (WindowManager) readStaticField(displayClassName, displayFieldName);
            windowManager.getDefaultDisplay().getMetrics(metrics);

            int x = (int) ev.getX();
            int y = (int) ev.getY();
            if (x > TOUCH_MARGIN && x < metrics.widthPixels - TOUCH_MARGIN
                    && (y > TOUCH_MARGIN && y < metrics.heightPixels - TOUCH_MARGIN)) {
                InputHook.record(ev);
                InputHook.record(ev);
            }
        }
    }

    private static Object readStaticField(String className, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(null);
        } catch (Throwable e) {
            return null;
        }
    }

    private static void writeStaticField(String className, String fieldName, Object value) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
        } catch (Throwable e) {
            // ignored
        }
    }

    /** Shift applied to the code point at a given position of an encoded string. */
    private interface CodePointOffset {
        int at(int index);
    }

    private static String decodeWithOffset(String encoded, CodePointOffset offset) {
        int[] codePoints = new int[encoded.length()];
        CodePointIterator iterator = new CodePointIterator(encoded);
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) + offset.at(index));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
