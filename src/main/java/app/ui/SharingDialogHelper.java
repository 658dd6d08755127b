package app.ui;

import android.app.Activity;

import com.milevo.payapp.model.common.sharing.PaycoSharing;
import com.milevo.payapp.widget.dialog.sharing.PaycoSharingView;

/**
 * {@link PaycoSharingView}를 노출하고 sharing을 처리하는 Helper
 */
public class SharingDialogHelper {

    public static final String TAG;

    public DialogType2 dialog;
    public SharingDialogListener sharingListener = new SharingDismissListener(this);
    public BottomSheetListener dialogListener = new SharingBottomSheetListener(this);

    static {
        int mask = StaticSeed.value() ^ 0xb6e358e7;
        TAG = ConstantCodec.decode("", (short) (KeySeed.value() ^ mask));
    }


    /**
     * title과 본문이 합쳐서 구성된 sns share message
     *
     * @param activity      share 요청한 activity
     * @param sharingOption sharing option
     * @param shareUrl      공유할 url
     * @param title         공유할 url/wording의 title
     */
    public void shareSimple(Activity activity, PaycoSharing sharingOption, String shareUrl, String title) {
        shareDetailed(activity, sharingOption, shareUrl, title, false);
    }

    /**
     * title과 본문이 합쳐서 구성된 sns share message를 {@link DialogType2.DIALOG_TYPE#NONE} 타입으로 노출한다.
     *
     * @param activity      share 요청한 activity
     * @param sharingOption sharing option
     * @param shareUrl      공유할 url
     * @param title         공유할 url/wording의 title
     */
    public void shareWithSubject(Activity activity, PaycoSharing sharingOption, String shareUrl, String title) {
        PaycoSharingView paycoSharingView = new PaycoSharingView(activity, sharingOption, shareUrl);
        paycoSharingView.setSharingTitle(title);
        paycoSharingView.setUseOnlyContentOnSharingMessage(false);
        paycoSharingView.setOnPaycoSharingListener(sharingListener);

        dialog = BottomSheetDialogFactory.createBottomSheetDefault(activity, new DialogOptions(DialogType2.DIALOG_TYPE.NONE),
                dialogListener, paycoSharingView);
    }

    /**
     * <i><code>useOnlyContentOnSharingMessage</code></i> 값을 {@link PaycoSharingView}에 전달하여
     * {@link DialogType2.DIALOG_TYPE#CANCEL} 타입으로 노출한다.
     *
     * @param activity                       share 요청한 activity
     * @param sharingOption                  sharing option
     * @param shareUrl                       공유할 url
     * @param content                        {@link PaycoSharingView}에 표기할 제목
     * @param useOnlyContentOnSharingMessage sns share message를 본문만으로 구성할지 여부
     */

    public void shareDetailed(Activity activity, PaycoSharing sharingOption, String shareUrl, String content,
                              boolean useOnlyContentOnSharingMessage) {
        PaycoSharingView paycoSharingView = new PaycoSharingView(activity, sharingOption, shareUrl);
        paycoSharingView.setSharingTitle(content);
        paycoSharingView.setUseOnlyContentOnSharingMessage(useOnlyContentOnSharingMessage);
        paycoSharingView.setOnPaycoSharingListener(sharingListener);

        dialog = BottomSheetDialogFactory.createBottomSheetDefault(
                activity,
                new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL),
                dialogListener,
                paycoSharingView
        );
    }

    /**
     * 기본 제목으로 {@link #shareDetailed(Activity, PaycoSharing, String, String, boolean)}를 호출한다.
     *
     * @param activity                       share 요청한 activity
     * @param sharingOption                  sharing option
     * @param shareUrl                       공유할 url
     * @param useOnlyContentOnSharingMessage sns share message를 본문만으로 구성할지 여부
     */
    public void shareContentOnly(Activity activity, PaycoSharing sharingOption, String shareUrl,
                                 boolean useOnlyContentOnSharingMessage) {
        int shiftSeed = ShiftSeed.value();
        int shiftSeed2 = ShiftSeed.value();
        shareDetailed(activity, sharingOption, shareUrl,
                DualKeyCodec.decode("", (short) (shiftSeed ^ 0x4cd), (short) (shiftSeed2 ^ 0x6d81)),
                useOnlyContentOnSharingMessage);
    }

    /**
     * 기본 제목으로 {@link #shareSimple(Activity, PaycoSharing, String, String)}를 호출한다.
     *
     * @param activity      share 요청한 activity
     * @param sharingOption sharing option
     * @param shareUrl      공유할 url
     */
    public void showSharingDialog(Activity activity, PaycoSharing sharingOption, String shareUrl) {
        shareSimple(activity, sharingOption, shareUrl,
                AppUtils2.decode("", (short) (KeySeed.value() ^ 0xffffab41)));
    }


    // Routes a call code to the matching member
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                showSharingDialog((Activity) args[0], (PaycoSharing) args[1], (String) args[2]);
                break;
            case 2:
                shareSimple((Activity) args[0], (PaycoSharing) args[1], (String) args[2], (String) args[3]);
                break;
            case 3:
                shareDetailed((Activity) args[0], (PaycoSharing) args[1], (String) args[2], (String) args[3],
                        (Boolean) args[4]);
                break;
            case 4:
                shareContentOnly((Activity) args[0], (PaycoSharing) args[1], (String) args[2], (Boolean) args[3]);
                break;
            case 5:
                shareWithSubject((Activity) args[0], (PaycoSharing) args[1], (String) args[2], (String) args[3]);
                break;
            default:
                return null;
        }
        return null;
    }
}
