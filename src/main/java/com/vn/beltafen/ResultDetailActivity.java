package com.vn.beltafen;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

/**
 * One phrase: its title, both details and meaning, and a speaker button that plays its sound,
 * the asset named by the "video" extra, on the music stream.
 */
public class ResultDetailActivity extends Activity {
	MediaPlayer player;
	/**
	 * Search term when opened from SearchActivity, null when opened from a category list.
	 */
	String param;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detailpage);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		final Intent intent = getIntent();
		param = intent.getStringExtra("param");
		((TextView) findViewById(R.id.txtTitle)).setText(intent.getStringExtra("title"));
		((TextView) findViewById(R.id.txtDetail_1)).setText(intent.getStringExtra("detail_1"));
		((TextView) findViewById(R.id.txtDetail_2)).setText(intent.getStringExtra("detail_2"));
		((TextView) findViewById(R.id.txtMean)).setText(intent.getStringExtra("mean"));

		findViewById(R.id.imageButtonAlpha).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					AssetFileDescriptor sound = getAssets().openFd(intent.getStringExtra("video"));
					if (player != null) {
						player.release();
					}
					player = new MediaPlayer();
					player.setAudioStreamType(AudioManager.STREAM_MUSIC);
					player.setDataSource(sound.getFileDescriptor(), sound.getStartOffset(), sound.getLength());
					sound.close();
					player.prepare();
					player.start();
				} catch (IOException e) {
					Log.e("Error", "Sound exception");
				}
			}
		});
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			if (param != null) {
				// Back to the same search results.
				Intent upIntent = new Intent(this, SearchActivity.class);
				upIntent.putExtra("param", param);
				NavUtils.navigateUpTo(this, upIntent);
			} else {
				finish();
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	protected void onDestroy() {
		if (player != null) {
			player.release();
		}
		super.onDestroy();
	}
}
