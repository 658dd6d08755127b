/*
 * On a result code, notifies the session's item click listener that loading has started, if one is
 * set. It then requests sign history through the session helper with option 20, the request's
 * transaction id and the code. The outcome goes to a ListLoadCallback2 built from the same
 * session, request and callback. handle ignores its arguments and returns null.
 */
package app.ui;

/**
 * {@link ResultDispatcher2} implementation that performs the sign history request
 */
public final class PaymentRequestListener implements ResultDispatcher2 {
    public final CertificationSignHistoryAdapter session;
    public final SignDataInfo request;
    public final CertificationBlockChainAdapter callback;

    public PaymentRequestListener(CertificationSignHistoryAdapter session, SignDataInfo request, CertificationBlockChainAdapter callback)
    {
        this.session = session;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onResultCode(int resultCode)
    {
        final CertificationSignHistoryAdapter session = this.session;
        final SignDataInfo request = this.request;
        final CertificationBlockChainAdapter callback = this.callback;

        if (session.itemClickListener != null)
        {
            session.itemClickListener.onLoadStarted();
        }
        session.helper.requestCodeWithOption(20, request.transactionId, resultCode,
                new ListLoadCallback2(session, request, callback));
    }

    @Override
    public Object handle(int opcode, Object... args) {
        return null;
    }
}
