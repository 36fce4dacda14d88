/*
 * Handles a boolean toggle, with behaviour chosen by id. Id 0, when switched on, updates the
 * session state and, if a translation language is set, downloads a model to translate the caption
 * language into it, handing the outcome to a new id-1 handler. Any other id writes a state copy
 * stamped with Instant.now() and launches ServiceStartedLogger when on, or writes a copy with null
 * there when off.
 */
package app.caption.viewmodel;

import kotlin.Unit;

import S4.Checks;

import androidx.lifecycle.ViewModelKt;

import app.captions.CaptionPreferences;

import app.ui.TranslatorFactory;

import j8.CoroutineBuilders;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.captions.Caption;

import kotlin.jvm.functions.Function1;

import model.Translation;

import A6.Translator;

import z6.TranslatorOptions;

import w6.DownloadConditions;

import b5.DownloadRequest;

import m5.Task;
import m5.TaskExecutors;

import x6.Conditions;

import L7.ToggleConsumer;

import A5.ListenerAdapter;

import java.time.Instant;

public final class ToggleHandler implements Function1<Object, Object> {
    public final int id;
    public final SessionViewModel viewModel;

    public ToggleHandler(SessionViewModel sessionViewModel, int id) {
        this.id = id;
        this.viewModel = sessionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        boolean enabled = (Boolean) obj;
        switch (id) {
            case 0:
                if (enabled) {
                    SessionViewModel sessionViewModel = this.viewModel;
                    MutableStateFlow state = sessionViewModel.state;
                    Object value;
                    // Reads the current value and retries until no other writer changed it between
                    // the read and the write, so concurrent updates are not lost.
                    while (!state.compareAndSet(value = state.getValue(),
                            SessionState.copy((SessionState) value, null, null, false, 0.0F, 0, 0, null, false, true, 1023))) {}
                    // Both download listeners below are built around this id-1 handler, which then
                    // runs the default branch.
                    ToggleHandler toggleHandler = new ToggleHandler(sessionViewModel, 1);
                    CaptionPreferences captionPreferences = sessionViewModel.settings;
                    Translation translationItem = captionPreferences.getTranslationItem();
                    Caption captionItem = captionPreferences.getCaptionItem();
                    // Without a translation item nothing is downloaded, and the state keeps the
                    // update made above.
                    if (translationItem != null) {
                        String str;
                        // Falls back to "en" when there is no caption item or it has no code. For
                        // example, caption "fr" and translation "de" give a fr-to-de translator,
                        // while no caption item gives en-to-de.
                        if (captionItem == null || (str = captionItem.getLangCode()) == null) {
                            str = "en";
                        }
                        String text = translationItem.getLangCode();
                        Checks.checkNotNull(text);
                        Translator translator = TranslatorFactory.create(new TranslatorOptions(str, text));
                        DownloadConditions conditions = new DownloadConditions();
                        DownloadRequest request = new DownloadRequest(translator, conditions);
                        Task task = translator.modelManager.download(Conditions.INSTANCE, request);
                        ToggleConsumer consumer = new ToggleConsumer(3, toggleHandler);
                        ListenerAdapter adapter = new ListenerAdapter(29, consumer);
                        // Success is delivered on the main thread; the failure listener is added
                        // without an executor.
                        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, adapter);
                        task.addOnFailureListener(new TransportAdapter(0, toggleHandler));
                    }
                }
                return Unit.INSTANCE;
            default:
                SessionViewModel sessionViewModel2 = this.viewModel;
                if (enabled) {
                    MutableStateFlow state = sessionViewModel2.state;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            SessionState.copy((SessionState) value, null, null, false, 0.0F, 0, 0, Instant.now(), false, false, 895))) {}
                    // Launched only after the state write has succeeded, in the view model's
                    // scope.
                    CoroutineBuilders.launch$default(ViewModelKt.getViewModelScope(sessionViewModel2), null, new ServiceStartedLogger(sessionViewModel2, null), 3);
                } else {
                    MutableStateFlow state = sessionViewModel2.state;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            SessionState.copy((SessionState) value, null, null, false, 0.0F, 0, 0, null, false, false, 1023))) {}
                }
                return Unit.INSTANCE;
        }
    }
}
