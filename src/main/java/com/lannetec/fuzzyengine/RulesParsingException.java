package com.lannetec.fuzzyengine;

/**
 * Thrown when a block's text doesn't follow "if V is T [and|or V is T]... then V is T",
 * or names a variable or a term that no registered variable holds.
 */
public class RulesParsingException extends Exception {

	public RulesParsingException(String message) {
		super(message);
	}
}
