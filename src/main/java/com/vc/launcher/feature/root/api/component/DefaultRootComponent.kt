/*
 * Builds the root: a store whose actions drive a two-screen stack and an optional picker dialog
 * slot, while the picker sends its intents back into the same store. The store and its action
 * subscriber run in one scope tied to the component's lifecycle, starting on create and cancelled
 * on destroy.
 */
package com.vc.launcher.feature.root.api.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.vc.launcher.feature.downloads_directory_picker_dialog.api.component.DownloadsDirectoryPickerDialogComponent
import com.vc.launcher.feature.installer.api.component.InstallerComponent
import com.vc.launcher.feature.root.api.container.RootAction
import com.vc.launcher.feature.root.api.container.RootContainer
import com.vc.launcher.feature.root.api.container.RootIntent
import com.vc.launcher.ui.snackbar.SnackbarController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import pro.respawn.flowmvi.api.EmptyState
import pro.respawn.flowmvi.api.Store

/**
 * The component is itself the container's store by delegation, so intent, start and subscribe here
 * all reach that store.
 */
internal class DefaultRootComponent(
    context: ComponentContext,
    override val snackbarController: SnackbarController,
    container: RootContainer,
    installerFactory: InstallerComponent.Factory,
    pickerFactory: DownloadsDirectoryPickerDialogComponent.Factory,
) : RootComponent, ComponentContext by context, Store<EmptyState, RootIntent, RootAction> by container.store {

    private enum class Screen { Loading, Installer }

    private val stackNavigation = StackNavigation<Screen>()

    /**
     * With no serializer the stack is not saved, so every new root begins on Loading and its
     * children are made from the config alone.
     */
    override val stack: Value<ChildStack<*, RootComponent.StackChild>> = childStack(
        source = stackNavigation,
        serializer = null,
        initialConfiguration = Screen.Loading,
    ) { screen, childContext ->
        when (screen) {
            Screen.Loading -> RootComponent.StackChild.Loading
            // A fresh InstallerComponent is made each time an Installer config is created, so it
            // reads the setting at that moment.
            Screen.Installer -> RootComponent.StackChild.Installer(installerFactory.create(childContext))
        }
    }

    private val slotNavigation = SlotNavigation<Unit>()

    /**
     * The picker's intents go to this component's intent, which is the store's.
     */
    override val slots = childSlot(source = slotNavigation, serializer = null) { _, childContext ->
        RootComponent.SlotsChild.DownloadsDirectoryPickerDialog(pickerFactory.create(childContext, ::intent))
    }

    /**
     * Main.immediate runs navigation on the main thread without a redispatch when already there;
     * SupervisorJob keeps a failing snackbar job from cancelling the store.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    init {
        // Runs when the lifecycle is created, not at construction, so in the app the store waits
        // for the window's lifecycle controller.
        lifecycle.doOnCreate {
            start(scope)
            subscribe(scope, ::handle)
        }
        lifecycle.doOnDestroy(scope::cancel)
    }

    private fun handle(action: RootAction) {
        when (action) {
            RootAction.DownloadsDirectoryPickerDialog -> slotNavigation.activate(Unit)
            RootAction.DownloadsDirectoryPickerDialogDismiss -> slotNavigation.dismiss()
            // Launched, so that later actions are not held up while the snackbar shows.
            is RootAction.ShowMessage -> scope.launch { snackbarController.show(action.message) }
            // replaceAll swaps the whole stack, for example [Loading] becomes [Installer], so the
            // Loading child is destroyed.
            RootAction.NavigateToInstaller -> stackNavigation.replaceAll(Screen.Installer)
        }
    }

    class Factory(
        private val containerFactory: RootContainer.Factory,
        private val installerFactory: InstallerComponent.Factory,
        private val pickerFactory: DownloadsDirectoryPickerDialogComponent.Factory,
    ) : RootComponent.Factory {
        override fun create(context: ComponentContext, snackbarController: SnackbarController): RootComponent =
            DefaultRootComponent(context, snackbarController, containerFactory.create(), installerFactory, pickerFactory)
    }
}
