/*
 * Binds the views of a membership barcode success layout. inflate44 hands the inflater to
 * staticDispatch, which inflates the layout, resolves twenty child views by id in a fixed chain
 * and passes them with the root to the constructor. instanceDispatch serves getRoot by returning
 * rootView. A child missing from the layout stops the chain and raises a NullPointerException
 * naming that child's resource.
 */
package app.ui;

import app.AppResources5;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MembershipBarcodeBinding implements ViewBinding {
    /**
     * Bound to the bi_image_view id, not to an id named after the field.
     */
    public final ImageView barcodeImage;
    public final View buttonDivision;
    public final FrameLayout cardChargeButton;
    public final LinearLayout cardContentNone;
    public final LinearLayout cardContentSingle;
    public final LinearLayout cardFooter;
    public final TextView cardTextView;
    public final LinearLayout cardTop;
    /**
     * Set from the same inflated root as rootView, so both fields point to one LinearLayout.
     */
    public final LinearLayout container;
    public final View customBlock;
    public final TextView customTitle;
    public final TextView goMembershipCouponText;
    public final TextView goMembershipDetailText;
    /**
     * Bound to membership_barcode; it is a separate ImageView from barcodeImage.
     */
    public final ImageView membershipBarcode;
    /**
     * The four margin fields are typed as plain View, so widget-specific methods need a cast.
     */
    public final View noPointMargin1;
    public final View noPointMargin2;
    public final View pointMargin1;
    public final View pointMargin2;
    public final TextView pointOrStamp;
    /**
     * Root of the inflated layout, returned by getRoot through instanceDispatch case 5365.
     */
    public final LinearLayout rootView;
    public final View topDivideLine;
    /**
     * Found by the txt_barcode_num id, the last lookup in the chain.
     */
    public final TextView txtBarcodeNum;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Opcode 987895 reaches case 5365 only when the modulus divides 982530. Any other
        // remainder makes getRoot return null.
        return (View) instanceDispatch(987895, new Object[0]);
    }

    // Dispatches by opcode; the modulus comes from a runtime key.
    private Object instanceDispatch(int i, Object... objArr) {
        // A modulus of zero throws ArithmeticException here, before any case runs.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return this.rootView;
            default:
                return null;
        }
    }

    /**
     * Parameter order differs from field order. The twentieth argument, linearLayout6, fills
     * container and sits between the point_or_stamp text and the top divide line, matching the
     * call in staticDispatch.
     */
    public MembershipBarcodeBinding(LinearLayout linearLayout, ImageView imageView, View view, FrameLayout frameLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView, LinearLayout linearLayout5, View view2, TextView textView2, TextView textView3, TextView textView4, ImageView imageView2, View view3, View view4, View view5, View view6, TextView textView5, LinearLayout linearLayout6, View view7, TextView textView6) {
        this.rootView = linearLayout;
        this.barcodeImage = imageView;
        this.buttonDivision = view;
        this.cardChargeButton = frameLayout;
        this.cardContentNone = linearLayout2;
        this.cardContentSingle = linearLayout3;
        this.cardFooter = linearLayout4;
        this.cardTextView = textView;
        this.cardTop = linearLayout5;
        this.customBlock = view2;
        this.customTitle = textView2;
        this.goMembershipCouponText = textView3;
        this.goMembershipDetailText = textView4;
        this.membershipBarcode = imageView2;
        this.noPointMargin1 = view3;
        this.noPointMargin2 = view4;
        this.pointMargin1 = view5;
        this.pointMargin2 = view6;
        this.pointOrStamp = textView5;
        this.container = linearLayout6;
        this.topDivideLine = view7;
        this.txtBarcodeNum = textView6;
    }

    /**
     * Returns the binding on success, returns null if the key-derived remainder is not 2, and
     * throws if a child view is missing.
     */
    public static MembershipBarcodeBinding inflate44(LayoutInflater layoutInflater) {
        return (MembershipBarcodeBinding) staticDispatch(667152, layoutInflater);
    }

    // Dispatches by opcode; the modulus comes from a runtime key.
    public static Object staticDispatch(int i, Object... objArr) {
        // inflate44's opcode 667152 reaches case 2 only when the modulus divides 667150.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                // objArr[0] must be a LayoutInflater. Any other type throws ClassCastException,
                // and an empty array throws ArrayIndexOutOfBoundsException.
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                // Inflates with a null parent and attachToRoot false, leaving the tree detached so
                // the caller attaches the returned root.
                View inflate = layoutInflater.inflate(AppResources5.layout.membership_barcode_success_view, null, false);
                if (false) {
                    ((ViewGroup) null).addView(inflate);
                }
                // Each lookup writes its id into id before searching, so after a null result id
                // still names the view that failed. The chain is strictly ordered, so only the
                // first missing view is reported even when several are absent.
                int id = AppResources5.id.bi_image_view;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
                if (imageView != null) {
                    id = AppResources5.id.buttonDivision;
                    // Views held as plain View skip the cast. A wrong widget type in the layout
                    // surfaces as ClassCastException only for the typed lookups.
                    View buttonDivision = ViewBindings.findChildViewById(inflate, id);
                    if (buttonDivision != null) {
                        id = AppResources5.id.card_charge_button;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, id);
                        if (frameLayout != null) {
                            id = AppResources5.id.card_content_none;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                            if (linearLayout != null) {
                                id = AppResources5.id.card_content_single;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                                if (linearLayout2 != null) {
                                    id = AppResources5.id.card_footer;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                                    if (linearLayout3 != null) {
                                        id = AppResources5.id.card_text_view;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                                        if (textView != null) {
                                            id = AppResources5.id.card_top;
                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                                            if (linearLayout4 != null) {
                                                id = AppResources5.id.custom_block;
                                                View customBlock = ViewBindings.findChildViewById(inflate, id);
                                                if (customBlock != null) {
                                                    id = AppResources5.id.custom_title;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                    if (textView2 != null) {
                                                        id = AppResources5.id.go_membership_coupon_text;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                        if (textView3 != null) {
                                                            id = AppResources5.id.go_membership_detail_text;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                            if (textView4 != null) {
                                                                id = AppResources5.id.membership_barcode;
                                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                                if (imageView2 != null) {
                                                                    id = AppResources5.id.no_point_margin_1;
                                                                    View noPointMargin1 = ViewBindings.findChildViewById(inflate, id);
                                                                    if (noPointMargin1 != null) {
                                                                        id = AppResources5.id.no_point_margin_2;
                                                                        View noPointMargin2 = ViewBindings.findChildViewById(inflate, id);
                                                                        if (noPointMargin2 != null) {
                                                                            id = AppResources5.id.point_margin_1;
                                                                            View pointMargin1 = ViewBindings.findChildViewById(inflate, id);
                                                                            if (pointMargin1 != null) {
                                                                                id = AppResources5.id.point_margin_2;
                                                                                View pointMargin2 = ViewBindings.findChildViewById(inflate, id);
                                                                                if (pointMargin2 != null) {
                                                                                    id = AppResources5.id.point_or_stamp;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                    if (textView5 != null) {
                                                                                        // The root is cast here, before the last two
                                                                                        // lookups. A root that is not a LinearLayout
                                                                                        // therefore throws ClassCastException even if
                                                                                        // top_divide_line or txt_barcode_num is missing.
                                                                                        LinearLayout linearLayout5 = (LinearLayout) inflate;
                                                                                        id = AppResources5.id.top_divide_line;
                                                                                        View topDivideLine = ViewBindings.findChildViewById(inflate, id);
                                                                                        if (topDivideLine != null) {
                                                                                            id = AppResources5.id.txt_barcode_num;
                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                            if (textView6 != null) {
                                                                                                // The root is passed twice: once as rootView and
                                                                                                // once, via linearLayout5, as container. Argument
                                                                                                // positions must track the constructor's parameter
                                                                                                // list exactly.
                                                                                                return new MembershipBarcodeBinding((LinearLayout) inflate, imageView, buttonDivision, frameLayout, linearLayout, linearLayout2, linearLayout3, textView, linearLayout4, customBlock, textView2, textView3, textView4, imageView2, noPointMargin1, noPointMargin2, pointMargin1, pointMargin2, textView5, linearLayout5, topDivideLine, textView6);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // id here is the first id whose lookup returned null. getResourceName turns it
                // into the package:type/name form used in the message.
                String resourceName = inflate.getResources().getResourceName(id);
                // The message prefix is decoded with a short key taken from MersenneRandom XORed
                // with a constant, and the resource name is appended to it.
                throw new NullPointerException(CertificateUtil.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0xffff93dc)).concat(resourceName));
            default:
                // Any remainder other than 2 returns null, so inflate44 then returns null rather
                // than a binding.
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        // Lets callers pass any opcode to instanceDispatch; only remainder 5365 yields a value.
        return instanceDispatch(i, objArr);
    }
}
