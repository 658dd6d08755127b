/*
 * Plain holder of seven string fields, each initialised to a non-null string so readers need no
 * null check.
 */
package app.ui;

public class BiometricKeyInfo {
    public String authToken = "";
    public String accountNo = "";
    public String amount = "";
    public String cardNumber = "";
    public String expireDate = "";
    public String memo = "";
    public String reason = "";
}
