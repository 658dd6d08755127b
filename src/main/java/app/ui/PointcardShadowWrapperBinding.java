/*
 * View binding for the point card shadow wrapper layout. inflate builds the layout with no parent,
 * finds the border view and the clickable holder by id, and wraps them with the root. If either
 * child is missing, it throws a NullPointerException that names the missing resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointcardShadowWrapperBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final FrameLayout clickableHolder;
    public final View borderView;

    /**
     * The constructor takes border before clickableHolder, unlike the field order.
     */
    public PointcardShadowWrapperBinding(FrameLayout rootView, View border, FrameLayout clickableHolder) {
        this.rootView = rootView;
        this.borderView = border;
        this.clickableHolder = clickableHolder;
    }

    public static PointcardShadowWrapperBinding inflate(LayoutInflater inflater) {
        View root = inflater
                .inflate(ResourceIds6.layout.payco_pointcard_c8_b1_shadow_wrapper_view, null, false);
        // parent is always null here, so the root is never attached; callers must add getRoot() to
        // a container themselves.
        ViewGroup parent = null;
        if (parent != null) {
            parent.addView(root);
        }

        // id is reassigned before each lookup, so on failure it holds the id of the first view
        // that was not found.
        int id = ResourceIds6.id.border;
        View border = ViewBindings.findChildViewById(root, id);
        if (border != null) {
            id = ResourceIds6.id.clickable_holder;
            FrameLayout clickableHolder = ViewBindings.findChildViewById(root, id);
            if (clickableHolder != null) {
                // The cast requires the layout's root element to be a FrameLayout.
                return new PointcardShadowWrapperBinding((FrameLayout) root, border, clickableHolder);
            }
        }

        // getResourceName throws Resources.NotFoundException if the id has no resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(LabelCipher.decode("",
                (short) (OffsetSource.value() ^ -26880),
                (short) (OffsetSource.value() ^ 0xffff9d37)).concat(resourceName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
