package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.common.Version;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import static com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker.checkArgument;
import static com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker.checkState;

/**
 * TrustedFacets is a list of FacetIDs that need to be returned by an UAF enabled server
 * in order to indicate which other applications are allowed to use the same FIDO key as
 * the current application.
 */
public class TrustedFacets implements Message {

    @SerializedName("version")
    public final Version version;

    @SerializedName("ids")
    public final List<String> ids;


    /**
     * Create new instance of {@link TrustedFacetsBuilder}.
     * Require two params as required element.
     *
     * @param version Version of TrustedFacets.
     * @param ids     List of app identifiers.
     * @return New instance of {@link TrustedFacetsBuilder}.
     */
    public static TrustedFacetsBuilder newBuilder(Version version, List<String> ids) {
        // The builder copies ids, so later changes to the caller's list do not affect the built
        // object.
        return new TrustedFacetsBuilder(version, ids);
    }

    /**
     * Create new instance from json.
     *
     * @param json String which represents json format.
     * @return New instance of {@link TrustedFacets}.
     */
    public static TrustedFacets fromJson(String json) {
        TrustedFacets trustedFacets;

        try {
            // Parser exceptions become IllegalArgumentException. A null result is rejected the
            // same way before validate() runs.
            trustedFacets = GsonHelper.fromJson(json, TrustedFacets.class);
        } catch (final Exception e) {
            throw new IllegalArgumentException(e);
        }
        checkArgument(trustedFacets != null, "gson.fromJson() return NULL");
        trustedFacets.validate();
        return trustedFacets;
    }

    public Version getVersion() {
        return version;
    }

    public List<String> getIdList() {
        return ids;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        // check version
        checkState(version != null, "version is null");
        version.validate();

        // check ids
        checkState(ids != null, "ids is null");
        // At least one id is required. Each id only has to be non-null and non-empty; its format
        // is not checked here.
        checkState(!ids.isEmpty(), "ids is EMPTY");
        for (String id : ids) {
            checkState(id != null, "ids has null");
            checkState(!id.isEmpty(), "ids has EMPTY");
        }
    }

    @Override
    public String toString() {
        return "TrustedApps{" +
               "version=" + version +
               ", ids=" + ids +
               '}';
    }


    /**
     * Builder class for TrustedFacets.
     */
    public static final class TrustedFacetsBuilder implements MessageBuilder {

        public Version version;
        public List<String> ids;

        /**
         * Constructor. Require two params.
         *
         * @param version Version of TrustedFacets.
         * @param ids     List of app identifiers.
         */
        private TrustedFacetsBuilder(Version version, List<String> ids) {
            this.version = version;
            if (ids != null) {
                // A null ids list leaves the field null, which build() rejects with "ids is null".
                this.ids = new ArrayList<>(ids);
            }
        }

        /**
         * Create new instance of {@link TrustedFacets}.
         *
         * @return {@link TrustedFacets} which have been set value.
         */
        @Override
        public TrustedFacets build() {
            // validate() runs on the finished object, so build() throws rather than return an
            // invalid TrustedFacets.
            final TrustedFacets trustedFacets = new TrustedFacets(this);
            trustedFacets.validate();
            return trustedFacets;
        }
    }

    private TrustedFacets(TrustedFacetsBuilder builder) {
        this.version = builder.version;
        this.ids = builder.ids;
    }
}
