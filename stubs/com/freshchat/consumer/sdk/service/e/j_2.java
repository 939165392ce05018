// Stand-in for the Freshchat SDK's service request type (obfuscated j_2).
package com.freshchat.consumer.sdk.service.e;

public interface j_2 {
}
