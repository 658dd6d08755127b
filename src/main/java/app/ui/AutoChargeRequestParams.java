/*
 * Mutable request fields that start as empty strings, so an unset field reads as an empty string
 * rather than null.
 */
package app.ui;

public class AutoChargeRequestParams {
    public String authToken = "";
    public String accountNo = "";
    public String transactionText = "";
    public String cardNumber = "";
    public String extraData = "";
    public String memo = "";
    public String reason = "";
}
