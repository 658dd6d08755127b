package app.ui;

/**
 * Click on an ad card of AdRecyclerAdapter (ItemViewHolder11 passes the clicked item).
 */
public interface AdItemListener {
    void onItemClick(AdItem item);
}
