/*
 * Shared spacing and size values, in dp, for the launcher's layouts.
 */
package com.vc.launcher.ui.theme

import androidx.compose.ui.unit.dp

object VcLauncherDimens {
    val space16 = 16.dp

    val dialogMaxWidth = 560.dp
}
