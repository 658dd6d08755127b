/*
 * Forwards each response that reaches relayEvent to an optional EventHandler2, while the class and
 * ActionListener8 given at construction go to the base class.
 */
package app.ui;

/**
 * 특정 API 통신 결과를 선택적으로 클라이언트에 넘겨주기 위한 class
 */
public class CallbackRelay extends BaseCallback {
    public final TransferRequestSender source;
    public final EventHandler2 listener;

    public CallbackRelay(TransferRequestSender parser, Class clazz, ActionListener8 ActionListener8,
                         EventHandler2 listener) {
        super(clazz, ActionListener8);
        this.source = parser;
        this.listener = listener;
    }

    @Override
    public void relayEvent(BaseResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (listener != null) {
            // The cast assumes every relayed response is an ObjectResponse; any other BaseResponse
            // subtype throws ClassCastException here.
            listener.onEvent((ObjectResponse) response);
        }
    }
}
