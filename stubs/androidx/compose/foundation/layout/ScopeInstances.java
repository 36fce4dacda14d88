// Stand-in reaching foundation-layout's internal ColumnScopeInstance and BoxScopeInstance (hands on to them).
package androidx.compose.foundation.layout;

public final class ScopeInstances {
    private ScopeInstances() {}

    public static ColumnScope column() {
        return ColumnScopeInstance.INSTANCE;
    }

    public static BoxScope box() {
        return BoxScopeInstance.INSTANCE;
    }
}
