/*
 * Draws the picker as an alert dialog with one text field; the typed path is held only in this
 * composable and handed unchanged to the component on Confirm.
 */
package com.vc.launcher.feature.downloads_directory_picker_dialog.api.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

@Composable
internal fun DownloadsDirectoryPickerDialogUi(
    component: DownloadsDirectoryPickerDialogComponent,
    modifier: Modifier = Modifier,
) {
    var path by remember { mutableStateOf("") }
    // Cancel and the dialog's own dismiss request both call dismiss; confirm never clears the
    // field, so after a failure that leaves the dialog open the typed text stays.
    AlertDialog(
        onDismissRequest = component::dismiss,
        confirmButton = { TextButton(onClick = { component.confirm(path) }) { Text("Confirm") } },
        modifier = modifier,
        dismissButton = { TextButton(onClick = component::dismiss) { Text("Cancel") } },
        title = { Text("Downloads directory") },
        text = {
            OutlinedTextField(
                value = path,
                onValueChange = { path = it },
                label = { Text("Directory path") },
                singleLine = true,
            )
        },
    )
}
