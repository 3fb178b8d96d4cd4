package app.dialog;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambdas built once, when the class is first loaded.
 */
public abstract class ConfigHolder {
    public static final ComposableLambda primaryConfig;
    public static final ComposableLambda secondaryConfig;
    public static final ComposableLambda tertiaryConfig;

    static {
        // Each lambda pairs one content object with false and its own fixed key. Keep the
        // integers as they are.
        SpacerContent first = SpacerContent.FIRST;
        primaryConfig = ComposableLambdaKt.composableLambdaInstance(749900869, false, first);
        SpacerContent second = SpacerContent.SECOND;
        secondaryConfig = ComposableLambdaKt.composableLambdaInstance(291265350, false, second);
        TextButtonContent textButton = TextButtonContent.INSTANCE;
        tertiaryConfig = ComposableLambdaKt.composableLambdaInstance(901236728, false, textButton);
    }
}
