/*
 * Inclusive interval over any Comparable type. Both ends must be non-null, checked through
 * ConditionChecker, and the constructor throws IllegalArgumentException when lower exceeds upper.
 * contains compares a non-null value against both ends.
 */
package com.pridalio.android.fidouaf.uaf.common.util;

public final class Range<T extends Comparable<? super T>> {

    public final T mLower;
    public final T mUpper;

    public Range(final T lower, final T upper) {

        // Validate arguments
        mLower = ConditionChecker.checkNotNull(lower, "lower must not be null");
        mUpper = ConditionChecker.checkNotNull(upper, "upper must not be null");

        // Equal bounds are allowed and give a one-value range: Range(5, 5) contains only 5.
        if (lower.compareTo(upper) > 0) {
            throw new IllegalArgumentException("lower must be less than or equal to upper");
        }

    }

    public boolean contains(final T value) {
        ConditionChecker.checkNotNull(value, "value must not be null");

        final boolean gteLower = value.compareTo(mLower) >= 0;
        // Both ends count as inside, so for Range(8, 64) both 8 and 64 pass.
        final boolean lteUpper = value.compareTo(mUpper) <= 0;

        return gteLower && lteUpper;
    }

}
