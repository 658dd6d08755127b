package app.ui;

/**
 * List view contract: a full refresh, replacing the AtmCardInfo at a position, and coded dispatch.
 */
public interface ItemListView {
    public void refresh();

    public void updateItem(int position, AtmCardInfo info);

    public Object dispatch(int id, Object ... args);
}
