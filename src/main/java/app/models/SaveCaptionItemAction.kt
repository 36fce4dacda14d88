// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.models

import app.captions.Caption
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Coroutine body that serializes the given Caption, or null, to JSON and stores it under the
 * "captionItem" preference key of the owner's store.
 */
class SaveCaptionItemAction(
    val owner: CaptionRepository,
    val item: Caption?,
    cont: Continuation<Any?>?
) : SuspendLambda(2, cont), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun create(obj: Any?, cont: Continuation<*>): Continuation<Unit> {
        return SaveCaptionItemAction(owner, item, cont as Continuation<Any?>)
    }

    /**
     * Runs the body on a fresh instance and always reports Unit, because saving has no result to
     * hand back.
     */
    override fun invoke(scope: CoroutineScope, cont: Continuation<Any?>): Any? {
        (create(scope, cont) as SaveCaptionItemAction).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        o.getOrThrow()

        // Inside this block the call to apply() with no arguments resolves to the editor's own
        // apply, so the editor commits the write once putString has run.
        owner.store.preferences.edit().apply {
            val caption = item
            val json = Json
            // The nullable serializer encodes a null item as JSON null, so clearing the saved
            // caption uses the same key and path as setting one.
            val caption1 = Caption.serializer().nullable
            val value = json.encodeToString<Caption?>(caption1, caption)

            putString("captionItem", value)

            apply()
        }

        return Unit
    }
}
