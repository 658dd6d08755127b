/*
 * Drives the account search and transfer screen. Each navigator method passes its arguments and a
 * fixed id to route, which picks a case from the id's remainder against a value built from
 * DispatchKey.get() and runs that step. Request steps first clear the view's input, then start a
 * BankRequestClient call whose callback wrapper holds the shared RequestLauncher and a listener
 * that calls back into this presenter. Result steps build bottom-sheet dialogs: a confirm sheet
 * for a found account, a countdown sheet whose timer is kept in the timer field, and a
 * recent-account list sized from its item count.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import com.milevo.payapp.menu.sendmoney.favorite.widget.RecentAccountSelectDialogListView;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.Codelist;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult;
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneySelectBankTabActivity;
import com.milevo.payapp.menu.sendmoney.widget.AccountSearchMaxErrorDialogView;
import com.milevo.payapp.menu.sendmoney.widget.AccountSearchSuccessDialogView;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class AccountSearchPresenter implements SendMoneyNavigator {

    /**
     * Request code checked in the activity-result case; only a result with this code and RESULT_OK
     * is read as a bank pick carrying a Codelist extra.
     */
    public static final int REQUEST_CODE_BANK = 3002;
    /**
     * Assigned once, in the static initializer, from the characters produced by its decoding loop.
     */
    public static final String decodedKey;
    /**
     * Handed to every request callback wrapper as its launcher, so replies from searches,
     * transfers and list loads all go through this same object.
     */
    public RequestLauncher callback;
    /**
     * Per-row height multiplied by the row count in showRecentAccounts to size the list sheet.
     */
    public final int itemHeight = 74;
    /**
     * Upper bound for the recent-account sheet height; any computed height at or above it is
     * clamped to it.
     */
    public final int maxHeight = 410;
    /**
     * Holds the most recent countdown started by a max-error dialog; each new dialog replaces the
     * stored reference with the timer it just started.
     */
    public CountDownTimer timer;
    public SendMoneyView2 view;

    public AccountSearchPresenter(SendMoneyView2 view, RequestLauncher callback) {
        this.view = view;
        this.callback = callback;
    }

    // Calls are routed by id, reduced by a runtime key
    private Object route(int id, Object... args) {
        // Only the remainder of id matters, so the ids passed by the wrapper methods reach their
        // cases only together with the value DispatchKey.get() returns; a remainder with no case
        // does nothing and returns null.
        switch (id % (0x586c8949 ^ DispatchKey.get())) {
            case 4:
                {
                    Activity activity = (Activity) args[0];
                    String bankCode = (String) args[1];
                    String accountNo = (String) args[2];
                    // Input is cleared before the search request is sent, so the view does not
                    // keep the typed account number while the reply is pending.
                    view.clearInput();
                    RequestLauncher launcher = callback;
                    AccountSearchListener listener = new AccountSearchListener(this, activity, accountNo);
                    // The callback keeps the bank code and account number with the launcher and
                    // listener, so the reply can be matched to the search that produced it.
                    BankRequestClient.searchAccount(activity, bankCode, accountNo, 0, new AccountSearchCallback(launcher, listener, bankCode, accountNo));
                    break;
                }
            case 5:
                {
                    Activity activity = (Activity) args[0];
                    Object[] logArgs = new Object[1];
                    SearchAccountResult result = (SearchAccountResult) args[1];
                    String inputAmount = (String) args[2];
                    AccountSearchSuccessDialogView accountSearchSuccessDialogView = new AccountSearchSuccessDialogView(activity);
                    // The whole result is logged through its toString before the dialog is shown.
                    logArgs[0] = result.toString();
                    int key = MaskKey.get();
                    // Tag and format are both decoded at call time from keys read just before, so
                    // nothing readable is kept in the class.
                    ErrorLogger.warnf(TagDecoder.decode("",
                            (short) (~-20362 & key | ~key & ~0x4f89), (short) (MaskKey.get() ^ 0xffff9c7d)),
                            FormatDecoder.decode("",
                            (short) (SaltKey.get() ^ 0x6ee3), (short) (SaltKey.get() ^ 0x23db)), logArgs);
                    // Only the account holder name is shown; the other result fields travel in the
                    // sheet listener.
                    accountSearchSuccessDialogView.setViewHolderNameText(result.accountHolderName);
                    // The sheet listener receives the result and the entered amount, so confirming
                    // can start a transfer without asking the view again.
                    BottomSheetDialogFactory.createBottomSheetDefault(activity,
                            new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM, activity.getString(R.string.confirm),
                            activity.getString(R.string.sendmain_input_account_retry)), new SendMoneyAccountSheetListener(this, result, inputAmount), accountSearchSuccessDialogView);
                    break;
                }
            case 6:
                {
                    Activity activity = (Activity) args[0];
                    // No second callback is passed here, unlike the certification case, which
                    // passes one carrying the bank code and account number.
                    new SendMoneyHelper().checkElapsedAndNotify(
                            new ActivityValueListener(this, activity),
                            null
                    );
                    break;
                }
            case 8:
                {
                    Activity activity = (Activity) args[0];
                    long millSecond = (Long) args[1];
                    AccountSearchMaxErrorDialogView accountSearchMaxErrorDialogView = new AccountSearchMaxErrorDialogView(activity);
                    // The dialog is created before the timer so the timer can be given both the
                    // dialog and its content view to update while counting down.
                    DialogType2 dialog = BottomSheetDialogFactory.createBottomSheetDefault(activity, new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM), new BottomSheetActionHandler(this), accountSearchMaxErrorDialogView);
                    SendMoneyHelper helper = new SendMoneyHelper();
                    (this.timer = new AccountSearchCountdownTimer(this, millSecond, 1000L, helper, activity, accountSearchMaxErrorDialogView, dialog)).start();
                    break;
                }
            case 608:
                {
                    Context context = (Context) args[0];
                    SearchAccountResult result = (SearchAccountResult) args[1];
                    String inputAmount = (String) args[2];
                    view.clearInput();
                    RequestLauncher launcher = this.callback;
                    // Both getBankCode() and the bankCode field are read and sent as separate
                    // arguments to the transfer request.
                    String resultBankCode = result.getBankCode();
                    String bankCode = result.bankCode;
                    String exAccountNo = result.exAccountNo;
                    TransferCallback transferCallback = new TransferCallback(this);
                    // Transfers use the result's exAccountNo rather than any account number typed
                    // by the user, together with the amount from the confirm step.
                    BankRequestClient.requestTransfer(
                            context,
                            resultBankCode,
                            bankCode,
                            exAccountNo,
                            inputAmount,
                            new TransferResultHandler(launcher, transferCallback, context)
                    );
                    break;
                }
            case 1103:
                {
                    Activity activity = (Activity) args[0];
                    view.clearInput();
                    RequestLauncher launcher = callback;
                    SendMoneyBankCallback bankCallback = new SendMoneyBankCallback(this, activity);
                    // Unlike the other requests, bank codes are fetched through an instance of
                    // BankRequestClient instead of a static call.
                    new BankRequestClient()
                            .requestBankCodes(activity, new BankCodeSearchCallback(launcher, bankCallback));
                    break;
                }
            case 1624:
                {
                    Activity activity = (Activity) args[0];
                    view.clearInput();
                    RequestLauncher launcher = callback;
                    RecentAccountsCallback recentCallback = new RecentAccountsCallback(this, activity);
                    // Requests the receiver list of type RECENT_ACCOUNT; the list wrapper also
                    // gets the activity, which the recent-account sheet needs.
                    BankRequestClient.requestReceiverList(activity, 1, 100, BankRequestClient.ReceiverTypeCode.RECENT_ACCOUNT, "", new ReceiverListCallback(launcher, recentCallback, activity));
                    break;
                }
            case 7471:
                {
                    Activity activity = (Activity) args[0];
                    String bankCode = (String) args[1];
                    String accountNo = (String) args[2];
                    // The elapsed check is given a failure callback and a success callback; only
                    // the success one carries the bank code and account number needed to continue.
                    new SendMoneyHelper().checkElapsedAndNotify(
                            new ActivityLongCallback(this, activity),
                            new CertificationSuccessCallback(this, activity, bankCode, accountNo)
                    );
                    break;
                }
            case 11561:
                {
                    Activity activity = (Activity) args[0];
                    Object[] logArgs = new Object[3];
                    int requestCode = (Integer) args[1];
                    int resultCode = (Integer) args[2];
                    Intent data = (Intent) args[3];
                    // Request code, result code and intent are logged together, in that order,
                    // before the result is checked.
                    logArgs[0] = requestCode;
                    logArgs[1] = resultCode;
                    logArgs[2] = data;
                    int key = ShiftKey.get();
                    int key2 = ShiftKey.get();
                    String tag = MessageDecoder.decode("",
                            (short) (~25401 & key | ~key & 0x6339), (short) ((key2 | 0x66ce) & (~key2 | ~26318)));
                    int key3 = ShiftKey.get();
                    short shift = (short) (~22291 & key3 | ~key3 & 0x5713);
                    // Decodes the log format
                    int[] codePoints = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        // Each character uses the table entry at its index, wrapping around when
                        // the index passes the table length.
                        short tableValue = CipherTable.values[index % CipherTable.values.length];
                        int offset = shift;
                        int carry = index;
                        // Adds index to shift without using +: XOR gives the sum without carries,
                        // AND shifted left gives the carries, and the loop repeats until no carry
                        // is left.
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // Each output character is the measured code minus the table entry XOR the
                        // sum of shift and index.
                        codePoints[index] = strategy.transform(measured - (tableValue ^ offset));
                        index++;
                    }
                    ErrorLogger.warnf(tag, new String(codePoints, 0, index), logArgs);
                    // Other request codes, and a cancelled bank pick, are logged and otherwise
                    // ignored.
                    if (requestCode == REQUEST_CODE_BANK && resultCode == Activity.RESULT_OK) {
                        Codelist codelist = (Codelist) data.getParcelableExtra(SendMoneySelectBankTabActivity.CODELIST_EXTRA_KEY);
                        view.showCodeList(codelist);
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Passes a fixed id to route; like the other private wrappers, the case it reaches depends on
     * DispatchKey.get().
     */
    private void showMaxErrorDialog(Activity activity, long millSecond) {
        route(897628, activity, millSecond);
    }

    private void showConfirmDialog(Activity activity, SearchAccountResult result, String inputAmount) {
        route(1006795, activity, result, inputAmount);
    }

    private void searchAccount(Activity activity, String bankCode, String accountNo) {
        route(1006794, activity, bankCode, accountNo);
    }

    /**
     * Static entry that lets a caller holding a presenter start the max-error dialog without
     * calling an instance method.
     */
    public static void showMaxErrorDialogStatic(AccountSearchPresenter presenter, Activity activity, long millSecond) {
        dispatchStatic(1140222, presenter, activity, millSecond);
    }

    public static Object dispatchStatic(int id, Object... args) {
        // Same reduction as route; the code in case 2 repeats the countdown-dialog step, but on
        // the presenter passed in args[0] instead of this.
        switch (id % (0x586c8949 ^ DispatchKey.get())) {
            case 2:
                {
                    AccountSearchPresenter presenter = (AccountSearchPresenter) args[0];
                    Activity activity = (Activity) args[1];
                    long millSecond = (Long) args[2];
                    AccountSearchMaxErrorDialogView accountSearchMaxErrorDialogView = new AccountSearchMaxErrorDialogView(activity);
                    DialogType2 dialog = BottomSheetDialogFactory.createBottomSheetDefault(activity, new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM), new BottomSheetActionHandler(presenter), accountSearchMaxErrorDialogView);
                    SendMoneyHelper helper = new SendMoneyHelper();
                    (presenter.timer = new AccountSearchCountdownTimer(presenter, millSecond, 1000L, helper, activity, accountSearchMaxErrorDialogView, dialog)).start();
                    return null;
                }
            default:
                return null;
        }
    }

    private void searchUser(Activity activity) {
        route(824846, activity);
    }

    private void showRecentAccounts(Activity activity, List<ReceiverSearchMyList> resultList) throws Throwable {
        // A null list counts as empty, and an empty list is sized as five rows so the empty-state
        // message still gets room.
        int size = resultList == null ? 0 : resultList.size();
        if (size == 0) {
            size = 5;
        }
        // Row height times row count plus a 10 margin, clamped to maxHeight; for example 3 rows
        // give 74 × 3 + 10 = 232, 5 empty rows give 380, and 6 rows give 454, which is clamped to
        // 410.
        int dpToPixels = itemHeight * size;

        int height = dpToPixels + 10;
        if (height >= maxHeight) {
            height = maxHeight;
        }

        RecentAccountSelectDialogListView listView = new RecentAccountSelectDialogListView(activity);

        // Checked separately from size because size was changed to five for an empty list.
        if (resultList == null || resultList.size() == 0) {
            EmptyFactoryView emptyView = listView.emptyView;
            EmptyFactoryView.EmptyStatus status = EmptyFactoryView.EmptyStatus.NO_DATA;
            Context context = listView.getContext();
            int messageRes = R.string.send_status_selector_recent_error;
            int classKey = OffsetKey.get();
            int classKey2 = OffsetKey.get();
            // The class and, below, the method name are decoded at run time and looked up by
            // reflection; the method takes one int and is called on the list view's context with
            // the message resource id.
            Class<?> contextClass = Class.forName(ClassNameDecoder.decode("",
                    (short) (~-29970 & classKey | ~classKey & ~0x7511), (short) ((classKey2 | 0xffffbd2b) & (~classKey2 | ~-17109))));
            Class[] paramTypes = {int.class};
            Object[] params = {messageRes};
            int nameKey = XorKey.get();
            short shift = (short) ((nameKey | 0x6732) & (~nameKey | ~26418));
            // Decodes the method name used to load the message text
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                // The bit expression is index XOR shift, so each character is measured, reduced by
                // that value, then transformed back.
                codePoints[index] = strategy.transform(strategy.measure(code) - (~index & shift | ~shift & index));
                // Adds one to index with the same carry loop, so index both picks the next XOR
                // value and ends as the decoded length.
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            Method method = contextClass.getMethod(new String(codePoints, 0, index), paramTypes);
            Object message;
            try {
                method.setAccessible(true);
                // Whatever the invoked method returns is later cast to String for the empty view.
                message = method.invoke(context, params);
            } catch (InvocationTargetException e) {
                // Rethrows the exception raised inside the invoked method rather than the
                // reflection wrapper, which is why the method declares Throwable.
                throw e.getCause();
            }
            emptyView.showStatus(status, (String) message);
            // 0 is View.VISIBLE; the list branch uses 8, View.GONE.
            listView.emptyView.setVisibility(0);
        } else {
            listView.emptyView.setVisibility(8);
            // The click listener and items are set on the adapter before notifyDataSetChanged, so
            // the first redraw already shows the rows.
            listView.adapter.setOnItemClickListener(new RecentAccountListener(listView));
            listView.adapter.setItems(resultList);
            listView.adapter.notifyDataSetChanged();
        }
        // The sheet uses the computed height as its peek height and is cancel-type, unlike the
        // confirm sheets above.
        DialogType2 dialog = BottomSheetDialogFactory.createBottomSheetWithPeek(activity, new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL), new BottomSheetDialogAdapter(this), listView, height);
        // Attached after the dialog exists because the listener needs that dialog, to act on it
        // when an account is picked.
        listView.selectedListener = new RecentAccountSelectListener(this, dialog);
    }

    @Override
    public void startTransfer(Context context, SearchAccountResult result, String inputAmount) {
        // Navigator entry points pass their arguments to route unchanged, tagged only with a fixed
        // id.
        route(231078, context, result, inputAmount);
    }

    @Override
    public void showBankSelect(Activity activity) {
        route(389263, activity);
    }

    @Override
    public void loadRecentAccounts(Activity activity) {
        route(86534, activity);
    }

    @Override
    public void startCertification(Activity activity, String bankCode, String accountNo) {
        route(1208341, activity, bankCode, accountNo);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }

    @Override
    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        route(678711, activity, requestCode, resultCode, data);
    }

    static {
        // The bit expressions below build a mask and a salt; each is combined with a SeedKey.get()
        // value by XOR to give shift and xor.
        int base = 0x284be224 ^ 0x4f2d8e5a;
        int mask = (base | 0x9899de2e) & (~base | ~-1734746578);
        int salt = (~707748687 & 0x88ed6a0 | ~143578784 & 0x2a2f634f) ^ 0xdd5e35fb;
        int key = SeedKey.get();
        short shift = (short) (~mask & key | ~key & mask);
        int key2 = SeedKey.get();
        short xor = (short) ((key2 | salt) & (~key2 | ~salt));
        int[] codePoints = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
            // (a & b) + (a | b) equals a + b, so this subtracts shift plus index from the measured
            // code, and the next line adds xor.
            int shifted = forCode.measure(nextChar) - ((shift & index) + (shift | index));
            codePoints[index] = forCode.transform((shifted & xor) + (shifted | xor));
            // Same identity with 1, so index grows by one per character and ends as the string
            // length.
            index = (index & 1) + (index | 1);
        }
        decodedKey = new String(codePoints, 0, index);
    }
}
