package app.ui

/**
 * A placeholder stub
 */
class PlaceholderStub : Any() {

}
