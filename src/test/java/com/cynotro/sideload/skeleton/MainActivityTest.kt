/*
 * Runs MainActivity under Robolectric and checks that creating it stores the "skeleton" tenant in
 * the slot preferences.
 */
package com.cynotro.sideload.skeleton

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launchShowsDetails() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertEquals("skeleton", activity.getSharedPreferences("slot", 0).getString("tenant", null))
        // The details view must show the package name on one line and the version name with the
        // code in parentheses on the next.
        assertEquals("com.example.shabbosalarm\nv0.0.2-skeleton (2)", "${activity.findViewById<TextView>(R.id.details).text}")
    }
}
