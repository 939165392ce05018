/*
 * Single-method contract for code that takes a deep-link Uri and returns a Boolean.
 */
package ixrerex.core

import android.net.Uri

interface DeepLinkConsumer {
  fun consume(deepLink: Uri): Boolean
}
