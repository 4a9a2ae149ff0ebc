/*
 * Every block registered here shares one map from names to variables; a variable registered again
 * under the same name replaces the earlier one for later parses.
 */
package com.lannetec.fuzzyengine;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the linguistic variables by name; the blocks of rules registered here resolve the names in
 * their rules through it.
 */
public class FuzzyEngine {

	private final Map<String, LinguisticVariable> variables = new HashMap<String, LinguisticVariable>();

	public void register(LinguisticVariable variable) {
		variables.put(variable.getName(), variable);
	}

	public void register(FuzzyBlockOfRules block) {
		block.setEngine(this);
	}

	LinguisticVariable getVariable(String name) {
		return variables.get(name);
	}
}
