/*
 * Runnable that, when run, asks its RollingTextTask to show the next item, with the id taken
 * modulo a run-time value to select the case.
 */
package app.ui;

public final class TaskRunner implements Runnable {
    public final RollingTextTask task;

    public TaskRunner(RollingTextTask rollingTextTask) {
        this.task = rollingTextTask;
    }

private Object handle(int i, Object... objArr) {
      switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 9610:
            RollingTextTask.showNextItem(this.task);
          return null;
        default:
          return null;
      }
    }

    @Override
    public final void run() {
        handle(664630);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
