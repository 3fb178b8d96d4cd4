/*
 * Plays one of two timer tones through the view model's sound player. The flag picks the tone:
 * true plays timertone and false plays timertonestart. The invoke method runs the body once and
 * always returns Unit.
 */
package app.workout4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import app.runtime.KotlinHelpers;
import managers.SoundPlayer;
import managers.SoundPlayerHolder;

import android.media.MediaPlayer;

import com.Zaltalin.TgApp.R;

public final class PlayBeepSound extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TimerViewModel viewModel;
   public final boolean sound;

   public PlayBeepSound(TimerViewModel viewModel, boolean sound, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.sound = sound;
   }

   public final Continuation create(Object value, Continuation completion) {
      TimerViewModel owner = this.viewModel;
      boolean playSound = this.sound;
      return new PlayBeepSound(owner, playSound, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      PlayBeepSound beep = (PlayBeepSound)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      beep.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      SoundPlayerHolder holder = this.viewModel.soundManager;
      int tone = this.sound ? R.raw.timertone : R.raw.timertonestart;
      // The holder is cast to the concrete player, so a holder of any other type throws
      // ClassCastException.
      SoundPlayer player = (SoundPlayer)holder;
      // Release the previous tone before playing the new one.
      MediaPlayer previous = player.mediaPlayer;
      // Releasing and then replacing the stored player means the sound player keeps at most one
      // MediaPlayer at a time.
      if (previous != null) {
         previous.release();
      }

      // MediaPlayer.create returns null when the resource cannot be prepared. That null is still
      // stored, so no tone plays and the next call has nothing to release.
      MediaPlayer created = MediaPlayer.create(player.context, tone);
      player.mediaPlayer = created;
      if (created != null) {
         created.start();
      }

      return Unit.INSTANCE;
   }
}
