/*
 * Runs as a coroutine body over values captured at construction, which create copies into each new
 * instance. It reads the events from screenState and acts only when they report success. It may
 * log an analytics event. It then either passes showMyPublicProfile from profileState to onResult,
 * or stores LinearSpec in the shared MutableState and launches a sheet refresh in scope. In either
 * case it then replaces the view model's events. invoke builds a fresh instance and runs the body
 * at once with Unit.
 */
package app.ui.detail;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.compose.material.ModalBottomSheetState;

import app.icebreaker.BaseIcebreakerViewModel;
import app.icebreaker.IcebreakerProfileEvents;
import app.icebreaker.IcebreakerProfileState;

import app.runtime.KotlinHelpers;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Runs once the profile events report success: logs the first public profile setup,
 * then either hands the profile state to the callback or switches state and refreshes.
 */
public final class PublicProfileCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseIcebreakerViewModel viewModel;
    
    public final CoroutineScope scope;
    
    public final MutableState mutableState;
    
    public final ModalBottomSheetState repository;
    
    public final Context context;
    
    public final boolean notifyCallback;
    
    public final Function1 onResult;
    
    public final State screenState;
    public final State profileState;

    public PublicProfileCheckCoroutine(BaseIcebreakerViewModel viewModel,
                                        Context context,
                                        boolean notifyCallback,
                                        Function1 onResult,
                                        CoroutineScope scope,
                                        State screenState,
                                        State profileState,
                                        MutableState icebreakerState,
                                        ModalBottomSheetState repository,
                                        Continuation continuation) {
        // Arity 2 matches the two arguments that invoke receives: the scope and the completion.
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.notifyCallback = notifyCallback;
        this.onResult = onResult;
        this.scope = scope;
        this.screenState = screenState;
        this.profileState = profileState;
        this.mutableState = icebreakerState;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, because all inputs come from the captured fields.
        return new PublicProfileCheckCoroutine(this.viewModel, this.context, this.notifyCallback, this.onResult, this.scope, this.screenState, this.profileState, this.mutableState, this.repository, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A first argument that is not a CoroutineScope fails here with ClassCastException.
        PublicProfileCheckCoroutine coroutine = (PublicProfileCheckCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is dropped and invoke always yields Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any state is read.
        ResultKt.throwOnFailure(result);
        IcebreakerProfileEvents events = (IcebreakerProfileEvents)this.screenState.getValue();
        IcebreakerProfileState localIcebreakerProfileState2;
        // When success is false, nothing is logged, called or reset, and events keep their current
        // value.
        if (events.success) {
            // The analytics event fires only while the settings still report the public profile as
            // not set up.
            if (!((BaseIcebreakerViewModel)this.viewModel).settingsRepository.getSettings().getPublicProfile().isSetupPublicProfile()) {
                Context localContext = this.context;
                KotlinHelpers.checkNotNullParameter(localContext, "context");
                FirebaseAnalytics.getInstance(localContext).logEvent("Evnt_save_my_public_profile", null);
            }
            if (this.notifyCallback) {
                Function1 onResult = this.onResult;
                // With a null callback nothing is delivered, but the events are still reset below.
                if (onResult != null) {
                    localIcebreakerProfileState2 = (IcebreakerProfileState)this.profileState.getValue();
                    onResult.invoke(localIcebreakerProfileState2.showMyPublicProfile);
                }
            }
            else {
                LinearSpec linearSpec = LinearSpec.INSTANCE;
                this.mutableState.setValue(linearSpec);
                ModalBottomSheetState sheet = this.repository;
                // The refresh runs in its own launched job on scope, so this body does not wait
                // for it.
                KotlinHelpers.launch(this.scope, null, null, (scope, completion) -> RefreshCoroutineKt.refreshCoroutine(sheet, (Continuation) completion), 3);
            }
            // Reached after either branch, so the events are replaced whether the callback ran or
            // the state switched.
            IcebreakerProfileEvents events1 = new IcebreakerProfileEvents(false, 15);
            ((BaseIcebreakerViewModel)this.viewModel).events.setValue(events1);
        }
        return Unit.INSTANCE;
    }
}
