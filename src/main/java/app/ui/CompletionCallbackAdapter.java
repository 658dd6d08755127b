/*
 * Adapts payment results to a completion listener: success calls onComplete, and an error calls
 * onCancel while dropping the message.
 */
package app.ui;

public class CompletionCallbackAdapter implements PaymentCallback8 {
    public final CompletionListener5 listener;

    public CompletionCallbackAdapter(CompletionListener5 listener)
    {
        this.listener = listener;
    }

    @Override
    public void onSuccess()
    {
        listener.onComplete();
    }

    @Override
    public void onError(String errorMessage)
    {
        CompletionListener5 listener = this.listener;
        // With a null listener an error is ignored.
        if (listener != null)
        {
            listener.onCancel();
        }
    }
}
