/*
 * Opens one desktop window that draws the root component in a Material theme. The lifecycle
 * registry and the root are built once per composition, and LifecycleController drives the
 * registry from the window state, so the root's store starts only when that lifecycle is created.
 * The tests build the root through the same factory function.
 */
package com.vc.launcher

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.extensions.compose.lifecycle.LifecycleController
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.vc.launcher.feature.downloads_directory_picker_dialog.api.component.DefaultDownloadsDirectoryPickerDialogComponent
import com.vc.launcher.feature.installer.api.component.DefaultInstallerComponent
import com.vc.launcher.feature.root.api.component.DefaultRootComponent
import com.vc.launcher.feature.root.api.component.RootComponent
import com.vc.launcher.feature.root.api.component.RootComponentUi
import com.vc.launcher.feature.root.api.container.RootStore
import com.vc.launcher.feature.root.api.model.InstallerPackagesDirectorySetting
import com.vc.launcher.root.feature.api.resources.Res
import com.vc.launcher.root.feature.api.resources.vc_launcher_root_app_title
import com.vc.launcher.ui.snackbar.SnackbarController
import java.io.File
import org.jetbrains.compose.resources.stringResource

/**
 * The same setting goes to the store and to the installer, so the installer reads the file the
 * store is given; the bare picker class name passes its companion Factory.
 */
internal fun rootComponentFactory(setting: InstallerPackagesDirectorySetting): RootComponent.Factory =
    DefaultRootComponent.Factory(
        RootStore.Factory(setting),
        DefaultInstallerComponent.Factory(setting),
        DefaultDownloadsDirectoryPickerDialogComponent,
    )

fun main() = application {
    // Remembered so that the root and the window controller share one registry across
    // recompositions.
    val lifecycle = remember { LifecycleRegistry() }
    // Built in the application's composition, which runs on the Swing thread that Decompose wants.
    val root = remember {
        // The file sits under the user's home folder and need not exist yet; a write creates its
        // folders.
        val setting = InstallerPackagesDirectorySetting(File(System.getProperty("user.home"), ".vc-launcher/installer-packages-directory"))
        rootComponentFactory(setting).create(DefaultComponentContext(lifecycle), SnackbarController())
    }
    val windowState = rememberWindowState()
    LifecycleController(lifecycle, windowState)
    Window(onCloseRequest = ::exitApplication, state = windowState, title = stringResource(Res.string.vc_launcher_root_app_title)) {
        MaterialTheme {
            RootComponentUi(component = root)
        }
    }
}
