/*
 * Presenter for the send-money account search flow: it drives bank selection, account lookup,
 * transfer requests and a countdown dialog, and reports to an AccountSearchListener view. Each
 * request method first calls view.reload(), then hands a network client a callback object bound to
 * this presenter so results return through it. A bank choice comes back through onResult when the
 * bank-tab activity finishes with request code 3002 and RESULT_OK. searchAccount and onStartSearch
 * pass callbacks to SendMoneyHelper.checkElapsedAndNotify instead of searching directly.
 */
package app.ui;

import app.AppResources5;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.Codelist;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult;
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneySelectBankTabActivity;
import com.milevo.payapp.menu.sendmoney.widget.AccountSearchMaxErrorDialogView;
import com.milevo.payapp.menu.sendmoney.widget.AccountSearchSuccessDialogView;

public class SendMoneyAccountPresenter extends BaseActivityResultHandler implements AccountSearchContract {
    /**
     * onResult compares against the literal 3002, so only results for this request code are
     * handled.
     */
    public static final int REQUEST_SELECT_BANK = 3002;
    /**
     * Computed once in the static block from two seed values.
     */
    public static final String LOOKUP_KEY;
    public AccountSearchListener view;
    /**
     * model serves transfer requests and repository is handed to the bank-code and account-search
     * callbacks.
     */
    public ReceiveHistoryRequester model;
    public BankCodeApi repository;
    /**
     * Holds the timer created by the latest startCountdown call.
     */
    public CountDownTimer countDownTimer;

    static {
        int shiftKey = SeedShift.value() ^ 0x7d0d98be;
        LOOKUP_KEY = LocaleUtil.decodeString("", (short) (SeedOffset.value() ^ shiftKey));
    }

    public SendMoneyAccountPresenter(AccountSearchListener view) {
        this.view = view;
        this.model = new ReceiveHistoryRequester();
        this.repository = new BankCodeApi();
    }

    /**
     * Builds the max-error bottom sheet, then starts a timer that ticks every 1000 ms for
     * initialTimerValue ms; DialogCountdownTimer receives the activity, the dialog and its view
     * along with a SendMoneyHelper.
     */
    public void startCountdown(Activity activity, long initialTimerValue) {
        AccountSearchMaxErrorDialogView maxErrorDialogView = new AccountSearchMaxErrorDialogView(activity);
        Dialog2 dialog = BottomSheetDialogFactory.createBottomSheetDefault(activity, new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM), new BottomSheetCallback2(this), maxErrorDialogView);
        SendMoneyHelper helper = new SendMoneyHelper();

        countDownTimer = new DialogCountdownTimer(this, initialTimerValue, 1000L, helper, activity, maxErrorDialogView, dialog);
        countDownTimer.start();
    }

    private void onStartSearch(Activity activity) {
        SendMoneyHelper sendMoneyHelper = new SendMoneyHelper();
        // Only a start callback is supplied; the second slot is null, unlike searchAccount, which
        // also passes a retry callback.
        sendMoneyHelper.checkElapsedAndNotify(new StartSearchCallback(this, activity), null);
    }

    @Override
    public void openBankSelector(Activity activity) {
        // Bank codes are fetched and passed through BankListCallback, which pairs the repository
        // with a BankSearchCallback bound to this presenter and activity.
        view.reload();
        BankCodeApi bankCodeApi = repository;
        BankSearchCallback bankSearchCallback = new BankSearchCallback(this, activity);
        new BankRequestClient().requestBankCodes(activity, new BankListCallback(bankCodeApi, bankSearchCallback));
    }

    private void requestAccountSearch(Activity activity, String bankCode, String accountNumber) {
        view.reload();
        BankCodeApi repository = this.repository;
        AccountSearchCallback2 accountSearchCallback2 = new AccountSearchCallback2(this, accountNumber, activity);
        // The 0 argument is passed as is; the result flows through AccountSearchCallback, which
        // carries the bank code and account number along with the repository and the
        // presenter-bound callback.
        BankRequestClient.searchAccount(activity, bankCode, accountNumber, 0, new AccountSearchCallback(repository, accountSearchCallback2, bankCode, accountNumber));
    }

    @Override
    public void sendMoney(Context context, String senderName, long amount, String otp, SearchAccountResult account) {
        view.reload();
        ReceiveHistoryRequester model = this.model;
        // The transfer reuses the search timestamp and holder name from the earlier lookup, so
        // account must be a non-null search result.
        String searchYmdt = account.getSearchYmdt();
        String accountHolderName = account.accountHolderName;
        SearchResultListener listener = new SearchResultListener(this, account);
        // The same listener fills both listener slots of ObservedMethodHandle, together with the
        // ResultResponse8 type.
        BankRequestClient.requestTransfer(context, senderName, amount, otp, searchYmdt, accountHolderName, new ObservedMethodHandle(model, ResultResponse8.class, listener, listener));
    }

    @Override
    public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; other request codes and cancelled results are ignored.
        if (requestCode == 3002 && resultCode == -1) {
            // The chosen bank arrives as a Codelist parcelable under the bank-tab activity's extra
            // key and is passed straight to the view.
            Codelist bankCode = (Codelist) data.getParcelableExtra(SendMoneySelectBankTabActivity.CODELIST_EXTRA_KEY);
            view.onCodeListLoaded(bankCode);
        }
    }

    private void showAccountConfirm(Activity activity, SearchAccountResult searchAccountResult) {
        Activity activity2 = activity;
        SearchAccountResult searchAccountResult2 = searchAccountResult;
        AccountSearchSuccessDialogView accountSearchSuccessDialogView = new AccountSearchSuccessDialogView(activity2);

        // The search result's text form is the single format argument for the warning logged
        // below.
        Object[] objArr = {searchAccountResult2.toString()};
        // Decode the log tag
        int offsetSeed = SeedOffset.value();
        short offset = (short) (~20637 & offsetSeed | ~offsetSeed & 0x509d);
        short step = (short) (SeedOffset.value() ^ 0x1910);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int scaled = index * step;
            // Each code point is lowered by (index * step) XOR offset; the carry loop that follows
            // advances index by 1.
            codes[index] = codec.encode(decoded - (~offset & scaled | ~scaled & offset));
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        // index has advanced once per code point, so it equals the tag length.
        String tag = new String(codes, 0, index);
        int biasSeed = SeedBias.value();
        int biasSeed2 = SeedBias.value();
        ErrorLogger.warnf(tag,
                PairKeyDecoder.decode("", (short) (~18151 & biasSeed | ~biasSeed & 0x46e7), (short) ((biasSeed2 | 0x39c2) & (~biasSeed2 | ~14786))),
                objArr);

        accountSearchSuccessDialogView.setViewHolderNameText(searchAccountResult2.accountHolderName);
        // The dialog buttons use the confirm and retry strings, and AccountDialogHandler keeps the
        // search result for handling the button actions.
        DialogOptions options = new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM, activity2.getString(AppResources5.string.confirm), activity2.getString(AppResources5.string.sendmain_input_account_retry));
        BottomSheetDialogFactory.createBottomSheetDefault(activity2, options, new AccountDialogHandler(this, searchAccountResult2), accountSearchSuccessDialogView);
    }

    @Override
    public void searchAccount(Activity activity, String str, String str2) {
        SendMoneyHelper sendMoneyHelper = new SendMoneyHelper();
        sendMoneyHelper.checkElapsedAndNotify(new ActivityLongActionCallback(this, activity), new RetrySearchCallback(this, activity, str, str2));
    }
}
