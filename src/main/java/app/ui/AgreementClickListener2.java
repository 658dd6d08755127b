/*
 * Handles the agree button on the terms screen. It collects the codes of configured terms whose
 * save flag matches a string rebuilt at run time, and joins the titles of every checked box into
 * the activity's product name. It then shows a loading dialog and posts the member number and the
 * joined term codes to the agree-terms endpoint. AgreeTermsCallback, bound to the same activity,
 * receives the response.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.allianceproduct.termsagreement.AgreementActivity;
import com.milevo.payapp.menu.allianceproduct.termsagreement.CheckBoxItem;
import com.milevo.payapp.network.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 동의하기 버튼 클릭
 */
public class AgreementClickListener2 implements View.OnClickListener {
    public final AgreementActivity activity;

    public AgreementClickListener2(AgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AgreementActivity activity = this.activity;
        // Each configured term is tested on its own, and each matching code is appended to
        // activity.termsTitles, which later feeds the request.
        for (TermsAgreement termsAgreement : AppConfig2.getConfig().termsList) {
            int seed = SeedProviderT.getSeed();
            // (seed | C) & (~seed | ~C) equals seed XOR C, truncated to 16 bits.
            short key = (short) ((seed | 0xffffbfc0) & (~seed | ~-16448));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int nextChar = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                int measure = strategy.measure(nextChar);
                // Each code point becomes transform(measure + key + index), since (a & b) + (a |
                // b) equals a + b. For key 3, index 2 and measure 100, the value passed on is 105.
                int shifted = key + length;
                codes[length] = strategy.transform((shifted & measure) + (shifted | measure));
                int carry = 1;
                // Bitwise adder that adds 1 to length. For length 2, the first pass gives sum 3
                // and carry 0, which ends the loop.
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            if (new String(codes, 0, length).equals(termsAgreement.needSaveAgreeYn)) {
                activity.termsTitles.add(termsAgreement.termsCode);
            }
        }

        // Only boxes whose checked flag is set contribute, taken in group order and then in item
        // order.
        ArrayList<String> itemTitles = new ArrayList();
        activity.productName = "";
        Iterator it = activity.checkBoxGroups.iterator();
        while (it.hasNext()) {
            Iterator it2 = ((List) it.next()).iterator();
            while (it2.hasNext()) {
                CheckBoxItem checkBoxItem = (CheckBoxItem) it2.next();
                if (checkBoxItem.checked) {
                    itemTitles.add((String) checkBoxItem.titleView.getText());
                }
            }
        }
        // productName is rebuilt from the checked titles on each click.
        activity.productName = StringUtils2.joinItems(itemTitles);
        AgreementActivity activity2 = this.activity;
        String joinTitles = StringUtils2.joinTitles(activity2.termsTitles);
        ProgressDialogs.showLoading(activity2, false);
        String memberNo = AppConfig2.getConfig().memberNo;
        AgreeTermsCallback callback = new AgreeTermsCallback(activity2);
        Map<String, String> params = new HashMap();

        int memberSeed = SeedProviderT.getSeed();
        // Since ~-27659 equals 0x6C0A, this is the bitwise complement of seed XOR 0x6C0A.
        short memberKey = (short) (~-27659 & memberSeed | ~memberSeed & ~0x6c0a);
        int[] memberKeyCodes = new int["".length()];
        StringCursor memberKeyCursor = new StringCursor("");
        int memberKeyLength = 0;
        while (memberKeyCursor.hasNext()) {
            int nextChar = memberKeyCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            int measure = strategy.measure(nextChar);
            int shift = memberKey;
            int carry = memberKey;
            // These two adder loops each add memberKey once more, so shift ends at three times the
            // key. For a key of 5 and index 2, shifted is 17.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int secondCarry = memberKey;
            while (secondCarry != 0) {
                int sum = shift ^ secondCarry;
                secondCarry = (shift & secondCarry) << 1;
                shift = sum;
            }
            int shifted = shift + memberKeyLength;
            memberKeyCodes[memberKeyLength] = strategy.transform((shifted & measure) + (shifted | measure));
            memberKeyLength = (memberKeyLength & 1) + (memberKeyLength | 1);
        }
        params.put(new String(memberKeyCodes, 0, memberKeyLength), memberNo);

        int termsSeed = SeedProviderS.getSeed();
        // As with the first key, this is the seed XOR a constant, here 0xffff8291.
        short termsOffset = (short) ((termsSeed | 0xffff8291) & (~termsSeed | ~-32111));
        short termsKey = (short) (SeedProviderS.getSeed() ^ 0xffff9bb3);
        int[] termsKeyCodes = new int["".length()];
        StringCursor termsKeyCursor = new StringCursor("");
        int termsKeyLength = 0;
        while (termsKeyCursor.hasNext()) {
            int nextChar = termsKeyCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            // Here the code point is measure minus (offset + index), then plus termsKey. For
            // measure 100, offset 4, index 1 and key 2, the result is 97.
            int shifted = strategy.measure(nextChar) - ((termsOffset & termsKeyLength) + (termsOffset | termsKeyLength));
            termsKeyCodes[termsKeyLength] = strategy.transform((shifted & termsKey) + (shifted | termsKey));
            termsKeyLength = (termsKeyLength & 1) + (termsKeyLength | 1);
        }
        params.put(new String(termsKeyCodes, 0, termsKeyLength), joinTitles);

        // The map holds two entries under the rebuilt key names: the member number and the joined
        // term codes. The loading dialog is already showing when the request is sent.
        new RequestParams3().sendRequest(activity2, RequestMethod.POST, ApiEndpoints.COMMON_CODE_URL.AGREE_TERMS.getURL(), params, "", callback);
    }
}
