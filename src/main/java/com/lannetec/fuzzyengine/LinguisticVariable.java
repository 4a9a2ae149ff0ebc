/*
 * Stores each term as its four trapezoid corners, in insertion order. Rule blocks read memberships
 * of the input value and fire degrees into the map, and defuzzify samples the clipped union over
 * the span of all the terms. Degrees are never cleared, so they build up across every block
 * evaluated against this variable.
 */
package com.lannetec.fuzzyengine;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named variable with trapezoid terms. An input variable holds the value its terms' memberships
 * are taken of; an output variable holds the degree that fired rules gave each of its terms.
 */
public class LinguisticVariable {

	/** Sample points across the terms' range when the centroid is taken. */
	private static final int STEPS = 1000;

	private final String name;
	private final Map<String, double[]> terms = new LinkedHashMap<String, double[]>();
	/**
	 * Only terms that a rule fired appear here; defuzzify passes over the rest.
	 */
	private final Map<String, Double> degrees = new HashMap<String, Double>();
	private double inputValue;

	public LinguisticVariable(String name) {
		this.name = name;
	}

	String getName() {
		return name;
	}

	/**
	 * Adds a trapezoid term: 0 at or below a and at or above d, rising to 1 at b, 1 from b to c,
	 * falling to 0 at d.
	 */
	public void add(String term, double a, double b, double c, double d) {
		terms.put(term, new double[] { a, b, c, d });
	}

	public void setInputValue(double inputValue) {
		this.inputValue = inputValue;
	}

	boolean hasTerm(String term) {
		return terms.containsKey(term);
	}

	/** The membership of the input value in the term. */
	double membership(String term) {
		return membership(terms.get(term), inputValue);
	}

	/** A rule gave the term this degree; the term keeps the largest one. */
	void fire(String term, double degree) {
		Double kept = degrees.get(term);
		if (kept == null || degree > kept) {
			degrees.put(term, degree);
		}
	}

	/**
	 * The centroid of the union (max) of the terms, each clipped at the degree that fired rules
	 * gave it.
	 */
	public double defuzzify() throws NoRulesFiredException {
		// The span runs from the lowest left foot to the highest right foot of all terms, fired or
		// not.
		double low = Double.MAX_VALUE, high = -Double.MAX_VALUE;
		for (double[] t : terms.values()) {
			low = Math.min(low, t[0]);
			high = Math.max(high, t[3]);
		}
		double area = 0, moment = 0;
		for (int i = 0; i < STEPS; i++) {
			// Midpoints of STEPS equal slices: with low 0 and high 1, x is 0.0005, 0.0015, ...
			// 0.9995.
			double x = low + (high - low) * (i + 0.5) / STEPS;
			double y = 0;
			for (Map.Entry<String, Double> e : degrees.entrySet()) {
				y = Math.max(y, Math.min(e.getValue(), membership(terms.get(e.getKey()), x)));
			}
			area += y;
			moment += x * y;
		}
		// Area is zero when no term fired or every fired degree is 0.
		if (area == 0) {
			throw new NoRulesFiredException("No rule fired for " + name);
		}
		return moment / area;
	}

	private static double membership(double[] t, double x) {
		// The feet are open, so x equal to a or d gives 0; a box 0,0,0.5,0.5 is 0 at both ends.
		if (x <= t[0] || x >= t[3]) {
			return 0;
		}
		// When a equals b this branch cannot run, since x is already above a, so there is no
		// division by zero; the last line is likewise unreachable when c equals d.
		if (x < t[1]) {
			return (x - t[0]) / (t[1] - t[0]);
		}
		if (x <= t[2]) {
			return 1;
		}
		return (t[3] - x) / (t[3] - t[2]);
	}
}
