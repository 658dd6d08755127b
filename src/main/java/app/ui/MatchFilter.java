/*
 * Filters candidate MetadataStatement3 entries against a merchant's payment rules. filter first
 * removes any candidate that a disallowed statement matches, then applyRuleSets runs the accepted
 * rule sets through matchAllRules. Each match decision comes from the shared RuleMatcher, and
 * firstMatchOnly decides whether the first productive rule set wins or all results are merged.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class MatchFilter {
    public static final String tag;
    public RuleMatcher matcher = new RuleMatcher();
    // when set, only the first rule set that yields matches is used
    public boolean firstMatchOnly = true;

    static {
        int nextInt = MersenneRandom.nextInt();
        tag = ResponseSerializer.decodeString("", (short) ((nextInt | 0xffff8ded) & (~nextInt | ~-29203)));
    }

    /**
     * In first-match mode a rule set yielding nothing is skipped; if none yield anything, or there
     * are no rule sets, an empty list is returned.
     */
    private List<MetadataStatement3> applyRuleSets(List<MetadataStatement3> list, List<List<MetadataStatement>> list2, List<String> list3, List<MatchContext> list4) {
        if (this.firstMatchOnly) {
            List arrayList = new ArrayList();
            for (List matchesAllOf : list2) {
                arrayList = matchAllRules(matchesAllOf, list, list3, list4);
                if (!arrayList.isEmpty()) {
                    break;
                }
            }
            return arrayList;
        }
        ArrayList arrayList2 = new ArrayList();
        for (List matchesAllOf2 : list2) {
            arrayList2.addAll(matchAllRules(matchesAllOf2, list, list3, list4));
        }
        // The LinkedHashSet drops duplicates but keeps first-seen order, e.g. results [A, B] and
        // [B, C] merge to [A, B, C].
        return new ArrayList(new LinkedHashSet(arrayList2));
    }

    /**
     * Matches accumulate across the rules of one set, and the loop stops early only while the list
     * is still empty, so a first rule matching nothing ends the set with no results; a candidate
     * matched by two rules is added twice.
     */
    private List<MetadataStatement3> matchAllRules(List<MetadataStatement> list, List<MetadataStatement3> list2, List<String> list3, List<MatchContext> list4) {
        List<MetadataStatement3> arrayList = new ArrayList();
        for (MetadataStatement metadataStatement : list) {
            for (MetadataStatement3 metadataStatement32 : list2) {
                if (this.matcher.matches(metadataStatement, metadataStatement32, list3, list4)) {
                    arrayList.add(metadataStatement32);
                }
            }
            if (arrayList.isEmpty()) {
                arrayList.clear();
                break;
            }
        }
        return arrayList;
    }

    public List<MetadataStatement3> filter(List<MetadataStatement3> list, MerchantPaymentRules merchantPaymentRules, List<String> list2, List<MatchContext> list3) {
        // Working on a copy leaves the caller's list unchanged while candidates are removed below.
        List<MetadataStatement3> arrayList = new ArrayList(list);
        if (merchantPaymentRules.disallowed != null) {
            List<MetadataStatement> list4 = merchantPaymentRules.disallowed;
            arrayList = new ArrayList(list);
            for (MetadataStatement metadataStatement : list4) {
                Iterator<MetadataStatement3> iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    // Disallowed checks pass null as the match context list, unlike the accepted
                    // rule sets, which receive list3.
                    if (this.matcher.matches(metadataStatement, iterator.next(), list2, null)) {
                        iterator.remove();
                    }
                }
            }
        }
        return applyRuleSets(arrayList, merchantPaymentRules.accepted, list2, list3);
    }

    public abstract Object dispatch(int i, Object... objArr);
}
