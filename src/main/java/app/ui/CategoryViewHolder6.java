/*
 * Holds the views for a coupon category row and reacts to taps on it. The constructor registers
 * the holder as the row's click listener and fills the label, badge and indicator fields inherited
 * from TargetCouponViewHolder4. A matched click logs the category's text through ErrorLogger.info,
 * then hands the category to the adapter's listener if one is set. Unmatched selectors fall
 * through to the superclass dispatch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class CategoryViewHolder6 extends TargetCouponViewHolder4 implements View.OnClickListener {
    public final CouponCategoryAdapter listener;

    public CategoryViewHolder6(CouponCategoryAdapter listener, View v) {
        super(listener, v);
        this.listener = listener;
        // Registering the holder on the root view v sends every tap on the whole row to this
        // holder's onClick.
        v.setOnClickListener(this);
        labelText = (TextView) v.findViewById(R.id.category_name_text_view);
        badgeIcon = (ImageView) v.findViewById(R.id.badge_image_view);
        itemContainer = v.findViewById(R.id.indicator_view);
    }

    private Object dispatchClick(int opcode, Object... args) {
        int selector = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (selector) {
            case 7872: {
                View view = (View) args[0];

                // category comes from the superclass. A null category here would throw in toString
                // before anything is logged or forwarded.
                String categoryName = category.toString();
                short tagKey = (short) (MersenneRandom.nextInt() ^ 0xffff8a95);
                int seed = MersenneRandom.nextInt();
                ErrorLogger.info(Sha256Util.decodeString("", tagKey, (short) ((seed | 0xffffe24a) & (~seed | ~-7606))), categoryName);

                // The adapter's listener may be null, in which case the click is only logged.
                if (listener.listener != null) {
                    listener.listener.onCategoryClick(category);
                }

                return null;
            }
            default:
                // The already-reduced selector is passed to the parent's dispatch, not the raw
                // opcode.
                return super.dispatch(selector, args);
        }
    }

    @Override
    public void onClick(View view) {
        dispatchClick(1111702, view);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchClick(opcode, args);
    }
}
