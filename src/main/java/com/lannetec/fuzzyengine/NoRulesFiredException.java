/*
 * A checked exception, so every caller of defuzzify must catch or declare it.
 */
package com.lannetec.fuzzyengine;

/**
 * Thrown when a variable is defuzzified but no rule gave any of its terms a degree above 0.
 */
public class NoRulesFiredException extends Exception {

	public NoRulesFiredException(String message) {
		super(message);
	}
}
