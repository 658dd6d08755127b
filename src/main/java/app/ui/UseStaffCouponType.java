package app.ui;

/**
 * The "useStaffCouponType" part of a payment type config (PaymentTypeConfig). No caller reads
 * any of its values yet, so it holds none.
 */
public class UseStaffCouponType {
}
