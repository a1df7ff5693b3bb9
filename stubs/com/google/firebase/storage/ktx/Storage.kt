// Stand-in for the Kotlin extension of Cloud Storage for Firebase (firebase-storage-ktx, not
// served here): Firebase.storage.
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()
