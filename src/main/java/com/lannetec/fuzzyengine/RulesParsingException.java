/*
 * A checked exception whose message quotes the offending word or clause together with the block's
 * whole text.
 */
package com.lannetec.fuzzyengine;

/**
 * Thrown when a block's text doesn't follow "if V is [H] T [and|or V is [H] T]... then V is T",
 * where H is a hedge, or names a variable or a term that no registered variable holds.
 */
public class RulesParsingException extends Exception {

	public RulesParsingException(String message) {
		super(message);
	}
}
