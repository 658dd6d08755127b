/*
 * Gson model for a coupon delivery response: a header and a delivery list. The header getters and
 * setter go through handleDeliveryCall, while setDeliveryList writes its field directly. A decoded
 * constant is built once in the static block.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponDelivery;

import java.util.List;

public class CouponDeliveryInfo {
    
    public final static String decodedValue;

    static {
        // decode the obfuscated constant
        int seed = SeedProvider2.seedInt();
        short minus = (short) (seed ^ 0xffff96a3);
        String source = "";
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator(source);
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Each output point is the measured value minus three times the key plus the index.
            decoded[index] = codec.transform(codec.measure(codePoint) - (minus + minus + minus + index));
            index++;
        }

        decodedValue = new String(decoded, 0, index);
    }

    /**
     * Gson fills these fields from the JSON keys header and deliveryList.
     */
    @SerializedName("header")
    public ServiceResponse2 header;
    @SerializedName("deliveryList")
    public List<TargetCouponDelivery> deliveryList;

    public String getHeaderText(){
        return (String) handleDeliveryCall(1176611);
    }

    public boolean isHeaderOk() {
        // The Boolean is unboxed, so a null from the default branch would throw here.
        return (Boolean) handleDeliveryCall(206212);
    }

    public void setDeliveryList(List<TargetCouponDelivery> deliveryList) {
        this.deliveryList = deliveryList;
    }

    public void setHeader(ServiceResponse2 header) {
        handleDeliveryCall(72784, header);
    }

    private Object handleDeliveryCall(int code, Object... args) {
        Object result;
        switch (code % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 2:
                // The header is OK only when it is present and its resultCode is 0; a missing
                // header gives false.
                result = this.header != null && this.header.resultCode == 0;
                return result;
            case 4:
                this.header = (ServiceResponse2) args[0];
                return null;
            case 1:
                // A missing header gives an empty string instead of null.
                result = this.header == null ? "" : this.header.clientMessage;
                return result;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return this.handleDeliveryCall(code, args);
    }

}
