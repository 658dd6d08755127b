package app.ui

/** Singleton [RootItem] that carries no data. */
data object EmptyRootItem : RootItem {
    override fun toString(): String = ""
}
