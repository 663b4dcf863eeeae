/*
 * Unchecked exception carrying a code, optional message and details.
 */
package com.renravex.guli_notebook

class FlutterError(
    val code: String,
    override val message: String? = null,
    val details: Any? = null,
) : RuntimeException()
