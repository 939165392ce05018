package app.reservation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import fragments.FragmentUtils
import java.io.File

/**
 * Starts the camera to take a photo into a new file, and returns that file (null without a camera
 * app). One implementation: [FragmentUtils.takePhoto].
 */
fun launchCamera(fragment: Fragment, launcher: ActivityResultLauncher<Intent>): File? = FragmentUtils.takePhoto(fragment, launcher)
