/*
 * A mutable holder for sharing fields (image, description, sharing types, link and Kakao extra)
 * that turns into a PaycoSharing. toPaycoSharing casts the switch result, so it returns null
 * unless the remainder is 1. In that case the PaycoSharing is built from this builder itself.
 */
package app.ui;

import com.milevo.payapp.model.common.sharing.KakaoLinkExtra;
import com.milevo.payapp.model.common.sharing.PaycoSharing;
import com.milevo.payapp.model.common.sharing.SHARING_TYPE;

import java.util.List;

public final class PaycoSharingBuilder {
    public String imageUrl;
    public String description;
    public List<SHARING_TYPE> sharingTypes;
    public String linkUrl;
    public KakaoLinkExtra kakaoExtra;

    private Object createPayco(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // The new object is given this builder, so any field set before the call is
                // visible to it.
                return new PaycoSharing(this, null);
            default:
                return null;
        }
    }

    public PaycoSharing toPaycoSharing() {
        return (PaycoSharing) createPayco(266861);
    }

    public Object dispatch(int i, Object... objArr) {
        return createPayco(i, objArr);
    }
}
