/*
 * Not a RecyclerView.Adapter itself: it holds a Context and a viewType field and leaves binding a
 * given holder to subclasses.
 */
package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter {
    public Context context;
    public int viewType;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public abstract void bind(RecyclerView.ViewHolder holder);

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
