/*
 * Runs the share action picked in a sharing view. URL copy puts the sharing link on the clipboard
 * and shows a toast, while KakaoTalk, LINE and SMS go to the view's static share helpers, and any
 * other type does nothing. After any type, the view's sharing listener is told that sharing
 * closed, but only when sharing data is present.
 */
package app.ui;

import app.AppResources5;
import android.widget.Toast;

import com.milevo.payapp.model.common.sharing.PaycoSharing;
import com.milevo.payapp.model.common.sharing.SHARING_TYPE;
import com.milevo.payapp.widget.dialog.sharing.PaycoSharingView;

// 공유하기 모듈을 실행하는 동작
public class SharingActionHandler implements SharingListener {

    public final PaycoSharingView sharingView;

    public SharingActionHandler(PaycoSharingView sharingView) {
        this.sharingView = sharingView;
    }

    @Override
    public void onSharingTypeSelected(SHARING_TYPE type) {
        // With no sharing data nothing happens at all, not even the close callback.
        if (sharingView.sharing != null) {
            switch (type) {
                case URL_COPY: {
                    PaycoSharing sharing = sharingView.sharing;
                    // Copies only when a link URL is present; otherwise the case ends with no copy
                    // and no toast.
                    if (sharing != null && sharing.hasLinkUrl()) {
                        ClipboardHelper.copyText(sharingView.getContext(), sharingView.sharing.mLinkUrl);
                        Toast.makeText(sharingView.getContext(), AppResources5.string.copy_url_toast_message, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case KAKAO_TALK:
                    PaycoSharingView.shareToKakaoTalk(sharingView);
                    break;
                case LINE:
                    PaycoSharingView.shareToLine(sharingView);
                    break;
                case SMS:
                    PaycoSharingView.shareToSms(sharingView);
                    break;
                default:
                    break;
            }

            // The close notice is sent for every type, including ones that are not handled.
            if (sharingView.onSharingListener != null) {
                sharingView.onSharingListener.onSharingClosed(type);
            }
        }
    }
}
