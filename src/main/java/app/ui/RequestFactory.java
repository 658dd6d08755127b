/*
 * SessionSource that turns a path into a validated UafProtocolMessage. createSession and
 * createRequest both go through dispatchRequest. There, one case constructs the message from this
 * factory and calls validate before returning it, and another case calls createRequest.
 */
package app.ui;

public final class RequestFactory implements SessionSource {

    public String path;
    public Object payload;

    public RequestFactory(String path) {
        this.path = path;
        // payload starts null, and neither constructor sets it.
        this.payload = null;
    }

    private Object dispatchRequest(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                UafProtocolMessage request = new UafProtocolMessage(this);
                request.validate();
                return request;
            }
            case 587:
                return createRequest();
            default:
                return null;
        }
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) dispatchRequest(267447);
    }

    public UafProtocolMessage createRequest() {
        return (UafProtocolMessage) dispatchRequest(473071);
    }

    @Override
    public Object dispatch(int event, Object... args) {
        return dispatchRequest(event, args);
    }

    /**
     * Delegates to the path-only constructor and takes nothing from the Marker16 argument.
     */
    public RequestFactory(String str, Marker16 marker16) {
        this(str);
    }
}
