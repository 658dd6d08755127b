package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import static com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker.checkArgument;
import static com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker.checkState;

/**
 * This class defines the policy is used by the FIDO server to indicate to the client the authenticators suitable to
 * be presented for authentication to the FIDO Server or the UAF account specified.
 */
public class Policy implements Message {

    @SerializedName("accepted")
    public final List<List<MatchCriteria>> accepted;

    @SerializedName("disallowed")
    public final List<MatchCriteria> disallowed;


    /**
     * Create new instance of {@link PolicyBuilder}.
     *
     * @param acceptedGroups List of {@link MatchCriteria} Lists.
     * @return New instance of {@link PolicyBuilder}.
     */
    public static PolicyBuilder newBuilder(List<List<MatchCriteria>> acceptedGroups) {
        // The builder copies the groups, so later changes to the caller's lists do not affect the
        // Policy.
        return new PolicyBuilder(acceptedGroups);
    }

    /**
     * Create new instance from json.
     *
     * @param json String which represents json format.
     * @return New instance of {@link Policy}.
     */
    public static Policy fromJson(String json) {
        Policy policy;
        try {
            // Parser exceptions become IllegalArgumentException. A null result is rejected the
            // same way before validate() runs.
            policy = GsonHelper.fromJson(json, Policy.class);
        } catch (final Exception e) {
            throw new IllegalArgumentException(e);
        }
        checkArgument(policy != null, "gson.fromJson() return NULL");
        policy.validate();
        return policy;
    }

    public List<List<MatchCriteria>> getAcceptedGroups() {
        return accepted;
    }

    public List<MatchCriteria> getDisallowedList() {
        return disallowed;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        // check accepted
        checkState(accepted != null, "accepted is NULL");
        // An empty accepted list is rejected as well as a null one, so at least one group is
        // always required.
        if (accepted.isEmpty()) {
            throw new IllegalStateException("accepted is NULL");
        }
        for (List<MatchCriteria> acceptedGroup : accepted) {
            checkState(acceptedGroup != null, "accepted has NULL criteria list");
            // Every group must itself hold at least one criterion. An empty group is an error, not
            // a no-op.
            checkState(!acceptedGroup.isEmpty(), "accepted has EMPTY criteria list");

            for (MatchCriteria criteria : acceptedGroup) {
                checkState(criteria != null, "Criteria list of accepted has NULL criteria");
                criteria.validate();
            }
        }

        // check disallowed
        if (disallowed != null) {
            // disallowed is optional, but when present it must be non-empty; an absent list has to
            // stay null.
            checkState(!disallowed.isEmpty(), "disallowed is EMPTY");

            for (MatchCriteria criteria : disallowed) {
                checkState(criteria != null, "disallowed has NULL criteria");
                criteria.validate();
            }
        }
    }

    @Override
    public String toString() {
        return "Policy{" +
               "accepted=" + accepted +
               ", disallowed=" + disallowed +
               '}';
    }


    /**
     * Builder class for Policy.
     */
    public static final class PolicyBuilder implements MessageBuilder {

        public List<List<MatchCriteria>> accepted;
        public List<MatchCriteria> disallowed;

        /**
         * Constructor Require {@link MatchCriteria} List.
         *
         * @param acceptedGroups List of {@link MatchCriteria} Lists.
         */
        private PolicyBuilder(List<List<MatchCriteria>> acceptedGroups) {
            if (acceptedGroups != null) {
                // The outer list and each inner group are copied, two levels deep. The
                // MatchCriteria objects themselves are shared.
                this.accepted = new ArrayList<>(acceptedGroups);
                for (int i = 0; i < acceptedGroups.size(); i++) {
                    // A null group stays null in the copy, so validate() reports it at build()
                    // time.
                    if (acceptedGroups.get(i) != null) {
                        this.accepted.set(i, new ArrayList<>(acceptedGroups.get(i)));
                    }
                }
            }
        }


        /**
         * Set disallowed MatchCriteria list. You need to consider that disallowed list will override
         * existing set disallowed MatchCriteria list.
         *
         * @param disallowList List of disallowed {@link MatchCriteria}.
         * @return {@link PolicyBuilder}.
         */
        public PolicyBuilder setDisallowedList(List<MatchCriteria> disallowList) {
            if (disallowList != null) {
                this.disallowed = new ArrayList<>(disallowList);
            }
            return this;
        }

        /**
         * Create new instance of {@link Policy}.
         *
         * @return {@link Policy} which have been set value.
         */
        @Override
        public Policy build() {
            final Policy policy = new Policy(this);
            policy.validate();
            return policy;
        }
    }

    /**
     * Instances come only from the builder or from Gson, so fromJson and build() are the two entry
     * points that validate.
     */
    private Policy(PolicyBuilder builder) {
        this.accepted = builder.accepted;
        this.disallowed = builder.disallowed;
    }
}
