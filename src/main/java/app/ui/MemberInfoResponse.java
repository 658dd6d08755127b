/*
 * Gson model of a member info response that holds a header and a member profile. Its helpers
 * report success and pick the name to display.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class MemberInfoResponse {
    @SerializedName("header")
    public ResponseHeader header;

    @SerializedName("memberProfile")
    public CertifiedUser memberProfile;

    /**
     * A missing header counts as not successful.
     */
    public boolean isHeaderEnabled() {
        ResponseHeader header = this.header;
        return header != null ? header.successful : false;
    }

    public CertifiedUser getMemberProfile() {
        return this.memberProfile;
    }

    /**
     * With no profile, a fallback text comes from ByteUtils2. Otherwise maskingId is used, or
     * maskingMobileId when maskingId is null or empty.
     */
    public String getMemberName() {
        String result;
        if (memberProfile == null) {
            int firstSeed = SeedProvider.getSeed();
            int secondSeed = SeedProvider.getSeed();
            result = ByteUtils2.decodeWithKey("#", (short) ((firstSeed | 0xffffe8f3) & (~firstSeed | ~-5901)),
                    (short) ((secondSeed | 0xffffeaeb) & (~secondSeed | ~-5397)));
        } else {
            result = TextUtils.isEmpty(this.memberProfile.maskingId) ? this.memberProfile.maskingMobileId : this.memberProfile.maskingId;
        }
        return result;
    }

    public ResponseHeader getHeader() {
        return this.header;
    }

    /**
     * Indices 1 to 4 map to the four getters; any other index returns null.
     */
    public Object dispatch(int _arg_count, Object... args) {
        switch (_arg_count % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: return getHeader();
            case 2: return getMemberName();
            case 3: return getMemberProfile();
            case 4: return isHeaderEnabled();
            default: return null;
        }
    }
}
