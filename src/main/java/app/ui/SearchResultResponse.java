/*
 * Holds a Gson-mapped search response, where "common" fills commonInfo and "juso" fills
 * addressList. setCommonInfo stores through dispatch case 1, while setAddressList assigns
 * directly. toString goes through case 10768, which joins decoded labels with both fields.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResultResponse {
    @SerializedName("common")
    public PagedErrorResponse commonInfo;

    @SerializedName("juso")
    public List<AddressItem> addressList;

    // Selects the handler by the masked operation code.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.commonInfo = (PagedErrorResponse) args[0];
                return null;
            case 10768:
                int seed;
                // The builder starts with a decoded label followed by commonInfo's own string
                // form.
                StringBuilder builder = new StringBuilder(StringDecoder2.decodeWithKeyB("", (short) (KeyProvider.getIntValue() ^ 0x5b01), (short) (((seed = KeyProvider.getIntValue()) | 0x2fe6) & (~seed | ~12262)))).append(this.commonInfo);
                short key = (short) (KeyProvider.getIntValue() ^ 0x34f8);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    // Each code point becomes its measured value minus (key + index), run through
                    // its ShiftStrategy. The carry loop then raises index by one.
                    codePoints[index] = strategy.transform(strategy.measure(codePoint) - (key + index));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                String str = new String(codePoints, 0, index);
                // The output order is first label, commonInfo, second label, addressList's string
                // form, then a closing brace. A null field appears as "null".
                return builder.append(str).append(this.addressList).append('}').toString();
            default:
                return null;
        }
    }

    /**
     * Unlike setCommonInfo, this assigns the field without passing through dispatch.
     */
    public void setAddressList(List<AddressItem> list) {
        this.addressList = list;
    }

    public void setCommonInfo(PagedErrorResponse pagedErrorResponse) {
        dispatch(885491, pagedErrorResponse);
    }

    @Override
    public String toString() {
        return (String) dispatch(1041818, new Object[0]);
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
