package com.pelvinex.cbp.external.common;

/**
 * PaymentRequest holds the transaction type.
 */
public class PaymentRequest {

    public String transactionType;

    /**
     * Getter for transactionType.
     * 
     * @return the transactionType
     */
    public String getTransactionType() {
        return transactionType;
    }

    /**
     * Setter for transactionType.
     * 
     * @param transactionType
     *            the transactionType to set
     */
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

}
