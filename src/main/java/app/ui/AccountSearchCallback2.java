/*
 * Receives the outcomes of an account search on a send-money screen and turns each into updates on
 * the presenter's view. Each AccountSearchView callback passes its arguments to handleEvent with a
 * fixed id, and the switch there casts them back and runs the matching branch. Every branch hides
 * the progress indicator before it touches the view in any other way. A search response stores its
 * search time in SearchHistoryManager and starts an elapsed-time check. A successful lookup opens
 * a confirmation bottom sheet on the activity. The presenter, query and activity are fixed at
 * construction and shared by all branches.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResponse;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult;
import com.milevo.payapp.menu.sendmoney.widget.AccountSearchSuccessDialogView;

public class AccountSearchCallback2 implements AccountSearchView {

    public final SendMoneyAccountPresenter presenter;
    /**
     * Written into the result's account holder name on success, replacing the value the result
     * carried, so the dialog shows this text.
     */
    public final String query;
    public final Activity activity;

    //region Constructor
    public AccountSearchCallback2(SendMoneyAccountPresenter presenter, String query, Activity activity) {
        this.presenter = presenter;
        this.query = query;
        this.activity = activity;
    }
    //endregion

    private Object handleEvent(int eventId, Object... args) {
        switch (eventId) {
            case 255611:// AccountSearchView method, onError
                String code = (String) args[0];
                String message = (String) args[1];

                presenter.view.hideProgress();
                presenter.view.showError(code, message);
                return null;

            case 401359:// AccountSearchView method, onWarning
                String message2 = (String) args[0];

                presenter.view.hideProgress();
                presenter.view.showMessage(message2);
                return null;

            case 431674:// AccountSearchView method, onSearchResponse
                SearchAccountResponse response = (SearchAccountResponse) args[0];

                presenter.view.hideProgress();

                SendMoneyAccountPresenter accountPresenter = this.presenter;
                final Activity activity = this.activity;
                // response.getResult() must be non-null or this throws NullPointerException before
                // the elapsed check starts. The token is stored in the singleton first, and only
                // then does the check begin.
                SearchHistoryManager.getInstance().setToken(response.getResult().searchYmdt);
                // The check reports back through a LongValueCallback that holds the same presenter
                // and activity; null fills its second argument.
                new SendMoneyHelper()
                    .checkElapsedAndNotify(new LongValueCallback(accountPresenter, activity), null);
                // Called right after the check is started, not from inside its callback.
                accountPresenter.view.onSearchCompleted();
                return null;

            case 548195:// AccountSearchView method, onMessage
                String message3 = (String) args[0];

                presenter.view.hideProgress();
                presenter.view.showMessage(message3);
                return null;

            case 1080192:// AccountSearchView method, onSearchSuccess
                // One-slot argument array for the warning log; it is filled with the result's
                // string form before the log call.
                Object[] logArgs = new Object[1];
                SearchAccountResult result = (SearchAccountResult) args[0];

                presenter.view.hideProgress();
                result.setAccountHolderName(this.query);

                SendMoneyAccountPresenter presenter2 = this.presenter;
                final Activity activity2 = this.activity;
                final AccountSearchSuccessDialogView searchResultView = new AccountSearchSuccessDialogView(activity2);
                logArgs[0] = result.toString();
                String logTag = StringDecoder.decode("", (short) (ShiftKey.value() ^ 0x1c38), (short) (ShiftKey.value() ^ 0x3087));
                short formatMask = (short) (MaskKey.value() ^ 0x5bff);
                short formatStep = (short) (MaskKey.value() ^ 0x2089);
                // The format text is assembled one code point at a time, each shifted by an amount
                // taken from its index, formatStep and formatMask. formatLength counts the points
                // written and bounds the String passed to the log.
                int[] formatChars = new int["".length()];
                CodePointIterator formatIterator = new CodePointIterator("");
                int formatLength = 0;
                while (formatIterator.hasNext()) {
                    int codePoint = formatIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    formatChars[formatLength] = mapper.fromIndex((formatLength * formatStep ^ formatMask) + mapper.toIndex(codePoint));
                    formatLength++;
                }
                ErrorLogger.warn(logTag, new String(formatChars, 0, formatLength), logArgs);
                // Uses the holder name after it was overwritten with the query.
                searchResultView.setViewHolderNameText(result.accountHolderName);
                // The sheet gets confirm and retry labels. AccountDialogHandler receives the
                // presenter and this result, so its button handling acts on the result shown here.
                BottomSheetDialogFactory.createBottomSheetDefault(activity2, new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM, activity2.getString(ResourceIds6.string.confirm), activity2.getString(ResourceIds6.string.sendmain_input_account_retry)), new AccountDialogHandler(presenter2, result), searchResultView);
                return null;

        }
        return null;
    }

    //region AccountSearchView
    @Override
    public void onError(String code, String message) {
        this.handleEvent(255611, code, message);
    }

    @Override
    public void onWarning(String message) {
        this.handleEvent(401359, message);
    }

    @Override
    public void onSearchResponse(SearchAccountResponse response) {
        this.handleEvent(431674, response);
    }

    @Override
    public void onMessage(String message) {
        this.handleEvent(548195, message);
    }

    @Override
    public void onSearchSuccess(SearchAccountResult result) {
        this.handleEvent(1080192, result);
    }
    //endregion
}
