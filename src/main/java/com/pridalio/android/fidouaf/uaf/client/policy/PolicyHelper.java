/*
 * Filters a list of authenticators against a UAF policy. Authenticators that match any disallowed
 * criterion are removed first, and the accepted groups are then applied to what remains. With
 * highestOrderOnly set, the first group that yields matches wins; otherwise the matches of every
 * group are merged with duplicates removed. PolicyMatcher decides each single criterion against
 * one authenticator, and the facet ids and transactions are passed through to it.
 */
package com.pridalio.android.fidouaf.uaf.client.policy;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AuthenticatorInfo;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.common.Transaction;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.MatchCriteria;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Policy;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PolicyHelper {
    public static final String TAG = "PolicyHelper";

    public PolicyMatcher policyMatcher = new PolicyMatcher();

    /**
     * Defaults to true, so only the first accepted group that yields matches is used unless the
     * caller turns this off.
     */
    public boolean highestOrderOnly = true;

    public void setHighestOrderOnly(boolean highestOrderOnly) {
        this.highestOrderOnly = highestOrderOnly;
    }

    public List<AuthenticatorInfo> getAvailableAuthenticators(List<AuthenticatorInfo> authenticatorInfoList, Policy policy, List<String> facetIdList, List<Transaction> transactionList) {
        // A copy is used when there is no disallowed list, so the caller's list is never modified.
        List<AuthenticatorInfo> filteredAuthenticatorInfoList = new ArrayList<AuthenticatorInfo>(authenticatorInfoList);

        if (policy.getDisallowedList() != null) {
            filteredAuthenticatorInfoList = removeDisallowedAuthenticators(authenticatorInfoList, policy.getDisallowedList(), facetIdList);
        }

        // Unlike the disallowed list, the accepted groups are iterated without a null check, so
        // the policy must carry them.
        filteredAuthenticatorInfoList = findAcceptedAuthenticators(filteredAuthenticatorInfoList, policy.getAcceptedGroups(), facetIdList, transactionList);
        return filteredAuthenticatorInfoList;
    }

    /**
     * The strategy is chosen from highestOrderOnly at each call.
     */
    private List<AuthenticatorInfo> findAcceptedAuthenticators(List<AuthenticatorInfo> authenticatorInfoList, List<List<MatchCriteria>> acceptedGroups, List<String> facetIdList, List<Transaction> transactionList) {
        List<AuthenticatorInfo> filteredAuthenticatorInfoList;

        if (highestOrderOnly) {
            filteredAuthenticatorInfoList = findAcceptedAuthenticatorsHighestOrderOnly(authenticatorInfoList, acceptedGroups, facetIdList, transactionList);
        } else {
            filteredAuthenticatorInfoList = findAcceptedAuthenticatorsMultipleSelection(authenticatorInfoList, acceptedGroups, facetIdList, transactionList);
        }

        return filteredAuthenticatorInfoList;
    }

    private List<AuthenticatorInfo> findAcceptedAuthenticatorsHighestOrderOnly(List<AuthenticatorInfo> authenticatorInfoList, List<List<MatchCriteria>> acceptedGroups, List<String> facetIdList, List<Transaction> transactionList) {
        List<AuthenticatorInfo> filteredAuthenticatorInfoList = new ArrayList<AuthenticatorInfo>();

        for (List<MatchCriteria> criteriaList : acceptedGroups) {
            filteredAuthenticatorInfoList = getMatchedAuthenticators(criteriaList, authenticatorInfoList, facetIdList, transactionList);
            // Example: with groups [A], [B], [C], where A matches nothing and B matches two
            // authenticators, B's two are returned and C is never evaluated. If no group matches,
            // the last group's empty list is returned, and empty groups give an empty list.
            if (!filteredAuthenticatorInfoList.isEmpty()) {
                break;
            }
        }

        return filteredAuthenticatorInfoList;
    }

    private List<AuthenticatorInfo> findAcceptedAuthenticatorsMultipleSelection(List<AuthenticatorInfo> authenticatorInfoList, List<List<MatchCriteria>> acceptedGroups, List<String> facetIdList, List<Transaction> transactionList) {
        List<AuthenticatorInfo> filteredAuthenticatorInfoList = new ArrayList<AuthenticatorInfo>();

        for (List<MatchCriteria> criteriaList : acceptedGroups) {
            List<AuthenticatorInfo> matchedAuthenticatorInfoList = getMatchedAuthenticators(criteriaList, authenticatorInfoList, facetIdList, transactionList);
            filteredAuthenticatorInfoList.addAll(matchedAuthenticatorInfoList);
        }

        // remove duplicated elements
        Set<AuthenticatorInfo> filteredAuthenticatorInfoSet = new LinkedHashSet<AuthenticatorInfo>(filteredAuthenticatorInfoList);
        // LinkedHashSet keeps first-seen order, so authenticators stay in group order; duplicates
        // are judged by AuthenticatorInfo's equals.
        filteredAuthenticatorInfoList = new ArrayList<AuthenticatorInfo>(filteredAuthenticatorInfoSet);

        return filteredAuthenticatorInfoList;
    }

    /**
     * Appends every authenticator matching each criterion to one pooled list, so an authenticator
     * that matches two criteria appears twice; an empty criteria list returns an empty list.
     */
    private List<AuthenticatorInfo> getMatchedAuthenticators(List<MatchCriteria> criteriaList, List<AuthenticatorInfo> authenticatorInfoList, List<String> facetIdList, List<Transaction> transactionList) {
        boolean matched = true;
        List<AuthenticatorInfo> filteredAuthenticatorInfoList = new ArrayList<AuthenticatorInfo>();

        // same grouping
        for (MatchCriteria matchCriteria : criteriaList) {
            for (AuthenticatorInfo authenticatorInfo : authenticatorInfoList) {
                if (policyMatcher.match(matchCriteria, authenticatorInfo, facetIdList, transactionList)) {
                    filteredAuthenticatorInfoList.add(authenticatorInfo);
                }
            }

            // The test sees the pooled list, so it stops early only when no criterion so far has
            // matched anything, and the group then yields an empty list.
            if (filteredAuthenticatorInfoList.isEmpty()) {
                matched = false;
                break;
            }
        }

        if(!matched){
            filteredAuthenticatorInfoList.clear();
        }

        return filteredAuthenticatorInfoList;
    }

    private List<AuthenticatorInfo> removeDisallowedAuthenticators(List<AuthenticatorInfo> authenticatorInfoList, List<MatchCriteria> disallowedList, List<String> facetIdList) {
        List<AuthenticatorInfo> filteredAuthenticatorInfoList = new ArrayList<AuthenticatorInfo>(authenticatorInfoList);

        // An authenticator that matches any one disallowed criterion is removed, and later
        // criteria see the shortened list.
        for (MatchCriteria matchCriteria : disallowedList) {
            // iterate over a snapshot so removal does not break the iteration
            for (AuthenticatorInfo authenticatorInfo : new ArrayList<AuthenticatorInfo>(filteredAuthenticatorInfoList)) {
                if (policyMatcher.match(matchCriteria, authenticatorInfo, facetIdList, null)) {
                    // remove drops the first equal element, so duplicate entries are each removed
                    // on their own pass through the snapshot.
                    filteredAuthenticatorInfoList.remove(authenticatorInfo);
                }
            }
        }

        return filteredAuthenticatorInfoList;
    }
}
