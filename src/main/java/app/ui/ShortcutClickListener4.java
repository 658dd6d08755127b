/*
 * Click listener that makes a tap on a collection title act like a tap on its shortcut view, when
 * its code reduces to 7872 modulo 0x586c8949 XOR DispatchKey.value(); other remainders do nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleAndShortcutView;

public class ShortcutClickListener4 implements View.OnClickListener {
    public final CollectionTitleAndShortcutView titleView;

    public ShortcutClickListener4(CollectionTitleAndShortcutView titleAndShortcutView) {
        this.titleView = titleAndShortcutView;
    }

    private Object forwardClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 7872: {
                View view = (View) args[0];
                // performClick runs the shortcut's own click listener, so both views trigger one
                // action; with no shortcut view the click is ignored.
                if (this.titleView.shortcutView != null) {
                    this.titleView.shortcutView.performClick();
                    break;
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        forwardClick(165562, view);
    }

    public Object dispatch(int i, Object... args) {
        return forwardClick(i, args);
    }
}
