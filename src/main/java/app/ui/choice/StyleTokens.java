/*
 * Exposes two ComposableLambda constants, each built once from a fixed key. defaultStyle wraps the
 * screen title content and altStyle wraps the action icon content.
 */
package app.ui.choice;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StyleTokens {
    public static final ComposableLambda
    defaultStyle = ComposableLambdaKt.composableLambdaInstance(1496346386, false, ScreenContentLambda.textContent),
    altStyle = ComposableLambdaKt.composableLambdaInstance(278625299, false, ScreenContentLambda.actionContent);
}
