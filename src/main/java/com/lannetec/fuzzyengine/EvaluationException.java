/*
 * A checked exception, so every caller of evaluateBlock must catch or declare it.
 */
package com.lannetec.fuzzyengine;

/**
 * Thrown when a block of rules can't be evaluated, e.g. before it is parsed.
 */
public class EvaluationException extends Exception {

	public EvaluationException(String message) {
		super(message);
	}
}
