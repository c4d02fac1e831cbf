/*
 * Declares a memberless marker interface; implementing types take on no obligations.
 */
package subject;

public interface ConstraintTarget {
}
