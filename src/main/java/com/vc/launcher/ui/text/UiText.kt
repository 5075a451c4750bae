/*
 * Equality comes from the data class, so two texts naming the same resource are equal.
 */
package com.vc.launcher.ui.text

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/**
 * A text from a string resource, resolved to its string only when shown.
 */
data class UiText(val resource: StringResource) {
    /**
     * Loads the text through Compose resources.
     */
    suspend fun resolve(): String = getString(resource)

    /**
     * Names the resource by key, so logs stay readable without loading the text.
     */
    fun toDiagnosticString(): String = "UiText(${resource.key})"
}
