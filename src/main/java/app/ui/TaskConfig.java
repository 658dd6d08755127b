/*
 * Holds a code, token, url and ExtraInfo settings used to build an AuthRequestBuilder2.
 * createSession delegates to build, which creates a new builder around this config, calls validate
 * on it and returns it, so each call yields a fresh builder. dispatch maps remainder 1 to build
 * and 587 to createSession.
 */
package app.ui;

public final class TaskConfig implements SessionSource {
    public String token;
    public String code;
    public String url;
    public ExtraInfo settings;

    /**
     * Arguments arrive code first and token second, the reverse of the field order, so callers
     * must pass them in this order.
     */
    public TaskConfig(String code, String token, String url, ExtraInfo settings) {
        this.code = code;
        this.token = token;
        this.url = url;
        this.settings = settings;

    }

    @Override
    public CallbackTask createSession() {
        return build();
    }

    public AuthRequestBuilder2 build() {
        AuthRequestBuilder2 mAsyncTask = new AuthRequestBuilder2(this);
        mAsyncTask.validate();
        return mAsyncTask;
    }

    // Invokes the member selected by the given id
    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                return build();
            case 587:
                return createSession();
            default:
                return null;
        }
    }
}
