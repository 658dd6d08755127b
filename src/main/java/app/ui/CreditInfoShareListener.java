/*
 * Click listener that shares credit-info content. It loads sharing settings, reads the titles and
 * texts from string resources, lists four channels, and builds a link extra and a builder that
 * become the sharing object. It then asks the fragment's helper to show the sharing dialog and
 * records a tracking event. All of this runs only when the click code reduces to 7872 modulo
 * 0x586c8949 XOR DispatchKey.value(); other remainders return null.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.model.common.sharing.KakaoLinkExtra;
import com.milevo.payapp.model.common.sharing.PaycoSharing;
import com.milevo.payapp.model.common.sharing.SHARING_TYPE;
import com.milevo.payapp.tracking.GaEventType;
import com.milevo.payapp.widget.dialog.sharing.PaycoSharingView;

import java.util.ArrayList;
import java.util.List;

public class CreditInfoShareListener implements View.OnClickListener {
    public final CreditInfoHomeFragment fragment;

    public CreditInfoShareListener(CreditInfoHomeFragment creditInfoHomeFragment) {
        this.fragment = creditInfoHomeFragment;
    }

    private Object shareCreditInfo(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 7872: {
                View view = (View) args[0];
                CreditInfoHomeFragment creditInfoHomeFragment = this.fragment;
                // Loads the credit-info sharing settings for the host activity before any share
                // content is assembled.
                SharingConfig.loadCreditInfo(creditInfoHomeFragment.getActivity());
                String string = creditInfoHomeFragment.getString(PaycoSharingView.sharingTitleResId);
                String string2 = creditInfoHomeFragment.getString(R.string.credit_info_sharing_title);
                String string3 = creditInfoHomeFragment.getString(R.string.shopping_saving_sharing_content);
                String string4 = creditInfoHomeFragment.getString(R.string.see_more);
                // Four sharing channels are offered, in this order.
                List<SHARING_TYPE> arrayList = new ArrayList<>();
                arrayList.add(SHARING_TYPE.LINE);
                arrayList.add(SHARING_TYPE.KAKAO_TALK);
                arrayList.add(SHARING_TYPE.SMS);
                arrayList.add(SHARING_TYPE.URL_COPY);
                int seedValue;
                String link;
                // One link value feeds both the extra and the builder. The first key is seedValue
                // ^ 0xffffdd15 (the or-and form equals xor, since -8939 is 0xffffdd15) and the
                // second is seed ^ 0xffffe6ae, each cut to 16 bits.
                KakaoLinkExtra kakaoLinkExtra = new KakaoLinkExtra(string4, link = StringDecoder2.decodeWithKeyB("", (short) (((seedValue = SeedProviderT.seed()) | 0xffffdd15) & (~seedValue | ~-8939)), (short) (SeedProviderT.seed() ^ 0xffffe6ae)));
                Builder builder = new Builder();
                builder.content = string3;
                builder.link = link;
                builder.sharingTypes = arrayList;
                builder.kakaoLinkExtra = kakaoLinkExtra;

                // The two titles read from resources do not go into the builder; they are passed
                // separately to showSharing.
                PaycoSharing sharing = builder.toPaycoSharing();
                creditInfoHomeFragment.helper.showSharing(creditInfoHomeFragment.getActivity(), sharing, string, string2);
                // The event is logged right after the dialog request, whatever channel the user
                // later picks.
                GaTracker.trackGaEvent(GaEventType.CreditInfoShare);
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        shareCreditInfo(711412, view);
    }

    public Object dispatch(int i, Object... args) {
        return shareCreditInfo(i, args);
    }
}
