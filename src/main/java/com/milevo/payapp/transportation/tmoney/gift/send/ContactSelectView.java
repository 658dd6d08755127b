/*
 * Shows a row of chosen recipients, each stored as one string in contactQueue, and a panel with
 * the chosen recipient's name and number. initView fills the queue from a string saved in
 * ScreenState. setPhoneNumber and addToQueue add entries. refreshItemViews and updateQueueLayout
 * turn each entry into a ContactSelectItemView, newest first, with the help of ContactRepository
 * lookups. selectItem copies an item's number into inputEditText, and setSendUser and
 * setContactInfo swap that input for the name/number panel, which resetInput swaps back. The
 * queue, selectedItemView and the children of itemContainer are shared state that every method
 * assumes initView has already set up. Listeners are told when the queue is found empty or when a
 * rebuild ends.
 */
package com.milevo.payapp.transportation.tmoney.gift.send;
import app.ui.SoftInputHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.addressbook.Contact;
import com.milevo.payapp.widget.ContactSelectItemView;

import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.AddButtonClickListener;
import app.ui.AddContactClickListener;
import app.ui.CharCodec;
import app.ui.ClearButtonClickListener;
import app.ui.CloseButtonClickHandler;
import app.ui.CodePointIterator;
import app.ui.ContactRepository;
import app.ui.EditClickListener;
import app.ui.EditorActionListener;
import app.ui.FocusChangeListener;
import app.ui.FocusDismissListener;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.ItemScrollTouchListener;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.KeyProvider3;
import app.ui.Logger2;
import app.ui.PhoneFormatter;
import app.ui.PhoneNumberInputListener;
import app.ui.PhoneTextWatcher;
import app.ui.PlaceholderCloseClickHandler;
import app.ui.PlaceholderThumbnailClickHandler;
import app.ui.QueueEmptyListener;
import app.ui.QueueRefreshListener;
import app.ui.RecipientClickListener;
import app.ui.ScreenState;
import app.ui.ScreenStateFactory;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProvider4;
import app.ui.SeedProvider5;
import app.ui.SelectedContactQueue;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;
import app.ui.StringUtils2;
import app.ui.ThumbnailClickHandler;

/**
 * Children of itemContainer are built in reverse queue order, so each item view carries two
 * indices: its queue position and its child position. Methods that cast children assume the
 * container only ever holds ContactSelectItemView instances, which is all that the rebuild methods
 * add.
 */
public class ContactSelectView extends LinearLayout {
    /**
     * Created in initView but attached to editLayout only by setContactInfo, and detached again by
     * resetInput, so the edit area reacts only while a chosen recipient is displayed.
     */
    public View.OnClickListener editClickListener;
    /**
     * Stored by setOnFocusDismissListener and stays null until then.
     */
    public FocusDismissListener focusDismissListener;
    /**
     * Centered horizontally while the queue is empty and uncentered otherwise. setEditable dims
     * its icon and label and disables it.
     */
    public LinearLayout addButtonContainer;
    public LinearLayout addContactButton;
    /**
     * Holds one view per rendered queue entry, with the most recent entry at child 0.
     */
    public LinearLayout itemContainer;
    /**
     * Entries are appended at the tail by offer, so the tail is the most recently added recipient.
     * reloadQueue replaces the whole object rather than clearing it.
     */
    public LinkedList<String> contactQueue;
    /**
     * Null when nothing is selected. selectItem sets it, and deselectAll and commitSelectedItem
     * clear it.
     */
    public ContactSelectItemView selectedItemView;
    /**
     * Set to GONE while selectedContactLayout shows a chosen recipient, and made visible again by
     * resetInput.
     */
    public EditText inputEditText;
    public FrameLayout inputFrame;
    public HorizontalScrollView itemScrollView;
    public PhoneNumberInputListener phoneNumberInputListener;
    public QueueEmptyListener queueEmptyListener;
    public QueueRefreshListener queueRefreshListener;
    public RelativeLayout clearButtonLayout;
    public RelativeLayout editLayout;
    public RelativeLayout recipientLayout;
    /**
     * Holds nameTextView, phoneTextView and editLayout, which are looked up inside it rather than
     * in rootView.
     */
    public RelativeLayout selectedContactLayout;
    public TextView nameTextView;
    public TextView phoneTextView;
    public View rootView;
    public static final int MAX_SELECTED_COUNT = 10;
    /**
     * Assigned exactly once, in the static initializer below.
     */
    public static final String PLACEHOLDER_TEXT;
    /**
     * Assigned exactly once, in the static initializer, from a string built character by
     * character.
     */
    public static final String SPLIT_REGEX;

    // Decodes the obfuscated string constants at class load.
    static {
        // The key is computed from provider values at class load, so SPLIT_REGEX depends on what
        // SeedProvider2 and SeedProvider3 return at that moment.
        int seed = StringDecoder.combine(SeedProvider3.get(), StringDecoder.combine(1634818375, 1626011238));
        short key = (short) IntMath.combine(SeedProvider2.get(), seed);
        // The array is sized to the literal's UTF-16 length, which is an upper bound on the number
        // of code points the iterator can yield.
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Sets offset = key + key with the XOR/AND-carry loop: XOR adds without carries and
            // the shifted AND feeds the carries back until none remain. For example, with key 3,
            // 3^3 is 0 and the carry is 6, and the next pass gives 6 with no carry.
            int offset = key;
            int carry = key;
            while (carry != 0) {
                int next = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = next;
            }
            // Adds the running index to the offset, so each position in the string is shifted by a
            // different amount.
            int indexCarry = length;
            while (indexCarry != 0) {
                int next = offset ^ indexCarry;
                indexCarry = (offset & indexCarry) << 1;
                offset = next;
            }
            // Subtracts the position's offset from the code point's value and turns the result
            // back into a character with the same codec that read it.
            chars[length] = codec.toChar(value - offset);
            // Adds one to length with the same carry loop. For example, with length 1, 1^1 is 0
            // and the carry is 2, and the next pass gives 2.
            int increment = 1;
            while (increment != 0) {
                int next = length ^ increment;
                increment = (length & increment) << 1;
                length = next;
            }
        }
        SPLIT_REGEX = new String(chars, 0, length);
        int maskSeed = SeedProvider2.get();
        // (a|b)&(~a|~b) equals a^b, and -803677398 has the same 32-bit pattern as 0xd018db2a, so
        // mask is maskSeed XOR 0xd018db2a.
        int mask = (maskSeed | 0xd018db2a) & (~maskSeed | ~-803677398);
        // XORs the provider value with a folded constant and keeps the low 16 bits through the
        // short cast.
        short firstKey = (short) (SeedProvider5.get() ^ (0x2c672bf ^ 0x4299c0f6 ^ 0xbfa060c5));
        int secondSeed = SeedProvider5.get();
        // The second key is secondSeed XOR mask, by the same identity, truncated to 16 bits.
        PLACEHOLDER_TEXT = StringDecoder3.decode("", firstKey, (short) ((secondSeed | mask) & (~secondSeed | ~mask)));
    }

    /**
     * Each of the three standard View constructors ends in initView, so every instance has its
     * children bound and its queue loaded before any other method runs.
     */
    public ContactSelectView(Context context) {
        super(context);
        this.initView();
    }

    public ContactSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public ContactSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    /**
     * Inflates the layout, binds the child views, wires the input and button listeners, and loads
     * the saved queue. Any entry whose string passes the filter is offered in stored order, so the
     * last saved entry ends up at the tail.
     */
    private void initView() {
        this.selectedItemView = null;
        // Because this view is passed as the root, View.inflate attaches the layout to it and
        // returns this view, so rootView and this refer to the same view.
        this.rootView = inflate(this.getContext(), 2131495288, this);
        this.addContactButton = (LinearLayout) this.rootView.findViewById(2131300652);
        this.itemScrollView = (HorizontalScrollView) this.rootView.findViewById(2131299592);
        this.itemContainer = (LinearLayout) this.rootView.findViewById(2131302387);
        this.addButtonContainer = (LinearLayout) this.rootView.findViewById(2131297835);
        this.inputEditText = (EditText) this.rootView.findViewById(2131301874);
        this.inputFrame = (FrameLayout) this.rootView.findViewById(2131301875);
        this.selectedContactLayout = (RelativeLayout) this.rootView.findViewById(2131297844);
        this.recipientLayout = (RelativeLayout) this.rootView.findViewById(2131302882);
        // These three views are looked up inside selectedContactLayout, so they depend on that
        // layout having been found first.
        this.nameTextView = (TextView) this.selectedContactLayout.findViewById(2131297842);
        this.phoneTextView = (TextView) this.selectedContactLayout.findViewById(2131297843);
        this.clearButtonLayout = (RelativeLayout) this.rootView.findViewById(2131297294);
        this.editLayout = (RelativeLayout) this.selectedContactLayout.findViewById(2131297286);
        // Only created here. setContactInfo later attaches it to editLayout.
        this.editClickListener = new EditClickListener(this);
        this.inputEditText.setOnFocusChangeListener(new FocusChangeListener(this));
        this.inputEditText.addTextChangedListener(new PhoneTextWatcher(this));
        this.inputEditText.setOnEditorActionListener(new EditorActionListener(this));
        this.recipientLayout.setOnClickListener(new RecipientClickListener(this));
        this.addContactButton.setOnClickListener(new AddContactClickListener(this));
        this.itemScrollView.setOnTouchListener(new ItemScrollTouchListener(this));
        this.clearButtonLayout.setOnClickListener(new ClearButtonClickListener(this));
        // The queue object must exist before the loop below offers the saved entries into it.
        this.contactQueue = new SelectedContactQueue(this);
        // Reads the saved queue under a computed preference key. The default "" is returned when
        // nothing is stored.
        final String savedQueue = ScreenStateFactory.getInstance()
                .getString(IntMath.decode("", (short) (SeedProvider4.get() ^ 0x6d4a)), "");
        Logger2.log(StringDecoder2.decode("", (short) StringDecoder3.combine(SeedProvider5.get(), -7259)), savedQueue);
        int seed = SeedProvider3.get();
        // (s|a)&(~s|~a) reduces to s^a, so the key is the provider value XOR 0xffffd7a6, cut to 16
        // bits.
        short key = (short) ((seed | 0xffffd7a6) & (~seed | ~-10330));
        int[] separatorChars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int separatorLength = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Adds key once more to key + key, so each character is shifted by three times the key
            // plus its index. For example, key 2 gives 4 and then 6 before the index is added.
            int doubled = key + key;
            int carry = key;
            while (carry != 0) {
                int next = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = next;
            }
            // Adds the running index, and the loop below then adds the character's own value with
            // the XOR/AND carry.
            int sum = IntMath2.add(doubled, separatorLength);
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            separatorChars[separatorLength] = codec.toChar(sum);
            int increment = 1;
            while (increment != 0) {
                int next = separatorLength ^ increment;
                increment = (separatorLength & increment) << 1;
                separatorLength = next;
            }
        }
        // The built string is used as a regular expression by split. When nothing is stored, the
        // default "" splits into a single empty element, which the isNotEmpty test below drops.
        final String[] entries = savedQueue.split(new String(separatorChars, 0, separatorLength));
        int length = entries.length;
        for (int i = 0; i < length; i = IntMath2.add(i, 1)) {
            final String entry = entries[i];
            // Keeps non-empty entries except one fixed string produced by StringDecoder.decode.
            // Duplicates are not filtered here, so repeated saved entries are all offered.
            if (StringUtils2.isNotEmpty(entry) && !StringDecoder.decode("", (short) IntMath.combine(SeedProvider3.get(), -4359),
                    (short) StringDecoder3.combine(SeedProvider3.get(), -5574)).equals(entry)) {
                this.contactQueue.offer(entry);
            }
        }
    }

    /**
     * Replaces the queue with a fresh one loaded from the saved string, using the same filtering
     * as initView. Item views and selectedItemView are left as they are, so refreshItemViews must
     * be called afterwards to show the reloaded entries.
     */
    private void reloadQueue() {
        this.contactQueue = new SelectedContactQueue(this);
        ScreenState screenState = ScreenStateFactory.getInstance();
        short prefKey = (short) (SeedProvider5.get() ^ 0xffff8ab3);
        int[] prefChars = new int["".length()];
        CodePointIterator prefIterator = new CodePointIterator("");
        int prefLength = 0;
        while (prefIterator.hasNext()) {
            int codePoint = prefIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Each character is shifted by twice prefKey plus its index, and the carry loop then
            // adds the code point's value.
            int sum = StringDecoder2.add(IntMath.add(prefKey, prefKey), prefLength);
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            prefChars[prefLength] = codec.toChar(sum);
            int increment = 1;
            while (increment != 0) {
                int next = prefLength ^ increment;
                increment = (prefLength & increment) << 1;
                prefLength = next;
            }
        }
        // The rebuilt string is the preference key. If it is absent, savedQueue is "" and no entry
        // survives the filter.
        String savedQueue = screenState.getString(new String(prefChars, 0, prefLength), "");
        short tagKey = (short) StringDecoder.combine(SeedProvider.get(), 3492);
        short tagOffset = (short) (SeedProvider.get() ^ 0x4dd3);
        int[] tagChars = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (a&b)+(a|b) equals a+b, so shifted is the value minus (tagKey + index), and the next
            // line adds tagOffset the same way.
            int shifted = codec.toValue(codePoint) - ((tagKey & tagLength) + (tagKey | tagLength));
            tagChars[tagLength] = codec.toChar((shifted & tagOffset) + (shifted | tagOffset));
            int increment = 1;
            while (increment != 0) {
                int next = tagLength ^ increment;
                increment = (tagLength & increment) << 1;
                tagLength = next;
            }
        }
        Logger2.log(new String(tagChars, 0, tagLength), savedQueue);
        short separatorKey = (short) StringDecoder.combine(KeyProvider2.get(), -32591);
        int[] separatorChars = new int["".length()];
        CodePointIterator separatorIterator = new CodePointIterator("");
        int separatorLength = 0;
        while (separatorIterator.hasNext()) {
            int codePoint = separatorIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each character becomes separatorKey plus its index plus its code point value.
            separatorChars[separatorLength] = codec.toChar(StringDecoder2.add(separatorKey + separatorLength, codec.toValue(codePoint)));
            separatorLength = StringDecoder2.add(separatorLength, 1);
        }
        // Splits on the built separator as a regular expression, just as initView does.
        String[] entries = savedQueue.split(new String(separatorChars, 0, separatorLength));
        int length = entries.length;
        for (int i = 0; i < length; i = IntMath2.add(i, 1)) {
            String entry = entries[i];
            if (StringUtils2.isNotEmpty(entry)) {
                short emptyKey = (short) IntMath.combine(SeedProvider4.get(), 25915);
                int seed = SeedProvider4.get();
                // (~c&s)|(~s&c) is s XOR c, and 0x5879 equals 22649, so the second key is seed XOR
                // 22649. Entries equal to the resulting string are skipped.
                if (!StringDecoder2.decodeWithKeys("", emptyKey, (short) (~22649 & seed | ~seed & 0x5879)).equals(entry)) {
                    this.contactQueue.offer(entry);
                }
            }
        }
    }

    /**
     * Clears the selected flag on every child and forgets the selection, so at most one item shows
     * as selected after selectItem runs.
     */
    public void deselectAll() {
        int childCount = this.itemContainer.getChildCount();
        for (int i = 0; i < childCount; i = IntMath2.add(i, 1)) {
            ((ContactSelectItemView) this.itemContainer.getChildAt(i)).setSelected(false);
        }
        this.selectedItemView = null;
    }

    /**
     * Rebuilds itemContainer from contactQueue. Each entry is checked against ContactRepository,
     * may be rewritten in place to the current contact data, and then becomes either a contact
     * item with a thumbnail or a placeholder item for a bare number. Entries that fail every check
     * stay in the queue without a view.
     */
    public void refreshItemViews() {
        // Views are cleared first because every view is recreated below. Any earlier
        // selectedItemView reference then points at a detached view.
        this.itemContainer.removeAllViews();
        final int size = this.contactQueue.size();
        // With an empty queue, the add button is centered, only queueEmptyListener fires, and the
        // method returns before the refresh listener would be called.
        if (size == 0) {
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.addButtonContainer.getLayoutParams();
            // 14 is RelativeLayout.CENTER_HORIZONTAL.
            layoutParams.addRule(14);
            this.addButtonContainer.setLayoutParams(layoutParams);
            QueueEmptyListener queueEmptyListener = this.queueEmptyListener;
            if (queueEmptyListener != null) {
                queueEmptyListener.onQueueEmpty();
            }
            return;
        }
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.addButtonContainer.getLayoutParams();
        // Passing 0 as the subject removes the CENTER_HORIZONTAL rule, so the add button sits
        // beside the items instead of in the middle.
        layoutParams.addRule(14, 0);
        this.addButtonContainer.setLayoutParams(layoutParams);
        short patternKey = (short) IntMath.combine(SeedProvider.get(), 28705);
        int[] patternChars = new int["".length()];
        CodePointIterator patternIterator = new CodePointIterator("");
        int patternLength = 0;
        while (patternIterator.hasNext()) {
            int codePoint = patternIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int doubled = IntMath.add(patternKey, patternKey);
            // (d&k)+(d|k) equals d+k, so with d = 2k each character is reduced by 3·patternKey
            // plus its index. For example, k = 5 gives (10&5)+(10|5) = 0+15 = 15.
            patternChars[patternLength] = codec.toChar(value - IntMath.add((doubled & patternKey) + (doubled | patternKey), patternLength));
            patternLength = StringDecoder2.add(patternLength, 1);
        }
        // Compiled once per rebuild, and used below to pull the numeric contact id out of each
        // contact-style entry.
        final Pattern pattern = Pattern.compile(new String(patternChars, 0, patternLength));
        final int lastIndex = size - 1;
        // Walks from the tail to the head, so the newest entry becomes child 0. With size 3,
        // positions 2, 1 and 0 are added in that order.
        for (int position = lastIndex; position >= 0; position = IntMath.add(position, -1)) {
            final String entry = this.contactQueue.get(position);
            int separatorSeed = SeedProvider.get();
            // The separator key is the provider value XOR 0x39e, since 926 is 0x39e.
            final String separator = StringDecoder2.decode("", (short) ((separatorSeed | 0x39e) & (~separatorSeed | ~926)));
            // Splits the entry with the separator as a regular expression. parts[0] is the head
            // that decides which branch applies.
            final String[] parts = entry.split(separator);
            int found = 0;
            final String head = parts[0];
            short idKey = (short) IntMath.combine(SeedProvider.get(), 32026);
            int[] idChars = new int["".length()];
            CodePointIterator idIterator = new CodePointIterator("");
            int idLength = 0;
            while (idIterator.hasNext()) {
                int codePoint = idIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int doubled = idKey + idKey;
                // With doubled = 2·idKey, the OR/AND sum gives 3·idKey, then the index is added,
                // and the loop below adds the code point's value.
                int sum = IntMath.add((doubled & idKey) + (doubled | idKey), idLength);
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                idChars[idLength] = codec.toChar(sum);
                idLength = IntMath.add(idLength, 1);
            }
            // A head that matches this expression is treated as a contact id. Any other head is
            // treated as a phone number carrying the prefix.
            boolean matches = head.matches(new String(idChars, 0, idLength));
            int formatSeed = KeyProvider2.get();
            // Both keys come from the XOR identity on KeyProvider2 values. The resulting format
            // receives, in order, the contact id, the separator, the prefix and the normalized
            // number.
            final String format = StringDecoder.decode("", (short) ((formatSeed | 0xfffffe19) & (~formatSeed | ~-487)),
                    (short) StringDecoder.combine(KeyProvider2.get(), -11439));
            int prefixSeed = KeyProvider3.get();
            final String prefix = IntMath2.decode("", (short) ((prefixSeed | 0xfffff6b4) & (~prefixSeed | ~-2380)));
            // Id branch: when the contact still exists, the entry is rewritten from its current
            // record. When it does not, the entry is replaced by parts[1] and found stays 0, so
            // that entry takes the placeholder path below.
            if (matches) {
                final long contactId = Long.parseLong(head);
                final Contact contact = ContactRepository.getContactById(this.getContext(), contactId);
                if (contact != null) {
                    found = 1;
                } else {
                    found = 0;
                }
                if (found == 0) {
                    this.contactQueue.set(position, parts[1]);
                } else {
                    // Rebuilds the entry from the record as read now, so a changed contact number
                    // ends up in the queue as well.
                    this.contactQueue.set(position, String.format(format, contact.id, separator, prefix, PhoneFormatter.normalize(contact.phoneNumber)));
                }
            } else {
                // Number branch: the prefix is stripped and the bare number is looked up. An
                // unknown number leaves found at 0 and the entry unchanged.
                final String number = head.replace(prefix, "");
                int known;
                if (ContactRepository.lookupContact(this.getContext(), number) != null) {
                    known = 1;
                } else {
                    known = 0;
                }
                if (known != 0) {
                    // A number can resolve to a contact while its id lookup returns null. In that
                    // case the entry is not rewritten and found stays 0.
                    final String contactId = ContactRepository.getContactIdByPhoneNumber(this.getContext(), number);
                    final Object[] logArgs = {number, contactId};
                    short tagKey = (short) (KeyProvider2.get() ^ 0xffffc3ac);
                    short tagOffset = (short) (KeyProvider2.get() ^ 0xffff94eb);
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Subtracts tagKey plus the index from the value, and the carry loop then
                        // adds tagOffset.
                        int sum = codec.toValue(codePoint) - StringDecoder2.add(tagKey, tagLength);
                        int carry = tagOffset;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        tagChars[tagLength] = codec.toChar(sum);
                        tagLength = IntMath.add(tagLength, 1);
                    }
                    Logger2.logFormat(new String(tagChars, 0, tagLength),
                            StringDecoder3.decodeSingleKey("", (short) StringDecoder3.combine(KeyProvider2.get(), -17604)), logArgs);
                    if (contactId != null) {
                        final Contact contact = ContactRepository.getContactById(this.getContext(), Long.parseLong(contactId));
                        this.contactQueue.set(position, String.format(format, contact.id, separator, prefix, PhoneFormatter.normalize(contact.phoneNumber)));
                        // found becomes 1 only after the entry has been rewritten to the contact
                        // form, so the pattern below runs on that form.
                        found = known;
                    }
                } else {
                    found = known;
                }
            }
            // Contact path: the pattern's first match in the current entry is parsed as the
            // contact id used to fill the item view.
            if (found != 0) {
                final Matcher matcher = pattern.matcher(this.contactQueue.get(position));
                final boolean find = matcher.find();
                final Object[] logArgs = {find};
                final String tag = StringDecoder2.decodeWithKeys("", (short) StringDecoder.combine(SeedProvider4.get(), 28564),
                        (short) StringDecoder.combine(SeedProvider4.get(), 16156));
                short messageKey = (short) StringDecoder.combine(KeyProvider.get(), 8195);
                int[] messageChars = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = messageKey;
                    int carry = messageKey;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    messageChars[messageLength] = codec.toChar(value - ((sum & messageLength) + (sum | messageLength)));
                    messageLength = IntMath2.add(messageLength, 1);
                }
                Logger2.logFormat(tag, new String(messageChars, 0, messageLength), logArgs);
                // When the pattern finds nothing, no view is added, but the entry stays in the
                // queue.
                if (find) {
                    final long contactId = Long.parseLong(matcher.group(0));
                    final ContactSelectItemView itemView = new ContactSelectItemView(this.getContext());
                    final Contact contact = ContactRepository.getContactById(this.getContext(), contactId);
                    final String thumbNailUri = contact.thumbNailUri;
                    itemView.setEllipsize(true);
                    itemView.setRawData(this.contactQueue.get(position));
                    itemView.setThumbnailImageView(thumbNailUri);
                    itemView.setNameText(contact.name);
                    // For size 3, position 2 gets item index 0 and position 0 gets 2. This equals
                    // the actual child index only when every later entry also produced a view.
                    itemView.setItemIndex(lastIndex - position);
                    // Keeps the queue position separately, because removeItem needs both this
                    // index and the child index.
                    itemView.setItemQueueIndex(position);
                    itemView.setPhoneNumber(contact.phoneNumber);
                    itemView.setOnThumbnailClickListener(new ThumbnailClickHandler(this, itemView, contact));
                    itemView.setOnCloseButtonClickListener(new CloseButtonClickHandler(this, itemView));
                    this.itemContainer.addView(itemView);
                }
            } else {
                // Placeholder path: the entry must be non-empty, at least 11 characters long, and
                // start with one specific character built below.
                final String rawEntry = this.contactQueue.get(position);
                boolean notEmpty = StringUtils2.isNotEmpty(rawEntry);
                int valid = 1;
                if (notEmpty && rawEntry.length() >= 11) {
                    final String firstChar = rawEntry.substring(0, 1);
                    short firstKey = (short) IntMath.combine(SeedProvider2.get(), 31044);
                    short firstOffset = (short) (SeedProvider2.get() ^ 0xc45);
                    int[] firstChars = new int["".length()];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstLength = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // Each character is firstKey plus its index plus its value, and the carry
                        // loop then adds firstOffset.
                        int sum = StringDecoder2.add(firstKey, firstLength) + value;
                        int carry = firstOffset;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        firstChars[firstLength] = codec.toChar(sum);
                        firstLength = IntMath.add(firstLength, 1);
                    }
                    if (!new String(firstChars, 0, firstLength).equals(firstChar)) {
                        valid = 0;
                    }
                } else {
                    valid = 0;
                }
                if (valid != 0) {
                    final ContactSelectItemView itemView = new ContactSelectItemView(this.getContext());
                    // Removes every match of a regular expression built from KeyProvider, which
                    // leaves the number shown on the item.
                    final String phoneNumber = rawEntry.replaceAll(IntMath.decode("", (short) IntMath.combine(KeyProvider.get(), 2311)), "");
                    itemView.setRawData(rawEntry);
                    itemView.setPlaceHolderImage();
                    itemView.setPhoneNumber(phoneNumber);
                    // The name text is the first three characters, then a fixed string, then the
                    // rest through PhoneFormatter.format. substring(0, 3) needs at least three
                    // characters left after the removal.
                    itemView.setPhoneNumberForNameText(phoneNumber.substring(0, 3)
                            + StringDecoder2.decode("", (short) StringDecoder3.combine(SeedProvider3.get(), -3093))
                            + PhoneFormatter.format(phoneNumber.substring(3, phoneNumber.length())));
                    itemView.setItemIndex(lastIndex - position);
                    itemView.setItemQueueIndex(position);
                    // Placeholder items get their own click handlers because they have no Contact
                    // to pass along.
                    itemView.setOnThumbnailClickListener(new PlaceholderThumbnailClickHandler(this, itemView));
                    itemView.setOnCloseButtonClickListener(new PlaceholderCloseClickHandler(this, itemView));
                    this.itemContainer.addView(itemView);
                }
            }
        }
        // Reached only after a non-empty rebuild, so at the end of a rebuild exactly one of the
        // two listeners is notified.
        QueueRefreshListener queueRefreshListener = this.queueRefreshListener;
        if (queueRefreshListener != null) {
            queueRefreshListener.onQueueRefresh();
        }
    }

    /**
     * Child 0 holds the most recently queued entry that produced a view. After addToQueue, this is
     * the entry that was just added or moved.
     */
    public void selectFirstItem() {
        selectItem(this, (ContactSelectItemView) this.itemContainer.getChildAt(0));
    }

    /**
     * Adds entry at the tail. If an equal string is already queued, it is moved to the tail
     * instead, so the queue never gains a duplicate through this method. For example, [A, B, C]
     * plus B becomes [A, C, B].
     */
    public void addToQueue(final String entry) {
        int exists = 0;
        int existingIndex = 0;
        for (String queued : this.contactQueue) {
            if (queued.equals(entry)) {
                exists = 1;
                break;
            }
            // Counts the entries before the match. It is read only when a match ended the loop
            // early.
            existingIndex = StringDecoder2.add(existingIndex, 1);
        }
        if (exists == 0) {
            this.contactQueue.offer(entry);
        } else {
            String existing = this.contactQueue.get(existingIndex);
            this.contactQueue.remove(existingIndex);
            this.contactQueue.offer(existing);
        }
        // The item views are always rebuilt, even when only the order changed.
        this.refreshItemViews();
    }

    /**
     * Moves the selected item's entry to the newest position. The reference is cleared because
     * addToQueue has just rebuilt every item view, including the one it pointed to.
     */
    public void commitSelectedItem() {
        ContactSelectItemView itemView = this.selectedItemView;
        if (itemView != null) {
            this.addToQueue(itemView.rawData);
            this.selectedItemView = null;
        }
    }

    /**
     * Clears the other selections first so that only itemView is selected, then copies its number
     * into the input.
     */
    public static void selectItem(final ContactSelectView view, final ContactSelectItemView itemView) {
        view.deselectAll();
        itemView.setSelected(true);
        view.selectedItemView = itemView;
        view.inputEditText.setText(itemView.phoneNumber);
        // Calls the overridden clearFocus, which drops the input's focus and hides the soft
        // keyboard after the text has been set.
        view.clearFocus();
    }

    /**
     * Switches from typing to a chosen recipient: the input is hidden and the name/number panel is
     * shown with its edit click enabled.
     */
    private void setContactInfo(final String name, final String phoneNumber) {
        this.nameTextView.setText(name);
        this.phoneTextView.setText(phoneNumber);
        this.editLayout.setOnClickListener(this.editClickListener);
        // 8 is View.GONE, so the input also stops taking layout space.
        this.inputEditText.setVisibility(8);
        // 0 is View.VISIBLE.
        this.selectedContactLayout.setVisibility(0);
    }

    /**
     * Does not call super.clearFocus. Only the input's focus is cleared and the keyboard for that
     * input is hidden.
     */
    @Override
    public void clearFocus() {
        this.inputEditText.clearFocus();
        SoftInputHelper.hideKeyboardForView(this.inputEditText);
    }

    /**
     * Returns what the panel shows. When setSendUser found no contact, the name was set to null,
     * which TextView shows as "".
     */
    public String getName() {
        return this.nameTextView.getText().toString();
    }

    /**
     * Normalizes the displayed number, which may have been formatted by setSendUser.
     */
    public String getPhoneNumber() {
        return PhoneFormatter.normalize(this.phoneTextView.getText().toString());
    }

    /**
     * Takes both indices because queue order and child order run in opposite directions. For
     * example, with 3 entries, queue index 0 is child 2. A full rebuild happens only when the
     * queue becomes empty, so the empty listener fires and the add button is centered again.
     */
    public void removeItem(final int queueIndex, final int viewIndex) {
        this.contactQueue.remove(queueIndex);
        this.itemContainer.removeViewAt(viewIndex);
        if (this.contactQueue.size() == 0) {
            this.refreshItemViews();
        }
    }

    /**
     * Undoes setContactInfo: clears both texts and the input, shows the input again, hides the
     * panel, detaches the edit click, drops any selection, and then tells
     * phoneNumberInputListener.
     */
    public void resetInput() {
        this.nameTextView.setText("");
        this.phoneTextView.setText("");
        this.inputEditText.setText("");
        this.inputEditText.setVisibility(0);
        this.selectedContactLayout.setVisibility(8);
        this.editLayout.setOnClickListener(null);
        this.deselectAll();
        PhoneNumberInputListener phoneNumberInputListener = this.phoneNumberInputListener;
        if (phoneNumberInputListener != null) {
            phoneNumberInputListener.onInputReset();
        }
    }

    /**
     * Disabling dims the add button's icon and label to alpha 0.2 and turns off clicks on the
     * input, the edit area and the recipient area. Enabling restores full alpha.
     */
    public void setEditable(final boolean editable) {
        this.inputEditText.setEnabled(editable);
        this.editLayout.setClickable(editable);
        // Both views are looked up by id on every call instead of being kept in fields.
        final ImageView imageView = (ImageView) this.addButtonContainer.findViewById(2131297833);
        final TextView textView = (TextView) this.addButtonContainer.findViewById(2131297834);
        if (editable) {
            this.addButtonContainer.setEnabled(true);
            imageView.setAlpha(1.0f);
            textView.setAlpha(1.0f);
        } else {
            this.addButtonContainer.setEnabled(false);
            imageView.setAlpha(0.2f);
            textView.setAlpha(0.2f);
        }
        this.recipientLayout.setClickable(editable);
    }

    /**
     * The caller's listener is wrapped together with this view rather than set directly on the
     * container.
     */
    public void setOnAddBtnClickListener(final View.OnClickListener listener) {
        this.addButtonContainer.setOnClickListener(new AddButtonClickListener(this, listener));
    }

    public void setOnFocusDismissListener(final FocusDismissListener focusDismissListener) {
        this.focusDismissListener = focusDismissListener;
    }

    public void setOnPhoneNumberInputListener(final PhoneNumberInputListener phoneNumberInputListener) {
        this.phoneNumberInputListener = phoneNumberInputListener;
    }

    public void setOnQueueEmptyListener(final QueueEmptyListener queueEmptyListener) {
        this.queueEmptyListener = queueEmptyListener;
    }

    public void setOnQueueRefreshListener(final QueueRefreshListener queueRefreshListener) {
        this.queueRefreshListener = queueRefreshListener;
    }

    /**
     * Normalizes the number, shows it in the input, and queues it either as a contact entry, when
     * the repository knows the number, or as a bare-number entry. It then selects the new item and
     * shows the recipient panel.
     */
    public void setPhoneNumber(final String number) {
        final String formatted = PhoneFormatter.normalize(number);
        this.inputEditText.setText(formatted);
        this.clearFocus();
        // Looked up with the normalized number. A null or empty result takes the bare-number
        // branch.
        final String contactId = ContactRepository.getContactIdByPhoneNumber(this.getContext(), formatted);
        boolean empty = StringUtils2.isEmpty(contactId);
        final String prefix = IntMath.decode("", (short) StringDecoder3.combine(SeedProvider4.get(), 23895));
        if (!empty) {
            final String contactNumber = PhoneFormatter.normalize(ContactRepository.getContactById(this.getContext(), Long.parseLong(contactId)).phoneNumber);
            // The arguments follow the same order used when the rebuild rewrites an entry: id,
            // separator, prefix, normalized contact number.
            final Object[] formatArgs = {contactId, StringDecoder.decode("", (short) StringDecoder3.combine(KeyProvider.get(), 16902), (short) (KeyProvider.get() ^ 0x5812)), prefix,
                    contactNumber};
            this.addToQueue(String.format(IntMath2.decode("", (short) (SeedProvider3.get() ^ 0xffff8d69)), formatArgs));
        } else {
            // A bare-number entry is formatted from just the prefix and the normalized number.
            final Object[] formatArgs = {prefix, formatted};
            final short key = (short) IntMath.combine(KeyProvider3.get(), -3835);
            int seed = KeyProvider3.get();
            // ~-7234 is 7233, which is 0x1c41, so this is (C&s)|(~s&~C), the bitwise complement of
            // seed XOR 0x1c41.
            final short offset = (short) (~-7234 & seed | ~seed & ~0x1c41);
            final int[] formatChars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int formatLength = 0;
            while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final CharCodec codec = CharCodec.of(codePoint);
                final int value = codec.toValue(codePoint);
                // Adds key and the index with the carry loop. The value is then reduced by that
                // sum and increased by offset through (a&b)+(a|b).
                int sum = key;
                int carry = formatLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int shifted = value - sum;
                formatChars[formatLength] = codec.toChar((shifted & offset) + (shifted | offset));
                // (x&1)+(x|1) equals x+1. For example, x = 2 gives 0+3 = 3.
                formatLength = (formatLength & 1) + (formatLength | 1);
            }
            this.addToQueue(String.format(new String(formatChars, 0, formatLength), formatArgs));
        }
        // Must follow addToQueue: the rebuild has just put the new entry at child 0, and
        // setSendUser reads the input text that selectItem has set.
        this.selectFirstItem();
        this.setSendUser();
    }

    /**
     * The index is a child index, not a queue index. Negative values are ignored, and
     * performSelect on the item is expected to route back into the selection logic.
     */
    public void setSelectedItem(final int index) {
        if (index >= 0) {
            ((ContactSelectItemView) this.itemContainer.getChildAt(index)).performSelect();
        }
    }

    /**
     * Looks the input's normalized number up by phone number. A match shows the contact's name and
     * its stored number as it is. No match shows a null name and the number formatted by
     * PhoneFormatter.
     */
    public void setSendUser() {
        final String phoneNumber = PhoneFormatter.normalize(this.inputEditText.getText().toString());
        String displayNumber = PhoneFormatter.format(phoneNumber);
        final Contact contact = ContactRepository.getContactByPhoneNumber(this.getContext(), phoneNumber);
        String name;
        if (contact != null) {
            name = contact.name;
            displayNumber = contact.phoneNumber;
        } else {
            name = null;
        }
        this.setContactInfo(name, displayNumber);
    }

    /**
     * id must be a decimal long, otherwise Long.parseLong throws NumberFormatException.
     */
    public void setSendUserById(final String id) {
        final Contact contact = ContactRepository.getContactById(this.getContext(), Long.parseLong(id));
        this.setContactInfo(contact.name, contact.phoneNumber);
    }

    /**
     * Applies the same close-button clickability to every current item. Items created by a later
     * rebuild do not inherit it.
     */
    public void setVisibleDeleteBtn(final boolean closeBtnClickable) {
        int childCount = this.itemContainer.getChildCount();
        for (int i = 0; i < childCount; i = IntMath.add(i, 1)) {
            ((ContactSelectItemView) this.itemContainer.getChildAt(i)).setCloseBtnClickable(closeBtnClickable);
        }
    }

    /**
     * Same steps as refreshItemViews except that itemContainer is not cleared first, so the views
     * built here are appended after any children already present.
     */
    public void updateQueueLayout() {
        final int size = this.contactQueue.size();
        if (size == 0) {
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.addButtonContainer.getLayoutParams();
            layoutParams.addRule(14);
            this.addButtonContainer.setLayoutParams(layoutParams);
            QueueEmptyListener queueEmptyListener = this.queueEmptyListener;
            if (queueEmptyListener != null) {
                queueEmptyListener.onQueueEmpty();
            }
            return;
        }
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.addButtonContainer.getLayoutParams();
        layoutParams.addRule(14, 0);
        this.addButtonContainer.setLayoutParams(layoutParams);
        // patternKey is the provider value XOR 0xffffca0b, cut to 16 bits.
        short patternKey = (short) (SeedProvider3.get() ^ 0xffffca0b);
        int[] patternChars = new int["".length()];
        CodePointIterator patternIterator = new CodePointIterator("");
        int patternLength = 0;
        while (patternIterator.hasNext()) {
            int codePoint = patternIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Doubles patternKey and adds the index with the carry loop. Each character's value is
            // then reduced by that offset.
            int offset = StringDecoder2.add(patternKey, patternKey);
            int carry = patternLength;
            while (carry != 0) {
                int next = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = next;
            }
            patternChars[patternLength] = codec.toChar(value - offset);
            patternLength = IntMath2.add(patternLength, 1);
        }
        final Pattern pattern = Pattern.compile(new String(patternChars, 0, patternLength));
        final int lastIndex = size - 1;
        for (int position = lastIndex; position >= 0; position = StringDecoder2.add(position, -1)) {
            final String entry = this.contactQueue.get(position);
            int separatorSeed = KeyProvider3.get();
            // ~-29462 is 29461, which is 0x7315, so this is (C&s)|(~s&~C), the complement of seed
            // XOR 0x7315.
            short separatorKey = (short) (~-29462 & separatorSeed | ~separatorSeed & ~0x7315);
            int offsetSeed = KeyProvider3.get();
            // -18113 has the same bits as 0xffffb93f, so the offset is offsetSeed XOR 0xffffb93f.
            short separatorOffset = (short) ((offsetSeed | 0xffffb93f) & (~offsetSeed | ~-18113));
            int[] separatorChars = new int["".length()];
            CodePointIterator separatorIterator = new CodePointIterator("");
            int separatorLength = 0;
            while (separatorIterator.hasNext()) {
                int codePoint = separatorIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // separatorKey plus the index, plus the value through the carry loop, and then
                // separatorOffset added on the next line.
                int sum = IntMath.add(separatorKey, separatorLength);
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                separatorChars[separatorLength] = codec.toChar(sum + separatorOffset);
                separatorLength = IntMath.add(separatorLength, 1);
            }
            final String separator = new String(separatorChars, 0, separatorLength);
            final String[] parts = entry.split(separator);
            int found = 0;
            final String head = parts[0];
            short idKey = (short) StringDecoder3.combine(SeedProvider4.get(), 11855);
            int[] idChars = new int["".length()];
            CodePointIterator idIterator = new CodePointIterator("");
            int idLength = 0;
            while (idIterator.hasNext()) {
                int codePoint = idIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The two carry loops add idKey twice to idKey, giving 3·idKey. Each character is
                // then reduced by that amount plus its index.
                int sum = idKey;
                int carry = idKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int secondCarry = idKey;
                while (secondCarry != 0) {
                    int next = sum ^ secondCarry;
                    secondCarry = (sum & secondCarry) << 1;
                    sum = next;
                }
                idChars[idLength] = codec.toChar(value - IntMath.add(sum, idLength));
                // (x&1)+(x|1) is x+1.
                idLength = (idLength & 1) + (idLength | 1);
            }
            boolean matches = head.matches(new String(idChars, 0, idLength));
            int formatSeed = SeedProvider4.get();
            // (~c&s)|(~s&c) is s XOR c, and 0x625e is 25182, so formatKey is the seed XOR 25182.
            short formatKey = (short) (~25182 & formatSeed | ~formatSeed & 0x625e);
            int[] formatChars = new int["".length()];
            CodePointIterator formatIterator = new CodePointIterator("");
            int formatLength = 0;
            while (formatIterator.hasNext()) {
                int codePoint = formatIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The carry loop adds formatKey and the index. Each character's value is then
                // reduced by that sum.
                int sum = formatKey;
                int carry = formatLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                formatChars[formatLength] = codec.toChar(value - sum);
                formatLength = (formatLength & 1) + (formatLength | 1);
            }
            final String format = new String(formatChars, 0, formatLength);
            short prefixKey = (short) StringDecoder.combine(SeedProvider3.get(), -875);
            int[] prefixChars = new int["\n".length()];
            CodePointIterator prefixIterator = new CodePointIterator("\n");
            int prefixLength = 0;
            while (prefixIterator.hasNext()) {
                int codePoint = prefixIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // (k&k)+(k|k) is 2k, so each character becomes 3·prefixKey plus its index plus its
                // own value.
                prefixChars[prefixLength] = codec.toChar(StringDecoder2.add(IntMath.add((prefixKey & prefixKey) + (prefixKey | prefixKey), prefixKey), prefixLength) + value);
                prefixLength = StringDecoder2.add(prefixLength, 1);
            }
            final String prefix = new String(prefixChars, 0, prefixLength);
            // Same id and number branches as in refreshItemViews, using the separator, format and
            // prefix built just above.
            if (matches) {
                final long contactId = Long.parseLong(head);
                final Contact contact = ContactRepository.getContactById(this.getContext(), contactId);
                if (contact != null) {
                    found = 1;
                } else {
                    found = 0;
                }
                if (found == 0) {
                    this.contactQueue.set(position, parts[1]);
                } else {
                    this.contactQueue.set(position, String.format(format, contact.id, separator, prefix, PhoneFormatter.normalize(contact.phoneNumber)));
                }
            } else {
                final String number = head.replace(prefix, "");
                int known;
                if (ContactRepository.lookupContact(this.getContext(), number) != null) {
                    known = 1;
                } else {
                    known = 0;
                }
                if (known != 0) {
                    final String contactId = ContactRepository.getContactIdByPhoneNumber(this.getContext(), number);
                    final Object[] logArgs = {number, contactId};
                    final String tag = StringDecoder.decode("",
                            (short) IntMath.combine(SeedProvider2.get(), 13510), (short) StringDecoder.combine(SeedProvider2.get(), 26790));
                    short messageKey = (short) StringDecoder3.combine(SeedProvider5.get(), -21879);
                    int[] messageChars = new int["".length()];
                    CodePointIterator messageIterator = new CodePointIterator("");
                    int messageLength = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // Here each character is 2·messageKey plus its index plus its value, with
                        // no third key term.
                        messageChars[messageLength] = codec.toChar(StringDecoder2.add(IntMath2.add((messageKey & messageKey) + (messageKey | messageKey), messageLength), value));
                        messageLength++;
                    }
                    Logger2.logFormat(tag, new String(messageChars, 0, messageLength), logArgs);
                    if (contactId != null) {
                        final Contact contact = ContactRepository.getContactById(this.getContext(), Long.parseLong(contactId));
                        this.contactQueue.set(position, String.format(format, contact.id, separator, prefix, PhoneFormatter.normalize(contact.phoneNumber)));
                        found = known;
                    }
                } else {
                    found = known;
                }
            }
            if (found != 0) {
                final Matcher matcher = pattern.matcher(this.contactQueue.get(position));
                final boolean find = matcher.find();
                final Object[] logArgs = {find};
                final short tagKey = (short) StringDecoder3.combine(SeedProvider5.get(), -20684);
                final int tagSeed = SeedProvider5.get();
                final String tag = StringDecoder.decodeMixed("", tagKey,
                        (short) ((tagSeed | 0xffffc6d7) & (~tagSeed | ~-14633)));
                final short messageKey = (short) StringDecoder3.combine(SeedProvider4.get(), 25795);
                final int[] messageChars = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    final int codePoint = messageIterator.next();
                    final CharCodec codec = CharCodec.of(codePoint);
                    final int value = codec.toValue(codePoint);
                    // Each character is messageKey plus its index plus its value.
                    messageChars[messageLength] = codec.toChar(StringDecoder2.add(messageKey, messageLength) + value);
                    messageLength = (messageLength & 1) + (messageLength | 1);
                }
                Logger2.logFormat(tag, new String(messageChars, 0, messageLength), logArgs);
                if (find) {
                    final long contactId = Long.parseLong(matcher.group(0));
                    final ContactSelectItemView itemView = new ContactSelectItemView(this.getContext());
                    final Contact contact = ContactRepository.getContactById(this.getContext(), contactId);
                    final String thumbNailUri = contact.thumbNailUri;
                    itemView.setEllipsize(true);
                    itemView.setRawData(this.contactQueue.get(position));
                    itemView.setThumbnailImageView(thumbNailUri);
                    itemView.setNameText(contact.name);
                    itemView.setItemIndex(lastIndex - position);
                    itemView.setItemQueueIndex(position);
                    itemView.setPhoneNumber(contact.phoneNumber);
                    itemView.setOnThumbnailClickListener(new ThumbnailClickHandler(this, itemView, contact));
                    itemView.setOnCloseButtonClickListener(new CloseButtonClickHandler(this, itemView));
                    this.itemContainer.addView(itemView);
                }
            } else {
                final String rawEntry = this.contactQueue.get(position);
                boolean notEmpty = StringUtils2.isNotEmpty(rawEntry);
                int valid = 1;
                // Unlike refreshItemViews, the expected first character comes straight from
                // StringDecoder2.decodeWithKeys.
                if (notEmpty && rawEntry.length() >= 11) {
                    final String firstChar = rawEntry.substring(0, 1);
                    if (!StringDecoder2.decodeWithKeys("", (short) StringDecoder.combine(SeedProvider4.get(), 24529), (short) StringDecoder3.combine(SeedProvider4.get(), 26139))
                            .equals(firstChar)) {
                        valid = 0;
                    }
                } else {
                    valid = 0;
                }
                if (valid != 0) {
                    final ContactSelectItemView itemView = new ContactSelectItemView(this.getContext());
                    short digitKey = (short) StringDecoder.combine(KeyProvider.get(), 12958);
                    int[] digitChars = new int["".length()];
                    CodePointIterator digitIterator = new CodePointIterator("");
                    int digitLength = 0;
                    while (digitIterator.hasNext()) {
                        int codePoint = digitIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each character is reduced by twice digitKey plus its index. The result
                        // is the regular expression whose matches are removed from the entry.
                        digitChars[digitLength] = codec.toChar(codec.toValue(codePoint) - (digitKey + digitKey + digitLength));
                        digitLength = IntMath2.add(digitLength, 1);
                    }
                    final String phoneNumber = rawEntry.replaceAll(new String(digitChars, 0, digitLength), "");
                    itemView.setRawData(rawEntry);
                    itemView.setPlaceHolderImage();
                    itemView.setPhoneNumber(phoneNumber);
                    final String areaCode = phoneNumber.substring(0, 3);
                    int firstSeed = SeedProvider5.get();
                    int secondSeed = SeedProvider5.get();
                    // Both keys are XOR forms of SeedProvider5 values by the (a|b)&(~a|~b)
                    // identity.
                    itemView.setPhoneNumberForNameText(areaCode + StringDecoder3.decode("",
                            (short) ((firstSeed | 0xffffc999) & (~firstSeed | ~-13927)),
                            (short) ((secondSeed | 0xffffedcf) & (~secondSeed | ~-4657)))
                            + PhoneFormatter.format(phoneNumber.substring(3, phoneNumber.length())));
                    itemView.setItemIndex(lastIndex - position);
                    itemView.setItemQueueIndex(position);
                    itemView.setOnThumbnailClickListener(new PlaceholderThumbnailClickHandler(this, itemView));
                    itemView.setOnCloseButtonClickListener(new PlaceholderCloseClickHandler(this, itemView));
                    this.itemContainer.addView(itemView);
                }
            }
        }
        QueueRefreshListener queueRefreshListener = this.queueRefreshListener;
        if (queueRefreshListener != null) {
            queueRefreshListener.onQueueRefresh();
        }
    }

    // Routes an operation id to the matching member of this view.
    public Object dispatch(int id, Object... args) {
        // The divisor comes from SeedProvider5 on each call, and only the remainder is switched
        // on, so ids that differ by a multiple of it reach the same case. Only cases 3 and 4
        // return a value. Every other branch, and any unmatched remainder, returns null. Arguments
        // are cast without checks, so a wrong type throws ClassCastException and a null Integer or
        // Boolean throws NullPointerException.
        switch (id % (0xa00ffc5f ^ SeedProvider5.get())) {
            case 1:
                updateQueueLayout();
                break;
            case 2:
                deselectAll();
                break;
            case 3:
                return getPhoneNumber();
            case 4:
                return getName();
            case 5:
                commitSelectedItem();
                break;
            case 6:
                resetInput();
                break;
            case 7:
                addToQueue((String) args[0]);
                break;
            case 8:
                refreshItemViews();
                break;
            case 9:
                removeItem((Integer) args[0], (Integer) args[1]);
                break;
            case 10:
                selectFirstItem();
                break;
            case 11:
                setEditable((Boolean) args[0]);
                break;
            case 12:
                setOnAddBtnClickListener((View.OnClickListener) args[0]);
                break;
            case 13:
                setOnFocusDismissListener((FocusDismissListener) args[0]);
                break;
            case 14:
                setOnPhoneNumberInputListener((PhoneNumberInputListener) args[0]);
                break;
            case 15:
                setOnQueueEmptyListener((QueueEmptyListener) args[0]);
                break;
            case 16:
                setOnQueueRefreshListener((QueueRefreshListener) args[0]);
                break;
            case 17:
                setPhoneNumber((String) args[0]);
                break;
            case 18:
                setSelectedItem((Integer) args[0]);
                break;
            case 19:
                setSendUser();
                break;
            case 20:
                setSendUserById((String) args[0]);
                break;
            case 21:
                setVisibleDeleteBtn((Boolean) args[0]);
                break;
            // Running initView again inflates the layout into this view a second time and replaces
            // the queue with a freshly loaded one.
            case 27:
                initView();
                break;
            case 28:
                reloadQueue();
                break;
            case 29:
                setContactInfo((String) args[0], (String) args[1]);
                break;
            case 30:
                clearFocus();
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Uses the same remainder rule as dispatch. Only remainder 26 does anything: it passes args[0]
     * as the view and args[1] as the item to selectItem.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0xa00ffc5f ^ SeedProvider5.get())) {
            case 26:
                selectItem((ContactSelectView) args[0], (ContactSelectItemView) args[1]);
                return null;
            default:
                return null;
        }
    }

}
