/*
 * Holds one function object whose kind selects among unrelated bodies. These build the toString
 * text of a context, merge one element into a context during plus, create objects from a Koin
 * scope, and build serializers for a class with type arguments. CombinedContext.plus passes kind 1
 * as the fold operation over the added context, so each added element is merged into the running
 * result in turn. Kinds with no branch return Unit.
 */
package app.coroutines.context

import android.app.NotificationManager
import android.content.Context
import app.captions.CaptionPreferences
import app.captions.manager.CaptionManager
import app.AnalyticsLogger
import app.models.CaptionRepository
import a7.LocalStore
import app.modules.EmptyModule
import app.registry.ComponentRegistry
import app.serialization.TypesLambda
import app.ui.nullableSerializer
import app.ui.Serializers.build as parametrizedSerializer
import app.ui.Serializers.resolveArguments as serializersFor
import androidx.work.WorkManager
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

// Shared two-argument function; the kind selects the context folding step, a Koin definition or a serializer lookup.
class ContextFoldFunction(
    val kind: Int,
) : Function2<@ParameterName(name = "acc") Any?, @ParameterName(name = "element") Any?, Any?> {
    /**
     * arity is ignored, and only flag becomes the kind.
     */
    constructor(
        arity: Int,
        flag: Int,
    ) : this(flag)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val acc = p1 as String
            val element = p2 as CoroutineContext.Element
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }
        1 -> {
            val acc = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            // Dropping any element with the same key first makes the new element replace it rather
            // than sit beside it.
            val removed = acc.minusKey(element.key)
            if (removed === EmptyContext || removed === EmptyCoroutineContext) {
                element
            } else {
                // Keeps the interceptor last so it is found fast.
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) {
                    CombinedContext(element, removed)
                } else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyContext || left === EmptyCoroutineContext) {
                        CombinedContext(interceptor, element)
                    } else {
                        CombinedContext(interceptor, CombinedContext(element, left))
                    }
                }
            }
        }
        // Kinds 2 to 8 create objects; where a Scope is used it arrives as p1, and p2 is ignored.
        2 -> CaptionPreferences((p1 as Scope).get<Context>())
        3 -> WorkManager.getInstance((p1 as Scope).get<Context>())
        // Locking on the class serializes concurrent lookups of LocalStore.
        4 -> synchronized(LocalStore::class.java) {
            ComponentRegistry.getInstance().get(LocalStore::class.java)
        }
        // getSystemService returns null when the service is not available on the device.
        5 -> (p1 as Scope).androidContext().getSystemService(NotificationManager::class.java)
        6 -> CaptionRepository()
        7 -> AnalyticsLogger()
        8 -> {
            val scope = p1 as Scope
            CaptionManager(scope.get<Context>(), scope.get<CaptionPreferences>())
        }
        11 -> {
            val clazz = p1 as KClass<Any>
            val types = p2 as List<KType>
            // The !! throws NullPointerException when the lookup for the type arguments returns
            // null.
            val serializers = serializersFor(EmptyModule.instance, types, true)!!
            parametrizedSerializer(clazz, serializers, TypesLambda(0, types))
        }
        // Differs from kind 11 only in the TypesLambda tag and in wrapping the result as nullable.
        12 -> {
            val clazz = p1 as KClass<Any>
            val types = p2 as List<KType>
            val serializers = serializersFor(EmptyModule.instance, types, true)!!
            val serializer = parametrizedSerializer(clazz, serializers, TypesLambda(1, types))
            // A null serializer for the class stays null instead of being wrapped.
            if (serializer != null) nullableSerializer(serializer) else null
        }
        else -> Unit
    }
}
