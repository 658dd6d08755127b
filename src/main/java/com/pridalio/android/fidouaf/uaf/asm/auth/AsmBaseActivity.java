/*
 * Tracks, in one static flag shared by all subclasses, whether an ASM activity is live. onCreate
 * sets the flag, and both finish and onDestroy clear it.
 */
package com.pridalio.android.fidouaf.uaf.asm.auth;

import android.os.Bundle;

import com.pridalio.android.fidouaf.uaf.common.base.BaseActivity;

/**
 * Asm 액티비티들의 공통 동작을 담당하는 객체.
 */
public class AsmBaseActivity extends BaseActivity {
  public static final String TAG = AsmBaseActivity.class.getSimpleName();

  public static boolean active = false;

  @Override
  public void finish() {
    active = false;
    super.finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If another instance is already active, this one is still created and the flag stays true;
    // only the assignment is skipped.
    if (active) {
      return;
    }

    active = true;
  }

  @Override
  public void onDestroy() {
    active = false;
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }
}
