/*
 * Step listener that starts or stops the rolling of its
 * CollectionRollingImageHorizontallyFullView. onCancel and onDone each forward to the shared
 * switch with their own selector. One case calls startRolling, another calls stopRolling, and any
 * other case does nothing.
 */
package app.ui;

import com.milevo.payapp.widget.common.collection.CollectionRollingImageHorizontallyFullView;

public class RollingImageViewListener implements StepListener {

  public final CollectionRollingImageHorizontallyFullView view;

  public RollingImageViewListener(CollectionRollingImageHorizontallyFullView view) {
    this.view = view;
  }

  private Object handleEvent(int i, Object... os) {
    switch (i % (0x586c8949 ^ SeedProvider3.computeIntHash())) {
      case 411:
        view.startRolling();
        break;
      case 7069:
        view.stopRolling();
        break;
      default:
        return null;
    }
    return null;
  }

  @Override
  public void onCancel() {
    handleEvent(946551);
  }

  @Override
  public void onDone() {
    handleEvent(649959);
  }

  @Override
  public Object dispatch(int i, Object... os) {
    return handleEvent(i, os);
  }
}
