/*
 * Holds one composable lambda wrapping ProfileLambdas.content, created once when the class loads
 * and shared by every use.
 */
package app.caption.viewmodel;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProfileConstants {
    public static final ComposableLambda DEFAULT_CONFIG =
        ComposableLambdaKt.composableLambdaInstance(12213530, false, ProfileLambdas.content);
}
