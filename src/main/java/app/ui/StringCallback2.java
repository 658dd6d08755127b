/*
 * Callback that receives one string result, plus a generic dispatch entry.
 */
package app.ui;

public interface StringCallback2
{
    void onResult(String result);

    Object dispatch(int i, Object... args);
}
