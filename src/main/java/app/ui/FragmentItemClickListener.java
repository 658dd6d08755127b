/*
 * Turns a tap on a guide list row into opening a screen. onItemClick packs the adapter view, row
 * view, position and id into an argument array for handleItemClick, whose matching case looks up
 * the row in the LeftMenuGuideAdapter. Only a ChoiceOption that is not a category and has a
 * non-empty value leads anywhere. It builds a Bundle holding one decoded boolean flag and passes
 * the host fragment's activity, a title and the option's value to
 * ActivityLauncher7.openWithExtras. Every path returns null.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

public class FragmentItemClickListener implements AdapterView.OnItemClickListener {

    public final GuideFragment host;
    public final LeftMenuGuideAdapter adapter;

    public FragmentItemClickListener(GuideFragment host, LeftMenuGuideAdapter adapter) {
        this.host = host;
        this.adapter = adapter;
    }

    private Object handleItemClick(int event, Object... args) {
        // The case comes from the remainder of the event number against a value from
        // MersenneRandom.nextInt(), so the fixed number from onItemClick reaches the lookup only
        // when that remainder is 8125.
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8125: {
                AdapterView<?> parent = (AdapterView<?>) args[0];
                View view = (View) args[1];
                // Unboxes the Integer that onItemClick autoboxed; id was boxed as a Long, so that
                // cast must stay Long.
                int position = (int) args[2];
                long id = (Long) args[3];

                Object itemObject = adapter.getItem(position);
                if (itemObject != null && itemObject instanceof ChoiceOption) {
                    ChoiceOption choice = (ChoiceOption) itemObject;
                    // Options that are flagged or have no target value open nothing
                    if (choice.isCategory || TextUtils.isEmpty(choice.value)) {
                    } else {
                        Bundle extras = new Bundle();
                        int extraSeed = MersenneRandom.nextInt();
                        short extraKey = (short) ((extraSeed | 0xfffff3e2) & (~extraSeed | ~-3102));
                        int[] extraCodes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int extraLength = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toValue(codePoint);
                            // offset is 2 * extraKey, and (a & b) + (a | b) equals a + b, so each
                            // code point is raised by 2 * extraKey plus its index. With key 4 at
                            // index 1, sum starts at 9.
                            int offset = extraKey + extraKey;
                            int sum = (offset & extraLength) + (offset | extraLength);
                            while (code != 0) {
                                int next = sum ^ code;
                                code = (sum & code) << 1;
                                sum = next;
                            }
                            extraCodes[extraLength] = codec.fromValue(sum);
                            int step = 1;
                            while (step != 0) {
                                int next = extraLength ^ step;
                                step = (extraLength & step) << 1;
                                extraLength = next;
                            }
                        }
                        extras.putBoolean(new String(extraCodes, 0, extraLength), true);
                        FragmentActivity parentActivity = host.getActivity();
                        String otherBankName;
                        // Uses the option's own label as the title, and falls back to a decoded
                        // default when the label is null or empty.
                        if (!TextUtils.isEmpty(choice.label)) {
                            otherBankName = choice.label;
                        } else {
                            int labelSeed = OffsetSeed.get();
                            int labelSalt = OffsetSeed.get();
                            otherBankName = StringDecoder.decodeWithPair("",
                                    (short) (~15036 & labelSeed | ~labelSeed & 0x3abc),
                                    (short) (~16789 & labelSalt | ~labelSalt & 0x4195));
                        }

                        // The activity is taken straight from the fragment and passed on without a
                        // check.
                        ActivityLauncher7.openWithExtras(parentActivity, otherBankName, choice.value, extras);
                    }

                    return null;
                } else {
                    return null;
                }

            }

            default:
                return null;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        handleItemClick(723795, parent, view, position, id);

    }

    public Object dispatch(int event, Object... args) {
        return handleItemClick(event, args);
    }
}
