/*
 * An empty interface used purely as a type marker, with no methods.
 */
package subject;

public interface ConstraintSource {
}
