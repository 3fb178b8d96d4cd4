/*
 * Three composable lambdas are created once, at class load. Each wraps a text composable from
 * LabelContent.Companion. Each uses its own fixed integer key, and false marks it as untracked.
 */
package app.ui.detail;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SpringSpecs {

    public static final ComposableLambda softSpring = ComposableLambdaKt.composableLambdaInstance(-1070148134, false, LabelContent.Companion.getContentText());
    public static final ComposableLambda mediumSpring = ComposableLambdaKt.composableLambdaInstance(531200145, false, LabelContent.Companion.getCaptionText());
    public static final ComposableLambda stiffSpring = ComposableLambdaKt.composableLambdaInstance(581885138, false, LabelContent.Companion.getTitleText());
}
