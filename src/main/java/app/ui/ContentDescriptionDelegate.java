/*
 * An accessibility delegate that gives a view's node a fixed text supplied at construction.
 * handleInitialize first lets the base class fill the node, then sets the node text to
 * description.
 */
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class ContentDescriptionDelegate extends View.AccessibilityDelegate {
    public final String description;

    public ContentDescriptionDelegate(String description) {
        this.description = description;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        handleInitialize(424552, view, info);
    }

    private Object handleInitialize(int k, Object... args) {
        switch (k % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                View view = (View) args[0];
                AccessibilityNodeInfo info = (AccessibilityNodeInfo) args[1];
                // Running the default first keeps the other node properties it sets, and calling
                // setText afterwards makes description the final text.
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setText(this.description);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int k, Object... args) {
        return handleInitialize(k, args);
    }
}
