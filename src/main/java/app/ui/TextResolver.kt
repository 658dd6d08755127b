package app.ui

/**
 * Gives five text getters for a TermsInfoProvider. Each one passes its own code and the provider
 * to dispatchStatic, which reduces the code by the MersenneRandom-derived modulus.
 */
object TextResolver {
    fun getHeader(provider: TermsInfoProvider): String = dispatchStatic(48521, provider) as String
    fun getSubtitle(provider: TermsInfoProvider): String = dispatchStatic(145563, provider) as String
    fun getHint(provider: TermsInfoProvider): String = dispatchStatic(752065, provider) as String
    fun getCaption(provider: TermsInfoProvider): String = dispatchStatic(315384, provider) as String
    fun getFooter(provider: TermsInfoProvider): String = dispatchStatic(752062, provider) as String

    // Every known selector yields an empty text; unknown selectors yield null.
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        when (code % (0x586C8949 xor MersenneRandom.nextInt())) {
            // Selectors 1, 3, 4 and 5 cast to DefaultTermsInfoProvider, so any other
            // TermsInfoProvider throws ClassCastException there. Selector 2 accepts any
            // TermsInfoProvider.
            5 ->{
                val source = args[0] as DefaultTermsInfoProvider
            }
            4 ->{
                val source = args[0] as DefaultTermsInfoProvider
            }
            3 ->{
                val source = args[0] as DefaultTermsInfoProvider
            }
            2 ->{
                val source = args[0] as TermsInfoProvider
            }
            1 ->{
                val source = args[0] as DefaultTermsInfoProvider
            }
            else -> return null
        }
        return ""
    }
}
