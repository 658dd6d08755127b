/*
 * Handles the four actions of the held-gift popup on behalf of the activity it is given. The
 * tertiary action opens the gift detail screen with the passed value and then closes the popup.
 * The quaternary action copies a pin code to the clipboard and shows a toast. The primary action
 * opens a dialog whose confirm callback gets this presenter and the ticket id. The secondary
 * action encrypts the ticket id and sends it in a promotion-code registration request behind a
 * loading dialog.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;
import com.milevo.payapp.menu.giftshop.renewal.my.hold.popup.MyGiftPopupActivity;

import javax.crypto.SecretKey;

/**
 * 선물 팝업 View 와 연동을 담당하는 Presenter
 */
public class MyGiftPopupPresenter implements InquiryActionListener {

    /**
     * Activity that serves as context for intents, system services, dialogs and requests, and is
     * also handed to the registration callback.
     */
    public final MyGiftPopupActivity activity;

    /**
     * 생성자
     *
     * @param activity 선물내역 팝업 Activity 인스턴스
     */
    public MyGiftPopupPresenter(@NonNull MyGiftPopupActivity activity) {
        this.activity = activity;
    }

    /**
     * 선물 상세 화면으로 이동
     *
     * @param detailButton 상세 화면에 전달할 값
     */
    @Override
    public void onTertiaryAction(String detailButton) {
        // The detail screen is started first and the popup is closed after it, with the popup
        // activity as the context for both calls.
        Intent intent = GiftShopHoldGiftDetailActivity.newIntentWithExtra(
                activity,
                detailButton);
        activity.startActivity(intent);
        ActivityLauncher7.closeAndGoBack(activity);
    }

    /**
     * 핀 코드를 클립보드에 복사
     *
     * @param copyPinCode 핀 코드 문자열
     */
    @Override
    public void onQuaternaryAction(String copyPinCode) {

        // The service name is built at run time, and the result is cast to ClipboardManager.
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(
                KeyedDecoder.decode("", (short) (OffsetProvider.offset() ^ 0x2A83), (short) (OffsetProvider.offset() ^ 0x2EBB)));

        short labelBase = (short) (SaltProvider.salt() ^ 0x648);
        short labelStep = (short) (SaltProvider.salt() ^ 0x4E6E);
        int[] labelCodePoints = new int["".length()];
        CodePointReader labelReader = new CodePointReader("");
        int labelLength = 0;
        // Builds the clip label: each code point is lowered by a table key XORed with its position
        // times the step plus the base.
        while (labelReader.hasNext()) {
            int codePoint = labelReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = ShortKeyTable.VALUES[labelLength % ShortKeyTable.VALUES.length];
            int mixed = labelLength * labelStep + labelBase;
            labelCodePoints[labelLength] = codec.fromValue(value - (tableKey ^ mixed));
            labelLength++;
        }
        String label = new String(labelCodePoints, 0, labelLength);
        // newPlainText makes a clip with the pin as its single text item, and setPrimaryClip
        // replaces whatever was on the clipboard before.
        ClipData clip = ClipData.newPlainText(label, copyPinCode);
        clipboardManager.setPrimaryClip(clip);

        CustomToast.showResource(activity, ResourceIds6.string.gift_shop_copy_pin_code);
    }

    /**
     * 본인 사용 확인 다이얼로그 표시
     *
     * @param ticketId 교환권 번호 문자열
     */
    @Override
    public void onPrimaryAction(final String ticketId) {

        // The same title resource is passed in two argument positions; GiftSelfUseConfirmCallback
        // keeps this presenter and the ticket id, so the follow-up work can run once the dialog
        // answers.
        AlertDialogFactory.createFull(
                activity,
                activity.getString(ResourceIds6.string.gift_shop_use_ticket_dialog_title),
                activity.getString(ResourceIds6.string.gift_shop_use_ticket_dialog_title),
                true,
                activity.getString(ResourceIds6.string.gift_shop_using),
                activity.getString(ResourceIds6.string.cancel),
                null,
                new GiftSelfUseConfirmCallback(this, ticketId), null);
    }

    /**
     * 교환권 번호를 암호화하여 프로모션 코드 등록 요청
     *
     * @param ticketId 교환권 번호 문자열
     */
    @Override
    public void onSecondaryAction(String ticketId) {
        short prefixBase = (short) (MaskProvider.mask() ^ 0xFFFFF58C);
        short prefixStep = (short) ~(MaskProvider.mask() ^ 0x39E7);
        int[] prefixCodePoints = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int mixed = ShortKeyTable.VALUES[prefixLength % ShortKeyTable.VALUES.length] ^ (prefixBase + prefixBase + prefixLength * prefixStep);
            prefixCodePoints[prefixLength] = codec.fromValue(mixed + value);
            prefixLength++;
        }
        String prefix = new String(prefixCodePoints, 0, prefixLength);

        short tagKey = (short) (PadProvider.pad() ^ 0x69E4);
        int[] tagCodePoints = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            tagCodePoints[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagLength ^ tagKey));
            tagLength++;
        }
        String tag = new String(tagCodePoints, 0, tagLength);
        // Logs a trace line under the tag built just above before encryption starts.
        ErrorLogger.printTrace(tag, prefix);

        String encryptedCode;
        CipherHelper cipherHelper = CipherHelper.INSTANCE;
        short aliasBase = (short) (MaskProvider.mask() ^ 0xFFFFC6F4);
        short aliasShift = (short) (MaskProvider.mask() ^ 0xFFFF93BB);
        int[] aliasCodePoints = new int["".length()];
        CodePointReader aliasReader = new CodePointReader("");
        int aliasLength = 0;
        while (aliasReader.hasNext()) {
            int codePoint = aliasReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            aliasCodePoints[aliasLength] = codec.fromValue(aliasBase + aliasLength + value + aliasShift);
            aliasLength++;
        }
        String keyAlias = new String(aliasCodePoints, 0, aliasLength);
        // Key creation and encryption share one try block, so if either throws, the message is
        // logged, encryptedCode is set to an empty string, and the registration request is still
        // sent with it.
        try {
            // A key is created from the alias on every call and used once to encrypt the ticket id
            // under the default cipher spec.
            SecretKey key = cipherHelper.createSecretKey(keyAlias);
            encryptedCode = CipherHelper.INSTANCE.encrypt(CipherSpec.DEFAULT, ticketId, key);
        } catch (Exception e) {
            short errorKey = (short) (RegisterBank.computeIntHash() ^ 0x492D);
            int[] errorCodePoints = new int["".length()];
            CodePointReader errorReader = new CodePointReader("");
            int errorLength = 0;
            while (errorReader.hasNext()) {
                int codePoint = errorReader.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short tableKey = ShortKeyTable.VALUES[errorLength % ShortKeyTable.VALUES.length];
                errorCodePoints[errorLength] = codec.fromValue(value - ((errorKey + errorLength) ^ tableKey));
                errorLength++;
            }
            String errorPrefix = new String(errorCodePoints, 0, errorLength);
            // The exception message is appended to the prefix and logged under the same tag as the
            // earlier trace.
            ErrorLogger.printTrace(tag, errorPrefix + e.getMessage());
            encryptedCode = "";
        }

        // The loading dialog is shown before the request goes out; the request carries the
        // activity's request tag, and the callback gets the register URL read on the next line.
        ProgressDialogs.showLoading(activity, false);
        String url = ApiUrls.PROMOTION_CODE_URL.REGISTER.getURL();
        // A new RequestParams3 is made for each request, and the activity is passed to the
        // callback in two argument positions.
        PaymentRegistrationRequest.requestRegister(activity, new RequestParams3(), encryptedCode, activity.requestTag,
                new PromotionCodeRegisterCallback(activity, activity, url));
    }
}
