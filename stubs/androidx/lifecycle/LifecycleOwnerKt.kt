// Stand-in for androidx.lifecycle.LifecycleOwnerKt (lifecycleScope): a CoroutineScope on Dispatchers.Main.immediate, one per Lifecycle, cancelled when the lifecycle is destroyed.
@file:JvmName("LifecycleOwnerKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The type here is a plain CoroutineScope, while the library's lifecycleScope is a
 * LifecycleCoroutineScope, which also offers the launchWhen helpers.
 */
val LifecycleOwner.lifecycleScope: CoroutineScope
    get() {
        val lifecycle = lifecycle
        (lifecycle.scope as CoroutineScope?)?.let { return it }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        lifecycle.scope = scope
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            scope.cancel()
        } else {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycle.removeObserver(this)
                        scope.cancel()
                    }
                }
            })
        }
        return scope
    }
