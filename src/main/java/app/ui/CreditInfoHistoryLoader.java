/*
 * Requests a user's credit-info change history. The constructor stores the context, the user
 * number and the user name. loadHistory passes them through a dispatcher to
 * CreditInfoApi.requestChangeHistory, with a callback that holds this loader and the endpoint URL.
 * A static block builds DECODED_TEXT once, when the class loads, from values returned by
 * KeySource.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.creditinfo.detail.history.CreditInfoChangeHistory;

public class CreditInfoHistoryLoader {
    public static final String DECODED_TEXT;

    public Context context;
    public long userNo;
    public String userName;
    public LoadCallback2<CreditInfoChangeHistory> historyList;
    public CreditInfoChangeHistory history;

    static {
        // Runtime string decoding
        int seed = KeySource.getIntValue();
        int mixed = ~-523087975 & seed | ~seed & 0xe0d24f99;
        int seed1 = KeySource.getIntValue();
        int seed2 = KeySource.getIntValue();
        short key = (short) (~mixed & seed2 | ~seed2 & mixed);
        short bias = (short) (KeySource.getIntValue() ^ (~-523076375 & seed1 | ~seed1 & 0xe0d27ce9));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int offset = mapper.toOffset(codePoint);
            // Bitwise addition of key, index and offset
            int sum = key;
            int carry = index;
            // These loops add without the + operator. XOR gives the sum bits and AND shifted left
            // gives the carry, repeated until no carry remains. For 5 and 3 the pairs run (6,2),
            // (4,4), (0,8), (8,0), giving 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            codePoints[index] = mapper.fromOffset(sum + bias);
            // (a & 1) + (a | 1) equals a + 1. For example, index 4 gives 0 + 5 = 5, and index 5
            // gives 1 + 5 = 6.
            index = (index & 1) + (index | 1);
        }
        // index ends equal to the number of code points written, so only the filled part of the
        // array becomes the string.
        DECODED_TEXT = new String(codePoints, 0, index);
    }

    public CreditInfoHistoryLoader(Context context, long userNo, String userName) {
        this.context = context;
        this.userNo = userNo;
        this.userName = userName;
    }

    private Object dispatchLoad(int opcode, Object... args) { switch(opcode % (0x586c8949 ^ MersenneRandom.nextInt())){
    case 1:
{
String api = ApiEndpoints.CREDIT_INFO.CHANGE_HISTORY.getUrl();
// Each call sends a new RequestParams3, and the callback gets the endpoint URL read on the line
// before.
CreditInfoApi.requestChangeHistory(this.context, this.userNo, this.userName, new RequestParams3(), new CreditInfoChangeHistoryCallback(this, api));
}
return null;
}
return null;
}
public void loadHistory(){dispatchLoad(788451);}

public Object dispatch(int opcode, Object... args) {return dispatchLoad(opcode,args);}}
