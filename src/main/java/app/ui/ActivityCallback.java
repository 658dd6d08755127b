/*
 * Kotlin no-argument function that, when invoked, routes a fixed code through dispatch, whose case
 * opens the home tab from the activity held by the holder's presenter view.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ActivityCallback implements Function0 {
  public final PromotionRegistrationHandler holder;

  public ActivityCallback(PromotionRegistrationHandler holder) {
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
    return dispatch(831502);
  }

  public Object dispatch(int code, Object... args) {
    Object result = null;
    // The remainder of the code by a runtime-derived divisor picks the case; any other remainder
    // leaves the result null.
    switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 6662:
        ActivityLauncher7.openHomeTab(holder.presenterView.getActivity());
        break;
    }
    return result;
  }
}
