/*
 * Builder that acts as a SessionSource. It holds an integer type from its constructor and an
 * optional RetryPolicy4, ThresholdConfig and ResultSink. The with-methods forward to handle, whose
 * branches each store one field and return the builder so calls can be chained. createSession
 * builds an AuthMethodsResult from this builder and calls validate on it before returning it as a
 * CallbackTask.
 */
package app.ui;

public final class RequestBuilder8 implements SessionSource {
    public Integer type;
    public RetryPolicy4 options;
    public ThresholdConfig filter;
    public ResultSink sink;

    private Object handle(int i, Object... objArr) {
        Object obj;
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 1:
                this.filter = (ThresholdConfig) objArr[0];
                obj = this;
                break;
            case 2:
                this.options = (RetryPolicy4) objArr[0];
                obj = this;
                break;
            case 3:
                this.sink = (ResultSink) objArr[0];
                obj = this;
                break;
            case 587:
                // A new result object is built on each call and gets the builder together with a
                // null second argument.
                obj = new AuthMethodsResult(this, null);
                ((AuthMethodsResult) obj).validate();
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    @Override
    public CallbackTask createSession() {
        // The returned object is cast to CallbackTask at run time.
        return (CallbackTask) handle(789037, new Object[0]);
    }

    public RequestBuilder8(int i) {
        // Options, filter and sink start as null, so each with-method is optional and can be
        // skipped.
        this.type = Integer.valueOf(i);
        this.options = null;
        this.filter = null;
        this.sink = null;
    }

    public RequestBuilder8 withOptions(RetryPolicy4 retryPolicy3) {
        return (RequestBuilder8) handle(509462, retryPolicy3);
    }

    public RequestBuilder8 withFilter(ThresholdConfig rVar) {
        return (RequestBuilder8) handle(715671, rVar);
    }

    public RequestBuilder8 withSink(ResultSink resultSink) {
        return (RequestBuilder8) handle(715673, resultSink);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
