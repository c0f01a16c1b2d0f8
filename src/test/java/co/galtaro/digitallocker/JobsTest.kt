/*
 * Drives the app's two screens under Robolectric. Each test starts MainActivity through the
 * package's launch intent. lock() types a password, clicks the button and returns whichever intent
 * was started. aprilFools() feeds that intent into AprilFools, so the second screen gets the same
 * extras a real launch would. The help and Up tests call the activities' menu callbacks directly
 * with fake menus instead of going through a toolbar.
 */
package co.galtaro.digitallocker

import android.content.Intent
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils
import com.google.android.gms.ads.AdView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class JobsTest {
	private fun start(): MainActivity {
		// Checks that the manifest's launcher entry resolves to MainActivity, so a wrong launcher
		// fails here before any screen test runs; the !! throws if the package has no launch
		// intent.
		val launch = getApplication().packageManager.getLaunchIntentForPackage("co.galtaro.digitallocker")!!
		assertEquals(MainActivity::class.java.name, launch.component!!.className)
		return buildActivity(MainActivity::class.java, launch).setup().get()
	}

	private fun lock(password: String): Intent? {
		val main = start()
		main.findViewById<TextView>(R.id.editText1).text = password
		main.findViewById<TextView>(R.id.button1).performClick()
		// This is null when the click started no activity, which the empty-entry test relies on.
		return shadowOf(main).nextStartedActivity
	}

	private fun aprilFools() = buildActivity(AprilFools::class.java, lock("tulip")).setup().get()

	private fun assertHelp(activity: AppCompatActivity, title: Int, message: Int) {
		val menu = RoboMenu(activity)
		// The help item must be inflated first, or findItem returns null.
		activity.onCreateOptionsMenu(menu)
		assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.help)))
		// This takes the most recently shown dialog, so the help click must be the last thing to
		// open one.
		val dialog = ShadowDialog.getLatestDialog()
		assertEquals(activity.getString(title), dialog.findViewById<TextView>(R.id.alertTitle).text.toString())
		assertEquals(activity.getString(message), dialog.findViewById<TextView>(android.R.id.message).text.toString())
	}

	@Test
	fun startShowsFieldButtonAndBanner() {
		val main = start()
		assertTrue(main.findViewById<TextView>(R.id.editText1).isShown)
		assertEquals("Lock", main.findViewById<TextView>(R.id.button1).text)
		assertTrue(main.findViewById<AdView>(R.id.adView).isShown)
	}

	@Test
	fun lockOpensAprilFoolsWithPassword() {
		val fools = aprilFools()
		assertEquals("tulip", fools.intent.getStringExtra("co.galtaro.digitallocker.MESSAGE"))
		assertEquals("Password: tulip", fools.findViewById<TextView>(R.id.textView1).text)
		assertTrue(fools.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
	}

	@Test
	fun emptyEntryToastsAndOpensNothing() {
		assertNull(lock(""))
		assertEquals("Please Enter Your Password", ShadowToast.getTextOfLatestToast())
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
		assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().gravity)
	}

	@Test
	fun helpOnMainScreen() = assertHelp(start(), R.string.help, R.string.main_activity_help_message)

	@Test
	fun helpOnSecondScreen() = assertHelp(aprilFools(), R.string.april_fool_help, R.string.april_fool_help_message)

	@Test
	fun upGoesToMainActivity() {
		val fools = aprilFools()
		assertTrue(fools.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
		// This only checks the parent declared for AprilFools; the activity that Up actually
		// starts is not inspected.
		assertEquals(MainActivity::class.java.name, NavUtils.getParentActivityName(fools))
	}
}
