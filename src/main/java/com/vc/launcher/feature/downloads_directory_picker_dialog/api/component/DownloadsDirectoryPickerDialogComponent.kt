/*
 * Turns the picker dialog's confirm and cancel into root intents. Confirm checks the typed path on
 * disk and sends either a confirmation carrying the path or a failure, and dismiss sends a dismiss
 * intent. The dialog itself closes only when the root reacts to those intents.
 */
package com.vc.launcher.feature.downloads_directory_picker_dialog.api.component

import com.arkivanov.decompose.ComponentContext
import com.vc.launcher.feature.root.api.container.RootIntent
import java.io.File

interface DownloadsDirectoryPickerDialogComponent : ComponentContext {

    fun confirm(path: String)

    fun dismiss()

    interface Factory {
        fun create(context: ComponentContext, sendIntent: (RootIntent) -> Unit): DownloadsDirectoryPickerDialogComponent
    }
}

internal class DefaultDownloadsDirectoryPickerDialogComponent(
    context: ComponentContext,
    private val sendIntent: (RootIntent) -> Unit,
) : DownloadsDirectoryPickerDialogComponent, ComponentContext by context {

    /**
     * Only an existing directory that can be written to is usable; the path itself goes on as typed.
     */
    override fun confirm(path: String) = sendIntent(
        if (File(path).run { isDirectory && canWrite() }) {
            RootIntent.ConfirmInstallerPackagesDirectory(path)
        } else {
            // Reached for a missing path, a regular file or an unwritable directory; a relative
            // path is checked against the process's working directory.
            RootIntent.DownloadsDirectoryPickerDialogFailed
        }
    )

    override fun dismiss() = sendIntent(RootIntent.DownloadsDirectoryPickerDialogDismiss)

    companion object Factory : DownloadsDirectoryPickerDialogComponent.Factory {
        override fun create(context: ComponentContext, sendIntent: (RootIntent) -> Unit): DownloadsDirectoryPickerDialogComponent =
            DefaultDownloadsDirectoryPickerDialogComponent(context, sendIntent)
    }
}
