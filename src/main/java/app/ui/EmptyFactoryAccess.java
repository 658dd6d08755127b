package app.ui;

final class EmptyFactoryAccess {
    private EmptyFactoryAccess() {
    }
}
