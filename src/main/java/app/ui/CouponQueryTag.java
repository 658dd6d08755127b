/*
 * Declares no members beyond a private constructor, so it cannot be instantiated from outside.
 */
package app.ui;

final class CouponQueryTag {
    private CouponQueryTag() {
    }
}
