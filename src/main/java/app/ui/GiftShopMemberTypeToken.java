/*
 * Gson type token that captures ApiResponse<GiftShopMember> for generic deserialization and keeps
 * a reference to its GiftShopAgreementRequest owner.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.GiftShopMember;

public class GiftShopMemberTypeToken extends TypeToken<ApiResponse<GiftShopMember>> {
    public final GiftShopAgreementRequest owner;
    public GiftShopMemberTypeToken(GiftShopAgreementRequest owner) {
        this.owner = owner;
    }
}
