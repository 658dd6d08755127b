/*
 * Contract for receiving activity results and card-replenish ASM requests, plus a selector-based
 * dispatch entry.
 */
package app.ui;

import android.content.Intent;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AsmRequest;

public interface ActivityResultListener3 {
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onRequest(CardItemType cardItemType, AsmRequest replenishRequest);
    Object dispatch(int selector, Object... args);
}
