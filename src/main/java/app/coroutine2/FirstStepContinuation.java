/*
 * Resumes a suspended InductionQuestionnaireRepository.loadQuestionnaire call: invokeSuspend saves
 * the delivered result, sets the top bit of stateBits and calls loadQuestionnaire again, passing
 * itself as the continuation.
 */
package app.coroutine2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirstStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public final InductionQuestionnaireRepository owner;
	public Object result;
	public int stateBits;

	public FirstStepContinuation(final InductionQuestionnaireRepository repository,
			final kotlin.coroutines.Continuation continuation)
	{
		super(continuation);
		this.owner = repository;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NonNull Object result)
	{
		this.result = result;
		this.stateBits |= (1 << 31);
		return this.owner.loadQuestionnaire(this);
	}
}
