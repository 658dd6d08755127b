/*
 * Handles the two page actions of the card issuance terms screen. onRefresh opens the terms detail
 * URL. onLoadMore either closes the screen with RESULT_OK or first submits the agreement. It
 * chooses by comparing the terms' needSaveAgreeYn flag with a string built at call time from a
 * seed and KeyTable. When they match, a loading dialog is shown and the current agreement is sent
 * through NetworkRequester, with an IssuanceAgreementHandler that is given the agree-terms URL.
 */
package app.ui;

import com.milevo.payapp.menu.issuancecreditcard.issuanceterms.agreement.IssuanceCardAgreementActivity;

import java.util.ArrayList;
import java.util.List;

public class IssuanceCardAgreementHandler implements PageRefreshListener {
    public final IssuanceCardAgreementActivity activity;

    public IssuanceCardAgreementHandler(IssuanceCardAgreementActivity issuanceCardAgreementActivity) {
        this.activity = issuanceCardAgreementActivity;
    }

    @Override // app.ui.PageRefreshListener
    public void onRefresh() {
        ActivityLauncher7.startScreenByName(this.activity, this.activity.termsAgreement.termsDetailUrl);
    }

    @Override // app.ui.PageRefreshListener
    public void onLoadMore() {
        TermsAgreement2 termsAgreement = this.activity.termsAgreement;
        // Each code point is raised by (2s + index) XOR a KeyTable entry, with the table index
        // wrapping at its length. For example, index 5 with a 4-entry table uses KEYS[1].
        int seed = DeviceSeed.value();
        short s = (short) (seed ^ 6162);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int next = stringCursor.next();
            GlyphCodec codec = GlyphCodec.of(next);
            int code = codec.toCode(next);
            short key = KeyTable.KEYS[i % KeyTable.KEYS.length];
            int mixed = (s + s + i) ^ key;
            iArr[i] = codec.fromCode(mixed + code);
            i++;
        }
        String str = new String(iArr, 0, i);
        // str is never null, so a null needSaveAgreeYn fails equals and also takes the closing
        // branch.
        if (!str.equals(termsAgreement.needSaveAgreeYn)) {
            // -1 is Activity.RESULT_OK. It is set before onBackPressed so the caller gets it when
            // the screen finishes.
            this.activity.setResult(-1);
            this.activity.onBackPressed();
        } else {
            IssuanceCardAgreementActivity issuanceCardAgreementActivity = this.activity;
            ProgressDialogs.showLoading(issuanceCardAgreementActivity, false);
            String url = ApiEndpoints.COMMON_CODE_URL.AGREE_TERMS.getURL();
            // The request takes a list, so the one agreement is wrapped in a fresh single-element
            // list.
            List<TermsAgreement2> list = new ArrayList<>();
            list.add(issuanceCardAgreementActivity.termsAgreement);
            NetworkRequester.requestTerms(issuanceCardAgreementActivity, NetworkRequester.TermsViewType.ALLIANCE_CARD_REGIST_SAMSUNGCARD, list, new IssuanceAgreementHandler(issuanceCardAgreementActivity, url));
        }
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1198:
                onRefresh();
                return null;
            case 11020:
                onLoadMore();
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
