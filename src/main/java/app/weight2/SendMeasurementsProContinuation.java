/*
 * Holds the suspended state of WeightSender.sendMeasurementsPro. result holds the value it resumes
 * with, label holds the step reached, and source is the instance to re-enter. owner is a
 * WeightSender slot the method can fill.
 */
package app.weight2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Suspension state of WeightSender.sendMeasurementsPro. */
public final class SendMeasurementsProContinuation extends ContinuationImpl {
	public final WeightSender source;
	public WeightSender owner;
	public Object result;
	public int label;

	public SendMeasurementsProContinuation(WeightSender weightSender, Continuation continuation) {
		super(continuation);
		this.source = weightSender;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit of label before re-entering. null is passed as the first argument, so
		// anything the method needs to continue must come from this object.
		this.label |= Integer.MIN_VALUE;
		return this.source.sendMeasurementsPro(null, this);
	}
}
