/*
 * Serializable response wrapper that adds a Gson-mapped generic body to HeaderHolder's fields;
 * setBody writes the field through the dispatch routing.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse33<T>
extends HeaderHolder
implements Serializable {
    @SerializedName(value="body")
    public T body;

    private Object dispatchBody(int methodId, Object ... arguments) {
        // Only remainder 2 is handled here. Any other remainder is passed on to
        // HeaderHolder.dispatch, so cases the parent handles keep working through this override.
        int reduced = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 2: {
                // Unchecked cast: a value of the wrong type is only detected later, when body is
                // read as T.
                this.body = (T)arguments[0];
                return null;
            }
        }
        return super.dispatch(reduced, arguments);
    }

    public void setBody(T t) {
        this.dispatchBody(1043182, t);
    }

    @Override
    public Object dispatch(int sid, Object ... args) {
        return this.dispatchBody(sid, args);
    }
}
