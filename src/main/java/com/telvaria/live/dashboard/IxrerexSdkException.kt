/*
 * Runtime exception whose message joins the given domain, code and message.
 */
package com.telvaria.live.dashboard

class IxrerexSdkException(domain: String, code: String, message: String) :
	RuntimeException("Ixrerex: Domain: $domain, Code: $code, Message: $message")
