/*
 * Exposes this module's resources by key through Res extension properties, each backed by a lazily
 * built map. Only the string map is filled, from _collectCommonMainString0Resources on first
 * access. The drawable, string-array, plural and font maps stay empty. The maps are typed
 * read-only, so callers cannot add entries through these properties.
 */
@file:OptIn(InternalResourceApi::class)

package com.vc.launcher.root.feature.api.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

private val drawableResources: Map<String, DrawableResource> by lazy { mutableMapOf<String, DrawableResource>() }

/**
 * The first read of allStringResources builds this map, which in turn forces each string
 * resource's own lazy value.
 */
private val stringResources: Map<String, StringResource> by lazy {
    mutableMapOf<String, StringResource>().also {
        _collectCommonMainString0Resources(it)
    }
}

private val stringArrayResources: Map<String, StringArrayResource> by lazy { mutableMapOf<String, StringArrayResource>() }

private val pluralStringResources: Map<String, PluralStringResource> by lazy { mutableMapOf<String, PluralStringResource>() }

private val fontResources: Map<String, FontResource> by lazy { mutableMapOf<String, FontResource>() }

public val Res.allDrawableResources: Map<String, DrawableResource>
    get() = drawableResources

public val Res.allStringResources: Map<String, StringResource>
    get() = stringResources

public val Res.allStringArrayResources: Map<String, StringArrayResource>
    get() = stringArrayResources

public val Res.allPluralStringResources: Map<String, PluralStringResource>
    get() = pluralStringResources

public val Res.allFontResources: Map<String, FontResource>
    get() = fontResources
