/*
 * Callback contract for item events: a generic dispatch entry plus accept, cancel, reject and item
 * change, removal and selection notifications.
 */
package app.ui;

public interface ItemActionListener extends EventCallback8 {
    @Override
    Object dispatch(int code, Object... args);

    void onAccept(MemberInfo memberInfo);

    void onCancel();

    void onItemChanged(PointDeliveryResultHolder pointDeliveryResultHolder);

    void onItemRemoved(GiftItemListResponse giftItemListResponse);

    void onItemSelected(GiftItemListResponse giftItemListResponse);

    void onReject(ResultEvent result);
}
