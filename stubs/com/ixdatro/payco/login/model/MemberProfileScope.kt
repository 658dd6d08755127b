// Stand-in for the login SDK (com.ixdatro.payco.login.model.MemberProfileScope): the member profile parts a request asks for.
package com.ixdatro.payco.login.model

enum class MemberProfileScope {
    DEFAULT,
    BASIC,
    ADDITIONAL,
    BIRTHDAY,
    CERTIFICATION,
    Jl,
    Kl,
    Yl,
    ZR,
    vR,
    wl,
}
