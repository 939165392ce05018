// Stand-in for the Ixrerex SDK's annotation naming the store key of a persisted model.
package com.ixrerex.commons

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PersistWith(val value: String)
