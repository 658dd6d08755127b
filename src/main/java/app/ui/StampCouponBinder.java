/*
 * Fills the stamp section of a membership screen. It shows or hides the section and sets up a
 * paging list of stamp boards, notice lines, an expand arrow, and a coupon-issue frame whose look
 * depends on each board's coupon status. bindStamp is the entry point: it binds the first board's
 * details directly and registers a page-change listener for the others. issueCoupon shows a
 * loading indicator and then sends the issue request. All calls pass through two id switches, one
 * static and one per instance, and three static strings are decoded once at class load.
 */
package app.ui;

import app.DensityUtil;
import app.AppResources5;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.RoundRectView;

import java.util.List;

public class StampCouponBinder {
    public static final String secondaryValue;
    public static final String tertiaryValue;
    public static final String quaternaryValue;

    static {
        // Each key is combined with a runtime seed through an XOR identity, so the decoded strings
        // depend on seed values read at class load.
        int mask = ~1893943904 & 0x4e78c0ff | ~1316536575 & 0x70e34a60;
        int firstKey = ~1050389143 & mask | ~mask & 0x3e9baa97;
        int offsetSeed = OffsetSeed.get();
        secondaryValue = CharDecoder.decode("", (short) ((offsetSeed | firstKey) & (~offsetSeed | ~firstKey)));
        int shiftSeed = ShiftSeed.get();
        int secondKey = (shiftSeed | 0xb6e331f2) & (~shiftSeed | ~-1226624526);
        int cachedSeed = SeedGenerator.getCachedInt();
        tertiaryValue = StringCodec.decodeSingle("", (short) ((cachedSeed | secondKey) & (~cachedSeed | ~secondKey)));
        int thirdKey = ShiftSeed.get() ^ 0xb6e3597d;
        int fourthKey = XorSeed.get() ^ 0x82f25bea;
        int maskSeed = MaskSeed.get();
        quaternaryValue = TextDecoder.decodeShifted("", (short) ((maskSeed | thirdKey) & (~maskSeed | ~thirdKey)),
                (short) (MaskSeed.get() ^ fourthKey));
    }

    /**
     * Arguments reach the instance switch in the order activity, stamp layout, membership.
     */
    public void bindStamp(Activity activity, View stampLayout, MembershipInfo4 membershipInfo) {
        invoke(230471, activity, stampLayout, membershipInfo);
    }

    private void hideStamp(View stampLayout, MembershipInfo4 membershipInfo) {
        invoke(169825, stampLayout, membershipInfo);
    }

    /**
     * cardIndex is zero-based and is displayed plus one; totalCards is displayed as given, after a
     * decoded prefix.
     */
    public static void bindStampDetails(StampCouponBinder stampBinder, Activity activity, View stampLayout, MembershipInfo4 membershipInfo, StampBoardCoupon stampCard, int cardIndex, int totalCards) {
        invokeStatic(109176, stampBinder, activity, stampLayout, membershipInfo, stampCard, cardIndex, totalCards);
    }

    private void issueCoupon(Activity activity, MembershipInfo4 membershipInfo, StampBoardCoupon stampCard) {
        invoke(36394, activity, membershipInfo, stampCard);
    }

    public static Object invokeStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 6:
                {
                    StampCouponBinder stampBinder = (StampCouponBinder) args[0];
                    Activity activity = (Activity) args[1];
                    View stampLayout = (View) args[2];
                    MembershipInfo4 membershipInfo = (MembershipInfo4) args[3];
                    StampBoardCoupon stampCard = (StampBoardCoupon) args[4];
                    int cardIndex = (Integer) args[5];
                    int totalCards = (Integer) args[6];
                    // The two indicators show the current position and the total; for card 0 of 3,
                    // the first reads 1 and the second shows the prefix followed by 3.
                    TextView txtIndicatorStamp = (TextView) stampLayout.findViewById(AppResources5.id.txt_indicator_stamp);
                    TextView txtIndicatorSizeStamp = (TextView) stampLayout.findViewById(AppResources5.id.txt_indicator_size_stamp);
                    StringBuilder builder = new StringBuilder("");
                    // Adds one by carry propagation.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = cardIndex ^ carry;
                        carry = (cardIndex & carry) << 1;
                        cardIndex = sum;
                    }
                    txtIndicatorStamp.setText(builder.append(cardIndex).toString());
                    int firstSeed = SeedGenerator.getCachedInt();
                    short key = (short) (~-20008 & firstSeed | ~firstSeed & ~0x4e27);
                    int secondSeed = SeedGenerator.getCachedInt();
                    short step = (short) ((secondSeed | 0xffff8c77) & (~secondSeed | ~-29577));
                    // The prefix is rebuilt on each call, with each character shifted by (index *
                    // step) XOR key.
                    int[] codes = new int["\f".length()];
                    CodePointReader reader = new CodePointReader("\f");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        int value = transform.toIndex(codePoint);
                        int product = index * step;
                        int offset = (product | key) & (~product | ~key);
                        codes[index] = transform.fromIndex((offset & value) + (offset | value));
                        // (index & 1) + (index | 1) equals index + 1; for index 0 it gives 0 + 1 =
                        // 1.
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codes, 0, index);
                    txtIndicatorSizeStamp.setText(new StringBuilder(prefix).append(totalCards).toString());

                    View issueCouponFrame = stampLayout.findViewById(AppResources5.id.frame_issue_coupon);
                    RoundRectView issueCouponButton = (RoundRectView) stampLayout.findViewById(AppResources5.id.rdv_issue_coupon);
                    TextView issueCouponText = (TextView) stampLayout.findViewById(AppResources5.id.txt_issue_coupon);

                    short activeKey = (short) (PadSeed.get() ^ 0x5014);
                    int padSeed = PadSeed.get();
                    // equals is called on the decoded value with couponStatus as its argument, so
                    // a null status simply fails the comparison.
                    if (TextDecoder.decodePair("", activeKey, (short) (~20986 & padSeed | ~padSeed & 0x51fa)).equals(stampCard.couponStatus)) {
                        // In the first status the frame becomes clickable, and its listener
                        // captures the binder, card, layout, activity and membership.
                        issueCouponFrame.setOnClickListener(new ActionButtonClickListener(stampBinder, stampCard, stampLayout, activity, membershipInfo));
                        // Color.parseColor throws IllegalArgumentException when colorCode is not a
                        // valid color string.
                        int membershipColor = Color.parseColor(membershipInfo.colorCode);
                        issueCouponButton.setOutlineColor(membershipColor);
                        issueCouponText.setTextColor(membershipColor);
                        issueCouponFrame.setVisibility(0);
                    } else {
                        short inactiveKey = (short) (OffsetSeed.get() ^ 0x31e3);
                        int offsetSeed = OffsetSeed.get();
                        // A second status keeps the frame visible but without a listener, using a
                        // fixed color constant for both the outline and the text.
                        if (StringCodec.decodeMasked("", inactiveKey, (short) (~1598 & offsetSeed | ~offsetSeed & 0x63e)).equals(stampCard.couponStatus)) {
                            issueCouponFrame.setOnClickListener(null);
                            issueCouponButton.setOutlineColor(-2236963);
                            issueCouponText.setTextColor(-2236963);
                            issueCouponFrame.setVisibility(0);
                        } else {
                            // Any other status, null included, hides the frame and clears its
                            // listener, so a listener set while binding an earlier card on the
                            // same layout does not remain.
                            issueCouponFrame.setOnClickListener(null);
                            issueCouponFrame.setVisibility(8);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    private Object invoke(int id, Object... args) {
        switch (id % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 1:
                {
                    Activity activity = (Activity) args[0];
                    View stampLayout = (View) args[1];
                    MembershipInfo4 membershipInfo = (MembershipInfo4) args[2];
                    // The section starts hidden, so every path that does not explicitly show it
                    // leaves it gone.
                    stampLayout.setVisibility(8);
                    StampBoardResponse stampBoard = membershipInfo.stamp;
                    // With no stamp data at all, the method falls back to hideStamp, which may
                    // still show the layout with only its wrap frame hidden.
                    if (stampBoard == null) {
                        hideStamp(stampLayout, membershipInfo);
                        break;
                    }
                    List stampBoards = stampBoard.stampBoards;
                    // A null or empty board list is handled like missing stamp data, through the
                    // hideStamp call after this block.
                    if (stampBoards != null && stampBoards.size() != 0) {
                        stampLayout.setVisibility(0);
                        View stampContents = stampLayout.findViewById(AppResources5.id.frame_stamp_contents);
                        View spacerStamp = stampLayout.findViewById(AppResources5.id.spacer_stamp);
                        ImageButton btnStampArrow = (ImageButton) stampLayout.findViewById(AppResources5.id.btn_stamp_arrow);
                        // The arrow's listener receives the arrow itself, the contents frame and
                        // the spacer.
                        btnStampArrow.setOnClickListener(new SelectedToggleClickListener(this, btnStampArrow, stampContents, spacerStamp));
                        // The coupon badge image is visible only when couponBadgeFlag equals the
                        // decoded value; a null flag hides it.
                        stampLayout.findViewById(AppResources5.id.img_stamp_coupon)
                                .setVisibility(CertificateUtil.decodeStringA("", (short) (SecureSeed.randomInt() ^ 0x44e1)).equals(stampBoard.couponBadgeFlag) ? 0 : 8);
                        DotTextListView dotTextList = (DotTextListView) stampLayout.findViewById(AppResources5.id.dottxt_list_stamp);
                        // The list is cleared first, so notice lines from a previous bind are not
                        // kept.
                        dotTextList.clearItems();
                        List<String> noticeTexts = stampBoard.noticeTexts;
                        // The notice list is shown only when the texts are non-null and non-empty;
                        // otherwise it is hidden.
                        if (noticeTexts != null && noticeTexts.size() > 0) {
                            dotTextList.setVisibility(0);
                            dotTextList.setOnClickDotTextView(new DotTextClickHandler(this, activity, membershipInfo));
                            dotTextList.addItems(noticeTexts);
                        } else {
                            dotTextList.setVisibility(8);
                        }
                        // With clipToPadding off, neighbouring pages show inside the side padding,
                        // and the page margin separates adjacent pages.
                        int stampSpinnerPadding = DensityUtil.roundPx(20.0F);
                        ViewPager pagerStamp = (ViewPager) stampLayout.findViewById(AppResources5.id.pager_stamp);
                        pagerStamp.setClipToPadding(false);
                        pagerStamp.setPadding(stampSpinnerPadding, 0, stampSpinnerPadding, 0);
                        pagerStamp.setPageMargin(DensityUtil.roundPx(10.0F));
                        pagerStamp.setAdapter(new StampBoardPagerAdapter(membershipInfo, pagerStamp, stampBoards));
                        // The listener receives the board list along with the same activity,
                        // layout and membership that bindStampDetails uses.
                        pagerStamp.addOnPageChangeListener(new CardPagerListener(this, stampBoards, activity, stampLayout, membershipInfo));
                        // The first board is bound here because ViewPager sends no page-selected
                        // event for its initial page.
                        bindStampDetails(this, activity, stampLayout, membershipInfo, (StampBoardCoupon) stampBoards.get(0), 0, stampBoards.size());
                        break;
                    }
                    hideStamp(stampLayout, membershipInfo);
                    break;
                }
            case 4:
                {
                    Activity activity = (Activity) args[0];
                    MembershipInfo4 membershipInfo = (MembershipInfo4) args[1];
                    StampBoardCoupon stampCard = (StampBoardCoupon) args[2];
                    // The loading indicator is shown before the request is sent; the callback
                    // receives the binder and the activity.
                    LoadingIndicator.show(activity, true);
                    // Each request gets a new ApiRequestOptions, and the membership id and coupon
                    // id identify what to issue.
                    StampApi.issueCoupon(activity, new ApiRequestOptions(), membershipInfo.membershipId, stampCard.couponId, new IssueCouponCallback(this, activity));
                    break;
                }
            case 5:
                {
                    View stampLayout = (View) args[0];
                    MembershipInfo4 membershipInfo = (MembershipInfo4) args[1];
                    // The section is shown with only its wrap frame hidden when there is no error
                    // text and at least one stamp item; otherwise its visibility is left as the
                    // caller set it.
                    if (membershipInfo.errorText == null && membershipInfo.stampItems != null && membershipInfo.stampItems.size() > 0) {
                        stampLayout.setVisibility(0);
                        stampLayout.findViewById(AppResources5.id.frame_stamp_wrap).setVisibility(8);
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }
}
