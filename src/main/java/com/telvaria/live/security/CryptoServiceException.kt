package com.telvaria.live.security

/**
 * Any errors from the crypto service.
 */
class CryptoServiceException : Exception()
