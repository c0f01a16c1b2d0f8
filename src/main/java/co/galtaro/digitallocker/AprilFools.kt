/*
 * Shows the text passed in from the entry screen as "Password: ..." and loads a banner ad. The
 * action-bar menu offers Up navigation and a help dialog. onCreate reads the intent extra before
 * setting the layout, so the label can be filled as soon as the views exist.
 */
package co.galtaro.digitallocker

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView


class AprilFools : AppCompatActivity() {
	private var password: String? = null

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private fun enableHomeAsUp() {
		// The version check keeps the action-bar call off devices older than the targeted API. The
		// theme must supply an action bar, since a null here throws.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			val actionBar = supportActionBar!!
			actionBar.setDisplayHomeAsUpEnabled(true)
		}
	}

	fun showHelpDialog() {
		val dialog = AlertDialog.Builder(this).create()
		dialog.setTitle(getString(R.string.april_fool_help))
		dialog.setMessage(getString(R.string.april_fool_help_message))
		dialog.show()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The key must match the one MainActivity uses when it starts this screen. If the extra is
		// missing, password stays null and the label reads "Password: null".
		password = intent.getStringExtra("co.galtaro.digitallocker.MESSAGE")
		setContentView(R.layout.activity_april_fools)
		enableHomeAsUp()
		//get and set some views;
		val txt = findViewById(R.id.textView1) as TextView
		txt.text = "Password: $password"
		

		//add adbanner
		val adView = findViewById(R.id.adView) as AdView
		val adRequest = AdRequest.Builder().build()
		adView.loadAd(adRequest)
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_april_fools, menu)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Handle presses on the action bar items
		when (item.getItemId()) {
			android.R.id.home
			-> {
				// Returns to this activity's parent within the same task rather than starting a
				// new one.
				NavUtils.navigateUpFromSameTask(this)
				return true
			}
			R.id.help
			-> {
				showHelpDialog()
				return true
			}
			else
			-> return super.onOptionsItemSelected(item)
		}
	}

	override fun onStart() {
		super.onStart()
	}
}
