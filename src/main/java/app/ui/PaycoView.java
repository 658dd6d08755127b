/*
 * Joins RefundAccountView and BaseCallback2 into one view contract without adding members.
 */
package app.ui;

public interface PaycoView extends RefundAccountView, BaseCallback2 {
}
