package com.alterel.ultra.cmu_activities

import android.os.Bundle
import android.widget.TextView
import base.BaseActivity
import com.alterel.ultra.R

/** Tells the user that this app is out of service, with the health status it was given. */
class CmuShowNewAppActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_ClearMaster)
        setContentView(R.layout.activity_show_new_app)
        findViewById<TextView>(R.id.health_status)!!.text = intent.getStringExtra("app_health")
    }
}
