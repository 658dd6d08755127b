package app.ui;

/**
 * Runnable that, when run, calls DelayedTaskOwner.onDelayedTask with its owner and a text value
 * from StringDecoderH keyed by a seed read from TextKeySeed.
 */
public class DelayedTask implements Runnable {
  public final DelayedTaskOwner host;

  public DelayedTask(DelayedTaskOwner host) {
    this.host = host;
  }

  private Object handleEvent(int i, Object... os) {
    switch (i % (0x586c8949 ^ SeedProvider3.computeIntHash())) {
      case 9610:
        {
          DelayedTaskOwner host = this.host;
          int seed = TextKeySeed.get();
          // The owner is passed explicitly because onDelayedTask is static.
          DelayedTaskOwner.onDelayedTask(host, StringDecoderH.decodeString("8(;8)",
              (short) (~-25609 & seed | ~seed & ~0x6408)));
          return null;
        }
      default:
        return null;
    }
  }

  @Override
  public void run() {
    handleEvent(931490);
  }

  public Object dispatch(int i, Object... os) {
    return handleEvent(i, os);
  }
}
