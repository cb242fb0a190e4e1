/*
 * Activity that shows main_activity and, on a background thread, counts timer down to zero before
 * starting TabActivity.
 */
package com.vn.beltafen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity {
	Context context = this;
	//Handle count down timer
    Thread thread;
    int timer = 10;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		startTimer();
	}

    //Count down timer
    private void startTimer() {
      thread = new Thread(new Runnable() {

        public void run() {
          // Ten steps of 150 ms each give a delay of about 1.5 seconds. An interrupt only cuts one
          // sleep short, and the loop carries on.
          while (timer > 0) {
            --timer;
            try {
              Thread.sleep(150);
            } catch (InterruptedException e) {
              e.printStackTrace();
            }
          }
          // timer is 0 whenever the loop ends, so the intent is always started.
          if (timer <= 0) {
        	  Intent intent =  new Intent(MainActivity.this,TabActivity.class);
        	  startActivity(intent);
          }
        }
      });

      thread.start();
    }
	
}
