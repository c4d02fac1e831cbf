/*
 * A ClassCastException with a fixed message; constructing it takes no arguments.
 */
package app.cast

class NullCastException: ClassCastException("null cannot be cast to non-null type kotlin.Array<T>")
