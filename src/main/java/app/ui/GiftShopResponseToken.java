/*
 * Gson TypeToken subclass that captures ApiResponse3<OrderResponse> as a generic type for parsing;
 * it also keeps a reference to its OrderListCallback.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.OrderResponse;

public class GiftShopResponseToken
    extends TypeToken<ApiResponse3<OrderResponse>>
{
    public final OrderListCallback owner;

    public GiftShopResponseToken(OrderListCallback orderListCallback) {
        this.owner = orderListCallback;
    }
}
