/*
 * Gson and Serializable model of one item in a terms list, with its flags stored as strings and a
 * nested list of sub-terms. The only constructor sets name, detail URL and check option; the other
 * fields stay null until Gson, the setters or direct writes fill them. Every public accessor,
 * toString included, goes through one private dispatch, whose case is chosen by the selector
 * modulo a constant XORed with MersenneRandom.nextInt(). The flag checks compare a field with
 * strings built at call time by shifting each character of a literal by keys taken from seed
 * providers.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 약관 리스트 아이템
 */
public class TermsAgreement5 implements Serializable {
    /**
     * Not set by the constructor. Only Gson or a direct field write fills it, and toString reads
     * it.
     */
    @Expose
    @SerializedName("termsCode")
    public String termsCode; // 약관코드

    @Expose
    @SerializedName("termsName")
    public String termsName; // 약관명

    @Expose
    @SerializedName("termsDetailUrl")
    public String termsDetailUrl; // 상세보기 URL

    @Expose
    @SerializedName("requiredAgreeYn")
    public String requiredAgreeYn; // 필수 동의 여부

    @Expose
    @SerializedName("currentAgreeYn")
    public String currentAgreeYn; // 현재 동의 여부

    @Expose
    @SerializedName("needSaveAgreeYn")
    public String needSaveAgreeYn; // 동의 저장 필요 여부

    @Expose
    @SerializedName("checkOptionYn")
    public String checkOptionYn; // 체크 옵션 여부

    @SerializedName("subList")
    public List<TermsItem3> subTerms; // 하위 약관 리스트
    
    /**
     * Leaves termsCode, the agreement flags and subTerms null. Until needSaveAgreeYn is set, the
     * need-save check answers false.
     */
    public TermsAgreement5(String termsName, String termsDetailUrl, String checkOptionYn) {
        this.termsName = termsName;
        this.termsDetailUrl = termsDetailUrl;
        this.checkOptionYn = checkOptionYn;
    }
    
    private Object dispatch(int i, Object... objs) {
        // The remainder of the selector divided by the constant XORed with
        // MersenneRandom.nextInt() picks the case. A remainder that matches no case falls out of
        // the switch and returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                return currentAgreeYn;
            }
            case 5: {
                String s = (String)objs[0];
                currentAgreeYn = s;
                return null;
            }
            case 3: {
                // Copied to a local, so the null check and both comparisons see one value.
                String needSave = needSaveAgreeYn;
                boolean result;
                if (needSave != null) {
                    int seed = SeedProvider.nextSeed();
                    short key = (short) (~-9868 & seed | ~seed & ~0x268b);
                    int[] codes = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int n = 0;
                    while (it.hasNext()) {
                        int c = it.next();
                        CharCodec codec = CharCodec.forChar(c);
                        // Each character goes through its CharCodec, is lowered by three times the
                        // key plus its index, and is converted back. For example, key 10 at index
                        // 2 subtracts 32.
                        codes[n] = codec.fromInt(codec.toInt(c) - (key + key + key + n));
                        n++;
                    }
                    // A match with the first built string is enough. Only on a mismatch is a
                    // second candidate built with a fresh key and compared.
                    if (!needSave.equals(new String(codes, 0, n))) {
                        short key2 = (short) (SecureSeed.randomInt() ^ 0x67e);
                        int[] codes2 = new int["".length()];
                        CodePointIterator it2 = new CodePointIterator("");
                        int m = 0;
                        while (it2.hasNext()) {
                            int c = it2.next();
                            CharCodec codec = CharCodec.forChar(c);
                            // This pass adds instead of subtracting: twice key2 plus the index.
                            // For example, key2 5 at index 1 adds 11.
                            codes2[m] = codec.fromInt(key2 + key2 + m + codec.toInt(c));
                            m++;
                        }
                        result = needSave.equals(new String(codes2, 0, m));
                    } else {
                        result = true;
                    }
                } else {
                    // A null field counts as false, and no string is built.
                    result = false;
                }
                return result;
            }
            case 4: {
                int seed = SecureSeed.randomInt();
                // Because 12451 is 0x30a3, this equals seed XOR 0x30a3 cut to a short. step below
                // uses the same form with 18060, which is 0x468c.
                short key = (short) (~12451 & seed | ~seed & 0x30a3);
                int seed2 = SecureSeed.randomInt();
                short step = (short) (~18060 & seed2 | ~seed2 & 0x468c);
                int[] codes = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int n = 0;
                while (it.hasNext()) {
                    int c = it.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // The index times step is XORed with key before subtracting, so the shift
                    // differs per position. For example, step 3 and key 1 at index 2 give 6 ^ 1 =
                    // 7.
                    codes[n] = codec.fromInt(codec.toInt(c) - (n * step ^ key));
                    n++;
                }
                // Calling equals on the built string means a null requiredAgreeYn yields false
                // rather than an exception.
                return new String(codes, 0, n).equals(requiredAgreeYn);
            }
            case 7: {
                // Assigns the first argument after a String cast, so a non-String argument throws
                // ClassCastException.
                String s = (String)objs[0];
                termsName = s;
                return null;
            }
            case 6: {
                String s = (String)objs[0];
                termsDetailUrl = s;
                return null;
            }
            case 2: {
                String checkOption = checkOptionYn;
                boolean result;
                if (checkOption != null) {
                    short key = (short) (SeedProvider3.computeIntHash() ^ 0x29c2);
                    int seed = SeedProvider3.computeIntHash();
                    // key and offset come from two separate computeIntHash calls. Because 24294 is
                    // 0x5ee6, offset equals that seed XOR 0x5ee6 as a short.
                    short offset = (short) (~24294 & seed | ~seed & 0x5ee6);
                    int[] codes = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int n = 0;
                    while (it.hasNext()) {
                        int c = it.next();
                        CharCodec codec = CharCodec.forChar(c);
                        // The shift is key plus index minus offset, added to the converted
                        // character. For example, key 7 and offset 4 at index 1 add 4.
                        codes[n] = codec.fromInt(key + n + codec.toInt(c) - offset);
                        n++;
                    }
                    // As in the need-save case, a second candidate is built only when the first
                    // does not match.
                    if (!checkOption.equals(new String(codes, 0, n))) {
                        short key2 = (short) (SeedProvider.nextSeed() ^ 0xffffa2ff);
                        int[] codes2 = new int["".length()];
                        CodePointIterator it2 = new CodePointIterator("");
                        int m = 0;
                        while (it2.hasNext()) {
                            int c = it2.next();
                            CharCodec codec = CharCodec.forChar(c);
                            // Subtracts key2 plus the index. For example, key2 2 at index 3
                            // subtracts 5.
                            codes2[m] = codec.fromInt(codec.toInt(c) - (key2 + m));
                            m++;
                        }
                        result = checkOption.equals(new String(codes2, 0, m));
                    } else {
                        result = true;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 10768: {
                // Builds the text by appending, for each field, a prefix made at call time
                // followed by the field's value. A null field is appended by StringBuilder as the
                // text null.
                StringBuilder detail = new StringBuilder();
                int seed = SeedProvider2.seedInt();
                int seed2 = SeedProvider2.seedInt();
                String codePrefix = StringDecoderF.decodeStrI("", (short) ((seed | 0xffffe495) & (~seed | ~-7019)),
                        (short) (~-2064 & seed2 | ~seed2 & ~0x80f));
                detail.append(new StringBuilder(codePrefix).append(termsCode).toString());

                String namePrefix = StringDecoderR.decodeAltStr("", (short) (SeedProvider2.seedInt() ^ 0xffffb4e3));
                detail.append(new StringBuilder(namePrefix).append(termsName).toString());

                int seed3 = SeedProvider3.computeIntHash();
                short urlKey = (short) (~16804 & seed3 | ~seed3 & 0x41a4);
                int[] codes = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int n = 0;
                while (it.hasNext()) {
                    int c = it.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // KeyTable.keys is read cyclically, so positions past its length wrap to its
                    // start. For example, with eight keys, index 9 uses keys[1].
                    short tableKey = KeyTable.keys[n % KeyTable.keys.length];
                    // Twice urlKey plus the index is XORed with the table entry, and the result is
                    // added to the character.
                    int mixed = (urlKey + urlKey + n) ^ tableKey;
                    codes[n] = codec.fromInt(mixed + codec.toInt(c));
                    n++;
                }
                String urlPrefix = new String(codes, 0, n);
                detail.append(new StringBuilder(urlPrefix).append(termsDetailUrl).toString());

                int seed4 = SeedProvider3.computeIntHash();
                String needSavePrefix = StringDecoderU.decodeStr("",
                        (short) ((seed4 | 0x5bf8) & (~seed4 | ~23544)));
                detail.append(new StringBuilder(needSavePrefix).append(needSaveAgreeYn).toString());

                // The short cast keeps only the low 16 bits of the XOR, so the upper bits of both
                // the seed and the constant drop out.
                short requiredKey = (short) (SeedProvider.nextSeed() ^ 0xffff9f38);
                int[] codes2 = new int["".length()];
                CodePointIterator it2 = new CodePointIterator("");
                int m = 0;
                while (it2.hasNext()) {
                    int c = it2.next();
                    CharCodec codec = CharCodec.forChar(c);
                    codes2[m] = codec.fromInt(requiredKey + m + codec.toInt(c));
                    m++;
                }
                String requiredPrefix = new String(codes2, 0, m);
                detail.append(new StringBuilder(requiredPrefix).append(requiredAgreeYn).toString());

                int seed5 = SeedProvider4.getSeedInt();
                String currentPrefix = StringDecoderL.decStrG("",
                        (short) ((seed5 | 0xffffae5e) & (~seed5 | ~-20898)));
                detail.append(new StringBuilder(currentPrefix).append(currentAgreeYn).toString());

                int seed6 = SeedProvider4.getSeedInt();
                short checkKey = (short) ((seed6 | 0xffff907e) & (~seed6 | ~-28546));
                short checkOffset = (short) (SeedProvider4.getSeedInt() ^ 0xffffd139);
                int[] codes3 = new int["".length()];
                CodePointIterator it3 = new CodePointIterator("");
                int p = 0;
                while (it3.hasNext()) {
                    int c = it3.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // Subtracts checkKey plus the index, then adds checkOffset. For example, key 9
                    // and offset 4 at index 1 shift by -6.
                    codes3[p] = codec.fromInt(codec.toInt(c) - (checkKey + p) + checkOffset);
                    p++;
                }
                String checkPrefix = new String(codes3, 0, p);
                detail.append(new StringBuilder(checkPrefix).append(checkOptionYn).toString());
                // The parts are appended in this order: code, name, URL, need-save, required,
                // current, then check option.
                return detail.toString();
            }
        }
        return null;
    }
    
    /**
     * Uses selector 97041. The case reached depends on the modulus drawn from MersenneRandom at
     * call time.
     */
    public String getCurrentAgreeYn() {
        return (String)dispatch(97041);
    }
    
    public void setTermsDetailUrl(String termsDetailUrl) {
        dispatch(1164486, termsDetailUrl);
    }

    public void setTermsName(String termsName) {
        dispatch(218347, termsName);
    }

    /**
     * Unboxes the Boolean from dispatch. The need-save case gives true only for a non-null field
     * that equals one of its two built strings.
     */
    public boolean isNeedSaveAgree() {
        return ((Boolean)dispatch(824843)).booleanValue();
    }

    public void setCurrentAgreeYn(String currentAgreeYn) {
        dispatch(460945, currentAgreeYn);
    }

    @Override
    public String toString() {
        return (String)dispatch(811348);
    }

    /**
     * Unboxes the result of the check-option case, which is false when checkOptionYn is null.
     */
    public boolean isCheckOption() {
        return ((Boolean)dispatch(412422)).booleanValue();
    }

    public boolean isRequiredAgree() {
        return ((Boolean)dispatch(1103834)).booleanValue();
    }

    /**
     * Public pass-through to the private dispatcher, with any selector and arguments.
     */
    public Object invoke(int n, Object... arrobject) {
        return this.dispatch(n, arrobject);
    }

}
