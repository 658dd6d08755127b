/*
 * Gson-mapped page of coupons with a list, a download list and a total count. The total count is
 * read and written through handle, keyed by the remainder of the method id modulo a
 * MersenneRandom-derived value.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PagedItemList
implements Serializable {
    @SerializedName(value="list")
    public List<CouponInfo3> list;
    @SerializedName(value="downloadList")
    public List<CouponInfo3> downloadList;
    @SerializedName(value="totalCount")
    public int totalCount;

    private Object handle(int methodId, Object ... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                return this.totalCount;
            }
            case 4: {
                // Unboxes the argument, so a null Integer throws NullPointerException, and the
                // setter path returns null.
                this.totalCount = (Integer)args[0];
            }
        }
        return null;
    }

    public void setList(List<CouponInfo3> list) {
        this.list = list;
    }

    public void setDownloadList(List<CouponInfo3> list) {
        this.downloadList = list;
    }

    public int getTotalCount() {
        // Returns totalCount when handle takes case 1, where the int is boxed before being unboxed
        // here.
        return (Integer)this.handle(921881, new Object[0]);
    }

    public void setTotalCount(int totalCount) {
        this.handle(1031054, totalCount);
    }

    public Object dispatch(int methodId, Object ... args) {
        return this.handle(methodId, args);
    }
}
