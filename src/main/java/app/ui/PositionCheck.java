/*
 * Holds a nested enum of three check positions: SENDMONEY, OFFLINE_PAYMENT and POINT_SWAP.
 */
package app.ui;

public class PositionCheck {

    public enum CheckPostion {
        SENDMONEY,
        OFFLINE_PAYMENT,
        POINT_SWAP
    }
}
