/*
 * List adapter that shows merchant logos for a membership's use places. getCount, getItem,
 * getItemId and getView each pass a call id to handleCall. The count is a fixed three or six
 * slots, not the list size, so positions past the end of the list must be handled. getItem returns
 * null for them, and getView shows the mb_no_shop image there.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.milevo.payapp.PaycoApplication;

import java.util.ArrayList;

public class MembershipUsePlaceAdapter extends BaseAdapter {
    public ArrayList<MerchantInfo3> items;

    public MembershipUsePlaceAdapter(ArrayList<MerchantInfo3> items) {
        this.items = items;
    }

    // Routes each adapter call by its call id.
    private Object handleCall(int i, Object... objArr) {
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 3610:
                // Always shows either three or six logo slots.
                if (this.items != null && this.items.size() > 3) {
                    return 6;
                }
                return 3;
            case 4325: {
                int intValue2 = ((Integer) objArr[0]).intValue();
                // A null list, or a position at or past the list size, yields null instead of
                // throwing.
                if (this.items == null || intValue2 >= this.items.size()) {
                    return null;
                }
                return this.items.get(intValue2);
            }
            case 4330:
                ((Integer) objArr[0]).intValue();
                // Every row reports id 0, so ids do not tell rows apart.
                return 0L;
            case 6022: {
                int intValue = ((Integer) objArr[0]).intValue();
                View view = (View) objArr[1];
                ViewGroup viewGroup = (ViewGroup) objArr[2];
                // A recycled view is reused. Otherwise the row is inflated with no parent, so the
                // layout root's own LayoutParams are not applied.
                if (view == null) {
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.membership_detail_contents_use_place_item, (ViewGroup) null);
                }
                // Uses the same bounds rule as getItem: slots outside the list get no merchant.
                MerchantInfo3 merchantInfo3 = this.items != null && intValue < this.items.size() ? this.items.get(intValue) : null;
                ImageView imageView = (ImageView) view.findViewById(R.id.img_logo);
                if (merchantInfo3 == null) {
                    // Empty slots always get the placeholder, which also replaces any logo left on
                    // a recycled view.
                    imageView.setImageResource(R.drawable.mb_no_shop);
                } else {
                    // mb_no_shop is also passed to the loader as its placeholder image.
                    ImageLoader2.getInstance().loadImageWithPlaceholder(PaycoApplication.instance, imageView, merchantInfo3.merchantBiUrl, R.drawable.mb_no_shop);
                }
                return view;
            }
            default:
                return null;
        }
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return ((Integer) handleCall(161300, new Object[0])).intValue();
    }

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        return handleCall(162015, Integer.valueOf(i));
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        return ((Long) handleCall(198410, Integer.valueOf(i))).longValue();
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        return (View) handleCall(1158372, Integer.valueOf(i), view, viewGroup);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
