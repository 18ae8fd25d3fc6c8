package com.cynotro.sideload.skeleton

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.cynotro.sideload.updater.SlotTenant
import com.cynotro.sideload.updater.Updater

/**
 * Minimal launcher Activity for the skeleton APK.
 *
 * It has no app logic of its own beyond delegating to [Updater]: the
 * "check" button calls [Updater.checkForUpdates] explicitly, and
 * [Updater.checkOnLaunch] is called on every [onResume].
 *
 * [SlotTenant.ensure] runs first, before any other work this Activity does.
 */
class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SlotTenant.ensure(this, "skeleton")
        setContentView(R.layout.activity_main)

        // The version text is a literal, so it won't follow the build's real versionName or
        // versionCode unless edited by hand.
        findViewById<TextView>(R.id.details).text =
            "$packageName\nv0.0.2-skeleton (2)"

        findViewById<Button>(R.id.check).setOnClickListener {
            // Inside this lambda, this is the Activity, not the clicked Button.
            Updater.checkForUpdates(
                this,
                BuildConfig.UPDATE_MANIFEST_URL,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the Activity, not only on cold start.
        Updater.checkOnLaunch(
            this,
            BuildConfig.UPDATE_MANIFEST_URL,
        )
    }
}
