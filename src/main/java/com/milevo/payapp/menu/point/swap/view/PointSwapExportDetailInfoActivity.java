/*
 * Shows the details of one point export and takes the user from entering an amount to an export
 * request. onCreate reads an export id from the launching intent into exportInfo, looks up the
 * views and asks a PointSwapExportDetailPresenter to load the detail, which comes back through the
 * PointSwapExportView callbacks and is bound onto the amount input, detail view, notice list and
 * id checkboxes. The public wrapper methods forward to dispatchStatic or dispatch with a call
 * code; both reduce that code by a modulus computed at run time and switch on the result. When an
 * exchange ratio exists, a Boolean tag on the bottom button records whether the amount has already
 * been checked and converted.
 */
package com.milevo.payapp.menu.point.swap.view;

import com.milevo.payapp.PaycoApplication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.menu.point.swap.model.entity.PointSwapResult;
import com.milevo.payapp.menu.point.swap.widget.ExportIdCheckBoxGroupView;
import com.milevo.payapp.menu.point.swap.widget.PointSwapDetailInfoView;
import com.milevo.payapp.menu.point.swap.widget.PointSwapInputAmountGroupView;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.List;

import app.ui.ActivityNavigator;
import app.ui.AlertDialogHelper;
import app.ui.AmountInputListener;
import app.ui.AmountItemClickListener;
import app.ui.IntMath;
import app.ui.BitMath2;
import app.ui.BottomActionListener;
import app.ui.ChangeCancelListener;
import app.ui.ChangeConfirmListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ConfirmDialogHelper;
import app.ui.ControllerListener;
import app.ui.ExchangeRatio;
import app.ui.ExportIdCheckListener;
import app.ui.ExportIdItem;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.LocationPermissionHelper;
import app.ui.Logger2;
import app.ui.MessageDialogListener;
import app.ui.PointInfo;
import app.ui.PointSwapExportDetail;
import app.ui.PointSwapExportDetailPresenter;
import app.ui.PointSwapExportView;
import app.ui.PostcodeSearcher;
import app.ui.RefreshClickListener;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SimpleMessageListener;
import app.ui.StringDecoder;
import app.ui.CustomToast;
/**
 * Implements PointSwapExportView so the presenter can drive the loading indicator, dialogs, detail
 * binding, completion and closing on this screen.
 */
public class PointSwapExportDetailInfoActivity extends PaycoFidoNPassAuthCompatActivity implements PointSwapExportView {

    /**
     * Intent extra key computed in the static block; it is final with no initializer, so the
     * static block must assign it exactly once.
     */
    public static final String EXTRA_KEY_PARAM;

    /**
     * startForResult takes the request code as a parameter rather than reading this constant.
     */
    public static final int REQUEST_CODE = 10001;

    public PaycoAppBar appBar;

    public PointSwapInputAmountGroupView amountInputView;

    /**
     * Replaced by a freshly initialised instance both during creation and in case 45, and passed
     * to presenter.requestExport on each export request.
     */
    public PostcodeSearcher controller;

    /**
     * Created only after every view field has been looked up, so a detail it delivers for binding
     * finds non-null views.
     */
    public PointSwapExportDetailPresenter presenter;

    public PointSwapDetailInfoView detailInfoView;

    public DotTextListView dotListView;

    public ExportIdCheckBoxGroupView exportIdCheckBoxView;

    /**
     * Export id read from the launching intent, reused for reloads and handed to the completion
     * screen; null if the intent carried no such extra.
     */
    public String exportInfo;

    /**
     * Copied from the loaded detail each time one is bound, together with detailKey.
     */
    public String extraCode;

    public String detailKey;

    /**
     * Its tag holds the conversion state that case 47 reads: case 42 sets it to false, and a
     * successful conversion in case 47 sets it to true.
     */
    public PaycoBottomActionButtonView bottomActionButton;

    /**
     * Passed to PointSwapSingleCompleteActivity when the export completes.
     */
    public boolean completeFlag;

    public static final String EXTRA_KEY_RESULT;

    static {
        // Decode the obfuscated constants
        int seed = 0x747c2059 ^ 0x747c77e7;
        int key = KeyProvider.get();
        // The expression (key | seed) & (~key | ~seed) equals key XOR seed, here truncated to a
        // short.
        short shift = (short) ((key | seed) & (~key | ~seed));
        // Sized to the source string's char count, which bounds its code-point count.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // The base offset is twice the shift; the carry loop below adds the current index to
            // it, using XOR for the partial sum and AND shifted left for the carry until no carry
            // remains.
            int offset = IntMath.add(shift, shift);
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each output code point is the codec value plus that position-dependent offset,
            // encoded back with the same codec.
            codePoints[index] = codec.encode(IntMath.add(offset, decoded));
            index = IntMath.add(index, 1);
        }
        // Only the first index slots are used, because a supplementary character takes two chars
        // but fills one slot.
        EXTRA_KEY_PARAM = new String(codePoints, 0, index);

        int seed1 = IntMath.xor(SeedProvider2.get(), 26988592);
        int key1 = SeedProvider.get();
        int key2 = KeyProvider.get();
        // Same XOR pattern as above gives the per-position base; shift2 is a second value added
        // back after the offset is subtracted.
        short shift1 = (short) ((key2 | seed1) & (~key2 | ~seed1));
        short shift2 = (short) (KeyProvider.get() ^ (~-1609592994 & key1 | ~key1 & 0xa00f8f5e));
        int[] codePoints1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int index1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // With the carry loop, offset ends as shift1 plus index1.
            int offset = shift1;
            int carry = index1;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Unlike the first constant, the offset is subtracted here and shift2 is added.
            codePoints1[index1] = codec.encode(decoded - offset + shift2);
            index1 = IntMath2.add(index1, 1);
        }
        EXTRA_KEY_RESULT = new String(codePoints1, 0, index1);
    }

    /**
     * Arguments are packed as activity, export id, request code, the order in which the
     * intent-building case unpacks them.
     */
    public static void startForResult(Activity activity, String exportId, int requestCode) {
        dispatchStatic(222766, activity, exportId, requestCode);
    }

    public static void resetAmountInput(PointSwapExportDetailInfoActivity activity) {
        dispatchStatic(230442, activity);
    }

    public static void updateButtonEnable(PointSwapExportDetailInfoActivity activity) {
        dispatchStatic(184363, activity);
    }

    /**
     * Activity goes first and the detail second, matching the args[0] and args[1] casts in the
     * validation cases.
     */
    public static void checkAndProceed(PointSwapExportDetailInfoActivity activity, PointSwapExportDetail swapDetail) {
        dispatchStatic(430124, activity, swapDetail);
    }

    private void setupAppBar() {
        dispatch(99885);
    }

    // Static entry points, selected by the reduced call code
    public static Object dispatchStatic(int code, Object... args) {
        // The divisor is computed from SeedProvider at run time, so that value decides which case
        // each call code reaches; a code that reduces to no listed case returns null and does
        // nothing.
        switch (code % (0xa00ffc5f ^ SeedProvider.get())) {
            case 42: {
                PointSwapExportDetailInfoActivity activity = (PointSwapExportDetailInfoActivity) args[0];
                // Case 42 returns the screen to its pre-conversion state: the check label, a false
                // tag so the next press validates again, and a cleared mileage result with empty
                // names and 0.
                activity.bottomActionButton.setPositiveButtonLabel(activity.getString(R.string.PM_AP_BTN_CHECK));
                activity.bottomActionButton.setTag(Boolean.valueOf(false));
                activity.amountInputView.setMileageResult("", "", 0L);
                break;
            }
            case 43: {
                PointSwapExportDetailInfoActivity activity = (PointSwapExportDetailInfoActivity) args[0];
                // Case 43 enables the button only when the agreement box is checked, the amount is
                // positive, and either the id group is not visible or one of its ids is checked;
                // every other path falls through to disabling it.
                if (activity.amountInputView.agreeCheckBox.isChecked() && activity.amountInputView.getAmount() > 0) {
                    if (activity.exportIdCheckBoxView.getVisibility() != View.VISIBLE) {
                        activity.bottomActionButton.setPositiveButtonEnable(true);
                        break;
                    }
                    // TextUtils.isEmpty treats null and an empty id alike as no selection.
                    if (!TextUtils.isEmpty(activity.exportIdCheckBoxView.getCheckedId())) {
                        activity.bottomActionButton.setPositiveButtonEnable(true);
                        break;
                    }
                }
                activity.bottomActionButton.setPositiveButtonEnable(false);
                break;
            }
            case 44: {
                PointSwapExportDetailInfoActivity activity = (PointSwapExportDetailInfoActivity) args[0];
                PointSwapExportDetail swapDetail = (PointSwapExportDetail) args[1];
                // Case 44 checks without converting: the amount must reach minAmount and be an
                // exact multiple of unitAmount; with unitAmount 100, for example, an amount of
                // 1250 leaves 50 and is refused with a toast.
                long amountLong = activity.amountInputView.getAmount();
                if (amountLong < swapDetail.minAmount) {
                    String message = activity.getString(R.string.PM_AP_T_MSG_NOT_ENOUGH_AMOUNT,
                            String.valueOf(swapDetail.minAmount), swapDetail.pointInfo.unitName);
                    CustomToast.showMessage(activity.getBaseContext(), message);

                    break;
                }

                if ((amountLong % swapDetail.unitAmount) > 0L) {
                    String message = activity.getString(R.string.PM_AP_T_MSG_IMPOSSIBLE_INPUT_AMOUNT,
                            String.valueOf(swapDetail.unitAmount));
                    CustomToast.showMessage(activity.getBaseContext(), message);
                    break;
                }

                // Reached only when both checks pass.
                activity.presenter.requestExport(activity.controller, swapDetail);
                break;
            }
            case 46: {
                Activity activity = (Activity) args[0];
                String exportId = (String) args[1];
                int requestCode = (Integer) args[2];
                // Case 46 starts this activity for a result and stores the export id under a key
                // built in the loop below; the creation case reads the extra back under a key it
                // computes itself, so both computations have to yield the same string.
                Intent intent = new Intent(activity, PointSwapExportDetailInfoActivity.class);
                // Decode the extra key
                short shift = (short) IntMath.xor(SeedProvider2.get(), -31959);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    // Each output code point is its codec value plus shift plus its position.
                    codePoints[index] = codec.encode(IntMath2.add(shift, index) + decoded);
                    index++;
                }
                intent.putExtra(new String(codePoints, 0, index), exportId);
                activity.startActivityForResult(intent, requestCode);
                // The enter transition is applied after the launch call.
                ActivityNavigator.overrideEnterTransition(activity);
                break;
            }
            case 47: {
                PointSwapExportDetailInfoActivity activity = (PointSwapExportDetailInfoActivity) args[0];
                PointSwapExportDetail swapDetail = (PointSwapExportDetail) args[1];
                Object checkTag = activity.bottomActionButton.getTag();

                // Second press: a true tag means the amount was already converted, so the state is
                // reset and the export is requested at once, without checking again.
                if ((checkTag != null) && (Boolean) checkTag) {
                    resetAmountInput(activity);

                    activity.presenter.requestExport(activity.controller, swapDetail);
                    break;
                }

                // First press: the amount must be at least minAmount and no more than
                // availablePoint; each failure shows a toast and leaves the tag unchanged.
                int amount = activity.amountInputView.getAmount();
                long amountLong = amount;
                if (amountLong < swapDetail.minAmount) {
                    String message = activity.getString(R.string.PM_AP_T_MSG_NOT_ENOUGH_AMOUNT_CHANGE,
                            String.valueOf(swapDetail.minAmount), swapDetail.targetPointName,
                            String.valueOf(swapDetail.minAmount / swapDetail.unitAmount),
                            String.valueOf(swapDetail.pointInfo.unitName));

                    CustomToast.showMessage(activity.getBaseContext(), message);

                    break;
                }
                if (amountLong > swapDetail.availablePoint) {
                    String message = activity.getString(R.string.PM_AP_T_MSG_NOT_ENOUGH_EXPORT_POINT,
                            String.valueOf(swapDetail.availablePoint));
                    CustomToast.showMessage(activity.getBaseContext(), message);

                    break;
                }

                ExchangeRatio unit = swapDetail.exchangeRatio;
                float amountFloat = amount;
                // The float cast applies to toUnit before the division, so the quotient is a float
                // and the product is truncated toward zero; for example, fromUnit 10, toUnit 1 and
                // amount 105 give 0.1 × 105 = 10.5, so ratio is 10.
                int ratio = (int) ((float) unit.toUnit / unit.fromUnit * amountFloat);
                // In the example, 105 % 10 leaves a remainder of 5.
                float remainder = amountFloat % ratio;
                // Ratio and remainder go to a debug log whose tag and format are built below.
                Object[] logArgs = {ratio, remainder};
                int key = SecretKeys.get();
                String tag = StringDecoder.decode("",
                        (short) ((key | 0xffffd6fe) & (~key | ~-10498)), (short) IntMath2.xor(SecretKeys.get(), -11));
                int key1 = SecretKeys.get();
                short shift = (short) ((key1 | 0xffffc3df) & (~key1 | ~-15393));
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    int offset = shift;
                    int carry = shift;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // Here the carry loop doubles shift, and each output code point is its codec
                    // value minus that doubled shift and its position.
                    codePoints[index] = codec.encode(decoded - (offset + index));
                    index = StringDecoder.add(index, 1);
                }
                Logger2.debug(tag, new String(codePoints, 0, index), logArgs);

                // A nonzero remainder only shows a toast; the flow continues and the amount is
                // still rounded down below.
                if (remainder != 0.0F) {
                    String message = activity.getString(R.string.PM_AP_T_MSG_IMPOSSIBLE_EXCHANGE_POINT,
                            String.valueOf(ratio), swapDetail.pointInfo.unitName);

                    CustomToast.showMessage(activity.getBaseContext(), message);
                }

                long ratioLong = ratio;
                // After the converted count is shown, the entry is rewritten to ratio × fromUnit,
                // which is 10 × 10 = 100 in the example, so the input becomes an exact multiple of
                // fromUnit.
                activity.amountInputView.setMileageResult(swapDetail.targetPointName, swapDetail.pointInfo.unitName, ratioLong);
                activity.amountInputView.setAmount(ratioLong * unit.fromUnit);
                activity.bottomActionButton.setPositiveButtonLabel(swapDetail.pointInfo.buttonLabel);
                // A true tag sends the next positive action down the export path above.
                activity.bottomActionButton.setTag(Boolean.valueOf(true));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    // Instance entry points, selected by the reduced call code
    private Object handleCall(int callCode, Object... args) {
        // Same run-time modulus as the static dispatcher; the default branch passes the reduced
        // code to the superclass, not the original one.
        int code = callCode % (0xa00ffc5f ^ SeedProvider.get());
        switch (code) {
            // Case 45 repeats the app bar setup and replaces controller with a newly initialised
            // one.
            case 45:
                appBar.setLeftButton(null).setTitleText(getString(R.string.PM_AP_TITLE_POINT_CHANGE)).setTheme(R.color.winset_appbar_end_icon, R.color.bg);
                controller = new PostcodeSearcher();
                controller.init(PointSwapExportDetailInfoActivity.this, new ControllerListener(PointSwapExportDetailInfoActivity.this));

                break;
            case 48:
                // The superclass sees the result first, then the presenter gets the same request
                // code, result code and intent.
                super.onActivityResult(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), (Intent) args[2]);
                presenter.handleActivityResult(this, ((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), (Intent) args[2]);
                break;
            case 57: {
                // Order matters: super.onCreate first, then the layout, so the findViewById
                // lookups below can find these ids.
                super.onCreate((Bundle) args[0]);
                setContentView(R.layout.pm_ap_screen_point_export_detail);

                Intent intent = getIntent();
                // Decode the extra key
                short shift = (short) (KeyProvider2.get() ^ 0xffffcb0a);
                int key = KeyProvider2.get();
                short shift1 = (short) ((key | 0xffff98a2) & (~key | ~-26462));
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[index] = codec.encode(StringDecoder.add(IntMath.add(shift + index, codec.decode(codePoint)), shift1));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                exportInfo =
                        intent.getStringExtra(new String(codePoints, 0, index));

                appBar = (PaycoAppBar) findViewById(R.id.pmAppBar);
                amountInputView = (PointSwapInputAmountGroupView) findViewById(R.id.pmAmountInput);
                detailInfoView = (PointSwapDetailInfoView) findViewById(R.id.pmDetailInfo);
                bottomActionButton = (PaycoBottomActionButtonView) findViewById(R.id.pmOkButtonView);
                this.dotListView = (DotTextListView) findViewById(R.id.pmEvent);
                this.exportIdCheckBoxView = (ExportIdCheckBoxGroupView) findViewById(R.id.pmCheckbox);

                appBar.setLeftButton(null).setTitleText(getString(R.string.PM_AP_TITLE_POINT_CHANGE)).setTheme(R.color.winset_appbar_end_icon, R.color.bg);
                controller = new PostcodeSearcher();
                controller.init(this, new ControllerListener(this));
                // The presenter is created last, after every view and the controller exist, and
                // loading starts right away.
                presenter = new PointSwapExportDetailPresenter(this);
                presenter.loadDetail(getBaseContext(), exportInfo);

                break;
            }
            case 58: {
                super.onPause();
                // The null check covers a pause before creation has assigned amountInputView;
                // otherwise the edit field loses focus on every pause.
                PointSwapInputAmountGroupView view = amountInputView;
                if (view != null) {
                    view.amountEditView.setEditFocusOut();
                }
                break;
            }
            case 531:
                AlertDialogHelper.showMessage(this, (String) args[0], (String) args[1]);
                break;
            case 720:
                LocationPermissionHelper.hide();
                break;
            case 849:
                AlertDialogHelper.showMessageWithCallback(this, (String) args[0], (String) args[1], new MessageDialogListener(this));
                break;
            case 942:
                LocationPermissionHelper.show(this);
                break;
            case 1012:
                // Reloading reuses the export id captured during creation.
                presenter.loadDetail(getBaseContext(), exportInfo);
                break;
            case 1400:
                AlertDialogHelper.showSimpleMessage(this, (String) args[0]);
                break;
            case 2561: {
                PointSwapExportDetail swapDetail = (PointSwapExportDetail) args[0];

                PointInfo info = swapDetail.pointInfo;
                final ExchangeRatio unitInfo = swapDetail.exchangeRatio;

                // The amount input is reset before its field is set up with availablePoint, the
                // hint from pointInfo and an input listener that keeps unitInfo.
                amountInputView.setInit();
                amountInputView.setEditTxt(swapDetail.availablePoint, info.inputHint,
                        IntMath2.decode("", (short) BitMath2.xor(SecretKeys.get(), -13010)), new AmountInputListener(this, unitInfo));
                amountInputView.setOnClickItem(new AmountItemClickListener(this, swapDetail, unitInfo));

                // A non-null ratio means the amount must first be checked and converted, so the
                // ratio is shown and the button reads the check label; without a ratio the button
                // shows the point's own label.
                if (unitInfo != null) {
                    amountInputView.setUnitRatioInfo(String.valueOf(unitInfo.fromUnit), String.valueOf(unitInfo.toUnit),
                            swapDetail.pointInfo.unitName);
                    bottomActionButton.setPositiveButtonLabel(getString(R.string.PM_AP_BTN_CHECK));
                } else {
                    bottomActionButton.setPositiveButtonLabel(info.buttonLabel);
                }

                // The refresh and bottom button listeners get this activity plus the ratio and
                // this detail, so later presses work on the detail bound here.
                detailInfoView.bindInfo(false, info, swapDetail.extraInfo, swapDetail.availablePoint);
                detailInfoView.setOnClickRefreshIcon(new RefreshClickListener(this));
                bottomActionButton.setOnBottomActionButtonListener(new BottomActionListener(this, unitInfo, swapDetail));

                String notice = info.notice;
                // The list is cleared before the item is added, so repeated loads show a single
                // notice.
                dotListView.clearItems();
                short shift = (short) IntMath2.xor(KeyProvider.get(), 10715);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (shift + index));
                    index = IntMath.add(index, 1);
                }
                dotListView.addItem(notice, new String(codePoints, 0, index));

                detailKey = swapDetail.detailKey;
                extraCode = swapDetail.extraCode;

                List<ExportIdItem> exportIds = swapDetail.exportIds;
                // Each load replaces the checkbox data that case 43 reads through getCheckedId
                // while the group is visible.
                exportIdCheckBoxView.setData(exportIds, new ExportIdCheckListener(this));

                break;
            }
            case 4304: {
                String message = (String) args[0];
                AlertDialogHelper.showSimpleMessageWithCallback(PointSwapExportDetailInfoActivity.this, message, new SimpleMessageListener(this));

                break;
            }
            case 5848: {
                PointSwapResult swapResult = (PointSwapResult) args[0];
                // A result for request code 3001 comes back through onActivityResult.
                PointSwapSingleCompleteActivity.startForResult(this, swapResult, exportInfo, this.completeFlag, 3001);
                break;
            }
            case 7303: {
                String message = (String) args[0];
                String type = (String) args[1];
                // The confirm button carries the change label, and its listener keeps type so the
                // confirm action can use it.
                ConfirmDialogHelper.showConfirm(PointSwapExportDetailInfoActivity.this, message, getString(R.string.PM_AP_BOT_BTN_CHANGE), new ChangeCancelListener(PointSwapExportDetailInfoActivity.this), new ChangeConfirmListener(this, type));
                break;
            }
            case 7586:
                finish();
                break;
            default:
                // Codes outside this switch go to the superclass dispatcher, whose value is
                // returned; the listed cases return null.
                return super.dispatch(code, args);
        }

        return null;
    }

    public static void handlePositiveAction(PointSwapExportDetailInfoActivity activity, PointSwapExportDetail swapDetail) {
        dispatchStatic(7727, activity, swapDetail);
    }

    @Override
    public void showMessage(String title, String message) {
        dispatch(269331, title, message);
    }

    @Override
    public void hideLoading() {
        dispatch(645840);
    }

    @Override
    public void showMessageWithCallback(String title, String message) {
        dispatch(215889, title, message);
    }

    @Override
    public void showLoading() {
        dispatch(377262);
    }

    @Override
    public void reloadDetail() {
        dispatch(277492);
    }

    @Override
    public void showSimpleMessage(String message) {
        dispatch(85880, message);
    }

    @Override
    public void showDetail(PointSwapExportDetail swapDetail) {
        dispatch(555521, swapDetail);
    }

    @Override
    public void showSimpleMessageWithCallback(String message) {
        dispatch(134864, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The three values are boxed into args and unboxed again by the handling case.
        dispatch(230448, requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatch(430137, bundle);
    }

    @Override
    public void onPause() {
        dispatch(268858);
    }

    @Override
    public void showComplete(PointSwapResult result) {
        dispatch(505048, result);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Links the superclass dispatch hook to handleCall, so each instance call code passes
        // through that switch before reaching super.dispatch.
        return handleCall(code, args);
    }

    @Override
    public void showChangeConfirm(String message, String type) {
        dispatch(606343, message, type);
    }

    @Override
    public void close() {
        dispatch(652706);
    }

}
