// Stand-in for the class zzi that the Navigation SDK's renderer imports from Firebase Auth's internal
// package (not served): a holder the renderer creates; no members are called.
package com.google.firebase.auth.internal;

public class zzi {
}
