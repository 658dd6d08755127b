/*
 * View binding for the point-expiry list header: a FrameLayout root that holds one description
 * TextView. inflate17 inflates the layout without a parent, looks the text view up by id and
 * throws when it is absent; getRoot returns the frame through a code-switched dispatcher.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointExpireHeaderBinding implements ViewBinding {
    public final TextView descriptionText;

    public final FrameLayout root;

    public PointExpireHeaderBinding(FrameLayout frameLayout, TextView textView) {
        this.root = frameLayout;
        this.descriptionText = textView;
    }

    public static PointExpireHeaderBinding inflate17(LayoutInflater layoutInflater) {
        return (PointExpireHeaderBinding) dispatchInflate(861232, layoutInflater);
    }

    private Object dispatchRoot(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return this.root;
            default:
                return null;
        }
    }

    /**
     * Static dispatcher; a remainder with no case returns null, which inflate17 then returns as a
     * null binding.
     */
    public static Object dispatchInflate(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                // Inflated with no parent and attachToRoot false, so the caller must add the view
                // to a container itself.
                View inflate = ((LayoutInflater) objArr[0]).inflate(R.layout.payco_point_expire_list_header, null, false);
                if (0 != 0) {
                    ((ViewGroup) null).addView(inflate);
                }
                int i2 = R.id.payco_point_expire_desc_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                // A missing child id makes binding fail at once instead of producing an object
                // with a null field.
                if (textView != null) {
                    return new PointExpireHeaderBinding((FrameLayout) inflate, textView);
                }
                String resourceName = inflate.getResources().getResourceName(i2);
                // The NullPointerException message ends with the resource name of the missing id.
                throw new NullPointerException(PayloadCodec.decodeString("", (short) (SecureSeed.randomInt() ^ 0x51a1)).concat(resourceName));
            default:
                return null;
        }
    }

    @Override
    public View getRoot() {
        return (View) dispatchRoot(53885, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchRoot(i, objArr);
    }
}
