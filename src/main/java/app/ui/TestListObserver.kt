package app.ui

import androidx.lifecycle.Observer

import com.milevo.payapp.menu.test.kotlin.ui.coroutine.KotlinTestMainActivity4

/** Appends the received accounts to the activity's adapter and refreshes it. */
class TestListObserver(private val activity: KotlinTestMainActivity4) : Observer<MemberAccountInfo> {

    override fun onChanged(t: MemberAccountInfo) {
        val accounts = t.accountList!!
        this.activity.adapter.accounts.addAll(accounts)
        this.activity.adapter.notifyDataSetChanged()
    }
}
