/*
 * Runs the international payment screen, which shows one payment card in a pager, a header with
 * name, title and logo, and a stack of overlay layers. All lifecycle callbacks and view-interface
 * methods call dispatch with a constant, and dispatch routes on the remainder of that constant to
 * the private dispatchXxx handlers. onCreate builds and starts the presenter. initViews sets
 * pendingInit and asks the presenter for data, and showPaymentData fills the pager, clears
 * pendingInit and refreshes. The layer methods always call hideLayers first, so at most one
 * overlay stays visible. Payments continue in OfflinePaymentPwActivity or
 * OfflinePaymentPayActivity, which are started with extras built here.
 */
package com.milevo.payapp.menu.payment.overseas.international.main;

import app.ui.DestinationType;
import app.ui.ProgressDialogs;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nhn.sdk_kica.R;
import com.milevo.payapp.api.base.deviceInfo.DeviceInfoRequestHeaderModel;
import com.milevo.payapp.base.compat.PaycoCompatPullToCloseActivity;
import com.milevo.payapp.menu.payment.offline.OfflinePaymentPayActivity;
import com.milevo.payapp.menu.payment.offline.OfflinePaymentPwActivity;
import com.milevo.payapp.menu.payment.widget.CustomViewPager;
import com.ixdatro.payco.entity.payment.PgCode;
import com.milevo.payapp.util.location.GpsServiceHelper;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.pridalio.android.fidouaf.rp.ToastFidoUafManager;

import java.util.ArrayList;
import java.util.List;

import app.ui.DialogGuard;
import app.ui.CharCodec;
import app.ui.InternationalPaymentPresenterImpl;
import app.ui.RequestInfoFactory;
import app.ui.SeedProvider;
import app.ui.FidoSupport;
import app.ui.CodePointIterator;
import app.ui.DialogType;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.CardData;
import app.ui.ScreenHelper;
import app.ui.NoticeScreenHelper;
import app.ui.LayerClickListener;
import app.ui.PaymentMethodTypes;
import app.ui.SeedProvider4;
import app.ui.InternationalPaymentMainView;
import app.ui.CardPageTransformer;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.ResultAnimationDrawable;
import app.ui.KeyProvider;
import app.ui.ConfirmClickListener;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.PaycoAlertDialogBuilder;
import app.ui.InternationalPaymentData;
import app.ui.SecretKeys;
import app.ui.StringDecoder3;
import app.ui.CardDetail;
import app.ui.SeedProvider5;
import app.ui.ImageLoader;
import app.ui.SeedProvider3;
import app.ui.InternationalPaymentPresenter;
import app.ui.PaycoAlertDialog;
import app.ui.StringDecoder2;
import app.ui.ObservableAnimationDrawable;
import app.ui.PaymentInfo;
import app.ui.LocationResultCallback;
import app.ui.LogoImageCallback;
import app.ui.CardInfo;
import app.ui.PaymentCardPagerAdapter;
import app.ui.PageSelectListener;
import app.ui.PaymentCodeResult;
import app.ui.AnalyticsLogger;

/**
 * Acts as both the presenter's view and the click listener for its own buttons. Every public
 * override is a one-line forward into dispatch, so the real behaviour of each method lives in the
 * matching dispatchXxx method below.
 */
public class InternationalPaymentMainActivity extends PaycoCompatPullToCloseActivity implements InternationalPaymentMainView, View.OnClickListener {

    /**
     * Passed to presenter.requestData by initViews (with false) and by onActivityResult (with
     * true). It is also the value compared against the incoming request code to decide whether a
     * result reloads the data.
     */
    public static final int REQUEST_CODE = 1001;
    /**
     * Assigned exactly once, by the static initializer, from the code points it produces.
     */
    public static final String STATIC_TEXT;

    /* 컨트롤러 */
    public InternationalPaymentPresenter presenter;

    /* UI 컨트롤 */
    public PaycoAppBar appBar;
    public CustomViewPager viewPager;
    public ImageView analyticsCategory;
    public TextView nameText;
    public TextView titleText;
    public FrameLayout analyticsAction;
    public View templates;
    public View response;
    public View analyticsLabel;
    public View keyPrefix;
    public View defaultTag;
    public View collapsedLimit;
    public View columnCount;
    public ImageView iconView;
    public TextView messageText;
    public View context;
    public View listener;
    public ImageView itemCount;
    public View displayLimit;

    public boolean resumed;
    public boolean pendingInit;
    public ObservableAnimationDrawable animation;
    public PaymentInfo paymentInfo;
    public DeviceInfoRequestHeaderModel deviceHeader;

    static {
        // 상수 문자열 복호화
        int seed = StringDecoder.mix(SeedProvider3.seed(), ~367695653 & 0x4a1ad297 | ~1243271831 & 0x15ea9725);
        // The per-character key is the low 16 bits of seed() XOR the mixed seed. The short cast
        // keeps the sign, so the key may be negative.
        short key = (short) (SeedProvider3.seed() ^ seed);
        // The array is sized to the source string's length. Each produced code point fills one
        // slot, and index counts the filled slots.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int shift = StringDecoder2.add(key, key);
            int carry = key;
            // Adds carry into shift without using +. XOR adds the bits, AND shifted left carries.
            // For example, 5 + 3: sum=6 carry=2, then sum=4 carry=4, then sum=0 carry=8, then
            // sum=8 carry=0, so shift ends at 8. Overflow wraps the same way int addition does.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // The subtracted offset also depends on the position, so two equal input characters at
            // different positions decode to different values.
            codes[index] = codec.fromValue(value - IntMath.add(shift, index));
            index = StringDecoder3.add(index, 1);
        }
        // Only the first index entries are used, so the string has exactly as many code points as
        // were produced.
        STATIC_TEXT = new String(codes, 0, index);
    }

    public static Intent createIntent(Context context) {
        // The result is cast to Intent, so the branch this message reaches must return one. A
        // branch that returns null yields a null Intent rather than an exception.
        return (Intent) dispatchStatic(599085, context);
    }

    public static void openPaymentMethodSelection(InternationalPaymentMainActivity internationalPaymentMainActivity) {
        dispatchStatic(337966, internationalPaymentMainActivity);
    }

    /**
     * Routes on messageID modulo a value derived from SeedProvider3.seed(). Branch 45 builds the
     * launch intent and branch 46 opens payment-method selection, and every other remainder
     * returns null. Java's % takes the sign of the dividend, so the positive constants used here
     * give a non-negative remainder.
     */
    public static Object dispatchStatic(int messageID, Object... args) {
        switch (messageID % (0xa00ffc5f ^ SeedProvider3.seed())) {
            case 45:
                return new Intent((Context) args[0], InternationalPaymentMainActivity.class);
            case 46:
                InternationalPaymentMainActivity that = (InternationalPaymentMainActivity) args[0];

                // paymentInfo stays null from initViews until showPaymentData runs, so a call
                // during loading does nothing.
                if (that.paymentInfo == null) {
                    return null;
                }

                // Only PAYCO_POINT and ETC_METHOD map to a method type. Any other PG code leaves
                // it null, and that null is passed on to the selection screen.
                PaymentMethodTypes.PaymentMethodType methodType = null;
                switch (PgCode.fromString(that.paymentInfo.analyticsAction)) {
                    case PAYCO_POINT:
                        methodType = PaymentMethodTypes.PaymentMethodType.POINT_METHOD;
                        break;
                    case ETC_METHOD:
                        methodType = PaymentMethodTypes.PaymentMethodType.ETC_METHOD;
                        break;
                    default:
                        break;
                }

                ActivityNavigator.openPaymentMethodSelection(
                        that,
                        methodType,
                        null,

                        that.paymentInfo.analyticsAction,
                        that.paymentInfo.columnCount,
                        null
                );
                return null;
            default:
                return null;
        }
    }

    // 메시지 번호에 따라 처리를 분기한다.
    private Object dispatch(int messageId, Object... args) {
        // Unknown remainders are handed to the superclass with the remainder, not the original
        // messageId, so the superclass must expect already-reduced codes.
        int code = messageId % (0xa00ffc5f ^ SeedProvider3.seed());
        switch (code) {
            case 41:
                return dispatchGetLayoutResId();
            case 50:
                dispatchActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                return null;
            case 51:
                dispatchCreate((Bundle) args[0]);
                return null;
            case 52:
                dispatchDestroy();
                return null;
            case 57:
                dispatchPause();
                return null;
            case 58:
                dispatchResume();
                return null;
            case 512:
                dispatchOpenPaymentPassword((String) args[0], (String) args[1], (String) args[2]);
                return null;
            case 557:
                dispatchHandleError((DialogType) args[0], (String) args[1]);
                return null;
            case 560:
                dispatchInitViews();
                return null;
            case 731:
                // This branch stores the presenter that setPresenter receives, replacing the one
                // created in dispatchCreate.
                presenter = (InternationalPaymentPresenter) args[0];
                return null;
            case 805:
                dispatchShowAlertMessage((String) args[0]);
                return null;
            case 839:
                dispatchBindViews();
                return null;
            case 863:
                dispatchShowPaymentData((InternationalPaymentData) args[0]);
                return null;
            case 944:
                dispatchShowTransactionProgressLayer();
                return null;
            case 1035:
                dispatchShowOfflineLayer();
                return null;
            case 1203:
                dispatchShowBottomButtons();
                return null;
            case 1225:
                PaycoAlertDialog.showNotice(this, (String) args[0]);
                return null;
            case 1242:
                PaycoAlertDialog.showConfirmNotice(this, (String) args[0], true);
                return null;
            case 1347:
                dispatchPlayResultAnimation();
                return null;
            case 2490:
                dispatchFinish();
                return null;
            case 2501:
                // This branch sets the pull-to-close behaviour inherited from the superclass to
                // state 4.
                super.pullToCloseBehavior.setState(4);
                return null;
            case 3856:
                dispatchStartOfflinePayment((PaymentCodeResult) args[0]);
                return null;
            case 4278:
                dispatchSetProgressVisible((Boolean) args[0]);
                return null;
            case 4306:
                // The value is boxed here and unboxed by isScreenResumed.
                return resumed;
            case 4533:
                dispatchRequestCurrentLocation();
                return null;
            case 4901:
                dispatchClick((View) args[0]);
                return null;
            case 6268:
                dispatchHideLayers();
                return null;
            case 6979:
                dispatchShowErrorAndConfirm((String) args[0]);
                return null;
            case 7300:
                dispatchShowInfoMessage((String) args[0]);
                return null;
            case 7377:
                dispatchShowMessageLayer();
                return null;
            case 7530:
                dispatchShowErrorMessage((String) args[0]);
                return null;
            case 7677:
                dispatchShowResultLayer((Boolean) args[0]);
                return null;
            default:
                return super.dispatchMessage(code, args);
        }
    }

    /**
     * A public entry point that uses the same routing as the lifecycle overrides. Other code can
     * trigger any handler by message number through it.
     */
    public Object dispatchMessage(int messageId, Object... args) {
        return dispatch(messageId, args);
    }

    @Override
    public int getLayoutResId() {
        return (Integer) dispatch(460841);
    }

    private int dispatchGetLayoutResId() {
        // A raw layout resource id, returned via dispatch from getLayoutResId.
        return 2131493063;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(368691, savedInstanceState);
    }

    private void dispatchCreate(Bundle savedInstanceState) {
        // super.onCreate must run before getIntent and any view work, as the Android lifecycle
        // requires.
        super.onCreate(savedInstanceState);

        // 지정된 액션으로 실행된 경우 안내 후 종료한다.
        String action = getIntent().getAction();
        short actionKey = (short) IntMath2.mix(KeyProvider2.seed(), -30409);
        int[] actionCodes = new int["".length()];
        CodePointIterator actionIterator = new CodePointIterator("");
        int actionIndex = 0;
        while (actionIterator.hasNext()) {
            int codePoint = actionIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = StringDecoder3.add(actionKey, actionKey);
            // (a & b) + (a | b) equals a + b. For a=6, b=3: 2 + 7 = 9. Each position therefore
            // adds the doubled key plus its index.
            actionCodes[actionIndex] = codec.fromValue((offset & actionIndex) + (offset | actionIndex) + value);
            actionIndex++;
        }
        // When the launching action equals the decoded string, the screen shows a notice and
        // closes before any presenter exists.
        if (new String(actionCodes, 0, actionIndex).equals(action)) {
            int seed = SeedProvider2.seed();
            short key1 = (short) (~12809 & seed | ~seed & 0x3209);
            short key2 = (short) IntMath2.mix(SeedProvider2.seed(), 29407);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point is shifted down by key1 + index and then up by key2.
                codes[index] = codec.fromValue(IntMath.add(codec.toValue(codePoint) - IntMath.add(key1, index), key2));
                index = IntMath.add(index, 1);
            }
            String title = new String(codes, 0, index);
            int seed1 = SeedProvider4.seed();
            NoticeScreenHelper.show(this, title,
                    IntMath2.decode("", (short) (~-16483 & seed1 | ~seed1 & ~0x4062)),
                    2131231990, 2131822383, 2131822383);
            // This goes through the overridden finish, so the close transition from dispatchFinish
            // is also applied.
            finish();
            // The early return skips presenter creation, so presenter stays null on this path.
            return;
        }

        // The presenter receives this activity as its view. start() runs only after onCreate has
        // finished its setup.
        presenter = new InternationalPaymentPresenterImpl(this);
        presenter.start();
    }

    @Override
    public void onDestroy() {
        dispatch(706612);
    }

    private void dispatchDestroy() {
        // The null check covers the early-finish path in dispatchCreate, where no presenter was
        // created.
        if (presenter != null) {
            presenter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        dispatch(284217);
    }

    private void dispatchPause() {
        short key = (short) (SecretKeys.seed() ^ 0xfffff845);
        int seed = SecretKeys.seed();
        // An analytics event is logged on every pause, before the state change.
        AnalyticsLogger.log(StringDecoder3.decode("", key, (short) ((seed | 0xffff82ca) & (~seed | ~-32054))));
        // Cleared before presenter.pause, so isScreenResumed already reports false while the
        // presenter pauses.
        resumed = false;
        if (presenter != null) {
            presenter.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        dispatch(606778);
    }

    private void dispatchResume() {
        // super.onResume runs first, then the flag is set, so isScreenResumed is true during
        // refresh.
        super.onResume();
        resumed = true;
        // pendingInit is true between initViews and showPaymentData. Skipping refresh then avoids
        // refreshing a pager that has no adapter yet.
        if (pendingInit == false) {
            presenter.refresh();
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        dispatch(745010, i, i2, intent);
    }

    private void dispatchActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);

        // Only REQUEST_CODE reloads the data, with the reload flag set to true; the result code is
        // not checked. Other request codes go to the FIDO manager, and only when FIDO support is
        // enabled.
        if (i == REQUEST_CODE) {
            presenter.requestData(REQUEST_CODE, true);
        } else {
            if (FidoSupport.isEnabled()) {
                ToastFidoUafManager.getInstance().invokeOnActivityResult(InternationalPaymentMainActivity.this, i, i2, intent);
            }
        }
    }

    @Override
    public void finish() {
        dispatch(624570);
    }

    private void dispatchFinish() {
        // The close transition is applied right after super.finish, so it replaces the default
        // exit animation.
        super.finish();
        ActivityNavigator.applyCloseTransition(this);
    }

    @Override
    public void bindViews() {
        dispatch(300359);
    }

    /**
     * Only looks up views and stores them in fields. It must run before initViews and before any
     * layer or message method, because all of those dereference these fields without null checks.
     */
    private void dispatchBindViews() {
        // 네비게이션 바 초기화
        appBar = (PaycoAppBar) findViewById(2131296626);

        // 뷰 페이저 설정
        viewPager = (CustomViewPager) findViewById(2131297455);
        analyticsCategory = (ImageView) findViewById(2131301016);
        nameText = (TextView) findViewById(2131298615);
        titleText = (TextView) findViewById(2131298614);
        analyticsAction = (FrameLayout) findViewById(2131302418);

        // layers
        templates = findViewById(2131298326);
        response = findViewById(2131301033);
        analyticsLabel = findViewById(2131301824);

        // keyPrefix is the progress overlay. defaultTag and collapsedLimit sit inside it and get
        // click listeners in initViews.
        keyPrefix = findViewById(2131301261);
        defaultTag = findViewById(2131301260);
        collapsedLimit = findViewById(2131301259);

        // columnCount is the message overlay. Its icon and text are filled by showErrorMessage and
        // showInfoMessage.
        columnCount = findViewById(2131301227);
        iconView = (ImageView) findViewById(2131301224);
        messageText = (TextView) findViewById(2131301225);
        context = findViewById(2131301226);

        // listener is the animation overlay. itemCount holds the result animation drawable.
        listener = findViewById(2131301219);
        itemCount = (ImageView) findViewById(2131301218);

        // displayLimit is the offline overlay shown by showOfflineLayer.
        displayLimit = findViewById(2131301228);
    }

    @Override
    public void onClick(View v) {
        dispatch(742181, v);
    }

    private void dispatchClick(View v) {
        // Both cancel-style ids close the screen through the overridden finish.
        switch (v.getId()) {
            case R.id.cancel_button:
            case 2131297707:
                finish();
                break;
            case 2131300013: {
                int seed = KeyProvider.seed();
                // Builds a URL-like string and a second decoded string, then hands both to
                // openWebPage.
                String str = IntMath.decode("", (short) (~12286 & seed | ~seed & 0x2ffe));
                short key1 = (short) StringDecoder.mix(SeedProvider2.seed(), 2285);
                int seed1 = SeedProvider2.seed();
                short key2 = (short) (~319 & seed1 | ~seed1 & 0x13f);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(key1, index) - key2);
                    index++;
                }
                ActivityNavigator.openWebPage(this, str, new String(codes, 0, index));
                break;
            }
            // This id is the one bound to defaultTag in bindViews, which is registered with this
            // listener in initViews.
            case 2131301260:
                ActivityNavigator.openAccountLink(this);
                break;
            // This id belongs to the analyticsAction frame. Tapping it requests a fresh location,
            // which shows a progress dialog first.
            case 2131302418:
                requestCurrentLocation();
                break;
            case 2131302486:
                ActivityNavigator.openPage(this, "");
                break;
            default:
                break;
        }
    }

    @Override
    public void playResultAnimation() {
        dispatch(9027);
    }

    private void dispatchPlayResultAnimation() {
        // hideLayers also hides listener, so it has to run before listener is made visible.
        hideLayers();

        // Paging stays off until the next hideLayers call, which turns it back on.
        viewPager.setPagingEnabled(false);
        listener.setVisibility(View.VISIBLE);
        // animation is assigned in initViews, so this must not run before initViews. The drawable
        // is one-shot and stops on its last frame.
        animation.start();
    }

    @Override
    public void showOfflineLayer() {
        dispatch(715275);
    }

    private void dispatchShowOfflineLayer() {
        // Same order as the other layer methods: clear every overlay, then lock paging and show
        // the offline overlay.
        hideLayers();

        viewPager.setPagingEnabled(false);
        displayLimit.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLayers() {
        dispatch(620668);
    }

    /**
     * Resets all four overlays: message, offline, progress and animation. Each show-layer method
     * calls this first, so only one overlay is visible at a time.
     */
    private void dispatchHideLayers() {
        // Layers
        columnCount.setVisibility(View.GONE);
        displayLimit.setVisibility(View.GONE);
        keyPrefix.setVisibility(View.GONE);
        listener.setVisibility(View.GONE);

        // ViewPager
        viewPager.setPagingEnabled(true);
    }

    @Override
    public void showTransactionProgressLayer() {
        dispatch(630704);
    }

    private void dispatchShowTransactionProgressLayer() {
        // The progress overlay leaves paging enabled, since hideLayers turned it on.
        hideLayers();
        keyPrefix.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorAndConfirm(String message) {
        dispatch(759619, message);
    }

    private void dispatchShowErrorAndConfirm(String message) {
        hideLayers();
        // The dialog cannot be dismissed by back or an outside tap. ConfirmClickListener receives
        // the activity and runs when the positive button is pressed.
        new PaycoAlertDialogBuilder(this, 2131887262).message(message).cancelable(false).setPositiveButton(2131821241, new ConfirmClickListener(this)).show();
    }

    @Override
    public void showAlertMessage(String message) {
        dispatch(269605, message);
    }

    private void dispatchShowAlertMessage(String message) {
        // Overlays are cleared even when the dialog is then blocked.
        hideLayers();

        // When DialogGuard refuses, handleBlocked deals with the situation and no dialog is built.
        if (DialogGuard.canShow(this) == false) {
            DialogGuard.handleBlocked(this);
            return;
        }

        // The positive button has no listener, so pressing it only closes the dialog.
        new PaycoAlertDialogBuilder(this, 2131887262).message(message).cancelable(false).setPositiveButton(2131821241, null).show();
    }

    @Override
    public void collapseSheet() {
        dispatch(56261);
    }

    @Override
    public void showBottomButtons() {
        dispatch(254643);
    }

    private void dispatchShowBottomButtons() {
        // The inverse of showResultLayer: templates becomes visible and response is hidden.
        analyticsLabel.setVisibility(View.GONE);
        templates.setVisibility(View.VISIBLE);

        response.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(Object o) {
        dispatch(622811, o);
    }

    @Override
    public void showMessageLayer() {
        dispatch(360657);
    }

    private void dispatchShowMessageLayer() {
        hideLayers();
        columnCount.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorReceived(DialogType dialogType, String message) {
        dispatch(599597, dialogType, message);
    }

    private void dispatchHandleError(DialogType dialogType, String message) {
        // 화면에 오류를 출력한다.
        presenter.handleError(dialogType, message);
    }

    @Override
    public void openPaymentPassword(String transactionId, String transactionDate, String authorization) {
        dispatch(538112, transactionId, transactionDate, authorization);
    }

    private void dispatchOpenPaymentPassword(String transactionId, String transactionDate, String authorization) {
        // Any loading dialog is closed before navigating.
        ProgressDialogs.hideProgress();
        PaymentCardPagerAdapter adapter = (PaymentCardPagerAdapter) viewPager.getAdapter();
        // There is no adapter until showPaymentData has run. Without one, the password screen is
        // not opened.
        if (adapter == null) {
            return;
        }
        viewPager.getCurrentItem();

        Intent intent = new Intent(this, OfflinePaymentPwActivity.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. An existing password activity above this one
        // in the task is reused instead of stacked.
        intent.addFlags(67108864);
        PaymentInfo paymentInfo = this.paymentInfo;
        int seed = SeedProvider3.seed();
        intent.putExtra(StringDecoder2.decode("", (short) ((seed | 0xffffc591) & (~seed | ~-14959))), paymentInfo);

        // 키 문자열 복호화
        int seed1 = SeedProvider5.seed();
        short key1 = (short) (~19280 & seed1 | ~seed1 & 0x4b50);
        int seed2 = SeedProvider5.seed();
        short key2 = (short) (~24782 & seed2 | ~seed2 & 0x60ce);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int shift = key1;
            int carry = index;
            // The same carry loop as in the static block. shift becomes key1 + index, so the code
            // point moves by key2 - key1 - index.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[index] = codec.fromValue(value - shift + key2);
            index = StringDecoder2.add(index, 1);
        }
        intent.putExtra(new String(codes, 0, index), authorization);

        short key3 = (short) IntMath2.mix(SeedProvider5.seed(), 10426);
        int[] codes1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int index1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The value becomes key3 + index1 + code point.
            codes1[index1] = codec.fromValue(StringDecoder3.add(StringDecoder3.add(key3, index1), value));
            index1 = StringDecoder3.add(index1, 1);
        }
        intent.putExtra(new String(codes1, 0, index1), transactionDate);

        // After the payment finishes, the next screen returns to HOME.
        DestinationType.DESTINATION_AFTER_PAYMENT destinationAfterPayment = DestinationType.DESTINATION_AFTER_PAYMENT.HOME;
        intent.putExtra(StringDecoder3.decode("", (short) StringDecoder.mix(SeedProvider3.seed(), -8143),
                (short) IntMath.combine(SeedProvider3.seed(), -25652)), destinationAfterPayment);
        startActivity(intent);
        // 0, 0 turns off the transition animation for this launch.
        overridePendingTransition(0, 0);
    }

    @Override
    public void requestCurrentLocation() {
        dispatch(726453);
    }

    private void dispatchRequestCurrentLocation() {
        // The loading dialog is shown before the asynchronous location request starts.
        // LocationResultCallback keeps a reference to this activity.
        setProgressVisible(true);
        GpsServiceHelper gpsHelper = new GpsServiceHelper();
        gpsHelper.requestLocation(this, new LocationResultCallback(this));
    }

    @Override
    public void setProgressVisible(boolean showProgress) {
        dispatch(649398, showProgress);
    }

    private void dispatchSetProgressVisible(boolean showProgress) {
        // true shows a non-dismissable loading dialog. false hides any progress dialog through the
        // same ProgressDialogs helper.
        if (showProgress) {
            ProgressDialogs.showLoading(this, false);
            return;
        }
        ProgressDialogs.hideProgress();
    }

    @Override
    public boolean isScreenResumed() {
        return (Boolean) dispatch(173266);
    }

    @Override
    public void startOfflinePayment(PaymentCodeResult result) {
        dispatch(126736, result);
    }

    private void dispatchStartOfflinePayment(PaymentCodeResult result) {
        // An empty payment code shows a non-cancelable error dialog built from a string resource,
        // and the payment is not started.
        if (StringUtils2.isEmpty(result.code)) {
            showErrorAndConfirm(getResources().getString(2131823173));
            return;
        }

        // CardInfo carries the code, request info built from this context, and the result payload
        // to the pay screen.
        CardInfo cardInfo = new CardInfo();
        cardInfo.keyPrefix = result.code;
        cardInfo.requestInfo = RequestInfoFactory.create(this);
        cardInfo.payload = result.payload;

        Intent intent = new Intent(this, OfflinePaymentPayActivity.class);
        int seed = SeedProvider.seed();
        intent.putExtra(StringDecoder2.decodeAlternate("", (short) (~25020 & seed | ~seed & 0x61bc)), cardInfo);
        DestinationType.DESTINATION_AFTER_PAYMENT destinationAfterPayment = DestinationType.DESTINATION_AFTER_PAYMENT.HOME;

        // 키 문자열 복호화
        short key1 = (short) IntMath.combine(SeedProvider.seed(), 27236);
        short key2 = (short) (SeedProvider.seed() ^ 0x7bb3);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codes[index] = codec.fromValue(StringDecoder2.add(IntMath.add(key1, index), value) + key2);
            // Increments index by one with the carry loop. For 3 + 1: sum=2 carry=2, then sum=0
            // carry=4, then sum=4 carry=0.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        intent.putExtra(new String(codes, 0, index), destinationAfterPayment);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    @Override
    public void showErrorMessage(String message) {
        dispatch(276330, message);
    }

    private void dispatchShowErrorMessage(String message) {
        // The error icon is always set. Whether it shows depends on how many parts the message
        // has.
        iconView.setImageResource(2131232704);

        // 속성 키 복호화
        short key = (short) StringDecoder.mix(KeyProvider2.seed(), -6000);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // shift ends as key + index, and that is subtracted from each code point.
            int shift = key;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[index] = codec.fromValue(value - shift);
            // Same +1 carry loop as elsewhere, advancing index past the slot just written.
            int step = 1;
            while (step != 0) {
                int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        String propertyKey = new String(codes, 0, index);

        int count = 1;
        try {
            // The message is split with a separator read from a system property. If the property
            // is missing, split throws, and the empty catch leaves count at 1. split drops
            // trailing empty parts, so a message that only ends with the separator still counts as
            // 1.
            count = message.split(System.getProperty(propertyKey)).length;
        } catch (Exception e) {

        }

        // 메시지가 여러 부분으로 나뉘는 경우에는 기본 아이콘 안보이게 함
        if (count > 1) {
            iconView.setVisibility(View.GONE);
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so sizes scale with screen density.
            messageText.setTextSize(1, 16.0F);
        } else {
            iconView.setVisibility(View.VISIBLE);
            messageText.setTextSize(1, 20.0F);
        }
        messageText.setTextColor(getResources().getColor(2131100251));
        messageText.setText(message);
    }

    @Override
    public void showInfoMessage(String message) {
        dispatch(560260, message);
    }

    private void dispatchShowInfoMessage(String message) {
        // Unlike showErrorMessage, the icon always shows and the size is fixed at 20 dp.
        iconView.setImageResource(2131232702);
        iconView.setVisibility(View.VISIBLE);
        messageText.setTextSize(1, 20.0F);
        messageText.setTextColor(getResources().getColor(2131099687));
        messageText.setText(message);
    }

    @Override
    public void showConfirmNotice(String message) {
        dispatch(515802, message);
    }

    @Override
    public void showNotice(String message) {
        dispatch(8905, message);
    }

    @Override
    public void showResultLayer(boolean isSuccess) {
        dispatch(23037, isSuccess);
    }

    private void dispatchShowResultLayer(boolean isSuccess) {
        // Switches from the templates panel to the response panel and then chooses which buttons
        // fit the outcome.
        analyticsLabel.setVisibility(View.GONE);
        templates.setVisibility(View.GONE);
        response.setVisibility(View.VISIBLE);
        // On failure, cancel and retry-style buttons appear. 2131300013 becomes INVISIBLE rather
        // than GONE, so the layout keeps its space.
        if (isSuccess == false) {
            response.findViewById(R.id.cancel_button).setVisibility(View.VISIBLE);
            response.findViewById(2131302486).setVisibility(View.VISIBLE);
            response.findViewById(2131297707).setVisibility(View.GONE);
            response.findViewById(2131300013).setVisibility(View.INVISIBLE);
            ((TextView) response.findViewById(2131301126)).setText(IntMath.decode("", (short) StringDecoder.mix(SeedProvider.seed(), 20780)));
            return;
        }
        // On success, the visibility of all four buttons is reversed and a different label text is
        // set.
        response.findViewById(R.id.cancel_button).setVisibility(View.GONE);
        response.findViewById(2131302486).setVisibility(View.GONE);
        response.findViewById(2131297707).setVisibility(View.VISIBLE);
        response.findViewById(2131300013).setVisibility(View.VISIBLE);
        ((TextView) response.findViewById(2131301126)).setText(StringDecoder.decode("", (short) IntMath2.mix(SeedProvider.seed(), 23327), (short) IntMath2.mix(SeedProvider.seed(), 9861)));
    }

    @Override
    public void initViews() {
        dispatch(69680);
    }

    private void dispatchInitViews() {
        {
            // 네비게이션 바 설정
            PaycoAppBar bar = appBar.setLeftButton(null);
            int seed = SeedProvider3.seed();
            short key = (short) (~-25679 & seed | ~seed & ~0x644e);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // doubled = add(key, key), then shift = doubled + key through the (a&b)+(a|b)
                // identity. Each code point is lowered by shift + index.
                int doubled = IntMath.add(key, key);
                int shift = (doubled & key) + (doubled | key);
                codes[index] = codec.fromValue(value - ((shift & index) + (shift | index)));
                // (index & 1) + (index | 1) equals index + 1.
                index = (index & 1) + (index | 1);
            }
            bar.setTitleText(new String(codes, 0, index)).setTheme(2131100374, 2131099687);
        }

        // 뷰 페이저 setting
        {
            // page margin
            int ACTIVITY_MARGIN = (int) TypedValue.applyDimension(1, 38.0F, getResources().getDisplayMetrics());
            int PAGE_MARGIN = (int) TypedValue.applyDimension(1, 16.0F, getResources().getDisplayMetrics());
            viewPager.setPadding(ACTIVITY_MARGIN, 0, ACTIVITY_MARGIN, 0);
            // With side padding and clipping off, the neighbouring cards peek in at both edges.
            viewPager.setClipToPadding(false);
            viewPager.setPageMargin(PAGE_MARGIN);
            // One page on each side stays created, so swiping to a neighbour does not rebuild it.
            viewPager.setOffscreenPageLimit(1);

            // 페이지 애니메이션 설정
            viewPager.setPageTransformer(false, new CardPageTransformer(this));
        }

        // 상태표시줄 설정
        ScreenHelper.setStatusBarColor(this, StringUtils2.parseColor(StringDecoder3.decodeSingle("", (short) (SeedProvider3.seed() ^ 0xffff965b)), -16777216));
        ScreenHelper.setStatusBarTheme(this, ScreenHelper.THEME.DARK);

        // 버튼 리스너 등록
        analyticsAction.setOnClickListener(this);
        // The same ids appear in both panels, so each copy needs its own listener. Both reach
        // dispatchClick.
        templates.findViewById(2131297707).setOnClickListener(this);
        templates.findViewById(2131300013).setOnClickListener(this);

        response.findViewById(R.id.cancel_button).setOnClickListener(this);
        response.findViewById(2131302486).setOnClickListener(this);
        response.findViewById(2131300013).setOnClickListener(this);
        response.findViewById(2131297707).setOnClickListener(this);

        // context and collapsedLimit use LayerClickListener rather than this, so dispatchClick
        // never handles them.
        LayerClickListener anotherListener = new LayerClickListener(this);
        defaultTag.setOnClickListener(this);
        context.setOnClickListener(anotherListener);
        collapsedLimit.setOnClickListener(anotherListener);

        // Marks data as loading so onResume skips refresh. Clearing paymentInfo makes method
        // selection do nothing until showPaymentData runs.
        pendingInit = true;
        paymentInfo = null;

        // 애니메이션
        ResultAnimationDrawable drawable = new ResultAnimationDrawable(this,
                (AnimationDrawable) getResources().getDrawable(2131231795));
        animation = drawable;
        itemCount.setBackgroundDrawable(drawable);
        // One-shot, so start() plays the result animation once and stops on its last frame.
        animation.setOneShot(true);

        // Requested last, so every view, listener and the animation already exist when data
        // returns.
        presenter.requestData(REQUEST_CODE, false);
    }

    @Override
    public void showPaymentData(InternationalPaymentData cardInfo) {
        dispatch(592223, cardInfo);
    }

    private void dispatchShowPaymentData(InternationalPaymentData cardInfo) {
        // cardInfo.paymentInfo must not be null, because the fields copied below dereference it.
        this.paymentInfo = cardInfo.paymentInfo;

        // 뷰 페이저 설정 및 사전 작업
        List<PaymentInfo> arrayList = new ArrayList<>();
        {
            CardData cardInfo2 = cardInfo.cardData;

            // The pager gets a new PaymentInfo built from selected fields, not the stored object.
            // Its CardDetail takes defaultTag and context from cardData.
            PaymentInfo paymentInfo2 = new PaymentInfo();
            paymentInfo2.keyPrefix = this.paymentInfo.keyPrefix;
            paymentInfo2.analyticsLabel = this.paymentInfo.analyticsLabel;
            paymentInfo2.analyticsAction = this.paymentInfo.analyticsAction;
            paymentInfo2.messageText = new CardDetail();
            paymentInfo2.messageText.defaultTag = cardInfo2.defaultTag;
            paymentInfo2.messageText.context = cardInfo2.context;
            paymentInfo2.nameText = this.paymentInfo.nameText;
            paymentInfo2.deviceHeader = this.paymentInfo.deviceHeader;
            arrayList.add(paymentInfo2);

            PaymentCardPagerAdapter eventAd = new PaymentCardPagerAdapter(arrayList, true, 37);
            // The adapter is built from a single-entry list and flagged for single-item mode.
            // PageSelectListener receives page changes.
            eventAd.singleItemMode = true;
            eventAd.pageListener = new PageSelectListener(this);

            viewPager.setAdapter(eventAd);
        }

        nameText.setText(cardInfo.header.name);
        titleText.setText(cardInfo.header.title);

        {
            // The logo is loaded from the header image URL into analyticsCategory.
            // LogoImageCallback keeps a reference to this activity.
            ImageLoader indexImageLoader = ImageLoader.getInstance();
            LogoImageCallback indexImageLoadingImageCallback = new LogoImageCallback(this);
            indexImageLoader.load(this, analyticsCategory, cardInfo.header.imageUrl, indexImageLoadingImageCallback);
        }

        // Cleared only after the adapter and header are set, so the next onResume refreshes again.
        pendingInit = false;

        // A refresh runs straight away, now that the pager holds data.
        presenter.refresh();
    }
}
