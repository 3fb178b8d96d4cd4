/*
 * A suspend lambda that takes a scope: invoke makes a fresh copy bound to the given continuation
 * through create and runs its body, which passes the stored year, month and day to setDate and
 * finishes without suspending.
 */
package login;

import app.login.PersonalDataActions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the date dialog's callback: hands the chosen date to the personal-data form.
 */
public final class SetDateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PersonalDataActions viewModel;
    public final int year;
    public final int month;
    public final int day;

    public SetDateAction(PersonalDataActions viewModel, int year, int month, int day, Continuation continuation) {
        // Arity 2, for the scope and the continuation that the lambda receives.
        super(2, continuation);
        this.viewModel = viewModel;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetDateAction(viewModel, year, month, day, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create returns a new instance on each call, so each run gets its own state.
        return ((SetDateAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in as result is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        viewModel.setDate(year, month, day);
        return Unit.INSTANCE;
    }
}
