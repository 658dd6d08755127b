/*
 * Gson model of a response with a header and a list of data records. Fields marked @Expose take
 * part only when Gson is configured to honour that annotation. setHeader stores its value through
 * the dispatch switch, while setData assigns directly.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse2 {
    @Expose
    @SerializedName("data")
    public List<MileageTradeRecord3> data = null;
    @Expose
    @SerializedName("header")
    public PaymentResult7 header;

    public void setData(List<MileageTradeRecord3> data) {
        this.data = data;
    }

    public void setHeader(PaymentResult7 header) {
        handle(145562, header);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int mathType, Object... args) {
        switch (mathType % (0x586c8949 ^ DispatchKey.value())) {
            // Case 2 casts the first argument, so a value of another type throws
            // ClassCastException.
            case 2:
                this.header = (PaymentResult7) args[0];
                return null;
            default:
                return null;
        }
    }
}
