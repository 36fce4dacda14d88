// Stand-in reaching navigation-compose's internal ComposeNavigator.Destination.content (hands on to its JVM getter).
package app.ui.choice;

import androidx.navigation.compose.ComposeNavigator;
import kotlin.jvm.functions.Function4;

public final class DestinationContent {
    private DestinationContent() {}

    public static Function4 of(ComposeNavigator.Destination destination) {
        return destination.getContent$navigation_compose_release();
    }
}
