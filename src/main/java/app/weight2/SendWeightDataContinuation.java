/*
 * Holds the suspended state of WeightSender.sendWeightData. result and label are filled on each
 * resume, and owner is the instance re-entered.
 */
package app.weight2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Suspension state of WeightSender.sendWeightData. */
public final class SendWeightDataContinuation extends ContinuationImpl {
	public final WeightSender owner;
	public Object result;
	public int label;

	public SendWeightDataContinuation(WeightSender weightSender, Continuation continuation) {
		super(continuation);
		this.owner = weightSender;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// As in the other continuation, the sign bit of label is set, and the method is called
		// back with null as its first argument and this object as its continuation.
		this.label |= Integer.MIN_VALUE;
		return this.owner.sendWeightData(null, this);
	}
}
