/*
 * Shows or hides a notification area in a fragment, based on a key/value pair read from a
 * preference store. Attaching with a Context passes control to the subclass hook
 * onContextAttached. The refresh method finds three views under rootView and builds a store key
 * one character at a time. It then loads a KeyValue4 with that key. An empty key hides the
 * wrapper; otherwise the pair is logged, the wrapper is shown with a click listener, and both text
 * views are filled. The subclass must set rootView before refresh runs, because refresh reads it
 * with no null check.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * 알림 표시영역을 포함한 Fragment
 */
public abstract class AbstractNotiFragment extends BaseFragment {
    /**
     * PREF_KEY and PREF_NAME are computed once, in the static initializer below.
     */
    public static final String PREF_KEY;
    public static final String PREF_NAME;
    public View rootView;
    public View sendNotiWrapper;
    public TextView infoText, infoDescText;

    static {
        short keyMask = (short) (MaskSource.value() ^ 0xffff9d76);
        short keyStep = (short) (MaskSource.value() ^ 0xffff866f);
        // The array is sized from the source string, and new String later reads only the first
        // keyLength slots that the loop filled.
        int[] keyCodes = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int keyLength = 0;
        while (keyReader.hasNext()) {
            int ch = keyReader.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            // The codec index of the character at position i is lowered by (i * keyStep) ^
            // keyMask, so the shift changes with position; at i = 0 it is just keyMask.
            keyCodes[keyLength] = codec.fromIndex(codec.toIndex(ch) - ((keyLength * keyStep) ^ keyMask));
            keyLength++;
        }
        PREF_KEY = new String(keyCodes, 0, keyLength);

        int saltKey = SaltSource.value() ^ 0xce952e3d;
        int maskKey = MaskSource.value() ^ 0x7d0db513;
        short nameOffset = (short) (saltKey ^ ShiftSource.value());
        short nameBias = (short) (maskKey ^ ShiftSource.value());
        int[] nameCodes = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int ch = nameReader.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            // The shift here is nameOffset + i + nameBias, which grows by one per position; at i =
            // 2 it is nameOffset + 2 + nameBias.
            nameCodes[nameLength] = codec.fromIndex(codec.toIndex(ch) - (nameOffset + nameLength) - nameBias);
            nameLength++;
        }
        PREF_NAME = new String(nameCodes, 0, nameLength);
    }

    @Override
    public void onAttach(Activity activity) {
        // This overload only delegates to super, so onContextAttached is called only from the
        // Context overload below.
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hook runs after super.onAttach, so subclasses see a fragment that is already
        // attached.
        onContextAttached(context);
    }

    public abstract void onContextAttached(Context context);

    public void refresh() {
        // The views are looked up again on every call, so a new rootView is picked up at the next
        // refresh.
        sendNotiWrapper = rootView.findViewById(R.id.sendNotiWrap);
        infoText = rootView.findViewById(R.id.infoTxt);
        infoDescText = rootView.findViewById(R.id.infoDescTxt);

        short storeKeyMask = (short) ~(PadSource.value() ^ 0x40ec);
        int[] storeKeyCodes = new int["".length()];
        CodePointReader storeKeyReader = new CodePointReader("");
        int storeKeyLength = 0;
        while (storeKeyReader.hasNext()) {
            int ch = storeKeyReader.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            // Each character's codec index is raised by (i ^ storeKeyMask), so the result depends
            // on position.
            storeKeyCodes[storeKeyLength] = codec.fromIndex((storeKeyLength ^ storeKeyMask) + codec.toIndex(ch));
            storeKeyLength++;
        }

        // The result is read as info.key without a null check, so load must return an object, even
        // when nothing is stored.
        KeyValue4 info = PreferenceStore.load(new String(storeKeyCodes, 0, storeKeyLength));
        // TextUtils.isEmpty is true for both null and "", so either one hides the notification
        // area.
        if (TextUtils.isEmpty(info.key)) {
            // 표시할 알림이 없을 경우
            sendNotiWrapper.setVisibility(View.GONE);
        } else {
            Object[] logArgs = {info.key, info.value};

            short tagSeed = (short) (TweakSource.value() ^ 0xffffdf74);
            int[] tagCodes = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int ch = tagReader.next();
                GlyphCodec codec = GlyphCodec.of(ch);
                // Table entries repeat by position modulo the table length; with four entries,
                // position 5 uses entry 1.
                short tableKey = KeyTable.entries[tagLength % KeyTable.entries.length];
                // The shift added is ((2 * tagSeed + i) ^ tableKey), which mixes the seed, the
                // position and the cycling table entry.
                tagCodes[tagLength] = codec.fromIndex(((tagSeed + tagSeed + tagLength) ^ tableKey) + codec.toIndex(ch));
                tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);

            short messageSeed = (short) (SaltSource.value() ^ 0x2bbe);
            int[] messageCodes = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int ch = messageReader.next();
                GlyphCodec codec = GlyphCodec.of(ch);
                messageCodes[messageLength] = codec.fromIndex(codec.toIndex(ch) - (messageSeed + messageSeed + messageLength));
                messageLength++;
            }

            // The built message is used as a format string, with the notification key and value as
            // its arguments.
            ErrorLogger.warnf(tag, new String(messageCodes, 0, messageLength), logArgs);
            // 표시할 알림이 있을 경우
            sendNotiWrapper.setVisibility(View.VISIBLE);
            // A new listener is set on each refresh and replaces the one set before.
            sendNotiWrapper.setOnClickListener(new HideClickListener(this));
            infoText.setText(info.key);
            infoDescText.setText(info.value);
        }
    }
}
