/*
 * Plain holder of a result code, a message and two extra ints, whose dispatch returns null.
 */
package app.ui;

public class PaymentResultActivity {
    public int resultCode;
    public String resultMessage;
    public int extraCode;
    public int extraValue;

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
