/*
 * Builder that gathers a title, a notice and a list of PaymentRequest items for a Version owner
 * and a key. setTitle and setNotice go through a dispatcher: cases 1 and 3 store the value and
 * return this. setItems works directly. createSession also goes through the dispatcher: case 587
 * builds an AuthHeader from this builder, validates it and returns it. Any other remainder returns
 * null.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class RequestBuilder2 implements SessionSource {
    public String title;
    public String key;
    public String notice;
    public Version owner;
    public List<PaymentRequest> items;

    public RequestBuilder2(Version owner, String key) {
        this.owner = owner;
        this.key = key;
        this.title = null;
        this.notice = null;
        // All three optional values start as null until a setter fills them.
        this.items = null;
    }

    public RequestBuilder2(Version owner, String key, RequestBuilderAccess access) {
        this(owner, key);
    }

    public RequestBuilder2 setTitle(String title) {
        return (RequestBuilder2) dispatchBuild(497331, title);
    }

    public RequestBuilder2 setNotice(String notice) {
        return (RequestBuilder2) dispatchBuild(376033, notice);
    }

    public RequestBuilder2 setItems(List<PaymentRequest> items) {
        if (items != null) {
            // The copy keeps later changes to the caller's list out of the builder. A null
            // argument is ignored, so any items already set stay.
            this.items = new ArrayList<PaymentRequest>(items);
        }
        return this;
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) dispatchBuild(1019507);
    }

    private Object dispatchBuild(int opId, Object... args) {
        Object result = this;
        switch (opId % (0x586c8949 ^ DispatchKey.get())) {
            case 3: {
                String notice = (String) args[0];
                result = this;
                this.notice = notice;
                break;
            }
            case 1: {
                String title = (String) args[0];
                result = this;
                this.title = title;
                break;
            }
            case 587: {
                AuthHeader ah = new AuthHeader(this);
                result = ah;
                // The AuthHeader is built from this builder's current fields and validated before
                // being returned as the session.
                ah.validate();
                break;
            }
            default:
                result = null;
                break;
        }
        return result;
    }

    @Override
    public Object dispatch(int opId, Object... args) {
        return dispatchBuild(opId, args);
    }
}
