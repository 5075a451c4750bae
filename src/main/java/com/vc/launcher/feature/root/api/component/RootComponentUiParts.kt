/*
 * Holds the root screen's composable pieces as values of one object: a centered top bar whose
 * title block shows the app name above a version line, and the content for the active stack child,
 * which is either a loading indicator with a message or the installer screen. As object
 * properties, each lambda is a single instance.
 */
package com.vc.launcher.feature.root.api.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.Child
import com.vc.launcher.feature.installer.api.component.InstallerComponentUi
import com.vc.launcher.root.feature.api.resources.Res
import com.vc.launcher.root.feature.api.resources.vc_launcher_root_app_title
import com.vc.launcher.root.feature.api.resources.vc_launcher_root_launcher_version_subtitle
import com.vc.launcher.root.feature.api.resources.vc_launcher_root_loading
import com.vc.launcher.ui.theme.VcLauncherDimens
import org.jetbrains.compose.resources.stringResource

/**
 * Both container colours are set to surfaceContainer, so the bar does not change colour when
 * content scrolls beneath it.
 */
internal object RootComponentUiParts {
    // Top bar of the root screen, using the title block below.
    @OptIn(ExperimentalMaterial3Api::class)
    internal val topBar: @Composable () -> Unit = {
        CenterAlignedTopAppBar(
            title = topBarTitle,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme
                    .surfaceContainer,
                titleContentColor = MaterialTheme.colorScheme.onSurface,
                scrolledContainerColor = MaterialTheme.colorScheme.surfaceContainer,
            ),
        )
    }

    /**
     * The top bar reads this property only when it composes, after the object has finished
     * initializing. Declaring it below its user therefore does not give the bar a null title.
     */
    internal val topBarTitle: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The tests wait for exactly one node containing the app title, so showing it in a
            // second place on the screen would make them time out.
            Text(
                text = stringResource(
                    Res.string.vc_launcher_root_app_title
                ),
                style = MaterialTheme.typography.titleLarge,
            )
            // The version shown is the literal passed as the format argument, not a value read
            // from the build. A version bump has to change it here too.
            Text(
                text = stringResource(
                    Res.string.vc_launcher_root_launcher_version_subtitle,
                    "1.0.32"
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }

    /**
     * Draws the active child of the root stack. Only the Loading and Installer cases have
     * branches, so a new StackChild case must be added here to get any UI.
     */
    internal val stackChildContent: @Composable (Child.Created<Any, RootComponent.StackChild>) -> Unit =
        { child ->
            when (val instance = child.instance) {
                is RootComponent.StackChild.Loading -> {
                    // Filling the whole slot lets Center place the loader in the middle of the
                    // screen rather than at the top.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Puts 16 dp between the indicator and the loading message.
                        Column(
                            verticalArrangement = Arrangement.spacedBy(
                                VcLauncherDimens.space16
                            ),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Given no progress value, the indicator is indeterminate and keeps
                            // spinning until the stack leaves Loading.
                            CircularProgressIndicator(
                                color = MaterialTheme.colorScheme.primary
                            )
                            // The tests expect this message to remain after the picker is
                            // cancelled, since cancelling leaves the stack on Loading.
                            Text(
                                text = stringResource(
                                    Res.string.vc_launcher_root_loading
                                ),
                                color = MaterialTheme.colorScheme
                                    .onSurfaceVariant,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
                is RootComponent.StackChild.Installer -> {
                    // The installer gets the component held by this stack child, so its state
                    // follows the child's lifecycle in the stack.
                    InstallerComponentUi(
                        modifier = Modifier.fillMaxSize(),
                        component = instance.component,
                    )
                }
            }
        }
}
