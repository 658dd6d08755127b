/*
 * Kotlin Function0 that, when invoked, clears the processing and completed flags of the table
 * order activity's QR scan state.
 */
package app.ui;

import com.milevo.payapp.menu.order.table.TableOrderQrCodeActivity;

import kotlin.jvm.functions.Function0;

public final class TableOrderQrResetFunction implements Function0 {
    public final TableOrderQrCodeActivity activity;
    
    public TableOrderQrResetFunction(final TableOrderQrCodeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        return this.handleInvoke(698072, new Object[0]);
    }
    
    private Object handleInvoke(final int n, final Object... array) {
        switch (n % (0x586c8949 ^ PcgRandom.seedInt())) {
            default: {
                return null;
            }
            case 6662: {
                final QrScanState scanState = this.activity.scanState;
                // A null scanState means nothing is reset. invoke returns null in every case,
                // since Function0 needs some return value.
                if (scanState != null) {
                    scanState.processing = false;
                    scanState.completed = false;
                }
                return null;
            }
        }
    }
    
    public Object dispatch(final int n, final Object... values) {
        return this.handleInvoke(n, values);
    }
}
