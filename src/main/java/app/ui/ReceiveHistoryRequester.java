/*
 * Starts three money-transfer requests: history loading, remittance and receive. Each public
 * method packs its arguments into an array for a private dispatcher, and a fixed code modulo a
 * runtime value picks the case. The case that is reached unpacks the arguments by position and
 * hands the network call a callback that wraps this requester and the caller's listener. A static
 * label is computed once when the class loads.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.menu.sendmoney.history.model.ReceiveRow;

import java.util.HashMap;

public class ReceiveHistoryRequester
{
    /**
     * Computed once in the static block when the class loads.
     */
    public static final String label;
    
    static {
        // (a | b) & (~a | ~b) is a XOR b, so mask and key each reduce to an XOR of two constants.
        int mask = (0x4a085e4 | 0x39291289) & (~77628900 | ~958993033);
        int key = (mask | 0xc2763587) & (~mask | ~-1032440441);
        int seed = PcgRandom.seedInt();
        // The key passed on is seed XOR key, so the label depends on the PcgRandom seed at class
        // initialization.
        label = ByteUtils2.decodeWithKey("", (short) ((seed | key) & (~seed | ~key)),
                (short) (PcgRandom.seedInt() ^ (0x37864bb4 | 0xc879d4ef) & (~931548084 | ~-931539729)));
    }
    
    public void loadHistory(final Context context, final LoadHistoryListener listener) {
        this.handleEvent(667151, context, listener);
    }
    
    public void requestRemittance(final Context context, final String s, final long n, final String s2, final String s3, final String s4, final RemittanceListener listener) {
        // The long amount is boxed to Long in the array and unboxed by the case.
        this.handleEvent(485203, context, s, n, s2, s3, s4, listener);
    }
    
    public void requestReceive(final Context context, final HashMap<String, String> hashMap, final ReceiveRow receiveRow, final ReceiveListener listener) {
        this.handleEvent(570112, context, hashMap, receiveRow, listener);
    }
    
    private Object handleEvent(final int n, final Object... array) {
        switch (n % (PcgRandom.seedInt() ^ 0x586C8949)) {
            default: {
                return null;
            }
            case 1: {
                final Context context = (Context)array[0];
                final LoadHistoryListener listener = (LoadHistoryListener)array[1];
                // LoadHistoryCallback receives this requester and the listener so the result
                // reaches the caller; the request parameters are a newly constructed
                // RequestParams3.
                LocationAgreement.agree(context, new RequestParams3(), new LoadHistoryCallback(this, listener));
                return null;
            }
            case 2: {
                final Context context2 = (Context)array[0];
                final HashMap hashMap = (HashMap)array[1];
                final ReceiveRow receiveRow = (ReceiveRow)array[2];
                final ReceiveListener listener = (ReceiveListener)array[3];
                // Only the send-money number and tradeAmt from the row are sent; the listener is
                // passed twice to ReceiveResultCallback, along with ReceiveResult.class.
                BankRequestClient.requestReceive(context2, hashMap, receiveRow.getSendMoneyNo(), receiveRow.tradeAmt, new ReceiveResultCallback(this, ReceiveResult.class, listener, listener));
                return null;
            }
            case 3: {
                final Context context3 = (Context)array[0];
                final String s = (String)array[1];
                // Unboxing throws NullPointerException if a null amount arrives through dispatch;
                // the public method passes a primitive, so it can't be null on that path.
                final long longValue = (Long)array[2];
                final String s2 = (String)array[3];
                final String s3 = (String)array[4];
                final String s4 = (String)array[5];
                final Class callbackClass = ResultResponse8.class;
                final RemittanceListener listener = (RemittanceListener)array[6];
                // Arguments keep the caller's order, and the callback takes ResultResponse8.class
                // and the listener twice, as in the receive case.
                BankRequestClient.requestRemittance(context3, s, longValue, s2, s3, s4, new RemittanceResultCallback(this, callbackClass, listener, listener));
                return null;
            }
        }
    }
    
    /**
     * Exposes the dispatcher; the argument order and types must match the case that is reached.
     */
    public Object dispatch(final int n, final Object... array) {
        return this.handleEvent(n, array);
    }
}
