/*
 * Decides which home-screen popups to show and starts the request that loads the popup list.
 * loadPopups builds the popup list endpoint and a parameter map. It then hands
 * HomeRequests.requestHomePopup a PopupListCallback that holds this manager, the menu value and
 * the endpoint. findBottomPopup and findFloatingPopup check popups against the member token saved
 * by AuthFlowManager and against exposure records read through the Context. Dispatch methods take
 * their operation code modulo a value derived from MersenneRandom.nextInt() and act on the
 * remainder.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.home.popup.PaycoMainBottomPopup;
import com.milevo.payapp.model.home.popup.PaycoMainBottomPopupList;
import com.milevo.payapp.model.home.popup.PaycoMainFloatingPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopupManager {
    public static final String constantText;
    public List<PaycoMainBottomPopup> bottomPopups;
    public PaycoMainBottomPopupList bottomPopupList;
    public PaycoMainFloatingPopup floatingPopup;
    public LoadCallback2<PaycoMainBottomPopupList> bottomPopupListHolder;
    public PaycoMainBottomPopup bottomPopup;
    /**
     * Decoded once per instance at construction, with a key made by XORing
     * SeedGenerator.getCachedInt() with a fixed mask.
     */
    public String label = CertificateUtil.decodeStringB("", (short) (SeedGenerator.getCachedInt() ^ 0x2629));
    public Context context;

    static {
        // The static block derives two shorts, shift and offset, from KeyTable and RandomGenerator
        // values and uses them to decode constantText once, when the class is first initialized.
        int mask = ~-666927842 & 0x27c0e15e | ~666952030 & 0xd83f7d1e;
        int seed = RandomGenerator.getSeedInt();
        int mask2 = ~-890981716 & 0x13f7529b | ~334975643 & 0xcae4b2ac;
        int seed2 = KeyTable.getIntValue();
        short shift = (short) (~mask & seed2 | ~seed2 & mask);
        // (seed | mask2) & (~seed | ~mask2) is seed XOR mask2, which is then XORed with a fresh
        // KeyTable value.
        short offset = (short) (KeyTable.getIntValue() ^ (seed | mask2) & (~seed | ~mask2));
        // decode the constant text
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int len = strategy.measure(c);
            int adj = shift + i;
            // (adj & len) + (adj | len) is adj + len; with adj 5 and len 3 that is 1 + 7 = 8. So
            // each decoded code is the measured character plus shift plus its position, minus
            // offset.
            chars[i] = strategy.transform((adj & len) + (adj | len) - offset);
            // i += 1 via bitwise carry
            int carry = 1;
            while (carry != 0) {
                int x = i ^ carry;
                carry = (i & carry) << 1;
                i = x;
            }
        }
        constantText = new String(chars, 0, i);
    }

    public PopupManager(Context context) {
        this.context = context;
    }

    public void loadPopups(MenuType.MENU param) {
        dispatchPopup(1006793, param);
    }

    public PaycoMainFloatingPopup findFloatingPopup(PaycoMainFloatingPopup popup) {
        return (PaycoMainFloatingPopup) dispatchPopup(739932, popup);
    }

    /**
     * Scans the list in order and returns the first popup whose mPopupSeq
     * PopupExposureManager.shouldShowExposure accepts for this member. A null or empty list, or a
     * list with no accepted popup, gives null. The token is read once before the loop, so every
     * check uses the same value.
     */
    public PaycoMainBottomPopup findBottomPopup(List<PaycoMainBottomPopup> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        String memberNo = AuthFlowManager.getInstance().getSavedToken();
        int count = list.size();
        for (int i = 0; i < count; i++) {
            PaycoMainBottomPopup popup = list.get(i);
            if (PopupExposureManager.shouldShowExposure(context, memberNo, popup.mPopupSeq)) {
                return popup;
            }
        }
        return null;
    }

    /**
     * Returns the field itself, which stays null until something assigns it.
     */
    public List<PaycoMainBottomPopup> getBottomPopups() {
        return bottomPopups;
    }

    private Object dispatchPopup(int operation, Object... arguments) {
        switch (operation % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                PaycoMainFloatingPopup popup = (PaycoMainFloatingPopup) arguments[0];
                PaycoMainFloatingPopup result = null;
                // A null popup gives null before the saved token is read.
                if (popup == null) {
                    return null;
                }

                String token = AuthFlowManager.getInstance().getSavedToken();
                // The popup is returned only when isExposureDisabled reports true for the saved
                // token and the popup's image URL; a false result leaves result null.
                if (FloatingPopupController.isExposureDisabled(context, token, popup.getImageUrl())) {
                    result = popup;
                }
                return result;

            case 3:
                MenuType.MENU param = (MenuType.MENU) arguments[0];
                // The URL is resolved with the Context and later given to PopupListCallback, so
                // the callback carries the endpoint it was issued for.
                String endpoint = ApiEndpoints.PAYCO_HOME_COMMON.PAYCO_HOME_POPUP_LIST.getUrl(context);
                Map<String, String> params = new HashMap<>();
                int seed = SeedProviderT.getSeedValue();
                String key1 = PayloadParser.transformString(
                        "", (short) (~-6655 & seed | ~seed & ~0x19fe));
                short seed2 = (short) (PcgRandom.seedInt() ^ 0xffffa3bb);

                // decode the first parameter value
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int len = strategy.measure(c);
                    // sum = seed2 + seed2 + i + len via bitwise carry
                    int sum = seed2;
                    int addend = seed2;
                    while (addend != 0) {
                        int x = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = x;
                    }
                    int index = i;
                    while (index != 0) {
                        int x = sum ^ index;
                        index = (sum & index) << 1;
                        sum = x;
                    }
                    while (len != 0) {
                        int x = sum ^ len;
                        len = (sum & len) << 1;
                        sum = x;
                    }
                    chars[i] = strategy.transform(sum);
                    int carry = 1;
                    while (carry != 0) {
                        int x = i ^ carry;
                        carry = (i & carry) << 1;
                        i = x;
                    }
                }
                params.put(key1, new String(chars, 0, i));

                int key2Seed = KeyTable.getIntValue();
                int key2Seed2 = KeyTable.getIntValue();
                String key2 = ApkCertLoader.decodeStringWithKey(
                        "", (short) (~-1336 & key2Seed | ~key2Seed & ~0x537), (short) ((key2Seed2 | 0xffff8f75) & (~key2Seed2 | ~-28811)));
                short seed3 = (short) (RegisterBank.computeIntHash() ^ 0x66ef);
                short seed4 = (short) (RegisterBank.computeIntHash() ^ 0x1a77);

                // decode the second parameter value
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int j = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int len = strategy.measure(c);
                    int adj = seed3 + j;
                    // Unlike the first value, this one subtracts both the shifted position seed3 +
                    // j and seed4 from the measured code.
                    chars2[j] = strategy.transform(len - adj - seed4);
                    j++;
                }
                params.put(key2, new String(chars2, 0, j));

                // The request is built with a new RequestParams3; the callback carries this
                // manager, the menu value and the endpoint.
                HomeRequests.requestHomePopup(context, new RequestParams3(), new PopupListCallback(this, param, endpoint));
                break;

            default:
                break;
        }
        // Every path ends here with null except the floating popup case, which returns its own
        // result earlier.
        return null;
    }

    public Object dispatch(int operation, Object... arguments) {
        return dispatchPopup(operation, arguments);
    }
}
