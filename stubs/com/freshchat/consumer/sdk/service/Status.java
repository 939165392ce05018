// Stand-in for the Freshchat SDK's outcome of a service call.
package com.freshchat.consumer.sdk.service;

public enum Status {
    SUCCESS,
    ERROR,
    NO_INTERNET
}
