/*
 * Builds a fixture with inputs a and b, each holding one term "on", and an output out with two box
 * terms, then checks the and/or folding, the hedges, parse errors and both checked exceptions
 * through defuzzify's centroid. JUnit makes a new instance for each test, and tests that need a
 * clean output inside one test build another, because fired degrees never reset.
 */
package com.lannetec.fuzzyengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class FuzzyEngineTest {

	private final FuzzyEngine engine = new FuzzyEngine();
	private final LinguisticVariable a = new LinguisticVariable("a");
	private final LinguisticVariable b = new LinguisticVariable("b");
	private final LinguisticVariable out = new LinguisticVariable("out");

	/** Inputs a = 1 and b = 0.25, whose term "on" is their value; out's terms are boxes. */
	public FuzzyEngineTest() {
		for (LinguisticVariable input : new LinguisticVariable[] { a, b }) {
			// Corners 0,1,1,2 make membership equal to x on [0,1], so a = 1 gives 1 and b = 0.25
			// gives 0.25.
			input.add("on", 0, 1, 1, 2);
			engine.register(input);
		}
		a.setInputValue(1);
		b.setInputValue(0.25);
		out.add("low", 0, 0, 0.5, 0.5);
		// low covers (0, 0.5) and high covers (0.5, 1); their centroids are 0.25 and 0.75.
		out.add("high", 0.5, 0.5, 1, 1);
		engine.register(out);
	}

	private FuzzyBlockOfRules block(String text) throws RulesParsingException {
		FuzzyBlockOfRules block = new FuzzyBlockOfRules(text);
		engine.register(block);
		block.parseBlock();
		return block;
	}

	@Test
	public void andTakesTheMinimumAndOrTheMaximum() throws Exception {
		block("if a is on then out is low").evaluateBlock();
		block("if a is on and b is on then out is high").evaluateBlock();
		// low at degree 1 around 0.25, high at 0.25 around 0.75
		assertEquals((0.25 + 0.75 * 0.25) / 1.25, out.defuzzify(), 1e-9);
		// max(0.25, 1) = 1 lifts high to 1, equal to low, so the centroid is 0.5.
		block("if b is on or a is on then out is high").evaluateBlock();
		assertEquals(0.5, out.defuzzify(), 1e-9);
	}

	@Test
	public void parseRejectsWordsOutOfFormAndUnknownNames() throws Exception {
		assertThrows(RulesParsingException.class, () -> block("if a on then out is low"));
		assertThrows(RulesParsingException.class, () -> block("if a is on"));
		// A hedge is not read in a then clause, so "extremely" becomes an unknown term.
		assertThrows(RulesParsingException.class, () -> block("if a is on then out is extremely low"));
		assertThrows(RulesParsingException.class, () -> block("if c is on then out is low"));
	}

	@Test
	public void hedgesChangeAConditionsMembership() throws Exception {
		// b's membership of 0.25 becomes 0.25 cubed, its square root, its cube root and 2 * 0.25 squared
		String[] hedges = { "extremely", "moreorless", "slightly", "indeed" };
		double[] degrees = { 0.015625, 0.5, Math.cbrt(0.25), 0.125 };
		for (int i = 0; i < hedges.length; i++) {
			// Each hedge needs a fresh fixture, because out keeps the largest degree fired so far.
			FuzzyEngineTest fresh = new FuzzyEngineTest();
			fresh.block("if a is on then out is low").evaluateBlock();
			fresh.block("if b is " + hedges[i] + " on then out is high").evaluateBlock();
			// With low at 1 and high at degree d the centroid is (0.25 + 0.75d) / (1 + d); d = 0.5
			// gives about 0.4167.
			assertEquals(hedges[i], (0.25 + 0.75 * degrees[i]) / (1 + degrees[i]), fresh.out.defuzzify(), 1e-9);
		}
	}

	@Test
	public void unparsedBlockCannotBeEvaluated() {
		FuzzyBlockOfRules block = new FuzzyBlockOfRules("if a is on then out is low");
		engine.register(block);
		assertThrows(EvaluationException.class, block::evaluateBlock);
	}

	@Test
	public void defuzzifyFailsWhenNoRuleFired() throws Exception {
		// At 0 the open left foot gives membership 0, so high fires at 0 and the area stays 0.
		b.setInputValue(0);
		block("if b is on then out is high").evaluateBlock();
		assertThrows(NoRulesFiredException.class, out::defuzzify);
	}
}
