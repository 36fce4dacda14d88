/*
 * Builds one app object per Koin definition: the kind number fixed at construction picks which
 * constructor runs, and each get() resolves a dependency from the same scope. Kinds 8 and 15 also
 * take one value from the call's parameters, so those definitions must be resolved with parameters
 * supplied.
 */
package app.di.features

import android.app.Application
import android.content.Context
import app.AnalyticsLogger
import app.Paywall
import app.caption.CaptionViewModel
import app.caption.viewmodel.SessionViewModel
import app.captions.CaptionPreferences
import app.captions.ui.CaptionUsageViewModel
import app.language.impl.LanguageFeatureImpl
import app.models.CaptionRepository
import app.navigation.Navigator
import app.paging.Pager
import app.paywall.PaywallViewModel
import app.permissions.PermissionChecker
import app.reviews.ReviewPromptImpl
import app.translation.LanguagePickerViewModel
import app.translation.TranslationViewModel
import app.usage.UsageTrackerImpl
import home.HomeViewModel
import com.live.caption.live.subtitle.service.ZipDownloadWorker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import permissionscreen.PermissionsViewModel
import repository.TranslationRepository
import settings.SettingsViewModel
import uitranslation.UiTranslationSelectViewModel

/** The Koin module's definitions of the app's own types; kind picks the type, as the module registers it. */
class FeatureDefinition(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = with(scope) {
        when (kind) {
            0 -> Paywall()
            1 -> LanguageFeatureImpl(get())
            2 -> UsageTrackerImpl()
            3 -> ReviewPromptImpl()
            4 -> Navigator()
            5 -> app.sessions.SessionStoreImpl()
            6 -> LanguagePickerViewModel(get(), get())
            7 -> Pager(get(), get())
            // The Context is cast to Application, so this kind needs the scope's Context to be the
            // Application; the last argument comes from the caller's parameters.
            8 -> CaptionUsageViewModel(get<Context>() as Application, get(), get(), params.get())
            // Two arguments are constructed here instead of resolved, so each SessionViewModel
            // gets its own new instances of them.
            9 -> SessionViewModel(get(), get<Context>() as Application, get(), get(), Z6.RemoteDataSource(), w6.Config(), get())
            10 -> CaptionViewModel(get(), get(), get(), get())
            11 -> TranslationViewModel(get(), TranslationRepository(), get())
            12 -> UiTranslationSelectViewModel(get(), get(), get(), get())
            13 -> SettingsViewModel(get(), get())
            14 -> PermissionsViewModel(get(), get())
            15 -> ZipDownloadWorker(get(), params.get())
            16 -> PermissionChecker(get())
            // Kind 17 has no branch, so it falls to the else branch with every unlisted number and
            // builds a PaywallViewModel.
            18 -> HomeViewModel(get(), get(), get(), Z6.RemoteDataSource())
            else -> PaywallViewModel(get(), get(), get())
        }
    }
}
