/*
 * Binds the views of a meal-ticket auto-submit screen. inflate44 forwards the inflater to
 * staticDispatch, whose layout branch inflates the layout, looks up four child views by id and
 * builds the binding; getRoot reads the root back through instanceDispatch. A lookup that finds
 * nothing ends in a NullPointerException naming the missing view's resource.
 */
package app.ui;

import app.AppResources5;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class MealTicketAutoSubmitBinding implements ViewBinding {
    public final PaycoAppBar appBar;
    public final TextView descriptionText;
    public final FrameLayout goMembersButton;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    /**
     * Stores views that are already resolved. Callers must pass them in this order, root first, as
     * staticDispatch does.
     */
    public MealTicketAutoSubmitBinding(ConstraintLayout constraintLayout, PaycoAppBar paycoAppBar, TextView textView, FrameLayout frameLayout, RecyclerView recyclerView2) {
        this.rootLayout = constraintLayout;
        this.appBar = paycoAppBar;
        this.descriptionText = textView;
        this.goMembersButton = frameLayout;
        this.recyclerView = recyclerView2;
    }

    public static MealTicketAutoSubmitBinding inflate44(LayoutInflater layoutInflater) {
        return (MealTicketAutoSubmitBinding) staticDispatch(242602, layoutInflater);
    }

    // Dispatches by opcode; the modulus comes from a runtime key.
    public static Object staticDispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                // Inflates with no parent and attachToRoot false, so the tree is detached and the
                // caller must attach the returned root itself.
                View inflate = ((LayoutInflater) objArr[0]).inflate(AppResources5.layout.meal_ticket_bring_auto_submit_activity, null, false);
                if (false) {
                    ((ViewGroup) null).addView(inflate);
                }
                // id always holds the last id tried. When a lookup returns null and control drops
                // out of the nested ifs, the error therefore names that view; for example, a
                // missing go_members_button leaves id at go_members_button.
                int id = AppResources5.id.appbar;
                PaycoAppBar paycoAppBar = (PaycoAppBar) ViewBindings.findChildViewById(inflate, id);
                if (paycoAppBar != null) {
                    id = AppResources5.id.description_textview;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                    if (textView != null) {
                        id = AppResources5.id.go_members_button;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, id);
                        if (frameLayout != null) {
                            id = AppResources5.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                            if (recyclerView != null) {
                                // The inflated root is cast to ConstraintLayout, so a different
                                // root type in the layout throws ClassCastException here.
                                return new MealTicketAutoSubmitBinding((ConstraintLayout) inflate, paycoAppBar, textView, frameLayout, recyclerView);
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(id);
                int seed = SeedProviderT.nextInt();
                // The message is a decoded prefix, keyed by a fresh SeedProviderT value, joined
                // with the full resource name from getResourceName.
                throw new NullPointerException(CertificateUtil.decodeStringA("", (short) ((~-12843 & seed) | (~seed & ~0x322a))).concat(resourceName));
            default:
                return null;
        }
    }

    // Dispatches by opcode; the modulus comes from a runtime key.
    private Object instanceDispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return this.rootLayout;
            default:
                return null;
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Opcode 587605 reaches case 5365 only when the modulus divides 582240; otherwise getRoot
        // returns null.
        return (View) instanceDispatch(587605, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return instanceDispatch(i, objArr);
    }
}
