/*
 * Backs a list with exactly one row that shows an empty-renewal layout. Each of the four adapter
 * overrides sends a fixed call code to one private switch. Its cases answer a count of 1, a null
 * item, an item id of 0, and a view that reuses the recycled one or inflates the layout from the
 * parent's context.
 */
package app.ui;

import app.AppResources5;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class EmptyRenewalAdapter extends BaseAdapter {

    // Selects the behaviour for a call code
    private Object invoke(int i, Object... os) {
        Object o;
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 3610:
                o = 1;
                break;
            case 4325:
                {
                    ((Integer) os[0]).intValue();
                    o = null;
                    break;
                }
            case 4330:
                {
                    ((Integer) os[0]).intValue();
                    o = 0L;
                    break;
                }
            case 6022:
                {
                    ((Integer) os[0]).intValue();
                    // A non-null convertView is returned untouched, so a recycled row skips
                    // inflation.
                    o = (View) os[1];
                    ViewGroup viewGroup = (ViewGroup) os[2];
                    if (o == null) {
                        // Inflating with a null root means the parent's layout params are not
                        // applied to the new view.
                        o = LayoutInflater.from(viewGroup.getContext()).inflate(AppResources5.layout.empty_renewal_view, null);
                    }
                    break;
                }
            default:
                return null;
        }
        return o;
    }

    @Override
    public int getCount() {
        return (Integer) invoke(828450);
    }

    @Override
    public Object getItem(int position) {
        return invoke(259055, position);
    }

    @Override
    public long getItemId(int position) {
        return (Long) invoke(732130, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) invoke(855122, position, convertView, parent);
    }

    public Object dispatch(int i, Object... os) {
        return invoke(i, os);
    }
}
