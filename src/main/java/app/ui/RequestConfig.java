/*
 * Holds a title and code plus optional tag and item lists, and creates challenge requests through
 * a number-selected branch in doWork. The two list setters copy non-null input and return this, so
 * calls can be chained before a builder or session is made.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfig implements SessionSource {
    public String title;
    public List<String> tags;
    public List<MatchContext> items;
    public  String code;
    public RequestConfig(String title, String code) {
        this.title = title;
        // The lists stay null until a setter receives a non-null list.
        this.tags = null;
        this.code = code;
        this.items = null;
    }

    /**
     * The marker argument is not used, and the result is the same as the two-argument constructor.
     */
    public RequestConfig(String title, String code, ConfigMarker marker) {
        this(title, code);
    }

    /**
     * Case 1 creates a ChallengeRequest2 for this config, calls submit() on it and returns it.
     * Case 587 goes through newBuilder(), and any other remainder returns null.
     */
    private Object doWork(int i, Object... objects) {       switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 1: {
            ChallengeRequest2 builder = new ChallengeRequest2(this, null);
            builder.submit();
            return  builder;
        }
        case 587: {
            return newBuilder();
        }

        default: {
        }
    }
        return null;
    }

    public final ChallengeRequest2 newBuilder() {
        return  (ChallengeRequest2) this.doWork( 303251);
    }

    @Override
    public final CallbackTask createSession() {
       return  (CallbackTask) this.doWork(497917);
    }
    public final RequestConfig setItems(List<MatchContext> list) {
        if (list != null) {
            // Only a copy of the list is stored, so later changes to the caller's list do not
            // reach this config. A null list keeps the previous value.
            this.items =  new ArrayList<MatchContext>(list);
        }

        return this;
    }

    public final RequestConfig setTags(List<String> list) {
        if (list != null) {
            this.tags = new ArrayList<String>(list);
        }
        return this;
    }
    @Override
    public Object dispatch(int i, Object... objects) {
      return this.doWork(i, objects);
    }
}
