// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.models

import app.captions.Caption
import app.util.locate
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body taking a scope and a continuation that produces the owner repository's list of
 * Caption entries, each with its exists flag filled in. The body has no suspension points, so one
 * call to invokeSuspend yields the whole list.
 */
class ModelListLoader(
    val owner: CaptionRepository,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * The obj argument (the scope) is dropped because the body never reads it. Only the owner
     * carries over, so separate runs share no state beyond the repository.
     */
    override fun create(obj: Any?, cont: Continuation<*>): Continuation<Unit> {
        // The cast lets the new instance take the continuation as its completion, so its result is
        // delivered there.
        return ModelListLoader(owner, cont as Continuation<Any?>)
    }

    /**
     * Builds a fresh instance and runs its body at once with a successful Unit. Because nothing in
     * the body suspends, the caller gets the finished list back directly rather than a suspension
     * marker.
     */
    override fun invoke(scope: CoroutineScope, cont: Continuation<Any?>): Any? {
        return (create(scope, cont) as ModelListLoader).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        // Rethrows a failure passed in by whoever resumes this body, before any lookup runs. On
        // the normal path the value is Unit and is discarded.
        o.getOrThrow()

        // Each model is flagged by whether its file is already present locally.
        val items = listOf(
            Caption("English \ud83c\uddfa\ud83c\uddf8", "en", "https://storage.example/vosk/models/vosk-model-small-en-us-0.15.zip"),
            Caption("English (India) \ud83c\uddee\ud83c\uddf3", "en-in", "https://storage.example/vosk/models/vosk-model-small-en-in-0.4.zip"),
            Caption("\u4e2d\u6587 \ud83c\udde8\ud83c\uddf3", "cn", "https://storage.example/vosk/models/vosk-model-small-cn-0.22.zip"),
            Caption("\u0420\u0443\u0441\u0441\u043a\u0438\u0439 \ud83c\uddf7\ud83c\uddfa", "ru", "https://storage.example/vosk/models/vosk-model-small-ru-0.22.zip"),
            Caption("Fran\u00e7ais \ud83c\uddeb\ud83c\uddf7", "fr", "https://storage.example/vosk/models/vosk-model-small-fr-0.22.zip"),
            Caption("Deutsch \ud83c\udde9\ud83c\uddea", "de", "https://storage.example/vosk/models/vosk-model-small-de-0.15.zip"),
            Caption("Portugu\u00eas \ud83c\udde7\ud83c\uddf7", "pt", "https://storage.example/vosk/models/vosk-model-small-pt-0.3.zip"),
            Caption("Espa\u00f1ol \ud83c\uddf2\ud83c\uddfd", "es", "https://storage.example/vosk/models/vosk-model-small-es-0.42.zip"),
            Caption("T\u00fcrk\u00e7e \ud83c\uddf9\ud83c\uddf7", "tr", "https://storage.example/vosk/models/vosk-model-small-tr-0.3.zip"),
            Caption("Ti\u1ebfng Vi\u1ec7t \ud83c\uddfb\ud83c\uddf3", "vn", "https://storage.example/vosk/models/vosk-model-small-vn-0.4.zip"),
            Caption("Italiano \ud83c\uddee\ud83c\uddf9", "it", "https://storage.example/vosk/models/vosk-model-small-it-0.22.zip"),
            Caption("Nederlands \ud83c\uddf3\ud83c\uddf1", "nl", "https://storage.example/vosk/models/vosk-model-small-nl-0.22.zip"),
            Caption("Catal\u00e0 \ud83c\uddea\ud83c\uddf8", "ca", "https://storage.example/vosk/models/vosk-model-small-ca-0.4.zip"),
            Caption("\u0641\u0627\u0631\u0633\u06cc \ud83c\uddee\ud83c\uddf7", "fa", "https://storage.example/vosk/models/vosk-model-small-fa-0.42.zip"),
            Caption("\u65e5\u672c\u8a9e \ud83c\uddef\ud83c\uddf5", "ja", "https://storage.example/vosk/models/vosk-model-small-ja-0.22.zip"),
            Caption("Esperanto \ud83d\udfe2", "eo", "https://storage.example/vosk/models/vosk-model-small-eo-0.42.zip"),
            Caption("\u0939\u093f\u0928\u094d\u0926\u0940 \ud83c\uddee\ud83c\uddf3", "hi", "https://storage.example/vosk/models/vosk-model-small-hi-0.22.zip"),
            Caption("\u010ce\u0161tina \ud83c\udde8\ud83c\uddff", "cs", "https://storage.example/vosk/models/vosk-model-small-cs-0.4-rhasspy.zip"),
            Caption("Polski \ud83c\uddf5\ud83c\uddf1", "pl", "https://storage.example/vosk/models/vosk-model-small-pl-0.22.zip"),
            Caption("O\u02bbzbekcha \ud83c\uddfa\ud83c\uddff", "uz", "https://storage.example/vosk/models/vosk-model-small-uz-0.22.zip"),
            Caption("\ud55c\uad6d\uc5b4 \ud83c\uddf0\ud83c\uddf7", "ko", "https://storage.example/vosk/models/vosk-model-small-ko-0.22.zip"),
        ).map { model -> model.copy(exists = owner.context.locate(model.url).exists()) }

        // The literal entries are copied rather than changed, so each call builds new objects with
        // exists reflecting the local files at that moment. A lookup that throws ends the
        // coroutine with that exception and no list. The list is the coroutine's result and passes
        // straight back through invoke.
        return items
    }
}
