/*
 * Callback that receives a ResultResponse, plus the dispatch entry from BaseActionListener.
 */
package app.ui;

public interface ResponseListener extends BaseActionListener {
    @Override
    Object dispatch(int methodId, Object... args);

    void onResult(ResultResponse resultResponse);
}
