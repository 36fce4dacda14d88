package app.dispatch

import A0.D_2
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.toAndroidRect
import androidx.lifecycle.viewModelScope
import com.live.caption.live.subtitle.MainActivity
import feedback.FeedbackBackClicked
import feedback.FeedbackBackTask
import feedback.FeedbackEvent
import feedback.FeedbackSendClicked
import feedback.FeedbackSendTask
import feedback.FeedbackViewModel
import home.HistoryClicked
import home.HomeEvent
import home.HomeViewModel
import home.MissingLanguageTask
import home.MissingPermissionsTask
import home.OpenHistoryTask
import home.OpenPremiumTask
import home.OpenSettingsTask
import home.PremiumClicked
import home.RateAppTask
import home.RateClicked
import home.ScreenCaptureCallback
import home.SettingsClicked
import home.ShareAppTask
import home.ShareClicked
import home.StartCaptionClicked
import home.UsageLimitTask
import intro.IntroContinueTask
import intro.IntroViewModel
import introevent.IntroEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl
import languages.ConfirmDeleteTask
import languages.DownloadLanguageTask
import languages.LanguageItemClicked
import languages.LanguagesBackClicked
import languages.LanguagesBackTask
import languages.LanguagesEvent
import languages.LanguagesViewModel
import overlay.OverlayLanguageBackClicked
import overlay.OverlayLanguageBackTask
import overlay.OverlayLanguageEvent
import overlay.OverlayLanguageSaveTask
import overlay.OverlayLanguageSelected
import overlay.OverlayLanguageViewModel
import permission.NotificationPermission
import permission.OverlayPermission
import permission.RecordAudioPermission
import permissionevent.PermissionEvent
import permissionevent.RefreshPermissionsClicked
import permissionevent.RequestPermissionClicked
import permissionscreen.PermissionsViewModel
import style.BackgroundColorSelected
import style.DecreaseFontSize
import style.DismissColorPicker
import style.IncreaseFontSize
import style.SaveStyleClicked
import style.SaveStyleTask
import style.ShowBackgroundColorPicker
import style.ShowTextColorPicker
import style.StyleBackClicked
import style.StyleBackTask
import style.StyleEvent
import style.StyleViewModel
import style.TextColorSelected
import style.TranslatedOnlyChanged
import app.translation.TranslationBack as TranslationBackClicked
import translation.TranslationBackTask
import translation.TranslationDownloadTask
import app.translation.TranslationAction as TranslationEvent
import app.translation.DownloadTranslation as TranslationLanguageSelected
import translation.TranslationSaveTask
import app.translation.TranslationViewModel
import welcome.WelcomeEvent
import welcome.WelcomeNextClicked
import welcome.WelcomeNextTask
import welcome.WelcomeSkipClicked
import welcome.WelcomeSkipTask
import welcome.WelcomeViewModel

/**
 * One class backs several function references, and kind picks the branch. The receiver and
 * argument are cast to the types of that branch, so a mismatched kind throws ClassCastException.
 */
class EventRouter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    extraFlags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Kinds 0 to 11 have their own branches. Every other value falls through to the
     * overlay-language branch.
     */
    override operator fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val r = p as Function0<*>
                val set = (receiver as D_2).J0
                // add is only called when contains(r) returns false. The branch returns Unit either way.
                if (!set.contains(r)) set.add(r)
                Unit
            }

            1 -> {
                val direction = (p as f0.a_2).a
                val view = receiver as D_2
                // Directions 7 and 8 have no view focus counterpart and are not moved.
                if (direction == 7 || direction == 8) false
                else {
                    // A direction with no mapping throws instead of moving focus.
                    val directionId = f0.c_2.I(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    // With no rect from t(), the search starts from the view that currently holds
                    // focus. Otherwise it starts from the rect.
                    val focusedRect = view.t()?.toAndroidRect()
                    val nextFocus =
                        with(FocusFinder.getInstance()) { if (focusedRect == null) findNextFocus(view, view.findFocus(), directionId) else findNextFocusFromRect(view, focusedRect, directionId) }
                    // Reports false when FocusFinder finds no next view.
                    nextFocus?.let { f0.c_2.D(it, directionId, focusedRect) } ?: false
                }
            }

            2 -> {
                val direction = (p as f0.a_2).a
                val node = receiver as V0.o_2
                val host = V0.k_2.c(node)
                // If the host already holds or contains focus, this returns FocusRequester.Default without
                // moving anything.
                if (host.isFocused || host.hasFocus()) {
                    FocusRequester.Default
                } else {
                    val focusOwner = (z0.f_2.u(node) as D_2).getFocusOwner()
                    val composeView = z0.f_2.u(node) as View
                    val moved = f0.c_2.D(
                        host,
                        f0.c_2.I(direction),
                        V0.k_2.b(focusOwner, composeView, host),
                    )
                    // FocusRequester.Cancel is returned only when D reports that nothing moved.
                    if (moved) FocusRequester.Default else FocusRequester.Cancel
                }
            }

            3 -> {
                val direction = (p as f0.a_2).a
                val node = receiver as V0.o_2
                val host = V0.k_2.c(node)
                // A host that has no focus needs nothing here and returns FocusRequester.Default.
                if (!host.hasFocus()) {
                    FocusRequester.Default
                } else {
                    val focusOwner = (z0.f_2.u(node) as D_2).getFocusOwner()
                    val composeView = z0.f_2.u(node) as View
                    if (host !is ViewGroup) {
                        // A host that is not a ViewGroup has no children to move focus among.
                        // Focus returns to the compose view, and check throws
                        // IllegalStateException if that view refuses it.
                        check(composeView.requestFocus()) { "host view did not take focus" }
                        FocusRequester.Default
                    } else {
                        val focusedRect = V0.k_2.b(focusOwner, composeView, host)
                        // A direction with no mapping falls back to View.FOCUS_DOWN here, where
                        // kind 1 throws.
                        val directionInt = f0.c_2.I(direction) ?: View.FOCUS_DOWN
                        val nextFocus = with(FocusFinder.getInstance()) {
                            // The search starts from node.H when it is set, and from the focused
                            // rect only when it is null.
                            val previous = node.H
                            if (previous != null) findNextFocus(composeView as ViewGroup, previous, directionInt)
                            else findNextFocusFromRect(composeView as ViewGroup, focusedRect, directionInt)
                        }
                        // Focus moves only to a view that V0.k_2.a accepts for this host. Any
                        // other result sends focus back to the compose view.
                        if (nextFocus != null && V0.k_2.a(host, nextFocus)) {
                            nextFocus.requestFocus(directionInt, focusedRect)
                            FocusRequester.Cancel
                        } else {
                            check(composeView.requestFocus()) { "host view did not take focus" }
                            FocusRequester.Default
                        }
                    }
                }
            }

            4 -> {
                val event = p as HomeEvent
                val viewModel = receiver as HomeViewModel
                val platform = viewModel.platform
                val data = viewModel.uiState
                when (event) {
                    StartCaptionClicked -> {
                        // Free usage time is used up and the user is not premium
                        if (viewModel.preferences.prefs.getLong("secondsUsed", 0L) >= viewModel.freeSecondsLimit && !data.value.isPremium) {
                            viewModel.viewModelScope.launch(block = UsageLimitTask(viewModel, null))
                        } else {
                            // All three permissions must be granted. One missing permission sends
                            // the user to the missing-permissions task.
                            val needed = listOf(RecordAudioPermission, NotificationPermission, OverlayPermission)
                            val permitted = needed.all { permission -> platform.isGranted(permission) }
                            if (!permitted) {
                                viewModel.viewModelScope.launch(block = MissingPermissionsTask(viewModel, null))
                                // This returns from invoke itself, so no language check follows.
                                return Unit
                            }

                            // Capture starts only once a language is chosen.
                            if (data.value.language != null) {
                                // Request MediaProjection permission from system (shows system dialog)
                                val callback = ScreenCaptureCallback(viewModel, 0)
                                val activity = MainActivity.currentActivity?.get()
                                // With no current activity the click does nothing and no task is
                                // launched.
                                if (activity != null) {
                                    // The callback is set before the launch, so the system
                                    // dialog's result reaches this view model.
                                    activity.onPermissionResult = callback
                                    val intent = activity.mediaProjectionManager.createScreenCaptureIntent()
                                    activity.screenCaptureLauncher.launch(intent)
                                }
                            } else {
                                viewModel.viewModelScope.launch(block = MissingLanguageTask(viewModel, null))
                            }
                        }
                    }

                    SettingsClicked -> viewModel.viewModelScope.launch(block = OpenSettingsTask(viewModel, null))
                    HistoryClicked -> viewModel.viewModelScope.launch(block = OpenHistoryTask(viewModel, null))
                    PremiumClicked -> viewModel.viewModelScope.launch(block = OpenPremiumTask(viewModel, null))
                    ShareClicked -> viewModel.viewModelScope.launch(block = ShareAppTask(viewModel, null))
                    RateClicked -> viewModel.viewModelScope.launch(block = RateAppTask(viewModel, null))
                }
                Unit
            }

            5 -> {
                val event = p as IntroEvent
                val viewModel = receiver as IntroViewModel
                when (event) {
                    IntroEvent.Continue -> viewModel.viewModelScope.launch(block = IntroContinueTask(viewModel, null))
                }
                Unit
            }

            6 -> {
                val event = p as PermissionEvent
                val viewModel = receiver as PermissionsViewModel
                when (event) {
                    is RequestPermissionClicked -> {
                        val permission = event.permission
                        // One callback serves all three permissions and is attached before any
                        // request is launched.
                        val callback = L7.a_2(7, viewModel)
                        val activity = MainActivity.currentActivity?.get()
                        // With no current activity the request is dropped silently.
                        if (activity != null) {
                            val launcher = activity.permissionLauncher
                            activity.onPermissionResult = callback
                            when (permission) {
                                RecordAudioPermission -> launcher.launch("android.permission.RECORD_AUDIO")
                                // The overlay permission is not a runtime permission. It opens the
                                // system settings screen for this package.
                                OverlayPermission -> activity.overlayPermissionLauncher.launch(
                                    Intent(
                                        "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                        Uri.parse("package:" + activity.packageName),
                                    )
                                )

                                NotificationPermission -> {
                                    // Notification permission exists only from API 33 on
                                    if (Build.VERSION.SDK_INT >= 33) {
                                        launcher.launch("android.permission.POST_NOTIFICATIONS")
                                    } else {
                                        // Below API 33 nothing needs asking, so the callback gets
                                        // true at once and the flow carries on as if granted.
                                        callback.invoke(true)
                                    }
                                }
                            }
                        }
                    }

                    RefreshPermissionsClicked -> viewModel.refreshPermissions()
                }
                Unit
            }

            7 -> {
                val event = p as WelcomeEvent
                val viewModel = receiver as WelcomeViewModel
                when (event) {
                    WelcomeNextClicked -> viewModel.viewModelScope.launch(block = WelcomeNextTask(viewModel, null))
                    WelcomeSkipClicked -> viewModel.viewModelScope.launch(block = WelcomeSkipTask(viewModel, null))
                }
                Unit
            }

            8 -> {
                val event = p as LanguagesEvent
                val viewModel = receiver as LanguagesViewModel
                val scs = viewModel.state
                when (event) {
                    is LanguageItemClicked -> {
                        val language = event.language
                        // A null language also takes the else branch. deletedLang is then set to
                        // null and the delete confirmation still launches.
                        if (language != null && !language.isDownloaded) {
                            // A language that is already downloading ignores the click, so no
                            // second download starts.
                            if (!language.isDownloading) {
                                // Mark the clicked language as downloading
                                scs.update {
                                    it.copy(
                                        downloadedLanguages = it.downloadedLanguages.map { item ->
                                            if (item.langCode == language.langCode) {
                                                item.copy(isDownloaded = false, isDownloading = true)
                                            } else {
                                                item
                                            }
                                        }
                                    )
                                }
                                viewModel.viewModelScope.launch(block = DownloadLanguageTask(viewModel, event, null))
                            }
                        } else {
                            scs.update { data -> data.copy(deletedLang = language) }
                            viewModel.viewModelScope.launch(block = ConfirmDeleteTask(viewModel, event, null))
                        }
                    }

                    LanguagesBackClicked -> viewModel.viewModelScope.launch(block = LanguagesBackTask(viewModel, null))
                }
                Unit
            }

            9 -> {
                val event = p as TranslationEvent
                val viewModel = receiver as TranslationViewModel
                when (event) {
                    is TranslationLanguageSelected -> {
                        val language = event.translation
                        // A language that is not yet downloaded is fetched first. It is not
                        // selected here.
                        if (language != null && !language.isDownloaded) {
                            viewModel.updateTranslationFlags(true, false, language.langCode)
                            viewModel.viewModelScope.launch(block = TranslationDownloadTask(viewModel, event, null))
                        } else {
                            // Set translation language
                            viewModel.selectionState.update { it.copy(selectedTranslation = language) }
                            viewModel.analyticsLogger.logEvent(
                                "translation_language_changed",
                                mapOf("langCode" to language?.langCode, "langName" to language?.langName),
                            )
                            viewModel.viewModelScope.launch(block = TranslationSaveTask(viewModel, null))
                        }
                    }

                    TranslationBackClicked -> viewModel.viewModelScope.launch(block = TranslationBackTask(viewModel, null))
                }
                Unit
            }

            10 -> {
                val event = p as StyleEvent
                val viewModel = receiver as StyleViewModel
                val logger = viewModel.analytics
                val data = viewModel.style
                when (event) {
                    ShowBackgroundColorPicker -> data.update { it.copy(isBackgroundColorPickerShown = true) }
                    SaveStyleClicked -> viewModel.viewModelScope.launch(Dispatchers.IO, block = SaveStyleTask(viewModel, null))
                    is BackgroundColorSelected -> {
                        // Background Color
                        logger.logEvent("background_color_changed", mapOf("color" to Integer.toHexString(event.color)))
                        // Picking a colour also closes that picker.
                        data.update { it.copy(backgroundColor = event.color, isBackgroundColorPickerShown = false) }
                    }

                    is TextColorSelected -> {
                        // Text Color
                        logger.logEvent("text_color_changed", mapOf("color" to Integer.toHexString(event.color)))
                        data.update { it.copy(textColor = event.color, isTextColorPickerShown = false) }
                    }

                    DismissColorPicker -> data.update { it.copy(isTextColorPickerShown = false, isBackgroundColorPickerShown = false) }
                    is TranslatedOnlyChanged -> {
                        // Translated Only
                        logger.logEvent("show_translation_only", mapOf("translationOnly" to event.enabled))
                        data.update { it.copy(isTranslatedOnly = event.enabled) }
                    }

                    ShowTextColorPicker -> data.update { it.copy(isTextColorPickerShown = true) }
                    DecreaseFontSize -> {
                        // Font size does not go below 14
                        if (data.value.fontSize != 14f) data.update { it.copy(fontSize = it.fontSize - 1) }
                    }

                    IncreaseFontSize -> {
                        // Font size does not go above 24
                        if (data.value.fontSize != 24f) data.update { it.copy(fontSize = it.fontSize + 1) }
                    }

                    StyleBackClicked -> viewModel.viewModelScope.launch(block = StyleBackTask(viewModel, null))
                }
                Unit
            }

            11 -> {
                val event = p as FeedbackEvent
                val viewModel = receiver as FeedbackViewModel
                when (event) {
                    is FeedbackSendClicked -> viewModel.viewModelScope.launch(block = FeedbackSendTask(viewModel, event.message, null))
                    FeedbackBackClicked -> viewModel.viewModelScope.launch(block = FeedbackBackTask(viewModel, null))
                }
                Unit
            }

            else -> {
                val event = p as OverlayLanguageEvent
                val viewModel = receiver as OverlayLanguageViewModel
                when (event) {
                    is OverlayLanguageSelected -> {
                        val language = event.language
                        // Unlike kind 9, there is no download check. The selection is saved at
                        // once, and a null language is stored and logged as null.
                        viewModel.state.update { it.copy(selectedLanguage = language) }
                        viewModel.analytics.logEvent(
                            "translation_language_changed",
                            mapOf("langCode" to language?.langCode, "langName" to language?.langName),
                        )
                        viewModel.viewModelScope.launch(block = OverlayLanguageSaveTask(viewModel, null))
                    }

                    OverlayLanguageBackClicked -> viewModel.viewModelScope.launch(block = OverlayLanguageBackTask(viewModel, null))
                }
                Unit
            }
        }
    }
}
