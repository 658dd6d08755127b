package app.ui;

/**
 * Response type carrying ReserveOrderInfo2 as its ApiResponse55 payload, adding no members.
 */
public class DefaultItemList extends ApiResponse55<ReserveOrderInfo2> {}
