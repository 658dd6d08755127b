package app.ui;

// The access marker of PasscodeHandler2's second constructor (its callers pass null): it carries nothing
public final class PasscodeHandlerAccess {
    private PasscodeHandlerAccess() {
    }
}
