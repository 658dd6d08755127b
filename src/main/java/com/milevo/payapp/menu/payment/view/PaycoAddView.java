/*
 * A tile that starts adding a payment method. It inflates the add layout, attaches it as a child,
 * and listens for clicks on its ripple frame. The constructors and onClick each pass a code to
 * dispatchAddAction, which reduces the code modulo a key from DispatchKey and runs the matching
 * case. Codes with no case here go to the parent's dispatch. A click records a page view with
 * GaTracker and opens payment method registration for the card type.
 */
package com.milevo.payapp.menu.payment.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity;

import app.ui.ActivityLauncher7;
import app.ui.DispatchKey;
import app.ui.GaTracker;
import app.ui.ResourceIds;
import app.ui.SeedProvider;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class PaycoAddView extends PaymentInfoView implements View.OnClickListener {
    public PaycoAddView(Context context) {
        super(context);
        initAddView(context);
    }

    public PaycoAddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAddView(context);
    }

    // Routes every call through one switch; the action is picked by the code modulo a runtime key.
    private Object dispatchAddAction(int n, Object... objectArrArray) {
        // The divisor is 0x586c8949 XORed with DispatchKey.get(), so which case a code reaches
        // depends on that key at run time.
        int action = n % (0x586c8949 ^ DispatchKey.get());
        switch (action) {
            case 21: {
                // Inflating with a null parent means the layout root's own layout params are not
                // applied before it is added as a child below.
                this.rootView = LayoutInflater.from((Context) objectArrArray[0]).inflate(ResourceIds.layout.payment_info_add_view, null);
                // Clicks on the ripple frame come back through onClick and then into this
                // dispatcher again.
                this.rootView.findViewById(ResourceIds.id.frame_ripple).setOnClickListener(this);
                this.addView(this.rootView);
                break;
            }
            case 7872: {
                View view = (View) objectArrArray[0];
                int seed = SeedProvider.get();
                // Because ~-10431 equals 0x28be, this yields the complement of seed XOR 0x28be,
                // cut to 16 bits.
                short key = (short) (~-10431 & seed | ~seed & ~0x28be);
                // Decodes the page name character by character
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int decoded = strategy.decode(codePoint);
                    // Both (key & key) and (key | key) equal key, so doubledKey is 2*key. Since (a
                    // & b) + (a | b) is a + b, the next line adds 3*key, the position and the
                    // decoded value. For example, key 5, position 1 and decoded 100 give 116.
                    int doubledKey = (key & key) + (key | key);
                    codes[length] = strategy.encode((doubledKey & key) + (doubledKey | key) + length + decoded);
                    length++;
                }
                GaTracker.trackPage(new String(codes, 0, length));
                // The clicked view's context must be an Activity, or this cast throws
                // ClassCastException.
                ActivityLauncher7.startPaymentMethodRegistration((Activity) view.getContext(), PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType.CARD);
                break;
            }
            default: {
                // The parent gets the already reduced code, not the original n.
                return super.dispatch(action, objectArrArray);
            }
        }
        return null;
    }

    private void initAddView(Context context) {
        this.dispatchAddAction(1067461, context);
    }

    @Override
    public void onClick(View view) {
        this.dispatchAddAction(92782, view);
    }

    public Object dispatchCall(int index, Object... objectsArr) {
        return this.dispatchAddAction(index, objectsArr);
    }
}
