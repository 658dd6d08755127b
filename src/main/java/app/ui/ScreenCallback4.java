/*
 * Listener contract that adds a panel setter and a message display call to ResponseListener3's
 * dispatch.
 */
package app.ui;

public interface ScreenCallback4 extends ResponseListener3 {
    @Override
    public Object dispatch(int op, Object... args);

    public void setPanel(RetryPolicy2 headerPanel);

    public void showMessage(int stringResId ,String apiMethod, int userFlag, int code);
}
