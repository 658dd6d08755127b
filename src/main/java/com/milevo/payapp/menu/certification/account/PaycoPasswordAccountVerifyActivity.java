/*
 * Runs a two-step bank account verification screen. In the first step the user picks a bank and
 * types an account number; in the second the user types an authentication number, which is sent
 * through authService while a countdown timer can run. onCreate reads the account number and
 * request key from the launching intent, binds every view, wires the listeners in initViews and
 * requests the bank account list at once. State shared with the listener and callback objects
 * lives in public fields, among them the chosen bank, the verification token and the timer. The
 * window is marked secure while resumed, and touches go to a recorder when a chain of static flags
 * allows it.
 */
package com.milevo.payapp.menu.certification.account;
import app.ui.ProgressDialogHelper2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.Codelist;
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneySelectBankTabActivity;
import com.milevo.payapp.widget.DashedLineView;
import com.milevo.payapp.widget.button.WhiteFlatBtnView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.edittext.InputUnderLineView;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.AccessibilityHelper4;
import app.ui.AccountModifyClickListener;
import app.ui.AccountNumberFocusListener;
import app.ui.AccountPasswordWatcher;
import app.ui.AccountVerifyCallback;
import app.ui.AccountVerifyCancelListener;
import app.ui.AccountVerifyClickListener3;
import app.ui.AccountVerifyClickListener4;
import app.ui.ActivityUtils;
import app.ui.BankAccountListCallback;
import app.ui.CertificationApi;
import app.ui.CharDecoder;
import app.ui.CharMapper;
import app.ui.CodeDecoder;
import app.ui.CountdownTimerTask;
import app.DensityUtil;
import app.ui.ExpandAnimation;
import app.ui.FocusChangeHandler;
import app.ui.HeightFadeAnimation;
import app.ui.ImageLoader;
import app.ui.KeyProvider;
import app.ui.KeyedDecoder;
import app.ui.LiteralDecoder;
import app.ui.MaskProvider;
import app.ui.NameDecoder;
import app.ui.NonceProvider;
import app.ui.OffsetProvider;
import app.ui.PadProvider;
import app.ui.PasswordAccountGuideToggle;
import app.ui.PasswordVerifyBackCallback;
import app.ui.PasswordVerifyCallback;
import app.ui.PaycoPasswordTextWatcher;
import app.ui.AccountVerifyCallback2;
import com.milevo.payapp.R;
import app.ui.RuntimeSeed;
import app.ui.SaltProvider;
import app.ui.ViewCollapseAnimation;
import app.ui.ShiftDecoder;
import app.ui.ShiftProvider;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringUtils2;
import app.ui.TextDecoder;
import app.ui.TokenDecoder;
import app.ui.TouchRecorder;
import app.ui.VerifyClickListener;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaycoPasswordAccountVerifyActivity extends PaycoCompatActivity {
    public static final int FLAG_ENABLED = 1;
    public static final int FLAG_DISABLED = 0;
    public static final int FLAG_UNSET = -1;

    public View rootLayout;

    public View nestedScrollView;

    public DashedLineView dashedLineView;

    public PaycoAppBar appBar;

    public View firstStepWrap;

    public View firstStepInputWrap;

    public View selectBankWrap;

    public TextView bankEmptyView;

    public TextView bankTextView;

    public ImageView bankImageView;

    public View accountNumberWrap;

    public EditText accountNumberInputView;

    public InputUnderLineView accountNumberUnderlineView;

    public View firstStepConfirmWrap;

    public TextView accountNumberView;

    public ImageView accountNumberModifyView;

    public View secondStepContentsWrap;

    public LinearLayout inputAuthNumberWrap;

    public ImageView secondStepIconView;

    public TextView secondStepTitleView;

    public TextView inputAuthNumberGuideView;

    public View authNumberInputWrap;

    public EditText authNumberInputView;

    public InputUnderLineView authNumberUnderlineView;

    public View confirmGuideTitleWrap;

    public ImageView confirmGuideArrowView;

    public View confirmGuideMessageWrap;

    public TextView validTimeView;

    public BottomActionButtonBar nextButtonBar;

    public WhiteFlatBtnView confirmButton;

    public CertificationApi authService;

    /**
     * Both come from the launching intent's extras in onCreate, and each stays null when its extra
     * is absent.
     */
    public String accountNumber;
    public String requestKey;
    /**
     * Sent by both requestAuthNumber and confirmAuthNumber. It is public and nothing in this class
     * assigns it, so it is null until it is set from outside.
     */
    public String verificationToken;
    /**
     * Compared with the account input when a bank is picked. A match clears the input and drops
     * the button bar to cancel-only.
     */
    public String lastAccountNumber = "";
    /**
     * Set from the bank picker's result in onActivityResult. Its imageUrl and bankName fill the
     * bank row.
     */
    public Codelist selectedBank;
    public long lastSyncTime = 0L;
    /**
     * Countdown state. startCountdown creates the timer and sets both times; stopCountdown cancels
     * the timer and sets it to null, so a null timer means no countdown is running.
     */
    public Timer countdownTimer;
    public long startTimeMillis;
    public long expireTimeMillis;
    /**
     * Mirrors whether FLAG_SECURE is on the window: true after onResume and false after onPause.
     */
    public boolean secureFlagEnabled = false;

    /**
     * Puts accountNumber and requestKey into an intent for this activity, under two extra keys
     * computed at run time from provider seeds. onCreate reads the extras back under keys it
     * computes its own way, so a change to one computation must be matched in the other, or the
     * values arrive as null.
     */
    public static Intent createIntent(Activity activity, String accountNumber, String requestKey) {
        Intent intent = new Intent(activity, PaycoPasswordAccountVerifyActivity.class);
        int accountSeed = NonceProvider.get();
        intent.putExtra(CharDecoder.unscramble("", (short) (~13445 & accountSeed | ~accountSeed & 0x3485)), accountNumber);
        int baseSeed = KeyProvider.get();
        // Each code point at position i moves down by (i times stepKey) XOR baseKey, because
        // multiplication binds tighter than XOR. For example, with stepKey 2 and baseKey 5,
        // position 3 moves down by 6 XOR 5 = 3.
        short baseKey = (short) (~-6988 & baseSeed | ~baseSeed & ~0x1b4b);
        int stepSeed = KeyProvider.get();
        short stepKey = (short) ((stepSeed | 0xffff9f0e) & (~stepSeed | ~-24818));
        // The output array is sized by the input length, and index counts the code points written,
        // so the final String is built only from the filled part.
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.get(codePoint);
            chars[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (index * stepKey ^ baseKey));
            index++;
        }
        intent.putExtra(new String(chars, 0, index), requestKey);
        return intent;
    }

    /**
     * Every view field must already be bound, so onCreate calls this only after its findViewById
     * block. It creates authService, which every later request uses, and starts the screen with
     * step two inactive.
     */
    private void initViews() {
        authService = new CertificationApi(this);
        AccessibilityHelper4.announceResource(this, R.string.payco_certification_account_auth_title);

        appBar.setTitle(getString(R.string.payco_certification_account_auth_title)).setBackListener(new AccountVerifyCancelListener(this)).setTheme(R.color.white, R.color.black);
        // Step two starts hidden, with a grey badge and a dimmed title.
        updateSecondStep(this, false);
        // An oval background combined with clip-to-outline makes the bank logo show as a circle.
        bankImageView.setBackground(new ShapeDrawable(new OvalShape()));
        bankImageView.setClipToOutline(true);
        dashedLineView.setDashColor(ContextCompat.getColor(this, R.color.payco_black));
        // Draws dashes and gaps of 4 units each, 1 unit thick, at one-tenth opacity; orientation 1
        // is passed as the widget defines it.
        dashedLineView.setOrientation(1);
        dashedLineView.setDashGap(4.0f);
        dashedLineView.setDashLength(4.0f);
        dashedLineView.setDashThickness(1.0f);
        dashedLineView.setAlpha(0.1f);

        selectBankWrap.setOnClickListener(new AccountVerifyClickListener4(this));
        accountNumberInputView.setOnFocusChangeListener(new AccountNumberFocusListener(this));
        accountNumberInputView.addTextChangedListener(new PaycoPasswordTextWatcher(this));
        authNumberInputView.setOnFocusChangeListener(new FocusChangeHandler(this));
        authNumberInputView.addTextChangedListener(new AccountPasswordWatcher(this));
        accountNumberModifyView.setOnClickListener(new AccountModifyClickListener(this));
        rootLayout.setOnClickListener(new AccountVerifyClickListener3());
        nestedScrollView.setOnClickListener(new VerifyClickListener());
        confirmGuideTitleWrap.setOnClickListener(new PasswordAccountGuideToggle(this));
        // The description joins the select-bank text with the button label. onActivityResult
        // replaces it once a bank is chosen.
        selectBankWrap.setContentDescription(getString(R.string.payco_certification_select_bank) + getString(R.string.button));
        // The back callback is registered enabled and tied to this activity's lifecycle, so it
        // stops receiving back presses once the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new PasswordVerifyBackCallback(this, true));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payco_certification_account_info_activity);
        Intent intent = getIntent();
        int accountSeed = ShiftProvider.get();
        // accountNumber is null if no extra exists under the computed key.
        accountNumber = intent.getStringExtra(LiteralDecoder.decode("", (short) ((accountSeed | 0x7895) & (~accountSeed | ~30869))));
        Intent requestIntent = getIntent();
        int keySeed = NonceProvider.get();
        // Position i becomes its offset minus baseKey minus i, plus shiftKey. For example, offset
        // 100 with baseKey 10 and shiftKey 4 at position 2 gives 92.
        short baseKey = (short) ((keySeed | 0x7acc) & (~keySeed | ~31436));
        short shiftKey = (short) (NonceProvider.get() ^ 0x2258);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.get(codePoint);
            int shifted = mapper.toOffset(codePoint) - (baseKey + index);
            chars[index] = mapper.fromOffset(shifted + shiftKey);
            index++;
        }
        requestKey = requestIntent.getStringExtra(new String(chars, 0, index));

        rootLayout = findViewById(R.id.root_layout);
        nestedScrollView = findViewById(R.id.nested_scroll_view);
        dashedLineView = findViewById(R.id.dash_line_view);
        appBar = findViewById(R.id.app_bar);
        firstStepWrap = findViewById(R.id.first_step_wrap);
        firstStepInputWrap = findViewById(R.id.first_step_input_wrap);
        selectBankWrap = findViewById(R.id.select_bank_wrap);
        bankEmptyView = findViewById(R.id.bank_empty_view);
        bankTextView = findViewById(R.id.bank_text_view);
        bankImageView = findViewById(R.id.bank_image_view);
        accountNumberWrap = findViewById(R.id.account_number_wrap);
        accountNumberInputView = findViewById(R.id.account_number_input_view);
        accountNumberUnderlineView = findViewById(R.id.account_number_underline_view);
        firstStepConfirmWrap = findViewById(R.id.first_step_confirm_wrap);
        accountNumberView = findViewById(R.id.account_number_view);
        accountNumberModifyView = findViewById(R.id.account_number_modify_view);
        secondStepContentsWrap = findViewById(R.id.second_step_contents_wrap);
        inputAuthNumberWrap = findViewById(R.id.input_auth_number_wrap);
        secondStepIconView = findViewById(R.id.second_step_icon_view);
        secondStepTitleView = findViewById(R.id.second_step_title_view);
        inputAuthNumberGuideView = findViewById(R.id.input_auth_number_guide_text_view);
        authNumberInputWrap = findViewById(R.id.auth_number_input_wrap);
        authNumberInputView = findViewById(R.id.auth_number_input_view);
        authNumberUnderlineView = findViewById(R.id.auth_number_underline_view);
        confirmGuideTitleWrap = findViewById(R.id.confirm_number_guide_title_wrap);
        confirmGuideArrowView = findViewById(R.id.confirm_number_guide_arrow_view);
        confirmGuideMessageWrap = findViewById(R.id.confirm_number_guide_message_wrap);
        validTimeView = findViewById(R.id.valid_time_view);
        nextButtonBar = findViewById(R.id.next_button_view);
        confirmButton = findViewById(R.id.confirm_button_view);

        // Order matters here. initViews calls into the views bound just above, and it creates
        // authService, which the request below uses.
        initViews();
        showProgressDialog();
        CertificationApi api = authService;
        BankAccountListCallback callback = new BankAccountListCallback(this);
        int firstSeed = KeyProvider.get();
        int secondSeed = KeyProvider.get();
        // Two provider seeds are combined with fixed constants to give the two keys for the first
        // argument of the bank account list request.
        api.requestBankAccountList(KeyedDecoder.decode("",
                (short) ((firstSeed | 0xffffac23) & (~firstSeed | ~-21469)),
                (short) (~-12973 & secondSeed | ~secondSeed & ~0x32ac)), callback);
    }

    /**
     * Repeats the bank account list request made at the end of onCreate, showing the progress
     * dialog first. It runs when the reduced dispatch index is 50.
     */
    private void requestBankList() {
        showProgressDialog();
        CertificationApi api = authService;
        BankAccountListCallback callback = new BankAccountListCallback(this);
        short baseKey = (short) (SaltProvider.get() ^ 0xffff9453);
        int maskSeed = SaltProvider.get();
        short maskKey = (short) (~-1849 & maskSeed | ~maskSeed & ~0x738);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.get(codePoint);
            int code = mapper.toOffset(codePoint);
            // Position i becomes baseKey plus i plus the offset, minus maskKey. For example,
            // offset 40 with baseKey 7 and maskKey 3 at position 1 gives 45.
            chars[index] = mapper.fromOffset(baseKey + index + code - maskKey);
            index++;
        }
        api.requestBankAccountList(new String(chars, 0, index), callback);
    }

    /**
     * Grows a view from one pixel to heightDp converted to pixels, using an ExpandAnimation whose
     * duration in milliseconds is the target height divided by screen density. Any throwable,
     * including checked reflection exceptions, is passed on unchanged through rethrow.
     */
    private void expandView(View view, int heightDp) {
        try {
            // The raw values -1 and -2 equal the MATCH_PARENT and WRAP_CONTENT constants. The
            // measured size is not read afterwards in this method, because the target height comes
            // from heightDp.
            view.measure(-1, -2);
            int targetHeight = DensityUtil.dpToPx(heightDp);
            if (view.getLayoutParams() != null) {
                // Setting the height to 1 before the view becomes visible stops it from showing at
                // full size before the animation takes over. A view with no layout params skips
                // this step.
                view.getLayoutParams().height = 1;
            }
            view.setVisibility(View.VISIBLE);
            Animation expandAnimation = new ExpandAnimation(this, view, 0, targetHeight);
            Context context = view.getContext();
            // The context's resources are looked up reflectively to scale the duration by density.
            int classSeed = MaskProvider.get();
            int classMaskSeed = MaskProvider.get();
            Class<?> contextClass = Class.forName(StringDecoder.decode("",
                    (short) (~15277 & classSeed | ~classSeed & 0x3bad), (short) (~18288 & classMaskSeed | ~classMaskSeed & 0x4770)));
            int methodSeed = RuntimeSeed.get();
            Method getter = contextClass.getMethod(TextDecoder.decode("",
                    (short) ((methodSeed | 0xfffff676) & (~methodSeed | ~-2442))), new Class[0]);
            Object resources;
            try {
                getter.setAccessible(true);
                resources = getter.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwrapping the InvocationTargetException passes on whatever the getter itself
                // threw, not the reflection wrapper.
                throw e.getCause();
            }
            // Duration is pixels divided by density. A 450 px target at density 3.0 runs for 150
            // ms, the same as a 150 px target at density 1.0, so equal heights in dp animate for
            // equal time.
            expandAnimation.setDuration((int) ((float) targetHeight / ((Resources) resources).getDisplayMetrics().density));
            view.startAnimation(expandAnimation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stopping any existing timer first means at most one countdown runs. With timeoutSec 180,
     * expireTimeMillis lands 180000 ms after startTimeMillis. The task runs at once and then every
     * 1000 ms on the Timer's own background thread, so any view change it makes must be posted to
     * the main thread.
     */
    private void startCountdown(int timeoutSec) {
        stopCountdown(this);
        countdownTimer = new Timer();
        startTimeMillis = System.currentTimeMillis();
        // timeoutSec * 1000 is computed in int, then widened when it is added to the long start
        // time.
        expireTimeMillis = startTimeMillis + timeoutSec * 1000;
        CountdownTimerTask task = new CountdownTimerTask(this);
        countdownTimer.schedule(task, 0L, 1000L);
    }

    /**
     * Works when no timer exists: the null check skips cancel and purge, and the field is set to
     * null either way. cancel stops future runs, and purge removes cancelled tasks from the
     * timer's queue.
     */
    public static void stopCountdown(PaycoPasswordAccountVerifyActivity activity) {
        if (activity.countdownTimer != null) {
            activity.countdownTimer.cancel();
            activity.countdownTimer.purge();
        }
        activity.countdownTimer = null;
    }

    /**
     * Switches step two between its active and inactive look. Active shows the contents, gives the
     * box an outlined shadow and a red badge, and sets the title to full opacity. Inactive hides
     * the contents, removes the box background by passing resource 0, uses a grey badge and dims
     * the title to 0.45. The title colour is the same in both, so alpha alone sets the title
     * apart.
     */
    public static void updateSecondStep(PaycoPasswordAccountVerifyActivity activity, boolean enabled) {
        if (enabled) {
            activity.secondStepContentsWrap.setVisibility(View.VISIBLE);
            activity.inputAuthNumberWrap.setBackgroundResource(R.drawable.box_shadow_type_b_outline);
            activity.secondStepIconView.setBackgroundResource(R.drawable.badge_count_two_circle_red_17_dp);
            activity.secondStepTitleView.setTextColor(activity.getResources().getColor(R.color.payco_black));
            activity.secondStepTitleView.setAlpha(1.0f);
        } else {
            activity.secondStepContentsWrap.setVisibility(View.GONE);
            activity.inputAuthNumberWrap.setBackgroundResource(0);
            activity.secondStepIconView.setBackgroundResource(R.drawable.badge_count_two_circle_gray_17_dp);
            activity.secondStepTitleView.setTextColor(activity.getResources().getColor(R.color.payco_black));
            activity.secondStepTitleView.setAlpha(0.45f);
        }
    }

    /**
     * Signs the timestamp with the token, encodes the result, and sends it with the bank code and
     * auth number through requestRetryCount. If signing or encoding throws, the exception is
     * dropped and the request still goes out with encodedTimestamp left at its initial value. The
     * callback is built with the activity, the masked account and the token.
     */
    public static void verifyAccount(final PaycoPasswordAccountVerifyActivity activity, String bankCode, String authNumber, final String maskedAccount, long timestamp, final String token) {
        String encodedTimestamp = "";
        try {
            encodedTimestamp = StringUtils2.encode(ActivityUtils.sign(timestamp, token));
        } catch (Exception e) {
        }
        activity.showProgressDialog();
        activity.authService.requestRetryCount(bankCode, authNumber, encodedTimestamp, new AccountVerifyCallback2(activity, maskedAccount, token));
    }

    /**
     * Animates a section open with HeightFadeAnimation, from the title's height to the parent's
     * full measured height; a null title counts as zero height. The duration follows the same
     * pixels-over-density rule as expandView, using the parent's measured height.
     */
    private void expandSection(View titleView, View parent) {
        try {
            // Both views are measured here. collapseSection differs: it measures only the title
            // and reads whatever measured height the parent already has.
            parent.measure(-1, -2);
            if (titleView != null) {
                titleView.measure(-1, -2);
            }

            int measuredHeight = parent.getMeasuredHeight();
            int titleHeight = titleView != null ? titleView.getMeasuredHeight() : 0;

            if (parent.getLayoutParams() != null) {
                // The parent starts one pixel tall before it becomes visible, so it grows from
                // almost nothing instead of jumping to full size.
                parent.getLayoutParams().height = 1;
            }

            parent.setVisibility(View.VISIBLE);
            Animation anim = new HeightFadeAnimation(this, titleView, parent, titleHeight, measuredHeight);
            Context context = parent.getContext();
            // The context's resources are looked up reflectively to scale the duration by density.
            int classSeed = SaltProvider.get();
            Class<?> contextClass = Class.forName(CharDecoder.decode("",
                    (short) (~-3093 & classSeed | ~classSeed & ~0xc14)));
            short nameKey = (short) (OffsetProvider.get() ^ 0xffff920e);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.get(codePoint);
                int code = mapper.toOffset(codePoint);
                // Position i moves down by twice nameKey plus i. For example, with nameKey 3,
                // position 2 moves down by 8.
                chars[index] = mapper.fromOffset(code - (nameKey + nameKey + index));
                index++;
            }
            Method getter = contextClass.getMethod(new String(chars, 0, index), new Class[0]);
            Object resources;
            try {
                getter.setAccessible(true);
                resources = getter.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            anim.setDuration((int) ((float) measuredHeight / ((Resources) resources).getDisplayMetrics().density));
            parent.startAnimation(anim);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Intentionally does nothing.
    public static void onOutsideClicked(View view) {
    }

    // Intentionally does nothing.
    public static void onContentClicked(View view) {
    }

    // Intentionally does nothing.
    private void onInputStateChanged(boolean changed) {
    }

    /**
     * Closes a section with ViewCollapseAnimation, passing the parent's height and the title's
     * height. The parent is not measured here, so getMeasuredHeight returns whatever the last
     * measure left, which is zero if the parent was never measured. The title is re-measured when
     * present, and a null title counts as zero.
     */
    public static void collapseSection(PaycoPasswordAccountVerifyActivity paycoPasswordAccountVerifyActivity, View parent, View titleView) {
        try {
            if (titleView != null) {
                titleView.measure(-1, -2);
            }
            int measuredHeight = parent.getMeasuredHeight();
            int titleHeight = titleView != null ? titleView.getMeasuredHeight() : 0;
            Animation anim = new ViewCollapseAnimation(paycoPasswordAccountVerifyActivity, parent, titleView, measuredHeight, titleHeight);
            Context context = parent.getContext();
            // The context's resources are looked up reflectively to scale the duration by density.
            short classKey = (short) (RuntimeSeed.get() ^ 0xfffffe58);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.get(codePoint);
                // Position i moves down by classKey plus i. For example, offset 60 with classKey 5
                // at position 4 gives 51.
                chars[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (classKey + index));
                index++;
            }
            Class<?> contextClass = Class.forName(new String(chars, 0, index));
            Method getter = contextClass.getMethod(CodeDecoder.unscramble("", (short) (ShiftProvider.get() ^ 0x148c)), new Class[0]);
            Object resources;
            try {
                getter.setAccessible(true);
                resources = getter.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            anim.setDuration((int) ((float) measuredHeight / ((Resources) resources).getDisplayMetrics().density));
            parent.startAnimation(anim);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows progress, then sends the current verificationToken to requestBankCodeCheck, with an
     * AccountVerifyCallback built on this activity.
     */
    private void requestAuthNumber() {
        showProgressDialog();
        authService.requestBankCodeCheck(verificationToken, new AccountVerifyCallback(this));
    }

    /**
     * Sends the verification token and the typed auth number to requestMemberKey. Progress is
     * shown through ProgressDialogHelper2, not showProgressDialog as in the other requests. The
     * text is taken from the editable buffer exactly as typed, with no trimming.
     */
    public static void confirmAuthNumber(PaycoPasswordAccountVerifyActivity activity) {
        ProgressDialogHelper2.showProgress(activity);
        activity.authService.requestMemberKey(activity.verificationToken, activity.authNumberInputView.getEditableText().toString(), new PasswordVerifyCallback(activity));
    }

    /**
     * Acts only on request code 200 with RESULT_OK, the bank picker's result. It stores the chosen
     * bank, swaps the empty placeholder for the bank name and logo, and refreshes the
     * accessibility description. Every other result only reaches super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200 && resultCode == RESULT_OK) {
            selectedBank = data.getParcelableExtra(SendMoneySelectBankTabActivity.CODELIST_EXTRA_KEY);
            bankEmptyView.setVisibility(View.GONE);
            bankTextView.setVisibility(View.VISIBLE);

            // When the typed account equals lastAccountNumber, the entry is cleared and the
            // confirm button disabled, so the newly picked bank is not paired with that account;
            // the button bar falls back to cancel-only.
            if (accountNumberInputView.getText().toString().equals(lastAccountNumber)) {
                accountNumberInputView.setText("");
                confirmButton.setEnabled(false);
                nextButtonBar.setBottomActionButtonType(BottomActionButtonBar.TYPE.CANCEL_ONLY);
            }

            bankImageView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(this, bankImageView, selectedBank.imageUrl);
            bankTextView.setText(selectedBank.bankName);
            int descriptionSeed = ShiftProvider.get();
            short descriptionKey = (short) (~11224 & descriptionSeed | ~descriptionSeed & 0x2bd8);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.get(codePoint);
                int code = mapper.toOffset(codePoint);
                // Position i moves up by descriptionKey plus i. For example, offset 30 with key 2
                // at position 3 gives 35.
                chars[index] = mapper.fromOffset(descriptionKey + index + code);
                index++;
            }
            String descriptionPrefix = new String(chars, 0, index);
            // The description joins the computed prefix, the bank name and the button label, so
            // screen readers announce the chosen bank.
            selectBankWrap.setContentDescription(descriptionPrefix + selectedBank.bankName + getString(R.string.button));
        }
    }

    /**
     * FLAG_SECURE is cleared before super.onPause and the mirror field is updated after it, so the
     * window is no longer marked secure while paused.
     */
    @Override
    public void onPause() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onPause();
        secureFlagEnabled = false;
    }

    /**
     * FLAG_SECURE is added after super.onResume, which keeps the window's content out of
     * screenshots and non-secure displays while the screen is in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        secureFlagEnabled = true;
    }

    /**
     * The timer is stopped before super.onDestroy. Without this, its background thread would keep
     * running the task every second after the activity is gone.
     */
    @Override
    public void onDestroy() {
        stopCountdown(this);
        super.onDestroy();
    }

    /**
     * Before normal dispatch, checks a chain of static values read by reflection and, when all of
     * them allow it, hands the event to TouchRecorder. Class and field names are computed at run
     * time. The whole check holds the TouchRecorder class lock, so it never interleaves with other
     * code synchronized on that class. Unless something throws, the event then reaches
     * super.dispatchTouchEvent; a throwable is passed on unchanged through rethrow.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (TouchRecorder.class) {
                // Fixed constants are mixed with a runtime seed to give the key for the first
                // class name.
                int recorderKey = ~1686810033 & 0x4c2aa631 | ~1277863473 & 0x648aadb1;
                String recorderClassName = TextDecoder.unscramble("",
                        (short) (RuntimeSeed.get() ^ (recorderKey | 0xd75ffd66) & (~recorderKey | ~-681575066)));
                int flagMaskBase = (0x4d487980 | 0x34106bf0) & (~1296595328 | ~873491440);
                int flagMask = (flagMaskBase | 0x79585043) & (~flagMaskBase | ~2035830851);
                int flagSeed = NonceProvider.get();
                short flagKey = (short) ((flagSeed | flagMask) & (~flagSeed | ~flagMask));
                int[] flagChars = new int["".length()];
                StringCursor flagCursor = new StringCursor("");
                int flagIndex = 0;
                while (flagCursor.hasNext()) {
                    int codePoint = flagCursor.next();
                    CharMapper mapper = CharMapper.get(codePoint);
                    int code = mapper.toOffset(codePoint);
                    // Position i moves up by three times flagKey plus i. For example, flagKey 2 at
                    // position 1 with offset 50 gives 57.
                    flagChars[flagIndex] = mapper.fromOffset(flagKey + flagKey + flagKey + flagIndex + code);
                    flagIndex++;
                }
                String flagFieldName = new String(flagChars, 0, flagIndex);
                Object touchEnabled = null;
                try {
                    Class<?> fieldClass = Class.forName(recorderClassName);
                    Field field;
                    // The condition is always false, so getDeclaredField is always used. It finds
                    // fields declared on that class, private ones included, but not inherited
                    // ones.
                    if (0 != 0) {
                        field = fieldClass.getField(flagFieldName);
                    } else {
                        field = fieldClass.getDeclaredField(flagFieldName);
                    }
                    field.setAccessible(true);
                    // A null target makes field.get read a static field. Any reflection failure is
                    // swallowed and leaves the value null.
                    touchEnabled = field.get(null);
                } catch (Throwable e) {
                }
                // The recorder path goes on only while this AtomicBoolean reads false.
                if (!((AtomicBoolean) touchEnabled).get()) {
                    int hookKeyA = ~-392050539 & 0x175e2091 | ~392044689 & 0xe8a1c895;
                    int hookKeyB = 0x31e1444d ^ 0xce1ed280;
                    int hookSeedA = SaltProvider.get();
                    int hookSeedB = SaltProvider.get();
                    String hookClassName = NameDecoder.decode("", (short) (~hookKeyA & hookSeedA | ~hookSeedA & hookKeyA),
                            (short) (~hookKeyB & hookSeedB | ~hookSeedB & hookKeyB));
                    int hookMaskBase = ~1288181199 & 0x4585e032 | ~1166401586 & 0x4cc815cf;
                    int hookMask = ~-156096931 & hookMaskBase | ~hookMaskBase & 0xf6b2265d;
                    int hookStep = 0x3fd1fd53 ^ 0xc02e38db;
                    int hookBaseSeed = RuntimeSeed.get();
                    short hookBaseKey = (short) ((hookBaseSeed | hookMask) & (~hookBaseSeed | ~hookMask));
                    int hookStepSeed = RuntimeSeed.get();
                    short hookStepKey = (short) ((hookStepSeed | hookStep) & (~hookStepSeed | ~hookStep));
                    int[] hookChars = new int["".length()];
                    StringCursor hookCursor = new StringCursor("");
                    int hookIndex = 0;
                    while (hookCursor.hasNext()) {
                        int codePoint = hookCursor.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        int code = mapper.toOffset(codePoint);
                        // Position i moves up by hookBaseKey XOR (i times hookStepKey). For
                        // example, with base 6 and step 3, position 2 gives 6 XOR 6 = 0, so that
                        // code point is unchanged.
                        hookChars[hookIndex] = mapper.fromOffset((hookBaseKey ^ hookIndex * hookStepKey) + code);
                        hookIndex++;
                    }
                    String hookFieldName = new String(hookChars, 0, hookIndex);
                    Object hookEnabled = null;
                    try {
                        Class<?> fieldClass = Class.forName(hookClassName);
                        Field field;
                        if (0 != 0) {
                            field = fieldClass.getField(hookFieldName);
                        } else {
                            field = fieldClass.getDeclaredField(hookFieldName);
                        }
                        field.setAccessible(true);
                        hookEnabled = field.get(null);
                    } catch (Throwable e) {
                    }
                    // A second AtomicBoolean must also read false before the window manager step
                    // runs.
                    if (!((AtomicBoolean) hookEnabled).get()) {
                        int holderKeyA = 0x13b70df4 ^ 0x13b7333e;
                        int holderKeyB = ~1491158379 & 0x58e12c5b | ~1491151963 & 0x58e1456b;
                        int holderSeedA = PadProvider.get();
                        short holderBaseKey = (short) (~holderKeyA & holderSeedA | ~holderSeedA & holderKeyA);
                        int holderSeedB = PadProvider.get();
                        short holderStepKey = (short) ((holderSeedB | holderKeyB) & (~holderSeedB | ~holderKeyB));
                        int[] holderChars = new int["".length()];
                        StringCursor holderCursor = new StringCursor("");
                        int holderIndex = 0;
                        while (holderCursor.hasNext()) {
                            int codePoint = holderCursor.next();
                            CharMapper mapper = CharMapper.get(codePoint);
                            int code = mapper.toOffset(codePoint);
                            // The table entry cycles through ShortTable.values by position; with a
                            // table of length 4, position 5 uses entry 1.
                            short tableKey = ShortTable.values[holderIndex % ShortTable.values.length];
                            int offset = holderIndex * holderStepKey + holderBaseKey;
                            // Position i moves down by (i times the step key plus the base key)
                            // XOR that table entry.
                            holderChars[holderIndex] = mapper.fromOffset(code - (offset ^ tableKey));
                            holderIndex++;
                        }
                        String holderClassName = new String(holderChars, 0, holderIndex);
                        int fieldKeyA = 0x3f4f6383 ^ 0xc0b09a3a;
                        int fieldKeyB = ~-835583331 & 0x31cdce79 | ~835571321 & 0xce32029d;
                        int fieldSeedA = OffsetProvider.get();
                        int fieldSeedB = OffsetProvider.get();
                        String managerFieldName = LiteralDecoder.decode("", (short) (~fieldKeyA & fieldSeedA | ~fieldSeedA & fieldKeyA),
                                (short) ((fieldSeedB | fieldKeyB) & (~fieldSeedB | ~fieldKeyB)));
                        Object cachedManager = null;
                        try {
                            Class<?> fieldClass = Class.forName(holderClassName);
                            Field field;
                            if (0 != 0) {
                                field = fieldClass.getField(managerFieldName);
                            } else {
                                field = fieldClass.getDeclaredField(managerFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable e) {
                        }
                        // A field that is absent or unreadable also leaves cachedManager null and
                        // leads into this branch.
                        if ((WindowManager) cachedManager == null) {
                            // No window manager cached yet: obtain one from the application context and store it.
                            int appKeyBase = 0x4e70fc45 ^ 0x32202c53;
                            int appKey = (appKeyBase | 0x83af2faf) & (~appKeyBase | ~-2085670993);
                            int appSeed = RuntimeSeed.get();
                            short appKeyChar = (short) ((appSeed | appKey) & (~appSeed | ~appKey));
                            int[] appChars = new int["".length()];
                            StringCursor appCursor = new StringCursor("");
                            int appIndex = 0;
                            while (appCursor.hasNext()) {
                                int codePoint = appCursor.next();
                                CharMapper mapper = CharMapper.get(codePoint);
                                // Position i moves down by appKeyChar XOR i.
                                appChars[appIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (appKeyChar ^ appIndex));
                                appIndex++;
                            }
                            Class<?> appClass = Class.forName(new String(appChars, 0, appIndex));
                            int methodKey = ~1948486820 & 0x29d3c936 | ~701745462 & 0x74238ca4;
                            Method appMethod = appClass.getDeclaredMethod(ShiftDecoder.decode("",
                                    (short) (ShiftProvider.get() ^ (~1576041023 & methodKey | ~methodKey & 0x5df07a3f)),
                                    (short) (ShiftProvider.get() ^ (~593978685 & 0x23671355 | ~593957717 & 0x2367653d))),
                                    new Class[0]);
                            Object appResult;
                            try {
                                appMethod.setAccessible(true);
                                // A null receiver invokes a static method with no arguments, and
                                // its result is taken as the Context used below.
                                appResult = appMethod.invoke(null, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) appResult;
                            // With no context, nothing is looked up or stored, and execution goes
                            // on to read the stored manager.
                            if (context != null) {
                                int serviceKey = (0x50e2aa0e | 0x29065240) & (~1357031950 | ~688280128)
                                        ^ 0x861b16cc;
                                int serviceSeed = OffsetProvider.get();
                                String serviceName = CodeDecoder.decode("",
                                        (short) ((serviceSeed | serviceKey) & (~serviceSeed | ~serviceKey)));
                                int contextKeyBase = 0x29dd8819 ^ 0x5d62de79;
                                int contextKey = ~1958697555 & contextKeyBase | ~contextKeyBase & 0x74bf5a53;
                                int contextSeed = MaskProvider.get();
                                Class<?> contextClass = Class.forName(KeyedDecoder.unscramble("",
                                        (short) (~contextKey & contextSeed | ~contextSeed & contextKey),
                                        (short) (MaskProvider.get()
                                        ^ (0x2db3c4fe | 0x2db3f9cb) & (~766756094 | ~766769611))));
                                // The lookup method takes one parameter, whose type is resolved by
                                // name at run time, and it is called with serviceName as its only
                                // argument.
                                Class[] paramTypes = new Class[1];
                                int stringKeyBase = 0x5a787c9d ^ 0x7066368a;
                                int stringKey = (stringKeyBase | 0x2a1e0628) & (~stringKeyBase | ~706610728);
                                int stringSeed = ShiftProvider.get();
                                paramTypes[0] = Class.forName(TokenDecoder.decode("",
                                        (short) ((stringSeed | stringKey) & (~stringSeed | ~stringKey))));
                                Object[] serviceArgs = {serviceName};
                                int getterKey = 0x32b4c16 ^ 0xfcd4d610;
                                int getterSeed = KeyProvider.get();
                                short getterKeyChar = (short) ((getterSeed | getterKey) & (~getterSeed | ~getterKey));
                                int[] getterChars = new int["".length()];
                                StringCursor getterCursor = new StringCursor("");
                                int getterIndex = 0;
                                while (getterCursor.hasNext()) {
                                    int codePoint = getterCursor.next();
                                    CharMapper mapper = CharMapper.get(codePoint);
                                    int code = mapper.toOffset(codePoint);
                                    // Position i moves down by three times getterKeyChar plus i.
                                    int offset = getterKeyChar + getterKeyChar + getterKeyChar;
                                    getterChars[getterIndex] = mapper.fromOffset(code - (offset + getterIndex));
                                    getterIndex++;
                                }
                                Method getterMethod = contextClass.getMethod(new String(getterChars, 0, getterIndex), paramTypes);
                                Object serviceResult;
                                try {
                                    getterMethod.setAccessible(true);
                                    serviceResult = getterMethod.invoke(context, serviceArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // The result is cast to WindowManager before it is stored. A
                                // result of another type throws ClassCastException, which the
                                // outer handler passes on.
                                WindowManager manager = (WindowManager) serviceResult;
                                int targetKey = 0x5b79d282 ^ 0x1097c890 ^ 0xb41199c0;
                                int targetSeed = RuntimeSeed.get();
                                short targetKeyChar = (short) (~targetKey & targetSeed | ~targetSeed & targetKey);
                                int[] targetChars = new int["".length()];
                                StringCursor targetCursor = new StringCursor("");
                                int targetIndex = 0;
                                while (targetCursor.hasNext()) {
                                    int codePoint = targetCursor.next();
                                    CharMapper mapper = CharMapper.get(codePoint);
                                    int code = mapper.toOffset(codePoint);
                                    targetChars[targetIndex] = mapper.fromOffset(targetKeyChar + targetKeyChar + targetIndex + code);
                                    targetIndex++;
                                }
                                String targetClassName = new String(targetChars, 0, targetIndex);
                                int targetFieldKeyA = (0x64dcd38d | 0x9b230193) & (~1692193677 | ~-1692204653);
                                int targetFieldKeyB = (0x20691596 | 0xdf96b61e) & (~543757718 | ~-543771106);
                                int targetSeedA = RuntimeSeed.get();
                                int targetSeedB = RuntimeSeed.get();
                                String targetFieldName = KeyedDecoder.decode("",
                                        (short) ((targetSeedA | targetFieldKeyA) & (~targetSeedA | ~targetFieldKeyA)),
                                        (short) (~targetFieldKeyB & targetSeedB | ~targetSeedB & targetFieldKeyB));
                                try {
                                    Class<?> targetClass = Class.forName(targetClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = targetClass.getField(targetFieldName);
                                    } else {
                                        field = targetClass.getDeclaredField(targetFieldName);
                                    }
                                    field.setAccessible(true);
                                    // Writes the manager into a static field, and any failure is
                                    // swallowed. If the field read at the start of this step stays
                                    // null, the next touch runs this branch again.
                                    field.set(null, manager);
                                } catch (Throwable e) {
                                }
                            }
                        }
                        // After the store step, a manager is read again, from a class and field
                        // computed separately, and recording goes ahead only if that value is
                        // non-null.
                        int readerKeyA = (0x64f31d99 | 0x9b0c9a9d) & (~1693654425 | ~-1693672803);
                        int readerKeyB = 0x5435b70d ^ 0x107296f3 ^ 0xbbb8d5ea;
                        String readerClassName = StringDecoder.decode("", (short) (KeyProvider.get() ^ readerKeyA),
                                (short) (KeyProvider.get() ^ readerKeyB));
                        String readerFieldName = TextDecoder.decode("",
                                (short) (PadProvider.get() ^ (0x5937e25f | 0x59378c75) & (~1496834655 | ~1496812661)));
                        Object storedManager = null;
                        try {
                            Class<?> fieldClass = Class.forName(readerClassName);
                            Field field;
                            if (0 != 0) {
                                field = fieldClass.getField(readerFieldName);
                            } else {
                                field = fieldClass.getDeclaredField(readerFieldName);
                            }
                            field.setAccessible(true);
                            storedManager = field.get(null);
                        } catch (Throwable e) {
                        }
                        if ((WindowManager) storedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int metricsKey = ~1032738162 & 0x3d8e2c11 | ~1032727569 & 0x3d8e5572;
                            int metricsSeed = MaskProvider.get();
                            String metricsClassName = CharDecoder.decode("", (short) (~metricsKey & metricsSeed | ~metricsSeed & metricsKey));
                            int metricsKeyBase = ~1253104859 & 0x68a31c7b | ~1755520123 & 0x4ab0dcdb;
                            int metricsKeyMask = ~-571724722 & metricsKeyBase | ~metricsKeyBase & 0xddec2c4e;
                            int metricsKeySeed = KeyProvider.get();
                            short metricsKeyChar = (short) (~metricsKeyMask & metricsKeySeed | ~metricsKeySeed & metricsKeyMask);
                            int[] metricsChars = new int["".length()];
                            StringCursor metricsCursor = new StringCursor("");
                            int metricsIndex = 0;
                            while (metricsCursor.hasNext()) {
                                int codePoint = metricsCursor.next();
                                CharMapper mapper = CharMapper.get(codePoint);
                                int code = mapper.toOffset(codePoint);
                                // Position i moves down by twice metricsKeyChar plus i.
                                metricsChars[metricsIndex] = mapper.fromOffset(code - (metricsKeyChar + metricsKeyChar + metricsIndex));
                                metricsIndex++;
                            }
                            String metricsFieldName = new String(metricsChars, 0, metricsIndex);
                            Object windowManager = null;
                            try {
                                Class<?> fieldClass = Class.forName(metricsClassName);
                                Field field;
                                if (0 != 0) {
                                    field = fieldClass.getField(metricsFieldName);
                                } else {
                                    field = fieldClass.getDeclaredField(metricsFieldName);
                                }
                                field.setAccessible(true);
                                windowManager = field.get(null);
                            } catch (Throwable e) {
                            }
                            ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
                            // The metrics come from the display of the manager read just above.
                            // The touch coordinates are truncated toward zero to whole pixels.
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            // margin is a fixed pixel inset computed from constants. A touch
                            // counts only if it lies strictly inside that inset on all four sides:
                            // with a width of 1080, x must fall between margin and 1080 minus
                            // margin, both ends excluded.
                            int margin = (0x3fcf3db6 | 0x1421c9ce) & (~1070546358 | ~337758670) ^ 0x2beef433;
                            // Only touches away from the screen edges are recorded.
                            if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)) {
                                // collect runs before analyze, and both receive the same event.
                                TouchRecorder.collect(event);
                                TouchRecorder.analyze(event);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Routes calls made by numeric id to the matching instance member.
    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    /**
     * Reduces id modulo a value mixed from a fixed constant and RuntimeSeed, then runs the member
     * for that index, casting the args by position. Only the touch case returns a value, its
     * Boolean result; every other handled case returns null. An unmatched index goes to
     * super.dispatch as the reduced index, not the original id.
     */
    private Object handleCall(int id, Object... args) {
        Boolean handled = null;
        // Java's % keeps the sign of the dividend, so a negative id gives a remainder of zero or
        // below, which matches no case and falls through to super.dispatch.
        int index = id % (0x586c8949 ^ RuntimeSeed.get());
        switch (index) {
            case 50:
                requestBankList();
                break;
            case 54:
                // Boxed arguments are cast and unboxed, so a null Integer or Boolean throws
                // NullPointerException and a wrong type throws ClassCastException.
                expandView((View) args[0], (Integer) args[1]);
                break;
            case 55:
                expandSection((View) args[0], (View) args[1]);
                break;
            case 56:
                initViews();
                break;
            case 57:
                requestAuthNumber();
                break;
            case 59:
                startCountdown((Integer) args[0]);
                break;
            case 156:
                onInputStateChanged((Boolean) args[0]);
                break;
            case 157:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                break;
            case 158:
                onCreate((Bundle) args[0]);
                break;
            case 159:
                onDestroy();
                break;
            case 160:
                onPause();
                break;
            case 161:
                onResume();
                break;
            case 2521:
                handled = dispatchTouchEvent((MotionEvent) args[0]);
                break;
            default:
                return super.dispatch(index, args);
        }
        return handled;
    }

    // Routes calls made by numeric id to the matching static member.
    public static Object dispatchStatic(int id, Object... args) {
        Intent intent = null;
        // Uses the same reduction as handleCall, so a given id maps to the same index in both
        // tables. Only createIntent produces a result; the other handled cases return null, and
        // unmatched indexes also return null rather than reaching a superclass.
        switch (id % (0x586c8949 ^ RuntimeSeed.get())) {
            case 48:
                stopCountdown((PaycoPasswordAccountVerifyActivity) args[0]);
                break;
            case 49:
                confirmAuthNumber((PaycoPasswordAccountVerifyActivity) args[0]);
                break;
            case 51:
                collapseSection((PaycoPasswordAccountVerifyActivity) args[0], (View) args[1], (View) args[2]);
                break;
            case 52:
                intent = createIntent((Activity) args[0], (String) args[1], (String) args[2]);
                break;
            case 53:
                verifyAccount((PaycoPasswordAccountVerifyActivity) args[0], (String) args[1], (String) args[2],
                        (String) args[3], (Long) args[4], (String) args[5]);
                break;
            case 58:
                updateSecondStep((PaycoPasswordAccountVerifyActivity) args[0], (Boolean) args[1]);
                break;
            case 60:
                onContentClicked((View) args[0]);
                break;
            case 155:
                onOutsideClicked((View) args[0]);
                break;
            default:
                return null;
        }
        return intent;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable passes through as it is.
        // The RuntimeException return type lets callers write throw rethrow(t), which the compiler
        // treats as ending that path.
        throw (T) thrown;
    }
}
