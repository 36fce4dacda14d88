// Stands in for kotlin.ResultKt under its obfuscated name, `f` = throwOnFailure (hands on to kotlin.ResultKt.throwOnFailure).
package K7;

public final class a_2 {
    private a_2() {}

    public static void f(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
