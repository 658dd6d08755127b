/*
 * Click listener that starts an activity for result with request code 222. The Intent is built
 * from a decoded action string, and the Activity comes from the context of host.view.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class StartActivityClickListener2 implements View.OnClickListener {
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 7872:
                View view = (View) objArr[0];
                int textKey = TextKey.value();
                // The one-argument Intent constructor sets only the action, so the system resolves
                // which activity handles it.
                Intent intent = new Intent(IntMath.decode("", (short) ((textKey | 0xffffe008) & (~textKey | ~-8184))));
                ((Activity) this.host.view.getContext()).startActivityForResult(intent, 222);
                return null;
            default:
                return null;
        }
    }

    public final EmptyViewFactory4 host;

    /**
     * The host is stored as given; its view is read at click time, not at construction.
     */
    public StartActivityClickListener2(EmptyViewFactory4 emptyViewFactory2) {
        this.host = emptyViewFactory2;
    }

    @Override
    public void onClick(View view) {
        // The clicked view travels through handle under a fixed selector; the Activity is taken
        // from host.view, not from the clicked view.
        handle(1063182, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
