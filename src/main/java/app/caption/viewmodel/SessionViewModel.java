/*
 * View model for a caption session. It keeps the injected services, a writable SessionState flow
 * that action handlers update, and a read-only stateFlow for observers. Each action is passed with
 * this view model to handleSessionAction. Starting to share stateFlow runs SetupSuspendLambda,
 * which launches background status updates.
 */
package app.caption.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.captions.CaptionPreferences;

import app.InitializerHandle;

import a7.LocalStore;

import Z6.RemoteDataSource;

import app.AnalyticsLogger;

import w6.Config;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class SessionViewModel extends ViewModel {
    public final Application application;
    public final AnalyticsLogger logger;
    public final LocalStore localStore;
    public final InitializerHandle repository;
    public final RemoteDataSource remoteDataSource;
    public final CaptionPreferences settings;
    public final StateFlow<SessionState> stateFlow;
    public final MutableStateFlow<SessionState> state;
    public final int timeoutMs;

    public SessionViewModel(InitializerHandle initializerHandle, Application application, LocalStore localStore, CaptionPreferences captionPreferences, RemoteDataSource remoteDataSource, Config config, AnalyticsLogger analyticsLogger) {
        this.repository = initializerHandle;
        this.application = application;
        this.localStore = localStore;
        this.settings = captionPreferences;
        this.remoteDataSource = remoteDataSource;
        this.logger = analyticsLogger;
        this.timeoutMs = 300;
        this.state = StateFlowKt.MutableStateFlow(new SessionState());
        // onStart runs SetupSuspendLambda each time sharing starts. WhileSubscribed(0,
        // Long.MAX_VALUE) stops the upstream as soon as the last subscriber leaves but keeps the
        // last value, so setup runs again when a subscriber returns; before the first emission,
        // observers see a fresh SessionState.
        this.stateFlow = FlowKt.stateIn(FlowKt.onStart(this.state, new SetupSuspendLambda(this, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), new SessionState());
    }

    public final Context getContext() {
        return application;
    }

    public final void onAction(SessionAction action) {
        SessionActionKt.handleSessionAction(this, action);
    }
}
