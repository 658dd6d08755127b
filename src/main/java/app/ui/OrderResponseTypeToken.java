package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.OrderResponse;

/**
 * 주문 응답 타입을 Gson 에 전달하기 위한 타입 토큰입니다.
 */
public class OrderResponseTypeToken extends TypeToken<ApiResponse3<OrderResponse>> {

    public final GiftPurchaseHistoryHandler source;

    public OrderResponseTypeToken(GiftPurchaseHistoryHandler source) {
        this.source = source;
    }
}
