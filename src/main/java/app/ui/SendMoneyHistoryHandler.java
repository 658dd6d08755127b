/*
 * Handles the actions offered by send-money history rows. These are opening receipt URLs,
 * confirming reservation cancellations, starting the repay and receiver flows, adding an account
 * as a favorite, and searching receipts. The activity is held through a WeakReference, and every
 * handler calls get() on it without a null check, so they must run while the activity is alive.
 * Requests pass a callback object built with this handler, so results come back through those
 * callbacks rather than as return values. Log tags, messages and request keys are built at runtime
 * from seeded keys.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.sendmoney.history.model.ReceiveRow;
import com.milevo.payapp.menu.sendmoney.receive.ReceiveAccountActivity;
import com.ixdatro.payco.api.ApiUrlV2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SendMoneyHistoryHandler implements SendMoneyHistoryListener {
    public HistoryRefreshable listener;
    /**
     * Held weakly so the handler does not keep a finished activity alive; get() returns null once
     * the activity is collected.
     */
    public WeakReference<FragmentActivity> activityRef;

    public static final String tag;

    static {
        // Runs once, when the class is initialized. The form (~mask & seed) | (~seed & mask)
        // equals seed XOR mask.
        int mask = 0x51697974 ^ 0x516927f9;
        int seed = KeyTable.getIntValue();
        tag = StringCipher.decode("", (short) (~mask & seed | ~seed & mask));
    }

    public SendMoneyHistoryHandler(FragmentActivity activity, HistoryRefreshable refresh) {
        this.activityRef = new WeakReference<>(activity);
        this.listener = refresh;
    }

    @Override
    public void sendReceiptClick(String url) {
        short key = (short) (RandomSeed.getSeedInt() ^ 0xffffba4c);
        int seed = RandomSeed.getSeedInt();
        // Since ~-7759 is 7758 (0x1e4e), this evaluates to the bitwise NOT of (seed XOR 0x1e4e),
        // cut to a short.
        short offset = (short) (~-7759 & seed | ~seed & ~0x1e4e);
        // decoded character by character at runtime
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character subtracts key+index and adds offset, so the subtraction grows by one
            // per position.
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) + offset);
            index++;
        }
        String message = new String(codes, 0, index);
        int tagSeed = BaseSeed.value();
        // (a | c) & (~a | ~c) is a XOR c; here c is 0xffffa89f, and ~-22369 is the same value
        // complemented.
        short tagKey = (short) ((tagSeed | 0xffffa89f) & (~tagSeed | ~-22369));
        int stepSeed = BaseSeed.value();
        short step = (short) (~-26590 & stepSeed | ~stepSeed & ~0x67dd);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Multiplication binds tighter than XOR, so the amount added is (tagIndex*step) XOR
            // tagKey.
            tagCodes[tagIndex] = codec.fromCode((tagIndex * step ^ tagKey) + codec.toCode(ch));
            tagIndex++;
        }
        // Logs the URL as the format argument before opening it.
        LogUtils.w(new String(tagCodes, 0, tagIndex), message, new Object[]{url});
        UrlHandler.handleUrl(this.activityRef.get(), null, url);
    }

    @Override
    public void cancelClick(int position, long aftSeq, String target) {
        // Position is not used. ReserveCancelAction holds this handler and aftSeq, so confirming
        // the dialog acts on that reservation.
        PaycoAlertDialog.createFull(this.activityRef.get(), this.activityRef.get().getString(R.string.sendmoney_history_reserve_cancel_confirm, new Object[]{target}), null, true, this.activityRef.get().getString(R.string.true_btn), this.activityRef.get().getString(R.string.false_btn), null, new ReserveCancelAction(this, aftSeq), null);
    }

    @Override
    public void repayClick(int position, ItemData data) {
        String tagText = PairCipher.decode("", (short) (BaseSeed.value() ^ 0xfffff130), (short) (BaseSeed.value() ^ 0xffffec72));
        int seed = RandomSeed.getSeedInt();
        LogUtils.w(tagText, LabelCipher.decodePair("", (short) ((seed | 0xffff958e) & (~seed | ~-27250)), (short) (RandomSeed.getSeedInt() ^ 0xffffb070)), new Object[]{Integer.valueOf(position)});
        ReceiveRow receiveRow = data.receiveRow;
        // Request code 212 comes back to the activity's result handling, not to this handler.
        ReceiveAccountActivity.startForResult(this.activityRef.get(), receiveRow, 212);
    }

    @Override
    public void addBankAccountClick(int position, ItemData data) {
        int seed = RandomSeed.getSeedInt();
        String tagText = ShiftCipher.decode("", (short) ((seed | 0xffffa139) & (~seed | ~-24263)));
        int messageSeed = RandomSeed.getSeedInt();
        LogUtils.w(tagText, LabelCipher.decode("", (short) ((messageSeed | 0xffff90be) & (~messageSeed | ~-28482))), new Object[]{Integer.valueOf(position)});
        // Null button labels are passed. ReceiverInfoRequest receives this handler and the row
        // data for the confirm step.
        PaycoAlertDialog.createFull(this.activityRef.get(), this.activityRef.get().getString(R.string.sendmoney_history_favorite_add_confirm), null, true, null, null, null, new ReceiverInfoRequest(this, data), null);
    }

    @Override
    public void addReceiverClick(int position, ItemData data) {
        int seed = BaseSeed.value();
        String tagText = MaskCipher.decode("", (short) (~-29623 & seed | ~seed & ~0x73b6));
        int keySeed = BaseSeed.value();
        short key = (short) ((keySeed | 0xffff955b) & (~keySeed | ~-27301));
        short offset = (short) (BaseSeed.value() ^ 0xfffff7f5);
        // decoded character by character at runtime
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(key + index + codec.toCode(ch) + offset);
            index++;
        }
        LogUtils.w(tagText, new String(codes, 0, index), new Object[]{Integer.valueOf(position)});
        ReceiveRow sendMoneyReceiveRow = data.receiveRow;
        // The receiver row travels inside ReceiveRowCallback, so the response is handled together
        // with the row it belongs to.
        new SendMoneyHelper().requestWithCallback(this.activityRef.get(), new ReceiveRowCallback(this, sendMoneyReceiveRow));
    }

    @Override
    public void openUriCellClick(int position) {
        // Position is not used; only the current activity is passed on.
        ExternalNavigator.openUri(this.activityRef.get());
    }

    /**
     * Shows loading, posts a one-entry JSON body holding the phone number to the receiver-info
     * URL, and passes the result to ReceiverInfoCallback bound to this handler and the given
     * listener.
     */
    private void requestReceiverInfo(String phoneNo, ReceiverInfoListener listener) {
        LoadingHelper.showLoading(this.activityRef.get(), true);
        Map postDataMap = new HashMap();
        int seed = SaltSeed.value();
        postDataMap.put(TextCipher.decode("", (short) (~15417 & seed | ~seed & 0x3c39)), phoneNo);
        JSONObject postData = new JSONObject(postDataMap);
        new SendMoneyApi();
        Context context = this.activityRef.get();
        ReceiverInfoCallback callback = new ReceiverInfoCallback(this, listener);
        new ApiRequester().post(context, PaycoUrls.SEND_MONEY_2_URL.RECEIVER_INFO.getURL(), postData, "", true, callback);
    }

    private void requestSendMoney(TransferRequest sendMoneyVO) {
        LoadingHelper.showLoading(this.activityRef.get(), true);
        FragmentActivity activity = this.activityRef.get();
        String receiverName = sendMoneyVO.receiverName;
        String bankCode = sendMoneyVO.receiverBankCode;
        String none = "";
        // Receiver name, bank code and account number come straight from the request object; the
        // result is handled by SendMoneyFavoriteCallback.
        SendMoneyApi.sendMoney(activity, receiverName, bankCode, sendMoneyVO.receiverAccountNo, none, new SendMoneyFavoriteCallback(this));
    }

    /**
     * Builds a two-entry body: the reservation sequence as a Long under a runtime key, plus a
     * second name/value string pair. It posts this body with the application instance as the
     * context.
     */
    private void requestCancel(long aftSeq) {
        Map postDataMap = new HashMap();
        short key = (short) (BaseSeed.value() ^ 0xffffe140);
        short step = (short) (BaseSeed.value() ^ 0xffff87e2);
        // keys and values are decoded character by character at runtime
        int[] keyCodes = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyIndex = 0;
        while (keyCursor.hasNext()) {
            int ch = keyCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts (keyIndex*step) XOR key, because multiplication binds before XOR.
            keyCodes[keyIndex] = codec.fromCode(codec.toCode(ch) - (keyIndex * step ^ key));
            keyIndex++;
        }
        postDataMap.put(new String(keyCodes, 0, keyIndex), Long.valueOf(aftSeq));
        short nameShift = (short) (MixSeed.value() ^ 0xffff83ce);
        short nameOffset = (short) (MixSeed.value() ^ 0xffffac52);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts nameShift+index and then nameOffset from each character.
            nameCodes[nameIndex] = codec.fromCode(codec.toCode(ch) - (nameShift + nameIndex) - nameOffset);
            nameIndex++;
        }
        String name = new String(nameCodes, 0, nameIndex);
        int valueSeed = KeyTable.getIntValue();
        short valueKey = (short) ((valueSeed | 0x61bd) & (~valueSeed | ~25021));
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueIndex = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds valueKey XOR valueIndex to each character.
            valueCodes[valueIndex] = codec.fromCode((valueKey ^ valueIndex) + codec.toCode(ch));
            valueIndex++;
        }
        postDataMap.put(name, new String(valueCodes, 0, valueIndex));
        JSONObject postData = new JSONObject(postDataMap);
        LoadingHelper.showLoading(this.activityRef.get(), false);
        ApiClient.postJson(ApiUrlV2.sendMoneyCancel, PaycoApplication.instance, postData, new SendMoneyCancelCallback(this));
    }

    /**
     * Static, so the handler is passed in explicitly. It logs the JSON text of postData and posts
     * it to the receipt-search URL, and SendReceiptCallback, bound to the handler, presenter and
     * activity, handles the reply.
     */
    public static void requestSearchReceipt(SendMoneyHistoryHandler sendMoneyHistoryHandler, FragmentActivity activity, ReceiptPresenter presenter, JSONObject postData) {
        LoadingHelper.showLoading(sendMoneyHistoryHandler.activityRef.get(), false);
        new SendMoneyApi();
        Context context = sendMoneyHistoryHandler.activityRef.get();
        SendReceiptCallback callback = new SendReceiptCallback(sendMoneyHistoryHandler, presenter, activity);
        Object[] args = {postData.toString()};
        int seed = ShiftSeed.value();
        short key = (short) ((seed | 0x58a7) & (~seed | ~22695));
        // decoded character by character at runtime
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Cycles through the table by index; with a table of 4 entries, index 5 uses entry 1.
            short tableKey = ShortKeys.values[index % ShortKeys.values.length];
            // Adds tableKey XOR (2*key+index) to each character.
            codes[index] = codec.fromCode((tableKey ^ (key + key + index)) + codec.toCode(ch));
            index++;
        }
        String tagText = new String(codes, 0, index);
        int messageSeed = RandomSeed.getSeedInt();
        LogUtils.w(tagText, OffsetCipher.decode("", (short) (~-7353 & messageSeed | ~messageSeed & ~0x1cb8)), args);
        new ApiRequester().post(context, PaycoUrls.SEND_MONEY_2_URL.SEND_MONEY_SEARCH_RECEIPT.getURL(), postData, "", true, callback);
    }
}
