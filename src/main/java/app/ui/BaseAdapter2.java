/*
 * Abstract RecyclerView adapter base adding a dispatch hook that returns null unless overridden.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Object dispatch(int methodId, Object... args) {
        return null;
    }
}
