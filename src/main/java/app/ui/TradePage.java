/*
 * One page of trade records as read by Gson: the current page number, rows per page, the total
 * count across all pages, and this page's TradeRecord list.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TradePage {
    @SerializedName("currentPage")
    @Expose
    public int currentPage;
    @SerializedName("rowsPerPage")
    @Expose
    public int rowsPerPage;
    @SerializedName("totalCount")
    @Expose
    public int totalCount;
    /**
     * Starts as an empty list, so a response without the tradeList key still gives an empty list.
     * An explicit JSON null or setTradeList(null) leaves it null.
     */
    @SerializedName("tradeList")
    @Expose
    public List<TradeRecord> tradeList = new ArrayList<>();

    public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setRowsPerPage(int rowsPerPage) {
		this.rowsPerPage = rowsPerPage;
	}

	public int getRowsPerPage() {
		return rowsPerPage;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

    public void setTradeList(List<TradeRecord> tradeList) {
        this.tradeList = tradeList;
    }
}
