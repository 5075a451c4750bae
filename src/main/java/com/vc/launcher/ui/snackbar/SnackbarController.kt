/*
 * Shows resource texts as snackbars through one shared Material host state, and lets an owner
 * expose its controller.
 */
package com.vc.launcher.ui.snackbar

import androidx.compose.material3.SnackbarHostState
import com.vc.launcher.ui.text.UiText

class SnackbarController {
    val hostState = SnackbarHostState()

    /**
     * Suspends until the snackbar is gone, so callers that must not wait launch it.
     */
    suspend fun show(text: UiText) {
        hostState.showSnackbar(text.resolve())
    }
}

interface SnackbarControllerOwner {
    val snackbarController: SnackbarController
}
