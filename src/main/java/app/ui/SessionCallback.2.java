/*
 * Callback that receives session changes as a BaseResponse, alongside the inherited dispatch.
 */
package app.ui;

public interface SessionCallback extends ActionListener8 {
    void onSessionChanged(BaseResponse iResponse);

    @Override
    Object dispatch(int i, Object... args);
}
