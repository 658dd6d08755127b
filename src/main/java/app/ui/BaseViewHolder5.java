package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder5 extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final boolean hasHeader;
    public final ScreenCallback callback;

    public BaseViewHolder5(View itemView, boolean hasHeader, ScreenCallback callback) {
        super(itemView);
        this.hasHeader = hasHeader;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (this.callback != null) {
            this.callback.notifyChanged(getAdapterPosition() - (this.hasHeader ? 1 : 0));
        }
    }
}
