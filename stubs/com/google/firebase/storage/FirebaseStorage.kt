// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), which no
// registry here serves: the bucket is a local folder, <files dir>/firebase-storage/<bucket>, and a
// reference's download URL is the file's own file: URI.
package com.google.firebase.storage

import com.google.firebase.FirebaseApp
import java.io.File

class FirebaseStorage private constructor(val app: FirebaseApp) {

    /**
     * The folder holding the default bucket's objects, named after the app's storage bucket
     * setting (google_storage_bucket), or "default" without one.
     */
    val root: File
        get() = File(
            File(app.applicationContext.filesDir, "firebase-storage"),
            app.options.storageBucket?.takeIf { it.isNotBlank() } ?: "default"
        )

    val reference: StorageReference
        get() = StorageReference(this, "")

    companion object {
        private val instances = mutableMapOf<String, FirebaseStorage>()

        @JvmStatic
        fun getInstance(): FirebaseStorage = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseStorage = synchronized(instances) {
            instances[app.name]?.takeIf { it.app == app } ?: FirebaseStorage(app).also { instances[app.name] = it }
        }
    }
}
