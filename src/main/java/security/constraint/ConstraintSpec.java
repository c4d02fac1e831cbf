/*
 * Declares a marker interface with no members for implementers to provide.
 */
package security.constraint;

public interface ConstraintSpec {
}
