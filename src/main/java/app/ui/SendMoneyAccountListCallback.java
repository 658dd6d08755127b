/*
 * Handles the response to the send-money account list request for SendMoneyAccountEditActivity.
 * onEventStart and onEventEnd pass fixed codes into handleAccountList, and the remainder picks the
 * case. One case marks the empty view with a network error. The other parses the body with Gson
 * into an ApiResponse3 wrapping a ListResponse. It then shows the count and fills the adapter,
 * shows a no-data message, or reports a server error. Any exception while parsing or updating is
 * logged with the response and shown as an unknown error.
 */
package app.ui;

import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.sendmoney.main.edit.SendMoneyAccountEditActivity;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

import java.util.List;

/**
 * 송금은행 계좌 목록 콜백
 */
public class SendMoneyAccountListCallback extends BaseEventHandler {
    public final SendMoneyAccountEditActivity activity;

    public SendMoneyAccountListCallback(SendMoneyAccountEditActivity sendMoneyAccountEditActivity) {
        this.activity = sendMoneyAccountEditActivity;
    }

    private Object handleAccountList(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 obj = (ApiResponse27) objArr[0];
                this.activity.emptyView.setStatus(EmptyFactoryView.EmptyStatus.NETWORK_ERROR);
                return null;
            case 2:
                ApiResponse27 obj2 = (ApiResponse27) objArr[0];
                try {
                    ApiResponse3 apiResponse3 = (ApiResponse3) new GsonBuilder().create().fromJson(obj2.body, new ListResponseTypeToken(this).getType());
                    // Success needs both code 0 and a non-null result. Otherwise the server's
                    // message is shown in a toast with a generic error string, and the empty view
                    // switches to a server error.
                    if (apiResponse3.code == 0 && apiResponse3.result != null) {
                        SendMoneyAccountEditActivity sendMoneyAccountEditActivity = this.activity;
                        List<PaymentMethodInfo5> list = ((ListResponse) apiResponse3.result).list;
                        // For example, three accounts put "3" into the send_account_cnt text in
                        // the header, hide the empty view and replace the adapter contents. An
                        // empty list shows the no-data message instead. A null list throws here
                        // and ends up in the unknown-error path.
                        if (list.size() > 0) {
                            ((TextView) sendMoneyAccountEditActivity.headerView.findViewById(ResourceIds6.id.txt_count)).setText(sendMoneyAccountEditActivity.getString(ResourceIds6.string.send_account_cnt, String.valueOf(list.size())));
                            sendMoneyAccountEditActivity.emptyView.setStatus(EmptyFactoryView.EmptyStatus.GONE);
                            // Clearing first stops a repeated load from appending duplicate rows.
                            sendMoneyAccountEditActivity.accountAdapter.clear();
                            sendMoneyAccountEditActivity.accountAdapter.addAll(list);
                        } else {
                            sendMoneyAccountEditActivity.emptyView.showMessage(sendMoneyAccountEditActivity.getString(ResourceIds6.string.send_account_edit_nodata));
                        }
                    } else {
                        CustomToast.showResourceAndText(this.activity, ResourceIds6.string.payco_tmoney_error_server, apiResponse3.message);
                        this.activity.emptyView.setStatus(EmptyFactoryView.EmptyStatus.SERVER_ERROR);
                    }
                    return null;
                } catch (Exception e) {
                    int hash = RegisterBank.computeIntHash();
                    // The short key is the hash XOR 0x6c45, written with OR and AND. Each code
                    // point is then shifted back by three times the key plus its index, building
                    // the first argument for logRequest.
                    short computeIntHash = (short) ((hash | 0x6c45) & ((~hash) | (~27717)));
                    int[] iArr = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int i2 = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        ShiftStrategy strategyByCharValue = ShiftStrategy.getStrategyByCharValue(codePoint);
                        iArr[i2] = strategyByCharValue.fromOffset(strategyByCharValue.toOffset(codePoint) - ((computeIntHash + computeIntHash) + computeIntHash + i2));
                        i2++;
                    }
                    ErrorReporter4.logRequest(new String(iArr, 0, i2), e, obj2);
                    this.activity.emptyView.setStatus(EmptyFactoryView.EmptyStatus.UNKNOWN_ERROR);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        handleAccountList(606501, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        handleAccountList(48522, apiResponse27);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleAccountList(i, objArr);
    }
}
