/*
 * Gson model for a notification that carries texts and icon URLs for before and after an expire
 * value; getNoti returns afterNoti when isExpired holds and beforeNoti otherwise.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class NotiMessage {
    @SerializedName("beforeMessage")
    public String beforeMessage;
    @SerializedName("expire")
    public String expire;
    @SerializedName("beforeMessageIconUrl")
    public String beforeMessageIconUrl;
    @SerializedName("afterMessage")
    public String afterMessage;
    @SerializedName("afterMessageIconUrl")
    public String afterMessageIconUrl;
    @SerializedName("beforeNoti")
    public String beforeNoti;
    @SerializedName("afterNoti")
    public String afterNoti;

    public String getNoti() {
        return isExpired() ? this.afterNoti : this.beforeNoti;
    }

    /**
     * Counts as expired when StringUtils2.compare(expire, rebuilt string) is zero or negative, so
     * getNoti already switches to afterNoti when the two compare equal.
     */
    public boolean isExpired() {
        String expireDate = expire;
        int seed = SeedProvider.value();
        // By the (a | b) & (~a | ~b) = a ^ b identity, key is SeedProvider.value() XOR 0xffffd8e7
        // cut to 16 bits.
        short key = (short) ((seed | 0xffffd8e7) & (~seed | ~-10009));
        // decodes the obfuscated string character by character
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (key & index) + (key | index) equals key + index, so each code point is lowered by
            // key + index; with key 4 at index 1 it drops by 5.
            chars[index] = codec.encode(codec.decode(codePoint) - ((key & index) + (key | index)));
            // Adding 1 through this carry loop moves index to the next output slot.
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        return StringUtils2.compare(expireDate, new String(chars, 0, index)) <= 0;
    }

    // Routes call ids from the generic entry point to the methods above.
    public Object dispatch(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                return getNoti();
            case 2:
                return isExpired();
            default:
                return null;
        }
    }
}
