/*
 * Gives the installer screen the stored packages directory, read from the setting when each
 * installer component is made.
 */
package com.vc.launcher.feature.installer.api.component

import com.arkivanov.decompose.ComponentContext
import com.vc.launcher.feature.root.api.model.InstallerPackagesDirectorySetting

interface InstallerComponent : ComponentContext {

    val installerPackagesDirectory: String

    interface Factory {
        fun create(context: ComponentContext): InstallerComponent
    }
}

internal class DefaultInstallerComponent(
    context: ComponentContext,
    override val installerPackagesDirectory: String,
) : InstallerComponent, ComponentContext by context {

    /**
     * The root opens the installer only once a directory is stored, so the setting is read then.
     */
    class Factory(private val setting: InstallerPackagesDirectorySetting) : InstallerComponent.Factory {
        /**
         * A missing setting file gives an empty string here; otherwise the text is passed on
         * exactly as stored.
         */
        override fun create(context: ComponentContext): InstallerComponent =
            DefaultInstallerComponent(context, setting.read().orEmpty())
    }
}
