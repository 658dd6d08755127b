package com.cynovio.android.ocr;

import androidx.annotation.Keep;

/**
 * Class representing ranges.
 * <p>
 * The representing range is traversed with default step 1 {@code [lower, upper)}.
 */
@Keep
public class Range {

    /**
     * Lower value.
     */
    public final int lower;

    /**
     * Upper value.
     */
    public final int upper;

    /**
     * Constructor.
     *
     * @param lower Lower value.
     * @param upper Upper value.
     */
    public Range(int lower, int upper) {
        // Not checked: lower == upper is an empty half-open range, and lower > upper is accepted
        // as is.
        this.lower = lower;
        this.upper = upper;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so an instance of a subclass never equals a Range.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Range range = (Range) o;

        return lower == range.lower && upper == range.upper;
    }

    /**
     * Returns lower value.
     *
     * @return lower value.
     */
    public int getLower() {
        return lower;
    }
    /**
     * Returns upper value.
     *
     * @return upper value.
     */
    public int getUpper() {
        return upper;
    }

    @Override
    public int hashCode() {
        int result = lower;
        // For example, (1, 5) gives 31 * 1 + 5 = 36.
        result = 31 * result + upper;
        return result;
    }

    @Override
    public String toString() {
        // Half-open notation, for example "[1, 5)".
        return "[" + lower + ", " + upper + ")";
    }
}
