/*
 * Holds two strings and a vote direction, Upvote or Downvote, all set only in the constructor and
 * exposed through getters as a j_2.
 */
package com.freshchat.consumer.sdk.service.e;

public class n implements j_2 {

  private String a;
  private String v;
  private a_2 gu;

  public n(String a, String v, a_2 gu) {
    this.a = a;
    this.v = v;
    this.gu = gu;
  }

  public String a() {
    return a;
  }

  public String dJ() {
    return v;
  }

  public a_2 dK() {
    return gu;
  }

  public enum a_2 {
    Upvote,
    Downvote
  }
}
