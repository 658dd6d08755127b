/*
 * Handles a deprecated entry screen: on creation it compares the launching intent's action with a
 * string rebuilt at runtime, and on a match it shows an alert built from two more rebuilt strings
 * and calls finish. On every path it then logs a rebuilt message and calls
 * ActivityNavigator.openScreen. Each string comes from the same per-code-point loop with different
 * seeds, masks and add orders. onCreate only forwards its bundle to a private dispatcher keyed by
 * an integer code.
 */
package com.milevo.payapp.menu.order.main;

import android.os.Bundle;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.ActivityNavigator;
import app.ui.AlertDialogs;
import app.ui.CharCodec;
import app.ui.CharDecoder;
import app.ui.CipherSeed;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.Logger;
import app.ui.MaskProvider;
import app.ui.SeedProvider;
import app.ui.StringDecoder;
import app.ui.TextDecoder;

@Deprecated
public class PaycoOrderMainActivity extends PaycoCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchState(437800, savedInstanceState);
    }

    @Override
    public Object dispatch(int casr, Object... dparams) {
        return dispatchState(casr, dparams);
    }

    private Object dispatchState(int casr, Object... dparams) {
        // The case is the remainder of casr modulo a value mixed with DispatchSeed; remainders
        // with no case go to the parent dispatcher.
        int caseId = casr % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (caseId) {
            default:
                return super.dispatch(caseId, dparams);
            case 40:
                super.onCreate((Bundle)dparams[0]);
                String action = getIntent().getAction();
                // decode the action to compare against
                short seed = (short) TextDecoder.mix(KeyProvider.value(), 6236);
                int key = KeyProvider.value();
                // Because ~32414 and 0x7e9e have the same bits, (~c & key) | (~key & c) is key XOR
                // 0x7e9e, cut to 16 bits.
                short mask = (short) (~32414 & key | ~key & 0x7e9e);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each output is the value minus mix(seed, index), minus mask.
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - StringDecoder.mix(seed, index) - mask);
                    // This carry loop adds 1 to index using only XOR, AND and shift: for index 3,
                    // it gives sum 2 with carry 2, then sum 0 with carry 4, then sum 4 with carry
                    // 0, so the result is 4.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                // Calling equals on the rebuilt string means a null action simply compares as
                // false.
                if (new String(codePoints, 0, index).equals(action)) {
                    short titleSeed = (short) TextDecoder.mix(CipherSeed.value(), 28981);
                    int[] titleCodePoints = new int["".length()];
                    CodePointIterator titleIterator = new CodePointIterator("");
                    int titleIndex = 0;
                    while (titleIterator.hasNext()) {
                        int codePoint = titleIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int doubled = titleSeed + titleSeed;
                        // (d & i) + (d | i) equals d + i, so each value is raised by twice
                        // titleSeed plus its position.
                        titleCodePoints[titleIndex] = codec.fromValue((doubled & titleIndex) + (doubled | titleIndex) + value);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = titleIndex ^ carry;
                            carry = (titleIndex & carry) << 1;
                            titleIndex = sum;
                        }
                    }
                    String titleText = new String(titleCodePoints, 0, titleIndex);
                    int contentKey = SeedProvider.value();
                    // By the same XOR identity, 0x6052 being 24658, contentSeed is contentKey XOR
                    // 0x6052, cut to 16 bits.
                    short contentSeed = (short) (~24658 & contentKey | ~contentKey & 0x6052);
                    short contentMask = (short) TextDecoder.mix(SeedProvider.value(), 17928);
                    int[] contentCodePoints = new int["".length()];
                    CodePointIterator contentIterator = new CodePointIterator("");
                    int contentIndex = 0;
                    while (contentIterator.hasNext()) {
                        int codePoint = contentIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = contentSeed;
                        int addend = contentIndex;
                        // The carry loop adds contentIndex to contentSeed, so offset is the seed
                        // plus the position.
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        int shifted = value - offset;
                        // (s & m) + (s | m) equals s + m, so contentMask is added after offset has
                        // been taken off.
                        contentCodePoints[contentIndex] = codec.fromValue((shifted & contentMask) + (shifted | contentMask));
                        contentIndex++;
                    }
                    String contentText = new String(contentCodePoints, 0, contentIndex);
                    AlertDialogs.show(this, titleText, contentText, 2131233161, 2131823688, 2131823688);
                    // The branch does not return after finish, so the logging and navigation below
                    // still run on a match.
                    finish();
                }
                short logSeed = (short) IntMath.combine(MaskProvider.value(), -32529);
                int[] logCodePoints = new int["".length()];
                CodePointIterator logIterator = new CodePointIterator("");
                int logIndex = 0;
                while (logIterator.hasNext()) {
                    int codePoint = logIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // total begins as logSeed plus the position, and the inner loop adds value
                    // into it bit by bit.
                    int total = CharDecoder.add(logSeed, logIndex);
                    while (value != 0) {
                        int sum = total ^ value;
                        value = (total & value) << 1;
                        total = sum;
                    }
                    logCodePoints[logIndex] = codec.fromValue(total);
                    // The same add-one carry loop as above advances logIndex.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = logIndex ^ carry;
                        carry = (logIndex & carry) << 1;
                        logIndex = sum;
                    }
                }
                // The second argument is decoded with two 16-bit keys, both combined from
                // KeyProvider.
                Logger.logMessage(new String(logCodePoints, 0, logIndex),
                        CharDecoder.decode("", (short) IntMath.combine(KeyProvider.value(), 17287),
                        (short) IntMath.combine(KeyProvider.value(), 13250)));
                ActivityNavigator.openScreen(this);
                return null;
        }
    }
}
