package app.ui;

import android.view.View;

public class ViewAccessibilityRunnable implements Runnable {

    public final View view;

    public ViewAccessibilityRunnable(View view) {
        this.view = view;
    }

    private Object handleRun(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                View view = this.view;
                if (view != null) {
                    view.sendAccessibilityEvent(8);
                }
                return null;
        }
        return null;
    }

    @Override
    public void run() {
        handleRun(870840);
    }

    public Object dispatch(int code, Object... args) {
        return handleRun(code, args);
    }

}
