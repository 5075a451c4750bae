/*
 * Decides at start-up whether the user must pick a packages directory, and turns root intents into
 * UI actions. On init it reads the setting. A null value opens the picker. Any other value feeds
 * NavigateToInstaller back into the store. Confirming a directory writes it, closes the picker,
 * then sends the same intent. Both start-up paths therefore end in a single NavigateToInstaller
 * action.
 */
package com.vc.launcher.feature.root.api.container

import com.vc.launcher.feature.root.api.model.InstallerPackagesDirectorySetting
import com.vc.launcher.root.feature.api.resources.Res
import com.vc.launcher.root.feature.api.resources.vc_launcher_root_downloads_directory_unavailable
import com.vc.launcher.ui.text.UiText
import pro.respawn.flowmvi.api.EmptyState
import pro.respawn.flowmvi.dsl.store

internal class RootStore(private val setting: InstallerPackagesDirectorySetting) : RootContainer {

    override val store = store<EmptyState, RootIntent, RootAction>(
        init = {
            if (setting.read() == null) {
                action(RootAction.DownloadsDirectoryPickerDialog)
            } else {
                intent(RootIntent.NavigateToInstaller)
            }
        },
    ) { intent ->
        when (intent) {
            RootIntent.NavigateToInstaller -> action(RootAction.NavigateToInstaller)
            is RootIntent.ConfirmInstallerPackagesDirectory -> {
                // The path is saved before navigating, so the setting already holds it when the
                // installer is reached.
                setting.write(intent.value)
                action(RootAction.DownloadsDirectoryPickerDialogDismiss)
                intent(RootIntent.NavigateToInstaller)
            }
            RootIntent.DownloadsDirectoryPickerDialogDismiss -> action(RootAction.DownloadsDirectoryPickerDialogDismiss)
            // A failed picker only shows a message; the picker action is not sent again.
            RootIntent.DownloadsDirectoryPickerDialogFailed -> action(
                RootAction.ShowMessage(UiText(Res.string.vc_launcher_root_downloads_directory_unavailable))
            )
        }
    }

    class Factory(private val setting: InstallerPackagesDirectorySetting) : RootContainer.Factory {
        override fun create(): RootContainer = RootStore(setting)
    }
}
