/*
 * Turns the response of the point card benefit request into rows on the activity's benefit list.
 * Both event callbacks pass their ApiResponse27 with a fixed op code to one dispatcher. One branch
 * shows an error toast and reports the body, with the benefit URL and activity.ownerTag. The other
 * branch parses a successful body into BenefitDetail entries and adds one BenefitView per entry to
 * activity.benefitWrapper. A false success field and a parsing error each show a toast and report
 * the same URL and body.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.point.card.configuration.menu.PointCardBenefitActivityOld;
import com.milevo.payapp.menu.point.card.configuration.widget.BenefitView;
import com.ixdatro.payco.api.ApiUrlV2;

import java.lang.reflect.Type;
import java.util.List;

public class BenefitLoadCallback extends BaseEventHandler {
    public final PointCardBenefitActivityOld activity;

    public BenefitLoadCallback(PointCardBenefitActivityOld activity) {
        this.activity = activity;
    }

    private Object handleBenefitEvent(int op, Object... args) {
        // The remainder is taken against a divisor that changes with each MersenneRandom call, so
        // the branch reached depends on run-time state.
        switch(op % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 1:
                ApiResponse27 r = (ApiResponse27) args[0];
                DialogHelper3.showEmptyErrorToast(activity);
                // 로그 태그 디코딩
                int tagSeed = LogSeed.nextSeed();
                short tagKey = (short) ((tagSeed | 0xffffed01) & (~tagSeed | ~-4863));
                int[] tagCodes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int tagLength = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    GlyphTable table = GlyphTable.of(codePoint);
                    // Each code point is shifted through its GlyphTable by tagKey plus its
                    // position, so the tag has one code unit per code point read.
                    tagCodes[tagLength] = table.fromOffset(tagKey + tagLength + table.toOffset(codePoint));
                    tagLength++;
                }
                ErrorLogger.reportSimple(activity.ownerTag, NeloThrowableEnum.PAYCO_POINT_CARD, ErrorLogger.formatTagged(new String(tagCodes, 0, tagLength), ApiUrlV2.POINT_CARD_BENEFIT.getUrl(activity), r.body));
                return null;
        case 2:
                ApiResponse27 response = (ApiResponse27) args[0];
                // The fallback text is decoded before the success check so both failure paths
                // below can report with it.
                String fallback = ByteUtils2.decodeWithShift("", (short) (TextSeed.nextSeed() ^ 0x11ba));
            // When response.success is false this branch shows nothing and logs nothing; it just
            // returns null.
            if (response.success) { // 요청 성공 시 응답 본문 파싱
                    try {
                        // ResultListTypeToken7 keeps the nested generic type, so the body is read
                        // as an ApiResponse3 holding a List of BenefitDetail rather than raw maps.
                        final Type listType = new ResultListTypeToken7(this).getType();
                        ApiResponse3<List<BenefitDetail>> result = JsonUtils3.fromJson12(response.body, listType);
                        if (result.isSuccess()) { // 혜택리스트 응답데이터의 success필드가 true면
                            final PointCardBenefitActivityOld activity = this.activity;
                            final List<BenefitDetail> benefitDetailList = result.data;
                            for (BenefitDetail benefitDetail : benefitDetailList) {
                                final BenefitView benefitView = new BenefitView(activity);
                                benefitView.setData(activity, benefitDetail);
                                activity.benefitWrapper.addView(benefitView);
                                int index = benefitDetailList.indexOf(benefitDetail);
                                // Only the view matched to the final position has its divider
                                // turned off, so no line is drawn after the last benefit.
                                if (index == benefitDetailList.size() - 1) {
                                    benefitView.setDivideLine(false);
                                }
                            }
                        } else { // success필드가 false면
                            DialogHelper3.showEmptyErrorToast(activity);
                            ErrorLogger.reportSimple(activity.ownerTag, NeloThrowableEnum.PAYCO_POINT_CARD, ErrorLogger.formatTagged(fallback, ApiUrlV2.POINT_CARD_BENEFIT.getUrl(activity), response.body));
                        }
                    } catch (Exception e) { // 파싱오류
                        DialogHelper3.showEmptyErrorToast(activity);
                ErrorLogger.reportSimple(activity.ownerTag, NeloThrowableEnum.PAYCO_POINT_CARD, ErrorLogger.formatTagged(fallback, ApiUrlV2.POINT_CARD_BENEFIT.getUrl(activity), response.body));
                    }
                }
        return null;
        default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleBenefitEvent(412421, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleBenefitEvent(885492, response);
    }

    @Override
    public Object dispatchEvent(int op, Object... args) {
        return handleBenefitEvent(op, args);
    }
}
