/*
 * A single function object whose integer case index picks one of many small behaviours for one
 * untyped argument: integer arithmetic, Koin module registration, back-stack options, serializer
 * lookup, slider value and colour reads, and JSON entry formatting. The index is fixed when the
 * instance is built, and each call to invoke casts p1 to the type its case expects, so an argument
 * of another type throws ClassCastException. Case 4 builds the dependency graph through
 * definitionOf, which treats other indexed function objects as Koin definitions. Cases with no
 * result return Unit, so the function type stays (Any?) -> Any?.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import android.app.NotificationManager
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavOptionsBuilder
import androidx.work.ListenableWorker
import app.AnalyticsLogger
import app.navigation.Navigator
import app.InitializerHandle
import app.destinations.OnboardingDestination
import app.Paywall
import app.captions.manager.CaptionManager
import app.caption.CaptionViewModel
import app.caption.viewmodel.SessionViewModel
import app.captions.CaptionPreferences
import app.captions.ui.CaptionUsageViewModel
import app.coroutines.context.ContextFoldFunction as CoreDefinition
import app.di.features.FeatureDefinition
import app.language.LanguageFeature
import app.language.impl.LanguageFeatureImpl
import uitranslation.UiTranslationSelectViewModel
import app.models.CaptionRepository
import app.paging.Pager
import app.paywall.PaywallFeature
import app.paywall.PaywallViewModel
import home.HomeViewModel
import app.permissions.PermissionChecker
import app.reviews.ReviewPromptImpl
import app.reviews.api.ReviewPrompt
import app.sessions.SessionStoreImpl
import app.sessions.api.SessionStore
import settings.SettingsViewModel
import a7.LocalStore
import app.translation.TranslationViewModel
import app.translation.LanguagePickerViewModel
import app.ui.draw.SliderController
import app.usage.UsageTrackerImpl
import app.usage.api.UsageTracker
import permissionscreen.PermissionsViewModel
import com.live.caption.live.subtitle.service.CaptioningService
import com.live.caption.live.subtitle.service.ZipDownloadWorker
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.printQuoted
import kotlinx.serialization.serializerOrNull
import androidx.work.WorkManager
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.bind
import org.koin.ext.getFullName
import kotlin.random.Random
import kotlin.reflect.KClass

/**
 * The index is read on every call, and any value outside 0 to 19 falls through to the else branch,
 * which expects a map entry.
 */
class DispatchLambda(@JvmField val caseIndex: Int) : (Any?) -> Any? {
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> (p1 as KClass<*>).getFullName()
            // Integer division truncates toward zero, so 10 gives 2, 3 gives 0 and -10 gives -2.
            1 -> (p1 as Int) / 4

            2 -> (p1 as Int) / 4

            3 -> {
                p1 as NavOptionsBuilder
                Unit
            }

            // A single keeps one shared instance per Koin container, and a factory builds a new
            // instance on every request. bind lets the same definition also be found under a
            // second type.
            4 -> {
                with(p1 as Module) {
                    single<CaptionPreferences>(definition = definitionOf(CoreDefinition(2)))
                    single<WorkManager>(definition = definitionOf(CoreDefinition(3)))
                    single<LocalStore>(definition = definitionOf(CoreDefinition(4)))
                    single<NotificationManager>(definition = definitionOf(CoreDefinition(5)))
                    single<CaptionRepository>(definition = definitionOf(CoreDefinition(6)))
                    single<AnalyticsLogger>(definition = definitionOf(CoreDefinition(7)))
                    single<CaptionManager>(definition = definitionOf(CoreDefinition(8)))
                    // Navigator is a single, so asking for InitializerHandle returns the same
                    // Navigator instance.
                    single<Navigator>(definition = definitionOf(FeatureDefinition(4))) bind InitializerHandle::class
                    single<SessionStoreImpl>(definition = definitionOf(FeatureDefinition(5))) bind SessionStore::class
                    factory<LanguagePickerViewModel>(definition = definitionOf(FeatureDefinition(6)))
                    factory<Pager>(definition = definitionOf(FeatureDefinition(7)))
                    factory<CaptionUsageViewModel>(definition = definitionOf(FeatureDefinition(8)))
                    factory<SessionViewModel>(definition = definitionOf(FeatureDefinition(9)))
                    factory<CaptionViewModel>(definition = definitionOf(FeatureDefinition(10)))
                    factory<TranslationViewModel>(definition = definitionOf(FeatureDefinition(11)))
                    factory<UiTranslationSelectViewModel>(definition = definitionOf(FeatureDefinition(12)))
                    factory<SettingsViewModel>(definition = definitionOf(FeatureDefinition(13)))
                    factory<PermissionsViewModel>(definition = definitionOf(FeatureDefinition(14)))
                    // Paywall is a factory, so each lookup by Paywall or by PaywallFeature builds
                    // a fresh instance.
                    factory<Paywall>(definition = definitionOf(FeatureDefinition(0))) bind PaywallFeature::class
                    single<PermissionChecker>(definition = definitionOf(FeatureDefinition(16)))
                    factory<PaywallViewModel>(definition = definitionOf(FeatureDefinition(17)))
                    factory<HomeViewModel>(definition = definitionOf(FeatureDefinition(18)))
                    factory<LanguageFeatureImpl>(definition = definitionOf(FeatureDefinition(1))) bind LanguageFeature::class
                    factory<UsageTrackerImpl>(definition = definitionOf(FeatureDefinition(2))) bind UsageTracker::class
                    factory<ReviewPromptImpl>(definition = definitionOf(FeatureDefinition(3))) bind ReviewPrompt::class
                    // the worker is qualified by its own type and exposed as a ListenableWorker
                    factory<ZipDownloadWorker>(
                        TypeQualifier(ZipDownloadWorker::class),
                        definitionOf(FeatureDefinition(15))
                    ) bind ListenableWorker::class
                }
                Unit
            }

            // The value is negated before the division, so 10 gives -10 / 4 = -2. Because the
            // division truncates toward zero, this equals -(p1 / 4).
            5 -> -(p1 as Int) / 4
            6 -> -(p1 as Int) / 4
            // random value in [65536, Int.MAX_VALUE]
            7 -> Random.nextInt(2147418112) + 65536
            // Returns a Boolean, true only for a null argument.
            8 -> p1 == null
            9 -> {
                (p1 as NavOptionsBuilder).popUpTo(OnboardingDestination) { inclusive = true }
                Unit
            }

            10 -> {
                // The argument carries no data, and a cast to Void? passes only for null.
                p1 as Void?
                // only reads the service's static state
                CaptioningService.runningState
                Unit
            }

            // Formats one byte as two lowercase hex digits with zero padding, so 10 gives "0a". A
            // negative byte is shown as its unsigned value, so -1 gives "ff".
            11 -> "%02x".format(p1 as Byte)

            12 -> {
                val kClass = p1 as KClass<Any>
                // The polymorphic serializer is used only when no direct serializer exists and
                // the class is an interface. Otherwise the result is null.
                kClass.serializerOrNull()
                    ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
            }

            // Uses the same lookup as case 12, then wraps the serializer so it also accepts null
            // values. When no serializer is found, the result stays null.
            13 -> {
                val kClass = p1 as KClass<Any>
                val serializer = kClass.serializerOrNull()
                    ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
                serializer?.nullable
            }

            14 -> (p1 as SliderController).primaryValue.value
            15 -> {
                // The two stops keep the controller colour's red, green and blue and change only
                // alpha, from fully transparent to fully opaque, so a gradient drawn from them
                // fades in that colour.
                val color = (p1 as SliderController).color.value
                listOf(color.copy(alpha = 0.0f), color.copy(alpha = 1.0f))
            }

            16 -> (p1 as SliderController).secondaryValue.value
            17 -> {
                val slider = p1 as SliderController
                // This two-stop list runs from plain white to the current controller colour.
                listOf(Color.White, slider.color.value)
            }

            18 -> {
                // Only checks the argument type and produces no result.
                p1 as Color
                Unit
            }

            19 -> {
                // Descriptor element indices follow the call order, so JsonPrimitive is element 0
                // and JsonArray is element 4. Reordering these calls changes the indices.
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("JsonPrimitive", z8.l_2(N8.a_2(10)))
                builder.element("JsonNull", z8.l_2(N8.a_2(11)))
                builder.element("JsonLiteral", z8.l_2(N8.a_2(12)))
                builder.element("JsonObject", z8.l_2(N8.a_2(13)))
                builder.element("JsonArray", z8.l_2(N8.a_2(14)))
                Unit
            }

            else -> {
                // Destructuring uses the entry's component1 and component2. For example, key a
                // with the primitive 1 becomes "a":1, and printQuoted escapes any quotes inside
                // the key.
                val (key, value) = p1 as Map.Entry<String, JsonElement>
                val builder = StringBuilder()
                // The key is written through printQuoted before the colon, and the value is appended
                // with its toString form.
                builder.printQuoted(key)
                builder.append(':').append(value).toString()
            }
        }
    }
}

// the definition lambdas are untyped function objects
@Suppress("UNCHECKED_CAST")
private fun <T> definitionOf(lambda: Any): Definition<T> = lambda as Definition<T>
