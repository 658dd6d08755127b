/*
 * Plain holder of a BigInteger amount and four AmountInfo slots, all public and null until
 * assigned.
 */
package app.ui;

import java.math.BigInteger;

public class PaymentDataHolder {
    public BigInteger amount;

    public AmountInfo primary;
    public AmountInfo secondary;
    public AmountInfo tertiary;
    public AmountInfo quaternary;
}
