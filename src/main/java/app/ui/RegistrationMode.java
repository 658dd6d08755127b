package app.ui;

// Whether the tax register screen registers a new proof number or changes the saved one.
public enum RegistrationMode {
    Register,
    Change
}
