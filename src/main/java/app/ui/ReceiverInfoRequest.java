/*
 * A Function0 that, when invoked, asks the server for receiver details of one send-money history
 * item. It shows a loading indicator on the handler's activity and builds a one-entry JSON body
 * that maps a decoded key to the item's receiver id. It then sends the body to the RECEIVER_INFO
 * endpoint through RequestParams3, passing a FavoriteAccountRegisterTask that wraps the handler
 * and a new CertificateRequestHandler as the callback. invoke itself returns null; any result
 * arrives through that callback.
 */
package app.ui;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class ReceiverInfoRequest implements Function0 {
    public final SendMoneyHistoryHandler this$0;
    public final ItemData $item;


    public ReceiverInfoRequest(SendMoneyHistoryHandler $receiver, ItemData $item) {
        this.this$0 = $receiver;
        this.$item = $item;
    }

    @Override
    public final Object invoke() {
        Object o = dispatch(576772);
        return o;
    }

    private Object dispatch(int flag,Object... args){
        int m = flag % (0x586c8949^ MersenneRandom.nextInt());
        Object retI = null;
        switch (m) {
            case 6662:
                SendMoneyHistoryHandler rIThis$0 = this.this$0;
                String receiverId = this.$item.detail.receiverId;
                CertificateRequestHandler receiverInfoApi = new CertificateRequestHandler(rIThis$0);
                // The loading indicator goes on the same activity that is later passed as the
                // request context.
                ProgressDialogs.showLoading(rIThis$0.activityRef.get(), true);
                Map params = new HashMap();
                int rSInitA = PcgRandom.seedInt();
                // (x|-12541) & (~x|~-12541) equals x XOR -12541.
                short rSShortA = (short)((rSInitA|-12541) & (~rSInitA|~-12541));
                int rSInitA1 = PcgRandom.seedInt();
                short rSShortA1 = (short)((rSInitA1|-2364) & (~rSInitA1|~-2364));
                int[] rSIArrayA = new int["".length()];
                int rSIntA = 0;
                StringCursor rSStringCursorA = new StringCursor("");

                while (rSStringCursorA.hasNext()) {
                    int rSInt2 = rSStringCursorA.nextChar();
                    ShiftStrategy rSShiftStrategy = ShiftStrategy.forCode(rSInt2);
                    int rSInt3 = rSShiftStrategy.measure(rSInt2);
                    // Per-character key is (index * rSShortA1) XOR rSShortA; for example index 1,
                    // step 10 and key 3 give 10 ^ 3 = 9, which is added to the measured code.
                    int rSKey = rSIntA * rSShortA1 ^ rSShortA;
                    rSIArrayA[rSIntA] = rSShiftStrategy.transform(rSKey + rSInt3);
                    rSIntA++;
                }

                String rSString = new String(rSIArrayA, 0, rSIntA);
                // The map holds exactly one entry, the receiver id under the decoded key, and the
                // JSON body is built from that map.
                params.put(rSString, receiverId);
                JSONObject jsonObject = new JSONObject(params);

                new SendMoneyApi();
                Context context = rIThis$0.activityRef.get();
                // The callback gets both the handler and the API object created above, so the
                // response handling can reach both.
                FavoriteAccountRegisterTask callback = new FavoriteAccountRegisterTask(rIThis$0, receiverInfoApi);
                new RequestParams3().sendRequest(context, ApiEndpoints.SEND_MONEY_2_URL.RECEIVER_INFO.getURL(), jsonObject, "", true, callback);
                break;

            default:
                return null;
        }
        return retI;
    }

    public Object dispatchWithArgs(int flag,Object... args){
        return dispatch(flag,args);
    }
}
