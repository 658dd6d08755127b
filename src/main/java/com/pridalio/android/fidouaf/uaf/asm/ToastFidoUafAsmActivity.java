/*
 * Activity that hosts ASM request handling. In onCreate it adds window flags so it can appear over
 * the lock screen and turn the screen on. It then builds an AsmProcessor from the launching
 * intent, runs doAction synchronously and logs how long that took. Results from activities started
 * during processing come back through onActivityResult and are forwarded to the same processor.
 */
package com.pridalio.android.fidouaf.uaf.asm;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.pridalio.android.fidouaf.uaf.asm.auth.AsmBaseActivity;
import com.pridalio.android.fidouaf.uaf.asm.auth.AsmProcessor;
import com.pridalio.android.fidouaf.uaf.common.log.Logger;

/**
 * This class is used as an activity of asm
 */
public class ToastFidoUafAsmActivity extends AsmBaseActivity {
  public static final String TAG = ToastFidoUafAsmActivity.class.getSimpleName();

  public AsmProcessor asmProcessor = null;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // These flags keep the screen on, show the activity over the lock screen, dismiss the keyguard
    // and wake the screen while the request is handled.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON    |
                         WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED  |
                         WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD  |
                         WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    init();
  }

  /**
   * ASM initializing
   */
  private void init() {
    long requestProcessingStartTime = System.currentTimeMillis();

    asmProcessor = new AsmProcessor(ToastFidoUafAsmActivity.this, getIntent());
    asmProcessor.doAction();
    // Milliseconds divided by 1000.0 give seconds as a decimal; for example, 1250 ms is logged as
    // 1.25.
    double requestProcessingElapsedTime = (System.currentTimeMillis() - requestProcessingStartTime) / 1000.0;
    Logger.d(TAG, "FidoAsm requestProcessingElapsedTime:" + requestProcessingElapsedTime);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    Logger.d(TAG, "[onActivityResult]requestCode=" + requestCode + "|resultCode=" + resultCode);
    super.onActivityResult(requestCode, resultCode, data);

    // Forwards the result only after init has assigned the processor, so it is not called on a
    // null field.
    if (asmProcessor != null) {
      asmProcessor.invokeOnActivityResult(requestCode, resultCode, data);
    }
  }
}
