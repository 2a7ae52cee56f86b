// Stand-in for the build's shortened name of Kotlin's null-check helper
// (kotlin.jvm.internal.Intrinsics): each method hands on to the real one.
package j5;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(String parameterName, Object value) {
        Intrinsics.checkNotNullParameter(value, parameterName);
    }

    public static void u(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
