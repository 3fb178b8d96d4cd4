package app.network2;

import dg.r_2;

import i5.j_2;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

import zf.e_2;

/**
 * Adapts a Call into an r_2 from j_2.K() that is completed by ForwardingCallback.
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
   /**
    * The kind is forwarded to both CancellationHandler and ForwardingCallback, so it decides
    * whether the result is the body or the whole Response.
    */
   public final r_2 startCall(Call call) {
    switch (this.kind) {
      case 0:
        e_2.X(call, "call");
        r_2 c = j_2.K();
        r_2 response = c;
        // The cancellation handler is registered before enqueue, so it is already in place when
        // the call starts.
        response.r(new CancellationHandler(response,call,0));
        call.enqueue(new ForwardingCallback(response,0));
          return c;
      default:
      {
        e_2.X(call, "call");
        r_2 c = j_2.K();
        r_2 response = c;
        response.r(new CancellationHandler(response,call,1));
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
