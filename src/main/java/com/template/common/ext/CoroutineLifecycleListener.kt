/*
 * Cancels a Deferred when the observed lifecycle reaches ON_DESTROY, unless it is already
 * cancelled.
 */
package com.template.common.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.Deferred

class CoroutineLifecycleListener(val deferred: Deferred<*>) : LifecycleObserver {
    /**
     * Runs through the annotation-based observer mechanism rather than an overridden callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cancelCoroutine() {
        if (!deferred.isCancelled) {
            deferred.cancel()
        }
    }
}
