/*
 * Turns six ratings into a whole-number recommendation score by running them through a fuzzy rule
 * engine that is built afresh on every call. Each rating is scaled to the 0 to 1 range, hardness
 * and cost are flipped, and each value becomes the input of its own linguistic variable, while a
 * seventh variable, takeTheCourse, receives the output. The variables and twenty-nine rule blocks
 * are registered with one engine. Every block is then parsed, then evaluated, and finally the
 * output variable is defuzzified and scaled to 0 to 100. All objects are locals, so separate calls
 * share no state.
 */
package com.lannetec.studentrecommender;

import com.lannetec.fuzzyengine.EvaluationException;
import com.lannetec.fuzzyengine.FuzzyBlockOfRules;
import com.lannetec.fuzzyengine.FuzzyEngine;
import com.lannetec.fuzzyengine.LinguisticVariable;
import com.lannetec.fuzzyengine.NoRulesFiredException;
import com.lannetec.fuzzyengine.RulesParsingException;

/**
	Computes a course recommendation score from the user's ratings
	with a fuzzy rule engine.
*/

public class FuzzySteps {

	/**
	 * Ratings arrive in the order teaching efficiency, past performance, hardness, topic, friends,
	 * cost, and the result is a whole number held in a double. Parsing, evaluation and no-rule
	 * exceptions are caught and printed here rather than passed to the caller.
	 */
	public double fuzzy(float te, float pp, float  hoc, float toc, float fic, float coc) {

		double result = 0;
		
			// Dividing by 5 maps a rating of 5 to 1.0 and a rating of 3.5 to 0.7.
			double teValue = te / 5.0f;
			double ppValue = pp / 5.0f;
			double hocValue = hoc / 5.0f;
			double tocValue = toc / 5.0f;
			double ficValue = fic / 5.0f;
			double cocValue = coc / 5.0f;

			// Invert hardness and cost so that low values mean hard or expensive
			hocValue = 1 - hocValue;
			// A hardness rating of 4 becomes 0.8 and then 0.2, which lies inside the numbers given
			// to the hard term. A cost rating of 1 becomes 0.2 and then 0.8, which lies inside the
			// range of the low cost term.
			cocValue = 1 - cocValue;
			
			// 1. Stworz obiekty
			LinguisticVariable teachingEfficiency = new LinguisticVariable("teachingEfficiency"); // Zmienna jezykowa teachingEfficiency
			// Each term gets four numbers on the 0 to 1 scale, and the ranges of neighbouring
			// terms overlap: unefficient reaches 0.4 while average starts at 0.3, so an input of
			// 0.35 falls inside both.
			teachingEfficiency.add("unefficient", 0.0, 0.1, 0.3, 0.4); //low
			teachingEfficiency.add("average", 0.3, 0.4, 0.6, 0.7); //medium
			teachingEfficiency.add("efficient", 0.6, 0.7, 0.9, 1); //high
			
			// 2. Stworz obiekty
			LinguisticVariable pastPerformance = new LinguisticVariable("pastPerformance"); // Zmienna jezykowa pastPerformance
			// Unlike the other inputs, this one has four terms of uneven width. The average term
			// is used only by block29, while bad and verygood also appear in combined rules.
			pastPerformance.add("bad", 0.0, 0.1, 0.15, 0.25); //low
			pastPerformance.add("average", 0.20, 0.25, 0.35, 0.50);
			pastPerformance.add("good", 0.40, 0.45, 0.60, 0.75); //medium
			pastPerformance.add("verygood", 0.60, 0.75, 0.9, 1); //high
		
			// 3. Stworz obiekty
			LinguisticVariable hardnessOfCourse = new LinguisticVariable("hardnessOfCourse"); // Zmienna jezykowa hardnessOfCourse
			// Because of the flip above, hard covers low inputs, which come from high raw hardness
			// ratings.
			hardnessOfCourse.add("hard", 0.0, 0.1, 0.3, 0.4); //low
			hardnessOfCourse.add("average", 0.3, 0.4, 0.6, 0.7); //medium
			hardnessOfCourse.add("easy", 0.6, 0.7, 0.9, 1); //high
			
			// 4. Stworz obiekty
			LinguisticVariable topicOfCourse = new LinguisticVariable("topicOfCourse"); // Zmienna jezykowa topicOfCourse
			topicOfCourse.add("unlike", 0, 0.1, 0.3, 0.4); //low
			topicOfCourse.add("average", 0.35, 0.40, 0.60, 0.7); //medium
			topicOfCourse.add("like", 0.65, 0.70, 0.90, 1); //high
			
			// 5. Stworz obiekty
			LinguisticVariable friendsInCourse = new LinguisticVariable("friendsInCourse"); // Zmienna jezykowa friendsInCourse
			friendsInCourse.add("no", 0, 0.1, 0.3, 0.4); //low
			friendsInCourse.add("some", 0.3, 0.4, 0.6, 0.7); //medium
			friendsInCourse.add("all", 0.6, 0.7, 0.9, 1); //high
			
			// 6. Stworz obiekty
			LinguisticVariable costOfCourse = new LinguisticVariable("costOfCourse"); // Zmienna jezykowa costOfCourse
			// Cost uses the same flip as hardness, so a raw cost rating of 5 ends up as input 0,
			// in the high term.
			costOfCourse.add("high", 0, 0.1, 0.3, 0.4); //low
			costOfCourse.add("medium", 0.35, 0.4, 0.6, 0.7); //medium
			costOfCourse.add("low", 0.65, 0.70, 0.90, 1); //high
			
			// 7. Stworz obiekty
			LinguisticVariable takeTheCourse = new LinguisticVariable("takeTheCourse"); // Zmienna jezykowa takeTheCourse
			// No input value is set on this variable; it is the target of every rule's then clause
			// and the only variable defuzzified.
			takeTheCourse.add("low", 0, 0.1, 0.3, 0.4);
			takeTheCourse.add("medium", 0.3, 0.4, 0.6, 0.7);
			takeTheCourse.add("high", 0.6, 0.7, 0.9, 1);
			
			//4. Przydziel mi zmienne wejsciowe, te parametry, ktore napisal Ci uzytkownik
			teachingEfficiency.setInputValue(teValue);
			pastPerformance.setInputValue(ppValue);
			hardnessOfCourse.setInputValue(hocValue);
			topicOfCourse.setInputValue(tocValue);
			friendsInCourse.setInputValue(ficValue);
			costOfCourse.setInputValue(cocValue);
			
			//5. Stworz obiekt silnika rozmytego
			FuzzyEngine fuzzyEngine = new FuzzyEngine();
			
			//6. Zarejestruj moje ZJ
			fuzzyEngine.register(teachingEfficiency);
			fuzzyEngine.register(pastPerformance);
			fuzzyEngine.register(hardnessOfCourse);
			fuzzyEngine.register(topicOfCourse);
			fuzzyEngine.register(friendsInCourse);
			fuzzyEngine.register(costOfCourse);
			fuzzyEngine.register(takeTheCourse);
			
	          //7. Zdefiniuj bloki regul
				
				FuzzyBlockOfRules block1 = new FuzzyBlockOfRules("if teachingEfficiency is unefficient then takeTheCourse is low");
				FuzzyBlockOfRules block2 = new FuzzyBlockOfRules("if teachingEfficiency is average then takeTheCourse is medium");
				FuzzyBlockOfRules block3 = new FuzzyBlockOfRules("if teachingEfficiency is efficient then takeTheCourse is high");
				
				FuzzyBlockOfRules block4 = new FuzzyBlockOfRules("if pastPerformance is bad then takeTheCourse is low");
				FuzzyBlockOfRules block5 = new FuzzyBlockOfRules("if pastPerformance is good then takeTheCourse is medium");
				FuzzyBlockOfRules block6 = new FuzzyBlockOfRules("if pastPerformance is verygood then takeTheCourse is high");
				
				FuzzyBlockOfRules block7 = new FuzzyBlockOfRules("if hardnessOfCourse is hard then takeTheCourse is low");
				FuzzyBlockOfRules block8 = new FuzzyBlockOfRules("if hardnessOfCourse is average then takeTheCourse is medium");
				FuzzyBlockOfRules block9 = new FuzzyBlockOfRules("if hardnessOfCourse is easy then takeTheCourse is high");
				
				FuzzyBlockOfRules block10 = new FuzzyBlockOfRules("if topicOfCourse is unlike then takeTheCourse is low");
				FuzzyBlockOfRules block11 = new FuzzyBlockOfRules("if topicOfCourse is average then takeTheCourse is medium");
				FuzzyBlockOfRules block12 = new FuzzyBlockOfRules("if topicOfCourse is like then takeTheCourse is high");

				FuzzyBlockOfRules block13 = new FuzzyBlockOfRules("if friendsInCourse is no then takeTheCourse is low");
				FuzzyBlockOfRules block14 = new FuzzyBlockOfRules("if friendsInCourse is some then takeTheCourse is medium");
				FuzzyBlockOfRules block15 = new FuzzyBlockOfRules("if friendsInCourse is all then takeTheCourse is high");
				
				FuzzyBlockOfRules block16 = new FuzzyBlockOfRules("if costOfCourse is high then takeTheCourse is low");
				FuzzyBlockOfRules block17 = new FuzzyBlockOfRules("if costOfCourse is medium then takeTheCourse is medium");
				FuzzyBlockOfRules block18 = new FuzzyBlockOfRules("if costOfCourse is low then takeTheCourse is high");

				// Blocks 19 to 28 combine two inputs with and or or, and some of them put hedges
				// such as extremely, indeed, slightly or moreorless before a term. Rule text names
				// variables and terms by the strings given above, so renaming any of them means
				// editing every rule that uses it.
				FuzzyBlockOfRules block19 = new FuzzyBlockOfRules("if teachingEfficiency is average and pastPerformance is verygood then takeTheCourse is high");
				FuzzyBlockOfRules block20 = new FuzzyBlockOfRules("if teachingEfficiency is unefficient and pastPerformance is bad then takeTheCourse is low");
				FuzzyBlockOfRules block21 = new FuzzyBlockOfRules("if topicOfCourse is like and friendsInCourse is some then takeTheCourse is high");
				FuzzyBlockOfRules block22 = new FuzzyBlockOfRules("if hardnessOfCourse is hard and topicOfCourse is average then takeTheCourse is low");
				FuzzyBlockOfRules block23 = new FuzzyBlockOfRules("if hardnessOfCourse is hard or topicOfCourse is unlike then takeTheCourse is low");
				FuzzyBlockOfRules block24 = new FuzzyBlockOfRules("if friendsInCourse is all or hardnessOfCourse is easy then takeTheCourse is high");
				FuzzyBlockOfRules block25 = new FuzzyBlockOfRules("if teachingEfficiency is average or topicOfCourse is average then takeTheCourse is medium");
				FuzzyBlockOfRules block26 = new FuzzyBlockOfRules("if costOfCourse is extremely high and hardnessOfCourse is easy then takeTheCourse is medium");
				FuzzyBlockOfRules block27 = new FuzzyBlockOfRules("if teachingEfficiency is indeed unefficient or pastPerformance is slightly bad then takeTheCourse is low");
				FuzzyBlockOfRules block28 = new FuzzyBlockOfRules("if costOfCourse is moreorless medium then takeTheCourse is medium");
				FuzzyBlockOfRules block29 = new FuzzyBlockOfRules("if pastPerformance is average then takeTheCourse is medium");

	          //8. Zarejestruj/dodaj bloki regul
				fuzzyEngine.register(block1);
				fuzzyEngine.register(block2);
				fuzzyEngine.register(block3);
				
				fuzzyEngine.register(block4);
				fuzzyEngine.register(block5);
				fuzzyEngine.register(block6);
				
				fuzzyEngine.register(block7);
				fuzzyEngine.register(block8);
				fuzzyEngine.register(block9);
				
				fuzzyEngine.register(block10);
				fuzzyEngine.register(block11);
				fuzzyEngine.register(block12);
				
				fuzzyEngine.register(block13);
				fuzzyEngine.register(block14);
				fuzzyEngine.register(block15);
				
				fuzzyEngine.register(block16);
				fuzzyEngine.register(block17);
				fuzzyEngine.register(block18);

				fuzzyEngine.register(block19);
				fuzzyEngine.register(block20);
				fuzzyEngine.register(block21);
				fuzzyEngine.register(block22);
				fuzzyEngine.register(block23);
				fuzzyEngine.register(block24);
				fuzzyEngine.register(block25);
				fuzzyEngine.register(block26);
				fuzzyEngine.register(block27);
				fuzzyEngine.register(block28);
				fuzzyEngine.register(block29);

				
				
	          //9. Przetwarzaj
				try {
					block1.parseBlock();
					block2.parseBlock();
					block3.parseBlock();
					
					block4.parseBlock();
					block5.parseBlock();
					block6.parseBlock();
					
					block7.parseBlock();
					block8.parseBlock();
					block9.parseBlock();
					
					block10.parseBlock();
					block11.parseBlock();
					block12.parseBlock();
					
					block13.parseBlock();
					block14.parseBlock();
					block15.parseBlock();
					
					block16.parseBlock();
					block17.parseBlock();
					block18.parseBlock();

					block19.parseBlock();
					block20.parseBlock();
					block21.parseBlock();
					block22.parseBlock();
					block23.parseBlock();
					block24.parseBlock();
					block25.parseBlock();
					block26.parseBlock();
					block27.parseBlock();
					block28.parseBlock();
					block29.parseBlock();

				} catch (RulesParsingException e1) { e1.printStackTrace(); }
				
				// Evaluation follows the same order. An EvaluationException likewise skips the
				// blocks after the failing one and falls through to defuzzification.
				try {
					block1.evaluateBlock();
					block2.evaluateBlock();
					block3.evaluateBlock();
					
					block4.evaluateBlock();
					block5.evaluateBlock();
					block6.evaluateBlock();
					
					block7.evaluateBlock();
					block8.evaluateBlock();
					block9.evaluateBlock();
					
					block10.evaluateBlock();
					block11.evaluateBlock();
					block12.evaluateBlock();
					
					block13.evaluateBlock();
					block14.evaluateBlock();
					block15.evaluateBlock();
					
					block16.evaluateBlock();
					block17.evaluateBlock();
					block18.evaluateBlock();

					block19.evaluateBlock();
					block20.evaluateBlock();
					block21.evaluateBlock();
					block22.evaluateBlock();
					block23.evaluateBlock();
					block24.evaluateBlock();
					block25.evaluateBlock();
					block26.evaluateBlock();
					block27.evaluateBlock();
					block28.evaluateBlock();
					block29.evaluateBlock();
					
				} catch (EvaluationException e) { e.printStackTrace(); }
				
				// The result stays 0 if no rule fired. A value of 0.6473 becomes round(64.73) =
				// 65.0.
				try {
					result = takeTheCourse.defuzzify();
				} catch (NoRulesFiredException e) { e.printStackTrace(); }
				
		// Scale to a whole-number percentage
		return Math.round(result * 100.0);
		
	}
}
