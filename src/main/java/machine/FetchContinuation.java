package machine;

import app.suspend.machine.HealthTestRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuación de HealthTestRepository.getRockportTest.
 * Contiene el estado 'label' usado por la máquina de estados de la corrutina
 * y una referencia al objeto externo 'owner' necesaria para retomar la ejecución.
 */
public final class FetchContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final HealthTestRepository owner;

    public FetchContinuation(HealthTestRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Punto de re-entrada de la corrutina.
     * Guarda el resultado en 'result', activa el bit alto de 'label'
     * e invoca owner.getRockportTest(0, this) para continuar la ejecución.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit tells getRockportTest that this is a resumption with this continuation rather
        // than a fresh call.
        label |= Integer.MIN_VALUE; // marcar que fue reanudado (bit alto)
        return owner.getRockportTest(0, this);
    }

}
