/*
 * Draws snackbars queued in the given host state using Material's standard snackbar host.
 */
package com.vc.launcher.ui.snackbar

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun VcLauncherSnackbarHost(hostState: SnackbarHostState) {
    SnackbarHost(hostState)
}
