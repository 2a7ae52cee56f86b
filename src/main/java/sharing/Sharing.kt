package sharing

import android.app.Activity
import android.content.Intent
import com.evtedor.cartoonfartsounds.R

/** Shares the app's name and store link through the system chooser. */
fun shareApp(activity: Activity) {
    // The store link is built from the package name, so it always follows the shipped application
    // id.
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + ": https://play.google.com/store/apps/details?id=" + activity.packageName)
    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.menu_share)))
}
