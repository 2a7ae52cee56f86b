package rating

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens the app's store page so the user can rate it. */
fun rateApp(activity: Activity) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
}
