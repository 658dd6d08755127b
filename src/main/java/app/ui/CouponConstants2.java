/*
 * Final class with no members, so it holds no constants or state.
 */
package app.ui;

public final class CouponConstants2 {}
