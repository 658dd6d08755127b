/*
 * Callback for payment events: member detail, a title, a message, and a final result with status
 * code and notice, plus an opcode dispatch entry.
 */
package app.ui;

public interface PaymentEventListener
{
    void onDetail(MemberAccountInfo memberAccountInfo);
    void onTitle(String title);
    void onMessage(String msg);
    void onResult(int result,String statusCode,String noti);

    public Object dispatch(int opcode,Object...value);
}
