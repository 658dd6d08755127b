package app.ui;

import android.view.View;

/**
 * Click listener for a history row that passes its URL to the listener held by the row's adapter,
 * which decides how the link opens.
 */
public final class HistoryLinkClickListener implements View.OnClickListener {

    public final ColorViewHolder owner;

    public final String url;

    public HistoryLinkClickListener(ColorViewHolder viewHolder, String url) {
        this.owner = viewHolder;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {

        ColorViewHolder viewHolder = this.owner;
        String url = this.url;
        viewHolder.adapter.listener.openUrl(url);
    }
}
