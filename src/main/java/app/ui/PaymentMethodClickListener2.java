/*
 * Click handler for payment method menu buttons. It reads the clicked view's Integer tag as an
 * index into the host's menu adapter. When the matching ButtonMenu has a link, it launches that
 * menu through DynamicMenuLauncher with a bundle holding the host's card info and a request code.
 * Clicks are ignored while the host reports clicks blocked.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

public class PaymentMethodClickListener2 implements View.OnClickListener {
    public final ViewRefreshOwner host;

    public PaymentMethodClickListener2(ViewRefreshOwner host) {
        this.host = host;
    }

    private Object handleClick(int action, Object... args) {
        // The case is picked by action modulo the constant xored with MersenneRandom.nextInt().
        // Only remainder 7872 does any work.
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                if (!host.isClickBlocked()) {
                    Object tag = view.getTag();
                    // Views with no tag or a non-Integer tag are ignored. The instanceof test
                    // alone already rejects null.
                    if (tag != null && tag instanceof Integer) {
                        int index = ((Integer) tag).intValue();
                        ButtonMenu selectedMenu = (ButtonMenu) host.menuAdapter.getItem(index);
                        // A null menu, or a menu with a null or empty link, is skipped and nothing
                        // is launched.
                        if (selectedMenu != null && !TextUtils.isEmpty(selectedMenu.link)) {
                            Bundle bundle = new Bundle();
                            CardInfo6 cardInfo6 = host.cardInfo;
                            // decode the bundle key for the card info
                            int seed = SeedProviderT.getSeed();
                            // Both bundle keys are decoded again on every click. For this key,
                            // each character's shift is the key xored with its index, because (~i
                            // & k | ~k & i) is i ^ k.
                            short cardKey = (short) ((seed | 0xffff8de9) & (~seed | ~-29207));
                            int[] cardKeyCodePoints = new int["".length()];
                            StringCursor cardKeyCursor = new StringCursor("");
                            int cardKeyLength = 0;
                            while (cardKeyCursor.hasNext()) {
                                int ch = cardKeyCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                cardKeyCodePoints[cardKeyLength] = strategy.transform((~cardKeyLength & cardKey | ~cardKey & cardKeyLength) + strategy.measure(ch));
                                // Equal to index + 1. For example, 4 becomes 0 + 5 = 5.
                                cardKeyLength = (cardKeyLength & 1) + (cardKeyLength | 1);
                            }
                            bundle.putSerializable(new String(cardKeyCodePoints, 0, cardKeyLength), cardInfo6);
                            // decode the bundle key for the request code
                            int seed2 = SeedProviderT.getSeed();
                            short codeKey = (short) (~-9519 & seed2 | ~seed2 & ~0x252e);
                            int[] codeKeyCodePoints = new int["".length()];
                            StringCursor codeKeyCursor = new StringCursor("");
                            int codeKeyLength = 0;
                            while (codeKeyCursor.hasNext()) {
                                int ch = codeKeyCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measured = strategy.measure(ch);
                                short tableValue = ShortTable.values[codeKeyLength % ShortTable.values.length];
                                // Here the shift is the ShortTable entry xored with twice the key
                                // plus the index. The carry loop below adds it to the measured
                                // character value.
                                int offset = codeKey + codeKey + codeKeyLength;
                                int sum = ~offset & tableValue | ~tableValue & offset;
                                while (measured != 0) {
                                    int partial = sum ^ measured;
                                    measured = (sum & measured) << 1;
                                    sum = partial;
                                }
                                codeKeyCodePoints[codeKeyLength] = strategy.transform(sum);
                                codeKeyLength = (codeKeyLength & 1) + (codeKeyLength | 1);
                            }
                            // Stores the fixed request code 20000 under the second decoded key.
                            bundle.putInt(new String(codeKeyCodePoints, 0, codeKeyLength), 20000);
                            // Launches with PaymentMethodDetail as the origin and passes the
                            // menu's type, link, title and code, with null in the slot just before
                            // the bundle.
                            DynamicMenuLauncher.launch(host.getActivity(), selectedMenu, DynamicMenuLauncher.Where.PaymentMethodDetail, selectedMenu.menuType, selectedMenu.link, selectedMenu.title, selectedMenu.code, null, bundle);
                        }
                    }
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(153432, new Object[]{view});
    }

    public Object dispatch(int action, Object... args) {
        return handleClick(action, args);
    }
}
