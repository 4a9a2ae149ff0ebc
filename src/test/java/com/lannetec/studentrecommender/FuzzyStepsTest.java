package com.lannetec.studentrecommender;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FuzzyStepsTest {

	@Test
	public void scoresRatingsAsWholePercentages() {
		assertEquals(55.0, new FuzzySteps().fuzzy(2, 1, 1, 3, 4, 2), 0);
		// All inputs at the ends of their ranges: no rule fires, not even for a 5-star cost
		assertEquals(0.0, new FuzzySteps().fuzzy(0, 0, 5, 0, 0, 5), 0);
	}
}
