/*
 * Shows the system splash screen for a fixed 600 ms pause, then opens MainActivity with any extras
 * this activity was started with and finishes itself so it does not stay on the back stack.
 */
package com.obrevik.smartcity.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// hiding splashscreen after min. 600 ms
@SuppressLint("CustomSplashScreen")
class SplashActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keep the splash screen on-screen while this activity is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The splash is installed before super.onCreate, as the splash API requires, and its
            // condition is always true, so it stays up until this activity finishes.
            installSplashScreen().setKeepOnScreenCondition { true }
        }

        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {

                delay(600)

                val mainActivity = Intent(this@SplashActivity, MainActivity::class.java)
                // A null intent or null extras skips the copy.
                intent?.extras?.let { mainActivity.putExtras(it) }
                startActivity(mainActivity)
                finish()
            }
        }
    }
}
