package com.ixdatro.payco.fidouaf.uaf.asm.auth;

import android.os.Bundle;

import com.pridalio.android.fidouaf.uaf.common.base.BaseActivity;

import app.ui.AppUtils2;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;

public class AsmBaseActivity extends BaseActivity {

  public static boolean active;
  public static final String label;

  private Object handleCall(final int method, final Object... args) {
    int index = method % (0x586c8949 ^ MersenneRandom.nextInt());
    switch (index) {
      case 6:
        super.onBackPressed();
        break;
      case 7:
        super.onCreate((Bundle) args[0]);
        if (!active) {
          active = true;
        }
        break;
      case 8:
        active = false;
        super.onDestroy();
        break;
      case 2967:
        active = false;
        super.finish();
        break;
      default:
        return null;
    }
    return null;
  }

  @Override
  public void finish() {
    int localSeed = 1082537;
    handleCall(localSeed);
  }

  @Override
  public void onBackPressed() {
    handleCall(1140226);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    int localSeed = 557987;
    handleCall(localSeed, savedInstanceState);
  }

  @Override
  public void onDestroy() {
    int localSeed = 327518;
    handleCall(localSeed);
  }

  public Object dispatchCall(final int method, final Object... args) {
    return handleCall(method, args);
  }

  static {
    int seed = PcgRandom.seedInt();
    short salt = (short) ((seed | 0xffffb126) & (~seed | ~-20186));
    short xorKey = (short) (PcgRandom.seedInt() ^ 0xffff9bba);
    label = AppUtils2.decodeWithOffset("", salt, xorKey);
  }

}
