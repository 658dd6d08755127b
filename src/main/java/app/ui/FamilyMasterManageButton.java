/*
 * Renders an app bar slot with one text button, labelled from a string resource, whose click runs
 * a ManageClickAction bound to the stored screen. invoke is the Function3 entry point that Compose
 * calls with a ThemeColor, the Composer and the changed bit mask. eWt repeats the same body with
 * typed parameters. Both methods skip their work when the composer may skip and the masked bits
 * show no change. When tracing is active, both wrap the button call in trace start and end events.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.ixdatro.payco.pds.compose.theme.ThemeColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** App bar content showing the "manage" text button of the family master screen. */
public final class FamilyMasterManageButton extends Lambda implements Function3 {
    public final FamilyMasterScreen screen;

    public FamilyMasterManageButton(FamilyMasterScreen screen) {
        super(3);
        this.screen = screen;
    }

    public final void eWt(ThemeColor color, Composer composer, int changed) {
        // When the change bits masked with 0x51 equal 16 and the composer reports it may skip, the
        // whole group is skipped and its earlier content stays in place.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            int seed = KeySourceDelta.get();
            // The trace name comes from ShortKeyDecoder with a key taken from KeySourceDelta. Both
            // methods pass the same integer key, so their trace events share one identity.
            ComposerKt.traceEventStart(-1106511625, changed, -1,
                    ShortKeyDecoder.decode("", (short) (seed ^ 0xffffa1f4)));
        }
        // A new ManageClickAction wrapping the screen is created on each composition and becomes
        // the click callback.
        AppBarTextButtonKt.AppBarTextButton(StringResources_androidKt.stringResource(PointR.string.point_family_master_appbar_manage,
                composer, 0), (Function0) new ManageClickAction(this.screen), null, 0L, 0.0F, composer, 0, 28);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        ThemeColor color = (ThemeColor) o;
        Composer composer = (Composer) o1;
        // The change mask arrives boxed, so it is unboxed through Number.
        int changed = ((Number) o2).intValue();
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // decode the trace section name
                short key = (short) (DispatchSeed.get() ^ -30353);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    // Each character's offset mixes a KeyTable entry, cycled by the index modulo
                    // the table length, with twice the key plus the index. That offset is then
                    // added to the codec value.
                    short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    int mixed = tableKey ^ (key + key + index);
                    codePoints[index] = codec.fromValue(mixed + codec.toValue(codePoint));
                    index++;
                }
                ComposerKt.traceEventStart(-1106511625, changed, -1, new String(codePoints, 0, index));
            }
            AppBarTextButtonKt.AppBarTextButton(StringResources_androidKt.stringResource(PointR.string.point_family_master_appbar_manage,
                    composer, 0), (Function0) new ManageClickAction(this.screen), null, 0L, 0.0F, composer, 0, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned because a Function3 must yield an object.
        return Unit.INSTANCE;
    }
}
