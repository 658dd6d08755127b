package app.ui;

import com.ixdatro.payco.fidouaf.rp.EnvType;

public class FidoConfig {
    public String serverUrl = "";
    public String clientId = "";
    public boolean debugEnabled = false;
    public EnvType environment = EnvType.KR;
    public String appId = "";
    public boolean sandboxEnabled = false;
    public boolean loggingEnabled = false;
}
