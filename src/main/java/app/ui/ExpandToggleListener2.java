/*
 * Click handler that toggles whether a CouponSection's adapter is expanded. It refreshes the
 * adapter, then updates an expand label, a count label and an arrow to match the new state.
 * Nothing changes when the section has no adapter.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ExpandToggleListener2 implements View.OnClickListener {
    public final TextView countLabel;
    public final TextView expandLabel;
    public final ImageView arrow;
    public final List items;
    public final CouponSection section;

    public ExpandToggleListener2(CouponSection couponSection, TextView textView, TextView textView2, List list, ImageView imageView) {
        this.section = couponSection;
        this.expandLabel = textView;
        this.countLabel = textView2;
        this.items = list;
        this.arrow = imageView;
    }

    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                if (this.section.adapter != null) {
                    if (this.section.adapter.expanded) {
                        // Collapsing: the count label is shown with the number of hidden items and
                        // the arrow is marked selected.
                        this.section.adapter.expanded = false;
                        this.section.adapter.notifyDataSetChanged();
                        int seed = PcgRandom.seedInt();
                        this.expandLabel.setText(StringDecoderM.decodeStringA("", (short) ((seed | 0xffff855e) & (~seed | ~-31394))));
                        // 0 is View.VISIBLE.
                        this.countLabel.setVisibility(0);
                        // The count is size minus 2, capped at 3: with 4 items it shows 2, and
                        // with 10 items it shows 3.
                        this.countLabel.setText(String.valueOf(Math.min(3, this.items.size() - 2)));
                        this.arrow.setSelected(true);
                        break;
                    } else {
                        this.section.adapter.expanded = true;
                        this.section.adapter.notifyDataSetChanged();
                        int seed1 = SeedProviderT.getSeed();
                        int seed2 = SeedProviderT.getSeed();
                        this.expandLabel.setText(ReflectionHelper.decodeString("", (short) (~-7627 & seed1 | ~seed1 & ~0x1dca), (short) (~-22265 & seed2 | ~seed2 & ~0x56f8)));
                        // 8 is View.GONE, so expanding removes the count label from layout and
                        // clears the arrow's selected state.
                        this.countLabel.setVisibility(8);
                        this.arrow.setSelected(false);
                        break;
                    }
                }
                break;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handleClick(905492, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
