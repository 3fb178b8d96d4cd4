/*
 * Retrofit Callback that settles the CompletableDeferred it was given once the enqueued call
 * finishes. A failure completes it exceptionally with the thrown error. On a response, kind 0
 * completes it with the decoded body when the status is successful and with an HttpException
 * wrapping the response otherwise. Every other kind completes it with the raw Response, so status
 * checks are left to whoever awaits it.
 */
package app.network2;

import kotlinx.coroutines.CompletableDeferred;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingCallback implements Callback {
  public final CompletableDeferred delegate;
  public final int kind;
  public ForwardingCallback(CompletableDeferred delegate,int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public void onFailure(Call call, Throwable t) {

    // Failures complete the deferred exceptionally the same way whatever the kind.
    switch (this.kind) {
      case 0:
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        delegate.completeExceptionally(t);
        break;
      default:
      {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        delegate.completeExceptionally(t);
      }
      break;
    }

  }

  @Override
  public void onResponse(Call call, Response response) {
    switch (this.kind) {
      case 0:
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A non-2xx response does not complete the deferred with a value; its body is never read here.
        if (response.isSuccessful())
        {
        // The body can be null even on success, for example on a 204 reply, and is then passed on
        // as a null result.
        Object body = response.body();
        this.delegate.complete(body);
        return;
        }
        Throwable th = new HttpException(response);
        this.delegate.completeExceptionally(th);
        break;
      default:
      {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.delegate.complete(response);
        break;
      }
    }

  }
}
