package app.ui.detail;

import kotlin.Unit;

import G.a2_2;

import app.icebreaker.BaseIcebreakerViewModel;
import app.icebreaker.IcebreakerProfileEvents;
import app.icebreaker.IcebreakerProfileState;

import app.workout.ui7.e_2;

import N.h0_2;
import N.o1_2;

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
public final class PublicProfileCheckCoroutine extends SuspendLambda implements Function2 {

    public final BaseIcebreakerViewModel viewModel;
    
    public final CoroutineScope scope;
    
    public final h0_2 mutableState;
    
    public final a2_2 repository;
    
    public final Context context;
    
    public final boolean notifyCallback;
    
    public final Function1 onResult;
    
    public final o1_2 screenState;
    public final o1_2 profileState;

    public PublicProfileCheckCoroutine(BaseIcebreakerViewModel viewModel,
                                        Context context,
                                        boolean notifyCallback,
                                        Function1 onResult,
                                        CoroutineScope scope,
                                        o1_2 screenState,
                                        o1_2 profileState,
                                        h0_2 icebreakerState,
                                        a2_2 repository,
                                        Continuation continuation) {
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
        // Copies every captured field into a new instance with the given completion. The value
        // argument is not kept.
        return new PublicProfileCheckCoroutine(this.viewModel, this.context, this.notifyCallback, this.onResult, this.scope, this.screenState, this.profileState, this.mutableState, this.repository, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        PublicProfileCheckCoroutine coroutine = (PublicProfileCheckCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned. The body has no suspension
        // point, so it runs to its end within this call.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.W0(result);
        IcebreakerProfileEvents events = (IcebreakerProfileEvents)this.screenState.getValue();
        IcebreakerProfileState localIcebreakerProfileState2;
        // Nothing is logged, called or posted unless the current events report success.
        if (events.success) {
            // The analytics event is logged only while the user is not yet marked as having set up
            // a public profile.
            if (!((BaseIcebreakerViewModel)this.viewModel).settingsRepository.getUser().isSetupPublicProfile()) {
                Context localContext = this.context;
                e_2.X(localContext, "context");
                FirebaseAnalytics.getInstance(localContext).a.c(null, "Evnt_save_my_public_profile", null, false);
            }
            // notifyCallback picks exactly one path: either report showMyPublicProfile to
            // onResult, or switch to LinearSpec and start a refresh. A null onResult makes the
            // first path do nothing.
            if (this.notifyCallback) {
                Function1 onResult = this.onResult;
                if (onResult != null) {
                    localIcebreakerProfileState2 = (IcebreakerProfileState)this.profileState.getValue();
                    onResult.invoke(localIcebreakerProfileState2.showMyPublicProfile);
                }
            }
            else {
                LinearSpec linearSpec = LinearSpec.INSTANCE;
                this.mutableState.setValue(linearSpec);
                // The refresh uses the repository captured at construction, and is passed to the
                // captured scope, not one read from the view model.
                RefreshCoroutine refreshCoroutine = new RefreshCoroutine(this.repository, null);
                e_2.B0(this.scope, null, null, refreshCoroutine, 3);
            }
            // This runs after either branch, so new events are posted whether the callback or the
            // refresh path ran.
            IcebreakerProfileEvents events1 = new IcebreakerProfileEvents(false, 15);
            ((BaseIcebreakerViewModel)this.viewModel).events.k(events1);
        }
        return Unit.INSTANCE;
    }
}
