/*
 * Collects a required integer code and an optional label, description and timestamp through
 * chained setters; createSession then turns them into a UafRegistrationRequest and validates it
 * before returning it.
 */
package app.ui;

public final class ParamBuilder2 implements SessionSource {
    public Long timestamp;
    public Integer code;
    public String description;
    public String label;

    @Override
    public CallbackTask createSession() {
        UafRegistrationRequest request = new UafRegistrationRequest(this);
        request.validate();
        return request;
    }

    /**
     * Optional fields start null and stay null unless a setter is called before createSession.
     */
    public ParamBuilder2(int i) {
        this.code = Integer.valueOf(i);
        this.label = null;
        this.description = null;
        this.timestamp = null;
    }

    public final ParamBuilder2 setLabel(String str) {
        this.label = str;
        return this;
    }

    public final ParamBuilder2 setDescription(String str) {
        this.description = str;
        return this;
    }

    public final ParamBuilder2 setTimestamp(Long l) {
        this.timestamp = l;
        return this;
    }

}
