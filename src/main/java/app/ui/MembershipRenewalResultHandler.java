/*
 * Handles the membership renewal response for its activity. When an event ends successfully, it
 * parses the body with Gson and copies the color sets to the activity. It then gives the name
 * adapter a PinInputController listener, sets the adapter on the list, fills it and wires the
 * terms link. The start event does nothing.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterRenewalActivity;

/**
 * 멤버십 결과 응답 핸들러
 */
public class MembershipRenewalResultHandler extends BaseEventHandler {

    public final MembershipSelfRegisterRenewalActivity activity;

    public MembershipRenewalResultHandler(MembershipSelfRegisterRenewalActivity activity) {
        this.activity = activity;
    }

    private Object handleResult(int c, Object... arg) {
        switch (c % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: // onEventStart
                break;

            case 2: { // onEventEnd
                ApiResponse27 r = (ApiResponse27) arg[0];
                // A null or unsuccessful response skips every step and leaves the activity
                // unchanged.
                if (r != null && r.success) {
                    try {
                        // Any exception from parsing or from the view updates is swallowed. Steps
                        // that finished before the exception stay applied.
                        Gson gson = new GsonBuilder().create();
                        ResultResponse18 response = gson.fromJson(r.body, ResultResponse18.class);
                        if (response != null && response.isSuccess()) {
                            PrivacyTermsConfig config = response.result;

                            // The list is stored on the activity first so that updateItems
                            // receives the same list the activity holds.
                            activity.items = config.membershipColorSets;
                            CategoryAdapter2 adapter = activity.nameAdapter;

                            // The listener is attached before the adapter is set and filled.
                            adapter.listener = new PinInputController(this);
                            activity.nameListView.setAdapter(activity.nameAdapter);

                            String val = ByteUtils4.decodeText("",
                                    (short)(SeedProviderT.nextValue() ^ 0xffff880f));
                            adapter.updateItems(activity.items, val);
                            // The click listener receives this handler and the parsed config.
                            activity.termsLinkView.setOnClickListener(new MembershipRenewalClickListener(this, config));
                        }
                    } catch (Exception e) {
                        // 응답 처리 중 오류는 무시한다
                    }
                }
                break;
            }

            default: // Do not do anything (NOP).
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 r) {
        handleResult(473071, r);
    }

    @Override
    public void onEventEnd(ApiResponse27 r) {
        handleResult(557982, r);
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return handleResult(token, args);
    }


}
