/*
 * Requires implementers to expose one read-only string tag.
 */
package account

interface IdProvider {
    val tag: String
}
