/*
 * Renders the root component inside a Scaffold with a shared top bar and a snackbar host. It
 * subscribes to the stack and slot values so it recomposes on each navigation change. It draws the
 * active slot dialog, if any. It then shows the stack's current child in the padded content area,
 * fading between screens.
 */
package com.vc.launcher.feature.root.api.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.vc.launcher.feature.downloads_directory_picker_dialog.api.component.DownloadsDirectoryPickerDialogUi
import com.vc.launcher.ui.snackbar.VcLauncherSnackbarHost
import com.vc.launcher.ui.theme.VcLauncherDimens

@Composable
internal fun RootComponentUi(
    modifier: Modifier = Modifier,
    component: RootComponent,
) {
    // subscribeAsState turns each Decompose Value into Compose State. Reading stack and slots
    // through these delegates is what triggers recomposition when navigation changes.
    val stack by component.stack.subscribeAsState()
    val slots by component.slots.subscribeAsState()
    Scaffold(
        modifier = modifier,
        topBar = RootComponentUiParts.topBar,
        snackbarHost = {
            VcLauncherSnackbarHost(component.snackbarController.hostState)
        },
    ) { innerPadding ->
        when (val child = slots.child?.instance) {
            is RootComponent.SlotsChild.DownloadsDirectoryPickerDialog -> {
                // The dialog's width is capped by the shared dialog maximum. It sits outside the
                // padded Box, so the Scaffold's inner padding is not applied to it.
                DownloadsDirectoryPickerDialogUi(
                    component = child.component,
                    modifier = Modifier.widthIn(max = VcLauncherDimens.dialogMaxWidth),
                )
            }

            // With no active slot nothing is drawn. This branch keeps the when exhaustive over the
            // nullable sealed type.
            null -> Unit
        }
        // innerPadding from the Scaffold keeps the stack content clear of the top bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
        ) {
            // Children shows the active stack entry and fades between entries when the stack
            // changes. Each entry is drawn by RootComponentUiParts.stackChildContent.
            Children(
                stack = stack,
                modifier = Modifier.fillMaxSize(),
                animation = stackAnimation(fade()),
                content = RootComponentUiParts.stackChildContent,
            )
        }
    }
}
