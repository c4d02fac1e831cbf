/*
 * An empty marker interface; implementing it adds no methods at all.
 */
package resolution;

public interface ResolvedConstraint {
}
