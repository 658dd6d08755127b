/*
 * Opens the alias or address input screen for a welfare point card, reached from card
 * configuration. On a click, handleCall decodes a string argument. It then chooses the screen from
 * whether the card data carries a block status. It passes the holder's activity, the
 * CARD_CONFIGURE inflow path, the decoded string and false. The branch runs only for a selector
 * remainder of 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.address.WelfarePointCardSignedUserInputAddressActivity;
import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.alias.WelfarePointCardUnsignedUserInputAliasActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;

public final class CardConfigureClickListener implements View.OnClickListener {

    public final CardSettingsHost holder;
    public final CardInfo owner;

    public CardConfigureClickListener(CardSettingsHost view, CardInfo data) {
        this.holder = view;
        this.owner = data;
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                CardSettingsHost holder2 = this.holder;
                // The null check on blockStatus is the only thing that separates the two flows.
                BlockStatus status = this.owner.blockStatus;
                short s = (short) (SeedProviderT.nextInt() ^ -28863);
                short s2 = (short) (SeedProviderT.nextInt() ^ -30953);
                // Decodes an obfuscated string.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // For each character, the decoded code is s plus its index plus its own code,
                    // minus s2.
                    codes[length] = codec.fromCode(s + length + codec.toCode(ch) - s2);
                    length++;
                }
                String t = new String(codes, 0, length);
                if (status != null) {
                    // A non-null block status leads to the signed-card address input.
                    WelfarePointCardSignedUserInputAddressActivity.launch(holder2.activity, PaycoPointCardInflowPath.CARD_CONFIGURE, t, false);
                } else {
                    // A null block status leads to the unsigned-card alias input.
                    WelfarePointCardUnsignedUserInputAliasActivity.launch(holder2.activity, PaycoPointCardInflowPath.CARD_CONFIGURE, t, false);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleCall(1099572, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
