/*
 * Drives the refund-account flow: loading accepted refund bank codes, listing the user's own
 * accounts, requesting an auth token and registering an account. Public methods pass a fixed code
 * and their arguments to dispatchWork, which reduces the code modulo a value computed at call
 * time, runs the matching case and otherwise defers to the superclass dispatcher. The
 * account-list, token and bank-code cases call listener.reload() before sending, and each
 * request's result goes to a callback object built with this controller. showAccountList sizes and
 * opens a bottom-sheet account picker or reports that there is no data, and onActivityResult
 * stores a codelist returned for requestCode.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.Codelist;
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneySelectBankTabActivity;
import com.milevo.payapp.menu.sendmoney.widget.MyRegisterAccountSelectDialogListView;
import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.List;

public class RefundAccountController extends BaseHandler implements RefundAccountActions {
    /**
     * Holds the same 74 that showAccountList uses as a literal; that method does not read this
     * field.
     */
    public final int itemHeight;
    /**
     * Holds the same 259 cap that showAccountList uses as a literal; that method does not read
     * this field.
     */
    public final double maxHeight;
    /**
     * Supplies and stores the codelist, receives error messages and is told to reload before
     * requests.
     */
    public SendMoneyBankCodeListener listener;

    /**
     * Shared by the account-list, token and register result handlers.
     */
    public LoadListener loadListener;
    public static final String decodedTag;
    /**
     * Handed to BankCodeResultHandler when refund bank codes are requested.
     */
    public BankCodeApi customApi;
    /**
     * The result case compares against the literal 3002, which equals this value.
     */
    public static final int requestCode = 3002;

    static {
        int mask = 0x4e34e078 ^ 0x5e4e5c4b;
        // The 16-bit key is a runtime seed XORed with a mask derived from constants.
        short key = (short) (RandomGenerator.getSeedInt() ^ (~276489619 & mask | ~mask & 0x107ae593));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharTransformer transformer = CharTransformer.forChar(ch);
            int index = transformer.toIndex(ch);
            // Both terms equal key, so this is key + key; key 7 gives 14, before the position is
            // added.
            int shift = (key & key) + (key | key);
            int carry = length;
            // Adds the position with a carry loop
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // The character index is moved down by twice the key plus the position.
            codes[length] = transformer.fromIndex(index - shift);
            length++;
        }
        decodedTag = new String(codes, 0, length);
    }

    @Override
    public void onActivityResult(Activity activity, int request, int result, Intent intent) {
        // Request and result codes are boxed for the Object varargs dispatcher.
        dispatchWork(594371, activity, Integer.valueOf(request), Integer.valueOf(result), intent);
    }

    public RefundAccountController(SendMoneyBankCodeListener sendMoneyBankCodeListener) {
        this.itemHeight = 74;
        this.maxHeight = 259.0d;
        this.listener = sendMoneyBankCodeListener;
        // A fresh LoadListener and BankCodeApi are created for every controller.
        this.loadListener = new LoadListener();
        this.customApi = new BankCodeApi();
    }

    public static void showAccountList(RefundAccountController refundAccountController, Activity activity, List list) {
        // A null or empty list skips the dialog and reports the no-data string through the
        // listener.
        if (list != null && list.size() != 0) {
            // Each account row counts as 74; for 3 accounts this is 222.
            int listHeight = list.size() * 74;
            // List height plus 10, capped at 259
            double dialogHeight = (listHeight & 0xa) + (listHeight | 0xa);
            if (dialogHeight >= 259.0) {
                dialogHeight = 259.0;
            }
            // The height is the single format argument for the warning log below.
            Object[] logArgs = {dialogHeight};
            int seed = MersenneRandom.nextInt();
            String tag = TextDecoder.decode("", (short) ((seed | 0xffffb542) & (~seed | ~-19134)));
            int seed2 = MersenneRandom.nextInt();
            short key = (short) ((seed2 | 0xffffe758) & (~seed2 | ~-6312));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharTransformer transformer = CharTransformer.forChar(ch);
                int index = transformer.toIndex(ch);
                int doubled = (key & key) + (key | key);
                // doubled is twice the key, so shift becomes three times the key, and the carry
                // loop then adds the position.
                int shift = (doubled & key) + (doubled | key);
                int carry = length;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // Unlike the static initializer, this adds the shift to the index instead of
                // subtracting it.
                codes[length] = transformer.fromIndex((shift & index) + (shift | index));
                // (n & 1) + (n | 1) equals n + 1, so the position advances by one.
                length = (length & 1) + (length | 1);
            }
            ErrorLogger.warnf(tag, new String(codes, 0, length), logArgs);
            // The current codelist is passed to the list view along with the accounts.
            Codelist codelist = refundAccountController.listener.getCodelist();
            MyRegisterAccountSelectDialogListView myRegisterAccountSelectDialogListView = new MyRegisterAccountSelectDialogListView(activity);
            myRegisterAccountSelectDialogListView.setAccountDataFromRefundAccRegist(list, codelist);
            // The bottom sheet has a cancel option, a listener bound to this controller, and a
            // peek height of dialogHeight truncated to int.
            DialogType2 hs = BottomSheetDialogFactory.createBottomSheetWithPeek(activity, new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL), new BottomSheetListener9(refundAccountController), myRegisterAccountSelectDialogListView, (int) dialogHeight);
            // The selection callback is created after the dialog so that it can hold the dialog.
            myRegisterAccountSelectDialogListView.callback = new ReceiverSearchCallback2(refundAccountController, hs);
            return;
        }
        // Reached only for a null or empty list.
        refundAccountController.listener.showError(activity.getString(R.string.send_account_edit_nodata));
    }

    @Override
    public void requestRefundBankCodes(Activity activity) {
        // Starts the refund bank code request through the dispatcher.
        dispatchWork(516170, activity);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchWork(i, args);
    }

    private void launchAccountSelect(Context context, ResultResponse26 accResponse, ResultData4 accountData) {
        // Passes the token response and account data through to the dispatcher together with the
        // context.
        dispatchWork(788455, context, accResponse, accountData);
    }

    @Override
    public void requestAccountAuth(Context context, ResultData4 accountData) {
        dispatchWork(643608, context, accountData);
    }

    @Override
    public void requestMyAccounts(Activity activity) {
        dispatchWork(752527, activity);
    }

    /**
     * The remainder picks the case, so each public method's fixed code reaches a case only through
     * the divisor computed on that call.
     */
    private Object dispatchWork(int i, Object... args) {
        int op = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (op) {
            case 1:
                {
                    Activity activity = (Activity) args[0];
                    int request = (Integer) args[1];
                    int result = (Integer) args[2];
                    Intent intent = (Intent) args[3];
                    // Acts only for requestCode 3002 with result -1, Activity.RESULT_OK; any other
                    // combination leaves the codelist unchanged.
                    if (request == 3002 && result == -1) {
                        Codelist codelist = (Codelist) intent.getParcelableExtra(SendMoneySelectBankTabActivity.CODELIST_EXTRA_KEY);
                        listener.setCodelist(codelist);
                    }
                    break;
                }
            case 5:
                {
                    Context context = (Context) args[0];
                    ResultResponse26 accResponse = (ResultResponse26) args[1];
                    ResultData4 accountData = (ResultData4) args[2];
                    LoadListener loader = loadListener;
                    // Bank code, account number and holder name come from the account data, and
                    // the auth token comes from the earlier token response.
                    String bankCode = accountData.bankCode;
                    String accountNumber = accountData.accountNumber;
                    String holderName = accountData.holderName;
                    AuthToken authToken = accResponse.authToken;
                    OnRegisterCallback registerCallback = new OnRegisterCallback(this);
                    // The same OnRegisterCallback object is given in both callback slots of the
                    // handler, together with the shared loader and RegisterResponse as the result
                    // type.
                    SendMoneyRequests.registerAccount(context, new RequestParams3(), bankCode, accountNumber, holderName, authToken,
                            new RegisterResultHandler(loader, RegisterResponse.class, registerCallback, registerCallback));
                    break;
                }
            case 467:
                {
                    Activity activity = (Activity) args[0];
                    listener.reload();
                    LoadListener loader = loadListener;
                    OnRefundApiCallback onRefundApiCallback = new OnRefundApiCallback(this, activity);
                    // Asks for page 1 with 15 entries of the MY_ACCOUNT receiver type, with null
                    // for the remaining option.
                    BankRequestClient.requestAccountList(activity, 1, 15, BankRequestClient.ReceiverTypeCode.MY_ACCOUNT, null,
                            new CallbackWrapperLoader(loader, ResultResponse19.class, onRefundApiCallback, onRefundApiCallback));
                    break;
                }
            case 718:
                {
                    Context context = (Context) args[0];
                    ResultData4 accountData = (ResultData4) args[1];
                    listener.reload();
                    LoadListener loader = loadListener;
                    OnRefundAuthCallback onRefundAuthCallback = new OnRefundAuthCallback(this, context, accountData);
                    int seed = RandomGenerator.getSeedInt();
                    // Both keys are seeds XORed with constants, by the identity (a | b) & (~a |
                    // ~b) = a ^ b and its mask form.
                    short key = (short) ((seed | 0xcd4) & (~seed | ~3284));
                    int seed2 = RandomGenerator.getSeedInt();
                    short key2 = (short) (~31495 & seed2 | ~seed2 & 0x7b07);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharTransformer transformer = CharTransformer.forChar(ch);
                        // Each index is moved down by key plus position and then up by key2.
                        codes[length] = transformer.fromIndex(transformer.toIndex(ch) - (key + length) + key2);
                        length = (length & 1) + (length | 1);
                    }
                    String decoded = new String(codes, 0, length);
                    // The built string is the token request's argument, and the parsed
                    // ResultResponse26 goes to the auth callback bound to the context and account
                    // data.
                    SendMoneyRequests.requestToken(context, new RequestParams3(), decoded,
                            new ResultHandler8(loader, ResultResponse26.class, onRefundAuthCallback, onRefundAuthCallback));
                    break;
                }
            case 6710:
                {
                    Activity activity = (Activity) args[0];
                    listener.reload();
                    BankCodeApi bankCodeApi = this.customApi;
                    OnBankCodeCallback onBankCodeCallback = new OnBankCodeCallback(this);
                    new BankRequestClient();
                    // The result handler combines customApi with a callback bound to this
                    // controller.
                    BankCodeResultHandler resultHandler = new BankCodeResultHandler(bankCodeApi, onBankCodeCallback);
                    HashMap<String, String> map = new HashMap<>();
                    // POST to the refund accept bank code URL with an empty parameter map and an
                    // empty string argument.
                    new RequestParams3().sendRequest(activity, RequestMethod.POST, ApiUrls.SEND_MONEY_2_URL.REFUND_ACCEPT_BANK_CODE.getURL(),
                            map, "", resultHandler);
                    break;
                }
            default:
                // Hands the reduced code, not the original, to the superclass.
                return super.dispatch(op, args);
        }
        return null;
    }
}
