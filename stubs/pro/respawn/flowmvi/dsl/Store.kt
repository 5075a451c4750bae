// Stand-in for FlowMVI's store builder (pro.respawn.flowmvi is not served here): a store that runs
// init once when started, then reduce for each intent, one at a time, in the order they came.
package pro.respawn.flowmvi.dsl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import pro.respawn.flowmvi.api.MVIAction
import pro.respawn.flowmvi.api.MVIIntent
import pro.respawn.flowmvi.api.MVIState
import pro.respawn.flowmvi.api.PipelineContext
import pro.respawn.flowmvi.api.Store

/**
 * Unlike FlowMVI's store builder, which needs an initial state, this one takes none and keeps no
 * state.
 */
fun <S : MVIState, I : MVIIntent, A : MVIAction> store(
    init: suspend PipelineContext<S, I, A>.() -> Unit,
    reduce: suspend PipelineContext<S, I, A>.(intent: I) -> Unit,
): Store<S, I, A> = object : Store<S, I, A>, PipelineContext<S, I, A> {
    private val intents = Channel<I>(Channel.UNLIMITED)
    private val actions = Channel<A>(Channel.UNLIMITED)

    override fun start(scope: CoroutineScope) = scope.launch {
        init()
        for (intent in intents) reduce(intent)
    }

    override fun intent(intent: I) {
        intents.trySend(intent)
    }

    override suspend fun action(action: A) = actions.send(action)

    override fun subscribe(scope: CoroutineScope, consume: suspend (action: A) -> Unit) = scope.launch {
        for (action in actions) consume(action)
    }
}
