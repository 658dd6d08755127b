/*
 * Turns a terms API response into the state of a CommonTermsActivity. One path handles a failed
 * event by logging and showing a network error dialog. The other parses the body with Gson into a
 * DocumentModel and fills the activity's title, logo, terms list and send button. The two event
 * hooks and the public dispatch method all feed one switch, which picks its case from the
 * remainder of the passed code against a divisor built from MersenneRandom.nextInt. Each error
 * path logs through ErrorLogger under the COMMON_TERMS category and opens a DialogHelper6 dialog
 * whose callback holds this handler.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.terms.CommonTermsActivity;

import java.util.Iterator;

public class CommonTermsHandler extends BaseEventHandler {
    /**
     * Activity whose views this handler writes to; the dialog callbacks reach it through this
     * handler.
     */
    public final CommonTermsActivity activity;

    public CommonTermsHandler(CommonTermsActivity activity) {
        this.activity = activity;
    }

    /**
     * Shared switch for both event hooks; cases 1 and 2 return null after breaking, and any other
     * remainder returns null with no effect.
     */
    private Object dispatchTerms(int type, Object... args) {
        switch (type % (0x586C8949 ^ MersenneRandom.nextInt())) {
            // Failure path: logs the response message behind a decoded prefix, then asks the user
            // to check the network.
            case 1: {
                ApiResponse27 apiResponse = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                NeloThrowableEnum term = NeloThrowableEnum.COMMON_TERMS;
                int prefixSeed = MersenneRandom.nextInt();
                // The short key is the XOR of prefixSeed with a constant, written as (~a & b) | (a
                // & ~b) forms.
                String decodedError = ByteUtils4.decodeText("", (short) (~-8403 & prefixSeed | ~prefixSeed & ~0x20d2));
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(decodedError);
                stringBuilder.append(apiResponse.message);
                decodedError = stringBuilder.toString();
                int tagSeed = SeedGenerator.getCachedInt();
                // Same XOR pattern as above, giving the base value used for every character of the
                // error tag.
                short seedA = (short) (~10837 & tagSeed | ~tagSeed & 0x2a55);
                int[] errorTag = new int["".length()];
                // tagLength is both the write index into errorTag and the final length passed to
                // new String.
                int tagLength = 0;

                // Builds the tag one code point at a time: each output is base + base + index +
                // the measured input value, passed through the CharCodec chosen for that code
                // point.
                CodePointIterator errorCipher = new CodePointIterator("");
                while (errorCipher.hasNext()) {
                    int ch = errorCipher.nextChar();
                    CharCodec hashCodec = CharCodec.forCode(ch);
                    int measured = hashCodec.measure(ch);
                    // The loop below adds carry to offset without the + operator: XOR keeps the
                    // sum bits and the shifted AND carries the rest until no carry is left, so 3
                    // and 5 become 6/2, 4/4, 0/8 and then 8.
                    int offset = seedA + seedA;
                    int carry = seedA;
                    while (carry != 0) {
                        int tmp = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = tmp;
                    }
                    // Adds the current index so the same input character yields a different output
                    // at each position.
                    int indexCarry = tagLength;
                    while (indexCarry != 0) {
                        int tmp = offset ^ indexCarry;
                        indexCarry = (offset & indexCarry) << 1;
                        offset = tmp;
                    }
                    while (measured != 0) {
                        int tmp = offset ^ measured;
                        measured = (offset & measured) << 1;
                        offset = tmp;
                    }
                    errorTag[tagLength] = hashCodec.transform(offset);
                    // Increments tagLength by one with the same carry loop used for the additions.
                    int incrementIndex = 1;
                    while (incrementIndex != 0) {
                        int tmp = tagLength ^ incrementIndex;
                        incrementIndex = (tagLength & incrementIndex) << 1;
                        tagLength = tmp;
                    }
                }
                String errorHash = new String(errorTag, 0, tagLength);
                ErrorLogger.reportSimple(errorHash, term, decodedError);
                // Dialog text is the network-not-connected string; TermsRejectAction receives this
                // handler so it can act on the activity.
                DialogHelper6.createWithCallbacks(this.activity, this.activity.getString(R.string.network_not_connect_error), null, false, null, null, new TermsRejectAction(this));
                break;
            }
            // Response path: parses the body and fills the screen, or shows an error dialog when
            // the call or the parse fails.
            case 2: {
                ApiResponse27 apiResponse2 = (ApiResponse27) args[0];
                short pfx = (short) (SecureSeed.randomInt() ^ 0x237a);
                int identSeed = SecureSeed.randomInt();
                // ident is computed once before the try block and reused as the first argument of
                // every log call in this case.
                String ident = AppUtils2.decodeWithOffset("", pfx, (short) ((identSeed | 0x730d) & (~identSeed | ~29453)));
                ProgressDialogs.hideProgress();
                try {
                    // Checks success first; an unsuccessful response goes to the else branch that
                    // shows the common terms error.
                    if (apiResponse2.success) {
                        String json = apiResponse2.body;
                        Gson gson = new GsonBuilder().create();
                        // The TypeToken gives Gson the full generic type, so result can be cast to
                        // DocumentModel below.
                        ApiResponse30 apiResponse30 = (ApiResponse30) gson.fromJson(json, new DocumentModelTypeToken(this).getType());
                        short shift1 = (short) (SeedGenerator.getCachedInt() ^ 0x14c4);
                        int shiftSeed = SeedGenerator.getCachedInt();
                        short shift2 = (short) (~19900 & shiftSeed | ~shiftSeed & 0x4dbc);
                        int decodedLength = 0;

                        // Builds decodedError, the message logged when the parsed document is
                        // unusable.
                        CodePointIterator iter = new CodePointIterator("");
                        int[] decodedBuilder = new int["".length()];
                        while (iter.hasNext()) {
                            int ch = iter.nextChar();
                            CharCodec codec = CharCodec.forCode(ch);
                            int measured = codec.measure(ch);
                            // Key values cycle through ShortTable by index modulo the table
                            // length, so the table is reused for inputs longer than itself.
                            short keyChar = ShortTable.values[decodedLength % ShortTable.values.length];
                            // seed becomes index * shift2 + shift1, added with the carry loop
                            // below.
                            int seed = decodedLength * shift2;
                            int carry = shift1;
                            while (carry != 0) {
                                int next = seed ^ carry;
                                carry = (seed & carry) << 1;
                                seed = next;
                            }
                            // (k | s) & (~k | ~s) is k XOR s, so each output is the measured value
                            // minus (key XOR seed).
                            decodedBuilder[decodedLength] = codec.transform(measured - ((keyChar | seed) & (~keyChar | ~seed)));
                            int i = 1;
                            while (i != 0) {
                                int next = decodedLength ^ i;
                                i = (decodedLength & i) << 1;
                                decodedLength = next;
                            }
                        }
                        String decodedError = new String(decodedBuilder, 0, decodedLength);

                        if (apiResponse30 == null) {
                            ErrorLogger.warnNelo(ident, NeloThrowableEnum.COMMON_TERMS, decodedError);
                            DialogHelper6.createWithCallbacks(this.activity, apiResponse30.message, null, false, null, null, new FinishActivityAction17(this));
                        } else if (apiResponse30.isSuccess()) {
                            DocumentModel document = (DocumentModel) apiResponse30.result;
                            // A missing document or terms list is logged and answered with a
                            // dialog that uses FinishCallback.
                            if (document == null || document.terms == null) {
                                ErrorLogger.warnNelo(ident, NeloThrowableEnum.COMMON_TERMS, decodedError);
                                DialogHelper6.createWithCallbacks(this.activity, apiResponse30.message, null, false, null, null, new FinishCallback(this));
                            } else {
                                // The terms container is shown only when at least one term exists;
                                // an empty list hides it.
                                if (document.terms.size() > 0) {
                                    this.activity.termsWrap.setVisibility(View.VISIBLE);
                                } else {
                                    this.activity.termsWrap.setVisibility(View.GONE);
                                }

                                // The list is cleared before it is refilled, so a repeated
                                // response does not duplicate entries.
                                this.activity.termsList.clearTerms();
                                Iterator<TermsAgreement5> terms = document.terms.iterator();
                                // Each pass adds one term; when the iterator runs out, the else
                                // branch finishes the screen once and break leaves this loop, not
                                // the switch.
                                for (; ; ) {
                                    if (terms.hasNext()) {
                                        TermsAgreement5 term = terms.next();
                                        // A term with an empty checkOptionYn gets a decoded value
                                        // before it is added, so the list never receives an empty
                                        // option there.
                                        if (TextUtils.isEmpty(term.checkOptionYn)) {
                                            int optionSeed = PcgRandom.seedInt();
                                            short shiftA = (short) (~-18382 & optionSeed | ~optionSeed & ~0x47cd);
                                            short shiftB = (short) (PcgRandom.seedInt() ^ 0xffff9edd);
                                            int optionLength = 0;
                                            int[] optionBuilder = new int["".length()];
                                            CodePointIterator optionIter = new CodePointIterator("");
                                            while (optionIter.hasNext()) {
                                                int ch = optionIter.nextChar();
                                                CharCodec codec2 = CharCodec.forCode(ch);
                                                int measured = codec2.measure(ch);
                                                short keyChar = ShortTable.values[optionLength % ShortTable.values.length];
                                                // seedShift starts at shiftA + shiftA; the next loop
                                                // adds index * shiftB.
                                                int seedShift = shiftA;
                                                int mask = shiftA;
                                                while (mask != 0) {
                                                    int next = seedShift ^ mask;
                                                    mask = (seedShift & mask) << 1;
                                                    seedShift = next;
                                                }
                                                int scaled = optionLength * shiftB;
                                                while (scaled != 0) {
                                                    int next = seedShift ^ scaled;
                                                    scaled = (seedShift & scaled) << 1;
                                                    seedShift = next;
                                                }
                                                // Each output is (key XOR seedShift) + measured, the
                                                // reverse order of operations to the decodedError
                                                // loop above.
                                                optionBuilder[optionLength] = codec2.transform((keyChar ^ seedShift) + measured);
                                                int step = 1;
                                                while (step != 0) {
                                                    int next = optionLength ^ step;
                                                    step = (optionLength & step) << 1;
                                                    optionLength = next;
                                                }
                                            }
                                            String decodedOption = new String(optionBuilder, 0, optionLength);
                                            term.checkOptionYn = decodedOption;
                                        }
                                        // Every term goes to the list, whether or not its option
                                        // was filled in above.
                                        this.activity.termsList.addDefaultTerm(term);
                                    } else {
                                        String title = document.title;
                                        String logLabel;
                                        // An empty title is logged together with the activity's
                                        // termsCode and the logo URL, then replaced by the default
                                        // title string.
                                        if (TextUtils.isEmpty(title)) {
                                            logLabel = StringDecoder.decodeString("", (short) (SecureSeed.randomInt() ^ 0x4708));
                                            ErrorLogger.reportFormatted(ident, NeloThrowableEnum.COMMON_TERMS, logLabel, this.activity.termsCode, title, document.logoUrl);
                                            title = this.activity.getString(R.string.common_terms_default_title);
                                        }

                                        // nullToEmpty guards the title passed to setText.
                                        this.activity.termsTitle.setText(StringUtils2.nullToEmpty(title));
                                        String logoUrl = document.logoUrl;
                                        // Without a logo URL the default logo drawable is set
                                        // directly; otherwise the image loader shows the same
                                        // drawable as a placeholder.
                                        if (TextUtils.isEmpty(logoUrl)) {
                                            this.activity.termsLogo.setImageResource(R.drawable.img_terms_agreements_default_logo);
                                        } else {
                                            ImageLoader2.getInstance().loadImageWithPlaceholder(this.activity, this.activity.termsLogo, logoUrl, R.drawable.img_terms_agreements_default_logo);
                                        }

                                        this.activity.termsList.setAllCheckedButtonVisible(true);
                                        // The send button is enabled only while
                                        // isAllRequiredChecked returns true for the filled list.
                                        this.activity.sendButton.setEnabled(this.activity.termsList.isAllRequiredChecked());
                                        // In read-only mode the select button is clicked in code
                                        // when not all terms are checked yet, so the user does not
                                        // have to tick them.
                                        if (this.activity.readOnly && !this.activity.termsList.allChecked) {
                                            this.activity.termsList.selectButton.callOnClick();
                                        }
                                        break;
                                    }
                                }
                            }
                        } else {
                            // A parsed envelope that is not successful shows its own message and
                            // closes through FinishOnErrorAction.
                            DialogHelper6.createWithCallbacks(this.activity, apiResponse30.message, null, false, null, null, new FinishOnErrorAction(this));
                        }
                    } else {
                        int encTag = PcgRandom.seedInt();
                        short nameShift = (short) (~-6139 & encTag | ~encTag & ~0x17fa);
                        encTag = PcgRandom.seedInt();
                        // The key pair for this text is two XOR results from fresh PcgRandom
                        // seeds.
                        String cipherText = KeyedTextDecoder.decode("", nameShift, (short) (~-2769 & encTag | ~encTag & ~0xad0));
                        ErrorLogger.warnNelo(ident, NeloThrowableEnum.COMMON_TERMS, cipherText);
                        // Unsuccessful call: the dialog shows the common terms error string and
                        // uses ErrorFinishAction.
                        DialogHelper6.createWithCallbacks(this.activity, this.activity.getString(R.string.common_terms_error), null, false, null, null, new ErrorFinishAction(this));
                    }
                } catch (Exception e) {
                    NeloThrowableEnum exception = NeloThrowableEnum.COMMON_TERMS;
                    int exceptionSeed = PcgRandom.seedInt();
                    short exceptionShift = (short) (~-32147 & exceptionSeed | ~exceptionSeed & ~0x7d92);
                    exceptionSeed = PcgRandom.seedInt();
                    // (x | k) & (~x | ~k) is x XOR k, used here as the amount added to each
                    // character.
                    short exceptionMask = (short) ((exceptionSeed | 0xffff861f) & (~exceptionSeed | ~-31201));
                    int[] exceptionMessage = new int["".length()];
                    CodePointIterator exceptionIter = new CodePointIterator("");
                    int exceptionLength = 0;
                    while (exceptionIter.hasNext()) {
                        int codePoint = exceptionIter.nextChar();
                        CharCodec codecVal = CharCodec.forCode(codePoint);
                        int pointVal = codecVal.measure(codePoint);
                        // rotated becomes exceptionShift + index + measured value, then
                        // exceptionMask is added before the codec transform.
                        int rotated = exceptionShift;
                        int carry = exceptionLength;
                        while (carry != 0) {
                            int next = rotated ^ carry;
                            carry = (rotated & carry) << 1;
                            rotated = next;
                        }
                        while (pointVal != 0) {
                            int next = rotated ^ pointVal;
                            pointVal = (rotated & pointVal) << 1;
                            rotated = next;
                        }
                        exceptionMessage[exceptionLength] = codecVal.transform(rotated + exceptionMask);
                        int step = 1;
                        while (step != 0) {
                            int next = exceptionLength ^ step;
                            step = (exceptionLength & step) << 1;
                            exceptionLength = next;
                        }
                    }
                    String decodedError = new String(exceptionMessage, 0, exceptionLength);

                    StringBuilder logBuilder = new StringBuilder();
                    logBuilder.append(decodedError);
                    logBuilder.append(e.getMessage());
                    ErrorLogger.reportSimple(ident, exception, logBuilder.toString());
                    // Same user-facing error string as the unsuccessful-call branch, but closed
                    // through ErrorFinishCallback.
                    DialogHelper6.createWithCallbacks(this.activity, this.activity.getString(R.string.common_terms_error), null, false, null, null, new ErrorFinishCallback(this));
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * The hook passes a fixed code and the response; the case reached depends on the runtime
     * divisor.
     */
    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        dispatchTerms(206211, apiResponse);
    }

    /**
     * Same routing as onEventStart with a different code.
     */
    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        dispatchTerms(934012, apiResponse);
    }

    @Override
    public Object dispatch(int type, Object... args) {
        return dispatchTerms(type, args);
    }
}
