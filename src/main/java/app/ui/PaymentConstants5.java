/*
 * Final class with no members; it holds no constants.
 */
package app.ui;

public final class PaymentConstants5 {}
