package app.ui;

/**
 * One row of the coupon share-point history: a title and the value shown beside it.
 */
public class CouponHistoryItem {
    public String title;
    public String value;
}
