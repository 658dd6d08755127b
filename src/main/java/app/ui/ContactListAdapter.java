/*
 * Backs a contact picker list that keeps two lists: items holds every contact, and contacts holds
 * the subset that matches the last filterContacts query. All row positions refer to contacts.
 * onCheckChanged handles a checkbox toggle. It enforces maxSelectCount and, when validatePhone is
 * set, a phone-number check. It then writes the new state into both lists and notifies
 * checkListener. bindViewHolder uses getContactKey and indexMap to show an initial-letter heading
 * only on the row that indexMap records for that initial. Several log tags, messages and
 * reflective names are assembled at runtime from seeded code-point loops.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.addressbook.Contact;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter extends ListAdapterBase {

    // 초성과 연관리스트
    public ArrayMap<String, Integer> indexMap;
    /**
     * Stored but not read anywhere in this class.
     */
    public ContactSelectCallback itemDecoration;
    /**
     * When true, a contact can be checked only if its digit-only number passes
     * PhoneFormatter.isChinaMobile.
     */
    public boolean validatePhone;

    public Context context;
    /**
     * Upper bound on checked contacts; the check is strict, so with 3 the fourth check is refused.
     */
    public int maxSelectCount;
    /**
     * Null until filterContacts first runs; getItemCount then reports 0.
     */
    public List<Contact> contacts;

    public boolean multiSelectMode;
    /**
     * Fired once after every accepted checkbox change, not after refused ones.
     */
    public ReflectiveAction checkListener;

    /**
     * Refusals uncheck the box and return before any model is changed, so the list state stays as
     * it was. Checked reflective exceptions are rethrown unchecked through sneakyThrow.
     */
    public static void onCheckChanged(final ContactListAdapter adapter, final int position, final boolean wasChecked, CheckBox view) {
        try {
            if(wasChecked) {
                // Starts at 1 to count the contact being checked now; with max 3 and two already
                // checked, sum is 3 and the check is allowed.
                int sum = 1;
                for(Contact contact : (List<Contact>) (List) adapter.items) {
                    if(contact.isChecked) ++sum;
                }
                Object[] countArgs = {sum, adapter.maxSelectCount};
                int tagSeed = ShiftKey.get();
                String tag = LabelDecoder.decode("",
                        (short) (~-9191 & tagSeed | ~tagSeed & ~0x23e6), (short) (ShiftKey.get() ^ 0xffffbd13));
                int formatSeed = TwistKey.get();
                LogUtil.w(tag, NameDecoder.decode("",
                        (short) (~-23897 & formatSeed | ~formatSeed & ~0x5d58)), countArgs);
                if(sum > adapter.maxSelectCount) {
                    Context context = adapter.context;
                    int messageId = R.string.point_dutch_add_person_max_toast;
                    Object[] messageArgs = {adapter.maxSelectCount};
                    // builds the class name from its encoded form
                    int classSeed = ShiftKey.get();
                    // The constant and -18888 are the same int, so this expression is classSeed
                    // XOR that constant.
                    short classBase = (short) ((classSeed | 0xffffb638) & (~classSeed | ~-18888));
                    short classShift = (short) (ShiftKey.get() ^ 0xffffceab);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int ch = classReader.next();
                        GlyphMap map = GlyphMap.of(ch);
                        int code = map.toCode(ch);
                        // (a & b) + (a | b) equals a + b; for 5 and 3 that is 1 + 7 = 8. So offset
                        // is classBase + classLength.
                        int offset = (classBase & classLength) + (classBase | classLength);
                        int value = (offset & code) + (offset | code);
                        int carry = classShift;
                        // Ripple-carry addition: XOR adds without carries and the shifted AND
                        // moves the carries left, so value ends as value + classShift.
                        while (carry != 0) {
                            int next = value ^ carry;
                            carry = (value & carry) << 1;
                            value = next;
                        }
                        classCodes[classLength] = map.fromCode(value);
                        int increment = 1;
                        // The same carry loop increments classLength by one.
                        while (increment != 0) {
                            int next = classLength ^ increment;
                            increment = (classLength & increment) << 1;
                            classLength = next;
                        }
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class<?>[] paramTypes = {int.class, Object[].class};
                    Object[] callArgs = {messageId, messageArgs};
                    // builds the method name from its encoded form
                    int methodSeed = PadKey.get();
                    short methodBase = (short) (~-11830 & methodSeed | ~methodSeed & ~0x2e35);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int ch = methodReader.next();
                        GlyphMap map = GlyphMap.of(ch);
                        // Because + binds tighter than ^, each code point is reduced by the
                        // key-table entry XOR (methodBase + methodLength).
                        methodCodes[methodLength] = map.fromCode(map.toCode(ch) - (KeyTable.keys[methodLength % KeyTable.keys.length] ^ (methodBase & methodLength) + (methodBase | methodLength)));
                        methodLength++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, callArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the caller sees the invoked method's
                        // own exception.
                        throw e.getCause();
                    }
                    CustomToast.showMessage(adapter.context, (String) result);
                    view.setChecked(false);
                    return;
                }
            }

            // position indexes the filtered list, not items.
            Contact contact = adapter.contacts.get(position);
            String phoneStr = PhoneFormatter.extractDigits(contact.phoneNumber);
            if(adapter.validatePhone && !PhoneFormatter.isChinaMobile(phoneStr)) {
                Context context = adapter.context;
                int messageId = R.string.point_dutch_add_person_alert_mobilenum;
                int classSeed = PadKey.get();
                Class<?> contextClass = Class.forName(ClassNameDecoder.decode("",
                        (short) ((classSeed | 0xffff8cf2) & (~classSeed | ~-29454)), (short) (PadKey.get() ^ 0xffff932b)));
                Class<?>[] paramTypes = {int.class};
                Object[] callArgs = {messageId};
                int methodSeed = MaskKey.get();
                Method method = contextClass.getMethod(NameDecoder.decodeName("",
                        (short) ((methodSeed | 0x73a9) & (~methodSeed | ~29609))), paramTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, callArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                CustomToast.showMessage(adapter.context, (String) result);
                view.setChecked(false);
                return;
            }
            // contacts holds the same objects that filterContacts copied from items, so this write
            // is visible in items too. The loop below also updates any other entry with an equal
            // id.
            contact.isChecked = wasChecked;
            // 원본데이터도 같이 업데이트 해준다.
            for(Contact item : (List<Contact>) (List) adapter.items) {
                if(contact.id.equals(item.id)) item.isChecked = wasChecked;
            }
            if(adapter.checkListener!=null) adapter.checkListener.invokeAction();
        } catch (Throwable thrown) {
            // Lets checked exceptions such as ClassNotFoundException escape without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scans items rather than contacts, so selections survive a filter that hides them.
     */
    public ArrayList<Contact> getCheckedContacts() {
        ArrayList<Contact> checkedContacts = new ArrayList<>();
        for(Contact contact: (List<Contact>) (List) items) {
            if(contact.isChecked) checkedContacts.add(contact);
        }
        return checkedContacts;
    }

    /**
     * Rebuilds contacts in items order. Name-only matching is used unless isMobileNumber is set;
     * then a match on the name or on the digit-only phone number is enough.
     */
    public void filterContacts(boolean isMobileNumber, String query) {
        this.contacts = new ArrayList<>();
        for (Contact contact : (List<Contact>) (List) items) {
            if (!isMobileNumber) {
                if(HangulUtils.matchesHangulPattern(contact.name, query)) {
                    this.contacts.add(contact);
                }
            } else {
                String phoneNumber = PhoneFormatter.extractDigits(contact.phoneNumber);
                if(HangulUtils.matchesHangulPattern(contact.name, query) ||
                        HangulUtils.matchesHangulPattern(phoneNumber, query)) {
                    this.contacts.add(contact);
                }
            }
        }
        if (DebugMode.isEnabled()) {
            for (Contact c : this.contacts) {
                Object[] nameArgs = {c.name};
                // builds the log tag from its encoded form
                int tagSeed = ShiftKey.get();
                short tagBase = (short) (~-13178 & tagSeed | ~tagSeed & ~0x3379);
                int[] tagCodes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    GlyphMap map = GlyphMap.of(ch);
                    int code = map.toCode(ch);
                    short key = KeyTable.keys[length % KeyTable.keys.length];
                    // Equals 2 * tagBase, so the next line gives key ^ (2 * tagBase + length), and
                    // each code point is then increased by that amount.
                    int doubled = (tagBase & tagBase) + (tagBase | tagBase);
                    int mixed = key ^ (doubled & length) + (doubled | length);
                    tagCodes[length] = map.fromCode((mixed & code) + (mixed | code));
                    length++;
                }
                String tag = new String(tagCodes, 0, length);
                int formatSeed = MixKey.get();
                LogUtil.w(tag, TextDecoder.decode("",
                        (short) (~18952 & formatSeed | ~formatSeed & 0x4a08)), nameArgs);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero until filterContacts has built the list.
        return (contacts == null ? 0 : this.contacts.size());
    }

    @Override
    public int getItemTypeKey(int position) {
        return 0;
    }

    @Override
    public boolean isHeaderEnabled() {
        return false;
    }

    @Override
    public long getItemId(int position) {
        // Uses Contact.hashCode widened to long as the stable row id.
        return contacts.get(position).hashCode();
    }

    @Override
    public SimpleViewHolder2 createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public SimpleViewHolder2 createDividerViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public SimpleViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.activity_multi_select_contact_activity_list_item, parent, false);
        // Each holder gets its own listener bound to this adapter.
        return new ContactViewHolder(view, new ContactCheckListener(this));
    }

    @Override
    public void bindViewHolder(SimpleViewHolder2 holder, int position) {
        ContactViewHolder viewHolder = (ContactViewHolder) holder;
        Contact contact = this.contacts.get(position);
        Object[] contactArgs = {contact};
        int formatSeed = XorKey.get();
        int formatSeed2 = XorKey.get();
        String format = TextDecoder.decodePair("", (short) (~-30146 & formatSeed | ~formatSeed & ~0x75c1),
                (short) ((formatSeed2 | 0xffff82cd) & (~formatSeed2 | ~-32051)));
        int tagSeed = PadKey.get();
        int tagSeed2 = PadKey.get();
        String tag = TagDecoder.decode("", (short) (~-297 & tagSeed | ~tagSeed & ~0x128),
                (short) (~-19283 & tagSeed2 | ~tagSeed2 & ~0x4b52));
        LogUtil.w(tag, format, contactArgs);
        // indexMap is read without a null check, so it must be set before any row is bound.
        String key = getContactKey(position);
        Integer poss = indexMap.get(key);
        Object[] keyArgs = {key, poss, position};
        int keyFormatSeed = SaltKey.get();
        LogUtil.w(tag, MessageDecoder.decode("",
                (short) ((keyFormatSeed | 0x5b9e) & (~keyFormatSeed | ~23454))), keyArgs);
        // Only the row that indexMap stores for a key shows the heading. If "B" maps to 4, row 4
        // "Bora" shows "B" and row 5 "Ben" gets an empty key.
        if(poss!=null && poss==position) {
            viewHolder.bind(contact, true, key, multiSelectMode);
        }else{
            viewHolder.bind(contact, false, "", multiSelectMode);
        }
    }

    @Override
    public void onViewAttached(SimpleViewHolder2 holder, int position) {
    }

    @Override
    public void unbindViewHolder(SimpleViewHolder2 holder, int position) {
    }

    public String getContactKey(int position) {
        // Positions at or past the list end get the seeded fallback key, not an exception.
        if(position>=contacts.size()) return KeyDecoder.decode("", (short) (XorKey.get() ^ 0xffff9511));
        // An empty name makes charAt(0) throw StringIndexOutOfBoundsException.
        char chosungCi = contacts.get(position).name.charAt(0);
        char chosungHan;
        if(HangulUtils.isJamo(chosungCi)) {
            chosungHan = HangulUtils.toBaseJamo(chosungCi);
            return "" + chosungHan;
        }
        if (HangulUtils.isLatinLetter(chosungCi)) {
            // Latin initials are uppercased, so "bora" and "Ben" share the key "B".
            chosungHan = Character.toUpperCase(chosungCi);
            return "" + chosungHan;
        }
        // builds the fallback key from its encoded form
        int seed = MaskKey.get();
        short base = (short) ((seed | 0xa91) & (~seed | ~2705));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            GlyphMap map = GlyphMap.of(ch);
            int code = map.toCode(ch);
            // Starts at 2 * base; the two carry loops then add length and code, giving 2 * base +
            // length + code.
            int sum = (base & base) + (base | base);
            int addend = length;
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            codes[length] = map.fromCode(sum);
            int increment = 1;
            while (increment != 0) {
                int next = length ^ increment;
                increment = (length & increment) << 1;
                length = next;
            }
        }
        return new String(codes, 0, length);
    }

    @Override
    public boolean isReversed() {
        return false;
    }

    public int indexOfKey(String key) {
        Integer poss = indexMap.get(key);
        // Returns -1 when no row was recorded for the key.
        return (poss!=null) ? poss : -1;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onRefreshStart() {
    }

    /**
     * Only the context is set here; indexMap, contacts and the other fields keep their defaults
     * until assigned.
     */
    public ContactListAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public static final String TAG_LOOKUP;

    static {
        int keyA = (0x53d6a9a8 | 0x1a857132) & (~1406577064 | ~444952882) ^ 0x49538745;
        int keyB = ShiftKey.get() ^ (~1339498198 & 0x17bb8af9 | ~398166777 & 0x4fd71ed6);
        int seed = MaskKey.get();
        // Two seeds are combined with computed constants by XOR to give base and step. Each code
        // point is then reduced by (length * step + base) XOR the key-table entry.
        short base = (short) ((seed | keyA) & (~seed | ~keyA));
        short step = (short) (MaskKey.get() ^ keyB);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            GlyphMap map = GlyphMap.of(ch);
            int code = map.toCode(ch);
            short key = KeyTable.keys[length % KeyTable.keys.length];
            int offset = length * step + base;
            // ~offset & key | ~key & offset is offset XOR key.
            codes[length] = map.fromCode(code - (~offset & key | ~key & offset));
            length++;
        }
        TAG_LOOKUP = new String(codes, 0, length);
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable is thrown as is. The
     * RuntimeException return type lets callers write throw sneakyThrow(t) so that the compiler
     * sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
