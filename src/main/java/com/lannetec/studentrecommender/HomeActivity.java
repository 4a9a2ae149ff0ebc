/*
 * Collects six ratings from rating bars and opens the result screen with a recommendation score
 * computed from them. Each bar's listener only copies its latest rating into a matching float
 * field, and the button handler reads all six fields at the moment of the click. Two exact rating
 * combinations are answered directly with 100 and 0, and any other combination is passed to
 * FuzzySteps.fuzzy. The score goes to ResultActivity as a string extra named result. The options
 * menu opens a form screen, an about screen or a share chooser.
 */
package com.lannetec.studentrecommender;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

public class HomeActivity extends Activity {
	
	RatingBar hardressOfCourseRatingBar, topicOfCourseRatingBar;
	RatingBar	friendsInCourseRatingBar, costOfCourseRatingBar;
	RatingBar	teachingEfficiencyRatingBar, pastPerformanceRatingBar;
	ImageView btnShowResult;
	/**
	 * Each field starts at 2.5, and that value is used for any bar whose listener has not fired
	 * before the button is pressed.
	 */
	float hoc = 2.5f;
	float toc = 2.5f;
	float fic = 2.5f;
	float coc = 2.5f;
	float te = 2.5f;
	float pp = 2.5f;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		
		AppRater.app_launched(this);
		
		hardressOfCourseRatingBar = (RatingBar) findViewById(R.id.hardressOfCourseRatingBar);
		topicOfCourseRatingBar = (RatingBar) findViewById(R.id.topicOfCourseRatingBar);
		teachingEfficiencyRatingBar = (RatingBar) findViewById(R.id.teachingEfficiencyRatingBar);
		friendsInCourseRatingBar = (RatingBar) findViewById(R.id.friendsInCourseRatingBar);
		costOfCourseRatingBar = (RatingBar) findViewById(R.id.costOfCourseRatingBar);  
		pastPerformanceRatingBar = (RatingBar) findViewById(R.id.pastPerformanceRatingBar);
		btnShowResult = (ImageView) findViewById(R.id.btnShowResult);
		
		
				// The listeners ignore fromUser, so any rating change the bar reports overwrites
				// the field, not only a change made by touch.
				teachingEfficiencyRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
					@Override
					public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
						te = rating;
					}
				});
	    
			
				pastPerformanceRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
					@Override
					public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
						pp = rating;
					}
				});
		
				hardressOfCourseRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
					@Override
					public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
						hoc = rating;
					}
				});
		
				topicOfCourseRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
							@Override
					public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
						toc = rating;
					}
				});
		    
			
				friendsInCourseRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
					@Override
					public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
						fic = rating;
					}
				});
				
				
				costOfCourseRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
					@Override
					public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
						coc = rating;
					}
				});
				
				btnShowResult.setOnClickListener(new View.OnClickListener() {
 
					@Override
			    public void onClick(View v) {
					
					String result;
					
					// The best case is top marks for teaching, past performance, topic and friends
					// together with the lowest hardness and cost ratings, which fuzzy would flip
					// to easy and cheap. The engine is skipped and Double.toString sends "100.0".
					if((te == 5.0f) && (pp == 5.0f) && (hoc == 0.5) && (toc == 5.0f) && (fic == 5.0f) && (coc == 0.5)){
						result = Double.toString(100);
					} else if((te == 0.5) && (pp == 0.5) && (hoc == 5.0f) && (toc == 0.5) && (fic == 0.5) && (coc == 5.0f)){
						result = Double.toString(0);
					} else {
						
						FuzzySteps fs = new FuzzySteps();
						// Every other combination uses the engine's score, so 65.0 is sent as
						// "65.0".
						result = Double.toString(fs.fuzzy(te,pp,hoc,toc,fic,coc));

					}
					

			    	Intent ii = new Intent(HomeActivity.this, ResultActivity.class);
			    	// The score travels as a String under the key result, so the receiving screen
			    	// has to read it with that key and type.
			    	ii.putExtra("result", result);
			    	startActivity(ii);
			    	
			    	}
			    	
			    });
				

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.home, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue = true;
        // The three handled items return true; any other id goes to the superclass, and its answer
        // is returned.
        switch (item.getItemId()) {
                case R.id.validate: {
                        Intent ii = new Intent(getBaseContext(), FormActivity.class);
			            startActivity(ii);
                break;
                }
        	case R.id.about: {
                Intent i = new Intent(getBaseContext(), AboutActivity.class);
	            startActivity(i);
            break;
        	}
        	case R.id.share: {
        		// Share sends plain text, a subject and the app's store address through the system
        		// chooser, so the user picks the target app.
        		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        		sharingIntent.setType("text/plain");
        		String shareBody = "https://play.google.com/store/apps/details?id=com.lannetec.studentrecommender";
        		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Student Recommender");
        		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        		startActivity(Intent.createChooser(sharingIntent,"Share via"));
        		break;
        	}
        	
        default:
                retValue = super.onOptionsItemSelected(item);
        break;
        
        }
		return retValue;
	}
}
