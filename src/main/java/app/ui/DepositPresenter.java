/*
 * Presenter for an ATM point-charge deposit flow. It sends a charge-info request, shows a
 * confirmation bottom sheet built from dialogContent, requests the ATM_CHARGE permission, opens
 * the auth-code timer screen and reacts to that screen's result. Each public entry forwards a
 * numeric code and its arguments into handleCall, whose switch picks the work, and unmatched codes
 * go to the superclass dispatch. The listener objects created in the switch are given this
 * presenter so they can call back into it, and REQUEST_CODE links the timer launch to the result
 * check.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Intent;
import android.text.Html;

import com.milevo.payapp.menu.point.atmwithdraw.timer.PointAtmAuthCodeTimerActivity;
import com.milevo.payapp.menu.point.charge.atm.widget.PointAtmChargeMainConfirmDialogView;
import com.ixdatro.payco.permission.Permission;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DepositPresenter extends BaseActivityResultHandler implements ExternalAppLauncher {
    /**
     * The timer launch and the result check both use this value. It is a mutable static, so
     * changing it between the launch and the result breaks the match.
     */
    public static int REQUEST_CODE = 1001;
    /**
     * Holds the HTML title and message for the confirmation sheet. When it is null, the confirm
     * path skips the sheet and opens the timer directly.
     */
    public AlertMessage dialogContent;
    public SettingsListener navigator;
    /**
     * Passed to KudBinding as the API object for the charge-info request.
     */
    public AtmChargeApi requestSender;

    public DepositPresenter(SettingsListener onShowDetail) {
        this.navigator = onShowDetail;
        this.requestSender = new AtmChargeApi();
    }

    @Override
    public void onResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        dispatch(1140221, activity, Integer.valueOf(requestCode), Integer.valueOf(resultCode),
                intent);
    }

    private void requestCharge(Activity activity, String accountNum) {
        dispatch(1128094, activity, accountNum);
    }

    private void showConfirmDialog(Activity activity, String bankCode, String accountNo) {
        dispatch(473078, activity, bankCode, accountNo);
    }

    @Override
    public void launchApp(Activity activity, String params) {
        dispatch(316634, activity, params);
    }

    @Override
    public void launchAppWithParams(Activity activity, String perName, String params) {
        dispatch(668830, activity, perName, params);
    }

    /**
     * Static helper that forwards the presenter, the activity and both strings to
     * startAuthCodeTimer with a fixed code.
     */
    public static void launchAuthCodeTimer(DepositPresenter presenter,
                                           Activity args, String bankCode, String accountNo) {
        startAuthCodeTimer(533725, presenter, args, bankCode, accountNo);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }

    /**
     * The switch uses i modulo the constant XOR MersenneRandom.nextInt(). The reduced value, not
     * i, is what reaches super.dispatch when no case matches.
     */
    private Object handleCall(int i, Object... params) {
        int action = i % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (action) {
            case 1:
                Activity activity = (Activity) params[0];
                int requestCode = (int) params[1];
                int resultCode = (int) params[2];
                Intent data = (Intent) params[3];
                // Only a result for REQUEST_CODE with resultCode -1 (Activity.RESULT_OK) marks the
                // host activity OK and notifies the navigator. Any other result is ignored.
                if (requestCode == REQUEST_CODE && resultCode == -1) {
                    activity.setResult(-1);
                    this.navigator.onDepositConfirmed();
                }
                break;
            case 4:
                Activity activity2 = (Activity) params[0];
                String accountNum = (String) params[1];
                // The navigator shows loading before the request is built and sent.
                this.navigator.showLoading();
                Map<String, Object> hashMap = new HashMap();
                // keySeed is StringSeed.value() XOR a constant, truncated to 16 bits.
                short keySeed = (short) (StringSeed.value() ^ 0x6357);
                // decode the first request key character by character
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // mask is index XOR keySeed, written with AND, OR and NOT. (mask & code) +
                    // (mask | code) equals mask + code, so each code is raised by mask. For
                    // example, mask 3 and code 10 give 2 + 11 = 13.
                    int mask = ~index & keySeed | ~keySeed & index;
                    codes[index] = codec.fromCode((mask & code) + (mask | code));
                    index++;
                }
                String firstKey = new String(codes, 0, index);
                int valueSeed = StringSeed.value();
                // The short key is valueSeed XOR 0xddd, because (a | c) & (~a | ~c) equals a XOR
                // c.
                hashMap.put(firstKey, TextDecoder.decode("", (short) ((valueSeed | 0xddd) & (~valueSeed | ~3549))));
                int accountKeySeed = StringSeed.value();
                // The second entry's key comes from its own seeded decoder, and its value is the
                // account number passed in.
                hashMap.put(ApkCertLoader.decode("", (short) (~26596 & accountKeySeed | ~accountKeySeed & 0x67e4)),
                        accountNum);
                Object[] logArgs = new Object[1];
                // The request body is a JSON object built from both map entries. The same text is
                // logged through ErrorLogger.warnf before it is sent.
                JSONObject jsonObject = new JSONObject(hashMap);
                AtmChargeApi atmChargeApi = this.requestSender;
                // One TransferEventListener, holding this presenter and the activity, fills both
                // listener slots of the binding.
                TransferEventListener transferEventListener = new TransferEventListener(this, activity2);
                PointApi pointApi = new PointApi();
                KudBinding binding = new KudBinding(atmChargeApi, ApiMessageResponse.class,
                        transferEventListener, transferEventListener);
                logArgs[0] = jsonObject.toString();
                int tagSeed = SecureSeed.randomInt();
                String logTag = ByteUtils4.decode("", (short) (~8959 & tagSeed | ~tagSeed & 0x22ff));
                int formatSeed = SecureSeed.randomInt();
                ErrorLogger.warnf(logTag,
                        ByteUtils2.decode("", (short) ((formatSeed | 0x5f4a) & (~formatSeed | ~24394))),
                        logArgs);
                // Posts the JSON body to the ATM charge search-info URL for this activity, with
                // the binding attached.
                new RequestParams3().sendRequest(activity2,
                        ApiEndpoints.PAYCO_POINT_MILEAGE_URL.ATM_CHARGE_SEARCH_INFO.getURL(), jsonObject,
                        "", true, binding);
                break;
            case 8:
                Activity activity3 = (Activity) params[0];
                String bankCode = (String) params[1];
                String accountNo = (String) params[2];
                // Unlike the 1680 case, this case requires dialogContent to be set, because its
                // title and message are read directly.
                PointAtmChargeMainConfirmDialogView tedPointChargeMainConfirmDialogView = new PointAtmChargeMainConfirmDialogView(
                        activity3);
                String title = this.dialogContent.title;
                String message = this.dialogContent.message;
                tedPointChargeMainConfirmDialogView.titleView.setText(Html.fromHtml(title));
                tedPointChargeMainConfirmDialogView.messageView.setText(Html.fromHtml(message));
                // Confirm and cancel labels come from string resources. ConfirmDialogListener
                // carries this presenter, the activity, bankCode and accountNo to the sheet's
                // button handling.
                BottomSheetDialogFactory.createBottomSheetDefault(activity3,
                        new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM, activity3.getString(R.string.confirm),
                                activity3.getString(R.string.cancel)),
                        new ConfirmDialogListener(this, activity3, bankCode, accountNo),
                        tedPointChargeMainConfirmDialogView);
                break;
            case 1254:
                Activity activity4 = (Activity) params[0];
                String depositId = (String) params[1];
                // Subscribes JsonPostPermissionHandler to the ATM_CHARGE permission request. The
                // handler is given this presenter, the activity and the string argument.
                PermissionChecker2.createRequest(activity4, Permission.ATM_CHARGE).subscribe(
                        new JsonPostPermissionHandler(this, activity4, depositId));
                break;
            case 1680:
                Activity activity5 = (Activity) params[0];
                String bankCode2 = (String) params[1];
                String accountNo2 = (String) params[2];
                // With no dialog content there is nothing to confirm, so the auth-code timer opens
                // at once.
                if (this.dialogContent == null) {
                    launchAuthCodeTimer(this, activity5, bankCode2, accountNo2);
                    break;
                } else {
                    // Builds the same sheet as case 8, now that dialogContent is known to be set.
                    PointAtmChargeMainConfirmDialogView tedPointChargeMainConfirmDialogView2 = new PointAtmChargeMainConfirmDialogView(
                            activity5);
                    String title2 = this.dialogContent.title;
                    String message2 = this.dialogContent.message;
                    tedPointChargeMainConfirmDialogView2.titleView.setText(Html.fromHtml(title2));
                    tedPointChargeMainConfirmDialogView2.messageView.setText(Html.fromHtml(message2));
                    BottomSheetDialogFactory.createBottomSheetDefault(activity5,
                            new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM, activity5.getString(R.string.confirm),
                                    activity5.getString(R.string.cancel)),
                            new ConfirmDialogListener(this, activity5, bankCode2, accountNo2),
                            tedPointChargeMainConfirmDialogView2);
                    break;
                }
            default:
                // Remainders without a case are delegated, so behaviour for those codes comes from
                // the superclass.
                return super.dispatch(action, params);
        }
        return null;
    }

    /**
     * Static switch that selects a case with the same modulo rule. Its case launches
     * PointAtmAuthCodeTimerActivity with the DEPOSITE type and REQUEST_CODE so the result branch
     * can recognise the return, then falls into default and returns null.
     */
    public static Object startAuthCodeTimer(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 5:
                DepositPresenter presenter = (DepositPresenter) objArr[0];
                Activity activity = (Activity) objArr[1];
                String authCode = (String) objArr[2];
                String accountNo = (String) objArr[3];
                // The third argument goes to start as the auth code, and launchAuthCodeTimer fills
                // that position with its bankCode parameter.
                PointAtmAuthCodeTimerActivity.start(activity, PointAtmAuthCodeTimerActivity.AuthCodeType.DEPOSITE, authCode,
                        accountNo, REQUEST_CODE);
            default:
                return null;
        }
    }
}
