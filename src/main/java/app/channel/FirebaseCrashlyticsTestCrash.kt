package app.channel

/** Thrown on purpose by the crash call (a test crash). */
class FirebaseCrashlyticsTestCrash : RuntimeException("This is a test crash caused by calling .crash() in Dart.")
