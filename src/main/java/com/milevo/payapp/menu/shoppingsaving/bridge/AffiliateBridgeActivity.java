package com.milevo.payapp.menu.shoppingsaving.bridge;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.shoppingsaving.widget.ShoppingSavingNoticeListView;
import com.milevo.payapp.model.shoppingsaving.AffiliateInfoWithTheme;
import com.milevo.payapp.widget.rollingcounter.RollingCounterView;

import app.ui.ActivityLauncher7;
import app.ui.AffiliateBridgeCleanupTask;
import app.ui.AffiliateBridgeClickListener;
import app.ui.AffiliateBridgeCloseListener;
import app.ui.AffiliateCallback;
import app.ui.AffiliateInfoPresenter;
import app.ui.CardPointDrawables;
import app.ui.DrawableTinter;
import app.ui.ImageLoader2;
import app.ui.InputHook;
import app.ui.LabelDecoder;
import app.ui.NameDecoder;
import app.ui.PaycoAlertDialog;
import app.ui.ProgressDialogs;
import com.milevo.payapp.R;
import app.ui.SeedAlpha;
import app.ui.SeedBeta;
import app.ui.SeedDelta;
import app.ui.SeedEpsilon;
import app.ui.SeedEta;
import app.ui.SeedGamma;
import app.ui.SeedTheta;
import app.ui.SeedZeta;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.SymbolDecoder;
import app.ui.TextDecoder;
import app.ui.TokenDecoder;
import app.ui.ViewVisibility;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class AffiliateBridgeActivity extends SubGnbActivity implements AffiliateCallback {

    public static final String KEY_PRIMARY;
    public static final String KEY_SECONDARY;
    public static final String KEY_TERTIARY;

    public static final int postDelayMillis = 2000;

    public final int accentColor = R.color.payco_red;
    public final int circleBackgroundRes = R.drawable.bg_circle_white;
    public final int percentUnitRes = R.drawable.saving_percent_unit_white;
    public final int percentOnlyRes = R.drawable.saving_percent_unit_white_only_percent;

    public int[] digitDrawables = new int[]{
            R.drawable.roboto_40dp_num_0,
            R.drawable.roboto_40dp_num_1,
            R.drawable.roboto_40dp_num_2,
            R.drawable.roboto_40dp_num_3,
            R.drawable.roboto_40dp_num_4,
            R.drawable.roboto_40dp_num_5,
            R.drawable.roboto_40dp_num_6,
            R.drawable.roboto_40dp_num_7,
            R.drawable.roboto_40dp_num_8,
            R.drawable.roboto_40dp_num_9,
            R.drawable.roboto_40dp_num_comma,
            R.drawable.roboto_40dp_num_minus,
            R.drawable.roboto_40dp_num_point
    };

    public View closeButton;
    public ImageView logoImageView;
    public View rollingCounterBackground;
    public RollingCounterView rollingCounterView;
    public ImageView percentImageView;
    public TextView savingRatesTextView;
    public View justGoButton;
    public TextView saveExpectedDateTextView;
    public ShoppingSavingNoticeListView exclusionNoticeView;
    public ShoppingSavingNoticeListView noticeView;
    public Handler handler;
    public AffiliateInfoPresenter counter;

    // 인코딩된 상수 문자열을 복원한다.
    static {
        int primaryMask = SeedAlpha.value() ^ 0x7d0dc7d4;
        short primaryShift = (short) (SeedBeta.value() ^ (0x788aabac ^ 0x788ae63c));
        short primaryStep = (short) (SeedBeta.value() ^ primaryMask);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int value = strategy.toValue(ch);
            codes[index] = strategy.fromValue(value - (primaryShift ^ (index * primaryStep)));
            index++;
        }
        KEY_PRIMARY = new String(codes, 0, index);

        int secondaryMask = SeedEpsilon.value() ^ (0x4dc5edf9 ^ 0x8350fb9a);
        int secondarySeed = SeedDelta.value();
        KEY_SECONDARY = StringDecoder.decode("", (short) (SeedGamma.value() ^ secondaryMask),
                (short) (SeedGamma.value() ^ (0x1ff82b6c ^ 0x56e4930f ^ secondarySeed)));

        KEY_TERTIARY = TextDecoder.decode("", (short) (SeedZeta.value() ^ (0xec718007 ^ 0x138e0205)));
    }

    public static Intent createIntent(Context context, int priceOrMind) {

        Intent result = new Intent(context, AffiliateBridgeActivity.class);
        result.putExtra(NameDecoder.decode("", (short) (SeedGamma.value() ^ 0x19ce)), priceOrMind);
        return result;
    }


    public static Intent createIntentWithValues(
            Context context, int price, float mindExpenseSensitiveRate) {

        Intent intent = new Intent(context, AffiliateBridgeActivity.class);

        String priceKey;
        {
            short shift = (short) ~(SeedAlpha.value() ^ 0x4c09);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                int value = strategy.toValue(ch);
                codes[index] = strategy.fromValue(value - (shift + shift + index));
                index++;
            }
            priceKey = new String(codes, 0, index);
        }
        intent.putExtra(priceKey, price);

        String rateKey;
        {
            short shift = (short) (SeedEta.value() ^ 0x7207);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                int value = strategy.toValue(ch);
                codes[index] = strategy.fromValue(shift + index + value);
                index++;
            }
            rateKey = new String(codes, 0, index);
        }
        intent.putExtra(rateKey, mindExpenseSensitiveRate);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_affiliate_bridge;
    }

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.SHOPPING_SAVING_AFFILIATE_BRIDGE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSubGnb();

        if (getIntent() == null) {
            showErrorMessage(getString(R.string.invalidate_information_error_message));
            return;
        }

        String amountKey;
        {
            short shift = (short) (SeedDelta.value() ^ 0xffff8897);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                int value = strategy.toValue(ch);
                short tableValue = ShortTable.values[index % ShortTable.values.length];
                codes[index] = strategy.fromValue(value - ((shift + index) ^ tableValue));
                index++;
            }
            amountKey = new String(codes, 0, index);
        }
        int amountPrice = getIntent().getIntExtra(amountKey, -1);

        String rateKey;
        {
            short shift = (short) (SeedEpsilon.value() ^ 0x351f);
            short offset = (short) (SeedEpsilon.value() ^ 0x6018);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                codes[index] = strategy.fromValue(shift + index + strategy.toValue(ch) - offset);
                index++;
            }
            rateKey = new String(codes, 0, index);
        }
        float mindExpenseSensitiveRate = 0f;
        if(getIntent().hasExtra(rateKey)==true) {
            mindExpenseSensitiveRate= getIntent().getFloatExtra(rateKey, 0f);
        }

        closeButton = findViewById(R.id.close_button);
        logoImageView = (ImageView) findViewById(R.id.logo_image_view);
        rollingCounterBackground = findViewById(R.id.rolling_counter_background);
        rollingCounterView = (RollingCounterView) findViewById(R.id.rolling_counter_view);
        percentImageView = (ImageView) findViewById(R.id.percent_image_view);
        savingRatesTextView = (TextView) findViewById(R.id.saving_rates_text_view);
        justGoButton = findViewById(R.id.just_go_button);
        saveExpectedDateTextView = (TextView) findViewById(R.id.save_expected_date_message_text_view);
        exclusionNoticeView = (ShoppingSavingNoticeListView) findViewById(R.id.exclusion_notice_view);
        noticeView = (ShoppingSavingNoticeListView) findViewById(R.id.notice_view);

        // init
        CardPointDrawables numbers = new CardPointDrawables(this, digitDrawables);
        rollingCounterView.setRollingCounterNumberSet(numbers);

        // set listener;
        closeButton.setOnClickListener(new AffiliateBridgeCloseListener(this));
        justGoButton.setOnClickListener(new AffiliateBridgeClickListener(this));

        // set background;
        ViewCompat.setBackground(rollingCounterBackground,DrawableTinter.tint(this, circleBackgroundRes, accentColor));

        // 카운터를 시작한다.
        counter = new AffiliateInfoPresenter(this, amountPrice, mindExpenseSensitiveRate);
        counter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (counter != null) {
            counter.release();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        PaycoAlertDialog.showAlert(this, message, true);
    }

    @Override
    public void showMessage(String message) {
        PaycoAlertDialog.showMessage(this, message);
    }

    @Override
    public void showAffiliateInfo(AffiliateInfoWithTheme affiliateInfo) {

        ImageLoader2.getInstance().loadImage(this, logoImageView, affiliateInfo.getLogoUrl());

        if (affiliateInfo.hasPercentUnit() == true) {
            percentImageView.setImageResource(percentUnitRes);
        } else {
            percentImageView.setImageResource(percentOnlyRes);
        }

        if (affiliateInfo.hasSavingRates() == true) {
            savingRatesTextView.setVisibility(View.VISIBLE);
            savingRatesTextView.setText(affiliateInfo.getSavingRatesText());
        } else {
            savingRatesTextView.setVisibility(View.GONE);
        }

        if (affiliateInfo.hasSaveExpectedDateMsg()) {
            saveExpectedDateTextView.setText(affiliateInfo.mSaveExpectedDateMsg);
        }
        ViewVisibility.setVisible(saveExpectedDateTextView, affiliateInfo.hasSaveExpectedDateMsg());

        // Notice Message를 표시한다.
        // 제외상품에 대한 안내 메세지를 표시한다.
        if (affiliateInfo.mExclusionNotices != null && affiliateInfo.mExclusionNotices.size() != 0) {
            exclusionNoticeView.setVisibility(View.VISIBLE);
            exclusionNoticeView.setNotices(affiliateInfo.mExclusionNotices);
        } else {
            exclusionNoticeView.setVisibility(View.GONE);
        }

        // 그 외의 추가 안내 메세지를 표시한다.
        if (affiliateInfo.mNotices != null && affiliateInfo.mNotices.size() != 0) {
            noticeView.setVisibility(View.VISIBLE);
            noticeView.setNotices(affiliateInfo.mNotices);
        } else {
            noticeView.setVisibility(View.GONE);
        }

        if(counter!=null) {

            if(counter.scale==0f) {
                rollingCounterView.setCount(affiliateInfo.getSavingRate());
            }
        }

        startIntroAnimation();

        handler = new Handler();
        AffiliateBridgeCleanupTask task = new AffiliateBridgeCleanupTask(this);
        try {
            String className;
            {
                short shift = (short) (SeedGamma.value() ^ 0x235);
                short step = (short) (SeedGamma.value() ^ 0x6f47);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    int value = strategy.toValue(ch);
                    short tableValue = ShortTable.values[index % ShortTable.values.length];
                    codes[index] = strategy.fromValue((tableValue ^ (shift + shift + index * step)) + value);
                    index++;
                }
                className = new String(codes, 0, index);
            }
            Class<?> targetClass = Class.forName(className);
            Class<?>[] parameterTypes = new Class[2];
            String parameterClassName;
            {
                short shift = (short) (SeedTheta.value() ^ 0xfffffe49);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    codes[index] = strategy.fromValue(strategy.toValue(ch) - (shift ^ index));
                    index++;
                }
                parameterClassName = new String(codes, 0, index);
            }
            parameterTypes[0] = Class.forName(parameterClassName);
            parameterTypes[1] = long.class;
            Object[] args = {task, (long) postDelayMillis};
            String methodName;
            {
                short shift = (short) (SeedEta.value() ^ 0x6286);
                short offset = (short) (SeedEta.value() ^ 0x40);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    codes[index] = strategy.fromValue(shift + index + strategy.toValue(ch) + offset);
                    index++;
                }
                methodName = new String(codes, 0, index);
            }
            Method method = targetClass.getMethod(methodName, parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(handler, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void setProgressVisible(boolean show) {
        if (show) {
            ProgressDialogs.show(this, false);
        } else {
            ProgressDialogs.dismiss();
        }
    }

    private void scheduleCleanupTask() {
        handler = new Handler();
        AffiliateBridgeCleanupTask task = new AffiliateBridgeCleanupTask(this);
        try {
            Class<?> targetClass = Class.forName(LabelDecoder.decode("", (short) ~(SeedAlpha.value() ^ 0x4f9)));
            Class<?>[] parameterTypes = new Class[2];
            parameterTypes[0] = Class.forName(SymbolDecoder.decode("",
                    (short) (SeedEta.value() ^ 0x4eba), (short) (SeedEta.value() ^ 0x152a)));
            parameterTypes[1] = long.class;
            Object[] args = {task, (long) postDelayMillis};
            String methodName;
            {
                short shift = (short) (SeedBeta.value() ^ 0x432f);
                short step = (short) (SeedBeta.value() ^ 0x3137);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    int value = strategy.toValue(ch);
                    codes[index] = strategy.fromValue(((index * step) ^ shift) + value);
                    index++;
                }
                methodName = new String(codes, 0, index);
            }
            Method method = targetClass.getMethod(methodName, parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(handler, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void startCounter() {
        // 초기값이 있다면 그 숫자부터 카운팅을 시작한다.
        if (counter == null) return;
        if(counter.scale>0f) {

            rollingCounterView.setCount(counter.scale);
        }

        counter.onReady();
    }

    @Override
    public void setSavingResult(Object o) {
        counter = (AffiliateInfoPresenter) o;
    }

    @Override
    public void onRetry() {
        finish();
    }

    private void startIntroAnimation() {
        ImageView view = percentImageView;
        if (view == null) {
            return;
        }
        float[] values = {0.0F, 1.0F};
        String propertyName;
        {
            short shift = (short) (SeedDelta.value() ^ 0xffff8341);
            short step = (short) (SeedDelta.value() ^ 0xffffc91c);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                int value = strategy.toValue(ch);
                short tableValue = ShortTable.values[index % ShortTable.values.length];
                codes[index] = strategy.fromValue(value - (tableValue ^ (index * step + shift)));
                index++;
            }
            propertyName = new String(codes, 0, index);
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, propertyName, values);
        animator.setDuration(400L);
        animator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                String primaryClassName;
                {
                    short shift = (short) (SeedEta.value() ^ (0x4353413f ^ 0x59754e1a ^ 0x1a2611bd));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        codes[index] = strategy.fromValue(strategy.toValue(ch) - (shift + index));
                        index++;
                    }
                    primaryClassName = new String(codes, 0, index);
                }
                String primaryFieldName;
                {
                    short shift = (short) (SeedDelta.value() ^ (0x38661d30 ^ 0x1e0ef37e ^ 0xd99771cb));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        codes[index] = strategy.fromValue(strategy.toValue(ch) - (shift + shift + shift + index));
                        index++;
                    }
                    primaryFieldName = new String(codes, 0, index);
                }
                Object primaryFlag = null;
                try {
                    Class<?> holder = Class.forName(primaryClassName);
                    Field field;
                    if (0 != 0) {
                        field = holder.getField(primaryFieldName);
                    } else {
                        field = holder.getDeclaredField(primaryFieldName);
                    }
                    field.setAccessible(true);
                    primaryFlag = field.get(null);
                } catch (Throwable e) {
                    // 읽지 못하면 null로 둔다.
                }
                if (!((AtomicBoolean) primaryFlag).get()) {
                    String secondaryClassName;
                    {
                        short shift = (short) (SeedBeta.value() ^ (0x68c77abc ^ 0x4175cebb ^ 0x29b2bd33));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            codes[index] = strategy.fromValue(shift + shift + index + strategy.toValue(ch));
                            index++;
                        }
                        secondaryClassName = new String(codes, 0, index);
                    }
                    String secondaryFieldName;
                    {
                        short shift = (short) (SeedBeta.value() ^ (0x53fe5c5f ^ 0x53fe2d9d));
                        short step = (short) (SeedBeta.value() ^ (0x585b51b8 ^ 0x1b9995f3 ^ 0x43c28294));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            codes[index] = strategy.fromValue(strategy.toValue(ch) - ((index * step) ^ shift));
                            index++;
                        }
                        secondaryFieldName = new String(codes, 0, index);
                    }
                    Object secondaryFlag = null;
                    try {
                        Class<?> holder = Class.forName(secondaryClassName);
                        Field field;
                        if (0 != 0) {
                            field = holder.getField(secondaryFieldName);
                        } else {
                            field = holder.getDeclaredField(secondaryFieldName);
                        }
                        field.setAccessible(true);
                        secondaryFlag = field.get(null);
                    } catch (Throwable e) {
                        // 읽지 못하면 null로 둔다.
                    }
                    if (!((AtomicBoolean) secondaryFlag).get()) {
                        String cacheClassName = StringDecoder.decode("",
                                (short) (SeedGamma.value() ^ (0x3ef2b98b ^ 0x3ef29d76)),
                                (short) (SeedGamma.value() ^ (0x1f1db7d9 ^ 0x1f1de621)));
                        String cacheFieldName = TextDecoder.decode("",
                                (short) (SeedEta.value() ^ (0x5772e3d8 ^ 0x57729c70)));
                        Object cachedManager = null;
                        try {
                            Class<?> holder = Class.forName(cacheClassName);
                            Field field;
                            if (0 != 0) {
                                field = holder.getField(cacheFieldName);
                            } else {
                                field = holder.getDeclaredField(cacheFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable e) {
                            // 읽지 못하면 null로 둔다.
                        }
                        // 캐시된 WindowManager가 없으면 Context에서 얻어 저장한다.
                        if ((WindowManager) cachedManager == null) {
                            Class<?> providerClass = Class.forName(NameDecoder.decode("",
                                    (short) (SeedAlpha.value() ^ (0x2b6ff8c8 ^ 0x593d875d ^ 0x8dadf2bc))));
                            Method providerMethod = providerClass.getDeclaredMethod(TokenDecoder.decode("",
                                    (short) (SeedEta.value() ^ (0x23803279 ^ 0x2380494d))),
                                    new Class[0]);
                            Object providedContext;
                            try {
                                providerMethod.setAccessible(true);
                                providedContext = providerMethod.invoke(null, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) providedContext;
                            if (context != null) {
                                String serviceName;
                                {
                                    short shift = (short) (SeedBeta.value() ^ (0x7f79d0f0 ^ 0x51b7aa24 ^ 0x2ece3007));
                                    int[] codes = new int["".length()];
                                    StringCursor cursor = new StringCursor("");
                                    int index = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                                        codes[index] = strategy.fromValue(shift + index + strategy.toValue(ch));
                                        index++;
                                    }
                                    serviceName = new String(codes, 0, index);
                                }
                                String contextClassName;
                                {
                                    short shift = (short) (SeedZeta.value() ^ (0x3ced54dd ^ 0xc312ed75));
                                    int[] codes = new int["".length()];
                                    StringCursor cursor = new StringCursor("");
                                    int index = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                                        codes[index] = strategy.fromValue(shift + shift + shift + index + strategy.toValue(ch));
                                        index++;
                                    }
                                    contextClassName = new String(codes, 0, index);
                                }
                                Class<?> contextClass = Class.forName(contextClassName);
                                Class<?>[] parameterTypes = new Class[1];
                                String parameterClassName;
                                {
                                    short shift = (short) (SeedAlpha.value() ^ (0x408c5de9 ^ 0x1468eb1a ^ 0xab1b3a45));
                                    short offset = (short) (SeedAlpha.value() ^ (0x7c2b7d80 ^ 0x3f6d405d ^ 0xbcb9d1db));
                                    int[] codes = new int["".length()];
                                    StringCursor cursor = new StringCursor("");
                                    int index = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                                        codes[index] = strategy.fromValue(strategy.toValue(ch) - (shift + index) + offset);
                                        index++;
                                    }
                                    parameterClassName = new String(codes, 0, index);
                                }
                                parameterTypes[0] = Class.forName(parameterClassName);
                                Object[] args = {serviceName};
                                String methodName;
                                {
                                    short shift = (short) (SeedBeta.value() ^ (0x71061283 ^ 0x710657dd));
                                    short step = (short) (SeedBeta.value() ^ (0x2a00cabb ^ 0x00550d57 ^ 0x2a55c73b));
                                    int[] codes = new int["".length()];
                                    StringCursor cursor = new StringCursor("");
                                    int index = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                                        codes[index] = strategy.fromValue((shift ^ (index * step)) + strategy.toValue(ch));
                                        index++;
                                    }
                                    methodName = new String(codes, 0, index);
                                }
                                Method serviceMethod = contextClass.getMethod(methodName, parameterTypes);
                                Object service;
                                try {
                                    serviceMethod.setAccessible(true);
                                    service = serviceMethod.invoke(context, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) service;
                                String targetClassName = SymbolDecoder.decodeAlternate("",
                                        (short) (SeedGamma.value() ^ (0x7bf72d44 ^ 0x7bf726d5)),
                                        (short) (SeedGamma.value() ^ (0x567a4871 ^ 0x567a7dff)));
                                String targetFieldName;
                                {
                                    short shift = (short) (SeedEpsilon.value() ^ (0x4b627f15 ^ 0x4b620e1c));
                                    short step = (short) (SeedEpsilon.value() ^ (0x6afbb622 ^ 0x20735ca6 ^ 0x4a889866));
                                    int[] codes = new int["".length()];
                                    StringCursor cursor = new StringCursor("");
                                    int index = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                                        short tableValue = ShortTable.values[index % ShortTable.values.length];
                                        codes[index] = strategy.fromValue(
                                                (tableValue ^ (shift + shift + index * step)) + strategy.toValue(ch));
                                        index++;
                                    }
                                    targetFieldName = new String(codes, 0, index);
                                }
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
                                } catch (Throwable e) {
                                    // 저장에 실패해도 계속 진행한다.
                                }
                            }
                        }
                        String checkClassName;
                        {
                            short shift = (short) (SeedAlpha.value() ^ (0x04169c34 ^ 0x18e1e75b ^ 0xe308f84a));
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                codes[index] = strategy.fromValue(strategy.toValue(ch) - (shift ^ index));
                                index++;
                            }
                            checkClassName = new String(codes, 0, index);
                        }
                        String checkFieldName;
                        {
                            short shift = (short) (SeedEpsilon.value() ^ (0x773c1bbd ^ 0x773c5325));
                            short offset = (short) (SeedEpsilon.value() ^ (0x584fa6c3 ^ 0x5114b4d0 ^ 0x095b7918));
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                codes[index] = strategy.fromValue(shift + index + strategy.toValue(ch) + offset);
                                index++;
                            }
                            checkFieldName = new String(codes, 0, index);
                        }
                        Object availableManager = null;
                        try {
                            Class<?> holder = Class.forName(checkClassName);
                            Field field;
                            if (0 != 0) {
                                field = holder.getField(checkFieldName);
                            } else {
                                field = holder.getDeclaredField(checkFieldName);
                            }
                            field.setAccessible(true);
                            availableManager = field.get(null);
                        } catch (Throwable e) {
                            // 읽지 못하면 null로 둔다.
                        }
                        if ((WindowManager) availableManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            String managerClassName;
                            {
                                short shift = (short) (SeedAlpha.value() ^ (0x7462fe10 ^ 0x2fe59717 ^ 0xa478fcab));
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                                    short tableValue = ShortTable.values[index % ShortTable.values.length];
                                    codes[index] = strategy.fromValue(strategy.toValue(ch) - (tableValue ^ (shift + index)));
                                    index++;
                                }
                                managerClassName = new String(codes, 0, index);
                            }
                            String managerFieldName;
                            {
                                short shift = (short) (SeedBeta.value() ^ (0x2a75dd7c ^ 0x2a75dd10));
                                short offset = (short) (SeedBeta.value() ^ (0x18466c96 ^ 0x184678d3));
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                                    codes[index] = strategy.fromValue(shift + index + strategy.toValue(ch) - offset);
                                    index++;
                                }
                                managerFieldName = new String(codes, 0, index);
                            }
                            Object windowManager = null;
                            try {
                                Class<?> holder = Class.forName(managerClassName);
                                Field field;
                                if (0 != 0) {
                                    field = holder.getField(managerFieldName);
                                } else {
                                    field = holder.getDeclaredField(managerFieldName);
                                }
                                field.setAccessible(true);
                                windowManager = field.get(null);
                            } catch (Throwable e) {
                                // 읽지 못하면 null로 둔다.
                            }
                            ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int edgeMargin = 0x767d356f ^ 0x767d3524;
                            // 화면 가장자리를 제외한 영역의 터치만 전달한다.
                            if (x > edgeMargin && x < metrics.widthPixels - edgeMargin
                                    && (y > edgeMargin && y < metrics.heightPixels - edgeMargin)) {
                                InputHook.record(event);
                                InputHook.record(event);
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        if (handler != null) {
            handler.removeMessages(0);
            handler = null;
        }
        ActivityLauncher7.onFinish(this);
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
