/*
 * Holds one page of receiver search results for Gson: the page size, total count and current page,
 * plus the receiver list, each field exposed and mapped to a JSON name. Getters and setters for
 * the three int fields go through dispatch, which picks a case from the id taken modulo a runtime
 * value and boxes the ints on the way in and out, while the list is set directly.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

import java.util.ArrayList;
import java.util.List;

public class PointCardReceiverList {
    @Expose
    @SerializedName("rowsPerPage")
    public int rowsPerPage;
    @Expose
    @SerializedName("totalCount")
    public int totalCount;
    @Expose
    @SerializedName("currentPage")
    public int currentPage;
    @Expose
    @SerializedName("receiverList")
    public List<ReceiverSearchMyList> receiverList = new ArrayList<>();

    // Each public accessor passes an id that selects its body here.
    private Object dispatch(int id, Object... args) {
        // Only the three getter cases fill this; the setter cases return null, and the getters
        // unbox whatever dispatch returns.
        Integer result = null;
        switch (id % (0x586c8949 ^ DispatchSeed.get())) {
            case 1:
                result = currentPage;
                break;
            case 2:
                result = rowsPerPage;
                break;
            case 3:
                result = totalCount;
                break;
            case 4:
                // The setters pass an autoboxed int, so this cast unboxes it back into the field.
                currentPage = (Integer) args[0];
                break;
            case 6:
                rowsPerPage = (Integer) args[0];
                break;
            case 7:
                totalCount = (Integer) args[0];
                break;
            default:
                return null;
        }
        return result;
    }

    public void setCurrentPage(int currentPage) {
        dispatch(412424, currentPage);
    }

    public int getCurrentPage() {
        return (Integer) dispatch(1079571);
    }

    public void setTotalCount(int totalCount) {
        dispatch(885497, totalCount);
    }

    public int getRowsPerPage() {
        return (Integer) dispatch(48522);
    }

    public int getTotalCount() {
        return (Integer) dispatch(1176613);
    }

    public void setRowsPerPage(int rowsPerPage) {
        dispatch(606506, rowsPerPage);
    }

    public void setReceiverList(List<ReceiverSearchMyList> list) {
        // The caller's list is stored by reference without going through dispatch, so later
        // changes to it show in this object.
        receiverList = list;
    }

    public Object invokeNative(int id, Object... args) {
        return dispatch(id, args);
    }
}
