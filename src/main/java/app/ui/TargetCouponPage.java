/*
 * Page of target coupon events holding the total, read and new counts and the current page number,
 * mapped through Gson's @Expose fields. Every accessor except setItemList goes through route,
 * which picks its case from the remainder of the id modulo a value mixed from MersenneRandom. A
 * static initializer computes TEXT_CONSTANT once by shifting each code point of a literal by twice
 * a 16-bit key plus its position.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;

import java.util.List;

public class TargetCouponPage {
    private Object route(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.readCount;
            case 2:
                // Case 2 is true only when itemList is non-null and non-empty; a null list and an
                // empty list both give false.
                obj = this.itemList != null && this.itemList.size() > 0;
                return obj;
            case 3:
                this.currentPageNo = (Integer) objArr[0];
                return null;
            case 4:
                this.newCount = (Integer) objArr[0];
                return null;
            case 5:
                this.readCount = (Integer) objArr[0];
                return null;
            default:
                return null;
            case 7:
                this.totalCount = (Integer) objArr[0];
                return null;
        }
    }

    public void setNewCount(int i) {
        route(1176614, i);
    }

    public boolean hasItems() {
        // Calling route with no extra arguments gives an empty objArr, which cases 1 and 2 never
        // read.
        return (Boolean) route(861232);
    }

    public int getReadCount() {
        return (Integer) route(145561);
    }

    public void setTotalCount(int i) {
        route(1067447, i);
    }

    public void setItemList(List<TargetCouponItemEvent> list) {
        // Stores the list directly, without going through route.
        this.itemList = list;
    }

    public void setReadCount(int i) {
        route(570115, i);
    }

    public void setCurrentPageNo(int i) {
        route(266863, i);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
    public static final String TEXT_CONSTANT;
    static {
        int mask = 0x38bdc47a ^ 0xc7420be9;
        int seed = MersenneRandom.nextInt();
        // key is the low 16 bits of the mask XOR the MersenneRandom value.
        short key = (short) (~mask & seed | ~seed & mask);
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CodePointMapper mapper = CodePointMapper.of(ch);
            int code = mapper.toCode(ch);
            int doubled = key + key;
            // (a & b) + (a | b) equals a + b, so sum starts at 2*key plus index, and the loop then
            // adds the code point. For example, a sum of 10 and a code of 6 go 12 carry 4, then 8
            // carry 8, then 0 carry 16, giving 16.
            int sum = (doubled & index) + (doubled | index);
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            codes[index] = mapper.fromCode(sum);
            // Adds 1 to index with the carry loop, so index ends as the code point count used by
            // new String.
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        TEXT_CONSTANT = new String(codes, 0, index);
    }
    @Expose
    @SerializedName("totalCount")
    public int totalCount;
    @Expose
    @SerializedName("readCount")
    public int readCount;
    @Expose
    @SerializedName("newCount")
    public int newCount;
    @Expose
    @SerializedName("currentPageNo")
    public int currentPageNo;
    @Expose
    @SerializedName("itemList")
    public List<TargetCouponItemEvent> itemList;
}
