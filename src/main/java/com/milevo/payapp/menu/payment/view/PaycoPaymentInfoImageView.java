/*
 * A payment info tile that shows a payment method's image and reports taps on it. As in the other
 * tiles, the constructors, bind and onClick each pass a code to dispatchImageAction, which reduces
 * it modulo a key and runs a case. Codes with no case here fall to the parent. bind stores the
 * method's link URL in mData and loads its image into the inflated layout. A later click logs an
 * error event with GaTracker and hands mData to onItemClickListener.
 */
package com.milevo.payapp.menu.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.ui.DispatchKey;
import app.ui.GaEventData;
import app.ui.GaTracker;
import app.ui.ImageLoader;
import app.ui.PaymentMethod;
import app.ui.ResourceIds;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class PaycoPaymentInfoImageView extends PaymentInfoView implements View.OnClickListener {
    public String mData;

    public PaycoPaymentInfoImageView(Context context) {
        super(context);
        initImageView(context);
    }

    public PaycoPaymentInfoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initImageView(context);
    }

    // Routes every call through one switch; the action is picked by the code modulo a runtime key.
    private Object dispatchImageAction(int n, Object... objectArrArray) {
        // Which case runs depends on DispatchKey.get() at run time, not on the code alone.
        int action = n % (0x586c8949 ^ DispatchKey.get());
        switch (action) {
            case 6: {
                PaymentMethod paymentMethod = (PaymentMethod) objectArrArray[0];
                // The float given to bind arrives boxed as a Float and is stored in the inherited
                // angle field.
                this.angle = (Float) objectArrArray[1];
                // A missing linkInfo gives mData an empty string instead of null.
                this.mData = paymentMethod.linkInfo == null ? "" : paymentMethod.linkInfo.url;
                // This needs rootView from the inflation case, which the constructors run before
                // bind can be called.
                ImageLoader.getInstance().loadImage(this.getContext(), (ImageView) this.rootView.findViewById(ResourceIds.id.image_view), paymentMethod.paymentMethodView.paymentMethodImageUrl);
                break;
            }
            case 21: {
                this.rootView = LayoutInflater.from((Context) objectArrArray[0]).inflate(ResourceIds.layout.payment_info_image_view, null);
                this.rootView.findViewById(ResourceIds.id.frame_ripple).setOnClickListener(this);
                this.addView(this.rootView);
                break;
            }
            case 7872: {
                View view = (View) objectArrArray[0];
                int seed = SeedGenerator.get();
                // ~5545 and 0x15a9 are complementary masks, so offset is seed XOR 0x15a9. In the
                // same way, shift is secondSeed XOR 0x1e8e. Both are cut to 16 bits.
                short offset = (short) (~5545 & seed | ~seed & 0x15a9);
                int secondSeed = SeedGenerator.get();
                short shift = (short) (~7822 & secondSeed | ~secondSeed & 0x1e8e);
                // Decodes the event label character by character
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    // Each character has offset plus its position subtracted before shift is
                    // added.
                    int sum = strategy.decode(codePoint) - (offset + length);
                    int carry = shift;
                    // Adds the shift using bitwise carry propagation
                    while (carry != 0) {
                        // For example, with sum 5 and carry 3 the loop passes through (6,2), (4,4)
                        // and (0,8), then ends at (8,0), giving 8, which is 5 plus 3.
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[length] = strategy.encode(sum);
                    int increment = 1;
                    // Increments the length using bitwise carry propagation
                    while (increment != 0) {
                        // With increment 1 this adds exactly one, so length counts characters and
                        // is also the next character's position.
                        int partial = length ^ increment;
                        increment = (length & increment) << 1;
                        length = partial;
                    }
                }
                String label = new String(codes, 0, length);
                GaTracker.trackError(new GaEventData("", "", label));
                // Passes the URL saved by the most recent bind; if no bind has run yet, mData is
                // still null.
                this.onItemClickListener.onMenuClicked(view, this.mData);
                break;
            }
            default: {
                // Codes with no case here reach the parent already reduced.
                return super.dispatch(action, objectArrArray);
            }
        }
        return null;
    }

    private void initImageView(Context context) {
        this.dispatchImageAction(485221, context);
    }

    @Override
    public void bind(PaymentMethod paymentMethod, float aspectRatio) {
        this.dispatchImageAction(861236, paymentMethod, aspectRatio);
    }

    @Override
    public void onClick(View view) {
        this.dispatchImageAction(420292, view);
    }

    public Object dispatchCall(int index, Object... objectsArr) {
        // Gives outside callers the same code-based entry into this view's cases.
        return this.dispatchImageAction(index, objectsArr);
    }
}
