/*
 * Decides whether one authenticator satisfies one MatchCriteria by checking the criteria's fields
 * in turn and returning false at the first that fails. Null criteria fields are skipped. List
 * fields need membership or overlap, and bit-mask fields need at least one shared bit; user
 * verification is the exception. When transactions are given, the authenticator must also have a
 * display whose content type matches one of them.
 */
package com.pridalio.android.fidouaf.uaf.client.policy;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AuthenticatorInfo;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.common.Transaction;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.MatchCriteria;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.UserVerification;

import java.util.List;

/**
 * Tests one authenticator against one MatchCriteria. Every field present in the criteria must
 * match; absent fields match anything.
 */
public class PolicyMatcher {

    public boolean match(MatchCriteria criteria, AuthenticatorInfo authenticatorInfo, List<String> facetIdList, List<Transaction> transactionList) {
        final String aaid = authenticatorInfo.getAaid();

        if (criteria.getAaidList() != null && !criteria.getAaidList().contains(aaid)) {
            return false;
        }

        // The vendor ID is the part of the AAID before '#': "003E#0001" is checked as "003E", an
        // AAID without '#' is checked whole, and a null AAID fails.
        if (criteria.getVendorIdList() != null
                && (aaid == null || !criteria.getVendorIdList().contains(aaid.substring(0, aaid.indexOf('#') < 0 ? aaid.length() : aaid.indexOf('#'))))) {
            return false;
        }

        // Key IDs name registrations, so only an authenticator with an enrolled user can hold them.
        if (criteria.getKeyIdList() != null && !authenticatorInfo.isUserEnrolled()) {
            return false;
        }

        if (criteria.getUserVerification() != null) {
            final int wanted = criteria.getUserVerification();
            final int actual = authenticatorInfo.getUserVerification();
            // When the wanted value has the USER_VERIFY_ALL bit, the authenticator's value must
            // equal it exactly. Otherwise one shared bit is enough: wanted 0b0110 passes actual
            // 0b0010 and fails actual 0b1000.
            if ((wanted & UserVerification.USER_VERIFY_ALL) != 0) {
                if (wanted != actual) {
                    return false;
                }
            } else if ((wanted & actual) == 0) {
                return false;
            }
        }

        // This and the next three checks pass when criteria and authenticator share at least one
        // bit, so a zero on either side fails.
        if (criteria.getKeyProtection() != null
                && (criteria.getKeyProtection() & authenticatorInfo.getKeyProtection()) == 0) {
            return false;
        }

        if (criteria.getMatcherProtection() != null
                && (criteria.getMatcherProtection() & authenticatorInfo.getMatcherProtection()) == 0) {
            return false;
        }

        if (criteria.getAttachmentHint() != null
                && (criteria.getAttachmentHint() & authenticatorInfo.getAttachmentHint()) == 0) {
            return false;
        }

        if (criteria.getTcDisplay() != null
                && (criteria.getTcDisplay() & authenticatorInfo.getTcDisplay()) == 0) {
            return false;
        }

        if (criteria.getAuthenticationAlgorithmList() != null
                && !criteria.getAuthenticationAlgorithmList().contains(authenticatorInfo.getAuthenticationAlgorithm())) {
            return false;
        }

        if (criteria.getAssertionSchemeList() != null
                && !criteria.getAssertionSchemeList().contains(authenticatorInfo.getAssertionScheme())) {
            return false;
        }

        // At least one of the authenticator's attestation types must appear in the criteria list;
        // an authenticator with no list fails.
        if (criteria.getAttestationTypeList() != null) {
            boolean found = false;
            if (authenticatorInfo.getAttestationTypeList() != null) {
                for (Short attestationType : authenticatorInfo.getAttestationTypeList()) {
                    if (criteria.getAttestationTypeList().contains(attestationType)) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                return false;
            }
        }

        if (criteria.getExtensionList() != null) {
            final List<String> supported = authenticatorInfo.getSupportedExtensionIdList();
            for (Extension extension : criteria.getExtensionList()) {
                // Only extensions marked failIfUnknown must be supported; the others are ignored
                // whether known or not.
                if (extension.getFailIfUnknown() && (supported == null || !supported.contains(extension.getId()))) {
                    return false;
                }
            }
        }

        if (transactionList != null && !transactionList.isEmpty()) {
            // A zero tcDisplay means the authenticator cannot show transaction text, so any
            // transaction rules it out.
            if (authenticatorInfo.getTcDisplay() == 0) {
                return false;
            }
            boolean found = false;
            // One transaction whose content type equals the authenticator's display content type
            // is enough; a null content type never matches.
            for (Transaction transaction : transactionList) {
                if (transaction.getContentType() != null
                        && transaction.getContentType().equals(authenticatorInfo.getTcDisplayContentType())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }

        return true;
    }
}
