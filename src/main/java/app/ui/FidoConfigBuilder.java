/*
 * Holds mutable config fields with defaults: empty strings, false flags and the ALPHA environment.
 */
package app.ui;

import com.pridalio.android.fidouaf.rp.EnvType;

public class FidoConfigBuilder {
    public String merchantName = "";
    public String orderName = "";
    public boolean enabled = false;
    public EnvType envType = EnvType.ALPHA;
    public String memo = "";
    public boolean sandbox = false;
    public boolean testMode = false;
}
