// Stand-in for Firebase Remote Config's ConfigUpdate (firebase-config is not served here): the
// keys a realtime update changed.
package com.google.firebase.remoteconfig

class ConfigUpdate(val updatedKeys: Set<String>)
