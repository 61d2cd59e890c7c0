// Stand-in for Kotlin's null-check intrinsics (renamed members as the app calls them).
package util;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void checkResultNotNull(Object value, String expression) {
        Intrinsics.checkNotNull(value, expression);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
