/*
 * Final class with no members, so it provides no helpers or state.
 */
package app.ui;

public final class PointAutoChargeUtils {
}
