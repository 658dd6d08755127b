/*
 * Menu search screen that inflates MenuSearchBinding and shows it. start launches it from the
 * given activity.
 */
package com.milevo.payapp.menu.main.v5.services.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ui.MenuSearchBinding
import com.milevo.payapp.base.compat.PaycoCompatActivity

class MenuSearchActivity : PaycoCompatActivity() {

    lateinit var binding: MenuSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MenuSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity?) {
            // A null activity makes start do nothing. Otherwise it launches an explicit Intent for
            // this activity.
            activity?.startActivity(Intent(activity, MenuSearchActivity::class.java))
        }
    }
}
