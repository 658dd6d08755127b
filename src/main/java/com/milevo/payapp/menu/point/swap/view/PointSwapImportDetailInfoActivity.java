/*
 * Shows the details of a point import for one swap key, lets the user enter an amount, checks it
 * against the minimum and the unit, and asks the presenter to perform the import. Every lifecycle
 * callback, view method and static helper forwards a code to dispatchStatic or onDispatch. Those
 * reduce the code modulo a divisor computed from SeedProviderKq at runtime and run the matching
 * case; instance codes with no case go on to the superclass dispatch. onCreate must run first: it
 * reads the swap key from the launching intent, binds the views and creates the presenter before
 * requesting the detail. When the detail arrives through showDetailInfo it wires the amount input,
 * the listeners and the notice list, and showSwapComplete opens PointSwapSingleCompleteActivity
 * for a result.
 */
package com.milevo.payapp.menu.point.swap.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.menu.point.swap.model.entity.PointSwapResult;
import com.milevo.payapp.menu.point.swap.widget.PointSwapDetailInfoView;
import com.milevo.payapp.menu.point.swap.widget.PointSwapInputAmountGroupView;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.RefreshIconClickListener;
import app.ui.CharCodec;
import app.ui.CustomToast;
import app.ui.AlertDialogHelper;
import app.ui.SearcherCallback;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.PaycoDialogHelper;
import app.ui.LocationPermissionHelper;
import app.ui.ConfirmDialogListener;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.DialogPositiveListener;
import app.ui.ImportButtonListener;
import app.ui.PointSwapImportPresenter;
import app.ui.PointSwapInfo;
import app.ui.IntMath;
import app.ui.PointSwapImportDetail;
import app.ui.SeedProvider2;
import app.ui.DialogNegativeListener;
import app.ui.AmountTextListener;
import app.ui.PointSwapImportDetailView;
import app.ui.DialogFinishListener;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.PostcodeSearcher;
import app.ui.AmountItemClickListener;
import app.ui.StringDecoder2;
import app.ui.PointSwapAuthDialog;
import app.ui.AlertDialogListener;
import app.ui.AuthDialogListener;

public class PointSwapImportDetailInfoActivity extends PaycoFidoNPassAuthCompatActivity implements PointSwapImportDetailView {
    /**
     * Both extra keys are assigned only in the static block below, from values returned by seed
     * providers at class load.
     */
    public static final String EXTRA_KEY_A;
    public static final String EXTRA_KEY_B;
    public PointSwapInputAmountGroupView inputAmountView;
    /**
     * Passed unchanged to the completion screen, which skips its security check when this is true;
     * it stays false unless something outside this class assigns it.
     */
    public boolean alreadyChecked;
    public DotTextListView dotTextListView;
    /**
     * Copied from each detail passed to showDetailInfo, and null until the first one arrives.
     */
    public String partnerCode;
    /**
     * Created and attached in onCreate, then handed to the presenter with every import request.
     */
    public PostcodeSearcher postcodeSearcher;
    public PointSwapImportPresenter presenter;
    /**
     * Set alongside partnerCode from the latest detail, and replaced whenever a newer detail is
     * shown.
     */
    public String partnerKey;
    public PointSwapDetailInfoView detailInfoView;
    /**
     * Read from the launching intent in onCreate; used to load the detail and forwarded to the
     * completion screen.
     */
    public String swapKey;
    public PaycoBottomActionButtonView bottomActionButtonView;
    public PaycoAppBar appBar;

    static {
        int seed = SeedProvider2.value();
        // (seed | K) & (~seed | ~K) equals seed XOR K, and -1659531523 is the signed form of
        // 0x9d158efd, so the key is SecretKeys XOR seed XOR that constant, cut to 16 bits.
        short key = (short) (SecretKeys.value() ^ (seed | 0x9d158efd) & (~seed | ~-1659531523));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int doubledKey = key + key;
            // (a & b) + (a | b) equals a + b, so the offset is 2*key + key + index; with key 5,
            // the character at index 2 is shifted by 17.
            int offset = (doubledKey & key) + (doubledKey | key) + length;
            // Adds the offset to the decoded code point through the same identity, then re-encodes
            // it with the codec chosen for that character.
            codePoints[length] = codec.encode((offset & decoded) + (offset | decoded));
            length = IntMath.add(length, 1);
        }
        EXTRA_KEY_A = new String(codePoints, 0, length);
        int keySeed = IntMath.xor(327920960, 327921291);
        int keyMask = IntMath.xor(0x2ea24d46 ^ 0xe4adb7f, 552121456);
        short firstKey = (short) IntMath.xor(SeedProviderJK.value(), keySeed);
        int seed2 = SeedProviderJK.value();
        // The second decode key is SeedProviderJK XOR keyMask, written in the (~a & b) | (~b & a)
        // form.
        EXTRA_KEY_B = StringDecoder.decodeWithKeys("", firstKey, (short) (~keyMask & seed2 | ~seed2 & keyMask));
    }

    /**
     * Launches this screen for a result, carrying the swap key; the requestCode comes back to the
     * caller's onActivityResult.
     */
    public static void start(Activity activity, String swapKey, int requestCode) {
        dispatchStatic(537644, activity, swapKey, requestCode);
    }

    // Routes a static call code to its handler.
    public static Object dispatchStatic(int code, Object... args) {
        // The divisor comes from SeedProviderKq at runtime, so that value fixes which case a
        // wrapper's literal code reaches; unmatched codes return null.
        switch (code % (0xa00ffc5f ^ SeedProviderKq.value())) {
            case 42:
                {
                    PointSwapImportDetailInfoActivity activity = (PointSwapImportDetailInfoActivity) args[0];
                    PointSwapImportDetail detail = (PointSwapImportDetail) args[1];
                    long amount = activity.inputAmountView.getAmount();
                    // Amounts below the detail's minimum are rejected with a toast naming the
                    // minimum and the point name; for example, with minAmount 1000 an entry of 900
                    // stops here.
                    if (amount < detail.minAmount) {
                        String message = activity.getString(2131824427, String.valueOf(detail.minAmount), detail.pointInfo.pointName);
                        CustomToast.showMessage(activity.getBaseContext(), message);
                        break;
                    }
                    // Amounts must be whole multiples of amountUnit: with a unit of 100, 1250
                    // leaves 50 and is rejected, while 1200 passes. amountUnit must be non-zero,
                    // since a long remainder by zero throws ArithmeticException.
                    if (amount % detail.amountUnit > 0L) {
                        String message = activity.getString(2131824433, String.valueOf(detail.amountUnit));
                        CustomToast.showMessage(activity.getBaseContext(), message);
                        break;
                    }
                    // Only an amount that passes both checks reaches the presenter, together with
                    // the searcher attached in onCreate.
                    activity.presenter.requestImport(activity.postcodeSearcher, detail);
                    break;
                }
            case 44:
                {
                    Activity activity = (Activity) args[0];
                    String swapKey = (String) args[1];
                    int requestCode = (Integer) args[2];
                    Intent intent = new Intent(activity, PointSwapImportDetailInfoActivity.class);
                    int seed = SeedProvider.value();
                    // ~23359 & seed | ~seed & 0x5b3f is seed XOR 23359 (0x5b3f); that key decodes
                    // the extra name under which the swap key is stored, and onCreate must read
                    // the same name.
                    intent.putExtra(StringDecoder2.decode("", (short) (~23359 & seed | ~seed & 0x5b3f)), swapKey);
                    activity.startActivityForResult(intent, requestCode);
                    ActivityNavigator.applyOpenTransition(activity);
                    break;
                }
            case 45:
                {
                    PointSwapImportDetailInfoActivity activity = (PointSwapImportDetailInfoActivity) args[0];
                    // The import button is enabled only when the checkbox is ticked and the amount
                    // is positive; an amount of 0 or an unticked box disables it.
                    if (activity.inputAmountView.checkBox.isChecked() && activity.inputAmountView.getAmount() > 0) {
                        activity.bottomActionButtonView.setPositiveButtonEnable(true);
                        break;
                    }
                    activity.bottomActionButtonView.setPositiveButtonEnable(false);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Applies the same app bar and searcher setup that onCreate performs inline.
     */
    private void initView() {
        onDispatch(107563);
    }

    /**
     * Runs the minimum and unit checks, and then the import request, through dispatchStatic.
     */
    public static void validateAndImport(PointSwapImportDetailInfoActivity activity, PointSwapImportDetail detail) {
        dispatchStatic(23082, activity, detail);
    }

    /**
     * Recomputes whether the import button may be pressed; it is meant to be called after the
     * checkbox or the amount changes.
     */
    public static void updateButtonState(PointSwapImportDetailInfoActivity activity) {
        dispatchStatic(384045, activity);
    }

    // Routes an instance call code to its handler.
    private Object onDispatch(int code, Object... args) {
        // This reduced value, not the original argument, is also what the superclass receives in
        // the default branch.
        int caseCode = code % (0xa00ffc5f ^ SeedProviderKq.value());
        switch (caseCode) {
            case 43:
                // Sets a null back listener, the title and the theme, then attaches a new
                // PostcodeSearcher bound to this activity, replacing any earlier one.
                appBar.setBackListener(null).setTitleText(getString(2131824410)).setTheme(2131100374, 2131099687);
                (postcodeSearcher = new PostcodeSearcher()).attach(this, new SearcherCallback(this));
                break;
            case 46:
                {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    // The superclass handles the result before the presenter does; the presenter
                    // then interprets the request and result codes, including 3002 from the
                    // completion screen.
                    super.onActivityResult(requestCode, resultCode, data);
                    presenter.handleActivityResult(this, requestCode, resultCode, data);
                    break;
                }
            case 47:
                {
                    // super.onCreate and setContentView must come before every findViewById below,
                    // or the lookups find no layout and return null.
                    super.onCreate((Bundle) args[0]);
                    setContentView(2131493228);
                    Intent intent = getIntent();
                    short key = (short) (SeedProviderJK.value() ^ 0x6b23);
                    int seed = SeedProviderJK.value();
                    // The two keys are SeedProviderJK XOR 0x6b23 and SeedProviderJK XOR 30656
                    // (0x77c0); the decoded name must equal the one start wrote, or swapKey is
                    // null.
                    swapKey = intent.getStringExtra(StringDecoder.decodeWithOffset("", key, (short) (~30656 & seed | ~seed & 0x77c0)));
                    appBar = (PaycoAppBar) findViewById(2131301510);
                    inputAmountView = (PointSwapInputAmountGroupView) findViewById(2131296581);
                    this.detailInfoView = (PointSwapDetailInfoView) findViewById(2131298287);
                    bottomActionButtonView = (PaycoBottomActionButtonView) findViewById(2131303245);
                    dotTextListView = (DotTextListView) findViewById(2131298385);
                    appBar.setBackListener(null).setTitleText(getString(2131824410)).setTheme(2131100374, 2131099687);
                    (postcodeSearcher = new PostcodeSearcher()).attach(this, new SearcherCallback(this));
                    // The presenter must exist and swapKey must be read before requestDetailInfo,
                    // because that request passes swapKey to presenter.loadDetailInfo.
                    presenter = new PointSwapImportPresenter(this);
                    requestDetailInfo();
                    break;
                }
            case 48:
                {
                    super.onPause();
                    // inputAmountView is null if onPause runs before onCreate has bound the views,
                    // hence the check before clearing the field's focus.
                    PointSwapInputAmountGroupView view = inputAmountView;
                    if (view != null) {
                        view.amountEditText.setEditFocusOut();
                    }
                    break;
                }
            case 531:
                AlertDialogHelper.showTitleMessage(this, (String) args[0], (String) args[1]);
                break;
            case 720:
                LocationPermissionHelper.hideLoading();
                break;
            case 849:
                AlertDialogHelper.showTitleMessageWithListener(this, (String) args[0], (String) args[1], new AlertDialogListener(this));
                break;
            case 884:
                {
                    PointSwapImportDetail detail = (PointSwapImportDetail) args[0];
                    PointSwapInfo info = detail.pointInfo;
                    // Fills the screen from the loaded detail: the button label, the amount field
                    // with the available amount and guide text, and the summary card.
                    bottomActionButtonView.setPositiveButtonLabel(info.buttonLabel);
                    inputAmountView.setInit();
                    inputAmountView.setEditTxt(detail.availableAmount, info.inputGuide, info.pointName, new AmountTextListener(this));
                    inputAmountView.setOnClickItem(new AmountItemClickListener(this, detail));
                    this.detailInfoView.bind(true, info, detail.summary, detail.availableAmount);
                    this.detailInfoView.setOnClickRefreshIcon(new RefreshIconClickListener(this));
                    // The import listener captures this detail, so a later showDetailInfo installs
                    // a new listener that validates against the newer detail.
                    bottomActionButtonView.setOnBottomActionButtonListener(new ImportButtonListener(this, detail));
                    String notice = info.noticeText;
                    // Clearing first stops repeated refreshes from stacking notices; each call
                    // adds exactly one item, the notice text paired with the decoded string.
                    dotTextListView.clear();
                    DotTextListView view = dotTextListView;
                    int seed = SeedProviderJK.value();
                    // This is seed XOR 15925 (0x3e35); each character below is shifted up by the
                    // key plus its index.
                    short key = (short) (~15925 & seed | ~seed & 0x3e35);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[length] = codec.encode(StringDecoderD.add(key + length, codec.decode(codePoint)));
                        length = StringDecoderD.add(length, 1);
                    }
                    view.addItem(notice, new String(codePoints, 0, length));
                    partnerKey = detail.partnerKey;
                    partnerCode = detail.partnerCode;
                    break;
                }
            case 942:
                LocationPermissionHelper.showLoading(this);
                break;
            case 966:
                // Opens the completion screen with request code 3002, forwarding this screen's
                // swapKey and alreadyChecked.
                PointSwapSingleCompleteActivity.start(this, (PointSwapResult) args[0], swapKey, alreadyChecked, 3002);
                break;
            case 1012:
                // Loads the detail for the swapKey set in onCreate; reached through
                // requestDetailInfo.
                presenter.loadDetailInfo(getBaseContext(), swapKey);
                break;
            case 1400:
                AlertDialogHelper.showMessage(this, (String) args[0]);
                break;
            case 4304:
                AlertDialogHelper.showMessageWithListener(this, (String) args[0], new ConfirmDialogListener(this));
                break;
            case 4386:
                {
                    String message = (String) args[0];
                    new PointSwapAuthDialog(this, new AuthDialogListener(this)).show();
                    break;
                }
            case 7303:
                {
                    String message = (String) args[0];
                    String link = (String) args[1];
                    // Both listeners are bound to this activity, and only the positive one
                    // receives the link.
                    PaycoDialogHelper.showTwoButtonDialog(this, message, getString(2131824590), new DialogNegativeListener(this), new DialogPositiveListener(this, link));
                    break;
                }
            case 7380:
                PaycoDialogHelper.showOneButtonDialog(this, (String) args[0], new DialogFinishListener(this));
                break;
            case 7586:
                finish();
                break;
            default:
                // A reduced code with no case here goes to the superclass dispatcher, so a new
                // case here hides any superclass case with the same value.
                return super.dispatch(caseCode, args);
        }
        return null;
    }

    @Override
    public void showAlertMessage(String title, String message) {
        onDispatch(676371, title, message);
    }

    @Override
    public void hideLoading() {
        onDispatch(707280);
    }

    @Override
    public void showAlertMessageWithAction(String title, String message) {
        onDispatch(461649, title, message);
    }

    @Override
    public void showDetailInfo(PointSwapImportDetail detail) {
        onDispatch(561524, detail);
    }

    @Override
    public void showLoading() {
        onDispatch(692142);
    }

    @Override
    public void showSwapComplete(PointSwapResult result) {
        onDispatch(47046, result);
    }

    @Override
    public void requestDetailInfo() {
        onDispatch(77812);
    }

    @Override
    public void showMessage(String message) {
        onDispatch(193400, message);
    }

    @Override
    public void showConfirmMessage(String message) {
        onDispatch(303824, message);
    }

    @Override
    public void showAuthDialog(String message) {
        onDispatch(219426, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        onDispatch(69166, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle bundle) {
        onDispatch(553007, bundle);
    }

    @Override
    public void onPause() {
        onDispatch(468528);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Calls through the inherited dispatch entry use the same routing as the wrappers, so they
        // reach this class's cases before the superclass's.
        return onDispatch(code, args);
    }

    @Override
    public void showLinkDialog(String message, String link) {
        onDispatch(291463, message, link);
    }

    @Override
    public void showFinishDialog(String message) {
        onDispatch(130260, message);
    }

    @Override
    public void close() {
        onDispatch(506786);
    }
}
