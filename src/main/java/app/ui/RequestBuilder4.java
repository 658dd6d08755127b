/*
 * Builder holding a title, URL and body. When asked for a session, it creates an ActionRequest
 * from itself and executes it at once.
 */
package app.ui;

public final class RequestBuilder4 implements SessionSource {
    public String title = null;
    public String url = null;
    public String body = null;

    public RequestBuilder4() {
    }

    @Override
    public CallbackTask createSession() {
        return createRequest();
    }

    /**
     * Mutates and returns this same instance, so chained calls share one builder.
     */
    public RequestBuilder4 withUrl(String value) {
        RequestBuilder4 result = this;
        result.url = value;
        return result;
    }

    public ActionRequest createRequest() {
        // The request receives this builder, so fields changed after this call may still be
        // visible to it.
        ActionRequest request = new ActionRequest(this);
        request.execute();
        return request;
    }
}
