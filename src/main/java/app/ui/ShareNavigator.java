/*
 * Declares the navigation steps a sharing flow can request (message, SMS, email and other
 * channels, or a gift page), on top of ActivityResultHandler4, whose dispatch is redeclared here.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

/**
 * Navigation contract for sharing flows.
 */
public interface ShareNavigator extends ActivityResultHandler4 {

    void shareByMessage(Activity activity, String message, long amount);

    void openSms(Context context, String message);

    void shareByEmail(Context context, String subject, String message);

    void shareByKakao(Context context, String title, String message);

    void openPage(Activity activity, GiftItemListResponse giftItemListResponse);

    void shareWithAmount(Context context, String message, long amount, String extra);

    /**
     * This has the same signature as the inherited dispatch: an integer opcode plus any arguments.
     */
    @Override
    Object dispatch(int opcode, Object... args);
}
