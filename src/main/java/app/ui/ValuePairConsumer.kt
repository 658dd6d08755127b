/*
 * Wraps each type and link pair, where type may be null, in a LinkAction2 and submits it to the
 * InviteViewModel.
 */
package app.ui

class ValuePairConsumer(private val link: InviteViewModel) : (String?, String) -> Unit
{
   override fun invoke(type: String?, link: String)
   {
      this.link.submitAction(LinkAction2(type, link))
   }
}
