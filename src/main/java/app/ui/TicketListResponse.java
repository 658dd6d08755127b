/*
 * Gson model that holds the ticket list read from the JSON key "ticketList"; dispatch always
 * returns null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketListResponse {

	@SerializedName("ticketList")
	public List<ProductInfo> ticketList = null;

	public void setTicketList(List<ProductInfo> ticketList) {
		this.ticketList = ticketList;
	}

	public Object dispatch(int callSite, Object... args) {
		return null;
	}

}
