/*
 * Holds a context and an optional coupon session, and starts meal-coupon orders.
 * openMealCouponOrder stores the barcode under a decoded parameter key, then calls
 * MealTicketApi.requestMealTicketByName with the barcode and a ResponseHandler3 that receives the
 * order-sheet URL and that map. hasSession reports whether session is non-null, and this class
 * never assigns session itself.
 */
package app.ui;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SessionManager2 {
    public static final String TAG;
    public Context context;
    public LoadCallback2<CouponResponse> sessionHolder;
    public CouponResponse session;

    static {
        // The TAG key XORs two seed values read at class load, so TAG depends on both.
        int seed = SeedReader.getHashedValue() ^ 0x316ab506;
        int seed2 = SeedSupplier.value();
        TAG = StringDecoder3.decodeB("", (short) (seed ^ seed2));
    }

    public SessionManager2(Context context) {
        this.context = context;
    }

    public boolean hasSession() {
        // Unboxing requires the code to reach the session branch; the default branch gives null,
        // which throws here.
        return (Boolean) handle(376032, new Object[0]);
    }

    public void openMealCouponOrder(String barcodeNo) {
         handle(1, new Object[]{barcodeNo});
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    private Object handle(int action, Object... args) {
        Object opt = null;
        switch (action % (0x586c8949 ^ Sudoku.value())) {
            case 1:
                String barcodeNo = (String) args[0];
                String url = ApiEndpoints.PAYCO_COUPON_URL.MEAL_COUPON_ORDER_SHEET.getURL();
                // A new map is built per call, with one entry whose value is the barcode.
                Map hashMap = new HashMap();
                // parameter key, decoded from the encoded text
                int seed = Sudoku.value();
                short key = (short) (seed ^ -19979);
                int[] keyChars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int keyLength = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    keyChars[keyLength] = shifter.fromOffset(key + key + key + keyLength + offset);
                    keyLength++;
                }
                hashMap.put(new String(keyChars, 0, keyLength), barcodeNo);
                // The URL and map are not sent with this request; they are handed to
                // ResponseHandler3, and the request's own parameters start as an empty
                // RequestParams3.
                MealTicketApi.requestMealTicketByName(this.context, barcodeNo, new RequestParams3(), new ResponseHandler3(this, url, hashMap));
                return null;
            case 2:
                opt = session != null;
                break;
            default:
                return null;
        }
        return opt;
    }
}
