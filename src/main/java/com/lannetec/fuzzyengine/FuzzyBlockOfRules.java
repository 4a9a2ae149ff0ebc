package com.lannetec.fuzzyengine;

import java.util.ArrayList;
import java.util.List;

/**
 * Rules of the form "if V is T [and|or V is T]... then V is T". Once parsed, evaluating the block
 * gives each rule's consequent term the rule's degree: its conditions' memberships combined left
 * to right, "and" as min and "or" as max.
 */
public class FuzzyBlockOfRules {

	/** One "word V is T" part of a rule, where word is if, and, or or then. */
	private static class Clause {
		final String word;
		final LinguisticVariable variable;
		final String term;

		Clause(String word, LinguisticVariable variable, String term) {
			this.word = word;
			this.variable = variable;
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
		for (int i = 0; i < words.length; i += 4) {
			String word = words[i];
			boolean fits = inRule ? word.equals("and") || word.equals("or") || word.equals("then") : word.equals("if");
			if (!fits || i + 3 >= words.length || !words[i + 2].equals("is")) {
				throw new RulesParsingException("Unexpected words at \"" + word + "\" in: " + text);
			}
			LinguisticVariable variable = engine.getVariable(words[i + 1]);
			if (variable == null || !variable.hasTerm(words[i + 3])) {
				throw new RulesParsingException("Unknown variable or term \"" + words[i + 1] + " is " + words[i + 3] + "\" in: " + text);
			}
			if (word.equals("if")) {
				rule = new ArrayList<Clause>();
				parsed.add(rule);
			}
			rule.add(new Clause(word, variable, words[i + 3]));
			inRule = !word.equals("then");
		}
		if (inRule) {
			throw new RulesParsingException("Rule without \"then\" in: " + text);
		}
		rules = parsed;
	}

	public void evaluateBlock() throws EvaluationException {
		if (rules == null) {
			throw new EvaluationException("Block not parsed: " + text);
		}
		for (List<Clause> rule : rules) {
			double degree = 0;
			for (Clause condition : rule.subList(0, rule.size() - 1)) {
				double membership = condition.variable.membership(condition.term);
				if (condition.word.equals("and")) {
					degree = Math.min(degree, membership);
				} else if (condition.word.equals("or")) {
					degree = Math.max(degree, membership);
				} else {
					degree = membership;
				}
			}
			Clause consequent = rule.get(rule.size() - 1);
			consequent.variable.fire(consequent.term, degree);
		}
	}
}
