/*
 * Shows the installer's directory as one centered line of text.
 */
package com.vc.launcher.feature.installer.api.component

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun InstallerComponentUi(
    modifier: Modifier = Modifier,
    component: InstallerComponent,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The tests wait for this exact prefix followed by the path, so rewording it breaks them.
        Text(
            text = "Installer packages directory: ${component.installerPackagesDirectory}",
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
