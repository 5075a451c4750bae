/*
 * Stores one string as the whole text of a file.
 */
package com.vc.launcher.feature.root.api.model

import java.io.File

/**
 * The installer packages directory, kept as given in one small file so that it survives a restart.
 */
class InstallerPackagesDirectorySetting(private val file: File) {
    /**
     * Null when the path is missing or names a directory.
     */
    fun read(): String? = file.takeIf { it.isFile }?.readText()

    fun write(value: String) {
        file.parentFile?.mkdirs()
        file.writeText(value)
    }
}
