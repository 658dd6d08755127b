/*
 * Keeps a list of gift receivers, refuses duplicates by their getReceiverTellNo value, and reports
 * changes to an optional GiftReceiverListener. add and remove change the list and then tell the
 * listener the affected index and the new size. contains, size and totalTicketCount only read the
 * list. Every call goes through dispatch, which reduces the operation code modulo a value from
 * MersenneRandom to pick a case. setPersons replaces the list directly and does not notify the
 * listener.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.GiftReceiverPerson;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class GiftReceiverManager {
    /**
     * Starts empty. setPersons stores the caller's list object itself, so later changes made here
     * show up in that list.
     */
    public List<GiftReceiverPerson> persons = new ArrayList<>();
    public GiftReceiverListener listener;

    private Object dispatch(int i, Object... objArr) {
        Object valueOf;
        // Operation codes are reduced to a case number
        switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 1:
                GiftReceiverPerson giftReceiverPerson = (GiftReceiverPerson) objArr[0];
                // A duplicate is not added. The listener gets onMessage with the receiver's
                // getReceiverTellNo value, and the result is false.
                if (contains(giftReceiverPerson)) {
                    if (this.listener != null) {
                        this.listener.onMessage(giftReceiverPerson.getReceiverTellNo());
                    }
                    valueOf = Boolean.valueOf(false);
                } else {
                    this.persons.add(giftReceiverPerson);
                    if (this.listener != null) {
                        // onProgress gets the index of the new entry (size minus one), then
                        // onResult gets the new size. For example, adding to 2 entries gives
                        // onProgress(2) and then onResult(3).
                        int size = this.persons.size() - 1;
                        this.listener.onProgress(size);
                        this.listener.onResult(this.persons.size());
                    }
                    valueOf = Boolean.valueOf(true);
                }
                return valueOf;
            case 2:
                valueOf = this.persons == null ? Integer.valueOf(0) : Integer.valueOf(this.persons.size());
                break;
            case 3:
                int total = 0;
                int i2 = 0;
                while (i2 < this.persons.size()) {
                    GiftReceiverPerson giftReceiverPerson2 = this.persons.get(i2);
                    // (a & b) + (a | b) equals a + b. So this line steps i2 by one, and the next
                    // line adds each person's mTicketCount to total; an empty list gives 0.
                    i2 = (i2 & 1) + (i2 | 1);
                    total = (total & giftReceiverPerson2.mTicketCount) + (total | giftReceiverPerson2.mTicketCount);
                }
                valueOf = Integer.valueOf(total);
                break;
            case 4:
                GiftReceiverPerson giftReceiverPerson3 = (GiftReceiverPerson) objArr[0];
                int size2 = this.persons.size();
                boolean z = false;
                int i3 = 0;
                while (i3 < size2) {
                    // Two entries are equal here only if their getReceiverTellNo strings are
                    // equal; the person objects themselves may differ. Setting i3 to size2 ends
                    // the loop at the first match.
                    if (giftReceiverPerson3.getReceiverTellNo().equals(this.persons.get(i3).getReceiverTellNo())) {
                        z = true;
                        i3 = size2;
                    }
                    i3 = (i3 & 1) + (i3 | 1);
                }
                valueOf = Boolean.valueOf(z);
                break;
            case 5:
                GiftReceiverPerson giftReceiverPerson4 = (GiftReceiverPerson) objArr[0];
                // Removal uses indexOf, so it depends on GiftReceiverPerson's equals rather than
                // on the number check used by contains. The listener gets onStep with the old
                // index, then onResult with the new size.
                int indexOf = this.persons.indexOf(giftReceiverPerson4);
                if (indexOf >= 0) {
                    this.persons.remove(indexOf);
                    if (this.listener != null) {
                        this.listener.onStep(indexOf);
                        this.listener.onResult(this.persons.size());
                    }
                    valueOf = Boolean.valueOf(true);
                } else {
                    valueOf = Boolean.valueOf(false);
                }
                return valueOf;
            default:
                return null;
        }
        return valueOf;
    }

    public boolean remove(GiftReceiverPerson giftReceiverPerson) {
        return ((Boolean) dispatch(436685, giftReceiverPerson)).booleanValue();
    }

    public int size() {
        return ((Integer) dispatch(363902, new Object[0])).intValue();
    }

    public boolean contains(GiftReceiverPerson giftReceiverPerson) {
        return ((Boolean) dispatch(363904, giftReceiverPerson)).booleanValue();
    }

    public void setPersons(List<GiftReceiverPerson> list) {
        this.persons = list;
    }

    public boolean add(GiftReceiverPerson giftReceiverPerson) {
        return ((Boolean) dispatch(970401, giftReceiverPerson)).booleanValue();
    }

    public int totalTicketCount() {
        return ((Integer) dispatch(436683, new Object[0])).intValue();
    }

    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
