/*
 * Gson-mapped category that adds a subcategory list and a category code to CategoryInfo's fields.
 * getCategoryCode and toString pass fixed keys into dispatchCall. Its string case builds the text
 * from the parent's toString, a separator produced by the code-point loop, and the code. Any key
 * this class does not handle goes to CategoryInfo's dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryData extends CategoryInfo implements Serializable {
    @SerializedName(value = "subCategoryList")
    public ArrayList<CategoryItem2> subCategoryList;

    @SerializedName(value = "categoryCode")
    public String categoryCode;

    // Routes each call to its implementation by the remainder of its key.
    private Object dispatchCall(int n, Object... args) {
        int key = n % (0x586c8949 ^ SwitchSeed.getSeedValue());
        String result;
        switch (key) {
            case 1:
                result = this.categoryCode;
                break;
            case 10768: {
                StringBuilder builder = new StringBuilder().append(super.toString());
                int seed = TextSeed.getSeedValue();
                // Equals seed XOR 0x3cd8, since (a | b) & (~a | ~b) is XOR, kept to 16 bits by the
                // short cast.
                short base = (short) ((seed | 0x3cd8) & (~seed | ~15576));
                short step = (short) (TextSeed.getSeedValue() ^ 0x2cbb);
                // decodes the separator text
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.forCode(code);
                    int index = codec.toIndex(code);
                    // Each character is shifted back by the key-table entry for its position,
                    // cycling through the table, XORed with base plus position times step, so
                    // position 2 uses base + 2 * step.
                    short tableKey = KeyTable.keys[length % KeyTable.keys.length];
                    int offset = length * step;
                    int shift = (offset & base) + (offset | base);
                    codes[length] = codec.fromIndex(index - ((tableKey | shift) & (~tableKey | ~shift)));
                    // Adds one to length by carry propagation, so length serves as both the write
                    // index and the final character count.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = length ^ carry;
                        carry = (length & carry) << 1;
                        length = sum;
                    }
                }
                result = builder.append(new String(codes, 0, length)).append(this.categoryCode).toString();
                break;
            }
            default:
                // Unhandled keys go to CategoryInfo already reduced, so the parent receives the
                // remainder rather than the original key.
                return super.dispatch(key, args);
        }
        return result;
    }

    @Override
    public String toString() {
        return (String) this.dispatchCall(932648);
    }

    public String getCategoryCode() {
        return (String) this.dispatchCall(497331);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return this.dispatchCall(n, args);
    }
}
