/*
 * Holds a delivery's recipient, telephone, zip code, address and memo fields, named for JSON
 * through Gson's @SerializedName and Serializable for Java serialization. Each getter calls
 * getField with a fixed opcode, and getField returns whichever field that opcode's remainder
 * selects, or null if none matches.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Delivery information.
 */
public class DeliveryInfo implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the field layout
     * stays compatible.
     */
    public static final long serialVersionUID = -5868964923607866923L;

    /**
     * recipient name.
     */
    @SerializedName("recipient")
    public String recipientName;

    /**
     * zip code.
     */
    @SerializedName("zipcode")
    public String zipCode;

    /**
     * telephone number.
     */
    @SerializedName("telephone")
    public String telephone;

    /**
     * base address.
     */
    @SerializedName("address1")
    public String baseAddress;

    /**
     * detail address.
     */
    @SerializedName("address2")
    public String detailAddress;

    /**
     * delivery memo.
     */
    @SerializedName("deliveryMemo")
    public String deliveryMemo;

    private Object getField(int opcode, Object... args) {
        // The remainder is taken modulo 0x586c8949 XOR MersenneRandom.nextInt(); the field
        // returned depends on that value, not on the getter's name, and remainders outside 1 to 6
        // give null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: return this.baseAddress;
            case 2: return this.detailAddress;
            case 3: return this.deliveryMemo;
            case 4: return this.recipientName;
            case 5: return this.telephone;
            case 6: return this.zipCode;
        }
        return null;
    }

    public String getDeliveryMemo() { return (String) getField(230473); }

    public String getTelephone() { return (String) getField(109175); }

    public String getZipCode() { return (String) getField(788456); }

    public String getRecipientName() { return (String) getField(557984); }

    public String getBaseAddress() { return (String) getField(1055311); }

    /**
     * Lets a caller pick a field by raw opcode; args are ignored.
     */
    public Object dispatch(int opcode, Object... args) { return getField(opcode, args); }

    public String getDetailAddress() { return (String) getField(97042); }
}
