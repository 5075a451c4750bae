/*
 * Checks the generated resource accessors: the exact set of string keys, that none is blank, that
 * no other resource kinds exist, and raw access to the strings file.
 */
package com.vc.launcher.root.feature.api.resources

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ResTest {

    @Test
    fun lookupsListTheStringsAndNameTheirFile() = runBlocking {
        // Adding or removing a string resource means updating this set.
        assertEquals(
            setOf(
                "vc_launcher_root_app_title",
                "vc_launcher_root_downloads_directory_unavailable",
                "vc_launcher_root_launcher_version_subtitle",
                "vc_launcher_root_loading",
            ),
            Res.allStringResources.keys,
        )
        // The pattern takes one positional argument, so passing 1.0.32 yields App version 1.0.32,
        // as the title block shows.
        assertEquals("App version %1\$s", getString(Res.allStringResources.getValue("vc_launcher_root_launcher_version_subtitle")))
        assertTrue(Res.allStringResources.values.all { getString(it).isNotBlank() })
        assertTrue(Res.allDrawableResources.isEmpty() && Res.allStringArrayResources.isEmpty())
        assertTrue(Res.allPluralStringResources.isEmpty() && Res.allFontResources.isEmpty())
        assertTrue(Res.readBytes("values/strings.commonMain.cvr").decodeToString().startsWith("version:0\n"))
        assertTrue(Res.getUri("values/strings.commonMain.cvr").endsWith("values/strings.commonMain.cvr"))
    }
}
