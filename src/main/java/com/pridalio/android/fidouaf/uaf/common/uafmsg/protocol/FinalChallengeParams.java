/*
 * Carries an appID, a server challenge, a facetID and a channel binding, created through
 * FinalChallengeParamsBuilder or parsed from JSON with fromJson. Both routes call validate before
 * returning. validate checks the four fields in declaration order, stops at the first failure, and
 * ends by handing the nested object to ChannelBinding.validate. Error messages and toString call
 * the channelBinding field tlsData, while its JSON key stays channelBinding.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;
import com.pridalio.android.fidouaf.uaf.common.util.Range;

public class FinalChallengeParams implements Message {

    @SerializedName("appID")
    public final String appID;

    @SerializedName("challenge")
    public final String challenge;

    @SerializedName("facetID")
    public final String facetID;

    @SerializedName("channelBinding")
    public final ChannelBinding channelBinding;

	
    private FinalChallengeParams(FinalChallengeParamsBuilder builder) {
        this.appID = builder.appID;
        this.challenge = builder.challenge;
        this.facetID = builder.facetID;
        this.channelBinding = builder.channelBinding;
    }

	
    public static FinalChallengeParamsBuilder newBuilder(
            String appID, String challenge, String facetID, ChannelBinding channelBinding) {
        return new FinalChallengeParamsBuilder(appID, challenge, facetID, channelBinding);
    }

	
    /**
     * Parse errors become IllegalArgumentException and a null result fails checkArgument. Failures
     * from validate are thrown as they are, because validate runs outside the try.
     */
    public static FinalChallengeParams fromJson(String jsonMessageString) {
        boolean success = false;
        FinalChallengeParams object = null;
        try {
            object = GsonHelper.fromJson(jsonMessageString, FinalChallengeParams.class);
            success = (object != null);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        ConditionChecker.checkArgument(success, "gson.fromJson() return NULL");
        object.validate();
        return object;
    }

	
    public String getAppID() {
        return appID;
    }
	
    /**
     * Returns the field stored under the JSON key challenge; the getter name differs from the key.
     */
    public String getServerChallenge() {
        return challenge;
    }
	
    public String getFacetID() {
        return facetID;
    }
	
    public ChannelBinding getChannelBinding() {
        return channelBinding;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {

        /* appID validation */
        ConditionChecker.checkState(this.appID != null, "appID is NULL");
        // appID has no separate empty check: an empty string has length 0, which lies below the
        // lower bound of Range(1, 512), so appID "" fails here with cur:0.
        Range appIDRange = new Range(Integer.valueOf(1), Integer.valueOf(512));
        ConditionChecker.checkState(
                appIDRange.contains(Integer.valueOf(this.appID.length())),
                "Length of appID is invalid(cur:%s, max:512)",
                Integer.valueOf(this.appID.length()));

        /* challenge validation */
        ConditionChecker.checkState(this.challenge != null, "challenge is NULL");
        ConditionChecker.checkState(!this.challenge.isEmpty(), "challenge is EMPTY");
        // The format and raw-length rules for the challenge live in
        // TypeValidator.isValidServerChallenge; the failure message states the encoding and bounds
        // it expects.
        ConditionChecker.checkState(
                TypeValidator.isValidServerChallenge(this.challenge),
                "challenge is NOT encoded as base64url or Length of raw challenge is invalid(min:8, max:64)");

        /* facetID validation */
        ConditionChecker.checkState(this.facetID != null, "facetID is NULL");
        Range facetIDRange = new Range(Integer.valueOf(1), Integer.valueOf(512));
        ConditionChecker.checkState(
                facetIDRange.contains(Integer.valueOf(this.facetID.length())),
                "Length of facetID is invalid(cur:%s, max:512)",
                Integer.valueOf(this.facetID.length()));

        /* tlsData validation */
        ConditionChecker.checkState(this.channelBinding != null, "tlsData is NULL");
        this.channelBinding.validate();
    }

    @Override
    public String toString() {
        return "FinalChallengeParams{" +
                "appID='" + appID + '\'' +
                ", challenge='" + challenge + '\'' +
                ", facetID='" + facetID + '\'' +
                ", tlsData=" + channelBinding +
                '}';
    }

    public static final class FinalChallengeParamsBuilder implements Message.MessageBuilder {

        /* Mandatory */
        public String appID;
        public String challenge;
        public String facetID;
        public ChannelBinding channelBinding;

        /**
         * Stores the arguments as given. The public fields can still be reassigned before build,
         * which validates whatever they hold at that moment.
         */
        private FinalChallengeParamsBuilder( String appID, String challenge, String facetID, ChannelBinding channelBinding) {
            this.appID = appID;
            this.challenge = challenge;
            this.facetID = facetID;
            this.channelBinding = channelBinding;
        }

        @Override
        public FinalChallengeParams build() {
            FinalChallengeParams object = new FinalChallengeParams(this);
            object.validate();
            return object;
        }
    }
}
