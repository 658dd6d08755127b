/*
 * Handles a successful response by casting it to ResultEvent and passing it to the optional result
 * listener. The response class and the close action listener go to the base handler.
 */
package app.ui;

public class CallbackHandler extends ApiResponseHandler6 {
    public final Presenter2 presenter;
    public final ResultCallback44 listener;

    public CallbackHandler(Presenter2 presenter, Class<? extends BaseResponse> responseClass,
                           ActionListener8 closeActionListener, ResultCallback44 listener) {
        super(responseClass, closeActionListener);
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The cast expects responseClass to produce a ResultEvent; any other type throws
        // ClassCastException here before the listener is reached.
        ResultEvent resultEvent = (ResultEvent) baseResponse;
        if (listener != null) {
            listener.setResultListener(resultEvent);
        }
    }
}
