/*
 * Holds the views of one location row in a target-coupon list. The constructor looks up the
 * background, the location button and the location name text, gives both clickable views one
 * shared accessibility delegate, and attaches separate click listeners that each receive this
 * holder. The bound location item is read back through getLocation, which uses the same keyed
 * dispatch as the base class.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemLocation;

public class LocationCouponViewHolder extends BaseViewHolder {
    public static final String tag;

    public View backgroundView;
    public View locationButton;
    public TextView locationNameView;
    public TargetCouponItemLocation location;
    public RoleButtonAccessibilityDelegate accessibilityDelegate = new RoleButtonAccessibilityDelegate();

    static {
        int mask = ~1266437891 & 0x403af504 | ~1077605636 & 0x4b7c4f03;
        // The key mixes a PcgRandom value with constants; the loop then lowers each code point by
        // key XOR its position.
        short key = (short) (PcgRandom.seedInt() ^ (~-189182141 & mask | ~mask & 0xf4b94f43));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            codes[index] = codec.fromCode(codec.toCode(codePoint) - (key ^ index));
            index++;
        }
        tag = new String(codes, 0, index);
    }

    public LocationCouponViewHolder(View view) {
        super(view);

        backgroundView = view.findViewById(ResourceIds6.id.background_view);
        locationButton = view.findViewById(ResourceIds6.id.location_button);
        // The cast needs the location_name_text_view view to be a TextView; any other view type
        // throws ClassCastException during construction.
        locationNameView = (TextView) view.findViewById(ResourceIds6.id.location_name_text_view);

        ViewCompat.setAccessibilityDelegate(locationButton, accessibilityDelegate);
        ViewCompat.setAccessibilityDelegate(locationNameView, accessibilityDelegate);

        // The listeners hold this holder, so they can read the location that is current at click
        // time, not at bind time.
        locationButton.setOnClickListener(new LocationButtonClickListener(this));
        locationNameView.setOnClickListener(new StampClickListener2(this));
    }

    public TargetCouponItemLocation getLocation() {
        return (TargetCouponItemLocation)handleDispatch(1176654);
    }

    private Object handleDispatch(int i, Object... os) {
        // Only remainder 44 is handled here; every other remainder goes with the original
        // arguments to the base class's dispatch, so this class and its base share one key space.
        int index = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 44:
                return this.location;
            default:
                return super.dispatch(index, os);
        }
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handleDispatch(i, os);
    }
}
