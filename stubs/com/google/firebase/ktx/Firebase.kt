// Stand-in for Firebase's Kotlin entry point, on which the remoteConfig and analytics stand-ins
// hang.
package com.google.firebase.ktx

object Firebase
