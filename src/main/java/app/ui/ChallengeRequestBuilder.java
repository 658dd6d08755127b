/*
 * Collects a header, challenge, policy and optional transaction list. build then makes a
 * ChallengeRequest from this builder and validates it, and createSession returns the same result.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ChallengeRequestBuilder implements SessionSource {
    public AuthHeader header;
    public String challenge;
    public List<MatchContext> transactions;
    public MerchantPaymentRules policy;

    public ChallengeRequestBuilder(AuthHeader header, String challenge, MerchantPaymentRules policy, ChallengeRequestAccess access) {
        this.header = header;
        this.challenge = challenge;
        this.policy = policy;
        // The access argument is not stored, and transactions stays null until setTransactions
        // gets a non-null list.
        this.transactions = null;
    }

    public ChallengeRequestBuilder setTransactions(List<MatchContext> transactions) {
        if (transactions != null) {
            // The list is copied, so later changes to the caller's list do not reach the request.
            // A null argument keeps the earlier list instead of clearing it.
            this.transactions = new ArrayList<>(transactions);
        }
        return this;
    }

    public ChallengeRequest build() {
        ChallengeRequest request = new ChallengeRequest(this);
        request.validate();
        return request;
    }

    @Override
    public CallbackTask createSession() {
        return build();
    }
}
