/*
 * Coroutine body that prepares IcebreakerViewModel. It builds the view model's IcebreakerDto from
 * the signed-in user's name and photo URL, derives the first profile state from that config, and
 * publishes an idle event. The body has no suspension point, so it finishes in one invokeSuspend
 * pass.
 */
package app.icebreaker;

import com.zalnerix.common.entities.api.BasicImage;
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import app.runtime.KotlinHelpers;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IcebreakerLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IcebreakerViewModel viewModel;

    public IcebreakerLoadJob(IcebreakerViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each coroutine start gets a fresh job bound to the same view model.
        return new IcebreakerLoadJob(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        IcebreakerLoadJob job = (IcebreakerLoadJob) create((CoroutineScope) value, (Continuation) value2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of running the body.
        kotlin.ResultKt.throwOnFailure(result);
        IcebreakerViewModel viewModel = this.viewModel;
        // The initial config is built from the signed-in user's name and photo.
        String userName = viewModel.settingsRepository.getUser().getName();
        BasicImage userImage = new BasicImage(null, viewModel.settingsRepository.getUserPhotoUrl());
        // The config must be set before the getIcebreaker calls below, which would otherwise throw
        // an uninitialized-property exception.
        viewModel.icebreakerConfig = new IcebreakerDto(userImage, null, true, userName, null);
        BasicImage avatar = viewModel.getIcebreaker().getAvatar();
        // The avatar's URL is wrapped in a new BasicImage, so a missing avatar gives an image with
        // a null URL rather than a null photo.
        BasicImage photo = new BasicImage(null, avatar != null ? avatar.getUrl() : null);
        String nickname = viewModel.getIcebreaker().getPublicName();
        if (nickname == null) {
            nickname = "";
        }

        String initPublicName = viewModel.getIcebreaker().getPublicName();
        if (initPublicName == null) {
            initPublicName = "";
        }

        // Mask 12 sets only bits 4 and 8, which this constructor ignores, so the photo, the
        // nickname, visibility true and initPublicName are all kept.
        IcebreakerProfileState icebreakerProfileState = new IcebreakerProfileState(photo, nickname, true, initPublicName, 12);
        viewModel.state.setValue(icebreakerProfileState);
        // The state is set first because IcebreakerViewModel.emitEvent reads the nickname from it
        // to decide whether saving is offered.
        BaseIcebreakerViewModel.emitEventWithDefaults(viewModel, false, false, null, 7);
        return Unit.INSTANCE;
    }

}
