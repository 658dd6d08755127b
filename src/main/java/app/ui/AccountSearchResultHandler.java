/*
 * Turns each outcome of an account search into updates on the presenter's view, and every
 * onAccount callback first hides the loading indicator. Failures open an error dialog, while
 * warnings and plain messages show inline error text. A full response stores the search time and
 * starts loading account history. A found account opens a confirmation bottom sheet showing the
 * holder's name. The presenter, activity and account number are captured at construction so that
 * later callbacks can reach them.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResponse;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult;
import com.milevo.payapp.menu.sendmoney.widget.AccountSearchSuccessDialogView;

public class AccountSearchResultHandler implements SearchAccountCallback {
    public final AccountSearchPresenter presenter;
    public final Activity activity;
    /**
     * Account number handed to SendMoneyAccountSheetListener when the confirm sheet is built for a
     * found account.
     */
    public final String accountNumber;

    public AccountSearchResultHandler(AccountSearchPresenter presenter, Activity activity, String accountNumber) {
        this.presenter = presenter;
        this.activity = activity;
        this.accountNumber = accountNumber;
    }

    @Override
    public void onAccountFailed(String errorCode, String errorMessage) {
        presenter.view.hideLoading();
        presenter.view.showErrorDialog(errorCode, errorMessage);
    }

    @Override
    public void onAccountWarning(String warningMessage) {
        presenter.view.hideLoading();
        presenter.view.showErrorMessage(warningMessage);
    }

    @Override
    public void onAccountMessage(String message) {
        presenter.view.hideLoading();
        presenter.view.showErrorMessage(message);
    }

    @Override
    public void onAccountResponse(SearchAccountResponse response) {
        presenter.view.hideLoading();
        // The search timestamp goes into the shared SearchTimeStore singleton before history
        // loading starts, so later readers see this search's time; a null getResult() throws here,
        // before onSearchFinished runs.
        SearchTimeStore.getInstance().setSearchYmdt(response.getResult().searchYmdt);
        // The history load gets a null second argument, and its callback reports back through the
        // same presenter and activity.
        new AccountHistoryLoader().load(new AccountHistoryLoadCallback(presenter, activity), null);
        presenter.view.onSearchFinished();
    }

    @Override
    public void onAccountFound(SearchAccountResult result) {
        // One-slot argument array for the warning log below, filled with the result's text form.
        Object[] logArgs = new Object[1];
        presenter.view.hideLoading();
        AccountSearchSuccessDialogView contentView = new AccountSearchSuccessDialogView(activity);
        logArgs[0] = result.toString();

        // Decodes an embedded string.
        int seed = MersenneRandom.nextInt();
        short s = (short) ((seed | 0xffff8f10) & (~seed | ~-28912));
        short s1 = (short) (MersenneRandom.nextInt() ^ 0xffffb3ac);
        int[] codes = new int["".length()];
        CharIterator it = new CharIterator("");
        int n = 0;
        while (it.hasNext()) {
            int c = it.next();
            CharCodec codec = CharCodec.of(c);
            // Each character is turned into its codec key, shifted by -(s + n) + s1 and turned
            // back, so the offset moves by one with each position.
            codes[n] = codec.fromKey(codec.toKey(c) - (s + n) + s1);
            n++;
        }
        // Only the first n slots are used, and n equals the number of characters read.
        String keyString = new String(codes, 0, n);
        int offsetSeed = OffsetSeed.get();
        // Logs the found result as a warning, using the decoded key and a second string decoded
        // from two shorts derived from OffsetSeed.
        ErrorLogger.warnf(keyString,
                PairKeyDecoder.decode("",
                (short) (~-15441 & offsetSeed | ~offsetSeed & ~0x3c50), (short) (OffsetSeed.get() ^ 0xffffe241)),
                logArgs);
        // The holder name is set on the content view before the sheet is created, so it is in
        // place when the sheet first shows.
        contentView.setViewHolderNameText(result.accountHolderName);

        // Confirm sheet with the confirm label and the retry text; the listener receives the
        // presenter, the found result and the account number so it can act on the user's choice.
        BottomSheetDialogFactory.createBottomSheetDefault(
            activity,
            new DialogOptions(
                DialogType2.DIALOG_TYPE.CONFIRM,
                activity.getString(R.string.confirm),
                activity.getString(R.string.sendmain_input_account_retry)
            ),
            new SendMoneyAccountSheetListener(presenter, result, accountNumber),
            contentView
        );
    }

    // Routes an encoded call id to the matching handler.
    @Override
    public Object dispatch(int i, Object... args) {
        // The case is picked by the remainder of i divided by a value mixed from
        // MersenneRandom.nextInt(); args must hold the types each handler casts to, and every path
        // returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 622:
                onAccountFound((SearchAccountResult) args[0]);
                break;
            case 881:
                onAccountFailed((String) args[0], (String) args[1]);
                break;
            case 1069:
                onAccountWarning((String) args[0]);
                break;
            case 2345:
                onAccountMessage((String) args[0]);
                break;
            case 7124:
                onAccountResponse((SearchAccountResponse) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
