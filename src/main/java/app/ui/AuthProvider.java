package app.ui;

public class AuthProvider {
    public static PermissionGate instance;

    public PermissionGate state;

    public static PermissionGate getInstance() {
        return instance;
    }

    public static void setInstance(PermissionGate gate) {
        instance = gate;
    }
}
