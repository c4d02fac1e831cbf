/*
 * Checked security exception that ConstraintProcessor.resolve declares, built from either a
 * message or a wrapped cause.
 */
package security.constraint;

import java.security.GeneralSecurityException;

/**
 * <p>
 * Security constraint exception.
 */

public final class SecurityConstraintException
		extends
			GeneralSecurityException {

	public SecurityConstraintException(final String message) {
		super(message);
	}

	public SecurityConstraintException(final Throwable cause) {
		super(cause);
	}
}
