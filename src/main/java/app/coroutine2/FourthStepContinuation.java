package app.coroutine2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Continuation for loadQuestions; it re-enters that method when resumed.
 */
public final class FourthStepContinuation extends Lf.c_2
{
	public final QuestionnaireRepository owner;
	public Object result;
	public int stateBits;

	public FourthStepContinuation(final QuestionnaireRepository owner, final Jf.e_2 completion)
	{
		super(completion);
		this.owner = owner;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NonNull Object result)
	{
		this.result = result;
		// The top bit marks a resume, and the 0 argument is ignored in favour of the saved state.
		this.stateBits |= (1 << 31);
		return this.owner.loadQuestions(0, this);
	}
}
