/*
 * Collects a password from a text field. If the field is not empty, it opens AprilFools with that
 * text as an intent extra; if it is empty, it shows a centred toast instead. It also loads a
 * banner ad and offers a help dialog and Up navigation from the action-bar menu.
 */
package co.galtaro.digitallocker

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class MainActivity : AppCompatActivity() {
	private var password: String? = null

	fun showHelpDialog() {
		val dialog = AlertDialog.Builder(this).create()
		dialog.setTitle(getString(R.string.help))
		dialog.setMessage(getString(R.string.main_activity_help_message))
		dialog.show()
	}

	fun makeFool(view: View)
	{
		val message = findViewById(R.id.editText1) as EditText
		// A text made only of spaces is not empty, so it passes the check below and goes on to the
		// next screen.
		val text = message.text.toString()
		password = text
		// An empty entry is rejected
		if (Regex("").matches(text))
		{
			val msg = "Please Enter Your Password"
			val duration = Toast.LENGTH_LONG
			val toast = Toast.makeText(this, msg, duration)
			// Centres the toast with zero offsets instead of using the default bottom position.
			toast.setGravity(Gravity.CENTER, 0, 0)
			toast.show()
		} else
		{
			val intent = Intent(this, AprilFools::class.java)
			// The extra key is the one AprilFools reads in onCreate. Changing either side alone
			// leaves that screen's label showing null.
			intent.putExtra("co.galtaro.digitallocker.MESSAGE", message.text.toString())
			startActivity(intent)

		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_main)
		//add adbanner
		val adView = findViewById(R.id.adView) as AdView
		val adRequest = AdRequest.Builder().build()
		adView.loadAd(adRequest)
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Handle presses on the action bar items
		when (item.getItemId()) {
			android.R.id.home
			-> {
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
}
