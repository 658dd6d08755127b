/*
 * Callback that receives WelfareCardInfo on success or onFail on failure, and adds dispatch
 * through ActionListener8.
 */
package app.ui;

public interface ResultCallback20 extends ActionListener8 {

    void onResult(WelfareCardInfo info);

    void onFail();

    @Override
        Object dispatch(int arg0, Object... arg1);
}
