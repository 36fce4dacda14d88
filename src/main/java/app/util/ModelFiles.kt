package app.util

import android.content.Context
import java.io.File

/** Where the files of the speech model downloaded from [url] live: a folder named after its zip. */
fun Context.locate(url: String): File = File(File(filesDir, "models"), url.substringAfterLast('/').removeSuffix(".zip"))
