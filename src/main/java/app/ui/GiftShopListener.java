package app.ui;

public interface GiftShopListener {

    void onItemChanged(GiftItem item, int i);

    void onRefresh();

    void onItemSelected(GiftItem item);

    Object dispatch(int n, Object... objects);
}
