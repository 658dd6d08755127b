/*
 * Click listener that, when handle's key-selected branch runs, calls launch on the obtHandler of
 * the bound TodayHeaderViewHolder's content. Other codes do nothing.
 */
package app.ui;

import android.view.View;

public class LaunchClickListener implements View.OnClickListener {
    public final TodayHeaderViewHolder owner;

    public LaunchClickListener(TodayHeaderViewHolder holder) {
        owner = holder;
    }

    // Routes the obfuscated dispatch codes to the member bodies.
    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // The content and its obtHandler are read from the holder at click time, not
                    // when the listener is constructed.
                    owner.content.obtHandler.launch();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(396032, view);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
