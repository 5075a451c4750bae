/*
 * Lists the inputs the root store handles: picker failure or dismissal, a chosen packages
 * directory path, and a request to open the installer.
 */
package com.vc.launcher.feature.root.api.container

import pro.respawn.flowmvi.api.MVIIntent

sealed interface RootIntent : MVIIntent {
    data object DownloadsDirectoryPickerDialogFailed : RootIntent
    data object DownloadsDirectoryPickerDialogDismiss : RootIntent
    data class ConfirmInstallerPackagesDirectory(
        val value: String,
    ) : RootIntent

    data object NavigateToInstaller : RootIntent
}
