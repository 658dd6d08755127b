/*
 * Stores a big integer as a separate sign field beside the magnitude kept by the superclass.
 * Signed addition and subtraction compare signs, then either add the magnitudes or take their
 * difference.
 */
package com.soltato.math;

/**
 * A MutableBigInteger that carries a sign alongside its magnitude.
 *
 * @see     BigInteger
 */

public class SignedMutableBigInteger extends MutableBigInteger {
    /**
     * Starts positive. The constructors shown never set it, so a caller must assign it for a
     * negative value.
     */
    public int sign = 1;

    public SignedMutableBigInteger() {

        super();

    }

    public SignedMutableBigInteger(int val) {

        super(val);

    }

    public SignedMutableBigInteger(MutableBigInteger val) {

        super(val);

    }

    public void signedAdd(SignedMutableBigInteger value) {

        // With matching signs the magnitudes add and the sign is kept. Otherwise the magnitude
        // becomes the difference, and subtract's return value scales the sign.
        if (sign == value.sign) {

            add(value);

        } else {

            sign *= subtract(value);

        }

    }

    public void signedAdd(MutableBigInteger value) {

        // A plain MutableBigInteger is treated as non-negative.
        if (sign == 1) {

            add(value);

        } else {

            sign *= subtract(value);

        }

    }

    public void signedSubtract(SignedMutableBigInteger value) {

        // Subtracting a value of the opposite sign adds the magnitudes.
        if (sign == value.sign) {

            sign *= subtract(value);

        } else {

            add(value);

        }

    }

    public void signedSubtract(MutableBigInteger value) {

        if (sign == 1) {

            sign *= subtract(value);

        } else {

            add(value);

        }

        // zero is always positive
        if (intLen == 0) {

            sign = 1;

        }

    }

    @Override
    public String toString() {

        // The stored sign is passed along with the magnitude so the printed text carries it.
        return new BigInteger(this, sign).toString();

    }

}
