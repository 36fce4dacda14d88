/*
 * Exposes one ComposableLambda, built once at class load from a fixed key and
 * ScreenContentLambda.iconContent.
 */
package app.ui.choice;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StyleDefaults {
    public static final ComposableLambda
    defaultStyle = ComposableLambdaKt.composableLambdaInstance(81855301, false, ScreenContentLambda.iconContent);
}
