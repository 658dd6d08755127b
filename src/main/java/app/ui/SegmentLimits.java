/*
 * baseLength is a mutable static int shared process-wide, zero until assigned.
 */
package app.ui;

public final class SegmentLimits {
    public static int baseLength;
}
