/*
 * Handles the reply for ShoppingSavingDetailActivity. onEventStart and any exception show a
 * generic error dialog, and an unsuccessful ApiResponse3 shows the server message. On success it
 * builds an intent that carries the detail id and one more extra, shows a toast, and sends the
 * intent through BroadcastHelper. Whether cacheKey equals a fixed confirmKey decides the toast
 * text and the value of that extra.
 */
package app.ui;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.menu.shoppingsaving.renewal.menu.ShoppingSavingDetailActivity;

import java.lang.reflect.Type;

public class ShoppingSavingDetailCallback2 extends BaseEventHandler {
    public final ShoppingSavingDetailActivity activity;
    /**
     * Compared with confirmKey to choose which toast and which extra value are sent.
     */
    public final String cacheKey;
    public ShoppingSavingDetailCallback2(ShoppingSavingDetailActivity shoppingSavingDetailActivity, String key) {
        this.activity = shoppingSavingDetailActivity;
        this.cacheKey = key;
    }
    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        activity.dismissProgressDialog();
        DialogHelper6.showWithCancelable(activity,
                activity.getString(ResourceIds6.string.empty_error), false);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        // Computed before parsing because it is needed both for the comparison and as a possible
        // extra value.
        String confirmKey = PairCipher.decode("", (short) ~(CipherSeed.get() ^ 0x3ece),
                (short) (CipherSeed.get() ^ 0xffffb117));
        activity.dismissProgressDialog();
        // The anonymous TypeToken subclass keeps the generic type information for JsonUtils3.
        final Type resultType = new TypeToken<ApiResponse3>() {}.getType();
        // Parsing happens outside the try. A null result is still caught below when
        // result.isSuccess() throws, and it leads to the generic error.
        final ApiResponse3 result =
                (ApiResponse3) JsonUtils3.fromJson12(apiResponse27.body, resultType);
        try {
            if (!result.isSuccess()) {
                DialogHelper6.showWithCancelable(activity, result.getMessage(), false);
                return;
            }
            // The intent action string comes from ShortCipher.decode.
            Intent intent = new Intent(ShortCipher.decode("", (short) (CipherMask.get() ^ 0xffffacad)));

            // 인코딩된 문자열 복원
            short detailKeyShift = (short) (CipherSalt.get() ^ 0x3f57);
            int[] detailKeyChars = new int["".length()];
            CodePointReader detailKeyReader = new CodePointReader("");
            int detailKeyLength = 0;
            while (detailKeyReader.hasNext()) {
                int codePoint = detailKeyReader.next();
                CharMapping mapping = CharMapping.of(codePoint);
                int value = mapping.toValue(codePoint);
                short key = CipherKeys.VALUES[detailKeyLength % CipherKeys.VALUES.length];
                int shift = detailKeyShift + detailKeyShift + detailKeyLength;
                detailKeyChars[detailKeyLength] = mapping.fromValue((shift ^ key) + value);
                detailKeyLength++;
            }
            intent.putExtra(new String(detailKeyChars, 0, detailKeyLength), activity.detailId);

            // On a match, confirmKey itself becomes the extra value. Otherwise a value from
            // KeyDecoder is sent.
            boolean isConfirmKey = confirmKey.equals(cacheKey);
            // Both branches use the same extra name, so a receiver reads a single key.
            String extraKey = MaskCipher.decode("", (short) (CipherShift.get() ^ 0x6e8b));
            if (isConfirmKey) {
                // 인코딩된 문자열 복원
                short messageShift = (short) (CipherShift.get() ^ 0x194f);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharMapping mapping = CharMapping.of(codePoint);
                    int value = mapping.toValue(codePoint);
                    messageChars[messageLength] = mapping.fromValue(messageShift + messageLength + value);
                    messageLength++;
                }
                ShoppingSavingDetailActivity.showToast(activity, new String(messageChars, 0, messageLength));
                intent.putExtra(extraKey, confirmKey);
            } else {
                // 인코딩된 문자열 복원
                short messageShift = (short) ~(CipherOffset.get() ^ 0x3791);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharMapping mapping = CharMapping.of(codePoint);
                    int value = mapping.toValue(codePoint);
                    int shift = messageShift + messageShift + messageShift + messageLength;
                    messageChars[messageLength] = mapping.fromValue(shift + value);
                    messageLength++;
                }
                ShoppingSavingDetailActivity.showToast(activity, new String(messageChars, 0, messageLength));
                String extraValue = KeyDecoder.decode("", (short) ~(CipherMask.get() ^ 0x51a5),
                        (short) (CipherMask.get() ^ 0xffffab16));
                intent.putExtra(extraKey, extraValue);
            }
            // Returning here skips the generic error, which only runs after an exception.
            BroadcastHelper.sendIntent(activity, intent);
            return;
        } catch (Exception e) {
            // 실패 시 아래의 오류 안내로 진행
        }
        DialogHelper6.showWithCancelable(activity,
                activity.getString(ResourceIds6.string.empty_error), false);
    }
}
