/*
 * Binds the point-card issuance terms layout to typed fields: a LinearLayout root, a guide-message
 * TextView and a TermsAgreementView. inflate sends the inflater under a fixed selector to
 * inflateInternal. That method inflates the layout and looks up both children by id. It then
 * returns a new binding or throws a NullPointerException naming the first child it could not find.
 * getRoot reaches the stored root through dispatchRoot in the same selector style.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.menu.terms.agreement.TermsAgreementView;

public final class PointCardTermsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView guideMessageView;
    public final TermsAgreementView termsAgreementView;

    public PointCardTermsBinding(LinearLayout rootView, TextView guideMessageView, TermsAgreementView termsAgreementView) {
        this.rootView = rootView;
        this.guideMessageView = guideMessageView;
        this.termsAgreementView = termsAgreementView;
    }

    public static PointCardTermsBinding inflate(LayoutInflater inflater) {
        return (PointCardTermsBinding) inflateInternal(388162, inflater);
    }

    public static Object inflateInternal(int selector, Object... params) {
        int missingId;
        switch (selector % (0x586c8949 ^ DispatchKey.get())) {
            case 2:
                LayoutInflater inflater = (LayoutInflater) params[0];
                // Inflated with no parent and attachToRoot false, so the returned root is not
                // attached to any view group.
                View rootView2 = inflater.inflate(ResourceIds6.layout.payco_point_card_issuance_terms_layout, (ViewGroup) null, false);
                if (false) {
                    ((ViewGroup) null).addView(rootView2);
                }
                int id = ResourceIds6.id.guide_message_view;
                TextView guideMessageView = (TextView) ViewBindings.findChildViewById(rootView2, id);
                // The guide message is checked first; if it is missing, the terms view is never
                // looked up and its id is not reported.
                if (guideMessageView != null) {
                    int id2 = ResourceIds6.id.terms_agreement_view;
                    TermsAgreementView termsAgreementView = (TermsAgreementView) ViewBindings.findChildViewById(rootView2, id2);
                    if (termsAgreementView != null) {
                        // The root is cast to LinearLayout, so the layout's top-level view must be
                        // one.
                        PointCardTermsBinding pointCardTermsBinding = new PointCardTermsBinding((LinearLayout) rootView2, guideMessageView, termsAgreementView);
                        return pointCardTermsBinding;
                    }
                    missingId = id2;
                } else {
                    missingId = id;
                }
                // The resource name of the missing id becomes the suffix of the exception message.
                String resourceName = rootView2.getResources().getResourceName(missingId);
                int seed = MessageKey.get();
                // As with the other masks here, (a | c) & (~a | ~c) is a ^ c, so shift is
                // MessageKey XORed with a constant, truncated to a short.
                short shift = (short) ((seed | 0xffffd3a0) & (~seed | ~-11360));
                short offset = (short) (MessageKey.get() ^ 0xfffff2f1);
                // Decodes the prefix of the missing-view message
                int[] iArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(code);
                    int measure = forCode.measure(code);
                    int sum = shift;
                    int carry = i;
                    // Adds shift and the index bit by bit. XOR gives the sum without carries, and
                    // AND shifted left gives the carries, repeated until none remain. For shift 5
                    // and i 3 the sum/carry pairs go 6/2, 4/4, 0/8, 8/0, ending at 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    iArr[i] = forCode.transform(measure - sum + offset);
                    // (i & 1) + (i | 1) equals i + 1: for i = 2 it is 0 + 3, for i = 3 it is 1 +
                    // 3.
                    i = (i & 1) + (i | 1);
                }
                String str = new String(iArr, 0, i);
                throw new NullPointerException(str.concat(resourceName));
            default:
                return null;
        }
    }

    private Object dispatchRoot(int selector, Object... params) {
        switch (selector % (0x586c8949 ^ DispatchKey.get())) {
            case 5365:
                return this.rootView;
            default:
                return null;
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return (View) dispatchRoot(696775, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchRoot(i, objArr);
    }
}
