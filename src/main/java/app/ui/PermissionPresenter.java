/*
 * Presenter for a terms request flow that drives a view callback. The constructor builds
 * sourceName from a seeded key. start, release and sendEvent go through one dispatch switch, while
 * sendEventWithValues calls the terms API directly. Before each terms request the view's progress
 * dialog is shown, and the request's callback object is given this presenter.
 */
package app.ui;

import android.content.Context;

import java.util.List;

public class PermissionPresenter implements PaymentEventListener3 {
    public final String sourceName;
    /**
     * The view callback; it is not final, so it can be replaced after construction.
     */
    public PaymentStatusCallback permissions;

    public PermissionPresenter(PaymentStatusCallback view) {
        // The key is the seed XOR 0xcf2, and each output code is the code minus (key + index).
        short key = (short) (SeedGenerator.getCachedInt() ^ 0xcf2);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            GlyphMapper mapper = GlyphMapper.of(ch);
            codes[length] = mapper.fromCode(mapper.toCode(ch) - ((key & length) + (key | length)));
            length++;
        }
        this.sourceName = new String(codes, 0, length);
        this.permissions = view;
    }

    @Override
    public void start() {
        dispatchPermission(1090067);
    }

    @Override
    public void release() {
        dispatchPermission(543001);
    }

    @Override
    public void sendEventWithValues(final Context context, String paymentMethodUid, List<String> serviceRegistrationIdList) {
        // Progress is shown before the request starts; CouponRequestCallback receives this
        // presenter for the result.
        permissions.showProgressDialog2(context);
        TermsApi.requestTermsWithList(context, paymentMethodUid, serviceRegistrationIdList, new CouponRequestCallback(this));
    }

    @Override
    public void sendEvent(Context context, String paymentMethodUid) {
        dispatchPermission(1018339, context, paymentMethodUid);
    }

    private Object dispatchPermission(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9281:
                break;
            case 10497:
                // The view hides its error first, then its loading state.
                permissions.hideError();
                permissions.hideLoading();
                break;
            case 11549: {
                // The args are the Context and payment method uid that sendEvent passes, in that
                // order.
                Context context = (Context) args[0];
                String paymentMethodUid = (String) args[1];
                permissions.showProgressDialog2(context);
                TermsApi.requestTerms(context, paymentMethodUid, new NetworkResultHandler(this, context));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchPermission(methodId, args);
    }
}
