/*
 * Declares the root of the launcher's navigation. The root is a Decompose component and also a
 * FlowMVI store with no state that takes RootIntent and emits RootAction. It exposes a stack of
 * full screens and one optional dialog slot, and it is built through Factory.
 */
package com.vc.launcher.feature.root.api.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.vc.launcher.feature.downloads_directory_picker_dialog.api.component.DownloadsDirectoryPickerDialogComponent
import com.vc.launcher.feature.installer.api.component.InstallerComponent
import com.vc.launcher.feature.root.api.container.RootAction
import com.vc.launcher.feature.root.api.container.RootIntent
import com.vc.launcher.ui.snackbar.SnackbarController
import com.vc.launcher.ui.snackbar.SnackbarControllerOwner
import pro.respawn.flowmvi.api.EmptyState
import pro.respawn.flowmvi.api.Store

internal interface RootComponent : ComponentContext, Store<EmptyState, RootIntent, RootAction>, SnackbarControllerOwner {

    /**
     * Holds the full-screen entries. Each entry is either the Loading placeholder or the Installer
     * screen backed by its own component.
     */
    val stack: Value<ChildStack<*, StackChild>>

    /**
     * At most one overlay is active at a time. When the slot's child is null, the UI draws no
     * dialog.
     */
    val slots: Value<ChildSlot<*, SlotsChild>>

    sealed interface StackChild {
        data object Loading : StackChild

        class Installer(val component: InstallerComponent) : StackChild
    }

    sealed interface SlotsChild {
        class DownloadsDirectoryPickerDialog(val component: DownloadsDirectoryPickerDialogComponent) : SlotsChild
    }

    interface Factory {

        /**
         * The snackbar controller passed in here ends up under component.snackbarController. The
         * root UI reads its hostState for the snackbar host.
         */
        fun create(
            context: ComponentContext,
            snackbarController: SnackbarController,
        ): RootComponent
    }
}
