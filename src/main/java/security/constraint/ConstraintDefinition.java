/*
 * Declares a named constraint that exposes its spec and handler, and can be refreshed, activated
 * and validated.
 */
package security.constraint;

public interface ConstraintDefinition {
	public String getName();

	public void refresh();

	public ConstraintSpec getDefinition();

	public resolution.ConstraintHandler getHandler();

	public void activate();

	public boolean validate();
}
