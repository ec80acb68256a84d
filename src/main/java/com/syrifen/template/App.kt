/*
 * Keeps the running Application as a process-wide Context in context, set once onCreate runs.
 */
package com.syrifen.template

import android.app.Application
import android.content.Context

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        lateinit var context: Context
    }
}
