/*
 * Resumes a suspended InductionQuestionnaireRepository.sendQuestionnaire call: it saves the
 * delivered result, sets the top bit of stateBits and calls sendQuestionnaire(null, this) again
 * with itself as the continuation.
 */
package app.coroutine2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SecondStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public final InductionQuestionnaireRepository owner;
	public Object result;
	public int stateBits;

	public SecondStepContinuation(final InductionQuestionnaireRepository owner,
			final kotlin.coroutines.Continuation completion)
	{
		super(completion);
		this.owner = owner;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NonNull Object result)
	{
		this.result = result;
		this.stateBits |= (1 << 31);
		return this.owner.sendQuestionnaire(null, this);
	}
}
