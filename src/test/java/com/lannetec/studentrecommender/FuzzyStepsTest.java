/*
 * Checks FuzzySteps.fuzzy against exact whole-percent scores for three fixed sets of six ratings,
 * compared with a delta of 0; the inline comments name the rule blocks that decide each score.
 */
package com.lannetec.studentrecommender;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FuzzyStepsTest {

	@Test
	public void scoresRatingsAsWholePercentages() {
		// Block 27's "pastPerformance is slightly bad" gives low 0.79 where block 4 gives 0.5
		assertEquals(52.0, new FuzzySteps().fuzzy(2, 1, 1, 3, 4, 2), 0);
		// Block 29's "pastPerformance is average" adds medium to rules that give only low
		assertEquals(35.0, new FuzzySteps().fuzzy(0.5f, 1.5f, 5, 0.5f, 0.5f, 5), 0);
		// All inputs at the ends of their ranges: no rule fires, not even for a 5-star cost
		assertEquals(0.0, new FuzzySteps().fuzzy(0, 0, 5, 0, 0, 5), 0);
	}
}
