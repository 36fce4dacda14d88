/*
 * Reads and writes the speech models through the injected context and preferences. Loading the
 * list and saving the pick both run on the IO dispatcher through helper job objects. Reading the
 * pick decodes the stored JSON on the caller's thread, and a missing key gives null.
 */
package app.models

import android.content.Context
import androidx.work.WorkManager
import app.captions.Caption
import app.captions.CaptionPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The speech models: the list with their download state, and the one picked (key "captionItem"). */
class CaptionRepository : KoinComponent {
    val context: Context by inject()
    val store: CaptionPreferences by inject()
    /**
     * Looked up on every access instead of stored, so the injected context must be resolvable
     * first.
     */
    val workManager: WorkManager get() = WorkManager.getInstance(context)

    @Suppress("UNCHECKED_CAST")
    suspend fun loadCaptionList(): List<Caption> =
        withContext(Dispatchers.IO, ModelListLoader(this, null) as suspend CoroutineScope.() -> List<Caption>)

    fun loadSelectedCaption(): Caption? =
        store.preferences.getString("captionItem", null)?.let { Json.decodeFromString(Caption.serializer().nullable, it) }

    @Suppress("UNCHECKED_CAST")
    suspend fun saveSelectedCaption(caption: Caption?) {
        withContext(Dispatchers.IO, SaveCaptionItemAction(this, caption, null) as suspend CoroutineScope.() -> Any?)
    }
}
