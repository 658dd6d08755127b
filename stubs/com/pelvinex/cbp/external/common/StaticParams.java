// Stand-in for the card-tokenization SDK's com.pelvinex.cbp.external.common.StaticParams: a token's static parameters.
// TokenParams only declares and passes values of this type and calls none of its members, so it has none.
package com.pelvinex.cbp.external.common;

public class StaticParams {
}
