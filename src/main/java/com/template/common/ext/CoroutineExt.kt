/*
 * Runs a loader lazily on the IO dispatcher and delivers its result on the main thread. load ties
 * the Deferred to a lifecycle so it is cancelled on destroy, and then starts it by awaiting it.
 */
package com.template.common.ext

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <T> LifecycleOwner.load(delay: Long = 0L, loader: () -> T): Deferred<T> {
    // With LAZY start, nothing runs until something awaits or starts the Deferred, such as then.
    val deferred = GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
        delay(delay)
        return@async loader()
    }
    lifecycle.addObserver(CoroutineLifecycleListener(deferred))
    return deferred
}

fun <T> Deferred<out T>.then(block: (T) -> Unit): Job {
    return GlobalScope.launch(Dispatchers.Main) {
        block(await())
    }
}
