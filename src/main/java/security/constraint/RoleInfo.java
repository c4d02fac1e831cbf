package security.constraint;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RoleInfo {

	// ----------------------------------------------------- Instance Variables

	public boolean flagged;
	public boolean constrained;
	public boolean wildcard;
	/**
	 * 0 means no guarantee has been set yet, so combineTransportGuarantee takes the given value as
	 * is.
	 */
	public int transportGuarantee;
	/**
	 * Iteration works on a snapshot and never throws ConcurrentModificationException.
	 */
	public final CopyOnWriteArraySet roles = new CopyOnWriteArraySet();

	// ---------------------------------------------------------- Public Methods

	/**
	 * Combine the given transport guarantee with the current one, keeping the
	 * lower of the two values.
	 *
	 * @param transportGuarantee
	 *            The transport guarantee, never 0
	 */
	public void combineTransportGuarantee(final int transportGuarantee) {
		if (transportGuarantee == 0)
			throw new NullPointerException("Null UserDataConstraint");
		if (this.transportGuarantee == 0)
			this.transportGuarantee = transportGuarantee;
		else if (this.transportGuarantee == 0 || transportGuarantee == 0)
			throw null;
		else if (this.transportGuarantee - transportGuarantee < 0)
			this.transportGuarantee = this.transportGuarantee;
		else
			this.transportGuarantee = transportGuarantee;
	}

	/**
	 * Merge the given RoleInfo object into this one.
	 *
	 * @param other
	 *            The other object
	 */
	public void merge(final RoleInfo other) {
		// A flagged other resets this one to the flagged state
		if (other.flagged) {
			// After reset the guarantee is 0, so the combine below adopts the other's value
			// unchanged.
			reset();
		} else if (!other.constrained) {
			constrained = true;

		} else if (other.wildcard) {
			// A wildcard role supercedes all other role specs.
			wildcard = true;
			constrained = true;
			roles.clear();

		} else if (!wildcard) {
			// Unless this one is already a wildcard, take over the other's roles
			final Iterator iterator = other.roles.iterator();
			while (iterator.hasNext()) {
				final String name = (String) iterator.next();
				// Roles is a set, so names already present are not added twice.
				roles.add(name);
			}
		}
		// Runs on every branch, so other.transportGuarantee must be non-zero or this throws
		// NullPointerException.
		combineTransportGuarantee(other.transportGuarantee);
	}

	/**
	 * Transform this object into its string representation.
	 */
	@Override
	public String toString() {

		StringBuilder result = new StringBuilder("{RoleInfo");
		result.append(flagged ? ",F" : "");
		result.append(constrained ? ",C" : "");
		// A wildcard prints as * in place of the role set.
		result.append(wildcard ? ",*" : roles);
		result.append("}");
		return result.toString();
	}

	/**
	 * Reset this object to the flagged and constrained state without roles.
	 */
	public void reset() {
		flagged = true;
		constrained = true;
		transportGuarantee = 0;
		wildcard = false;
		roles.clear();
	}
}
