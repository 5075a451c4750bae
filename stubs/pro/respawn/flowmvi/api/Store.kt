// Stand-in for FlowMVI's API (pro.respawn.flowmvi is not served here): only the members that
// this project calls, written from those callers.
package pro.respawn.flowmvi.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface MVIState

interface MVIIntent

interface MVIAction

data object EmptyState : MVIState

/**
 * Takes intents and handles them one at a time, in order, once started in a scope; it stops with
 * that scope. Its actions go to one subscriber.
 */
interface Store<S : MVIState, I : MVIIntent, A : MVIAction> {
    fun start(scope: CoroutineScope): Job

    fun intent(intent: I)

    fun subscribe(scope: CoroutineScope, consume: suspend (action: A) -> Unit): Job
}

interface Container<S : MVIState, I : MVIIntent, A : MVIAction> {
    val store: Store<S, I, A>
}

/**
 * What a store's handlers may do: send an action, or queue another intent after the ones waiting.
 */
interface PipelineContext<S : MVIState, I : MVIIntent, A : MVIAction> {
    suspend fun action(action: A)

    fun intent(intent: I)
}
