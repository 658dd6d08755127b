/*
 * Kotlin no-argument function that finishes the activity held by its PointCardPasswordCallback2
 * owner and returns null. The activity is read from the owner at call time, not captured at
 * construction.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction32 implements Function0 {
  public final PointCardPasswordCallback2 owner;

  public FinishActivityAction32(PointCardPasswordCallback2 owner) {
    this.owner = owner;
  }

  private Object handleEvent(int i, Object... os) {
    switch (i % (0x586c8949 ^ SeedProvider3.computeIntHash())) {
      case 6662:
        owner.activity.finish();
        return null;
      default:
        return null;
    }
  }

  @Override
  public final Object invoke() {
    return handleEvent(43052);
  }

  public Object dispatch(int i, Object... os) {
    return handleEvent(i, os);
  }
}
