/*
 * Gson-serializable group of GroupItem entries with a hidden string. The constructor builds the
 * default hidden value by decoding a string with a SeedProviderT seed and the KeyTable keys.
 * setHidden and getHidden go through route, while the items accessors use the field directly. Both
 * setters return this, so calls can be chained.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemGroup implements Serializable {
    /**
     * The constructor does not set items, so it stays null until setItems or deserialization fills
     * it.
     */
    @SerializedName("items")
    public ArrayList<GroupItem> items;
    @SerializedName("hidden")
    public String hidden;

    public ItemGroup() {
        int seed = SeedProviderT.getValue();
        // (seed | c) & (~seed | ~c) is seed XOR the constant, narrowed to a short.
        short base = (short) ((seed | 0xffffa9bc) & (~seed | ~-22084));
        // Decodes the default value.
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int position = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // Keys cycle through KeyTable.KEYS by position, so a text longer than the table reuses
            // keys from the start.
            short tableKey = KeyTable.KEYS[position % KeyTable.KEYS.length];
            int shifted = base + position;
            // The amount subtracted is tableKey XOR (base + position), written with and/or/not.
            chars[position] = codec.fromCode(code - (~shifted & tableKey | ~tableKey & shifted));
            int carry = 1;
            while (carry != 0) {
                int next = position ^ carry;
                carry = (position & carry) << 1;
                position = next;
            }
        }
        this.hidden = new String(chars, 0, position);
    }

    // Routes a call index to its handler.
    private Object route(int i, Object... os) {
        Object result;
        // The remainder selects one of three outcomes: a read of hidden, a write of hidden that
        // returns this, or null for any other value.
        switch (i % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 1:
                result = this.hidden;
                break;
            case 3:
                {
                    String hidden = (String) os[0];
                    result = this;
                    this.hidden = hidden;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * If the index does not reach the setter case, null is returned instead of this and hidden
     * keeps its old value.
     */
    public ItemGroup setHidden(String hidden) {
        return (ItemGroup) route(254733, hidden);
    }

    public String getHidden() {
        return (String) route(412421);
    }

    public ArrayList<GroupItem> getItems() {
        return items;
    }

    /**
     * Stores the given list reference as is, and null is accepted.
     */
    public ItemGroup setItems(ArrayList<GroupItem> list) {
        items = list;
        return this;
    }

    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }
}
