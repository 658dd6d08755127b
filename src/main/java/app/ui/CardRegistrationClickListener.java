/*
 * Handles a click on the card registration screen by looking up the card code of the adapter's
 * selected row and choosing one of three outcomes. Both onClick and dispatch go through process,
 * which picks its case from the call code modulo a value XORed with MersenneRandom output. One
 * matched code launches a registration flow through ActivityNavigator2. Two others build a web
 * address from a host string resource, a decoded path and a piece of the row's link, then start a
 * login with that address. Any failure while building the address ends in a toast instead.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.milevo.payapp.menu.payment.method.registration.AppCardRegistrationActivity;

public class CardRegistrationClickListener implements View.OnClickListener {

    /**
     * Screen whose adapter supplies the selected row and which serves as context for navigation,
     * string lookups and the toast.
     */
    public final AppCardRegistrationActivity activity;

    public CardRegistrationClickListener(AppCardRegistrationActivity activity) {
        this.activity = activity;
    }

    // Routes each call by its code modulo a runtime key.
    private Object process(int i, Object... args) {
        // The divisor depends on MersenneRandom at call time, so the generator decides which case
        // runs for a given code, not the code alone.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    CardListAdapter otpListAdapter = this.activity.adapter;
                    // The code and the CardItem both come from the same selectedPosition; an
                    // out-of-range position throws here, before any branch is chosen.
                    String cardId = otpListAdapter.items.get(otpListAdapter.selectedPosition).code;
                    CardItem data = (CardItem) this.activity.adapter.getItem(this.activity.adapter.selectedPosition);
                    cardId.hashCode();
                    // Stays -1 when the code matches none of the three branches, and then the
                    // second switch does nothing.
                    int option = -1;
                    // The hash only narrows the choice; each case still compares the full string
                    // with equals, since different strings can share a hash code.
                    switch (cardId.hashCode()) {
                        case 1630:
                            {
                                short base = (short) (MersenneRandom.nextInt() ^ 0xffff9bba);
                                int seed = MersenneRandom.nextInt();
                                // This equals the seed XOR the constant, because (a|b)&(~a|~b) is
                                // a XOR b; base is keyed the same way from the generator.
                                short step = (short) ((seed | 0xffffe8b7) & (~seed | ~-5961));
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                // Builds the expected code one code point at a time: each is
                                // decoded, offset by a table mask plus 2*base + index*step, and
                                // re-encoded.
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.decode(codePoint);
                                    short mask = KeyTable.VALUES[index % KeyTable.VALUES.length];
                                    // (b&b)+(b|b) is b+b, so sum starts at twice base.
                                    int sum = (base & base) + (base | base);
                                    int carry = index * step;
                                    // Adds carry into sum without the + operator: XOR gives the
                                    // sum bits, AND shifted left gives the carries, and the loop
                                    // stops when no carry is left. For sum 5 and carry 3, (sum,
                                    // carry) goes (6,2), (4,4), (0,8), (8,0), giving 8.
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    codes[index] = codec.encode((mask ^ sum) + value);
                                    // (i&1)+(i|1) equals i+1, e.g. 4 gives 0+5 = 5, so index ends
                                    // as the count of code points written.
                                    index = (index & 1) + (index | 1);
                                }
                                // A mismatch leaves option at -1.
                                if (!cardId.equals(new String(codes, 0, index))) {
                                    break;
                                }
                                option = 0;
                                break;
                            }
                        case 1634:
                            {
                                int seed = SeedProvider.get();
                                // The seed XOR the constant, by the same identity as in the first
                                // case.
                                short base = (short) ((seed | 0x7810) & (~seed | ~30736));
                                short step = (short) (SeedProvider.get() ^ 0x5753);
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.decode(codePoint);
                                    short mask = KeyTable.VALUES[index % KeyTable.VALUES.length];
                                    int scaled = index * step;
                                    // scaled + base, since (a&b)+(a|b) = a+b.
                                    int sum = (scaled & base) + (scaled | base);
                                    // Subtracts mask XOR (index*step + base) from the decoded
                                    // value.
                                    codes[index] = codec.encode(value - ((mask | sum) & (~mask | ~sum)));
                                    index = (index & 1) + (index | 1);
                                }
                                if (!cardId.equals(new String(codes, 0, index))) {
                                    break;
                                }
                                option = 1;
                                break;
                            }
                        case 1722:
                            // Same equals check, with the expected text produced by StringDecoder2
                            // from two keyed shorts.
                            if (!cardId.equals(StringDecoder2.decodeWithKeyA("", (short) (SeedProvider.get() ^ 0x218b), (short) (SeedProvider.get() ^ 0x197b)))) {
                                break;
                            }
                            option = 2;
                            break;
                        default:
                            break;
                    }
                    // 0 launches the registration flow; 1 and 2 share the web-login path.
                    switch (option) {
                        case 0:
                            {
                                AppCardRegistrationActivity activity = this.activity;
                                CardRegistrationHandler cardRegistrationHandler = new CardRegistrationHandler(activity);
                                // The handler is built around the same activity; this branch ends
                                // without a toast.
                                ActivityNavigator2.launch(activity, new RequestParams3(), cardRegistrationHandler);
                                break;
                            }
                        case 1:
                        case 2:
                            {
                                AppCardRegistrationActivity activity = this.activity;
                                // data comes from getItem at the same position as cardId; a null
                                // link throws at the split below, is caught, and leads to the
                                // toast.
                                String link = data.link;
                                // Each labelled break below skips the rest of the address building
                                // and lands on the error toast after this block.
                                buildUrl: {
                                    StringBuilder sb;
                                    StringBuilder withHost;
                                    try {
                                        sb = new StringBuilder();
                                        // sb and withHost are the same builder, and the host
                                        // string from resources goes in first.
                                        withHost = sb.append(activity.getString(AppResources2.string.bill_web_host));
                                    } catch (Exception e) {
                                        break buildUrl;
                                    }
                                    short key = (short) (MaskProvider.get() ^ 0x41b6);
                                    int[] codes = new int["".length()];
                                    CodePointIterator iterator = new CodePointIterator("");
                                    int index = 0;
                                    while (iterator.hasNext()) {
                                        int codePoint = iterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        // Each code point is shifted down by key XOR index; the
                                        // carry loop after it adds one to index.
                                        codes[index] = codec.encode(codec.decode(codePoint) - ((key | index) & (~key | ~index)));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int next = index ^ carry;
                                            carry = (index & carry) << 1;
                                            index = next;
                                        }
                                    }
                                    String path = new String(codes, 0, index);
                                    appendLink: {
                                        StringBuilder withPath;
                                        try {
                                            withPath = withHost.append(path);
                                        } catch (Exception e) {
                                            break appendLink;
                                        }
                                        int firstSeed = SaltProvider.get();
                                        // start and offset are each the SaltProvider seed XOR a
                                        // constant; every separator code point is raised by start
                                        // + offset + its index.
                                        short start = (short) ((firstSeed | 0x631) & (~firstSeed | ~1585));
                                        int secondSeed = SaltProvider.get();
                                        short offset = (short) (~31863 & secondSeed | ~secondSeed & 0x7c77);
                                        int[] separatorCodes = new int["".length()];
                                        CodePointIterator separatorIterator = new CodePointIterator("");
                                        int separatorIndex = 0;
                                        while (separatorIterator.hasNext()) {
                                            int codePoint = separatorIterator.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            separatorCodes[separatorIndex] = codec.encode(start + separatorIndex + codec.decode(codePoint) + offset);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int next = separatorIndex ^ carry;
                                                carry = (separatorIndex & carry) << 1;
                                                separatorIndex = next;
                                            }
                                        }
                                        String separator = new String(separatorCodes, 0, separatorIndex);
                                        try {
                                            // Appends the second piece of the link after splitting
                                            // it on the separator, which split reads as a regex. A
                                            // link with no match throws
                                            // ArrayIndexOutOfBoundsException, which is caught and
                                            // leads to the toast.
                                            withPath.append(link.split(separator)[1]);
                                            // sb now holds host, path and link piece. The
                                            // unlabelled break leaves the option switch, so a
                                            // started login never shows the toast.
                                            LoginBridge.startLoginAsync(sb.toString(), false, false, new LoginResultCallback(activity));
                                            break;
                                        } catch (Exception e) {
                                            // falls through to the error toast
                                        }
                                    }
                                }
                                // Reached only when building the address or starting the login
                                // threw; the text is built by shifting each code point down by
                                // mask XOR (base + index).
                                int seed = OffsetProvider.get();
                                short base = (short) (~-27137 & seed | ~seed & ~0x6a00);
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.decode(codePoint);
                                    short mask = KeyTable.VALUES[index % KeyTable.VALUES.length];
                                    int shifted = base + index;
                                    codes[index] = codec.encode(value - (~shifted & mask | ~mask & shifted));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int next = index ^ carry;
                                        carry = (index & carry) << 1;
                                        index = next;
                                    }
                                }
                                // 0 is Toast.LENGTH_SHORT.
                                Toast.makeText(activity, new String(codes, 0, index), 0).show();
                                break;
                            }
                        default:
                            break;
                    }
                    // Every path through this case returns null.
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        // Whether this code reaches the click branch depends on the divisor computed in process.
        process(929752, v);
    }

    /**
     * Gives callers holding a code the same routing; the result is always null for this class.
     */
    public Object dispatch(int i, Object... args) {
        return process(i, args);
    }
}
