/*
 * Declares an empty marker interface; implementers gain no methods from it.
 */
package resolution;

public interface ConstraintHandler {
}
