package app.ui

object SharedConstants2 {
    // Decoded at load time with a runtime key
    val constant: String = CertificateUtil.decodeStringB("", (StringKey.seed() xor 0xffffba88.toInt()).toShort())
}
