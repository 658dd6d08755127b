package app.ui

/** A terms entry with its name and link URL. */
class TermsLinkItem(val termName: String, val url: String) : TermsItem
