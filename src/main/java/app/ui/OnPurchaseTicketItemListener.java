/*
 * Four click callbacks: two take an order id string and two take a ticket id.
 */
package app.ui;

public interface OnPurchaseTicketItemListener {
    void onCancelStateClick(String orderId);

    void onOrderCancelClick(String orderId);

    void onCancelClick(String ticketId);

    void onUseClick(String ticketId);
}
