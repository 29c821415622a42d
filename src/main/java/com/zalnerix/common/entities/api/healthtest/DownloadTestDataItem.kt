/*
 * The file's URL sits in a nested File object beside its date and observation.
 */
package com.zalnerix.common.entities.api.healthtest

/** A file of the member's health tests to download, with the centre's observation. */
data class DownloadTestDataItem(val date: String, val file: File, val observation: String?) {
    data class File(val url: String)
}
