/*
 * Collects phone, token, code and name through chained setters and turns them into an ExtraInfo
 * built from this builder. Every method routes through one selector switch, whose branch is the
 * selector's remainder by a divisor mixed from MersenneRandom.nextInt(). Setter branches store
 * args[0] and return this for chaining. One branch constructs the ExtraInfo and validates it.
 */
package app.ui;

public final class RequestBuilder6 implements SessionSource {
    public String phone = null;
    public String token = null;
    public String code = null;
    public String name = null;

    public RequestBuilder6() {
    }

    /**
     * The argument is ignored; this only delegates to the no-argument constructor.
     */
    public RequestBuilder6(EmptyPlaceholder emptyPlaceholder) {
        this();
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) dispatchBuilderEvent(594957);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchBuilderEvent(selector, args);
    }

    private Object dispatchBuilderEvent(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // validate is called on the new object before it is returned to the caller.
                ExtraInfo extraInfo = new ExtraInfo(this);
                extraInfo.validate();
                return extraInfo;
            case 2:
                String str = (String) args[0];
                this.name = str;
                return this;
            case 3:
                String str2 = (String) args[0];
                this.phone = str2;
                return this;
            case 4:
                String str3 = (String) args[0];
                this.token = str3;
                return this;
            case 5:
                String str4 = (String) args[0];
                this.code = str4;
                return this;
            // Re-enters this switch through createTask with another selector, so the result
            // depends on a second run-time divisor.
            case 587:
                return createTask();
            default:
                return null;
        }
    }

    public RequestBuilder6 setPhone(String str) {
        return (RequestBuilder6) dispatchBuilderEvent(1091703, str);
    }

    public RequestBuilder6 setCode(String str) {
        return (RequestBuilder6) dispatchBuilderEvent(521594, str);
    }

    public RequestBuilder6 setName(String str) {
        return (RequestBuilder6) dispatchBuilderEvent(424552, str);
    }

    public RequestBuilder6 setToken(String str) {
        return (RequestBuilder6) dispatchBuilderEvent(557985, str);
    }

    public ExtraInfo createTask() {
        return (ExtraInfo) dispatchBuilderEvent(473071);
    }
}
