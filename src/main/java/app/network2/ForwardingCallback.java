package app.network2;

import dg.q_2;
import dg.r_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import zf.e_2;

/**
 * Kind 0 reports only successful responses as values and turns others into HttpException; any
 * other kind hands the raw Response on.
 */
public final class ForwardingCallback implements Callback {
  public final q_2 delegate;
  public final int kind;
  public ForwardingCallback(r_2 delegate,int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public void onFailure(Call call, Throwable t) {

    // Failures go to o0 the same way whatever the kind.
    switch (this.kind) {
      case 0:
        e_2.X(call, "call");
        e_2.X(t, "t");
        ((r_2)delegate).o0(t);
        break;
      default:
      {
        e_2.X(call, "call");
        e_2.X(t, "t");
        ((r_2)delegate).o0(t);
      }
      break;
    }

  }

  @Override
  public void onResponse(Call call, Response response) {
    switch (this.kind) {
      case 0:
        e_2.X(call, "call");
        e_2.X(response, "response");
        // A non-2xx response is not passed to d0; its body is never read here.
        if (response.isSuccessful())
        {
        Object body = response.body();
        ((r_2)this.delegate).d0(body);
        return;
        }
        Throwable th = new HttpException(response);
        ((r_2)this.delegate).o0(th);
        break;
      default:
      {
        e_2.X(call, "call");
        e_2.X(response, "response");
        ((r_2)this.delegate).d0(response);
        break;
      }
    }

  }
}
