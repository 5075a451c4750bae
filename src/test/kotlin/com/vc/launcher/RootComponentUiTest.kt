/*
 * Runs the real root through its UI with the setting file in a temporary folder, then waits for
 * texts to appear or vanish. The cases follow the picker from first start to a valid directory, a
 * regular file and cancel, check that a stored directory skips the picker, and pin the text form
 * of a message action.
 */
package com.vc.launcher

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.v2.runComposeUiTest
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.vc.launcher.feature.root.api.component.RootComponentUi
import com.vc.launcher.feature.root.api.container.RootAction
import com.vc.launcher.feature.root.api.model.InstallerPackagesDirectorySetting
import com.vc.launcher.root.feature.api.resources.Res
import com.vc.launcher.root.feature.api.resources.vc_launcher_root_downloads_directory_unavailable
import com.vc.launcher.root.feature.api.resources.vc_launcher_root_loading
import com.vc.launcher.ui.snackbar.SnackbarController
import com.vc.launcher.ui.text.UiText
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

@OptIn(ExperimentalTestApi::class)
class RootComponentUiTest {

    @get:Rule
    val temp = TemporaryFolder()

    /**
     * Lazy because the temporary folder only exists once the rule has run before each test;
     * reading its root earlier throws.
     */
    private val setting by lazy { InstallerPackagesDirectorySetting(temp.root.resolve("settings/installer-packages-directory")) }

    /**
     * Loads the resource's real text, blocking since getString suspends, so assertions follow the
     * resources rather than copies.
     */
    private fun text(resource: StringResource) = runBlocking { getString(resource) }

    /** Starts the real root as main does, drawn by RootComponentUi. */
    private fun ComposeUiTest.startRoot() {
        setContent {
            val root = remember {
                // Resumed before the root exists; Essenty replays create to callbacks added later,
                // so the store starts as soon as the root is built.
                rootComponentFactory(setting).create(DefaultComponentContext(LifecycleRegistry().apply { resume() }), SnackbarController())
            }
            MaterialTheme { RootComponentUi(component = root) }
        }
    }

    /**
     * Waits up to 10 seconds until exactly count nodes contain the text as a substring; count 0
     * waits for it to disappear, and a duplicate node makes the wait fail.
     */
    private fun ComposeUiTest.await(text: String, count: Int = 1) =
        waitUntil(timeoutMillis = 10_000) { onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().size == count }

    @Test
    fun startShowsTitleVersionAndLoading() = runComposeUiTest {
        startRoot()
        await("VC Launcher")
        await("App version 1.0.32")
        await("Loading the launcher, please wait a moment.")
    }

    @Test
    fun confirmingDirectoryClosesPickerAndOpensInstaller() = runComposeUiTest {
        startRoot()
        await("Downloads directory")
        // A new, writable folder passes the directory check in confirm.
        val directory = temp.newFolder("packages").path
        onNode(hasSetTextAction()).performTextInput(directory)
        onNodeWithText("Confirm").performClick()
        await("Installer packages directory: $directory")
        onNodeWithText("Downloads directory").assertDoesNotExist()
        // The path typed is the one stored, unchanged.
        assertEquals(directory, setting.read())
    }

    @Test
    fun pathOfFileShowsMessageAndKeepsPicker() = runComposeUiTest {
        startRoot()
        await("Downloads directory")
        // An existing regular file fails isDirectory, so the picker sends the failure intent.
        onNode(hasSetTextAction()).performTextInput(temp.newFile().path)
        onNodeWithText("Confirm").performClick()
        await(text(Res.string.vc_launcher_root_downloads_directory_unavailable))
        onNodeWithText("Downloads directory").assertExists()
        assertEquals(null, setting.read())
    }

    @Test
    fun cancelClosesPickerAndStaysLoading() = runComposeUiTest {
        startRoot()
        await("Downloads directory")
        onNodeWithText("Cancel").performClick()
        await("Downloads directory", count = 0)
        onNodeWithText(text(Res.string.vc_launcher_root_loading)).assertExists()
    }

    @Test
    fun storedDirectoryGoesStraightToInstaller() = runComposeUiTest {
        // Written before start so the root finds it; the folder need not exist, since nothing
        // checks it on this path.
        setting.write("/opt/packages")
        startRoot()
        await("Installer packages directory: /opt/packages")
        onNodeWithText("Downloads directory").assertDoesNotExist()
    }

    @Test
    fun showMessageRendersThroughDiagnosticString() {
        val message = UiText(Res.string.vc_launcher_root_downloads_directory_unavailable)
        // Expects the action's text to embed UiText's diagnostic form rather than the resource
        // object.
        assertEquals("ShowMessage(message=${message.toDiagnosticString()})", RootAction.ShowMessage(message).toString())
    }
}
