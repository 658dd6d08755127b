/*
 * Reacts to the membership home request. On a good reply it parses the body, stores the result on
 * the activity and rebuilds that screen's card list, recommendations, help bubbles, bottom sheet,
 * categories and alarm badge. Every failure ends in the same alert: onEventStart, a failed or
 * empty reply, a non-zero code, or an exception in the success path. All state lives on the passed
 * activity, which the handler reads and writes directly. Exceptions are also reported together
 * with the raw body.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;
import com.milevo.payapp.widget.common.appbar.view.CountImageView;

import java.util.ArrayList;
import java.util.List;

public class MembershipMainHandler extends BaseEventHandler {
    /**
     * The screen whose views and fields are updated; the handler keeps no state of its own.
     */
    public final MembershipMainActivity activity;

    public MembershipMainHandler(MembershipMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        PaycoAlertDialog.showWithCancelFlags(
            activity,
            activity.getString(R.string.alertdialog_title),
            activity.getString(R.string.membership_main_request_error),
            true,
            false
        );
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        try {
            // Both the success flag and a body are needed; otherwise the final else shows the
            // generic alert.
            if (response.success && response.body != null) {
                // The type token carries the generic MembershipHomeData type, so the body parses
                // into a typed result; a null parse result would fail on apiResponse.code and end
                // in the catch block.
                ApiResponse3<MembershipHomeData> apiResponse = JsonUtils3.fromJson12(response.body, new ResponseTypeToken108(this).getType());

                // Only code 0 with a result counts as success; any other code shows the server's
                // message instead.
                if (apiResponse.code == 0 && apiResponse.result != null) {
                    activity.membershipInfo = apiResponse.result;
                    // This is the list object held by the result, so the changes below also modify
                    // activity.membershipInfo.
                    List<CreditCardInfo> myMembershipList = activity.membershipInfo.myMembershipList;
                    if (myMembershipList != null) {
                        for (int i = 0; i < myMembershipList.size(); i++) {
                            CreditCardInfo creditCardInfo = myMembershipList.get(i);
                            // Items the server sent without a type default to an ordinary
                            // membership card.
                            if (creditCardInfo.itemType == null) {
                                creditCardInfo.itemType = BridgeType.ITEM_TYPE.MEMBERSHIP_CARD;
                            }
                        }

                        // A register-new-membership item is appended after the real cards, so a
                        // non-null list always ends with it.
                        CreditCardInfo badge = new CreditCardInfo();
                        badge.itemType = BridgeType.ITEM_TYPE.REGISTER_NEW_MEMBERSHIP;
                        myMembershipList.add(badge);
                    }

                    // Size 1 means only the appended register item is present. A reply with zero
                    // cards becomes [register] and shows the empty view; two cards become three
                    // items and show the list.
                    if (myMembershipList == null || myMembershipList.size() == 1) {
                        activity.noMembershipView.setVisibility(View.VISIBLE);
                        activity.myMembershipList.setVisibility(View.GONE);

                        ImageView imageMembership = activity.findViewById(R.id.card_image_view);
                        // In the empty state the card image itself receives the click listener.
                        imageMembership.setOnClickListener(new MembershipMainClickListener(activity));
                    } else {
                        activity.noMembershipView.setVisibility(View.GONE);
                        activity.myMembershipList.setVisibility(View.VISIBLE);

                        // The adapter is built once with an empty list and reused; later replies
                        // only swap its items and refresh.
                        if (activity.myMembershipAdapter == null) {
                            MembershipMainListener membershipMainListener = new MembershipMainListener(activity);
                            activity.myMembershipAdapter = new MembershipAdapter(activity, new ArrayList<>(), membershipMainListener);
                            activity.myMembershipList.setAdapter(activity.myMembershipAdapter);
                        }
                        // The mutated list is assigned, not copied, so the adapter and the
                        // activity's result share one list.
                        activity.myMembershipAdapter.items = myMembershipList;
                        activity.myMembershipAdapter.notifyDataSetChanged();
                    }

                    AlertMessage2 message = activity.membershipInfo.speechBalloonInfo;
                    // Recommendations are only pushed to the activity when the reply carries a
                    // list; otherwise the current ones stay.
                    if (activity.membershipInfo.recommendedMembershipList != null) {
                        List<MembershipCard3> recommendList = activity.membershipInfo.recommendedMembershipList;
                        if (recommendList != null) {
                            MembershipMainActivity.setRecommendMemberships(activity, recommendList);
                        } else {
                            MembershipMainActivity.setRecommendMemberships(activity, new ArrayList<>());
                        }
                    }

                    // The bubble and arrow views are looked up again on each successful reply.
                    final MembershipMainActivity membershipMainActivity = activity;
                    final ImageView top_arrow = membershipMainActivity.findViewById(R.id.top_arrow);
                    final ImageView bottom_arrow = membershipMainActivity.findViewById(R.id.bottom_arrow);
                    final ImageView question_image = membershipMainActivity.findViewById(R.id.question_image);
                    final LinearLayout speech_bubble_top = membershipMainActivity.findViewById(R.id.speech_bubble_top);
                    final LinearLayout speech_bubble_bottom = membershipMainActivity.findViewById(R.id.speech_bubble_bottom);
                    final ImageView close_top_speech_bubble = membershipMainActivity.findViewById(R.id.close_top_speech_bubble);
                    final ImageView close_bottom_speech_bubble = membershipMainActivity.findViewById(R.id.close_bottom_speech_bubble);
                    final TextView speech_bubble_top_title = membershipMainActivity.findViewById(R.id.speech_bubble_top_title);
                    final TextView speech_bubble_top_message = membershipMainActivity.findViewById(R.id.speech_bubble_top_message);
                    final TextView speech_bubble_bottom_title = membershipMainActivity.findViewById(R.id.speech_bubble_bottom_title);
                    final TextView speech_bubble_bottom_message = membershipMainActivity.findViewById(R.id.speech_bubble_bottom_message);

                    if (message != null) {
                        String title = message.title;
                        String messageText = message.message;
                        // An empty title or message leaves the existing text of both bubbles
                        // unchanged.
                        boolean isTitle = !StringUtils2.isEmpty(title);
                        boolean isText = !StringUtils2.isEmpty(messageText);
                        if (isTitle) {
                            // The top and bottom bubbles always receive the same title and
                            // message.
                            speech_bubble_top_title.setText(StringUtils2.toDisplayText(title));
                            speech_bubble_bottom_title.setText(StringUtils2.toDisplayText(title));
                        }
                        if (isText) {
                            speech_bubble_top_message.setText(StringUtils2.toDisplayText(messageText));
                            speech_bubble_bottom_message.setText(StringUtils2.toDisplayText(messageText));
                        }

                        // Each close button hides its own bubble, while the question icon is given
                        // both bubbles to switch between.
                        close_top_speech_bubble.setOnClickListener(new MembershipHideClickListener(membershipMainActivity, speech_bubble_top));
                        close_bottom_speech_bubble.setOnClickListener(new HideOnClickListener3(membershipMainActivity, speech_bubble_bottom));
                        question_image.setOnClickListener(new MembershipTabToggleListener(membershipMainActivity, speech_bubble_bottom, speech_bubble_top));
                    } else {
                        // Without a bubble message the question icon is hidden, so no bubble can
                        // be opened.
                        question_image.setVisibility(View.GONE);
                    }

                    top_arrow.setOnClickListener(new MembershipMainStateClickListener(membershipMainActivity));
                    bottom_arrow.setOnClickListener(new MembershipClickListener2(membershipMainActivity));

                    // BottomSheetBehavior keeps a single callback for this setter, so each reply
                    // replaces the earlier callback with one bound to the freshly looked-up views.
                    membershipMainActivity.bottomSheetBehavior.setBottomSheetCallback(new MembershipSheetCallback(
                        membershipMainActivity,
                        speech_bubble_top,
                        speech_bubble_bottom,
                        top_arrow,
                        bottom_arrow
                    ));

                    // The all-memberships scroll view becomes visible only after a successful
                    // reply has been applied.
                    activity.allMembershipScrollView.setVisibility(View.VISIBLE);

                    activity.categoryList = activity.membershipInfo.categoryList;

                    // The flag is cleared before expanding, so only the first reply after arriving
                    // from the popup opens the sheet.
                    if (activity.fromPopup) {
                        activity.fromPopup = false;
                        // 3: expanded bottom sheet state
                        activity.bottomSheetBehavior.setState(3);
                    }

                    // The current selection is reapplied after categoryList has been replaced with
                    // the reply's list.
                    MembershipMainActivity.updateSelectedCategory(activity, activity.selectedCategory);
                    MembershipMainActivity.selectCategory(activity, activity.selectedCategory);

                    int count = activity.membershipInfo.uncheckedAlarmCount;
                    CountImageView settingsCountImage = activity.settingsCountImage;
                    try {
                        // Counts of zero or below hide the badge; for example 0 hides it and 5
                        // shows "5".
                        if (count < 1) {
                            settingsCountImage.countView.setVisibility(View.GONE);
                        } else {
                            settingsCountImage.countView.setText(String.valueOf(count));
                            settingsCountImage.countView.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ignored) {
                        // A failure while updating the badge leaves it hidden rather than reaching
                        // the outer catch.
                        settingsCountImage.countView.setVisibility(View.GONE);
                    }
                } else {
                    String message = apiResponse.message;
                    // An empty server message falls back to the generic request-error text.
                    if (TextUtils.isEmpty(message)) {
                        message = activity.getString(R.string.membership_main_request_error);
                    }
                    PaycoAlertDialog.showWithCancelFlags(
                        activity,
                        activity.getString(R.string.alertdialog_title),
                        message,
                        true,
                        false
                    );
                }
            } else {
                // Reached when the call did not succeed or returned no body.
                PaycoAlertDialog.showWithCancelFlags(
                    activity,
                    activity.getString(R.string.alertdialog_title),
                    activity.getString(R.string.membership_main_request_error),
                    true,
                    false
                );
            }
        } catch (Exception e) {
            // Parse and UI errors from the success path are reported under the membership-main
            // error type.
            NeloThrowableEnum throwableType = NeloThrowableEnum.MEMBERSHIP_MAIN;
            short base = (short) (SeedGenerator.getCachedInt() ^ -1736);
            short step = (short) (SeedGenerator.getCachedInt() ^ -279);
            // decode the log message prefix
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                int key = KeyTable.keys[index % KeyTable.keys.length];
                codes[index] = codec.encode(decoded - (key ^ (index * step + base)));
                index++;
            }
            // The report text joins a decoded prefix, the exception message, a second decoded
            // piece and the raw response body, so the failing payload ends up in the log.
            StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(e.getMessage());
            short first = (short) (RandomGenerator.getSeedInt() ^ 0x4956);
            short second = (short) (RandomGenerator.getSeedInt() ^ 0x41b9);
            String details = builder.append(ByteUtils2.decodeWithXor("", first, second)).append(response.body).toString();
            ErrorLogger.reportSimple(
                StringDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ -11183)),
                throwableType,
                details
            );
            // After reporting, the user sees the same generic alert as on the other failure paths.
            PaycoAlertDialog.showWithCancelFlags(
                activity,
                activity.getString(R.string.alertdialog_title),
                activity.getString(R.string.membership_main_request_error),
                true,
                false
            );
        }
    }
}
