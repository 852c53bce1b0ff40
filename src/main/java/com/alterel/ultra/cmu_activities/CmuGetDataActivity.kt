/*
 * Shows the get-data layout while the fetch runs, and starts CmuMainActivity only in the fetch
 * callback.
 */
package com.alterel.ultra.cmu_activities

import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.alterel.ultra.R
import mediation.config.RemoteConfigManager

/** Fetches the remote configuration again, then opens the main screen. */
class CmuGetDataActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_ClearMaster)
        setContentView(R.layout.activity_get_data)
        RemoteConfigManager(this).fetchAndNotify {
            startActivity(Intent(this, CmuMainActivity::class.java))
            // Finishing right after the start means back from the main screen does not return
            // here.
            finish()
        }
    }
}
