/*
 * Gson model of a mall entry with IDs, display strings, saving rates and notice lists. Most
 * accessors go through a private dispatch switch in which each case reads or writes one field,
 * while the list fields are read and written directly. The favourite flag is kept as the string
 * favoriteYn: isFavorite compares it with a decoded constant, and setFavorite replaces it with one
 * of two decoded strings. Getters cast the dispatch result to their return type.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallInfo {
    @SerializedName("agencyId")
    public int agencyId;

    @SerializedName("eventBannerImageUrl")
    public String eventBannerImageUrl;

    /**
     * Stored as a string rather than a boolean; isFavorite and setFavorite translate to and from
     * it.
     */
    @SerializedName("favoriteYn")
    public String favoriteYn;

    @SerializedName("linkType")
    public String linkType;

    @SerializedName("linkUrl")
    public String linkUrl;

    @SerializedName("mallBiImageUrl")
    public String mallBiImageUrl;

    @SerializedName("mallId")
    public int mallId;

    @SerializedName("mallName")
    public String mallName;

    @SerializedName("mallAdvertisingSlogan")
    public String mallAdvertisingSlogan;

    @SerializedName("mallDescription")
    public String mallDescription;

    @SerializedName("saveExpectedDateMsg")
    public String saveExpectedDateMessage;

    @SerializedName("maxSavingRate")
    public float maxSavingRate;

    @SerializedName("ratePrefix")
    public String ratePrefix;

    @SerializedName("savingRates")
    public List<?> savingRates;

    @SerializedName("exclusionNotices")
    public List<?> exclusionNotices;

    @SerializedName("notices")
    public List<String> notices;

    @SerializedName("mallColor")
    public String mallColor;
    /**
     * Each case either returns one field or assigns one from args[0]; an assigning case breaks to
     * the final return of object, which is still null at that point.
     */
    private Object dispatch(int obfuscatedIndex, Object... args) {
        Object object=null;
        // The case is chosen by the index modulo 0x586c8949 XOR MersenneRandom.nextInt(), so the
        // pairing of public accessors with cases rests on that call's result.
        switch (obfuscatedIndex % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return eventBannerImageUrl;
            case 17:
                this.mallColor = (String) args[0];
                break;

            case 3:
                return linkType;
            case 12:
                agencyId = (int) args[0];
                break;
            case 4:
                return linkUrl;
            case 11:
                short offset = (short) (SeedProviderT.getSeed() ^ 0xffffa992);
                int seed = SeedProviderT.getSeed();
                String favoriteString = ApkCertLoader.decodeStringWithKey(">", offset, (short) (~-18596 & seed | ~seed & ~0x48a3));
                // Calling equals on the decoded string means a null favoriteYn gives false instead
                // of throwing; the result is returned as a boxed Boolean.
                object = favoriteString.equals(favoriteYn);
                return object;

            case 15:
                // Unboxing expects a Boolean in args[0], which setFavorite supplies by autoboxing
                // its parameter.
                boolean favorite= (boolean) args[0];


                // For true, favoriteYn is rebuilt one code point at a time by subtracting
                // base+index and then shift from each mapped code; for false, it is taken from
                // ByteUtils4.decodeTextAlt instead.
                if(favorite){
                    int seed1 = PcgRandom.seedInt();
                    short base = (short) ((seed1 | 0xffff9db3) & (~seed1 | ~-25165));
                    int seed2 = PcgRandom.seedInt();
                    short shift = (short) (~-25249 & seed2 | ~seed2 & ~0x62a0);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        codes[index] = mapper.fromCode(code - (base + index) - shift);
                        index++;
                    }
                    favoriteYn = new String(codes, 0, index);

                }else {
                    favoriteYn=ByteUtils4.decodeTextAlt("{",(short)(PcgRandom.seedInt()^0xffff9de8));

                }
                break;

            case 5:
                return mallColor;
            case 18:
                this.mallDescription = (String) args[0];
                break;
            case 6:
                return mallDescription;
            case 8:
                return ratePrefix;
            case 21:
                this.saveExpectedDateMessage = (String) args[0];
                break;
            case 13:
                this.eventBannerImageUrl = (String) args[0];
                break;
            case 16:
                this.linkType = (String) args[0];
                break;
            case 20:
                this.ratePrefix = (String) args[0];
                break;
            case 9:
                return saveExpectedDateMessage;

        }
        return  object;

    }
    /**
     * The value reaches agencyId only if the index reduces to the assigning case; this class has
     * no getter for it.
     */
    public void setAgencyId(int agencyId) {
        dispatch(630772,agencyId);
    }

    /**
     * Passes 5 directly, so the case reached is 5 modulo the dispatch divisor.
     */
    public String getEventBannerImageUrl() {
        return (String) dispatch(5);
    }

    public String getLinkType() {
        return (String)dispatch(533729);
    }

    public String getLinkUrl() {
        return (String)dispatch(897624);
    }

    public String getMallDescription() {
        return (String)dispatch(1188741);
    }

    public void setMallColor(String mallColor) {

         dispatch(861250,mallColor);
    }


    public boolean isFavorite() {
        return  (boolean) dispatch(303261);
    }

    /**
     * The notices, savingRates and exclusionNotices accessors bypass dispatch and touch their
     * fields directly.
     */
    public List<String> getNotices() {
        return this.notices;
    }

    public void setFavoriteYn(String favoriteYn) {
        dispatch(327527,favoriteYn);
    }

    /**
     * The boolean is autoboxed into the varargs array and unboxed again in the favourite-setting
     * case.
     */
    public void setFavorite(boolean isFavorite) {
        dispatch(12145,isFavorite);
    }

    public String getMallName() {
        return (String)dispatch(206213);
    }

    public void setSavingRates(List<?> savingRates) {
        this.savingRates = savingRates;
    }

    public List<?> getSavingRates() {
        return this.savingRates;
    }

    public List<?> getExclusionNotices() {
        return this.exclusionNotices;
    }

    public void setExclusionNotices(List<?> exclusionNotices) {
        this.exclusionNotices = exclusionNotices;
    }

    public void setLinkType(String linkType) {
        dispatch(545868,linkType);
    }

    public String getMallAdvertisingSlogan() {

        return (String)dispatch(836976);
    }

    public void setNotices(List<String> notices) {
        this.notices = notices;
    }

    public void setLinkUrl(String linkUrl) {
        dispatch(1079583,linkUrl);
    }

    public void setMallDescription(String mallDescription) {
        dispatch(642911,mallDescription);
    }
    public void setMallName(String mallName) {
        dispatch(363916,mallName);
    }

    /**
     * Public route into dispatch for callers that hold an index and arguments.
     */
    public Object invoke(int obfuscatedIndex, Object... args) {

        return dispatch(obfuscatedIndex,args);
    }
    public String getSaveExpectedDateMessage() {

        return (String)dispatch(84918);
    }
}
