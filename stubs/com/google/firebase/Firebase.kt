// Stand-in for Firebase core (com.google.firebase:firebase-common-ktx): the Firebase receiver of the ktx properties.
package com.google.firebase

object Firebase
