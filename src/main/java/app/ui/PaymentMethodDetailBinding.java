/*
 * A view binding for the payment method detail layout that inflates it and holds typed references
 * to the root and twenty named child views. inflate48 reaches dispatchStatic, which inflates
 * without a parent, looks up each child by id in a fixed order and builds the binding only when
 * all of them are found. If a lookup fails, it throws a NullPointerException whose message ends
 * with the resource name of the first missing view. getRoot and dispatch go through
 * dispatchInternal, where a code is reduced modulo a value derived from DispatchKeyTable.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.widget.CircularProgressBar;

public final class PaymentMethodDetailBinding implements ViewBinding {
    /**
     * The inflated layout root; dispatchStatic casts it to LinearLayout, so the layout file's root
     * element must be one or the cast fails.
     */
    public final LinearLayout rootView;

    public final Button retryBtn;

    public final View centerMenuDivider;

    public final RelativeLayout frameCardWrap;

    public final LinearLayout frameCenterMenu;

    public final LinearLayout frameCenterMenuItem0;

    public final LinearLayout frameCenterMenuItem1;

    public final FrameLayout frameError;

    public final LinearLayout frameErrorContents;

    public final ImageView imgCenterMenuItem0;

    public final ImageView imgCenterMenuItem1;

    public final ImageView imgNewBadge0;

    public final ImageView imgNewBadge1;

    public final ImageView imgShadow;

    /**
     * The dynamic menu list, looked up by list_dynamic_menu and typed as the app's
     * BaseRecyclerView.
     */
    public final BaseRecyclerView listDynamicMenu;

    public final NestedScrollView scrollView;

    public final LinearLayout temp;

    public final TextView txtCenterMenuItem0;

    public final TextView txtCenterMenuItem1;

    public final TextView txtErrorDesc;

    /**
     * The progress indicator looked up by wait_progress, and the last of the twenty lookups.
     */
    public final CircularProgressBar waitProgress;

    /**
     * Stores the references without checks; dispatchStatic calls it only after every lookup has
     * returned non-null.
     */
    public PaymentMethodDetailBinding(LinearLayout rootView, Button retryBtn, View centerMenuDivider, RelativeLayout frameCardWrap, LinearLayout frameCenterMenu, LinearLayout frameCenterMenuItem0, LinearLayout frameCenterMenuItem1, FrameLayout frameError, LinearLayout frameErrorContents, ImageView imgCenterMenuItem0, ImageView imgCenterMenuItem1, ImageView imgNewBadge0, ImageView imgNewBadge1, ImageView imgShadow, BaseRecyclerView listDynamicMenu, NestedScrollView scrollView, LinearLayout temp, TextView txtCenterMenuItem0, TextView txtCenterMenuItem1, TextView txtErrorDesc, CircularProgressBar waitProgress) {
        this.rootView = rootView;
        this.retryBtn = retryBtn;
        this.centerMenuDivider = centerMenuDivider;
        this.frameCardWrap = frameCardWrap;
        this.frameCenterMenu = frameCenterMenu;
        this.frameCenterMenuItem0 = frameCenterMenuItem0;
        this.frameCenterMenuItem1 = frameCenterMenuItem1;
        this.frameError = frameError;
        this.frameErrorContents = frameErrorContents;
        this.imgCenterMenuItem0 = imgCenterMenuItem0;
        this.imgCenterMenuItem1 = imgCenterMenuItem1;
        this.imgNewBadge0 = imgNewBadge0;
        this.imgNewBadge1 = imgNewBadge1;
        this.imgShadow = imgShadow;
        this.listDynamicMenu = listDynamicMenu;
        this.scrollView = scrollView;
        this.temp = temp;
        this.txtCenterMenuItem0 = txtCenterMenuItem0;
        this.txtCenterMenuItem1 = txtCenterMenuItem1;
        this.txtErrorDesc = txtErrorDesc;
        this.waitProgress = waitProgress;
    }

    @Override
    public View getRoot() {
        View ret;
        // Only the case matching 5365 after the modulo returns rootView; any other result gives
        // null.
        ret = (View) dispatchInternal(296485);
        return ret;
    }

    public Object dispatch(int what, Object... args) {
        return dispatchInternal(what, args);
    }

    private Object dispatchInternal(int what, Object... args) {
        // The same code reduction as dispatchStatic, so both depend on DispatchKeyTable giving the
        // same value.
        switch (what % (0x586c8949 ^ DispatchKeyTable.getIntValue())) {
            case 5365:
                return rootView;
            default:
                return null;
        }
    }

    /**
     * Returns a binding that is not attached to any parent; the caller adds getRoot() to its
     * container. A layout missing any required view makes this throw instead of returning.
     */
    public static PaymentMethodDetailBinding inflate48(LayoutInflater inflater) {
        PaymentMethodDetailBinding ret;
        ret = (PaymentMethodDetailBinding) dispatchStatic(921882, inflater);
        return ret;
    }

    public static Object dispatchStatic(int what, Object... args) {
        // Codes are reduced modulo the seed-derived value; only case 2 inflates, and every other
        // code returns null.
        switch (what % (0x586c8949 ^ DispatchKeyTable.getIntValue())) {
            case 2: {
                // With a null parent and attachToRoot false, the root's layout_ attributes are not
                // resolved against a container until it is added to one.
                View rootView = ((LayoutInflater) args[0])
                        .inflate(R.layout.payment_method_detail_viewpager_item, null, false);
                if (0 != 0) {
                    ((ViewGroup) null).addView(rootView);
                }
                int id;
                // Each step stores id before the lookup, so a break leaves id naming the view that
                // failed. Because the steps run in this order, only the first missing view is
                // reported.
                missingId:
                {
                    id = R.id.btn_retry;
                    // findChildViewById searches the descendants of rootView and returns null when
                    // no view has that id.
                    Button retryBtn = ViewBindings.findChildViewById(rootView, id);
                    if (retryBtn == null) {
                        break missingId;
                    }

                    id = R.id.divider_center_menu;
                    View centerMenuDivider = ViewBindings.findChildViewById(rootView, id);
                    if (centerMenuDivider == null) {
                        break missingId;
                    }

                    id = R.id.frame_card_wrap;
                    RelativeLayout frameCardWrap = ViewBindings.findChildViewById(rootView, id);
                    if (frameCardWrap == null) {
                        break missingId;
                    }

                    id = R.id.frame_center_menu;
                    LinearLayout frameCenterMenu = ViewBindings.findChildViewById(rootView, id);
                    if (frameCenterMenu == null) {
                        break missingId;
                    }

                    id = R.id.frame_center_menu_item0;
                    LinearLayout frameCenterMenuItem0 = ViewBindings.findChildViewById(rootView, id);
                    if (frameCenterMenuItem0 == null) {
                        break missingId;
                    }

                    id = R.id.frame_center_menu_item1;
                    LinearLayout frameCenterMenuItem1 = ViewBindings.findChildViewById(rootView, id);
                    if (frameCenterMenuItem1 == null) {
                        break missingId;
                    }

                    id = R.id.frame_error;
                    FrameLayout frameError = ViewBindings.findChildViewById(rootView, id);
                    if (frameError == null) {
                        break missingId;
                    }

                    id = R.id.frame_error_contents;
                    LinearLayout frameErrorContents = ViewBindings.findChildViewById(rootView, id);
                    if (frameErrorContents == null) {
                        break missingId;
                    }

                    id = R.id.img_center_menu_item0;
                    ImageView imgCenterMenuItem0 = ViewBindings.findChildViewById(rootView, id);
                    if (imgCenterMenuItem0 == null) {
                        break missingId;
                    }

                    id = R.id.img_center_menu_item1;
                    ImageView imgCenterMenuItem1 = ViewBindings.findChildViewById(rootView, id);
                    if (imgCenterMenuItem1 == null) {
                        break missingId;
                    }

                    id = R.id.img_new_badge0;
                    ImageView imgNewBadge0 = ViewBindings.findChildViewById(rootView, id);
                    if (imgNewBadge0 == null) {
                        break missingId;
                    }

                    id = R.id.img_new_badge1;
                    ImageView imgNewBadge1 = ViewBindings.findChildViewById(rootView, id);
                    if (imgNewBadge1 == null) {
                        break missingId;
                    }

                    id = R.id.img_shadow;
                    ImageView imgShadow = ViewBindings.findChildViewById(rootView, id);
                    if (imgShadow == null) {
                        break missingId;
                    }

                    id = R.id.list_dynamic_menu;
                    BaseRecyclerView listDynamicMenu = ViewBindings.findChildViewById(rootView, id);
                    if (listDynamicMenu == null) {
                        break missingId;
                    }

                    id = R.id.scroll_view;
                    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                    if (scrollView == null) {
                        break missingId;
                    }

                    id = R.id.temp;
                    LinearLayout temp = ViewBindings.findChildViewById(rootView, id);
                    if (temp == null) {
                        break missingId;
                    }

                    id = R.id.txt_center_menu_item0;
                    TextView txtCenterMenuItem0 = ViewBindings.findChildViewById(rootView, id);
                    if (txtCenterMenuItem0 == null) {
                        break missingId;
                    }

                    id = R.id.txt_center_menu_item1;
                    TextView txtCenterMenuItem1 = ViewBindings.findChildViewById(rootView, id);
                    if (txtCenterMenuItem1 == null) {
                        break missingId;
                    }

                    id = R.id.txt_error_desc;
                    TextView txtErrorDesc = ViewBindings.findChildViewById(rootView, id);
                    if (txtErrorDesc == null) {
                        break missingId;
                    }

                    id = R.id.wait_progress;
                    CircularProgressBar waitProgress = ViewBindings.findChildViewById(rootView, id);
                    if (waitProgress == null) {
                        break missingId;
                    }

                    // Reached only when all twenty lookups succeeded; it passes them to the
                    // constructor in field order.
                    return new PaymentMethodDetailBinding((LinearLayout) rootView, retryBtn, centerMenuDivider,
                            frameCardWrap, frameCenterMenu, frameCenterMenuItem0, frameCenterMenuItem1,
                            frameError, frameErrorContents, imgCenterMenuItem0, imgCenterMenuItem1,
                            imgNewBadge0, imgNewBadge1, imgShadow, listDynamicMenu, scrollView, temp,
                            txtCenterMenuItem0, txtCenterMenuItem1, txtErrorDesc, waitProgress);
                }
                // getResourceName gives the package:type/entry form of the failed id and throws
                // Resources.NotFoundException if the id is unknown.
                String missingId = rootView.getResources().getResourceName(id);
                int key = SecondaryKeyTable.getIntValue();
                // (k | m) & (~k | ~m) equals k ^ m, so offset is the key XORed with 0x7079.
                short offset = (short) ((key | 0x7079) & (~key | ~28793));
                int key2 = SecondaryKeyTable.getIntValue();
                // The two masked terms form key2 XOR 0x5f37.
                short shift = (short) (~24375 & key2 | ~key2 & 0x5f37);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int i = 0;
                while (iterator.hasNext()) {
                    int c = iterator.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    int code = mapper.toCode(c);
                    int base = offset + i;
                    // (a & b) + (a | b) equals a + b, so each code point rises by offset + i and
                    // then by shift.
                    int sum = (base & code) + (base | code);
                    codes[i] = mapper.fromCode((sum & shift) + (sum | shift));
                    // Equals i + 1, so i ends as the number of code points written.
                    i = (i & 1) + (i | 1);
                }
                // Fails with a NullPointerException rather than returning a partial binding; the
                // message is the built prefix followed by the missing resource name.
                throw new NullPointerException(new String(codes, 0, i).concat(missingId));
            }
            default:
                return null;
        }
    }
}
