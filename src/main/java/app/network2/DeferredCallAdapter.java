/*
 * Retrofit call adapter that turns a Call into a kotlinx CompletableDeferred. adapt hands the call
 * to startCall, which creates an empty deferred, registers a CancellationHandler on its completion
 * and then enqueues the call with a ForwardingCallback that settles the deferred. The kind value,
 * 0 or anything else, is passed unchanged to both helpers; in ForwardingCallback it decides
 * whether the deferred receives the parsed body or the whole Response.
 */
package app.network2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Call into a CompletableDeferred that is completed by ForwardingCallback.
 */
public final class DeferredCallAdapter implements CallAdapter {
  public final Type resultType;
   public final int kind;
   public DeferredCallAdapter(int kind,Type resultType) {
    this.kind =kind;
     if(kind!=1){
       this.resultType = resultType;
     }else{
       this.resultType = resultType;
     }
  }
   public final CompletableDeferred startCall(Call call) {
    switch (this.kind) {
      case 0:
      {
        Intrinsics.checkNotNullParameter(call, "call");
        CompletableDeferred c = CompletableDeferredKt.CompletableDeferred(null);
        CompletableDeferred response = c;
        // Registering the handler before enqueue puts it in place before the callback can complete
        // the deferred.
        response.invokeOnCompletion(new CancellationHandler(response,call,0));
        call.enqueue(new ForwardingCallback(response,0));
          return c;
      }
      default:
      {
        Intrinsics.checkNotNullParameter(call, "call");
        CompletableDeferred c = CompletableDeferredKt.CompletableDeferred(null);
        CompletableDeferred response = c;
        response.invokeOnCompletion(new CancellationHandler(response,call,1));
        call.enqueue(new ForwardingCallback(response,1));
        return c;
      }
    }

  }
  @Override
  public Type responseType() {
    return resultType;
  }

  @Override
  public Object adapt(Call call) {
    switch (this.kind) {
      case 0:
         return startCall(call);
      default:
      {
        return startCall(call);
      }

    }

  }
}
