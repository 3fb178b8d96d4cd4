/*
 * Resumes a suspended QuestionnaireRepository.loadAnswers call: it saves the delivered result,
 * sets the top bit of stateBits and calls loadAnswers(0, this) again with itself as the
 * continuation.
 */
package app.coroutine2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FifthStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public final QuestionnaireRepository owner;
	public Object result;
	public int stateBits;

	public FifthStepContinuation(final QuestionnaireRepository owner,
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
		return this.owner.loadAnswers(0, this);
	}
}
