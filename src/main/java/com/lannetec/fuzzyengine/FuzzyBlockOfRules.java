/*
 * Turns rule text into clauses bound to the engine's variables, then on each evaluation reads
 * input memberships and fires consequent terms on output variables. FuzzyEngine.register must set
 * the engine before parseBlock, which looks names up through it, and parseBlock must succeed
 * before evaluateBlock. The variables are shared objects, so several blocks evaluated in turn add
 * degrees to the same output terms.
 */
package com.lannetec.fuzzyengine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rules of the form "if V is [H] T [and|or V is [H] T]... then V is T", where H is a hedge. Once
 * parsed, evaluating the block gives each rule's consequent term the rule's degree: its
 * conditions' memberships, each changed by its hedge, combined left to right, "and" as min and
 * "or" as max.
 */
public class FuzzyBlockOfRules {

	/** Hedges that may stand before a condition's term. */
	private static final List<String> HEDGES = Arrays.asList("extremely", "indeed", "moreorless", "slightly");

	/** One "word V is [H] T" part of a rule, where word is if, and, or or then. */
	private static class Clause {
		final String word;
		final LinguisticVariable variable;
		final String hedge;
		final String term;

		Clause(String word, LinguisticVariable variable, String hedge, String term) {
			this.word = word;
			this.variable = variable;
			this.hedge = hedge;
			this.term = term;
		}
	}

	private final String text;
	private FuzzyEngine engine;
	/** Each rule's clauses, its consequent last; null until the block is parsed. */
	private List<List<Clause>> rules;

	public FuzzyBlockOfRules(String text) {
		this.text = text;
	}

	void setEngine(FuzzyEngine engine) {
		this.engine = engine;
	}

	public void parseBlock() throws RulesParsingException {
		String[] words = text.trim().split("\\s+");
		List<List<Clause>> parsed = new ArrayList<List<Clause>>();
		List<Clause> rule = null;
		boolean inRule = false;
		// Each clause is four words, word V is T, so the index steps by four; a hedge makes a
		// fifth, which the extra i++ below absorbs. Example: "if a is on then out is low" has
		// clauses at 0 and 4.
		for (int i = 0; i < words.length; i += 4) {
			String word = words[i];
			// Outside a rule only "if" may start a clause; inside one, only and, or and then may
			// follow.
			boolean fits = inRule ? word.equals("and") || word.equals("or") || word.equals("then") : word.equals("if");
			if (!fits || i + 3 >= words.length || !words[i + 2].equals("is")) {
				throw new RulesParsingException("Unexpected words at \"" + word + "\" in: " + text);
			}
			String name = words[i + 1];
			String hedge = null;
			// Then clauses never take a hedge, so "out is extremely low" reads "extremely" as the
			// term and fails the lookup; the bound keeps the term inside the text.
			if (!word.equals("then") && i + 4 < words.length && HEDGES.contains(words[i + 3])) {
				hedge = words[i + 3];
				i++; // the term follows the hedge
			}
			String term = words[i + 3];
			LinguisticVariable variable = engine.getVariable(name);
			if (variable == null || !variable.hasTerm(term)) {
				throw new RulesParsingException("Unknown variable or term \"" + name + " is " + term + "\" in: " + text);
			}
			// Only "if" opens a new rule; and, or and then append to the open one, which exists
			// because the fits check forbids them outside a rule.
			if (word.equals("if")) {
				rule = new ArrayList<Clause>();
				parsed.add(rule);
			}
			rule.add(new Clause(word, variable, hedge, term));
			inRule = !word.equals("then");
		}
		// Reached when the text ends inside a rule, as in "if a is on"; empty text fails earlier,
		// as its single empty word is not "if".
		if (inRule) {
			throw new RulesParsingException("Rule without \"then\" in: " + text);
		}
		rules = parsed;
	}

	public void evaluateBlock() throws EvaluationException {
		if (rules == null) {
			throw new EvaluationException("Block not parsed: " + text);
		}
		// Degrees fold left to right without precedence: "if A and B or C" gives max(min(A, B),
		// C).
		for (List<Clause> rule : rules) {
			double degree = 0;
			// The first condition is always "if", which sets the degree, so the starting 0 never
			// reaches min or max.
			for (Clause condition : rule.subList(0, rule.size() - 1)) {
				double membership = hedge(condition.hedge, condition.variable.membership(condition.term));
				if (condition.word.equals("and")) {
					degree = Math.min(degree, membership);
				} else if (condition.word.equals("or")) {
					degree = Math.max(degree, membership);
				} else {
					degree = membership;
				}
			}
			Clause consequent = rule.get(rule.size() - 1);
			// fire keeps the largest degree per term, so rules sharing a consequent combine as max
			// and evaluating again never lowers one.
			consequent.variable.fire(consequent.term, degree);
		}
	}

	/**
	 * The membership m changed by the hedge: "extremely" concentrates it (m cubed), "moreorless"
	 * and, more so, "slightly" dilate it (square and cube roots), and "indeed" sharpens it about
	 * 0.5 (contrast intensification).
	 */
	private static double hedge(String hedge, double m) {
		if (hedge == null) {
			return m;
		}
		// Parsing admits only the four words in HEDGES, so the default case is reached only for
		// "indeed".
		switch (hedge) {
		case "extremely":
			return m * m * m;
		case "moreorless":
			return Math.sqrt(m);
		case "slightly":
			return Math.cbrt(m);
		default: // indeed
			// Example: m = 0.25 gives 0.125 and m = 0.75 gives 0.875; both halves meet at 0.5.
			return m <= 0.5 ? 2 * m * m : 1 - 2 * (1 - m) * (1 - m);
		}
	}
}
