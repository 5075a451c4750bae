/*
 * Lists the one-off events the root store sends to the UI: open or close the downloads directory
 * picker, show a message, or go to the installer.
 */
package com.vc.launcher.feature.root.api.container

import com.vc.launcher.ui.text.UiText
import pro.respawn.flowmvi.api.MVIAction

sealed interface RootAction : MVIAction {
    data object DownloadsDirectoryPickerDialog : RootAction
    data object DownloadsDirectoryPickerDialogDismiss : RootAction
    data class ShowMessage(val message: UiText) : RootAction {
        override fun toString(): String = "ShowMessage(message=${message.toDiagnosticString()})"
    }
    data object NavigateToInstaller : RootAction
}
