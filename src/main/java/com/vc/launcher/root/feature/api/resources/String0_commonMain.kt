/*
 * Declares this module's four string resources and registers them by key. Each is a lazily created
 * StringResource with one item pointing into the shared strings.commonMain.cvr file under MD, and
 * is exposed as a property on Res.string. _collectCommonMainString0Resources puts all four into
 * the map that ActualResourceCollectors builds on first use.
 */
@file:OptIn(InternalResourceApi::class)

package com.vc.launcher.root.feature.api.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * This is the same folder prefix that Res.readBytes and Res.getUri prepend, so items resolve
 * inside this module's resource folder.
 */
private const val MD: String = "composeResources/com.vc.launcher.root.feature.api.resources/"

/**
 * The single item has no qualifiers, so it is the default variant; its two numbers locate the
 * entry inside the cvr file by offset and length.
 */
@ResourceContentHash(279187307)
private val appTitleResource: StringResource by lazy { StringResource(
    id = "string:vc_launcher_root_app_title", 
    key = "vc_launcher_root_app_title",
    items = setOf( 
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 50), 
    ), 
) } 

public val Res.string.vc_launcher_root_app_title: StringResource
    get() = appTitleResource

@ResourceContentHash(-1895934662)
private val downloadsDirectoryUnavailableResource: StringResource by lazy { StringResource(
    id = "string:vc_launcher_root_downloads_directory_unavailable", 
    key = "vc_launcher_root_downloads_directory_unavailable",
    items = setOf( 
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 61, 200), 
    ), 
) } 

public val Res.string.vc_launcher_root_downloads_directory_unavailable: StringResource
    get() = downloadsDirectoryUnavailableResource

@ResourceContentHash(2005726760)
private val launcherVersionSubtitleResource: StringResource by lazy { StringResource(
    id = "string:vc_launcher_root_launcher_version_subtitle", 
    key = "vc_launcher_root_launcher_version_subtitle",
    items = setOf( 
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 262, 74), 
    ), 
) } 

public val Res.string.vc_launcher_root_launcher_version_subtitle: StringResource
    get() = launcherVersionSubtitleResource

@ResourceContentHash(-937997094)
private val loadingResource: StringResource by lazy { StringResource(
    id = "string:vc_launcher_root_loading", 
    key = "vc_launcher_root_loading",
    items = setOf( 
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 337, 92), 
    ), 
) } 

public val Res.string.vc_launcher_root_loading: StringResource
    get() = loadingResource

/**
 * Each map key equals the resource's key field, so lookups through allStringResources use the same
 * names as the Res.string properties.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("vc_launcher_root_app_title", Res.string.vc_launcher_root_app_title)
  map.put("vc_launcher_root_downloads_directory_unavailable",
      Res.string.vc_launcher_root_downloads_directory_unavailable)
  map.put("vc_launcher_root_launcher_version_subtitle",
      Res.string.vc_launcher_root_launcher_version_subtitle)
  map.put("vc_launcher_root_loading", Res.string.vc_launcher_root_loading)
}
