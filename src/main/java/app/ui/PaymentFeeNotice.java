/*
 * Serializable notice model whose four message fields map to the JSON keys feeFree,
 * upgradeCardBoxMessage, upgradeAccountBoxMessage and applyDomesticAlert. The constructor keeps
 * the given CardIssueConfig and fills every field with a default: three texts decoded at runtime,
 * and a ServerMessage built from the same config. Values set through JSON mapping or the setters
 * replace these defaults.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentFeeNotice implements Serializable {
    @SerializedName("feeFree")
    public String feeFreeMessage;
    @SerializedName("upgradeCardBoxMessage")
    public String upgradeCardBoxMessage;
    @SerializedName("upgradeAccountBoxMessage")
    public String upgradeAccountBoxMessage;
    @SerializedName("applyDomesticAlert")
    public ServerMessage domesticAlert;

    /**
     * Not mapped to any JSON key; the constructor keeps it so domesticAlert can be built from it.
     */
    public final CardIssueConfig noticeContext;

    public PaymentFeeNotice(CardIssueConfig context) {
        this.noticeContext = context;
        // Default texts are decoded at runtime.
        int seed = SeedKey.value();
        short feeKey = (short) (~-16194 & seed | ~seed & ~0x3f41);
        int[] feeChars = new int["".length()];
        CodePointReader feeReader = new CodePointReader("");
        int feeLength = 0;
        while (feeReader.hasNext()) {
            int codePoint = feeReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // Each code point is shifted back by three times feeKey plus its position.
            feeChars[feeLength] = mapper.fromValue(value - (feeKey + feeKey + feeKey + feeLength));
            feeLength++;
        }
        feeFreeMessage = new String(feeChars, 0, feeLength);
        int mask = MaskKey.value();
        short cardKey = (short) ((mask | 0x6ec1) & (~mask | ~28353));
        int[] cardChars = new int["".length()];
        CodePointReader cardReader = new CodePointReader("");
        int cardLength = 0;
        while (cardReader.hasNext()) {
            int codePoint = cardReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // Unlike the fee loop, this loop shifts forward by twice cardKey plus the position; at
            // position 1 the result is value + 2*cardKey + 1.
            cardChars[cardLength] = mapper.fromValue(cardKey + cardKey + cardLength + value);
            cardLength++;
        }
        upgradeCardBoxMessage = new String(cardChars, 0, cardLength);
        int seed1 = SeedKey.value();
        int seed2 = SeedKey.value();
        upgradeAccountBoxMessage = MealCardWebLinkManager2.decodeText12("", (short) ((seed1 | 0xffffb4c0) & (~seed1 | ~-19264)), (short) ((seed2 | 0xffffe296) & (~seed2 | ~-7530)));
        // Built last, from the stored config rather than from JSON.
        domesticAlert = new ServerMessage(noticeContext);
    }

    public String getFeeFreeMessage() { return feeFreeMessage; }

    public String getUpgradeAccountBoxMessage() {
        return upgradeAccountBoxMessage;
    }

    public void setFeeFreeMessage(String feeFreeMessage) {
        this.feeFreeMessage = feeFreeMessage;
    }

    public void setUpgradeAccountBoxMessage(String upgradeAccountBoxMessage) {
        this.upgradeAccountBoxMessage = upgradeAccountBoxMessage;
    }

    public String getUpgradeCardBoxMessage() {
        return upgradeCardBoxMessage;
    }

    public void setUpgradeCardBoxMessage(String upgradeCardBoxMessage) {
        this.upgradeCardBoxMessage = upgradeCardBoxMessage;
    }

    public void setDomesticAlert(ServerMessage data) { this.domesticAlert = data; }
}
