/*
 * Declares a processor that registers marker tokens and resolves a source, a target and a
 * permission flag into a constraint, or throws SecurityConstraintException.
 */
package security.constraint;

import resolution.ResolvedConstraint;
import subject.ConstraintSource;
import subject.ConstraintTarget;

public interface ConstraintProcessor {

	public interface Token {

	};

	public void start();



	public ResolvedConstraint resolve(ConstraintSource source,
			ConstraintTarget target, boolean permission)
			throws SecurityConstraintException;

	public void register(Token token);

	public String describe();
}
