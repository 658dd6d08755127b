/*
 * Gson-mapped model of the finance home screen, holding lists of menus, market banners, extra
 * service banners and magazines, plus single asset and magazine links. Each has* method reports
 * whether a link is non-null or a list is non-null and non-empty. Every has* check and the
 * accessors for both links go through handleFinanceAccess, whose case is the caller's constant
 * modulo a MersenneRandom-derived value. The list getters and setters touch their fields directly,
 * and a static placeholder string is decoded once when the class loads.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.model.common.collection.banner.CollectionTextMenuV2;
import com.milevo.payapp.model.home.finance.PaycoMainFinanceService;

import java.util.List;

public class PaycoFinanceHomeModel {

    /**
     * Assigned only in the static block below, from a decoder given two short keys mixed from seed
     * values and constants.
     */
    public static final String placeholder;
    @SerializedName("financeAllMenu")
    public List<CollectionTextMenuV2> allMenus;
    @SerializedName("financeMarket")
    public List<Banner> markets;
    @SerializedName("financeAssetLink")
    public PaycoMainFinanceService assetLink;
    @SerializedName("financeMagazineLink")
    public PaycoMainFinanceService magazineLink;
    @SerializedName("financeExtraService")
    public List<Banner> extraServices;
    @SerializedName("financeMagazine")
    public List<PaycoMainFinanceService> magazines;

    static {
        // seedMask and constantMask are worked out before the keys. The first key's and/or form is
        // blendSeed xor seedMask, and the second key xors a fresh BlendSeed value with a mix of
        // constantMask.
        int seedMask = XorSeed.value() ^ 0x316a9c7c;
        int constantMask = 0x5330fe9c ^ 0x19431462;
        int blendSeed = BlendSeed.value();
        placeholder = PairKeyDecoder.decode("", (short) ((blendSeed | seedMask) & (~blendSeed | ~seedMask)),
                (short) (BlendSeed.value() ^ (~-1249086170 & constantMask | ~constantMask & 0xb58c7526)));
    }

    public void setMagazines(List<PaycoMainFinanceService> list) {
        this.magazines = list;
    }

    public boolean hasExtraServices() {
        // The result is cast and unboxed, so the case reached must be one of the Boolean checks.
        return (Boolean) handleFinanceAccess(521601);
    }

    public List<Banner> getMarkets() {
        return this.markets;
    }

    public void setMarkets(List<Banner> list) {
        this.markets = list;
    }

    /**
     * Cases 2 and 4 read the links, cases 7 to 12 are the presence checks, and cases 14 and 16
     * store objArr[0] into a link. The listed gaps and the default return null.
     */
    private Object handleFinanceAccess(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                return this.assetLink;
            case 3:
            case 5:
            case 6:
            case 13:
            case 15:
            default:
                return null;
            case 4:
                return this.magazineLink;
            case 7:
                // A list counts as present only when it is non-null and holds at least one
                // element, so an empty JSON array reads as absent.
                return Boolean.valueOf(this.allMenus != null && !this.allMenus.isEmpty());
            case 8:
                return Boolean.valueOf(this.assetLink != null);
            case 9:
                return Boolean.valueOf(this.extraServices != null && !this.extraServices.isEmpty());
            case 10:
                return Boolean.valueOf(this.magazineLink != null);
            case 11:
                return Boolean.valueOf(this.magazines != null && !this.magazines.isEmpty());
            case 12:
                return Boolean.valueOf(this.markets != null && !this.markets.isEmpty());
            case 14:
                // objArr[0] must be a PaycoMainFinanceService or null, because any other type
                // fails the cast.
                this.assetLink = (PaycoMainFinanceService) objArr[0];
                return null;
            case 16:
                this.magazineLink = (PaycoMainFinanceService) objArr[0];
                return null;
        }
    }

    public void setAssetLink(PaycoMainFinanceService paycoMainFinanceService) {
        handleFinanceAccess(946156, paycoMainFinanceService);
    }

    public boolean hasAssetLink() {
        return (Boolean) handleFinanceAccess(655028);
    }

    public PaycoMainFinanceService getAssetLink() {
        return (PaycoMainFinanceService) handleFinanceAccess(1164482);
    }

    public boolean hasAllMenus() {
        return (Boolean) handleFinanceAccess(460950);
    }

    public void setAllMenus(List<CollectionTextMenuV2> list) {
        this.allMenus = list;
    }

    public void setMagazineLink(PaycoMainFinanceService paycoMainFinanceService) {
        handleFinanceAccess(291134, paycoMainFinanceService);
    }

    public PaycoMainFinanceService getMagazineLink() {
        return (PaycoMainFinanceService) handleFinanceAccess(655024);
    }

    public List<CollectionTextMenuV2> getAllMenus() {
        return this.allMenus;
    }

    public List<Banner> getExtraServices() {
        return this.extraServices;
    }

    public boolean hasMagazineLink() {
        return (Boolean) handleFinanceAccess(946152);
    }

    public void setExtraServices(List<Banner> list) {
        this.extraServices = list;
    }

    /**
     * Gives callers holding a case constant the same switch.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleFinanceAccess(i, objArr);
    }

    public boolean hasMagazines() {
        return (Boolean) handleFinanceAccess(715677);
    }

    public boolean hasMarkets() {
        return (Boolean) handleFinanceAccess(642899);
    }

    public List<PaycoMainFinanceService> getMagazines() {
        return this.magazines;
    }
}
