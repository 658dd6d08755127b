/*
 * Parameter holder whose count, name and description setters go through handleParamCall and return
 * this for chaining; the other public fields are set directly.
 */
package app.ui;

public final class ParamBuilder {

    public int count;

    public String name;

    public String description;

    public String email;

    public String token;

    public String address;

    public String region;

    public String phone;

    public String memo;

    public String extra;

    public String code;

    public String url;

    public ParamBuilder setCount(int count) {
        // The returned builder comes from the dispatcher; a null from its default branch would
        // break the next chained call.
        return (ParamBuilder) handleParamCall(715671, count);
    }

    public ParamBuilder setName(String name) {
        return (ParamBuilder) handleParamCall(788452, name);
    }

    public ParamBuilder setDescription(String description) {
        return (ParamBuilder) handleParamCall(557983, description);
    }

    private Object handleParamCall(int code, Object... args) {
        Object result;
        switch (code % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 1:
                // The Integer is unboxed, so a null count argument throws NullPointerException.
                this.count = (Integer) args[0];
                result = this;
                return result;
            case 2:
                this.name = (String) args[0];
                result = this;
                return result;
            case 3:
                this.description = (String) args[0];
                result = this;
                return result;
            // An unmatched code sets nothing and returns null instead of the builder.
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return this.handleParamCall(code, args);
    }

}
