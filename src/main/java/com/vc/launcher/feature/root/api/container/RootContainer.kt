/*
 * Types the root container as stateless, using root intents and actions; callers get instances
 * through its Factory.
 */
package com.vc.launcher.feature.root.api.container

import pro.respawn.flowmvi.api.Container
import pro.respawn.flowmvi.api.EmptyState

interface RootContainer : Container<EmptyState, RootIntent, RootAction> {
    interface Factory {
        fun create(): RootContainer
    }
}
