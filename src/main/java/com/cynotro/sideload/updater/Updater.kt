/*
 * Fetches a JSON feed on a background thread and compares its versionCode with the installed one.
 * On the UI thread it then either opens the feed's url or, only for explicit checks, shows the
 * outcome as a toast.
 */
package com.cynotro.sideload.updater

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import org.json.JSONObject
import java.net.URL

object Updater {
    /**
     * Launch checks stay silent unless an update is found.
     */
    fun checkOnLaunch(activity: Activity, feedUrl: String) = checkForUpdates(activity, feedUrl, false)

    fun checkForUpdates(activity: Activity, feedUrl: String, explicit: Boolean = true) = Thread {
        // Any network, parsing or missing-key error becomes the failure message.
        val result = runCatching {
            val feed = JSONObject(URL(feedUrl).readText())
            if (feed.getInt("versionCode") > activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode) Uri.parse(feed.getString("url")) else "Up to date"
        }.getOrDefault("Update check failed")
        activity.runOnUiThread {
            if (result is Uri) activity.startActivity(Intent(Intent.ACTION_VIEW, result))
            else if (explicit) Toast.makeText(activity, "$result", Toast.LENGTH_SHORT).show()
        }
    }.start()
}
