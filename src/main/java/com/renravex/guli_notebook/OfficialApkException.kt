package com.renravex.guli_notebook

/** Failure of an official APK install step, carrying the code reported to Dart. */
class OfficialApkException(val code: String) : Exception(code)
