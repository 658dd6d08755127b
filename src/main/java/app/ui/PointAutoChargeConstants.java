/*
 * Final class with no members, so it carries neither constants nor behaviour.
 */
package app.ui;

public final class PointAutoChargeConstants {
}
