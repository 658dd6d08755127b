/*
 * Holds a list of TrustedFacets entries as a Message that is either built in code or parsed from
 * JSON, and checks it on both paths. Builder copies the caller's list, and build runs validate
 * before returning the object. fromJson lets Gson fill the field directly and then runs the same
 * validate. validate in turn calls validate on each element, so element checks run as part of the
 * list check.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

public class TrustedFacetsList implements Message {

    /**
     * Keyed as "trustedFacets" in JSON; the getter returns this same list, not a copy.
     */
    @SerializedName("trustedFacets")
    public final List<TrustedFacets> trustedFacets;
        
    private TrustedFacetsList(Builder builder) {
    	trustedFacets = builder.trustedFacets;
    }

    public static Builder newBuilder(List<TrustedFacets> trustedFacets) {
        return new Builder(trustedFacets);
    }
    
    public List<TrustedFacets> getTrustedFacetsList() {
    	return trustedFacets;
    }

    public static TrustedFacetsList fromJson(String json) {
        TrustedFacetsList trustedFacetsList = null;
        try {
            trustedFacetsList = GsonHelper.fromJson(json, TrustedFacetsList.class);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }

        // A null parse result is rejected here, so validate is never called on null.
        ConditionChecker.checkArgument(trustedFacetsList != null, "gson.fromJson() return NULL");

        trustedFacetsList.validate();

        return trustedFacetsList;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        ConditionChecker.checkState(trustedFacets != null, "trustedFacets is NULL");
        // An empty list passes, since the loop runs zero times; each element is null-checked
        // before its own validate call.
        for (TrustedFacets aTrustedFacets : trustedFacets) {
        	ConditionChecker.checkState(aTrustedFacets != null, "trustedFacets has NULL");
            aTrustedFacets.validate();
        }
    }

    @Override
    public String toString() {
        return "TrustedFacetsList{" +
                "trustedFacets=" + trustedFacets +
                '}';
    }
    
    public static final class Builder implements Message.MessageBuilder {
        public List<TrustedFacets> trustedFacets;
                
        public Builder(List<TrustedFacets> trustedFacets) {
        	// A null argument leaves the field null, which build then rejects through validate;
        	// otherwise the copy keeps later changes to the caller's list out of the built object.
        	if (trustedFacets != null) {
        		this.trustedFacets = new ArrayList<TrustedFacets>(trustedFacets);
        	}
        }

        @Override
        public TrustedFacetsList build() {
            TrustedFacetsList trustedFacetsList = new TrustedFacetsList(this);
            trustedFacetsList.validate();

            return trustedFacetsList;
        }
    }
}
