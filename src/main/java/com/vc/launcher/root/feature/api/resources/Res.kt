/*
 * Anchors this module's resources. The nested objects serve as receivers for typed resource
 * accessors. Both helpers prefix a relative path with this module's composeResources folder before
 * the library reads or resolves it.
 */
package com.vc.launcher.root.feature.api.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
public object Res {
    public object drawable

    public object string

    public object array

    public object plurals

    public object font

    public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.vc.launcher.root.feature.api.resources/$path")

    public fun getUri(path: String): String = getResourceUri("composeResources/com.vc.launcher.root.feature.api.resources/$path")
}
